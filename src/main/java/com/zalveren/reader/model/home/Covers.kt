/*
 * Holds large, medium and small cover image URLs, which Gson reads from matching JSON keys.
 */
package com.zalveren.reader.model.home

import com.google.gson.annotations.SerializedName

data class Covers(
    @SerializedName("large")
    val large: ImageUrl,
    @SerializedName("medium")
    val medium: ImageUrl,
    @SerializedName("small")
    val small: ImageUrl
)
