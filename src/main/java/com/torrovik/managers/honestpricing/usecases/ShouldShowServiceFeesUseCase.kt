/*
 * Decides, for a possibly null shop state, whether service fees should show.
 */
package com.torrovik.managers.honestpricing.usecases

fun interface ShouldShowServiceFeesUseCase {
    operator fun invoke(shopState: String?): Boolean
}
