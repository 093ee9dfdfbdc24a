/*
 * Adds a single SingleLiveEvent carrying an Int to BaseViewModel, exposed for follow-toggle
 * notifications, and holds no other state.
 */
package com.zalveren.reader.ui.library.subpage

import com.zalveren.reader.BaseViewModel
import com.zalveren.reader.KonoApplication
import com.zalveren.reader.SingleLiveEvent

class TitleListSubViewModel(private val application: KonoApplication) :
    BaseViewModel(application) {

    val followToggleSingleLiveEvent = SingleLiveEvent<Int>()

}
