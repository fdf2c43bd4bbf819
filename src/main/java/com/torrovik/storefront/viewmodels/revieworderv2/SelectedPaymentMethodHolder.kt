/*
 * Keeps the checkout's selected payment method in a StateFlow and keeps it consistent with the
 * current shop's payment settings and, for a signed-in user, with the account's saved cards.
 * Nothing happens until init starts collecting shop payment details together with the auth state.
 * Each emission first drops a selection the shop no longer supports. For a logged-in user it then
 * fetches cards in a coroutine and fills in a default when the selection is empty or its saved
 * card is gone. set and clear change the same state, and resolveJob is shared with clear so a
 * pending lookup can be cancelled.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.core.utils.di.ModuleInitializer
import com.torrovik.core.utils.mappers.PaymentMappers
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.shophome.domain.usecase.GetCurrentShopDataUseCase
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.remote.models.shop.payment.ShopPaymentGateway
import com.torrovik.storefront.managers.UserManager
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitLast

class SelectedPaymentMethodHolder(
    private val userManager: UserManager,
    private val getCurrentShopDataUseCase: GetCurrentShopDataUseCase,
    private val authRepository: AuthRepository,
    private val coroutineScope: CoroutineScope,
) : ModuleInitializer {

    /**
     * Null means nothing is selected, which is also the value before any resolution has run.
     */
    private val _paymentMethod = MutableStateFlow<PaymentMethod?>(null)
    val paymentMethod: StateFlow<PaymentMethod?> = _paymentMethod.asStateFlow()

    /**
     * Holds the in-flight account lookup so that a newer refresh or clear can cancel it before it
     * writes a selection.
     */
    @Volatile
    private var resolveJob: Job? = null

    override fun init() {
        // Emits whenever either input changes. Shop data without payment details is skipped, and a
        // missing gateway becomes DEFAULT. Because ShopPayments goes through distinctUntilChanged,
        // repeated shop data with the same three fields only re-runs refresh when auth changes.
        combine(
            getCurrentShopDataUseCase()
                .mapNotNull { it.fullShopData?.paymentDetails }
                .map { paymentDetails ->
                    ShopPayments(
                        acceptsCash = paymentDetails.acceptsCash,
                        isPaypalEnabled = paymentDetails.isPaypalEnabled,
                        gateway = with(PaymentMappers) { paymentDetails.gateway?.toShopPaymentGateway() }
                            ?: ShopPaymentGateway.DEFAULT,
                    )
                }
                .distinctUntilChanged(),
            authRepository.authFlow,
        ) { shopPayments, authState ->
            shopPayments to authState
        }
            .onEach { (shopPayments, authState) -> refresh(shopPayments, authState) }
            .launchIn(coroutineScope)
    }

    /**
     * Does not cancel resolveJob; a pending resolve still cannot overwrite this value because of
     * its compareAndSet.
     */
    fun set(paymentMethod: PaymentMethod?) {
        _paymentMethod.value = paymentMethod
        userManager.updatePaymentMethodPreference(paymentMethod)
    }

    /**
     * Cancelling first stops a running lookup from writing a default after the selection is
     * cleared.
     */
    fun clear() {
        resolveJob?.cancel()
        _paymentMethod.value = null
    }

    private fun refresh(shopPayments: ShopPayments, authState: AuthState) {
        // The credit branch excludes PayPal, so PayPal is removed only by isPaypalEnabled. For
        // example, a card on gateway X while the shop's credit gateway is Y becomes null.
        _paymentMethod.update { current ->
            when {
                current is PayPalPaymentMethod && !shopPayments.isPaypalEnabled -> null
                current is CashPaymentMethod && !shopPayments.acceptsCash -> null
                current is CreditPaymentMethod && current !is PayPalPaymentMethod &&
                    current.isOtherGateway(shopPayments) -> null
                else -> current
            }
        }

        // Logged-out users keep whatever survived the filter above.
        if (authState is AuthState.LoggedIn) {
            resolveWithAccount(shopPayments)
        }
    }

    private fun resolveWithAccount(shopPayments: ShopPayments) {
        // Only a missing selection or a saved card is resolved against the account's cards.
        val current = _paymentMethod.value
        // A cash or PayPal selection, or a card without an id, is left as is.
        if (current != null && !current.isSavedCard()) return

        // Only the lookup for the latest shop settings may finish.
        resolveJob?.cancel()
        resolveJob = coroutineScope.launch {
            // A failed fetch leaves the selection unchanged.
            val accountPaymentMethods = fetchAccountPaymentMethods() ?: return@launch
            resolve(accountPaymentMethods, shopPayments)
        }
    }

    /**
     * awaitLast waits for the Rx source to complete and returns its final emission.
     */
    private suspend fun fetchAccountPaymentMethods(): List<CreditPaymentMethod>? = try {
        userManager.getCreditPaymentMethods(null, false, false).awaitLast()
    } catch (t: Throwable) {
        // Rethrown so cancelling resolveJob ends the coroutine instead of being logged as an
        // error.
        if (t is CancellationException) throw t
        logWithSource {
            level = Level.ERROR
            message = getMessageWithLogSource("Failed to resolve the selected payment method")
            throwable = t
        }
        null
    }

    private fun resolve(
        accountPaymentMethods: List<CreditPaymentMethod>,
        shopPayments: ShopPayments,
    ) {
        // Only saved cards on the shop's credit gateway can be kept or chosen.
        val shopCards = accountPaymentMethods.filter { card ->
            card.isSavedCard() && card.gateway == shopPayments.creditGateway
        }
        val current = _paymentMethod.value
        // Keeps any non-card selection, and keeps a saved card that is still among shopCards.
        if (current != null && (!current.isSavedCard() || shopCards.any { it.paymentMethodId == current.savedCardId() })) {
            return
        }

        // Writes only if the value is still the one read above, so a set or clear made in between
        // wins.
        _paymentMethod.compareAndSet(current, defaultPaymentMethod(shopPayments.acceptsCash, shopCards))
    }

    private fun defaultPaymentMethod(
        acceptsCash: Boolean,
        shopCards: List<CreditPaymentMethod>,
    ): PaymentMethod? {
        val lastId = userManager.getLastPaymentMethodId()
        return when {
            // With a stored id of "0" and cash accepted, cash is chosen. Otherwise the card with
            // the stored id is chosen, else the first shop card, else null.
            lastId == "0" && acceptsCash -> CashPaymentMethod()
            else -> shopCards.firstOrNull { it.paymentMethodId == lastId } ?: shopCards.firstOrNull()
        }
    }

    /**
     * A card with no gateway never counts as foreign.
     */
    private fun CreditPaymentMethod.isOtherGateway(shopPayments: ShopPayments): Boolean =
        gateway != null && gateway != shopPayments.creditGateway

    private fun PaymentMethod.isSavedCard(): Boolean =
        this is CreditPaymentMethod && this !is PayPalPaymentMethod && savedCardId() != null

    private fun PaymentMethod.savedCardId(): String? = (this as? CreditPaymentMethod)?.paymentMethodId

    /**
     * Equality covers only the three constructor fields; creditGateway is derived from gateway.
     */
    private data class ShopPayments(
        val acceptsCash: Boolean,
        val isPaypalEnabled: Boolean,
        val gateway: ShopPaymentGateway,
    ) {
        val creditGateway: CreditPaymentMethod.PaymentGateway = with(PaymentMappers) { gateway.toCreditPaymentGateway() }
    }
}
