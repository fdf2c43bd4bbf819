/*
 * Shows a search result's vertical shop collection by hosting a ComposeView that renders the view
 * model's UI state, and turns the view model's actions into shop-menu launches. The host calls
 * setData to hand over the feed item and a viewed callback. On each attach to a window, the view
 * reports the item as viewed if the view model returns data, then starts collecting actions in the
 * context's lifecycle scope. Detaching cancels that collection, so actions are handled only while
 * the view is attached.
 */
package com.torrovik.storefront.widget.feed.search_vertical_collection

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.feed.ShopSearchVerticalCollectionViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class ShopSearchVerticalCollectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
) {

    private val shopMenuLauncher: ShopMenuLauncher
    private val viewModel: ShopSearchVerticalCollectionViewModel
    private var onFeedItemViewed: ((FeedContent<FeedShopCollectionData>, String, Int, String) -> Unit)? = null
    private var actionsJob: Job? = null

    init {
        // The launcher and every view-model dependency come from StorefrontApplication, so
        // construction fails with a ClassCastException under any other application context.
        val application = context.applicationContext as? StorefrontApplication
            ?: throw ClassCastException(context.getString(R.string.error_application_context_cast))

        shopMenuLauncher = application.shopMenuLauncher
        viewModel = ShopSearchVerticalCollectionViewModel(
            resources = application.resources,
            cartManager = application.cartManager,
            trackShopCardEventUseCase = application.trackShopCardEventUseCase,
        )

        ComposeView(context).also { composeView ->
            addView(composeView)
            composeView.setContent {
                // Until the first emission uiState is null, so ShopSearchContent receives a null
                // state at first.
                val uiState by viewModel.uiState.collectAsState(initial = null)
                SliceAppTheme {
                    ShopSearchContent(
                        state = uiState,
                        onShopClick = viewModel::onShopClick,
                        onShopVisible = viewModel::onShopVisible,
                    )
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // This report runs on every attach, so a view that is detached and re-attached reports the
        // same item again. If setData is called only after attach, nothing is reported until the
        // next attach.
        viewModel.getData()?.let { viewModelData ->
            onFeedItemViewed?.invoke(
                viewModelData.feedContent,
                viewModelData.feedKey,
                viewModelData.index,
                viewModelData.feedLocation,
            )
        }

        // Only a context that is a LifecycleOwner gets a collector. Otherwise actionsJob stays
        // null and OpenShop actions are never acted on. The job also ends when that lifecycle's
        // scope is cancelled, even without a detach.
        actionsJob = (context as? LifecycleOwner)?.lifecycle?.coroutineScope?.launch {
            viewModel.actions.onEach { action ->
                when (action) {
                    is ShopSearchVerticalCollectionViewModel.Action.OpenShop -> {
                        shopMenuLauncher.launch(
                            context = context,
                            shopId = action.shopId,
                            origin = ShopSearchVerticalCollectionView::class.java.simpleName,
                        )
                        // Runs only after the launch call returns, once per OpenShop action
                        // received.
                        viewModel.onActionConsumed()
                    }
                    is ShopSearchVerticalCollectionViewModel.Action.Idle -> Unit
                }
            }.collect()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling before super stops a detached view from launching shops. The next attach
        // starts a new job.
        actionsJob?.cancel()
        super.onDetachedFromWindow()
    }

    fun setData(
        feedContent: FeedContent<FeedShopCollectionData>,
        index: Int,
        feedKey: String,
        feedLocation: String,
        analyticsLocation: ApplicationLocation,
        searchString: String,
        onFeedItemViewed: ((FeedContent<FeedShopCollectionData>, String, Int, String) -> Unit)?,
    ) {
        // The callback is stored before the view model gets the data, so the next attach reports
        // through it. Passing null turns reporting off.
        this.onFeedItemViewed = onFeedItemViewed

        viewModel.setData(
            ShopSearchVerticalCollectionViewModel.Data(
                feedContent = feedContent,
                index = index,
                feedKey = feedKey,
                feedLocation = feedLocation,
                analyticsLocation = analyticsLocation,
                searchString = searchString,
            )
        )
    }

}
