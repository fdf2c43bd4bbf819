/*
 * Starts the cart screen in one of two ways. `launch` opens it directly, with an optional
 * transition-options bundle. `launchWithMenuBackStack` builds a task stack so that leaving the
 * cart lands on shop home.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.torrovik.feature.launchers.CartLauncher
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.storefront.view.CartActivity

class CartLauncherImpl : CartLauncher {
    override fun launch(context: Context, transitionOptions: Bundle?) {
        context.startActivity(
            Intent(context, CartActivity::class.java),
            transitionOptions,
        )
    }

    override fun launchWithMenuBackStack(
        context: Context,
        shopId: Int,
        parentActivityName: String?,
    ) {
        val parentIntent = ShopHomeActivity.createIntent(context)
        val intent = Intent(context, CartActivity::class.java)
        // Intents are stacked bottom to top in the order they are added, so the cart ends up on
        // top with shop home beneath it.
        TaskStackBuilder.create(context)
            .addNextIntent(parentIntent)
            .addNextIntent(intent)
            .startActivities()
    }
}
