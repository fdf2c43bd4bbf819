/*
 * Base Conductor controller for data-bound screens. Subclasses supply a layout id and receive the
 * inflated binding in onAttachBinding. When a context becomes available, the application object,
 * its analytics and its feed repository are copied into the lateinit fields, so those fields must
 * not be read before onContextAvailable runs.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.data.repositories.feed.FeedRepository
import com.torrovik.storefront.StorefrontApplication

const val KEY_STATE = "state"

abstract class Screen : Controller() {

    @Deprecated("This uses a deprecated implementation of analytics,\n      we are phasing this out for a better monitoring solution.\n      Please use `ScreenViewEvent` with a `FirebaseAnalyticsReporter` instead")
    lateinit var storefrontAnalytics: StorefrontAnalytics

    lateinit var application: StorefrontApplication

    lateinit var analytics: Analytics

    lateinit var feedRepository: FeedRepository

    abstract fun getLayout(): Int

    abstract fun onAttachBinding(binding: ViewDataBinding)

    /**
     * Defaults to true; subclasses override the getter to turn back navigation off.
     */
    open val isBackNavigationEnabled: Boolean
        get() = true

    /**
     * attachToParent is false, and the root view is returned for the controller to attach.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayout(), container, false).also {
            onAttachBinding(it)
        }.root

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        application = StorefrontApplication.getApplication(context)
        storefrontAnalytics = application.storefrontAnalytics
        analytics = application.analytics
        feedRepository = application.feedRepository
    }

    /**
     * Builds a transaction for the given screen that slides horizontally both when it is pushed
     * and when it is popped.
     */
    fun createHorizontalTransactionGoto(screen: Screen): RouterTransaction =
        RouterTransaction.with(screen)
            .pushChangeHandler(HorizontalChangeHandler())
            .popChangeHandler(HorizontalChangeHandler())
}
