/*
 * Injectable singleton factory that hands the injected application, managers and repository to
 * each new TitleListViewModel.
 */
package com.zalveren.reader.ui.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalveren.reader.KonoApplication
import com.zalveren.reader.api.FollowManager
import com.zalveren.reader.api.KonoLibraryManager
import com.zalveren.reader.api.KonoUserManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TitleListViewModelFactory @Inject constructor(val application: KonoApplication,
                                                    val mKonoUserManager: KonoUserManager,
                                                    val konoLibraryManager: KonoLibraryManager,
                                                    val mFollowManager: FollowManager,
                                                    val mLibraryRepository: LibraryRepository)
    : ViewModelProvider.NewInstanceFactory(){
    /**
     * Ignores modelClass and always builds a TitleListViewModel; each call makes a new instance
     * sharing the same injected dependencies.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TitleListViewModel(application, mKonoUserManager, konoLibraryManager, mFollowManager, mLibraryRepository) as T
    }
}
