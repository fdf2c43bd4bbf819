/*
 * Shows a shop's deals and coupons in a data-bound view layout that is hosted inside a Compose
 * screen wrapper, and reacts to actions that the view model emits. onCreate inflates the binding,
 * hands it to Compose, wires the toolbar and list adapter, and then reads the shop extra and
 * starts observing actions. Adapter taps go to the view model. It answers with actions that
 * replace the deals, open the bundle wizard, toggle the spinner or show an error. The binding, the
 * adapter callbacks and the Compose content all use the same view model instance.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.base.ScreenWrapper
import com.torrovik.core.ui.cart.CartButtonDelegate
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.dialog.presentation.ui.AlertDialogDisplaying
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.databinding.ActivityShopDealsBinding
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.viewmodels.ShopDealsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class ShopDealsActivity : Hilt_ShopDealsActivity() {

    @Inject
    lateinit var cartButtonDelegate: CartButtonDelegate

    @Inject
    lateinit var dispatchersProvider: DispatchersProvider

    private val viewModel: ShopDealsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The layout is inflated with no parent because its root is placed on screen through
        // AndroidView inside Compose, not through setContentView.
        val binding: ActivityShopDealsBinding =
            ActivityShopDealsBinding.inflate(LayoutInflater.from(this))
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.setLifecycleOwner(this)

        // The views in the binding are configured after this call but are still the same objects
        // that the AndroidView factory returns, so that setup reaches the views on screen.
        setContent {
            SliceAppTheme {
                DealsContent(binding)
            }
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setupHomeAsUpButton()
        supportActionBar?.title = ""

        // Both tap callbacks only forward to the view model, and any visible result comes back
        // later through the actions observer.
        val adapter =
            ShopDealsAdapter(app, { bundle -> viewModel.bundleSelected(bundle) }, viewModel::couponSelected)
        binding.dealsAndCoupons.setLayoutManager(LinearLayoutManager(this@ShopDealsActivity))
        binding.dealsAndCoupons.setAdapter(adapter)

        // If the extra is missing, the activity finishes before mShop is set or the observer is
        // registered. DealsContent reads mShop through a null-safe call.
        val shop = intent.getParcelableExtra<Shop>(EXTRA_SHOP)
        if (shop == null) {
            finish()
            return
        }

        viewModel.mShop = shop

        // The observer is bound to this activity's lifecycle, so it stops receiving actions once
        // the activity is destroyed.
        viewModel.actions.observe(this, Observer<ShopDealsViewModel.Action> { action ->
            when (action) {
                is ShopDealsViewModel.Action.SetDeals -> {
                    adapter.updateItems(action.deals)
                }

                is ShopDealsViewModel.Action.StartBundleWizardFlowActivity -> {
                    startBundleWizardFlowActivity(action.bundle, action.shop, action.products)
                }

                is ShopDealsViewModel.Action.SetLoadingSpinnerVisibility -> {
                    if (action.visible) {
                        storefrontDelegate.showLoadingSpinner()
                    } else {
                        storefrontDelegate.hideLoadingSpinner()
                    }
                }

                is ShopDealsViewModel.Action.DisplayError -> {
                    val location = ApplicationLocation.ShopDealsScreen
                    storefrontDelegate.displayError(
                        message = action.message,
                        location = location,
                        triggerType = action.triggerType
                    )
                }

                // None is the value left after resetActions, and it deliberately does nothing.
                ShopDealsViewModel.Action.None -> Unit
            }
        })
    }

    // Pads the toolbar and the root view by the system bar insets.
    @Composable
    private fun ApplyInsets(binding: ActivityShopDealsBinding) {
        val density = LocalDensity.current
        val insets = WindowInsets.systemBars.asPaddingValues()

        // Insets come in dp and are converted to whole pixels. For example, a 24dp bar at density
        // 2.75 gives 66 px.
        val bottomPadding = with(density) { insets.calculateBottomPadding().toPx().roundToInt() }
        val topPadding = with(density) { insets.calculateTopPadding().toPx().roundToInt() }

        // Only the top padding is replaced and the other sides are kept. Running this again on
        // recomposition sets the same value instead of adding to it.
        binding.toolbar.setPadding(
            binding.toolbar.paddingLeft,
            topPadding,
            binding.toolbar.paddingRight,
            binding.toolbar.paddingBottom
        )

        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            bottomPadding
        )
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking and notifyChange run on every return to the foreground, not only on
        // first creation.
        viewModel.trackScreenViewed()
        viewModel.notifyChange()
    }

    @Composable
    fun DealsContent(binding: ActivityShopDealsBinding, modifier: Modifier = Modifier){
        // Collection pauses while the activity is below STARTED.
        val showDiscountDialog by viewModel.showDiscountDialog.collectAsStateWithLifecycle()
        ApplyInsets(binding = binding)

        ScreenWrapper(
            applicationLocationHandler = { ApplicationLocation.ShopDealsScreen },
            cartButtonDelegate = cartButtonDelegate,
            modifier = modifier,
            contentElevation = SliceTheme.dimens.spacing16
        ) {
            AlertDialogDisplaying(viewModel.alertDialogHandler)

            AndroidView(
                factory = { binding.root },
                modifier = Modifier.fillMaxSize()
            )

            if (showDiscountDialog) {
                val discount = viewModel.mShop?.discountPercent
                if (discount != null) {
                    // stripTrailingZeros alone can produce exponent notation, which toPlainString
                    // avoids. For example, 15.50 becomes "15.5" and 100 becomes "100", not "1E+2".
                    val discountFormatted = discount.stripTrailingZeros().toPlainString()

                    DiscountDialog(
                        percentage = discountFormatted,
                        onDismissDialog = viewModel::hideDiscountDialog
                    )
                } else {
                    // With no discount to show, the flag is cleared from an effect so the state
                    // does not change during composition. Otherwise the dialog flag would stay
                    // set.
                    LaunchedEffect(Unit) {
                        viewModel.hideDiscountDialog()
                    }
                }
            }
        }
    }

    private fun startBundleWizardFlowActivity(
        bundle: Coupon,
        shop: Shop?,
        products: Map<Long, Product>
    ) {
        // The last argument to newIntent is always null here.
        startActivity(BundleWizardFlowActivity.newIntent(this, shop, bundle, products, null))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home (up) button is handled here and consumes the event. Other menu items go to
            // the default handling.
            navigateUpToExistingActivity()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        // Actions are reset on stop so the observer does not handle an old action again when the
        // activity returns.
        viewModel.resetActions()
    }

    companion object {

        const val EXTRA_SHOP = "extra_shop"

        /**
         * The shop is passed as a Parcelable extra under EXTRA_SHOP, which onCreate requires.
         */
        fun newIntent(context: Context, shop: Shop): Intent {
            val intent = Intent(context, ShopDealsActivity::class.java)
            intent.putExtra(EXTRA_SHOP, shop)
            return intent
        }
    }
}
