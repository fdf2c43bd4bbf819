/*
 * Shows one order's tracking details. The launching intent supplies an order, tracking data and a
 * web-to-app flag, which go to the view model. The screen then renders through data binding and a
 * product list fed by the view model's items. The view model emits actions that the activity turns
 * into a maps intent, bottom sheets, the system notification settings screen, home navigation or
 * SSO log-in and sign-up. Successful authentication asks the view model to refresh rewards. Back
 * navigation opens the home screen when this activity is the root of its task.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.launch
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.torrovik.core.domain.models.SSOConnection
import com.torrovik.core.launchers.NotificationSystemSettingLauncher
import com.torrovik.providers.authentication.delegate.LogInWithSSOConnectionDelegate
import com.torrovik.providers.authentication.delegate.SignUpWithSSOConnectionDelegate
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityOrderTrackingDetailsBinding
import com.torrovik.storefront.models.order.OrderTrackingProductItem
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.view.general.adapter.RecyclerListAdapter
import com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel
import com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel.Action
import com.torrovik.storefront.widget.InfoTooltipBottomSheetModal
import com.torrovik.storefront.widget.StorefrontNavigationViewPager.NavigationViewItem
import com.torrovik.storefront.widget.ViewReceiptBottomSheetModal
import com.torrovik.utils.logger.core.Logger
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class OrderTrackingDetailsActivity : Hilt_OrderTrackingDetailsActivity() {

    override val viewModel: OrderTrackingDetailsActivityViewModel by viewModels()
    /**
     * The adapter is created with the activity and attached to the list in setupBinding. Its
     * contents arrive only through observeOrderTrackingProductItems.
     */
    private val productAdapter = RecyclerListAdapter<OrderTrackingProductItem>(
        itemContainer = R.layout.item_order_tracking_product,
    )

    /**
     * Both delegates are wrapped in Lazy, so neither is built until the first get(), which happens
     * only when a LogInUser or SignUpGuest action arrives.
     */
    @Inject lateinit var logInDelegate: Lazy<LogInWithSSOConnectionDelegate>
    @Inject lateinit var signUpDelegate: Lazy<SignUpWithSSOConnectionDelegate>

    /**
     * The launcher is registered as a field so it exists before the activity starts. The callback
     * ignores the returned value and always asks the view model to turn on all channels once the
     * settings screen comes back.
     */
    private val settingScreenLauncher = registerForActivityResult(NotificationSystemSettingLauncher()) {
        viewModel.turnOnAllChannels()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val binding: ActivityOrderTrackingDetailsBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_order_tracking_details,
        )
        // Binding must come first because setSupportActionBar needs its toolbar.
        // setupSupportActionBar works only after setSupportActionBar, since supportActionBar is
        // null until then.
        setupBinding(binding)
        setSupportActionBar(binding.toolbar)
        setupSupportActionBar()
        pullOrder()
        observeOrderTrackingProductItems()
        observeActions()
    }

    private fun setupBinding(binding: ActivityOrderTrackingDetailsBinding) {
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        // The safe call skips the styling when the binding has no orderTrackingInfo view.
        binding.postOrderProgress.orderTrackingInfo?.setTextAppearance(R.style.Slice_TextAppearance_Body_15)

        binding.orderItems.apply {
            setHasFixedSize(false)
            adapter = productAdapter
        }
    }

    private fun setupSupportActionBar() {
        supportActionBar?.apply {
            setupHomeAsUpButton()
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_down_arrow_toolbar)
        }
    }

    private fun pullOrder() {
        // A missing extra yields null, or false for the flag, and these values reach the view
        // model unchanged. The keys must match the ones newIntent writes.
        val orderTrackingSource: Order? = intent.getParcelableExtra(ORDER)
        val trackingOrder: TrackingOrder? = intent.getParcelableExtra(TRACKING_ORDER)
        val isIntentFromWebToApp = intent.getBooleanExtra(IS_WEB_TO_APP_TRANSITION, false)
        viewModel.performOrderPulling(
            orderTrackingSource,
            trackingOrder,
            isIntentFromWebToApp,
        )
    }

    private fun observeOrderTrackingProductItems() {
        viewModel.orderProductDelegate.items.observe(this) {
            productAdapter.submitList(it)
        }
    }

    private fun observeActions() {
        viewModel.actions.clearAndObserve(this) {
            when (it) {
                is Action.OpenMapsDirections -> openMapsDirections(it.url)
                is Action.StartSupportActivity -> openSupportActivity()
                is Action.ViewReceipt -> openViewReceiptBottomSheet(it.order, it.trackingOrder)
                is Action.OnInfoClick -> showInfoBottomSheet()
                // The launcher takes no input, so it is started with the no-argument launch.
                Action.OpenSystemNotificationSettings -> settingScreenLauncher.launch()
                Action.NavigateToHomeScreen -> navigateToHomeScreen()
                is Action.LogInUser -> logInUser(it.connection)
                is Action.SignUpGuest -> signUp()
            }
        }
    }

    private fun openMapsDirections(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(intent)
    }

    private fun openSupportActivity() {
        storefrontDelegate.startActivity(SupportActivity::class.java)
    }

    private fun openViewReceiptBottomSheet(order: Order, trackingOrder: TrackingOrder?) {
        val bottomSheetModal = ViewReceiptBottomSheetModal.newInstance(order, trackingOrder)
        val fragmentManager = supportFragmentManager
        // The tag names the fragment inside the fragment manager.
        bottomSheetModal.show(fragmentManager, "ViewReceiptBottomSheetModal")
    }

    private fun showInfoBottomSheet() {
        val title = getString(R.string.order_tracking_eta_modal_title)
        val message = getString(R.string.order_tracking_eta_modal_description)
        val positiveButton = getString(R.string.order_tracking_eta_modal_got_it)
        val bottomSheetModal = InfoTooltipBottomSheetModal.newInstance(title, message, positiveButton)
        val fragmentManager = supportFragmentManager
        bottomSheetModal.show(fragmentManager, "InfoTooltipBottomSheetModal")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // This calls the overridden onBackPressed, so it may open the home screen instead
                // of finishing. The dismissal is reported to the view model either way, and
                // returning true consumes the click.
                onBackPressed()
                viewModel.dismissOrderTrackingDetails()
                true
            }

            else -> {
                // Returning false leaves other menu items to other handlers.
                false
            }
        }
    }

    private fun logInUser(connection: SSOConnection) {
        // The delegate's result is moved to the main thread before the view model is updated. A
        // failure is only logged, with a message only when the error has one. The subscription is
        // passed to autoDispose.
        val disposable = logInDelegate.get().logIn(this, connection)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.updateSliceRewardsAfterAuth()
            }, { error ->
                Logger.log {
                    error.message?.let { message = it }
                    throwable = error
                }
            })

        autoDispose(disposable)
    }

    private fun signUp() {
        val disposable = signUpDelegate.get().signUp(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.updateSliceRewardsAfterAuth()
            }, { error ->
                Logger.log {
                    error.message?.let { message = it }
                    throwable = error
                }
            })

        autoDispose(disposable)
    }

    private fun navigateToHomeScreen() {
        // The home screen opens at its HOME tab through its first-launch intent, unlike the plain
        // intent used in onBackPressed.
        startActivityWithAnimation(
            HomeActivity.createFirstLaunchIntent(
                context = this,
                startDestination = NavigationViewItem.ItemType.HOME,
            ),
        )
    }

    override fun onBackPressed() {
        // When other activities sit below this one in the task, normal back handling finishes this
        // screen and returns to them.
        if (!isTaskRoot) {
            super.onBackPressed()
        } else {
            // Nothing to go back to in this task, so open the home screen instead of closing the app.
            startActivityWithAnimation(
                HomeActivity.createIntent(this),
            )
        }
    }

    companion object {

        /**
         * The keys are private, so callers must build the intent through newIntent for pullOrder
         * to find its extras.
         */
        private const val ORDER = "extra_order"
        private const val TRACKING_ORDER = "tracking_order"
        private const val IS_WEB_TO_APP_TRANSITION = "is_web_to_app_transition"

        /**
         * The defaults of null, null and false match what pullOrder reads when an extra is absent,
         * so every argument can be left out.
         */
        fun newIntent(
            context: Context,
            orderTrackingSource: Order? = null,
            trackingOrder: TrackingOrder? = null,
            isIntentFromWebToApp: Boolean = false,
        ): Intent {
            return Intent(
                context,
                OrderTrackingDetailsActivity::class.java,
            ).apply {
                putExtra(ORDER, orderTrackingSource)
                putExtra(TRACKING_ORDER, trackingOrder)
                putExtra(IS_WEB_TO_APP_TRANSITION, isIntentFromWebToApp)
            }
        }
    }
}
