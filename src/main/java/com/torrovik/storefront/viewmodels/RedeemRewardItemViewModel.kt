/*
 * Drives the cart screen's loyalty reward section. Each emission from the cart manager's cart
 * state stream re-runs the reward and shop-eligibility checks, then posts LiveData values that
 * hide, show or fill the section. The reward item found in the cart is cached in rewardItemAtCart.
 * The description, instructions and cost getters all read that cache, so it is set before
 * displayRewardItemExtrasAndCost runs. Clicks become Action values for observers: adding first
 * requests a loyalty-shop validation, and onValid or onActionConfirm then request the new-reward
 * details screen. Removing clears the cache and passes the item to onClickRemoveRewardItemAction.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.usecase.GetProductDescriptionUseCase
import com.torrovik.core.managers.analytic.event.ClickedRemoveRewardEvent
import com.torrovik.core.util.OrdinalDateFormat
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.util.extensions.getCartItems
import com.torrovik.core.util.extensions.isDetailsPhotoAvailable
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.util.LoyaltyShopCartValidator
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RedeemRewardItemViewModel(
    application: StorefrontApplication,
    private val loyalty: Loyalty,
    private val analytics: Analytics,
    private val resources: Resources,
    private val cartManager: CartManager,
    private val loyaltyAnalyticsDelegate: LoyaltyAnalyticsDelegate,
    private val getProductDescriptionUseCase: GetProductDescriptionUseCase,
) : BaseFragmentViewModel(application),
    LoyaltyShopCartValidator.OnLoyaltyShopValidatedListener {

    sealed class Action {
        data class OpenItemDetailsScreenForNewRewardItem(
            val shop: Shop,
        ) : Action()

        data class CheckIfLoyaltyShopIsValidForCart(
            val shop: Shop,
        ) : Action()

        data class OpenItemDetailsScreenForExistingRewardItem(
            val cartIndex: Int,
            val isDetailsPhotoAvailable: Boolean,
        ) : Action()

        data object None : Action()
    }

    /**
     * Reads cartManager.cart on every access, so each check sees the current cart rather than a
     * snapshot.
     */
    private val cart: Cart
        get() = cartManager.cart

    private val mActions: QueuedMutableLiveData<Action> = QueuedMutableLiveData()
    var onClickRemoveRewardItemAction: ((OrderItem) -> Unit)? = null

    /**
     * Defaults to true, so the section stays hidden until a cart state emission passes both
     * checks.
     */
    val hideAllViews: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(true)
    val isRewardAddedAtCart: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)
    val redeemByDate: MutableLiveData<String> = MutableLiveData<String>().default_("")
    val rewardItemDescription: MutableLiveData<String> = MutableLiveData<String>().default_("")
    val rewardItemSpecialInstructions: MutableLiveData<String> =
        MutableLiveData<String>().default_("")
    val rewardItemTotalCost: MutableLiveData<String> = MutableLiveData<String>().default_("")

    /**
     * Assigned in init; it posts whatever the three getters compute from rewardItemAtCart at call
     * time.
     */
    var displayRewardItemExtrasAndCost: () -> Unit

    /**
     * Refreshed on every passing check and set to null by onClickRemove; while it is null, the
     * extras getters return empty strings.
     */
    var rewardItemAtCart: OrderItem? = null

    val actions: LiveData<Action>
        get() = mActions

    init {
        subscribeToCartStateChanges()
        displayRewardItemExtrasAndCost = {
            rewardItemDescription.postValue(productDescription)
            rewardItemSpecialInstructions.postValue(specialInstructions)
            rewardItemTotalCost.postValue(totalCost)
        }
    }

    private fun subscribeToCartStateChanges() {
        val cartChangesDisposable = cartManager
            .cartState
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The emitted value is ignored; every emission re-evaluates against
                    // cartManager.cart.
                    showAppropriateUIIfChecksAreSatisfied()
                },
                {
                    // No-op; errors from the cart state stream are ignored.
                },
            )
        cartChangesDisposable.disposedBy(disposableContainer)
    }

    private fun showAppropriateUIIfChecksAreSatisfied() {
        // Without any reward, the section is hidden whatever the cart holds.
        if (!loyalty.hasReward) {
            hideAllViews.postValue(true)
            return
        }

        if (!loyalty.isShopEligibleForRedemption(cart.shopId)) {
            hideAllViews.postValue(true)
        } else {
            // The redeem-by text is refreshed on every passing check, before the cart item is
            // looked up.
            retrieveUserRewardInfo()
            // Only the first item flagged isLoyaltyReward is used; any further reward items are
            // ignored.
            rewardItemAtCart = cart.getCartItems().firstOrNull {
                it.isLoyaltyReward
            }
            if (rewardItemAtCart != null) {
                displayRewardItemExtrasAndCost()
                isRewardAddedAtCart.postValue(true)
            } else {
                // No extras are posted here, so the extras LiveData keep their previous values.
                isRewardAddedAtCart.postValue(false)
            }
            hideAllViews.postValue(false)
        }
    }

    private fun retrieveUserRewardInfo() {
        // With a null reward, redeemByDate keeps its earlier value, initially "".
        loyalty.reward?.let {
            redeemByDate.postValue(
                resources.getString(
                    R.string.slice_reward_redeem_by,
                    redeemDateFormat.format(it.expiredAt),
                ),
            )
        }
    }

    // region Button Click Methods
    fun onClickAdd() {
        // When cartManager has no shop, nothing is posted and the click has no effect.
        cartManager.shop?.let {
            // Check if the user has already added a loyalty shop to cart (if any) and if the current shop matches it.
            mActions.postValue(Action.CheckIfLoyaltyShopIsValidForCart(it))
        }
    }

    fun openItemDetailsScreenForExistingRewardItem() {
        rewardItemAtCart?.let {
            // indexOf returns -1 if the cached item is no longer in the current cart items.
            val cartIndex = cart.getCartItems().indexOf(it)
            // A missing product counts as having no details photo.
            val isProductPhotoAvailable: Boolean = it.product?.isDetailsPhotoAvailable() ?: false

            mActions.postValue(
                Action
                    .OpenItemDetailsScreenForExistingRewardItem(
                        cartIndex,
                        isProductPhotoAvailable,
                    ),
            )
        }
    }
    // endregion

    // region Reward item extras methods
    val productDescription: String
        get() {
            return rewardItemAtCart?.let {
                getProductDescriptionUseCase(it)
            } ?: ""
        }

    val specialInstructions: String
        get() {
            // Blank or whitespace-only instructions give ""; otherwise they are wrapped in curly
            // quotes, so extra cheese becomes “extra cheese”.
            rewardItemAtCart?.specialInstructions?.let {
                if (it.isNotBlank()) {
                    return "\u201c${rewardItemAtCart?.specialInstructions}" +
                        "\u201d"
                }
            }
            return ""
        }

    val totalCost: String
        get() {
            // The dollar sign is prepended to the selection cost scaled to two places; with no
            // cached item the result is "".
            return rewardItemAtCart?.let {
                "\$${PriceUtils.scaleToTwo(it.selectionCost)}"
            } ?: ""
        }
    // endregion

    fun onClickRemove() {
        analytics.logEvent(ClickedRemoveRewardEvent())
        // Show the "Add" button again
        isRewardAddedAtCart.postValue(false)

        // Reset the cost and extras
        rewardItemDescription.postValue("")
        rewardItemSpecialInstructions.postValue("")
        rewardItemTotalCost.postValue("")

        // The cart is not changed here; removal depends on the callback, and the cache is cleared
        // even when no callback is set.
        rewardItemAtCart?.let { item ->
            onClickRemoveRewardItemAction?.invoke(item)
        }
        rewardItemAtCart = null
    }

    // region OnLoyaltyShopValidatedListener methods
    override fun onValid(shop: Shop) {
        // The reward page open is logged with CartScreen as the location before navigation is
        // requested.
        loyaltyAnalyticsDelegate.onClickedOpenRewardPage(
            shopId = shop.shopId,
            location = ApplicationLocation.CartScreen,
        )
        mActions.postValue(Action.OpenItemDetailsScreenForNewRewardItem(shop))
    }

    override fun onActionCancel() {
        // No-op.
    }

    override fun onActionConfirm(shop: Shop) {
        // After confirmation the cart is prepared with prepareCart(false), then handled exactly as
        // a valid shop.
        cartManager.prepareCart(false)
        onValid(shop)
    }
    // endregion

    override fun onStop() {
        super.onStop()
        // Replaces the last posted navigation request with a no-op value when the screen stops.
        mActions.postValue(Action.None)
    }

    companion object {
        /**
         * One formatter is shared by all instances and used only for the redeem-by text.
         */
        private val redeemDateFormat: OrdinalDateFormat = OrdinalDateFormat("MMM d, yyyy")
    }
}
