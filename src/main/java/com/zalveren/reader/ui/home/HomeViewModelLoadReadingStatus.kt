package com.zalveren.reader.ui.home

import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.recently_read.ReadingStatus

suspend fun HomeViewModel.loadReadingStatus(magazine: Magazine, listReadingProgress: MutableList<ReadingStatus>) {
    val result = mHomeRepository.fetchIssueReadingStatusFromDb(mKonoUserManager.userInfo.kid, mKonoUserManager.userInfo.token, magazine.bid)
    // Only a success appends to the caller's list; any other result leaves it unchanged, with
    // nothing reported.
    if (result is BaseResultEntity.ApiSuccess) {
        listReadingProgress.add(result.data)
    }
}
