/*
 * Wraps a request's state: Success carries data, Failed carries only a message, and Loading
 * carries neither.
 */
package com.zentarel.manager.backup.merger.common.utils

sealed class NetworkResult<T>(val data: T? = null, val message: String? = null) {

    class Success<T>(data: T, message: String? = null) : NetworkResult<T>(data, message)

    class Failed<T>(message: String) : NetworkResult<T>(message = message)

    class Loading<T> : NetworkResult<T>()
}
