/*
 * Suspending shortcut that returns the popular issue home items.
 */
package com.zalveren.reader.ui.home

import com.zalveren.reader.data_items.HomeDataItem

suspend fun HomeViewModel.popularIssue2(): List<HomeDataItem.Base> = getPopularIssue()
