package com.zalveren.reader.main

internal fun MainActivity.resetOnBoardingProgress() {
    // Reinitialise before the adapter reads the count, so it shows the reset value.
    mainViewModel.initOnBoardingProgress()
    onBoardingAdapter.setCompletedMissionCount(mainViewModel.onBoardingProgressCompletedCount)
    mainViewModel.refreshOnBoardingData()
    checkOnBoardingFloatingButtonShowUp()

    if (mainViewModel.isOnBoardingNeedShowUp()) {
        if (mainViewModel.hasVIP()) {
            mainViewModel.changeOnBoardingCount(1)
        }
    }
}
