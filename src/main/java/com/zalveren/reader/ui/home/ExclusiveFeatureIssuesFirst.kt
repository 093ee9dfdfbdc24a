/*
 * Suspends on the shared HomeViewModel's getExclusiveMagazines and returns the resulting home item
 * list.
 */
package com.zalveren.reader.ui.home

import com.zalveren.reader.data_items.HomeDataItem

class ExclusiveFeatureIssuesFirst(
    private val model: HomeViewModel
) {

    suspend fun load(): List<HomeDataItem.Base> {
        return model.getExclusiveMagazines()
    }
}
