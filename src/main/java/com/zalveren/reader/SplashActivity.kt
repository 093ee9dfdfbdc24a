package com.zalveren.reader

import android.content.Intent
import android.os.Bundle
import com.zalveren.reader.main.MainActivity

/**
 * The launcher. It hands the intent's link data and extras (deep links, push taps) on to
 * MainActivity, which reads them for the dynamic-link session, and closes.
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.data = intent.data
        intent.extras?.let { mainIntent.putExtras(it) }
        startActivity(mainIntent)
        finish()
    }
}
