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

    companion object {
        val XSmall1x1 @Composable
        get() = Size(
            width = SliceTheme.dimens.shopThumbnail.xSmall1x1.width.value,
            height = SliceTheme.dimens.shopThumbnail.xSmall1x1.height.value,
        )

        val Small1x1 @Composable
        get() = Size(
            width = SliceTheme.dimens.shopThumbnail.small1x1.width.value,
            height = SliceTheme.dimens.shopThumbnail.small1x1.height.value,
        )

        val Medium1x1 @Composable
        get() = Size(
            width = SliceTheme.dimens.shopThumbnail.medium1x1.width.value,
            height = SliceTheme.dimens.shopThumbnail.medium1x1.height.value,
        )

        val Large1x1 @Composable
        get() = Size(
            width = SliceTheme.dimens.shopThumbnail.large1x1.width.value,
            height = SliceTheme.dimens.shopThumbnail.large1x1.height.value,
        )

        val Small3x2 @Composable
        get() = Size(
            width = SliceTheme.dimens.shopThumbnail.small3x2.width.value,
            height = SliceTheme.dimens.shopThumbnail.small3x2.height.value,
        )

        val Large3x2 @Composable
        get() = Size(
            width = SliceTheme.dimens.shopThumbnail.large3x2.width.value,
            height = SliceTheme.dimens.shopThumbnail.large3x2.height.value,
        )
    }
}
