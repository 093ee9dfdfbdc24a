package com.zalveren.reader.main

import android.content.Intent
import com.zalveren.reader.CustomActivity
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.ui.issue_list.IssueListBaseView

internal fun MainActivity.openIssueList(magazine: Magazine, issueData: GoToFragmentEvent.IssueData) {
    val goToFragmentIntent = Intent(this, CustomActivity::class.java)
    goToFragmentIntent.putExtra("go_to_fragment", GoToFragmentEvent.TargetFragment.ISSUE_LIST)
    // Issue list data is passed statically, not as extras, so it must be set before startActivity.
    IssueListBaseView.setData(magazine.title.title, issueData.source, null, null, issueData.bid)
    startActivity(goToFragmentIntent)
}
