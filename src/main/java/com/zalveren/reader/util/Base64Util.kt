package com.zalveren.reader.util

import android.util.Base64

/**
 * Base64 of UTF-8 text, on one line (no line breaks), for values kept in preferences.
 */
object Base64Util {

    fun encodeBase64(text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    fun decodeBase64(base64: String): String =
        String(Base64.decode(base64, Base64.NO_WRAP), Charsets.UTF_8)
}
