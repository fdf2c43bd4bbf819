package com.torrovik.storefront.viewmodels.revieworderv2

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import com.google.android.material.textfield.TextInputEditText
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.exceptions.CardVerificationException
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.util.extensions.getShopAvailability
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.mappers.PaymentMappers
import com.torrovik.feature.address.domain.usecases.address.SaveDeliveryInstructionsUseCase
import com.torrovik.feature.cartv2.domain.model.CartSubmitRequest
import com.torrovik.feature.cartv2.domain.model.PlacedOrder
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.shop.ShopAvailability
import com.torrovik.remote.models.shop.payment.ShopPaymentGateway
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.shared.paymentprovider.domain.PaymentGateway
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.usecases.smsoptin.SmsOptInSubscribeUseCase
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

/*
 * Review order screen view model. Handles the order submission flow:
 * saving the address and delivery instructions, completing the order, and
 * mapping submission errors to dialogs or tracking.
 */
class ReviewOrderViewModel(
    private val activity: ReviewOrderActivity,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    private val smsOptInSubscribeUseCase: SmsOptInSubscribeUseCase,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val saveDeliveryInstructionsUseCase: SaveDeliveryInstructionsUseCase,
    private val cartRepository: CartRepository,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val emailField: TextInputEditText,
    private val cartLocalRepository: CartLocalRepository,
    private val storefrontAnalytics: StorefrontAnalytics,
) : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel, OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    private fun addAddress(address: Address) {
        coroutineScope.launch(dispatchersProvider.io) {
            // The !! turns a null result from addAddress into a failure, so a missing address
            // takes the onFailure path and hides the spinner.
            runCatching { userManager.addAddress(address)!! }
                .onSuccess { addedAddress ->
                    withContext(dispatchersProvider.main) {
                        userManager.setCurrentAddress(addedAddress)
                    }
                }
                .onFailure {
                    withContext(dispatchersProvider.main) {
                        // The spinner is hidden only on failure; a successful add leaves it
                        // showing.
                        storefrontDelegate.hideLoadingSpinner()
                    }
                }
        }
    }

    private fun completeOrderSubmission(
        order: PlacedOrder,
        request: CartSubmitRequest,
        is3DSecureVerified: Boolean = false,
    ) = coroutineScope.launch(dispatchersProvider.default) {
        val shop = getShopObservable().get().orNull()
        storefrontAnalytics.onOrderFromPickupAvailableShop(
            getShopData().getShopAvailability() == ShopAvailability.PICKUP_ONLY.value,
        )
        // The instructions come from the submitted request's address, which
        // withTypedDeliveryInstructions may have replaced with the text typed on screen.
        saveDeliveryInstructionsToSelectedAddress(request.address.deliveryInstructions)
        cartManager.prepareCart(false)
        cartRepository.setDeliveryTime(null)
        if (shippingTypeRepository.getShippingType() == ShippingType.PICKUP) {
            storefrontAnalytics.onPlacedPickupOrder()
        }
        // This catches only errors raised while starting the collection. The SMS subscription then
        // runs on its own in coroutineScope, so order completion never waits for it.
        runCatching {
            smsOptInSubscribeUseCase.subscribeToSms()
                .flowOn(dispatchersProvider.io)
                .launchIn(coroutineScope)
        }
        // Payment method and local cart are cleared only after the order's data above has been
        // read and saved.
        cartManager.clearPaymentMethod()
        cartLocalRepository.clear()
        val orderUuid = order.id
        // Logged-in users get refreshed data before going home. Guests go to the thank-you screen
        // with the email they typed.
        return@launch if (userManager.isLoggedIn()) {
            refreshUserDataAndOrdersAndLaunchHomeIntent(orderUuid)
        } else {
            startThankYouScreen(orderUuid, emailField.text.toString())
        }
    }

    /**
     * The typed delivery instructions replace those already on the request's address.
     */
    private fun withTypedDeliveryInstructions(
        submitRequest: CartSubmitRequest,
    ) = submitRequest.copy(
        address = submitRequest.address.copy(
            deliveryInstructions = activity.getDeliveryInstructions(),
        ),
    )

    private fun saveDeliveryInstructionsToSelectedAddress(
        deliveryInstructions: String,
    ) {
        // Only delivery orders store instructions on the current address.
        if (isDelivery()) {
            userManager.getCurrentAddress()?.let { currentAddress ->
                userManager.setCurrentAddress(currentAddress.copy(deliveryInstructions = deliveryInstructions))
                // A zero id is skipped, so only addresses with a nonzero id are saved remotely.
                // The local current address is updated either way.
                currentAddress.id.takeIf { it != 0L }?.also { addressId ->
                    coroutineScope.launch(dispatchersProvider.io) {
                        // A failed remote save is ignored, because the local copy set above
                        // already holds the new instructions.
                        runCatching { saveDeliveryInstructionsUseCase(addressId, deliveryInstructions) }
                    }
                }
            }
        }
    }

    @Suppress("LongMethod")
    private fun handleOrderSubmissionError(throwable: Throwable, is3DSecureVerified: Boolean = false) {
        // Tracking runs before any branch, so every error is tracked, including those that show no
        // dialog.
        trackFailedOrderEvent(throwable, is3DSecureVerified)
        when (throwable) {
            is CardVerificationException -> {
                when (val triggerType = throwable.getTriggerType()) {
                    // All three remaining-attempt counts open the same expiry-date dialog, passing
                    // their own trigger.
                    CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_THREE_LEFT,
                    CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_TWO_LEFT,
                    CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_ONE_LEFT ->
                        showCardExpiryDateVerificationDialog(triggerType.getTrigger())
                    CardVerificationException.TriggerType.CARD_DELETION_EXCEPTION ->
                        showCardDeletionDialog()
                    else -> displayPaymentError(
                        throwable.localizedMessage.toString(),
                        throwable,
                    )
                }
            }

            is StorefrontException -> {
                // Only a 422 code shows an error. Other codes are tracked and then just hide the
                // spinner.
                when (throwable.getCode()) {
                    // Unprocessable entity
                    422 -> {
                        if (!userManager.isLoggedIn()) {
                            val paymentGatewayForShop: PaymentGateway? = getShopData().paymentDetails.gateway
                            // A guest paying through the Adyen gateway gets no error dialog here.
                            // If the shop has no gateway, the check compares null with ADYEN, so
                            // the error is shown.
                            if (paymentGatewayForShop?.let { PaymentMappers.toShopPaymentGateway(it) } != ShopPaymentGateway.ADYEN) {
                                displayPaymentError(throwable.localizedMessage.toString(), throwable)
                            }
                        } else {
                            displayPaymentError(throwable.localizedMessage.toString(), throwable)
                        }
                    }
                }
            }

            else -> trackFailedOrderError(
                throwable = throwable,
                is3dsVerified = true,
            )
        }
        // The spinner is hidden after every branch, including ones that show nothing.
        storefrontDelegate.hideLoadingSpinner()
    }

    companion object {
        /**
         * The parser is a var, so it can be replaced. The default parses with legacy HTML mode.
         */
        var parseHtml: (String) -> Spanned = { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }
}
