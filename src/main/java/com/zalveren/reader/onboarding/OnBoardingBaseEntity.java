package com.zalveren.reader.onboarding;

/**
 * An entry of the onboarding list. For missions type is the task id; the progress header uses
 * 0.
 */
public abstract class OnBoardingBaseEntity {

    private final int type;

    protected OnBoardingBaseEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
