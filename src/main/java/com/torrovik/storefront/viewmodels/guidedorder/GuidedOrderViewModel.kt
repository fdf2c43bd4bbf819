/*
 * Base class for guided-order view models. Its secondary constructor pulls the state, router, feed
 * repository and both analytics objects from the screen, so subclasses only pass the screen. It
 * also provides helpers for building router transactions and launching the home activity.
 */
package com.torrovik.storefront.viewmodels.guidedorder

import android.app.Activity
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.data.repositories.feed.FeedRepository
import com.torrovik.storefront.util.extension.getFadeInFadeOutAnimation
import com.torrovik.storefront.view.HomeActivity
import com.torrovik.storefront.view.guidedorder.GuidedOrderScreen
import com.torrovik.storefront.viewmodels.ViewModel

abstract class GuidedOrderViewModel(
    protected val state: GuidedOrderState,
    protected val router: Router,
    protected val feedRepository: FeedRepository,
    protected val storefrontAnalytics: StorefrontAnalytics,
    protected val analytics: Analytics
) : ViewModel {
    constructor(screen: GuidedOrderScreen) : this(
        screen.state,
        screen.router,
        screen.feedRepository,
        screen.storefrontAnalytics,
        screen.analytics
    )

    /**
     * The transaction sets no push or pop change handlers.
     */
    fun createTransactionGoto(screen: GuidedOrderScreen): RouterTransaction {
        return RouterTransaction.with(screen)
    }

    /**
     * Unlike the direct startActivity calls in the subclasses, this applies a fade animation
     * bundle and then finishes the calling activity.
     */
    protected fun startHomeActivity(currentActivity: Activity) {
        val intent = HomeActivity
            .createIntent(currentActivity)
        val animation = currentActivity.getFadeInFadeOutAnimation()

        currentActivity.startActivity(intent, animation)
        // Finished after the start call, so the current activity closes once HomeActivity has been
        // launched.
        currentActivity.finish()
    }
}
