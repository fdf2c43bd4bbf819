/*
 * Runs a multi-step bundle wizard. The intent carries a BundlesState, which sets up a step
 * indicator and the root BundleWizardScreen of a Conductor router hosted in the layout's
 * controller container. Each router push or pop goes through ChangeListener, which moves the
 * indicator one step and toggles the toolbar's up arrow. Back presses from the system or the home
 * button reach the router first and close the activity only when the router does not take them.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.torrovik.core.util.BackwardCompat
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityBundleWizardFlowBinding
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.view.bundles.BundleWizardScreen
import com.torrovik.storefront.viewmodels.bundles.BundlesState
import com.torrovik.utils.logger.core.EventType
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BundleWizardFlowActivity : Hilt_BundleWizardFlowActivity() {
    private var indicator: StepIndicator? = null
    private var titleView: TextView? = null

    private var router: Router? = null
    private var bundlesState: BundlesState? = null

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Without the state the wizard has nothing to show, so the activity logs a warning and
        // finishes, returning before the layout, indicator or router exist.
        val bundleState =
            intent.getParcelableExtra<BundlesState>(EXTRA_BUNDLE_STATE) ?: run {
                Logger.log {
                    level = Level.WARNING
                    message = getMessageWithLogSource("No bundle for the bundle wizard!")
                    attributes = mutableMapOf("Event Type" to EventType.EXPECTED_OBJECT_MISSING)
                }
                finish()
                return
            }
        bundlesState = bundleState

        val binding = DataBindingUtil.setContentView<ActivityBundleWizardFlowBinding>(
            this@BundleWizardFlowActivity, R.layout.activity_bundle_wizard_flow
        )

        with(ViewUtils) { binding.toolbarContainer.applyStatusBarInset() }
        with(ViewUtils) { binding.root.applyNavigationBarInset() }
        setSupportActionBar(binding.toolbar)
        titleView = binding.title
        // Clears the action bar's built-in title; the setTitle override below writes to titleView
        // instead, so only the custom title shows.
        super.setTitle(null)

        // One indicator step per order item, starting at the state's index; e.g. three items with
        // index 0 start on the first of three steps, and each later push or pop animates one step
        // from there.
        indicator = binding.stepIndicator.also { indicator ->
            indicator.numSteps = bundleState.orderItems.size
            indicator.currentStep = bundleState.index.toFloat()
        }

        val router = Conductor.attachRouter(
            this@BundleWizardFlowActivity,
            binding.controllerContainer, savedInstanceState
        )

        // The listener needs the action bar, which setSupportActionBar above provides; without the
        // listener the indicator would not follow navigation.
        supportActionBar?.let {
            router.addChangeListener(
                ChangeListener(
                    actionBar = it,
                    indicator = binding.stepIndicator
                )
            )
        }

        this.router = router
        // After recreation Conductor restores the backstack from savedInstanceState, so the root
        // is set only on a fresh start to avoid a second wizard on top.
        if (!router.hasRootController()) {
            val screen = BundleWizardScreen(
                state = bundleState,
            )
            router.setRoot(RouterTransaction.with(screen))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BackwardCompat.drawTransparentStatusBar(window)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Titles set before the layout is inflated are dropped because titleView is still null.
     */
    override fun setTitle(title: CharSequence?) {
        titleView?.text = title
    }

    override fun onBackPressed() {
        // The router handles back first. True means it consumed the press. False, or null when no
        // router was created, falls through to the default, which finishes the activity.
        when (router?.handleBack()) {
            false, null -> super.onBackPressed()
            true -> Unit
        }
    }

    class ChangeListener(
        private val actionBar: ActionBar,
        private val indicator: StepIndicator
    ) : ControllerChangeHandler.ControllerChangeListener {
        override fun onChangeStarted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) {
            // The incoming screen's own flag decides the up arrow; controllers that are not Screen
            // leave it unchanged.
            if (to is Screen) {
                actionBar.setDisplayHomeAsUpEnabled(to.isBackNavigationEnabled)
            }

            // Setting the root has no previous controller, so the indicator keeps the step set in
            // onCreate instead of animating.
            if (to == null || from == null) return

            // Each push advances one step and each pop goes back one, so the indicator tracks the
            // backstack depth.
            if (isPush) {
                indicator.animateToNextStep()
            } else {
                indicator.animateToPreviousStep()
            }
        }

        override fun onChangeCompleted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) {
        }
    }

    companion object {
        private const val EXTRA_BUNDLE_STATE = "extra_bundle_state"

        /**
         * prepareState turns the coupon, product map, shop and current selection into the
         * parcelable state that onCreate reads back.
         */
        fun newIntent(
            context: Context,
            shop: Shop?,
            bundle: Coupon,
            productTypeIdMap: Map<Long, Product>,
            selectedItems: List<OrderItem>?,
        ): Intent =
            Intent(context, BundleWizardFlowActivity::class.java).apply {
                putExtra(
                    EXTRA_BUNDLE_STATE,
                    BundlesState.prepareState(
                        bundle = bundle,
                        productTypeIdMap = productTypeIdMap,
                        shop = shop,
                        selectedItems = selectedItems,
                    )
                )
            }
    }
}
