/*
 * Hosts the Compose shop search collection inside a classic Android view and connects it to a view
 * model that the view builds itself. setData stores the feed item and a viewed callback, and these
 * should be set before the view is attached. On each attach the view reports the item through that
 * callback and starts collecting the view model's actions in the host's lifecycle scope. An
 * OpenShop action may record an onboarding event, opens the shop menu and then tells the view
 * model it was consumed. Detaching stops the collection.
 */
package com.torrovik.storefront.widget.feed.searchverticalcollection

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.feature.onboarding.domain.usecase.TrackShopSearchOnboardingEventUseCase
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.feed.ShopSearchVerticalCollectionViewModel
import com.torrovik.storefront.viewmodels.feed.ShopSearchVerticalCollectionViewModel.Action
import com.torrovik.storefront.viewmodels.feed.ShopSearchVerticalCollectionViewModel.Data
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShopSearchVerticalCollectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_ShopSearchVerticalCollectionView(context, attrs, defStyleAttr) {

    /**
     * Both values come from the application object in init, not from Hilt.
     */
    private val shopMenuLauncher: ShopMenuLauncher
    private val viewModel: ShopSearchVerticalCollectionViewModel
    /**
     * Holds the action collector for the current attach; it is replaced on each attach and
     * cancelled on detach.
     */
    private var actionsJob: Job? = null
    /**
     * Supplied through setData and called only from onAttachedToWindow.
     */
    private var onFeedItemViewed: ((FeedContent<FeedShopCollectionData>, String, Int, String?) -> Unit)? = null

    @Inject
    lateinit var trackShopSearchOnboardingEventUseCase: TrackShopSearchOnboardingEventUseCase

    init {
        // Throws a ClassCastException, with a localized message, when the application is not
        // StorefrontApplication.
        val application =
            context.applicationContext as? StorefrontApplication ?: throw ClassCastException(
                context.getString(com.torrovik.storefront.R.string.error_application_context_cast),
            )
        shopMenuLauncher = application.shopMenuLauncher
        // The view model is created directly, so it lives only as long as this view instance.
        viewModel = ShopSearchVerticalCollectionViewModel(
            resources = application.resources,
            cartManager = application.cartManager,
            trackShopCardEventUseCase = application.trackShopCardEventUseCase,
        )

        addView(
            ComposeView(context).apply {
                setContent {
                    // Stays null until the view model's flow first emits.
                    val uiState by viewModel.uiState.collectAsState(initial = null)
                    SliceAppTheme {
                        // While uiState is null, the return leaves the theme content, so nothing
                        // is drawn.
                        ShopSearchVerticalCollection(
                            uiState ?: return@SliceAppTheme,
                            viewModel::onShopClick,
                            viewModel::onShopVisible,
                        )
                    }
                }
            },
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Nothing is reported if setData has not run yet. Because this runs on every attach,
        // re-attaching the view reports the item again.
        viewModel.data?.let {
            onFeedItemViewed?.invoke(
                it.feedContent,
                it.feedKey,
                it.index,
                it.feedLocation,
            )
        }

        // If the context is not a LifecycleOwner, actionsJob stays null and actions are never
        // handled.
        actionsJob = (context as? LifecycleOwner)?.lifecycle?.coroutineScope?.launch {
            // Idle actions are ignored; only OpenShop leads to any work.
            viewModel.actions.onEach { action ->
                when (action) {
                    is Action.Idle -> {}
                    is Action.OpenShop -> {
                        onShopCardClick(action.shop)
                    }
                }
            }.collect()
        }
    }

    private fun onShopCardClick(shop: Shop) {
        // The event is tracked only when the host Activity's intent has the "is_onboarding" extra,
        // whatever its value.
        if ((context as Activity).intent.hasExtra("is_onboarding")) {
            trackShopSearchOnboardingEventUseCase.invoke(shopId = shop.id)
        }

        shopMenuLauncher.launch(
            context = context,
            shop = shop,
            parentActivityName = ShopSearchVerticalCollectionView::class.java.simpleName,
        )
        // This is called after the launch, so the view model hears that the action was handled.
        viewModel.onActionConsumed()
    }

    override fun onDetachedFromWindow() {
        // The collector is cancelled before the superclass detach runs.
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
        onFeedItemViewed: ((FeedContent<FeedShopCollectionData>, String, Int, String?) -> Unit)?,
    ) {
        this.onFeedItemViewed = onFeedItemViewed
        // Replaces the whole data object. It does not call onFeedItemViewed; that call waits for
        // the next attach.
        viewModel.data = (
            Data(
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
