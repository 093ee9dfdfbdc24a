/*
 * Asks the repository to delete the current user's account, using the id and token held by the
 * user manager.
 */
package com.zalveren.reader.ui.mykono.delete_account

import com.zalveren.reader.BaseViewModel
import com.zalveren.reader.KonoApplication
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.api.KonoUserManager
import com.zalveren.reader.api.UserRepository

class DeleteAccountViewModel(
    val application: KonoApplication,
    val userRepository: UserRepository,
    val userManager: KonoUserManager
) : BaseViewModel(application) {

    suspend fun deleteAccount(): BaseResultEntity<String> {
        val userId = userManager.userInfo.kid
        val authToken = userManager.userInfo.token
        // Both kid and token must be non-null here, or the !! throws before any repository call.
        return userRepository.deleteAccount(userId!!, authToken!!)
    }

}
