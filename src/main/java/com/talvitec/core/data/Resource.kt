/*
 * Wraps a result with its loading state: Success carries data, Error optional data and a message,
 * Loading only a message.
 */
package com.talvitec.core.data

sealed class Resource<T>(
    val data: T? = null,
    val message: String? = null
) {
    class Success<T>(data: T): Resource<T>(data)
    class Error<T>(data: T? = null, message: String? = null): Resource<T>(data, message)
    class Loading<T>(message: String? = null): Resource<T>(message = message)
}
