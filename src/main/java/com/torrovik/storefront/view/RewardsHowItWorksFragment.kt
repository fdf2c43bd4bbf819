/*
 * Shows a rewards "how it works" screen: a data-bound layout tied to a view model, a vertical list
 * of steps, and handlers for actions the view model emits. The order of calls matters:
 * onCreateView stores the binding, then onViewCreated notifies the view model, builds the steps
 * adapter and only then starts observing actions. A SetSteps action fills the adapter, ViewAllFAQs
 * opens a web page, and OpenContactSupport starts the support screen. onStop is passed on to the
 * view model.
 */
package com.torrovik.storefront.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.feature.launchers.WebPageLauncher
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.RewardsHowItWorksFragmentBinding
import com.torrovik.storefront.viewmodels.RewardsHowItWorksViewModel
import com.torrovik.storefront.viewmodels.adapters.HowItWorksStepsItemAdapter
import com.torrovik.storefront.widget.decoration.BlankSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RewardsHowItWorksFragment : Hilt_RewardsHowItWorksFragment() {
    @Inject
    lateinit var application: StorefrontApplication

    @Inject
    lateinit var webPageLauncher: WebPageLauncher

    private var binding: RewardsHowItWorksFragmentBinding? = null

    private val viewModel by viewModels<RewardsHowItWorksViewModel>()

    private var stepsAdapter: HowItWorksStepsItemAdapter? = null

    /**
     * Throws if the fragment is not attached or its host is not a StorefrontActivity, so this is
     * read only from action handlers while the view exists.
     */
    private val storefrontActivity: StorefrontActivity
        get() = requireActivity() as StorefrontActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<RewardsHowItWorksFragmentBinding>(
            inflater, R.layout.rewards_how_it_works_fragment, container, false
        ).let {
            // Kept so initStepsAdapter can reach the RecyclerView after inflation.
            binding = it

            it.viewModel = viewModel
            // Ties the layout's bindings to the view lifecycle rather than the fragment's, so they
            // stop when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner

            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the saved state so the view model can restore itself before any actions are
        // observed.
        viewModel.onViewCreated(savedInstanceState)

        // Must run before observeActions; otherwise a SetSteps action delivered on subscription
        // would meet a null adapter and its steps would be dropped by the safe call.
        initStepsAdapter()

        observeActions()
    }

    private fun initStepsAdapter() {
        stepsAdapter = HowItWorksStepsItemAdapter(application)
        binding?.stepsRecyclerView?.run {
            layoutManager = LinearLayoutManager(this@RewardsHowItWorksFragment.context)
            adapter = stepsAdapter
            // Adds blank spacing between steps along the vertical axis.
            addItemDecoration(BlankSpaceItemDecoration(25, LinearLayoutManager.VERTICAL))
        }
    }

    private fun observeActions() {
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is RewardsHowItWorksViewModel.Action.SetSteps -> {
                    // Replaces the whole list instead of appending, so a repeated SetSteps does
                    // not duplicate steps.
                    stepsAdapter?.replaceItems(action.stepsList)
                }

                is RewardsHowItWorksViewModel.Action.ViewAllFAQs -> {
                    openSliceRewardsFAQWebPage()
                }

                is RewardsHowItWorksViewModel.Action.OpenContactSupport -> {
                    openSupportScreen()
                }

                RewardsHowItWorksViewModel.Action.None -> {
                    // no actions
                }
            }
        }
    }

    private fun openSliceRewardsFAQWebPage() {
        // Opens the FAQ link from string resources, with the rewards tab title as the page title.
        webPageLauncher.launch(
            storefrontActivity,
            resources.getString(R.string.loyalty_faqs_link),
            resources.getString(R.string.bottom_navigation_rewards_title)
        )
    }

    private fun openSupportScreen() {
        startActivity(SupportActivity.newIntent(storefrontActivity))
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    companion object {

        fun getInstance(): RewardsHowItWorksFragment {
            return RewardsHowItWorksFragment()
        }
    }
}
