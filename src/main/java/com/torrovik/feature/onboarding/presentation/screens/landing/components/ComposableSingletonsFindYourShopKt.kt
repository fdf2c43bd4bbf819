/*
 * Holds a composable lambda that shows FindYourShop with an address-selection callback that does
 * nothing.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

import androidx.compose.runtime.Composable

object ComposableSingletonsFindYourShopKt {
    internal val lambda_1: @Composable () -> Unit = {
        FindYourShop(openAddressSelection = {})
    }
}
