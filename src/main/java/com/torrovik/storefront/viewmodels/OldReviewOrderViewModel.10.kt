package com.torrovik.storefront.viewmodels

import androidx.databinding.BaseObservable
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.exceptions.CardVerificationException
import com.torrovik.core.exceptions.CardVerificationException.TriggerType.CARD_DELETION_EXCEPTION
import com.torrovik.core.exceptions.CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_ONE_LEFT
import com.torrovik.core.exceptions.CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_THREE_LEFT
import com.torrovik.core.exceptions.CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_TWO_LEFT
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.util.extensions.getShopAvailability
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.order.OrderResponse
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.ShopAvailability
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.storefront.usecases.smsoptin.SmsOptInSubscribeUseCase
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OldReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class OldReviewOrderViewModel(
   private val activity: OldReviewOrderActivity,
   private val shippingInfoContent: ExpandableLinearLayout,
   private val cartRepository: CartRepository,
   private val cartManager: CartManager,
   private val smsOptInSubscribeUseCase: SmsOptInSubscribeUseCase,
   private val ordersRepository: OrdersRepository,
   private val coroutineScope: CoroutineScope,
   private val dispatchersProvider: DispatchersProvider,
   private val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
   private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
   private val localStorage: LocalStorage,
   private val storefrontAnalytics: StorefrontAnalytics,
   private val refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase,
   private val refreshLoyaltyUseCase: RefreshLoyaltyUseCase,
   private val cart: Cart,
) : BaseObservable(),
   ViewModel,
   OrderViewModel,
   AddressViewModel,
   OrderDetailsReviewViewModel,
   UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
   UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
   ReloadableNetworkErrorView.OnReloadClickListener,
   CardVerificationDialogFragment.CardVerificationListener,
   CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

   /**
    * Set by a Loading state and cleared by the next Completed. This pairs each recalculation with
    * at most one loyalty refresh.
    */
   private var seenLoadingBeforeCompleted = false
   private val onDestroyDisposable = CompositeDisposable()
   override var addresses = mapOf<Long, Address>()
   override val promoCodeText: ObservableField<String> = ObservableField()
   override val promoCodeEnabled: ObservableField<Boolean> = ObservableField()
   val isGooglePaySelected = ObservableField<Boolean>()
   var hasPaymentWindowOpened = false
   override var shoppingCartError = ObservableField(false)
   /**
    * BehaviorSubject replays its latest value, so late subscribers still see whether the cart is
    * ready.
    */
   private val isCartManagerReady = BehaviorSubject.create<Boolean>()

   private fun completeOrderSubmission(orderResponse: OrderResponse, is3DSecureVerified: Boolean) {
      coroutineScope.launch(dispatchersProvider.default) {
         reviewOrderAnalyticsDelegate.onCompletedOrder(
            cart = cart,
            shop = shop,
            orderResponse = orderResponse,
            cartCalculator = cartCalculator,
            is3DSecureVerified = is3DSecureVerified,
            paymentProviderString = getPaymentProvider(isGooglePaySelected.get()),
            tipPercentage = activity.analyticsTipPercentage,
         )

         storefrontAnalytics.onOrderFromPickupAvailableShop(
            shopIsPickupOnly = shop.getShopAvailability() == ShopAvailability.PICKUP_ONLY.value,
         )
         // The cart is reset and the delivery time cleared once the order is placed.
         cartManager.prepareCart(status = false)
         cartRepository.deliveryTime = null
         if (orderResponse.order.shippingType == ShippingType.PICKUP) {
            storefrontAnalytics.onPlacedPickupOrder()
         }
         // This catch covers only building and launching the flow. Failures while collecting
         // surface in coroutineScope, not here, and the order completion carries on either way.
         try {
            smsOptInSubscribeUseCase.subscribeToSms().flowOn(dispatchersProvider.io).launchIn(coroutineScope)
         } catch (exception: Throwable) {
            // Do nothing
         }
         val orderId = orderResponse.order.id
         // The order is synced, and its opt-in modal flag set to false, before navigating home.
         ordersRepository.syncOrderById(id = orderId)
         localStorage.setOptInModalShownPerOrderMapItem(order = orderId, value = false)

         refreshUserDataAndOrdersAndLaunchHomeIntent(orderId = orderId)
      }
   }

   private fun handleOrderSubmissionError(throwable: Throwable, is3DSecureVerified: Boolean = false) {
      trackFailedOrderEvent(throwable = throwable, is3DSecureVerified = is3DSecureVerified)
      when (throwable) {
         is CardVerificationException -> {
            // Three, two or one attempts left all open the expiry verification dialog with their
            // trigger. Deletion opens the deletion dialog instead.
            when (throwable.triggerType) {
               CARD_VERIFICATION_EXCEPTION_THREE_LEFT,
               CARD_VERIFICATION_EXCEPTION_TWO_LEFT,
               CARD_VERIFICATION_EXCEPTION_ONE_LEFT,
               -> showCardExpiryDateVerificationDialog(throwable.triggerType.trigger)
               CARD_DELETION_EXCEPTION -> showCardDeletionDialog()
               else -> storefrontDelegate.displayError(
                  message = throwable.localizedMessage.toString(),
                  throwable = throwable,
                  location = ApplicationLocation.CheckoutScreen,
                  triggerType = TrackableError.TriggerType.CART_VALIDATION_ERROR,
               )
            }
         }
         is StorefrontException -> {
            // Only code 422 shows a message. Other StorefrontException codes show nothing here,
            // but the spinner is still hidden below.
            if (throwable.code == 422) {
               storefrontDelegate.displayError(
                  message = throwable.localizedMessage.toString(),
                  throwable = throwable,
                  location = ApplicationLocation.CheckoutScreen,
                  triggerType = TrackableError.TriggerType.CART_VALIDATION_ERROR,
               )
            }
         }
         else -> trackFailedOrderError(throwable = throwable, is3dsVerified = true)
      }
      // Runs on every error branch, so the spinner never stays up after a failed submission.
      storefrontDelegate.hideLoadingSpinner()
   }

   suspend fun refreshOrders() {
      ordersRepository.syncOrders()
      val ordersList = ordersRepository.orders.value.orders ?: emptyList()

      // Fires the first-order event only when exactly one order exists after the sync. A null list
      // counts as empty and fires nothing.
      if (ordersList.size == 1) {
         ordersList.firstOrNull()?.let { order ->
            storefrontAnalytics.onCompletedFirstOrder(orderId = order.id)
         }
      }
   }

   private suspend fun refreshLoyalty() {
      refreshAchievementsCollectionUseCase()
      refreshLoyaltyUseCase()
   }

   private fun startHomeScreen(orderId: Long) {
      val intent = ShopHomeActivity.createOrderIntent(
         activity,
         orderId,
      )
      activity.startActivity(intent)
      // The review screen finishes so it does not stay behind the home screen.
      this.activity.finish()
   }

   fun reloadPaymentMethodWindow() {
      // Resubmits only while the payment window has not opened yet, so a reload cannot submit the
      // order twice through this path.
      if (!hasPaymentWindowOpened) {
         submitOrder()
      }
   }

   private fun updateCartAndAddress() {
      storefrontDelegate.showLoadingSpinner()
      getCartState()
      getSavedAddresses()
      // combineLatest emits only after both sources have emitted at least once, and the spinner
      // hides only when both report true.
      Observable.combineLatest(
         isCartLoaded(),
         isAddressLoaded(),
         BiFunction { isCartReady: Boolean, isAddressReady: Boolean ->
            if (isCartReady && isAddressReady) {
               storefrontDelegate.hideLoadingSpinner()
            }
         },
      )
         .subscribe()
         .addTo(onDestroyDisposable)
   }

   private fun getCartState() {
      cartManager.updateShoppingCart()
      cartManager.cartState
         .subscribe(
            {
               when (it.state) {
                  CartCalculator.CalculatorState.Loading -> {
                     isCartManagerReady.onNext(false)
                     seenLoadingBeforeCompleted = true
                  }
                  CartCalculator.CalculatorState.Completed -> {
                     // With no promo code, the field shows an empty string.
                     val promoCode = cart.promoCode?.tag ?: ""
                     promoCodeText.set(promoCode)
                     promoCodeEnabled.set(isPromoCodeEnabled())
                     updateTipAndTotal()
                     updateDeliveryFee()
                     isCartManagerReady.onNext(true)
                     updateValidationMessageVariables(cartState = it)
                     shoppingCartError.set(false)

                     // Loyalty refreshes only when a Completed follows a Loading, so a Completed
                     // with no Loading before it does not trigger a refresh. Clearing the flag
                     // stops repeated Completed states from refreshing again.
                     if (seenLoadingBeforeCompleted) {
                        seenLoadingBeforeCompleted = false
                        coroutineScope.launch(dispatchersProvider.main) { refreshLoyalty() }
                     }
                  }
                  is CartCalculator.CalculatorState.Error -> {
                     // Errors still mark the cart as ready so the combined check in
                     // updateCartAndAddress can hide the spinner instead of leaving it up.
                     isCartManagerReady.onNext(true)
                     shoppingCartError.set(true)
                  }
                  null -> {}
               }
               notifyChange()
            },
            {
               // A failing cartState stream also counts as ready, for the same spinner reason.
               isCartManagerReady.onNext(true)
            },
         )
         .addTo(onDestroyDisposable)
   }

   private fun recalculateAddressListHeight() {
      // Read before initLayout so the previous expanded or collapsed state can be reapplied with a
      // zero duration.
      val expand = shippingInfoContent.isExpanded
      this.shippingInfoContent.initLayout()
      if (expand) {
         shippingInfoContent.expand(0L, null)
      } else {
         shippingInfoContent.collapse(0L, null)
      }
   }

   /**
    * The cart's address gets index 0 and the others follow in map order. For example, cart address
    * A with map {A, B, C} gives A=0, B=1, C=2.
    */
   private fun sortAddresses() = with(cart) {
      var sortOrder = 0

      // Cart's address appear first
      val cartAddress = address

      if (cartAddress != null) {
         moveAddressViewToPosition(address = cartAddress, index = sortOrder++)
      }

      for (address in this@OldReviewOrderViewModel.addresses.values) {
         // Avoid Cart address appearing twice
         if (address != cartAddress) {
            moveAddressViewToPosition(address = address, index = sortOrder++)
         }
      }
   }
}
