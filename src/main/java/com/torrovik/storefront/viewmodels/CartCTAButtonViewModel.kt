/*
 * Drives a floating cart call-to-action button: it turns the cart manager's item-state changes
 * into button visibility, label text and one-shot view actions, and logs analytics when the button
 * first appears or is tapped. onResume pushes the current cart state and then subscribes to cart
 * changes, and onStop disposes those subscriptions. Both hooks do nothing when the menu redesign
 * feature flag is on. Item-state events are handled 200 ms late, while completed calculator states
 * from the cart state stream go to the minimum spend delegate. LiveData is updated with postValue,
 * which may be called off the main thread.
 */
package com.torrovik.storefront.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.ui.cart.analytics.ClickedFloatingCartEvent
import com.torrovik.core.ui.cart.analytics.ViewedFloatingCartEvent
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.delegates.cart.MinimumSpendDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import com.torrovik.storefront.viewmodels.general.CartItemsChangedListener
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class CartCTAButtonViewModel(
    application: StorefrontApplication,
    val minimumSpendDelegate: MinimumSpendDelegate,
    private val cartRepository: CartRepository,
    private val userRepository: UserRepository,
    private val analytics: Analytics,
) : BaseViewModel(application) {

    companion object {
        /**
         * Builds the delegate with the minimum order amount format string and takes the
         * repositories and analytics from the application.
         */
        fun getInstance(application: StorefrontApplication): CartCTAButtonViewModel {
            val minimumSpendDelegate =
                MinimumSpendDelegate.getInstance(
                    application.resources,
                    R.string.format_minimum_order_amount,
                )
            val cartRepository = application.cartRepository
            val userRepository = application.userRepository
            val analytics = application.analytics
            return CartCTAButtonViewModel(application, minimumSpendDelegate, cartRepository, userRepository, analytics)
        }
    }

    private val cartManager: CartManager
        get() = app.cartManager

    private val user: User?
        get() = userRepository.userFlow.value.orNull()

    /**
     * Read from the repository on every access, so analytics and the shop name use whatever shop
     * is current at that moment.
     */
    private val shop: Shop?
        get() = cartRepository.shop

    /**
     * Set by the owning screen and passed unchanged into both analytics events; it stays null if
     * never set.
     */
    var screenLocation: ApplicationLocation? = null
    val cartItemCount = MutableLiveData<String?>()
    val shopName = MutableLiveData<String>()
    val buttonVisibility = MutableLiveData(false)

    /**
     * A var because a disposed CompositeDisposable disposes anything added to it at once, so a new
     * container is needed before subscribing again.
     */
    private var cartCTACompositeDisposable = CompositeDisposable()

    /**
     * One-shot commands for the view; None is the reset value, so LiveData does not replay an old
     * command to an observer that attaches later.
     */
    sealed class Action {
        object None : Action()
        object AnimateButton : Action()

        data class LaunchCartActivity(val transitionView: View) : Action()

        data class AnimateCartItems(val numberOfItemsInCart: String) : Action()
    }

    private fun getFeatureFlagManager(): FeatureFlagManager {
        return app.featureFlagManager
    }

    private fun isMenuRedesignEnabled(): Boolean {
        return getFeatureFlagManager().isFeatureFlagEnabled(FeatureFlag.AppVisionMenuRedesign)
    }

    private var mActions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = mActions

    fun observeCartChanges() {
        // Replacing the container first means each onResume leaves one pair of subscriptions
        // instead of stacking duplicates on top of earlier ones.
        cartCTACompositeDisposable.dispose()
        cartCTACompositeDisposable = CompositeDisposable()

        cartManager.cartItemsChangeListener
            .delay(200, TimeUnit.MILLISECONDS)
            .subscribe {
                updateButtonByItemsInCart(it)
            }
            .disposedBy(cartCTACompositeDisposable)

        cartManager.cartState
            .subscribe {
                // Only completed calculations update the minimum spend; in-progress or other
                // states are ignored.
                if (it.state is CartCalculator.CalculatorState.Completed) {
                    minimumSpendDelegate.updateWithCompleteState(it)
                }
            }
            .disposedBy(cartCTACompositeDisposable)
    }

    /**
     * Each state maps to one effect, and the label is then refreshed in every case.
     * FirstItemAddedInCart posts AnimateButton and logs the viewed event without changing
     * visibility. CartNotEmpty shows the button and EmptyCart hides it. ItemSentToSubscriber posts
     * AnimateCartItems with the current formatted quantity. Any other state only refreshes the
     * label.
     */
    fun updateButtonByItemsInCart(cartItemsChangedListenerStateChange: CartItemsChangedListener.ItemsCartState) {
        if (cartItemsChangedListenerStateChange == CartItemsChangedListener.ItemsCartState.FirstItemAddedInCart) {
            mActions.postValue(Action.AnimateButton)
            trackViewedCart()
        } else if (cartItemsChangedListenerStateChange == CartItemsChangedListener.ItemsCartState.CartNotEmpty) {
            buttonVisibility.postValue(true)
        } else if (cartItemsChangedListenerStateChange == CartItemsChangedListener.ItemsCartState.EmptyCart) {
            buttonVisibility.postValue(false)
        } else if (cartItemsChangedListenerStateChange == CartItemsChangedListener.ItemsCartState.ItemSentToSubscriber) {
            mActions.postValue(Action.AnimateCartItems(cartManager.formattedCartQuantity))
        }
        updateButtonMessage()
    }

    fun updateButtonMessage() {
        cartItemCount.postValue(cartManager.formattedCartQuantity)
        shopName.postValue(shop?.name)
    }

    /**
     * The click is logged before the action is posted, and the tapped view travels with the action
     * as the transition origin.
     */
    fun onClick(view: View) {
        trackClickedCart()
        mActions.postValue(Action.LaunchCartActivity(view))
    }

    override fun onResume() {
        super<BaseViewModel>.onResume()
        // With the redesign flag on, the button is neither refreshed nor subscribed to cart
        // changes.
        if (isMenuRedesignEnabled()) return
        // Applying the current state first gives the button correct visibility and text before any
        // change event arrives.
        updateButtonByItemsInCart(cartManager.itemInCartState)
        observeCartChanges()
    }

    override fun onStop() {
        super<BaseViewModel>.onStop()
        if (isMenuRedesignEnabled()) return
        // Set synchronously so that a pending action, such as LaunchCartActivity, is not delivered
        // again when the view returns.
        mActions.value = Action.None
        // The minimum spend is cleared only for an empty cart, so a non-empty cart keeps its last
        // value across a stop.
        if (cartManager.isCartEmpty()) {
            minimumSpendDelegate.clearMinimumSpent()
        }
        cartCTACompositeDisposable.dispose()
    }

    /**
     * Both events carry the same fields. The last field is true when the shop is open for pickup
     * or delivery; for example, pickup open and delivery closed gives true. It is null when there
     * is no shop.
     */
    private fun trackClickedCart() {
        analytics.logEvent(
            ClickedFloatingCartEvent(
                screenLocation,
                shop?.shopId,
                cartRepository.cartQuantity,
                shop?.isOpenForDelivery,
                shop?.isOpenForPickup,
                shop?.let { it.isOpenForPickup || it.isOpenForDelivery },
            ),
        )
    }

    private fun trackViewedCart() {
        analytics.logEvent(
            ViewedFloatingCartEvent(
                screenLocation,
                shop?.shopId,
                cartRepository.cartQuantity,
                shop?.isOpenForDelivery,
                shop?.isOpenForPickup,
                shop?.let { it.isOpenForPickup || it.isOpenForDelivery },
            ),
        )
    }
}
