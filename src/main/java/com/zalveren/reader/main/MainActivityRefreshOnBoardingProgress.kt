package com.zalveren.reader.main

internal fun MainActivity.refreshOnBoardingProgress() {
    onBoardingAdapter.setCompletedMissionCount(mainViewModel.onBoardingProgressCompletedCount)
    mainViewModel.refreshOnBoardingData()
    checkOnBoardingFloatingButtonShowUp()

    // For VIP users the onboarding count changes by one while onboarding shows.
    if (mainViewModel.isOnBoardingNeedShowUp()) {
        if (mainViewModel.hasVIP()) {
            mainViewModel.changeOnBoardingCount(1)
        }
    }
}
