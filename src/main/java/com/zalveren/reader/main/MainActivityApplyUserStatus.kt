package com.zalveren.reader.main

import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.model.User
import com.zalveren.reader.model.exception.ApiException

private fun MainActivity.applyUserStatus(resp: BaseResultEntity<User>, isEmailStateOriginal: Boolean) {
    // Errors are only reported; the UI below is refreshed whatever the response.
    if (resp is BaseResultEntity.ApiError) {
        mErrorMessageManager.showError(this, ApiException(resp.code))
    } else if (resp is BaseResultEntity.ApiException) {
        mErrorMessageManager.showError(this, resp.exception)
    }

    // Status UI refreshes only when the email state changed and is now confirmed.
    if (!isEmailStateOriginal) {
        if (mainViewModel.isEmailConfirmed())
            refreshUserStatusUI()
        else
            initOnBoardingData()
    } else {
        initOnBoardingData()
    }
}
