/*
 * Data for one onboarding mission row: a type passed to the base entity, title and description
 * text, and target versus achieved counts. Completion is derived from the counts rather than
 * stored.
 */
package com.zalveren.reader.onboarding;

public class OnBoardingMissionEntity extends OnBoardingBaseEntity {

    private String title;
    private String desc;
    private int totalCount;
    private int completedCount;

    public OnBoardingMissionEntity(int type, String title, String desc,
                                   int totalCount, int completedCount) {
        super(type);
        this.title = title;
        this.desc = desc;
        this.totalCount = totalCount;
        this.completedCount = completedCount;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * True once completedCount reaches or passes totalCount. For example, 3 of 3 or 4 of 3 is
     * complete and 2 of 3 is not; a total of 0 counts as complete from the start.
     */
    public boolean isCompleted() {
        return totalCount <= completedCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
