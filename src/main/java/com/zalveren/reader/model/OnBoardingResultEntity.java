/*
 * Read-only holder for an onboarding group and its nested task list. Every field is private, with
 * no setter or constructor argument, so values arrive only through reflective population such as a
 * JSON mapper and otherwise stay 0, false or null. Snake_case fields in the nested class are
 * exposed through camelCase getters.
 */
package com.zalveren.reader.model;

import java.util.List;

public class OnBoardingResultEntity {

    private int id;
    private String name;
    private int sequence;
    private boolean status;
    private int count;
    private boolean reward;
    private List<OnBoardingTasksEntity> tasks;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSequence() {
        return sequence;
    }

    public boolean isStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public boolean isReward() {
        return reward;
    }

    /**
     * Null when no task list was populated.
     */
    public List<OnBoardingTasksEntity> getTasks() {
        return tasks;
    }

    /**
     * Static nested, so task instances need no enclosing group object.
     */
    public static class OnBoardingTasksEntity {

        private int id;
        private String description;
        private String manual;
        private int sequence;
        private int target_count;
        private int task_count;
        private boolean task_status;

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getManual() {
            return manual;
        }

        public int getSequence() {
            return sequence;
        }

        public int getTargetCount() {
            return target_count;
        }

        public int getTaskCount() {
            return task_count;
        }

        public boolean isTaskStatus() {
            return task_status;
        }
    }
}
