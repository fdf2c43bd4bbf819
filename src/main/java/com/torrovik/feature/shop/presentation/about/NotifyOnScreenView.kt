/*
 * Reports a screen view with the shop id and custom-story flag, through the latest callback held
 * in Compose State.
 */
package com.torrovik.feature.shop.presentation.about

import androidx.compose.runtime.State

private fun notifyOnScreenView(
    state: AboutUs.State,
    currentOnScreenView: State<(shopId: Int, hasCustomStory: Boolean) -> Unit>
) {
    // The caller must pass Success; any other state throws ClassCastException.
    val successState = state as AboutUs.State.Success
    currentOnScreenView.value.invoke(
        successState.details.shopId,
        successState.hasCustomStory
    )
}
