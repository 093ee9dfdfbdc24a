/*
 * Builds a TitleListSubViewModel from the injected KonoApplication; create ignores modelClass and
 * returns that view model through an unchecked cast, whatever class is requested.
 */
package com.zalveren.reader.ui.library.subpage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalveren.reader.KonoApplication

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TitleListSubViewModelFactory @Inject constructor(val application: KonoApplication) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TitleListSubViewModel(application) as T
    }
}
