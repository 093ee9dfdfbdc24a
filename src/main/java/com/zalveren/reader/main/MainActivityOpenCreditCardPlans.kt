package com.zalveren.reader.main

import android.content.Intent
import android.net.Uri
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.misc.Url
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

private fun MainActivity.openCreditCardPlans(discountCode: String, result: BaseResultEntity<String>) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val postURL = "/payment/credit-card-plans?discount_code=$discountCode"
    try {
        // Encoding keeps the redirect's own query intact; result must be ApiSuccess or the cast
        // throws.
        intent.data = Uri.parse(Url.getWebDomain() + "temporary-login?redirect=" + URLEncoder.encode(postURL, "utf-8")
                + "&login_token=" + (result as BaseResultEntity.ApiSuccess<String>).data)
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        // Fallback opens the payment path without a login token.
        intent.data = Uri.parse(Url.getWebDomain() + postURL)
    }

    startActivity(intent)
    closeOnBoardingView(true)
}
