/*
 * Models two banner kinds that each resolve their text from a string resource id, with message
 * banners also carrying an image.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torrovik.feature.shophome.presentation.R

sealed class ShopBannerUI(private val defaultStringRes: Int) {
    
    /**
     * AddressBanner overrides this with its own id, so its shopBannerText shows that id rather
     * than enter_address.
     */
    open val stringRes get() = defaultStringRes
    
    val shopBannerText: String
        /**
         * Only readable inside composition, because stringResource needs the current resources.
         */
        @Composable
        get() = stringResource(id = stringRes)
    
    data class MessageBanner(
        @DrawableRes val shopBannerImage: Int,
        @StringRes val descriptionRes: Int,
    ) : ShopBannerUI(descriptionRes)
    
    data class AddressBanner(
        @StringRes override val stringRes: Int,
    ) : ShopBannerUI(R.string.enter_address)
}
