/*
 * Feeds a loyalty rewards screen by loading redeemable shops and turning user clicks into Action
 * values, which are posted on a LiveData for the fragment to carry out. Shops are reloaded when
 * the view is created, on every resume and from the order-options listener, and each load replaces
 * the whole list. Clicking a closed shop that takes no scheduled orders opens its menu. Any other
 * click asks the fragment to check the shop against the cart, and the validator's callbacks then
 * start the item details screen. An analytics event is logged before the click action is posted.
 */
package com.torrovik.storefront.viewmodels.fragment

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.models.loyalty.RedeemableShopModel
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate
import com.torrovik.feature.loyalty.analytics.events.ClickedToRedeemRewardEvent
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.remote.models.shop.Shop
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.usecases.loyalty.GetRedeemableShopsUseCase
import com.torrovik.storefront.util.LoyaltyShopCartValidator
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.util.OrderOptionsChangeListener
import com.torrovik.utils.logger.core.Logger
import io.reactivex.android.schedulers.AndroidSchedulers

class RedeemableRewardsViewModel(
    application: StorefrontApplication,
    private val getRedeemableShopsUseCase: GetRedeemableShopsUseCase,
    private val loyaltyAnalyticsDelegate: LoyaltyAnalyticsDelegate
) : BaseFragmentViewModel(application), LoyaltyShopCartValidator.OnLoyaltyShopValidatedListener {

    private val cartManager: CartManager
        get() = app.cartManager

    private val deliveryTimeRepository: DeliveryTimeRepository
        get() = app.deliveryTimeRepository

    /**
     * Only the read-only actions view is exposed, so just this class posts actions.
     */
    private val mActions = QueuedMutableLiveData<Action>()
    val actions: LiveData<Action> = mActions

    init {
        // The listener is not stored. It gets cartManager and disposableContainer, and its
        // callback reloads the shop list.
        OrderOptionsChangeListener(
            cartManager,
            disposableContainer,
        ) { getLoyaltyShops() }
    }

    override fun onResume() {
        super.onResume()
        loyaltyAnalyticsDelegate.onViewedRewardsRedemptionScreen()
        getLoyaltyShops()
    }

    override fun onStop() {
        super.onStop()
        // Makes None the latest posted action, replacing the last list or click action.
        mActions.postValue(Action.None)
    }

    /**
     * Each call adds a new subscription to disposableContainer. On error an empty list is posted,
     * so a failed load clears the items.
     */
    fun getLoyaltyShops() {
        getRedeemableShopsUseCase()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mActions.postValue(Action.ReplaceRedeemableShopItems(it)) },
                { mActions.postValue(Action.ReplaceRedeemableShopItems(emptyList())) }
            ).disposedBy(disposableContainer)
    }

    fun onClickRedeemReward(shop: RedeemableShopModel) {
        // For example, CLOSED with acceptsScheduledOrders false opens the menu. CLOSED with true
        // logs the Schedule state and checks the cart. Any other openness logs Redeem and checks
        // the cart.
        val action =
            if (shop.openness == SearchShop.Openness.CLOSED && !shop.acceptsScheduledOrders) {
                // Analytics is skipped when shopId is null, but the action is still chosen.
                shop.shopId?.let {
                    loyaltyAnalyticsDelegate.onClickedShopMenu(
                        it.toInt(),
                        ApplicationLocation.RewardRedemptionScreen
                    )
                }

                getOpenShopAction(shop)
            } else {
                shop.shopId?.let {
                    val buttonState =
                        if (shop.openness == SearchShop.Openness.CLOSED) {
                            ClickedToRedeemRewardEvent.ButtonState.Schedule
                        } else {
                            ClickedToRedeemRewardEvent.ButtonState.Redeem
                        }

                    loyaltyAnalyticsDelegate.onClickedOpenRewardPage(
                        it.toInt(),
                        ApplicationLocation.RewardRedemptionScreen,
                        buttonState
                    )
                }

                Action.CheckIfLoyaltyShopIsValidForCart(shop.convertToShop())
            }

        mActions.postValue(action)
    }

    fun onClickNeedHelpContactUs() {
        mActions.postValue(Action.OpenContactSupport)
    }

    private fun getOpenShopAction(shop: RedeemableShopModel): Action {
        // A null shopId is logged here, and the click then posts None.
        val shopId = Logger.getOrLogNullProperty(
            shop.shopId,
            "Shop ID is null when attempting to open shop menu from Rewards screen"
        )
        return if (shopId != null) {
            Action.OpenShopMenu(shopId)
        } else {
            Action.None
        }
    }

    // region OnLoyaltyShopValidatedListener

    override fun onValid(shop: Shop) {
        mActions.postValue(Action.StartItemDetailsScreen(shop))
    }

    /**
     * The cart is prepared before following the same path as a direct valid result.
     */
    override fun onActionConfirm(shop: Shop) {
        cartManager.prepareCart(false)
        onValid(shop)
    }

    /**
     * Cancelling posts nothing, so the screen stays as it is.
     */
    override fun onActionCancel() {}

    // endregion

    // region ViewModel

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        getLoyaltyShops()
    }

    // endregion

    sealed class Action {
        data class ReplaceRedeemableShopItems(val redeemableShops: List<RedeemableShopModel>) :
            Action()

        data class CheckIfLoyaltyShopIsValidForCart(val shop: Shop) : Action()

        data class OpenShopMenu(val shopId: Int) : Action()

        data class StartItemDetailsScreen(val shop: Shop) : Action()

        data object OpenContactSupport : Action()

        data object None : Action()
    }
}
