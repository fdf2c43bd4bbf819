/*
 * Shows a search feed tab: it inflates a data-bound layout tied to its view model, fills the feed
 * list through a lazily built FeedAdapter, and hosts a Compose address-required view whose action
 * opens the address and order fulfillment flow. Lifecycle callbacks are forwarded to the view
 * model in onCreate, onViewCreated and onStart. Actions reach the fragment through an observer
 * that is registered in onResume and removed in onPause, so the adapter updates only while the
 * fragment is resumed.
 */
package com.torrovik.storefront.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.ui.components.search.AddressRequiredViewContent
import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentFeedSearchBinding
import com.torrovik.storefront.viewmodels.BottomNavBaseFeedViewModel
import com.torrovik.storefront.viewmodels.BottomNavFeedSearchViewModel
import com.torrovik.storefront.viewmodels.adapters.FeedAdapter
import com.torrovik.storefront.widget.recyclerview.SmoothScrollingLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BottomNavFeedSearchFragment : Hilt_BottomNavFeedSearchFragment() {

    @Inject
    lateinit var addressAndOrderFulfillmentLauncher: AddressAndOrderFulfillmentLauncher

    private val bottomNavFeedSearchViewModel: BottomNavFeedSearchViewModel by viewModels()

    /**
     * Lazy because requireActivity() throws before the fragment is attached; the first access is
     * in onViewCreated. The callback forwards each viewed item's content, key and module index to
     * the view model and ignores the trailing string.
     */
    private val adapter: FeedAdapter by lazy {
        FeedAdapter(
            requireActivity(),
            "search_feed_tab",
            ApplicationLocation.SearchMainScreen,
            { feedContent: FeedContent<*>, feedKey: String,
              indexOfModuleInGeneratedResponse: Int, _: String ->
                bottomNavFeedSearchViewModel.onFeedItemViewed(
                    feedContent,
                    feedKey,
                    indexOfModuleInGeneratedResponse
                )
            }
        )
    }

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var searchBinding: FragmentFeedSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottomNavFeedSearchViewModel.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        searchBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_feed_search, container, false
        )
        searchBinding.viewModel = bottomNavFeedSearchViewModel
        // Lets LiveData expressions in the layout update with the view's lifecycle.
        searchBinding.lifecycleOwner = viewLifecycleOwner
        return searchBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomNavFeedSearchViewModel.onViewCreated(savedInstanceState)
        searchBinding.feedList.adapter = adapter
        searchBinding.feedList.layoutManager =
            SmoothScrollingLinearLayoutManager(requireContext())
        searchBinding.addressRequiredContainer.setContent {
            SliceAppTheme {
                AddressRequiredViewContent(
                    this::showAddressAndOrderFulfilmentScreen
                )
            }
        }

        // Registered on the fragment lifecycle, not the view lifecycle, so the helper receives the
        // fragment's own start, resume and stop events.
        lifecycle.addObserver(bottomNavFeedSearchViewModel.screenTrackHelper)
    }

    override fun onResume() {
        super.onResume()
        // observeForever ignores lifecycle state, so the observer must be removed again in
        // onPause; without that removal, actions would keep reaching the adapter while the
        // fragment is off screen.
        bottomNavFeedSearchViewModel.actions.removeObservers(viewLifecycleOwner)
        bottomNavFeedSearchViewModel
            .actions.observeForever(actionsObserver)
    }

    override fun onStart() {
        super.onStart()
        bottomNavFeedSearchViewModel.onStart()
    }

    override fun onPause() {
        super.onPause()
        bottomNavFeedSearchViewModel.actions.removeObserver(actionsObserver)
    }

    /**
     * Only GenerateFeedSearchModules is handled here; the observer ignores every other action.
     */
    private val actionsObserver = Observer<BottomNavBaseFeedViewModel.Action> { action ->
        when (action) {
            is BottomNavBaseFeedViewModel.Action.GenerateFeedSearchModules -> {
                adapter.updateData(action.feedSearchResponse)
            }
            else -> Unit
        }
    }

    @Suppress("NestedBlockDepth")
    fun showAddressAndOrderFulfilmentScreen() {
        // When the fragment is detached, context is null and the launch is skipped.
        context?.let {
            addressAndOrderFulfillmentLauncher.launch(it)
        }
    }

    companion object {
        /**
         * Returns a new instance with no arguments bundle.
         */
        @Suppress("NestedBlockDepth")
        fun fragmentFactory(): BottomNavFeedSearchFragment = BottomNavFeedSearchFragment()
    }
}
