/*
 * Wraps the outcome of a remote call as success carrying data, an error message, or an empty
 * result.
 */
package com.talvitec.core.data.source.remote.network

sealed class ApiResponse<out R>{
    data class Success<out T>(val data: T):ApiResponse<T>()
    data class Error(val errorMessage:String): ApiResponse<Nothing>()
    data object Empty : ApiResponse<Nothing>()


}
