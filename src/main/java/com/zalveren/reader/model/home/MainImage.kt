/*
 * Gson model of one image offered in several variants: an ImageSet per aspect ratio or original,
 * and an ImageUrl per size.
 */
package com.zalveren.reader.model.home

import com.google.gson.annotations.SerializedName

data class MainImage(
    @SerializedName("original")
    val original: ImageSet,
    @SerializedName("1:1")
    val oneToOne: ImageSet,
    @SerializedName("4:3")
    val fourToThree: ImageSet,
    @SerializedName("9:5")
    val nineToFive: ImageSet,
    @SerializedName("large")
    val large: ImageUrl,
    @SerializedName("medium")
    val medium: ImageUrl,
    @SerializedName("small")
    val small: ImageUrl
)
