/*
 * Home tab of the bottom navigation, showing a feed list filled from the view model. The
 * Hilt-provided view model is handed to the base class in onCreate and bound into the layout in
 * onCreateView. In onViewCreated, GenerateFeedModules actions refill the adapter, and module view
 * events from the adapter go back to the view model for tracking.
 */
package com.torrovik.storefront.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.core.ui.SliceBaseBottomNavInterface
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentHomeBinding
import com.torrovik.storefront.viewmodels.BottomNavBaseFeedViewModel
import com.torrovik.storefront.viewmodels.BottomNavHomeViewModel
import com.torrovik.storefront.viewmodels.adapters.FeedAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomNavHomeFragment : Hilt_BottomNavHomeFragment<BottomNavHomeViewModel>(), SliceBaseBottomNavInterface {

    private val bottomNavHomeViewModel: BottomNavHomeViewModel by viewModels()
    var binding: FragmentHomeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class already has the view model during its own
        // onCreate.
        viewModel = bottomNavHomeViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentHomeBinding>(inflater,
            R.layout.fragment_home, container, false)
        this.binding = binding
        binding.viewModel = viewModel
        // The view lifecycle stops binding updates once the view is destroyed, even though the
        // fragment itself may still be alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Picks the Hilt_BottomNavHomeFragment implementation of this callback explicitly.
     */
    override fun onBottomNavItemSelected(extras: Bundle?) =
        super<Hilt_BottomNavHomeFragment>.onBottomNavItemSelected(extras)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each module view reported by the adapter, with its feed key, index and location, is
        // passed on to trackViewMySliceModule.
        val feedAdapter =
            FeedAdapter(requireActivity(), "home_tab") { feedContent,
                feedKey,
                index,
                feedLocation ->
                viewModel?.trackViewMySliceModule(feedContent,
                    feedKey,
                    index,
                    feedLocation)
            }
        // binding was assigned in onCreateView, which runs before this, so the list receives its
        // layout manager and adapter here.
        binding?.feedList?.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            adapter = feedAdapter
        }

        viewModel?.apply {
            actions.observe(viewLifecycleOwner) {
                // Only GenerateFeedModules changes the list; every other action is ignored on this
                // screen.
                when (it) {
                    is BottomNavBaseFeedViewModel.Action.GenerateFeedModules ->
                        feedAdapter.updateData(it.feedResponse)
                    else -> Unit
                }
            }
            // Registers the view model's screenTrackHelper as a lifecycle observer so it receives
            // this screen's lifecycle events.
            lifecycle.addObserver(screenTrackHelper)
        }
    }

    companion object {
        /**
         * Returns a fresh instance with no arguments set.
         */
        fun fragmentFactory() = BottomNavHomeFragment()
    }
}
