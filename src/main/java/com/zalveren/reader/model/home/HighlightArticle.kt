/*
 * Describes one article as Gson reads it from JSON, mapping each snake_case key through
 * @SerializedName to a Kotlin property. Besides identifiers and text, it carries counts of
 * comments, likes and shares, the page range, flags for media, PDF and translation, and the
 * reader's bookmark state, with its main image nested as a MainImage.
 */
package com.zalveren.reader.model.home

import com.google.gson.annotations.SerializedName

/**
 * Only bookmarkId is declared nullable; every other property has a non-null type.
 */
data class HighlightArticle(
    @SerializedName("article_id")
    val articleId: String,
    @SerializedName("bid")
    val bid: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("sequence")
    val sequence: Int,
    @SerializedName("author")
    val author: String,
    @SerializedName("has_fit_reading")
    val hasFitReading: Boolean,
    @SerializedName("description")
    val description: String,
    @SerializedName("comment_count")
    val commentCount: Int,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("share_count")
    val shareCount: Int,
    @SerializedName("plan_type")
    val planType: Int,
    @SerializedName("is_highlight")
    val isHighlight: Boolean,
    @SerializedName("intro")
    val intro: String,
    @SerializedName("page_number")
    val pageNumber: Int,
    @SerializedName("end_page")
    val endPage: Int,
    @SerializedName("has_audio")
    val hasAudio: Boolean,
    @SerializedName("has_video")
    val hasVideo: Boolean,
    @SerializedName("has_translation")
    val hasTranslation: Boolean,
    @SerializedName("main_image_version")
    val mainImageVersion: Long,
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("has_pdf")
    val hasPdf: Boolean,
    @SerializedName("is_bookmark")
    val isBookmark: Boolean,
    @SerializedName("bookmark_id")
    val bookmarkId: String?,
    @SerializedName("main_image")
    val mainImage: MainImage
)
