/*
 * Gson reads one magazine issue's JSON into this type: each @SerializedName maps a snake_case key
 * to a camelCase property. It holds the issue's text, its timestamps and availability window,
 * feature flags such as PDF, audio and video, category ids, and a nested Covers object.
 */
package com.zalveren.reader.model.home

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection and does not check Kotlin nullability, so a key absent
 * from the response leaves its property null, 0 or false.
 */
data class Magazine(
    @SerializedName("title")
    val title: String,
    @SerializedName("bid")
    val bid: String,
    @SerializedName("published_date")
    val publishedDate: Long,
    @SerializedName("issue")
    val issue: String,
    @SerializedName("available_from")
    val availableFrom: Long,
    @SerializedName("available_to")
    val availableTo: Long,
    @SerializedName("has_pdf")
    val hasPdf: Boolean,
    @SerializedName("has_fit_reading")
    val hasFitReading: Boolean,
    @SerializedName("description")
    val description: String,
    @SerializedName("off_shelf_at")
    val offShelfAt: Long,
    @SerializedName("has_audio")
    val hasAudio: Boolean,
    @SerializedName("has_video")
    val hasVideo: Boolean,
    @SerializedName("has_translation")
    val hasTranslation: Boolean,
    @SerializedName("is_adult")
    val isAdult: Boolean,
    @SerializedName("is_left_flip")
    val isLeftFlip: Boolean,
    @SerializedName("cover_version")
    val coverVersion: Long,
    @SerializedName("year")
    val year: Int,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("published_at")
    val publishedAt: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("category_ids")
    val categoryIds: List<Int>,
    @SerializedName("is_new")
    val isNew: Boolean,
    @SerializedName("covers")
    val covers: Covers
)
