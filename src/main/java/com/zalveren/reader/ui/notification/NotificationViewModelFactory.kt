package com.zalveren.reader.ui.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalveren.reader.KonoApplication
import com.zalveren.reader.api.KonoUserManager
import com.zalveren.reader.api.NotificationManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, every view model it creates gets the same injected dependencies.
 */
@Singleton
class NotificationViewModelFactory @Inject constructor(val application: KonoApplication,
                                                         val mKonoUserManager: KonoUserManager,
                                                         val mNotificationManager: NotificationManager,
                                                         val mNotificationRepository: NotificationRepository) : ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Always builds a NotificationViewModel, whatever modelClass is; any other requested type
        // fails the unchecked cast when the result is used.
        return NotificationViewModel(application, mKonoUserManager, mNotificationManager, mNotificationRepository) as T
    }
}
