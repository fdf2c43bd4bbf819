/*
 * Opens the cart screen by starting CartV2Activity with an explicit intent, passing the optional
 * transition bundle straight through to startActivity.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.torrovik.feature.launchers.CartV2Launcher
import com.torrovik.storefront.view.CartV2Activity

class CartV2LauncherImpl : CartV2Launcher {

    override fun launch(context: Context, transitionOptions: Bundle?) {
        context.startActivity(
            Intent(context, CartV2Activity::class.java),
            transitionOptions
        )
    }
}
