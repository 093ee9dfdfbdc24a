/*
 * Suspends on the shared HomeViewModel's getExpiredIssue and returns its home item list.
 */
package com.zalveren.reader.ui.home

import com.zalveren.reader.data_items.HomeDataItem

class ExpireMagazine(
    private val model: HomeViewModel
) {
    suspend fun load(): List<HomeDataItem.Base> {
        return model.getExpiredIssue()
    }
}
