/*
 * Describes how a shop thumbnail is sized: by height alone, by explicit width and height, or by an
 * aspect ratio. It also offers preset sizes read from the current theme. Because each variant is
 * Parcelable through Parcelize, it can be written into a Bundle.
 */
package com.torrovik.components.library.patterns.cards

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme
import kotlinx.parcelize.Parcelize

sealed class ShopThumbnailSize : Parcelable {
    @Parcelize
    data class Height(val height: Float) : ShopThumbnailSize()

    @Parcelize
    data class Size(val width: Float, val height: Float) : ShopThumbnailSize()

    @Parcelize
    data class Ratio(val ratio: Float) : ShopThumbnailSize()

    /**
     * These presets are Composable getters because SliceTheme.dimens is read from composition, so
     * they can only be read inside a composable, and each read builds a new Size.
     */
    companion object {
        val xSmall1x1 @Composable
        get() = Size(
            width = SliceTheme.dimens.shopThumbnail.xSmall1x1.width.value,
            height = SliceTheme.dimens.shopThumbnail.xSmall1x1.height.value,
        )

        val small1x1 @Composable
        get() = Size(
            width = SliceTheme.dimens.shopThumbnail.small1x1.width.value,
            height = SliceTheme.dimens.shopThumbnail.small1x1.height.value,
        )

        val medium1x1 @Composable
        get() = Size(
            width = SliceTheme.dimens.shopThumbnail.medium1x1.width.value,
            height = SliceTheme.dimens.shopThumbnail.medium1x1.height.value,
        )

        val large1x1 @Composable
        get() = Size(
            width = SliceTheme.dimens.shopThumbnail.large1x1.width.value,
            height = SliceTheme.dimens.shopThumbnail.large1x1.height.value,
        )

        /**
         * The 3x2 presets still use Size rather than Ratio, so their shape comes from the two
         * theme dimensions.
         */
        val small3x2 @Composable
        get() = Size(
            width = SliceTheme.dimens.shopThumbnail.small3x2.width.value,
            height = SliceTheme.dimens.shopThumbnail.small3x2.height.value,
        )

        val large3x2 @Composable
        get() = Size(
            width = SliceTheme.dimens.shopThumbnail.large3x2.width.value,
            height = SliceTheme.dimens.shopThumbnail.large3x2.height.value,
        )
    }
}
