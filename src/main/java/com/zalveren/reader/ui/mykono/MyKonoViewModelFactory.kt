/*
 * Supplies MyKonoViewModel with the injected application and both managers. As a singleton, the
 * factory passes the same manager references to every view model it creates, and create returns a
 * MyKonoViewModel whatever modelClass is requested.
 */
package com.zalveren.reader.ui.mykono

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalveren.reader.KonoApplication
import com.zalveren.reader.api.KonoMembershipManager
import com.zalveren.reader.api.KonoUserManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyKonoViewModelFactory @Inject constructor(
    val application: KonoApplication,
    val mKonoUserManager: KonoUserManager,
    val mKonoMembershipManager: KonoMembershipManager
) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyKonoViewModel(application, mKonoUserManager, mKonoMembershipManager) as T
    }
}
