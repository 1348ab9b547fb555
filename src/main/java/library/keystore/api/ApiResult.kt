/*
 * Immutable wrapper around one BaseResponse, covariant in its payload type.
 */
package library.keystore.api

import library.keystore.network.BaseResponse

data class ApiResult<out T>(
        val baseResponse: BaseResponse<out T>
)
