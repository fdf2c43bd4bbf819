/*
 * Holds the storefront's user state, for guests as well as signed-in users: flags and tokens, the
 * current and saved addresses, credit payment methods and the last payment choice, sort choices,
 * recent searches and orders. Most values are read and written straight through
 * UserSharedPreferences. The current address is kept in the newer address repository and is
 * converted to and from the remote Address model on every access. Saved addresses and payment
 * methods are cached in in-memory lists, which the Rx streams that fetch them refill.
 * getUserAddresses, getCreditPaymentMethods and refreshOrders(orderRepository) give guests local
 * data only. Fire-and-forget subscriptions are gathered in one CompositeDisposable.
 */
package com.torrovik.storefront.managers

import com.torrovik.addressmanagement.domain.usecase.SaveAddressUseCase
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository as NewAddressRepository
import com.torrovik.feature.address.mappers.toDomainAddress
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.providers.location.AddressesDependencyProvider
import com.torrovik.providers.userinfo.UserInfoProvider
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.address.AddressResponse
import com.torrovik.remote.models.address.CreateSavedAddressRequest
import com.torrovik.remote.models.address.UpdateSavedAddressRequest
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.filters.SortTypeCategory
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.address.AddressRepository
import com.torrovik.repositories.location.LocationRepository
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.repositories.payment.PaymentRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storage.preferences.user.UserSharedPreferences
import com.torrovik.storefront.usecases.user.ApplyNewUserDataUseCase
import com.torrovik.storefront.util.extensions.containsObject
import com.torrovik.storefront.view.launchers.utils.LegacyScreenMappers
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.rxCompletable
import java.util.Date

/**
 * Implements the user-info and address-provider contracts by combining the legacy repositories
 * with the newer address, auth and orders repositories.
 */
class UserManager(
    private val cartManager: CartManager,
    private val featureFlagManager: FeatureFlagManager,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val ordersRepository: OrdersRepository,
    val addressRepository: AddressRepository,
    private val paymentRepository: PaymentRepository,
    private val locationRepository: LocationRepository,
    private val userPreferences: UserSharedPreferences,
    private val newAddressRepository: NewAddressRepository,
    private val applyNewUserDataUseCase: ApplyNewUserDataUseCase,
    private val saveAddressUseCase: SaveAddressUseCase
) : UserInfoProvider, AddressesDependencyProvider {

    /**
     * Collects the subscriptions started and dropped here, such as geocoding, order syncs, payment
     * refreshes and address calls.
     */
    private val disposableContainer = CompositeDisposable()
    /**
     * Public and mutable. updateCachedCreditPaymentMethods rebuilds it in place so that the
     * current method comes first, and a deletion removes entries from it.
     */
    val cachedCreditPaymentMethods = mutableListOf<CreditPaymentMethod>()
    /**
     * The last saved-address list fetched by getUserAddresses or savedUserAddresses. It is empty
     * until one of them succeeds, and ifCurrentAddressIsNullSetToLastOrderOrFirstSavedAddress and
     * isCurrentAddressInSavedAddresses read it.
     */
    private val savedAddresses = mutableListOf<Address>()
    /**
     * Written as the last payment type for PayPal methods and compared against it when payment
     * methods are fetched.
     */
    private val paypalType = "PayPal"

    /**
     * Kept in memory only. EMPTY lasts just until init calls setSortTypeDefaults, which sets
     * RECOMMENDED.
     */
    var deliverySortPreference: SortTypeCategory = SortTypeCategory.EMPTY

    /**
     * Memory only, like the delivery sort; init and clearInfo set it to DISTANCE.
     */
    var pickupSortPreference: SortTypeCategory = SortTypeCategory.EMPTY

    /**
     * The sort for shop lists of the cart's shipping type.
     */
    val shopsSortPreference: SortTypeCategory
        get() = if (cartManager.shippingType == ShippingType.PICKUP) pickupSortPreference else deliverySortPreference

    /**
     * Whether this user has placed an order, kept in the user preferences.
     */
    var hasOrderedBefore: Boolean
        get() = userPreferences.hasOrderedBeforePreference.get()
        set(value) = userPreferences.hasOrderedBeforePreference.set(value)

    /**
     * Read and written straight through the user preferences.
     */
    var acceptedTermsOfUse: Boolean
        get() = userPreferences.acceptedTermsOfServicePreference.get()
        set(value) = userPreferences.acceptedTermsOfServicePreference.set(value)

    /**
     * Assigning null deletes the stored token instead of storing null.
     */
    var accessToken: String?
        get() = userPreferences.accessToken.get()
        set(value) = value?.let { userPreferences.accessToken.set(it) } ?: userPreferences.accessToken.delete()

    /**
     * Null deletes the stored expiry, as with accessToken.
     */
    var accessTokenExpiresAt: Date?
        get() = userPreferences.accessTokenExpiresAt.get()
        set(value) = value?.let { userPreferences.accessTokenExpiresAt.set(it) } ?: userPreferences.accessTokenExpiresAt.delete()

    /**
     * Keeps what an order opened from a deep link tells about its user: they have ordered, and
     * the order's address stands as the current one when none is set yet.
     */
    fun cacheDeepLinkOrderInfo(order: com.torrovik.remote.models.order.Order) {
        hasOrderedBefore = true
        if (currentAddress == null) {
            order.address?.let { currentAddress = it }
        }
    }

    /**
     * True once the review prompt was shown: setting true records when (the time the rating
     * dialog also reads), setting false clears it so that the prompt may show again.
     */
    var hasShownReviewPrompt: Boolean
        get() = userPreferences.whenReviewPromptShownPreference.isSet
        set(value) {
            if (value) {
                userPreferences.whenReviewPromptShownPreference.set(java.util.Date())
            } else {
                userPreferences.whenReviewPromptShownPreference.delete()
            }
        }

    /**
     * The shipping type the user last chose, kept in the user preferences; delivery until one is
     * chosen.
     */
    var shippingType: ShippingType
        get() = userPreferences.shippingTypePreference
            .takeIf { it.isSet }
            ?.let { ShippingType.valueOf(it.get()) }
            ?: ShippingType.DELIVERY
        set(value) = userPreferences.shippingTypePreference.set(value.name)

    /**
     * Search terms the user picked, most recent first.
     */
    private val recentlySearchedItems = mutableListOf<String>()

    /**
     * Where the item stands among the recent searches (0 is the most recent), or -1 when absent.
     */
    fun getRecentlySearchedItemPosition(item: String): Int = recentlySearchedItems.indexOf(item)

    /**
     * Moves the item to the front of the recent searches, adding it when absent.
     */
    fun updateRecentlySearchedItems(item: String) {
        // Removing first keeps a single entry per term: with [b, a], updating a gives [a, b], and
        // a new term c gives [c, a, b]. remove drops only the first equal entry.
        recentlySearchedItems.remove(item)
        recentlySearchedItems.add(0, item)
    }

    /**
     * The order matters. The defaults are set first so that a migrated legacy sort can overwrite
     * the delivery default. The payment id is migrated before anything reads
     * getLastPaymentMethodId. The cart restores its state last, from this manager.
     */
    init {
        setSortTypeDefaults()
        ensureSortPreferenceIsMigrated()
        ensureLastPaymentMethodIdIsMigrated()
        cartManager.restoreState(this)
    }

    /**
     * Every guest/signed-in branch in this class asks the auth repository through here.
     */
    override fun isLoggedIn(): Boolean = authRepository.isUserLoggedIn()

    /**
     * Called from init and clearInfo, so a signed-out user returns to these sorts.
     */
    fun setSortTypeDefaults() {
        deliverySortPreference = SortTypeCategory.RECOMMENDED
        pickupSortPreference = SortTypeCategory.DISTANCE
    }

    /**
     * Single.just takes the flow's value when getUser is called. A later subscriber still sees
     * that snapshot, not newer user data, which userPublisher delivers.
     */
    override fun getUser(): Single<Optional<User>> = Single.just(userRepository.userFlow.value)

    /**
     * Each read wraps the user flow in a new Flowable.
     */
    override val userPublisher: Flowable<Optional<User>>
        get() = userRepository.userFlow.asFlowable()

    /**
     * Each read converts the repository's domain address to the remote model and starts
     * updateAddressLatitudeAndLongitude on it. A missing coordinate therefore triggers a
     * background lookup, and if the lookup succeeds, the address with coordinates is written back
     * so that later reads skip it.
     */
    override var currentAddress: Address?
        get() = newAddressRepository.getCurrentAddress()
            ?.toRemoteAddress()
            ?.apply { updateAddressLatitudeAndLongitude(this) }
        set(value) {
            // Null clears the current address in the repository.
            newAddressRepository.setCurrentAddress(value?.toDomainAddress())
        }

    /**
     * The lookup runs on the io scheduler and its results and errors are ignored here; its only
     * effect is the currentAddress write inside getAddressWithCompleteDetails.
     */
    private fun updateAddressLatitudeAndLongitude(address: Address) {
        getAddressWithCompleteDetails(address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
            .also { disposableContainer.add(it) }
    }

    /**
     * An address with both coordinates is emitted as is. Otherwise its formatted line is geocoded,
     * and an address with a null or empty line is emitted unchanged.
     */
    private fun getAddressWithCompleteDetails(address: Address): Single<Address> {
        return if (address.latitude != null && address.longitude != null) {
            Single.just(address)
        } else {
            // The argument true is passed to getFormattedAddress both here and in the lookup call.
            address.getFormattedAddress(true)
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    locationRepository.getLocationByAddressLine(address.getFormattedAddress(true))
                        .doOnSuccess {
                            // Here the coordinates are stored through the currentAddress setter.
                            // The Single itself still emits the address it was given.
                            currentAddress = address.copy(
                                latitude = it.latitude,
                                longitude = it.longitude
                            )
                        }
                        .doOnError {
                            // Errors are logged here and still reach the subscriber.
                            Logger.log {
                                level = Level.ERROR
                                message = getMessageWithLogSource("Error getting location for address")
                                throwable = it
                            }
                        }
                        .map { address }
                } ?: Single.just(address)
        }
    }

    /**
     * With no current address, an empty Address() goes through the same checks.
     */
    fun getCurrentAddressWithCompleteDetails() = getAddressWithCompleteDetails(
        currentAddress ?: Address()
    )

    /**
     * Addresses are kept in a HashMap keyed by exceptIdHasCode, so the result follows the map's
     * iteration order, not the input order. An address with the same key as a kept one replaces it
     * in the map.
     */
    fun checkForAndRemoveDuplicates(addressList: List<Address>): MutableList<Address> {
        val uniqueAddressesMap = hashMapOf<Int, Address>()
        addressList.forEach { address ->
            if (!uniqueAddressesMap.containsObject { it.equalsExceptId(address) }) {
                uniqueAddressesMap[address.exceptIdHasCode()] = address
            }
        }
        return uniqueAddressesMap.values.toMutableList()
    }

    /**
     * Guests get a list holding only the current address, and only when isEmpty() reports false
     * for it; otherwise they get an empty list. Signed-in users get the fetched saved addresses,
     * with duplicates removed, and the current address placed first.
     */
    override fun getUserAddresses(): Observable<List<Address>> {
        if (isLoggedIn().not()) {
            val currentAddress = currentAddress
            val addresses =
                if (currentAddress?.isEmpty() == false) listOf(currentAddress) else emptyList()
            return Observable.just(addresses)
        }

        // observeOn comes before map, so the savedAddresses cache is changed on the main thread.
        return addressRepository.getSavedAddresses().observeOn(AndroidSchedulers.mainThread())
            .map { apiResponse ->
                var addresses = mutableListOf<Address>()
                // The cache is cleared even when the response has no addresses, which leaves it
                // empty.
                savedAddresses.clear()
                apiResponse.addresses?.apply {
                    savedAddresses.addAll(this)
                    addresses.addAll(savedAddresses)
                    addresses = checkForAndRemoveDuplicates(addresses)
                }
                // Example: saved addresses A and B, and a current address C equal to B except for
                // its id. B is dropped and C is put at index 0, giving [C, A]. Without a match, C
                // is simply added in front.
                currentAddress?.apply {
                    for (address in addresses) {
                        if (this.equalsExceptId(address)) {
                            addresses.remove(address)
                            // Stopping after the first removal keeps the loop from iterating the
                            // list it just changed.
                            break
                        }
                    }
                    addresses.add(0, this)
                }
                addresses.toList()
            }.toObservable()
    }

    /**
     * Does nothing when a current address exists. Otherwise it takes the last order's address
     * through the legacy mapper, or else the first cached saved address. The cached address is
     * present only after a fetch. A found address is given to both the cart and currentAddress;
     * with neither source, nothing changes.
     */
    fun ifCurrentAddressIsNullSetToLastOrderOrFirstSavedAddress() {
        if (currentAddress == null) {
            val address = ordersRepository.getLastOrder()
                ?.let { with(LegacyScreenMappers) { it.extractLegacyAddress() } }
                ?: savedAddresses.firstOrNull()
            address?.also {
                cartManager.setAddress(it)
                currentAddress = it
            }
        }
    }

    /**
     * Each subscription refetches and refills savedAddresses, then emits that shared list itself
     * rather than a copy. A receiver's list therefore changes on later refreshes. It does not
     * check isLoggedIn.
     */
    val savedUserAddresses
        get() = addressRepository.getSavedAddresses().observeOn(Schedulers.io()).map {
            savedAddresses.clear()
            it.addresses?.run {
                savedAddresses.addAll(this)
                savedAddresses
            } ?: savedAddresses
        }

    /**
     * The last order the user placed or tracked, kept in the user preferences; null until one is
     * stored. Setting null deletes it.
     */
    @Suppress("UNCHECKED_CAST")
    var lastOrder: com.torrovik.remote.models.order.Order?
        get() = (userPreferences.lastOrderPreference as com.f2prateek.rx.preferences2.Preference<com.torrovik.remote.models.order.Order>)
            .takeIf { it.isSet }?.get()
        set(value) {
            // Null deletes the stored order.
            val preference = userPreferences.lastOrderPreference as com.f2prateek.rx.preferences2.Preference<com.torrovik.remote.models.order.Order>
            value?.let { preference.set(it) } ?: preference.delete()
        }

    /**
     * The user's orders in the server's (remote) form, as the older orders screens list them;
     * empty until refreshOrders(orderRepository) loads a list, and the last list stays for later
     * subscribers.
     */
    val ordersSubject: BehaviorSubject<List<com.torrovik.remote.models.order.Order>> =
        BehaviorSubject.createDefault(emptyList())

    /**
     * Fetches the first page of the signed-in user's orders and hands it to ordersSubject; a guest
     * has none. A failure reaches the caller and leaves the last list in place.
     */
    fun refreshOrders(orderRepository: OrderRepository): Completable =
        if (!isLoggedIn()) {
            // Guests get an empty list pushed when the Completable is subscribed.
            Completable.fromAction { ordersSubject.onNext(emptyList()) }
        } else {
            // Only the first page is requested. A null orders field is pushed as an empty list.
            orderRepository.getOrdersPerPage()
                .doOnSuccess { ordersSubject.onNext(it.orders.orEmpty()) }
                .ignoreElement()
        }

    /**
     * False when the current address is null or the cache is empty. The cache is only as fresh as
     * the last getUserAddresses or savedUserAddresses fetch.
     */
    fun isCurrentAddressInSavedAddresses(): Boolean {
        savedAddresses.forEach {
            val currentAddress = currentAddress
            if (currentAddress != null && it.equalsExceptId(currentAddress)) {
                return true
            }
        }
        return false
    }

    /**
     * There are three branches. Guests get a list holding only currentPaymentMethod, or an empty
     * list. cachedOnly emits the shared cache list without fetching. Otherwise the methods are
     * fetched, with the PayPal feature flag deciding whether PayPal is requested, and the cache is
     * rebuilt from the result.
     */
    override fun getCreditPaymentMethods(
        currentPaymentMethod: CreditPaymentMethod?,
        cachedOnly: Boolean,
        forceSelectCurrentMethod: Boolean
    ): Observable<List<CreditPaymentMethod>> =
        if (isLoggedIn().not()) {
            Observable.just(currentPaymentMethod?.run { listOf(this) } ?: emptyList())
        } else if (cachedOnly) {
            Observable.just(cachedCreditPaymentMethods)
        } else {
            val fetchObservable = paymentRepository.getPaymentMethods(
                featureFlagManager.isFeatureFlagEnabled(FeatureFlag.PaypalPayments)
            ).observeOn(AndroidSchedulers.mainThread()).map {
                // Picked from the raw list, before null and last-four filtering.
                val paypalPaymentMethod = it.firstOrNull { method -> method is PayPalPaymentMethod }

                // When PayPal was the last choice and the fetch returns a PayPal method, the
                // stored id, token and customer id are rewritten from the fetched one.
                if (getLastPaymentMethodType() == paypalType &&
                    paypalPaymentMethod is PayPalPaymentMethod
                ) {
                    updatePaymentMethodPreference(paypalPaymentMethod)
                }

                // Null entries are dropped, and so are non-PayPal methods without lastFour. A
                // PayPal entry stays even though it has no lastFour.
                val creditPaymentMethods = it.filterNotNull().filter { creditPaymentMethod ->
                    creditPaymentMethod is PayPalPaymentMethod ||
                        creditPaymentMethod.lastFour != null
                }

                updateCachedCreditPaymentMethods(
                    currentPaymentMethod,
                    creditPaymentMethods,
                    forceSelectCurrentMethod
                )
                // A copy is emitted, so later cache changes do not alter this emission.
                cachedCreditPaymentMethods.toList()
            }.toObservable()

            // With a non-empty cache, it is reordered for the current method at once and emitted
            // first; the fetched list follows as a second emission. An empty cache yields only the
            // fetch.
            if (cachedCreditPaymentMethods.isNotEmpty()) {
                updateCachedCreditPaymentMethods(
                    currentPaymentMethod,
                    cachedCreditPaymentMethods.toList(),
                    forceSelectCurrentMethod
                )
                Observable.merge(Observable.just(cachedCreditPaymentMethods), fetchObservable)
            } else {
                fetchObservable
            }
        }

    /**
     * Refills the cache with paymentMethods and moves the entry whose paymentMethodId matches the
     * current method to index 0. Example: [X(id1), Y(id2)] with the current id2 gives [Y, X]. If
     * there is no match, forceSelectCurrentMethod is set and the current method is non-null, it is
     * prepended: [current, X, Y]. With a null current method, the first entry whose
     * paymentMethodId is null counts as the match.
     */
    fun updateCachedCreditPaymentMethods(
        currentPaymentMethod: CreditPaymentMethod?,
        paymentMethods: List<CreditPaymentMethod>,
        forceSelectCurrentMethod: Boolean
    ) {
        val indexOfMatchingMethod = paymentMethods.indexOfFirst {
            it.paymentMethodId == currentPaymentMethod?.paymentMethodId
        }

        cachedCreditPaymentMethods.apply {
            clear()
            addAll(paymentMethods)

            if (indexOfMatchingMethod != -1) {
                val currentUiModel = removeAt(indexOfMatchingMethod)
                add(0, currentUiModel)
            } else if (forceSelectCurrentMethod && currentPaymentMethod != null) {
                add(0, currentPaymentMethod)
            }
        }
    }

    /**
     * Saves through the domain use case and converts the result back. It returns null when the use
     * case does.
     */
    suspend fun addAddress(address: Address): Address? {
        return saveAddressUseCase(address.toDomainAddress())
            ?.toRemoteAddress()
    }

    /**
     * The last payment choice is stored in four separate preferences: id, last four, remote id and
     * type. Each getter returns null when its preference is unset, and each setter deletes on
     * null.
     */
    fun getLastPaymentMethodId(): String? =
        if (userPreferences.lastPaymentMethodIdPreferenceAsString.isSet) {
            userPreferences.lastPaymentMethodIdPreferenceAsString.get()
        } else {
            null
        }

    fun setLastPaymentMethodId(paymentMethodId: String?) {
        if (paymentMethodId != null) {
            userPreferences.lastPaymentMethodIdPreferenceAsString.set(paymentMethodId)
        } else {
            userPreferences.lastPaymentMethodIdPreferenceAsString.delete()
        }
    }

    /**
     * For PayPal this preference holds the payment token, not card digits; see
     * updatePaymentMethodPreference.
     */
    fun getLastPaymentMethodLastFour(): String? =
        if (userPreferences.lastPaymentMethodLastFourPreference.isSet) {
            userPreferences.lastPaymentMethodLastFourPreference.get()
        } else {
            null
        }

    fun setLastPaymentMethodLastFour(lastFour: String?) {
        if (lastFour != null) {
            userPreferences.lastPaymentMethodLastFourPreference.set(
                lastFour
            )
        } else {
            userPreferences.lastPaymentMethodLastFourPreference.delete()
        }
    }

    /**
     * Set only for PayPal, to its remote customer id. clearLastPaymentMethodPreferencesIfMatch
     * compares against it.
     */
    fun getLastPaymentMethodRemoteId(): String? =
        if (userPreferences.lastPaymentMethodRemoteIdPreference.isSet) {
            userPreferences.lastPaymentMethodRemoteIdPreference.get()
        } else {
            null
        }

    fun setLastPaymentMethodRemoteId(remoteId: String?) {
        if (remoteId != null) {
            userPreferences.lastPaymentMethodRemoteIdPreference.set(remoteId)
        } else {
            userPreferences.lastPaymentMethodRemoteIdPreference.delete()
        }
    }

    /**
     * Holds "CASH", the PayPal type string or "CREDIT" (cards and Google Pay alike), or null when
     * unset.
     */
    fun getLastPaymentMethodType(): String? =
        if (userPreferences.lastPaymentMethodTypePreference.isSet) {
            userPreferences.lastPaymentMethodTypePreference.get()
        } else {
            null
        }

    fun setLastPaymentMethodType(type: String?) {
        if (type != null) {
            userPreferences.lastPaymentMethodTypePreference.set(type)
        } else {
            userPreferences.lastPaymentMethodTypePreference.delete()
        }
    }

    /**
     * Returns the stream without subscribing to it. On success, the profile result is passed to
     * the new-user-data use case on the main thread.
     */
    fun setUser(user: User) =
        userRepository.setProfile(user, user.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { applyNewUserDataUseCase(it) }

    /**
     * Syncs the orders repository (the list the orders feature shows) in the background; failures
     * are logged.
     */
    fun refreshOrders() {
        // The sync is wrapped as a Completable so that it runs through the shared disposable, with
        // errors logged instead of thrown.
        rxCompletable { ordersRepository.syncOrders() }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                {
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Failed to refresh orders")
                        throwable = it
                    }
                }
            ).also { disposableContainer.add(it) }
    }

    /**
     * Refetches and recaches payment methods with no current method, so nothing is forced to the
     * front. The emissions are ignored, and with a non-empty cache the cached list is emitted as
     * well as the fetched one.
     */
    fun refreshPaymentMethods() {
        getCreditPaymentMethods(
            null,
            cachedOnly = false
        ).observeOn(Schedulers.io()).subscribe(
            {},
            {
                Logger.log {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Failed to retrieve payment methods")
                    throwable = it
                }
            }
        ).also { disposableContainer.add(it) }
    }

    /**
     * currentAddress is cleared separately because it lives in the address repository, not in the
     * user preferences. Both caches are emptied and the sorts return to their defaults.
     */
    fun clearInfo() {
        userPreferences.clear()
        currentAddress = null
        cachedCreditPaymentMethods.clear()
        savedAddresses.clear()
        setSortTypeDefaults()
    }

    /**
     * PayPalPaymentMethod is checked before CreditPaymentMethod because PayPal entries pass as
     * credit methods, as the filter in getCreditPaymentMethods shows. Checked later, they would be
     * stored as cards. A credit method without an id clears all four values. Null and any other
     * type leave them unchanged.
     */
    fun updatePaymentMethodPreference(paymentMethod: PaymentMethod?) {
        when (paymentMethod) {
            is CashPaymentMethod -> {
                setLastPaymentMethodId(paymentMethod.id)
                setLastPaymentMethodLastFour(null)
                setLastPaymentMethodRemoteId(null)
                setLastPaymentMethodType("CASH")
            }
            is PayPalPaymentMethod -> {
                setLastPaymentMethodId(paymentMethod.id)
                setLastPaymentMethodLastFour(paymentMethod.paymentToken)
                setLastPaymentMethodRemoteId(paymentMethod.remoteCustomerId)
                setLastPaymentMethodType(paypalType)
            }
            is CreditPaymentMethod -> {
                if (paymentMethod.paymentMethodId != null) {
                    setLastPaymentMethodId(paymentMethod.paymentMethodId)
                    setLastPaymentMethodLastFour(paymentMethod.lastFour)
                    setLastPaymentMethodRemoteId(null)
                    setLastPaymentMethodType("CREDIT")
                } else {
                    setLastPaymentMethodId(null)
                    setLastPaymentMethodLastFour(null)
                    setLastPaymentMethodRemoteId(null)
                    setLastPaymentMethodType(null)
                }
            }
            is GooglePayPaymentMethod -> {
                setLastPaymentMethodId(paymentMethod.id)
                setLastPaymentMethodLastFour(null)
                setLastPaymentMethodRemoteId(null)
                setLastPaymentMethodType("CREDIT")
            }
        }
    }

    fun deleteCreditPaymentMethod(creditPaymentMethod: CreditPaymentMethod) {
        // A method without an id is not sent for deletion.
        val paymentMethodId = creditPaymentMethod.paymentMethodId ?: return
        paymentRepository.deletePaymentMethod(paymentMethodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only after the server confirms is the method removed from the cache.
                    // Deleting a PayPal method also clears the stored last id.
                    cachedCreditPaymentMethods.removeAll {
                        paymentMethodId == it.paymentMethodId
                    }
                    if (creditPaymentMethod is PayPalPaymentMethod) {
                        setLastPaymentMethodId(null)
                    }
                },
                {
                    // On failure, only a log entry is written and the cache keeps the method.
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource(
                            "Couldn't delete payment method ${creditPaymentMethod.paymentMethodId}"
                        )
                        throwable = it
                    }
                }
            )
            .also { disposableContainer.add(it) }
    }

    /**
     * Migrate sort preferences that were stored in the legacy shared preference
     */
    fun ensureSortPreferenceIsMigrated() {
        // Only a set, non-EMPTY legacy value is moved, and only into the delivery sort. Deleting
        // it afterwards means later starts skip this step.
        if (userPreferences.legacySortPreference.isSet &&
            userPreferences.legacySortPreference.get() != SortTypeCategory.EMPTY
        ) {
            deliverySortPreference = userPreferences.legacySortPreference.get()
            userPreferences.legacySortPreference.delete()
        }
    }

    /**
     * Copies the older id preference, as text, into the string preference and then deletes the old
     * one, so the copy happens once.
     */
    fun ensureLastPaymentMethodIdIsMigrated() {
        if (userPreferences.lastPaymentMethodIdPreference.isSet) {
            setLastPaymentMethodId(
                userPreferences.lastPaymentMethodIdPreference.get().toString()
            )
            userPreferences.lastPaymentMethodIdPreference.delete()
        }
    }

    /**
     * A match on either the stored id or the remote id (the PayPal customer id) clears all four
     * stored values.
     */
    override fun clearLastPaymentMethodPreferencesIfMatch(paymentMethodId: String) {
        if (paymentMethodId == getLastPaymentMethodId() ||
            paymentMethodId == getLastPaymentMethodRemoteId()
        ) {
            setLastPaymentMethodId(null)
            setLastPaymentMethodLastFour(null)
            setLastPaymentMethodRemoteId(null)
            setLastPaymentMethodType(null)
        }
    }

    /**
     * Saves a new address for the older saved-addresses screen; the callbacks run on the main
     * thread.
     */
    fun addAddress(address: Address, onSuccess: (AddressResponse) -> Unit, onError: (Throwable) -> Unit) {
        // Neither savedAddresses nor currentAddress changes here; callers refetch to see the new
        // address.
        addressRepository.saveAddress(CreateSavedAddressRequest(address))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, onError)
            .also { disposableContainer.add(it) }
    }

    /**
     * Sends the whole address as an update request. On success, the callback gets no data.
     */
    fun modifyAddress(address: Address, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        addressRepository.modifyAddress(UpdateSavedAddressRequest(address))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess() }, onError)
            .also { disposableContainer.add(it) }
    }

    /**
     * Deletes by the address id only. The cached lists are left unchanged.
     */
    fun deleteAddress(address: Address, onComplete: () -> Unit, onError: (Throwable) -> Unit) {
        addressRepository.deleteAddress(address.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onComplete, onError)
            .also { disposableContainer.add(it) }
    }
}
