/*
 * Three possible results: Success carries a shop id, None carries nothing, and Failure may carry a
 * cause.
 */
package com.torrovik.core.domain.models

sealed class MagicCartResult {
    data class Success(val shopId: Int): MagicCartResult()
    object None: MagicCartResult()
    data class Failure(val throwable: Throwable? = null): MagicCartResult()
}
