/*
 * Generic wrapper that pairs a payload of type T with a code and a status flag.
 */
package com.bramerel.edit.data.model

data class PhotoDataResponse<T>(
    var code: Int,
    var data: T,
    var status: Boolean
)
