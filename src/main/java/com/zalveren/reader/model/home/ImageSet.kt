package com.zalveren.reader.model.home

import com.google.gson.annotations.SerializedName

/**
 * This class is used for parsing json
 */
data class ImageSet(
        @SerializedName("large")
        val large: ImageUrl,
        @SerializedName("medium")
        val medium: ImageUrl,
        @SerializedName("small")
        val small: ImageUrl
)
