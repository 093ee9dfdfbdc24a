package com.zalveren.reader

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base of the app's view models: an AndroidViewModel on the app's Application, so work started in
 * viewModelScope can use the application context and outlives configuration changes.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
