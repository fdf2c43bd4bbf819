/*
 * Starts the review-order screen from any context, using the intent that
 * ReviewOrderActivity.getIntent builds for that context.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import com.torrovik.feature.launchers.ReviewOrderV2Launcher
import com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity

class ReviewOrderV2LauncherImpl : ReviewOrderV2Launcher {

    override fun launch(context: Context) {
        context.startActivity(ReviewOrderActivity.getIntent(context))
    }
}
