package com.zalveren.reader.ui.home

import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.recently_read.ReadingStatus

class FollowMagazineReadingStatus(
    private val model: HomeViewModel,
    private val magazine: Magazine,
    private val readingProgress: MutableList<ReadingStatus>
) {
    suspend fun load() {
        val readReadingStatus = model.mHomeRepository.fetchIssueReadingStatus(
            model.mKonoUserManager.getUserInfo().kid,
            model.mKonoUserManager.getUserInfo().token,
            magazine.bid
        )
        // Only ApiSuccess results are appended; any other result is dropped silently. The caller's
        // list is never cleared, so repeated loads add entries again.
        if (readReadingStatus is BaseResultEntity.ApiSuccess) {
            readingProgress.add(readReadingStatus.data)
        }
    }
}
