/*
 * Result wrapper for API calls: success carries the HTTP code and data, error carries a code and
 * message, and ApiException carries a thrown exception.
 */
package com.zalveren.reader.api

sealed class BaseResultEntity<out T : Any> {
    data class ApiSuccess<out T : Any>(
        val code: Int,
        val data: T
    ) : BaseResultEntity<T>()

    data class ApiError(
        val code: Int,
        val msg: String
    ) : BaseResultEntity<Nothing>()

    data class ApiException(
        val exception: Exception
    ) : BaseResultEntity<Nothing>()
}
