/*
 * Suspends on the shared HomeViewModel's getBanners and returns its home item list.
 */
package com.zalveren.reader.ui.home

import com.zalveren.reader.data_items.HomeDataItem

class BannerArticleFirst(
    private val model: HomeViewModel
) {

    suspend fun load(): List<HomeDataItem.Base> {
        return model.getBanners()
    }
}
