/*
 * Suspending shortcut that returns the VIP featured issue home items.
 */
package com.zalveren.reader.ui.home

import com.zalveren.reader.data_items.HomeDataItem

suspend fun HomeViewModel.newFeatureIssue2(): List<HomeDataItem.Base> = getVipFeaturedIssue()
