/*
 * Data for the onboarding progress header: completed and total mission counts for the bar, plus a
 * stored completion flag and a task group id.
 */
package com.zalveren.reader.onboarding;

public class OnBoardingProgressEntity extends OnBoardingBaseEntity {

    // default one
    private int taskGroupId = 1;

    private int completedMission;
    private int totalMission;

    /**
     * Stored exactly as given rather than derived from the counts, so the caller must keep it in
     * step with completedMission and totalMission.
     */
    private boolean isCompleted;

    public OnBoardingProgressEntity(int type, int completedMission,
                                    int totalMission, boolean isCompleted) {
        super(type);
        this.completedMission = completedMission;
        this.totalMission = totalMission;
        this.isCompleted = isCompleted;
    }

    public int getTaskGroupId() {
        return taskGroupId;
    }

    public void setTaskGroupId(int taskGroupId) {
        this.taskGroupId = taskGroupId;
    }

    public int getCompletedMission() {
        return completedMission;
    }

    public int getTotalMission() {
        return totalMission;
    }

    public void setCompletedMission(int completedMission) {
        this.completedMission = completedMission;
    }

    public void setTotalMission(int totalMission) {
        this.totalMission = totalMission;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }
}
