package com.zalveren.reader.main

import com.zalveren.reader.tools.FilePath

internal fun MainActivity.deleteHtmlFolders() {
    // Deletion failures are only logged, so callers continue regardless.
    try {
        FilePath.deleteHtmlFolder(applicationContext)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
