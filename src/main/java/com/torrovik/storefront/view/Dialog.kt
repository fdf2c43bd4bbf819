/*
 * Base dialog fragment whose subclasses supply a layout id and receive the inflated data binding
 * to wire up. On attach it pulls analytics and the feed repository from the application object for
 * subclasses to use. A flag tracks whether instance state has been saved, and dismiss() is skipped
 * while it is set, because committing the dismiss transaction after state is saved makes the
 * fragment manager throw.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.data.repositories.feed.FeedRepository
import com.torrovik.storefront.StorefrontApplication

abstract class Dialog : DialogFragment() {
    /**
     * Filled in onAttach; reading these before the fragment is attached throws.
     */
    lateinit var application: StorefrontApplication
    lateinit var analytics: StorefrontAnalytics
    lateinit var feedRepository: FeedRepository
    private var isSaveInstanceCalled: Boolean = false

    abstract fun getLayout(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Makes the window transparent so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Not attached to the container, because the fragment adds the returned root itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)

        onAttachBinding(binding)

        return binding.root
    }

    abstract fun onAttachBinding(binding: ViewDataBinding)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        application = StorefrontApplication.getApplication(context)
        analytics = application.storefrontAnalytics
        feedRepository = application.feedRepository
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isSaveInstanceCalled = true
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        isSaveInstanceCalled = false
    }

    override fun onResume() {
        super.onResume()
        isSaveInstanceCalled = false
    }

    override fun dismiss() {
        // A dismiss requested while the flag is set is dropped, not deferred, so the dialog stays
        // open after it returns.
        if (!isSaveInstanceCalled) {
            super.dismiss()
        }
    }
}
