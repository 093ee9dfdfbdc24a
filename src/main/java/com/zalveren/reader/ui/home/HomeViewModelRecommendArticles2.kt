/*
 * Suspending shortcut that returns the recommended article home items.
 */
package com.zalveren.reader.ui.home

import com.zalveren.reader.data_items.HomeDataItem

suspend fun HomeViewModel.recommendArticles2(): List<HomeDataItem.Base> = getRecommendedArticles()
