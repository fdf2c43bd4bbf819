/*
 * Carries the data for a shop card as immutable values, generating Parcelable code through the
 * Parcelize plugin, so a card can be written to and read back from a Parcel.
 */
package com.torrovik.components.library.patterns.cards

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import com.torrovik.components.library.R
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Loading and error images both default to the same placeholder drawable, and the list and banner
 * fields default to empty or null, so callers may omit them.
 */
@Parcelize
data class ShopCardModel(
    val shopId: String,
    val imageUrl: String?,
    val size: ShopThumbnailSize,
    val shopName: String,
    @DrawableRes val imageLoading: Int = R.drawable.img_shop_placeholder,
    @DrawableRes val imageError: Int = R.drawable.img_shop_placeholder,
    val discountAndDeals: String?,
    val displayRating: BigDecimal,
    val shouldDisplayRating: Boolean,
    val shopInfoList: List<ShopInfo> = emptyList(),
    val bannerHeader: String? = null,
    val bannerMessage: String? = null
) : Parcelable {

    /**
     * One text entry per item; isVariantTextStyle defaults to false.
     */
    @Parcelize
    @Stable
    data class ShopInfo(
        val info: String,
        val isVariantTextStyle: Boolean = false
    ): Parcelable
}
