/*
 * Drives a multi-step checkout pager that asks only for the personal, location and payment details
 * that are not already complete, then hands off to order review. The constructor decides which
 * step fragments are needed and lists them in a fixed order. On a fresh start it reads this from
 * cart and payment state, and on recreation from the saved Bundle. Each step's submit callback
 * stores its data through the cart or user manager and advances lastCompletedStep. That setter
 * pages forward, redraws the disabled step dots, or launches review and finishes the activity once
 * every page is done. If no step is needed, construction launches review and throws.
 */
package com.torrovik.storefront.viewmodels.userinfo

import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.exceptions.CheckoutNotRequiredThrowable
import com.torrovik.feature.launchers.ReviewOrderLauncher
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.user.User
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.view.userinfo.CheckoutActivity
import com.torrovik.storefront.view.userinfo.UserInfoLocationFragment
import com.torrovik.storefront.view.userinfo.UserInfoPaymentSelectorFragment
import com.torrovik.storefront.view.userinfo.UserInfoPersonalFragment
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import kotlin.math.abs
import kotlin.reflect.KClass

class CheckoutViewModel(
    val activity: CheckoutActivity,
    val savedInstanceState: Bundle?,
    val cartManager: CartManager,
    val userManager: UserManager,
    val storefrontAnalytics: StorefrontAnalytics,
    isPaymentMethodCompleted: Boolean,
    val reviewOrderLauncher: ReviewOrderLauncher
) : BaseObservable(),
    UserInfoPersonalViewModel.UserInfoPersonalSubmittedListener,
    UserInfoLocationViewModel.UserInfoLocationSubmittedListener,
    UserInfoPaymentViewModel.OnUserInfoPaymentSubmittedListener {
    /**
     * These flags decide the page list and are what onSaveInstanceState persists, so a recreated
     * instance rebuilds the same pages even if cart completeness has changed since.
     */
    private var stepPersonalNeeded: Boolean = true
    private var stepLocationNeeded: Boolean = true
    private var stepPaymentNeeded: Boolean = true

    /**
     * Filled only in init, always in the order personal, location, payment; a pager position is an
     * index into this list.
     */
    private val fragmentClasses = mutableListOf<KClass<*>>()

    val totalCheckoutPageCount: Int
        get() = fragmentClasses.size

    val pagerIndicatorVisible: ObservableField<Boolean> = ObservableField(true)
    val showSignInButton: ObservableField<Boolean> = ObservableField(false)

    /**
     * Count of completed pages, which is also the index of the page to show next. Example with 3
     * pages: going from 1 to 2 refreshes pages and dots and calls changePage(2); going to 3
     * launches review. Setting the current value again does nothing.
     */
    var lastCompletedStep = 0
        set(value) {
            val prev = field
            field = value

            // The prev != value check keeps a repeated assignment of the final count from
            // launching review a second time.
            if (value >= totalCheckoutPageCount && prev != value) {
                // All steps completed!  Review Order
                navigateToReviewOrder()
            } else {
                if (value != prev) {
                    activity.notifyPagesChanged()
                    redrawDisabledStepIndicator()
                }

                if (value > prev) {
                    activity.changePage(value)
                }
            }
        }

    /**
     * Completed pages plus the current one; for example, lastCompletedStep 1 enables 2 pages.
     */
    val enabledCheckoutPageCount: Int
        get() = lastCompletedStep + 1

    init {
        storefrontAnalytics.onParticipateInAccountRequiredExperiment("control")
        // Runs before the completeness checks below, so those checks read the cart after
        // userManager defaults are applied.
        cartManager.populateDefaults(userManager)

        if (savedInstanceState == null) {
            stepPersonalNeeded = !cartManager.isPersonalDetailComplete()
            stepLocationNeeded = !cartManager.isLocationDetailComplete()
            stepPaymentNeeded = !isPaymentMethodCompleted
        } else {
            // Saved flags win over current cart state; a missing key reads as false.
            stepPersonalNeeded = savedInstanceState.getBoolean(KEY_PERSONAL_DETAIL)
            stepLocationNeeded = savedInstanceState.getBoolean(KEY_LOCATION_DETAIL)
            stepPaymentNeeded = savedInstanceState.getBoolean(KEY_PAYMENT_DETAIL)
            showSignInButton.set(savedInstanceState.getBoolean(KEY_SIGN_IN_BTN_VISIBILITY, false))
        }

        if (stepPersonalNeeded) fragmentClasses.add(UserInfoPersonalFragment::class)
        if (stepLocationNeeded) fragmentClasses.add(UserInfoLocationFragment::class)
        if (stepPaymentNeeded) fragmentClasses.add(UserInfoPaymentSelectorFragment::class)

        // Need fragmentClasses input size to determine lastCompletedStep
        if (savedInstanceState != null) {
            // Must come after fragmentClasses is filled, because the setter compares against
            // totalCheckoutPageCount. A nonzero value also makes the setter call back into the
            // activity during construction.
            lastCompletedStep = savedInstanceState.getInt(KEY_LAST_COMPLETED_STEP)
        }

        pagerIndicatorVisible.set(totalCheckoutPageCount > 1)

        // With no pages to show, review is launched and the throwable aborts construction, so the
        // caller never receives a view model.
        if (totalCheckoutPageCount == 0) {
            navigateToReviewOrder()
            throw CheckoutNotRequiredThrowable()
        }
    }

    private fun navigateToReviewOrder() {
        reviewOrderLauncher.launch(activity)
        activity.finish()
    }

    /**
     * Creates the fragment through its no-argument constructor. As a side effect, it resets
     * showSignInButton based on whichever fragment was created last.
     */
    fun getCheckoutFragmentForPosition(position: Int): Fragment {
        val fragmentClass = getFragmentByPosition(position)

        val constructor = fragmentClass.java.newInstance() as Fragment
        (constructor as? UserInfoLocationFragment)?.apply { isCheckoutFlow = true }

        showSignInButton.set(constructor is UserInfoPersonalFragment && !userManager.isLoggedIn())

        return constructor
    }

    /**
     * An out-of-range position is logged and then looked up in the full three-step order, so
     * positions 0 to 2 still resolve.
     */
    fun getFragmentByPosition(position: Int): KClass<*> {
        return try {
            fragmentClasses[position]
        } catch (exception: IndexOutOfBoundsException) {
            Logger.log {
                level = Level.ERROR
                message = getMessageWithLogSource(
                    "Position $position is out of bound in list of ${fragmentClasses.joinToString()}"
                )
                throwable = exception
            }

            mutableListOf<KClass<*>>(
                UserInfoPersonalFragment::class,
                UserInfoLocationFragment::class,
                UserInfoPaymentSelectorFragment::class
            )[position]
        }
    }

    /**
     * Returns -1 when the class is not among the shown pages.
     */
    private fun getPositionForFragment(fragmentClass: KClass<*>): Int {
        return fragmentClasses.indexOf(fragmentClass)
    }

    /**
     * Adds or removes dots until the disabled count equals total minus enabled pages. Example: 3
     * pages, lastCompletedStep 0 and no dots yet gives 3 - 1 - 0 = 2 dots to add.
     */
    fun redrawDisabledStepIndicator() {
        val numDots = activity.getDisabledStepIndicatorCount()
        val newDotCount = totalCheckoutPageCount - enabledCheckoutPageCount - numDots

        if (newDotCount > 0) {
            repeat(newDotCount) {
                activity.addDisabledStepIndicator()
            }
        } else if (newDotCount < 0) {
            repeat(abs(newDotCount)) {
                activity.removeDisabledStepIndicator()
            }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_PERSONAL_DETAIL, stepPersonalNeeded)
        outState.putBoolean(KEY_LOCATION_DETAIL, stepLocationNeeded)
        outState.putBoolean(KEY_PAYMENT_DETAIL, stepPaymentNeeded)
        outState.putInt(KEY_LAST_COMPLETED_STEP, lastCompletedStep)
        // The key is written only when the field holds a value; on restore, a missing key reads as
        // false.
        showSignInButton.get()?.let { outState.putBoolean(KEY_SIGN_IN_BTN_VISIBILITY, it) }
    }

    /**
     * Falls back to an empty Address when the cart has none.
     */
    override val address: Address
        get() = cartManager.getAddress() ?: Address()

    override val includeEditInstructions: Boolean
        get() = true

    override fun onLocationInfoSubmitted(address: Address) {
        // The cart and the user keep a copy of the submitted address.
        val newAddress = address.copy()
        cartManager.setAddress(newAddress)
        userManager.currentAddress = newAddress
        setLastCompletedFragmentClass(UserInfoLocationFragment::class)
    }

    override fun onLocationFound() {
        storefrontAnalytics.locationFound("checkout")
    }

    override fun onPersonalInfoSubmitted(user: User) {
        cartManager.cart.apply {
            firstName = user.firstName
            lastName = user.lastName
            deliveryTelephone = user.phone
            email = user.email
        }
        setLastCompletedFragmentClass(UserInfoPersonalFragment::class)
    }

    override fun onPaymentInfoSubmitted(paymentMethod: PaymentMethod) {
        // The step advances only inside the callback handed to setPaymentMethod, after the
        // preference update.
        cartManager.setPaymentMethod(paymentMethod) {
            userManager.updatePaymentMethodPreference(paymentMethod)
            setLastCompletedFragmentClass(UserInfoPaymentSelectorFragment::class)
        }
    }

    /**
     * Example: with pages [location, payment], submitting location gives index 0, so the step
     * becomes 1 and the pager moves to payment. An absent class yields index -1, so the step
     * becomes 0.
     */
    private fun setLastCompletedFragmentClass(fragmentClass: KClass<*>) {
        lastCompletedStep = getPositionForFragment(fragmentClass) + 1
    }

    companion object {
        const val KEY_PERSONAL_DETAIL = "PERSONAL_DETAIL_NEEDED"
        const val KEY_LOCATION_DETAIL = "LOCATION_DETAIL_NEEDED"
        const val KEY_PAYMENT_DETAIL = "PAYMENT_DETAIL_NEEDED"
        const val KEY_LAST_COMPLETED_STEP = "LAST_COMPLETED_STEP"
        const val KEY_SIGN_IN_BTN_VISIBILITY = "SIGN_IN_BUTTON_VISIBILITY"
        const val IS_PAYMENT_METHOD_COMPLETED = "IS_PAYMENT_METHOD_COMPLETED"
    }
}
