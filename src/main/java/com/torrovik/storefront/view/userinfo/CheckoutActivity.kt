/*
 * Runs a multi-step checkout in a ViewPager2 whose pages, page count and step logic come from a
 * CheckoutViewModel built in onCreate. The activity passes submissions from the personal, location
 * and payment steps to that view model. It sends payment-dialog callbacks to the first
 * UserInfoPaymentFragment held by the fragment manager. The view model drives the screen back
 * through the public methods that change page, refresh the page count and add or remove
 * disabled-step placeholders. If the view model can't be built it stays null: the adapter reports
 * zero pages and the view-model forwarding callbacks do nothing.
 */
package com.torrovik.storefront.view.userinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.exceptions.CheckoutNotRequiredThrowable
import com.torrovik.feature.launchers.ReviewOrderLauncher
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.user.User
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityCheckoutBinding
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.view.PaymentMethodDialogFragment
import com.torrovik.storefront.viewmodels.userinfo.CheckoutViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity(),
    UserInfoPersonalViewModel.UserInfoPersonalSubmittedListener,
    UserInfoLocationViewModel.UserInfoLocationSubmittedListener,
    UserInfoPaymentViewModel.OnUserInfoPaymentSubmittedListener,
    UserInfoPaymentViewModel.OnAddPaymentDialogBackListener,
    PaymentMethodDialogFragment.OnPaymentMethodSelectedListener {

    /**
     * Hilt fills both fields during super.onCreate, so they are set before the view model is built
     * further down onCreate.
     */
    @Inject
    lateinit var reviewOrderLauncher: ReviewOrderLauncher

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    private var binding: ActivityCheckoutBinding? = null
    private var pagerAdapter: ScreenSlidePagerAdapter? = null
    private var pager: ViewPager2? = null

    /**
     * Stays null when the constructor throws CheckoutNotRequiredThrowable, so every use goes
     * through a null-safe call.
     */
    internal var viewModel: CheckoutViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        // The toolbar takes the status bar inset and the root takes the navigation bar inset,
        // because edge-to-edge drawing was just turned on.
        binding?.toolbar?.let { with(ViewUtils) { it.applyStatusBarInset() } }
        binding?.root?.let { with(ViewUtils) { it.applyNavigationBarInset() } }
        try {
            // A missing IS_PAYMENT_METHOD_COMPLETED extra is read as true.
            viewModel = CheckoutViewModel(
                activity = this,
                savedInstanceState = savedInstanceState,
                cartManager = app.cartManager,
                userManager = app.userManager,
                storefrontAnalytics = app.storefrontAnalytics,
                isPaymentMethodCompleted = intent.getBooleanExtra(KEY_IS_PAYMENT_METHOD_COMPLETED, true),
                reviewOrderLauncher = reviewOrderLauncher
            )
        } catch (throwable: CheckoutNotRequiredThrowable) {
            // Checkout isn't required; viewModel stays null
        }

        binding?.let {
            it.viewModel = viewModel
            setSupportActionBar(it.toolbar)
            supportActionBar?.setupHomeAsUpButton()

            pager = it.checkoutViewPager
            pagerAdapter = ScreenSlidePagerAdapter(supportFragmentManager, this.lifecycle)
            pager?.adapter = pagerAdapter
            // The indicator both follows the pager and observes the adapter, so notifyPagesChanged
            // also updates the indicator.
            it.checkoutStepIndicator.setViewPager(pager)
            pagerAdapter?.registerAdapterDataObserver(it.checkoutStepIndicator.adapterDataObserver)
            pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                // Each selected page overwrites lastCompletedStep, including backward moves: going
                // from page 2 back to page 1 sets it to 1.
                override fun onPageSelected(position: Int) {
                    viewModel?.lastCompletedStep = position
                }
            })
        }
        // Runs after the pager and indicator exist; it is skipped when there is no view model.
        viewModel?.redrawDisabledStepIndicator()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel?.onSaveInstanceState(outState)
    }

    /**
     * Without a view model the location step gets an empty Address, and includeEditInstructions
     * below defaults to true.
     */
    override val address: Address
        get() = viewModel?.address ?: Address()

    override val includeEditInstructions: Boolean
        get() = viewModel?.includeEditInstructions ?: true

    override fun onLocationInfoSubmitted(address: Address) {
        viewModel?.onLocationInfoSubmitted(address)
    }

    override fun onLocationFound() {
        viewModel?.onLocationFound()
    }

    override fun onPersonalInfoSubmitted(user: User) {
        viewModel?.onPersonalInfoSubmitted(user)
    }

    override fun onPaymentInfoSubmitted(paymentMethod: PaymentMethod) {
        viewModel?.onPaymentInfoSubmitted(paymentMethod)
    }

    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        // UserInfoAddCardFragment is also a UserInfoPaymentFragment, so whichever matching
        // fragment comes first in the manager's list gets the call; if none exists nothing
        // happens.
        supportFragmentManager.fragments.filterIsInstance<UserInfoPaymentFragment>().firstOrNull()
            ?.onPaymentMethodSelected(paymentMethod)
    }

    override fun onAddPaymentClickBack() {
        supportFragmentManager.fragments.filterIsInstance<UserInfoPaymentFragment>().firstOrNull()
            ?.showPaymentMethodDialog(ApplicationLocation.CheckoutScreen)
    }

    override fun onAddPaymentMethodSelected() {
        supportFragmentManager.fragments.filterIsInstance<UserInfoPaymentFragment>().firstOrNull()
            ?.onAddPaymentMethodSelected()
    }

    override fun onBackPressed() {
        val pager = this.pager
        // Back walks the pager one page at a time, so from page 2 it moves to page 1. Only on page
        // 0, or with no pager, does the activity close.
        if (pager != null && pager.currentItem != 0) {
            pager.currentItem = pager.currentItem - 1
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments in the activity's own fragment manager receive the result; their child
        // fragments are not reached here.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    private inner class ScreenSlidePagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
        /**
         * Reports zero pages without a view model, so createFragment and its non-null assertion
         * are never reached in that case.
         */
        override fun getItemCount(): Int = viewModel?.enabledCheckoutPageCount ?: 0

        override fun createFragment(position: Int): Fragment {
            return viewModel!!.getCheckoutFragmentForPosition(position)
        }
    }

    /**
     * Each call adds one more placeholder view to the disabled-step container.
     */
    fun addDisabledStepIndicator() {
        binding?.let {
            layoutInflater.inflate(R.layout.view_checkout_disabled_step, it.disabledStepIndicator, true)
        }
    }

    fun removeDisabledStepIndicator() {
        // Removes the first placeholder; does nothing when the container is empty or the binding
        // is missing.
        val stepIndicatorCount = binding?.disabledStepIndicator?.childCount ?: 0
        if (stepIndicatorCount > 0) {
            binding?.disabledStepIndicator?.removeViewAt(0)
        }
    }

    fun getDisabledStepIndicatorCount(): Int {
        return binding?.disabledStepIndicator?.childCount ?: 0
    }

    fun changePage(toPage: Int) {
        // ViewPager2 clamps the index to the adapter's range. A change of page fires
        // onPageSelected, which updates lastCompletedStep.
        pager?.currentItem = toPage
    }

    fun notifyPagesChanged() {
        // Makes the adapter re-read enabledCheckoutPageCount; the observer registered in onCreate
        // passes the change on to the step indicator.
        pagerAdapter?.notifyDataSetChanged()
    }

    /**
     * Null when no payment fragment is currently held.
     */
    override fun getSelectedPaymentMethod(): PaymentMethod? =
        supportFragmentManager.fragments.filterIsInstance<UserInfoPaymentFragment>().firstOrNull()
            ?.getSelectedPaymentMethod()

    companion object {
        private const val KEY_IS_PAYMENT_METHOD_COMPLETED = "IS_PAYMENT_METHOD_COMPLETED"

        /**
         * @param isPaymentDetailsCompleted passed on to the checkout view model; defaults to true when missing
         * @return Intent for starting CheckoutActivity
         */
        fun newIntent(context: Context, isPaymentDetailsCompleted: Boolean): Intent {
            // The flag is stored under the same key onCreate reads.
            val checkoutIntent = Intent(context, CheckoutActivity::class.java)
            checkoutIntent.putExtra(KEY_IS_PAYMENT_METHOD_COMPLETED, isPaymentDetailsCompleted)
            return checkoutIntent
        }
    }
}
