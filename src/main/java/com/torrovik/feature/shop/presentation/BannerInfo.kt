/*
 * Holds the header, message and optional drawable icon shown in a banner.
 */
package com.torrovik.feature.shop.presentation

import androidx.annotation.DrawableRes

data class BannerInfo(@DrawableRes val icon: Int? = null, val header: String, val message: String)
