/*
 * Gson model of one weekly issue entry: an id, a begin/end window, and an optional magazine with
 * highlight articles.
 */
package com.zalveren.reader.model.home

import com.google.gson.annotations.SerializedName

/**
 * Only magazine and highlightArticles are declared nullable, so callers must handle a null value
 * for either.
 */
data class WeeklyIssueResponseData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("begin_at")
    val beginAt: Long,
    @SerializedName("end_at")
    val endAt: Long,
    @SerializedName("magazine")
    val magazine: Magazine?,
    @SerializedName("highlight_articles")
    val highlightArticles: List<HighlightArticle>?,
)
