/*
 * Logs the cart's current shop, then starts one of three review-order screens chosen by feature
 * flags. GuestCheckout is checked first, so while it is on the ReviewOrderScreenRefactor flag has
 * no effect. Click actions are logged for the new and old checkout paths but not for the
 * refactored one. The cart manager is only read, for logging.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import com.torrovik.feature.launchers.ReviewOrderLauncher
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.view.OldReviewOrderActivity
import com.torrovik.storefront.view.ReviewOrderActivity
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.LoggingAction
import com.torrovik.utils.logger.core.getActionWithTag

class ReviewOrderLauncherImpl(
    private val featureFlagManager: FeatureFlagManager,
    private val cartManager: CartManager,
) : ReviewOrderLauncher {

    override fun launch(context: Context) {
        // Logging runs before any flag check, so every launch is recorded whichever screen is then
        // chosen.
        logActivityLaunch()
        val intent = when {
            featureFlagManager.isFeatureFlagEnabled(FeatureFlag.GuestCheckout) -> {
                Logger.logAction(LoggingAction.CLICK, getActionWithTag("Navigate to NewCheckoutScreen"))
                ReviewOrderActivity.getIntent(context)
            }
            featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ReviewOrderScreenRefactor) -> {
                // Fully qualified because the imported ReviewOrderActivity is a different class
                // from this one in the review package.
                com.torrovik.storefront.view.review.ReviewOrderActivity.getIntent(context)
            }
            else -> {
                Logger.logAction(LoggingAction.CLICK, getActionWithTag("Navigate to OldCheckoutScreen"))
                OldReviewOrderActivity.getIntent(context)
            }
        }
        context.startActivity(intent)
    }

    /**
     * HasCartManager is always true. With no shop in the cart, ShopId and ShopName hold the string
     * "null", because toString on a null receiver yields "null".
     */
    private fun logActivityLaunch() {
        val attribute = mutableMapOf<String, Any>()
        attribute["HasCartManager"] = true
        attribute["HasShop"] = cartManager.shop != null
        attribute["ShopId"] = cartManager.shop?.shopId.toString()
        attribute["ShopName"] = cartManager.shop?.name.toString()
        Logger.log {
            level = Level.INFO
            message = getMessageWithLogSource("Launch ReviewOrderActivity")
            attributes = attribute
        }
    }
}
