package com.zalveren.reader.model.home

import com.google.gson.annotations.SerializedName

/**
 * One image size: its absolute address.
 */
data class ImageUrl(
    @SerializedName("url")
    val url: String
)
