/*
 * Holds one stored composable lambda that renders HeroImageContainerContent, passing a fixed
 * sample image URL string as its only argument.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$HeroImageContainerKt` {
  internal val lambda_1: @Composable () -> Unit =
    {
      HeroImageContainerContent("https://images.example/shops/photos/original/shop-hero-01.jpg?auto=compress&auto=format")
    }
}
