/*
 * A functional interface, so a lambda can implement it, taking a Context, full shop data and an
 * optional banner text.
 */
package com.torrovik.feature.shopmenu.presentation.launchers

import android.content.Context
import com.torrovik.feature.shop.domain.models.FullShopData

fun interface AboutUsLauncher {
    fun launch(context: Context, fullShopData: FullShopData, bannerText: String?)
}
