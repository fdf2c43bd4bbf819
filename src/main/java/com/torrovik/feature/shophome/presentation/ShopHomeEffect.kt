/*
 * One-off UI effects; ScrollToMenu has no payload.
 */
package com.torrovik.feature.shophome.presentation

sealed interface ShopHomeEffect {
    data object ScrollToMenu : ShopHomeEffect
}
