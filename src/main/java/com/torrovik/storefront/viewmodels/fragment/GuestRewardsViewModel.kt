/*
 * Backs a rewards screen: it turns loyalty data into a formatted description, shows or hides a
 * cart button based on cart state events, and emits log-in and sign-up actions. onViewCreated
 * starts both observers. Loyalty outcomes are collected on the default dispatcher and cart events
 * arrive after a 200 ms delay, so both post their values instead of setting them. Each button
 * click logs an analytics event and then posts an action, and onStop posts None to the action
 * stream.
 */
package com.torrovik.storefront.viewmodels.fragment

import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.extensions.withoutFractionalPart
import com.torrovik.feature.authentication.domain.analytics.ClickedToSignInEvent
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.loyalty.domain.model.LoyaltyData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.CartItemsChangedListener
import com.torrovik.storefront.viewmodels.general.CartItemsChangedListener.ItemsCartState
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class GuestRewardsViewModel(
    application: StorefrontApplication,
    private val loyalty: Loyalty,
    private val cartManager: CartManager,
    private val analytics: Analytics,
    private val resources: Resources,
    private val dispatchersProvider: DispatchersProvider
) : BaseFragmentViewModel(application) {

    /**
     * Holds the current cart subscription so that a repeated observeCartChanges call can drop it
     * from the container before subscribing again.
     */
    private var cartItemsDisposable: Disposable? = null

    // region View States
    val isCartCTAButtonVisible = MutableLiveData<Boolean>().default_(false)
    /**
     * Stays empty until the first successful loyalty outcome reaches prepareText.
     */
    val rewardsDescriptionText = MutableLiveData<String>().default_("")

    /**
     * Read-only view of the font scale flag, which only setDeviceFontScale writes.
     */
    val isFontScaleOn: LiveData<Boolean>
        get() = _isFontScaleOn
    private val _isFontScaleOn = MutableLiveData(false)

    @StyleRes
    val termsOfServiceStyleResId = R.style.Slice_TextAppearance_Caption1

    /**
     * Holds a resolved color int, not a resource id, as the annotation and the getColor call show.
     * It is read once at construction.
     */
    @ColorInt
    val termsOfServiceLinkColorResId =
        resources.getColor(R.color.cp_dark_gray, null)
    // endregion

    // region Actions
    private val mActions = QueuedMutableLiveData<Action>()
    /**
     * Exposes the queued action stream to the view as read-only.
     */
    val actions: LiveData<Action> get() = mActions
    // endregion

    override fun onViewCreated(savedInstanceState: Bundle?) {
        observeLoyaltyChanges()
        // Each call to onViewCreated launches another loyalty collector, while observeCartChanges
        // replaces its earlier subscription.
        observeCartChanges()
    }

    private fun observeLoyaltyChanges() {
        safeViewModelScope.launch(dispatchersProvider.default) {
            // Loading outcomes are ignored and failures are only logged, so the text keeps its
            // last value until a Success arrives.
            loyalty.loyaltyDataFlow.collect { outcome ->
                when (outcome) {
                    is Outcome.Success -> prepareText(outcome.value)
                    is Outcome.Failed -> logLoyaltyDataError(outcome.throwable)
                    is Outcome.Loading -> Unit
                }
            }
        }
    }

    /**
     * The minimum credit, with its fractional part removed, and the required points fill the two
     * format arguments of slice_rewards_desc, in that order.
     */
    private fun prepareText(loyaltyData: LoyaltyData) {
        // Collected off the main thread, so the value has to be posted
        rewardsDescriptionText.postValue(
            resources.getString(
                R.string.slice_rewards_desc,
                loyaltyData.minCreditForPoint.withoutFractionalPart(),
                loyaltyData.requiredPoints
            )
        )
    }

    fun observeCartChanges() {
        cartItemsDisposable?.let(disposableContainer::remove)
        // In RxJava, delay without a scheduler emits on the computation scheduler, so the handlers
        // below must use postValue.
        val disposable = cartManager.cartItemsChangeListener.delay(
            200,
            TimeUnit.MILLISECONDS
        ).subscribe { state: CartItemsChangedListener.ItemsCartState ->
            when (state) {
                ItemsCartState.CartNotEmpty -> isCartCTAButtonVisible.postValue(true)

                ItemsCartState.EmptyCart -> isCartCTAButtonVisible.postValue(false)

                // Only CartNotEmpty and EmptyCart change visibility. The other two states leave
                // the button as it was.
                ItemsCartState.FirstItemAddedInCart -> Unit

                ItemsCartState.ItemSentToSubscriber -> Unit
            }
        }

        // The container disposes the subscription with the view model; every call disposes the
        // previous subscription, adds a new one and replaces the stored reference.
        disposableContainer.add(disposable)
        cartItemsDisposable = disposable
    }

    fun onClickLogIn() {
        trackClickToSignIn(ClickedToSignInEvent.Companion.Method.LogInWithEmail)
        mActions.postValue(Action.LogIn)
    }

    fun onClickSignUp() {
        trackClickToSignIn(ClickedToSignInEvent.Companion.Method.SignUpWithEmail)
        mActions.postValue(Action.SignUp)
    }

    fun setDeviceFontScale(scale: Float) {
        // The comparison is strict, so a scale of exactly 1.0 gives false and 1.15 gives true.
        // Setting value directly means this must be called on the main thread.
        _isFontScaleOn.value = scale > 1.0f
    }

    private fun trackClickToSignIn(loginMethod: ClickedToSignInEvent.Companion.Method) {
        // Both click handlers report the same screen location and differ only in the method.
        analytics.logEvent(ClickedToSignInEvent(method = loginMethod, location = ApplicationLocation.RewardMainScreen))
    }

    private fun logLoyaltyDataError(e: Throwable) {
        Logger.log { level = Level.ERROR; message = "Error retrieving how it works steps info."; throwable = e }
    }

    sealed class Action {
        data object LogIn : Action()

        data object SignUp : Action()

        data object None : Action()
    }

    override fun onStop() {
        super.onStop()
        // Posting None on stop makes None the latest held value, replacing the last log-in or
        // sign-up action.
        mActions.postValue(Action.None)
    }
}
