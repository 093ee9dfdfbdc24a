/*
 * Builds DeleteAccountViewModel instances from one injected application, repository and user
 * manager, so the view model gets its dependencies without needing a no-argument constructor.
 */
package com.zalveren.reader.ui.mykono.delete_account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalveren.reader.KonoApplication
import com.zalveren.reader.api.KonoUserManager
import com.zalveren.reader.api.UserRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeleteAccountViewModelFactory @Inject constructor(
    val application: KonoApplication,
    val userRepository: UserRepository,
    val userManager: KonoUserManager
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The cast is unchecked because of type erasure, so every request returns a
     * DeleteAccountViewModel whatever modelClass names.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DeleteAccountViewModel(application, userRepository, userManager) as T
}
