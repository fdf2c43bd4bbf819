/*
 * Hosts an announcement card in a feed by inflating a data-bound layout into this RelativeLayout,
 * then creating a view model from the application context and binding it to that layout. Every
 * constructor runs init, so the binding and view model exist before any setter is called. The feed
 * setters only forward index, key, location and content to the view model. A context whose
 * application is not StorefrontApplication makes construction fail with a logged
 * ClassCastException.
 */
package com.torrovik.storefront.widget.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.torrovik.remote.models.feed.FeedAnnouncementCardData
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ViewFeedAnnouncementCardModuleBinding
import com.torrovik.storefront.viewmodels.feed.FeedAnnouncementCardViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

class AnnouncementCardFeedView : RelativeLayout, FeedView<FeedAnnouncementCardData> {
    private lateinit var mBinding : ViewFeedAnnouncementCardModuleBinding
    private lateinit var viewModel: FeedAnnouncementCardViewModel

    override fun getBinding(): ViewDataBinding {
        return mBinding
    }

    /**
     * Passing false inflates the layout without adding it to this view; the other constructors
     * attach it.
     */
    constructor(context: Context, attachToRoot: Boolean) : super(context) {
        init(context, attachToRoot)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    override fun setFeedIndex(feedIndex: Int) {
        viewModel.feedIndex = feedIndex
    }

    override fun setFeedKey(feedKey: String) {
        viewModel.feedKey = feedKey
    }

    override fun setFeedLocation(feedLocation: String) {
        viewModel.feedLocation = feedLocation
    }

    override fun setFeedContent(feedContent: FeedContent<FeedAnnouncementCardData>) {
        viewModel.setFeedContent(feedContent)
    }

    private fun init(context: Context, attachToRoot: Boolean = true) {
        // Checked before inflating, so nothing is bound when the cast would fail; the error is
        // logged and then thrown.
        if (context.applicationContext !is StorefrontApplication) {
                Logger.log {
                    level = Level.ERROR
                    message = context.getString(R.string.error_application_context_cast)
                    throwable = ClassCastException(context.getString(R.string.error_application_context_cast))
                }
            throw ClassCastException(context.getString(R.string.error_application_context_cast))

        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, the inflated root becomes a child of this layout.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_feed_announcement_card_module, this, attachToRoot)
        val application = context.applicationContext as StorefrontApplication
        viewModel = FeedAnnouncementCardViewModel(application)
        mBinding.viewModel = viewModel
        // Stays null when the context is not a LifecycleOwner; data binding then does not observe
        // LiveData values in the layout.
        mBinding.lifecycleOwner = context as? LifecycleOwner
    }
}
