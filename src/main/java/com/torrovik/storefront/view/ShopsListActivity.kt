/*
 * Shows a vertical list of shops handed over in a parcelable Args extra and opens a shop's menu
 * when one is tapped. newIntent stores the Args, and onCreate passes them to the view model, binds
 * the layout and fills the adapter straight from Args.shopItems. Adapter clicks go to the view
 * model, which posts an Action; the activity observes it, resets it and launches the shop menu.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.onboarding.domain.usecase.TrackShopSearchOnboardingEventUseCase
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityShopsListBinding
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.viewmodels.ShopsListViewModel
import com.torrovik.storefront.viewmodels.adapters.FeedVerticalShopCollectionItemAdapter
import com.torrovik.storefront.widget.decoration.BlankSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ShopsListActivity : Hilt_ShopsListActivity() {

    @Inject
    lateinit var trackShopSearchOnboardingEventUseCase: TrackShopSearchOnboardingEventUseCase

    val viewModel: ShopsListViewModel by viewModels()
    /**
     * Read lazily from the launch intent, so it stays null when the extra is missing; every use
     * below goes through a safe call.
     */
    private val args: Args? by lazy { intent.getParcelableExtra(ARGS) }

    companion object {
        /**
         * The one key shared by newIntent when writing and the lazy args property when reading.
         */
        private const val ARGS = "ShopsListActivity::Args"
        @JvmStatic
        fun newIntent(context: Context, args: Args): Intent {
            return Intent(context, ShopsListActivity::class.java).apply {
                putExtra(ARGS, args)
            }
        }

        @Parcelize
        data class Args(
                val feedKey: String,
                val title: String,
                val moduleKey: String,
                val positionInFeed: Int?,
                val searchString: String?,
                val moduleType: String,
                val shopItems: List<FeedShop>,
                val location: ApplicationLocation) : Parcelable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Runs before the layout is inflated and bound to the view model, and is skipped when no
        // Args were passed.
        args?.let { viewModel.setupData(it) }
        val binding = DataBindingUtil.setContentView<ActivityShopsListBinding>(this, R.layout.activity_shops_list)
        // Edge-to-edge content draws under the system bars, so the toolbar gets the status bar
        // inset and the root gets the navigation bar inset.
        with(ViewUtils) { binding.toolbar.applyStatusBarInset() }
        with(ViewUtils) { binding.root.applyNavigationBarInset() }
        setUpActionBar(binding.toolbar)
        setUpUI(binding)
        observeActions()
    }

    private fun setUpActionBar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setupHomeAsUpButton()
        supportActionBar?.title = args?.title
    }

    private fun setUpUI(binding: ActivityShopsListBinding) {

        // Callbacks point at the view model rather than the activity; a click comes back through
        // viewModel.actions.
        val uiActions = FeedVerticalShopCollectionItemAdapter.UIActions(
                onClickShop = viewModel::onItemShopClick,
                onItemDisplayed =  viewModel::onItemDisplayed)

        binding.viewModel = viewModel
        // Data binding needs a lifecycle owner to observe LiveData used in the layout.
        binding.lifecycleOwner = this
        binding.allShopsItems.layoutManager = LinearLayoutManager(this)
        binding.allShopsItems.addItemDecoration(BlankSpaceItemDecoration(listItemBlankSpaceUnit = 15, mode = 1))
        val adapterShops = FeedVerticalShopCollectionItemAdapter(app, uiActions)
        binding.allShopsItems.adapter = adapterShops
        // The list comes straight from Args, not from the view model.
        adapterShops.replaceItems(args?.shopItems)
    }

    private fun observeActions() {
        viewModel.actions.observe(this , { action ->
            when (action) {
                is ShopsListViewModel.Action.ItemShopClick -> {
                    openShopMenu(action.shop.convertToShop())
                }
                // None is the idle value left after resetAction and needs no handling.
                ShopsListViewModel.Action.None -> {}
            }
        })
    }

    private fun openShopMenu(shop: Shop) {
        // Resetting first stops LiveData from replaying the click to a new observer and opening
        // the menu twice.
        viewModel.resetAction()
        // Only the presence of the extra is checked, not its value.
        if (intent.hasExtra("is_onboarding")) {
            trackShopSearchOnboardingEventUseCase(shop.shopId)
        }
        app.shopMenuLauncher.launch(
                context = this,
                shop = shop.coreShop,
                parentActivityName = ShopsListActivity::class.java.simpleName
        )
    }
}
