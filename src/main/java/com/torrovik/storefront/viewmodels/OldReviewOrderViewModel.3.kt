package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.text.Spanned
import android.text.SpannedString
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import com.airbnb.lottie.LottieAnimationView
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Location
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyDeliveryEstimateState
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.paymentprovider.factory.PaymentProviderManagerFactory
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.PayPalManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.usecases.smsoptin.SmsOptInSubscribeUseCase
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.PhoneNumberUtil
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OldReviewOrderActivity
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.viewmodels.util.Converters
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx2.rxSingle

class OldReviewOrderViewModel(
            private val activity: OldReviewOrderActivity,
            private val layoutInflater: DataBindingLayoutInflater,
            private val personalViewModel: UserInfoPersonalViewModel,
            private val paymentMethodsViewModel: OldSelectablePaymentMethodsViewModel,
            private val scrollContainer: ScrollView,
            private val shippingInfoCheck: LottieAnimationView,
            private val shippingInfoContent: ExpandableLinearLayout,
            private val shippingInfoExpandIcon: ImageView,
            private val savedAddressesContainer: LinearLayout,
            private val personalInfoCheck: LottieAnimationView,
            private val personalInfoContent: ExpandableLinearLayout,
            private val personalInfoExpandIcon: ImageView,
            private val paymentInfoCheck: LottieAnimationView,
            private val paymentInfoContent: ExpandableLinearLayout,
            private val paymentInfoExpandIcon: ImageView,
            private val orderInfoContent: OrderDetailsExpandableLinearLayout,
            private val orderInfoExpandIcon: ImageView,
            private val userManager: UserManager,
            private val cartManager: CartManager,
            private val googlePayManager: GooglePayManager,
            private val payPalManager: PayPalManager,
            private val stripeProvider: StripeProvider,
            private val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
            private val smsOptInSubscribeUseCase: SmsOptInSubscribeUseCase,
            private val ordersRepository: OrdersRepository,
            private val featureFlagManager: FeatureFlagManager,
            private val coroutineScope: CoroutineScope,
            private val dispatchersProvider: DispatchersProvider,
            private val changeShippingTypeUseCase: ChangeShippingTypeUseCase,
            paymentProviderManagerFactory: PaymentProviderManagerFactory,
            private val orderRepository: OrderRepository,
            private val addressRepository: AddressRepository,
            private val cartRepository: CartRepository,
            private val shopRepository: ShopRepository,
            private val logErrorUseCase: LogErrorWithFilteringUseCase,
            private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
            private val localStorage: LocalStorage,
            private val checkShopStatusUseCase: CheckShopStatusUseCase,
            private val refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase,
            private val deliveryTimeRepository: DeliveryTimeRepository,
            private val refreshLoyaltyUseCase: RefreshLoyaltyUseCase,
            private val orderOptionsRepository: OrderOptionsRepository,
            private val disclosureFeesManager: DisclosureFeesManager,
            private val getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase,
            private val thirdPartyDeliveryRepository: ThirdPartyDeliveryRepository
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
    // A PublishProcessor replays nothing, so clicks emitted before a subscriber attaches are lost.
    private val checkoutClicked: PublishProcessor<Any>
    private val cart: Cart
    private var savedCartUserInfo: User
    private val storefrontAnalytics: StorefrontAnalytics
    private val analytics: Analytics
    var checkOutInProgress: ObservableBoolean
    val deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>>
    // Holds the subscriptions made here; each is also bound to the delegate's lifecycle through
    // autoDispose.
    private val onDestroyDisposable: CompositeDisposable
    private val initialMaxAddressDisplay: Int
    private var personalDetailsValid: Boolean
    private var addresses: Map<Long, Address>
    private val addressViewBindings: MutableMap<Long, SavedAddressItemGeneralBindingComponents>
    val viewMoreAddresses: ObservableField<Boolean>
    val displayViewMore: ObservableField<Boolean>
    val promoCodeText: ObservableField<String>
    val promoCodeEnabled: ObservableField<Boolean>
    val shopName: ObservableField<String>
    val shopAddress: ObservableField<String>
    val isTipsEnabled: ObservableField<Boolean>
    val deliveryFeeIncluded: ObservableField<Boolean>
    val serviceFeeIncluded: ObservableField<Boolean>
    private val resources: Resources
    var errorMessage: ObservableField<Spanned>
    val total: ObservableField<String>

    init {
        checkoutClicked = PublishProcessor.create<Any>()
        cart = cartManager.cart
        // A snapshot of the cart's contact fields taken at construction, with the phone number
        // formatted. Later cart edits do not update it.
        savedCartUserInfo = User(
            cart.email,
            cart.firstName,
            lastName = cart.lastName,
            phone = PhoneNumberUtil.formatPhoneNumber(cart.deliveryTelephone)
        )
        storefrontAnalytics = activity.storefrontAnalytics
        analytics = activity.app.analytics

        checkOutInProgress = ObservableBoolean(false)

        // Stays absent until addressForDeliveryOrders first emits.
        deliveryAddressInfoObservable = ObservableField(Optional.absent())
        onDestroyDisposable = CompositeDisposable()
        // The number of saved addresses treated as the initial display limit.
        initialMaxAddressDisplay = 3

        personalDetailsValid = true
        // LinkedHashMap keeps insertion order, so addresses and their bindings iterate in the
        // order they were added.
        addresses = LinkedHashMap()
        addressViewBindings = LinkedHashMap()
        viewMoreAddresses = ObservableField(false)
        displayViewMore = ObservableField(false)
        // Empty when the cart has no promo code.
        promoCodeText = ObservableField(cart.promoCode?.tag ?: "")
        // Fields are assigned in this order, so any method called from this block sees only the
        // fields assigned above it; the rest are still null or zero. Moving an assignment below a
        // call that reads it breaks that call.
        promoCodeEnabled = ObservableField(isPromoCodeEnabled())
        shopName = ObservableField("")
        shopAddress = ObservableField("")
        isTipsEnabled = ObservableField(false)

        deliveryFeeIncluded = ObservableField(false)
        serviceFeeIncluded = ObservableField(false)
        resources = activity.resources

        // Starts empty, so the payment button starts at full opacity.
        errorMessage = ObservableField(SpannedString(""))
        hasErrorMessage = ObservableField(false)
        total = ObservableField("")
        placeOrderBtnText = ObservableField("")

        deliveryFee = ObservableField(getDeliveryFeeFormatted())
        selectedTimeContentDescription = ObservableField("")
        shippingTypeContentDescription = ObservableField("")
        shippingInfoExpanded = ObservableField(false)
        shippingInfoComplete = ObservableField(false)
        shippingInfoChecking = ObservableField(false)
        shippingMethodIsDelivery = ObservableField(false)
        shippingTimeIsAsap = ObservableField(true)

        orderFulfillmentTimeSelector = ObservableField(activity.getString(R.string.select_shipping_time))
        shippingMethodSummary = ObservableField("")
        shippingLocationSummary = ObservableField("")
        shippingPickupAvailable = ObservableField(true)
        shippingDeliveryAvailable = ObservableField(true)
        // Availability starts true and stays true until the shop status or hours say otherwise.
        shippingPickupAvailableNow = true
        shippingDeliveryAvailableNow = true
        shippingAvailableNow = ObservableField(true)
        personalInfoExpanded = ObservableField(false)
        personalInfoComplete = ObservableField(false)

        personalNameSummary = ObservableField("")
        personalContactSummary = ObservableField("")
        paymentInfoExpanded = ObservableField(false)
        paymentInfoComplete = ObservableField(false)
        paymentMethodSummary = ObservableField("")
        paymentTypeSummary = ObservableField("")
        isGooglePaySelected = ObservableField(false)
        isPayPalSelected = ObservableField(false)
        orderInfoExpanded = ObservableField(false)
        orderSummary = ObservableField("")

        textColorCheckedTextViewChecked = R.style.Slice_TextAppearance_CheckedTextView_Checked

        textColorCheckedTextViewUnchecked = R.style.Slice_TextAppearance_CheckedTextView_Unchecked

        termsOfService = ObservableField("")
        termsOfServiceStyleResId = R.style.Slice_TextAppearance_Caption1
        // Resolved with no theme, so theme attributes do not affect the link color.
        termsOfServiceLinkColorResId = resources.getColor(R.color.cp_dark_gray, null)

        disclosureFeeVisibility = ObservableField(false)
        disclosureFeeText = ObservableField("")

        // The estimate starts in Loading and the ETA data starts null until a value is produced.
        _thirdPartyDeliveryEstimateState = MutableStateFlow(ThirdPartyDeliveryEstimateState.Loading)
        thirdPartyDeliveryEstimateState = _thirdPartyDeliveryEstimateState.asStateFlow()
        _providerEtaData = MutableStateFlow(null)
        providerEtaData = _providerEtaData.asStateFlow()

        hasPaymentWindowOpened = true
        tip = ObservableField("")
        shoppingCartError = ObservableField(false)
        promoCodeValidationError = ObservableField("")
        paymentButtonOpacity = ObservableField(1.0F)
        actions = ObservableField(Action.None)
        userLocationObservable = ObservableField(Optional.absent())

        // BehaviorSubjects start at false and hand their latest value to each new subscriber.
        isCartManagerReady = BehaviorSubject.createDefault(false)
        isUserAddressReady = BehaviorSubject.createDefault(false)

        // Reads shop during construction, so shop must already be readable at this point.
        paymentProviderManager = paymentProviderManagerFactory.create(coroutineScope, shop.uuid)
        shopObservable = ObservableField(Optional.absent())
        selectedTimeObservable = ObservableField(Optional.absent())
        shopStatusObservable = ObservableField(Optional.absent())
        shopHoursObservable = ObservableField(Optional.absent())

        // Re-runs updateShopStatus on any property change of whatever observable it is attached
        // to, whichever property changed.
        shopStatusCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateShopStatus()
            }
        }
        // Clears the default flag on the cart's own address by replacing it with a copy; a null
        // address stays null.
        cart.address = cart.address?.copy(isDefault = false)

        // These run before the property callbacks further down are registered, so the values they
        // set do not trigger updateErrorMessage or the content-description updates.
        orderInfoContent.displayOrderItems(cart)
        mShopWorkingHours = ShopWorkingHours(activity.app, shop, false)
        updateCartAndAddress()
        validateShippingDetails(true)
        updatePersonalSummary(savedCartUserInfo)
        updatePaymentSummary()
        updateOrderSummary()
        updateTipAndTotal()

        // Copies the profile's credit balance onto the cart each time the user emits. An absent
        // user leaves the balance unchanged, and failures are only logged, tagged with the
        // checkout screen location.
        userManager.user
            .autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe({
                           if (it.isPresent) {
                               cart.sliceCreditBalance = it.get().sliceCreditBalance
                           }
                       }, { exception ->
                           logErrorUseCase.invoke(exception, "Couldn't retrieve profile.", mutableMapOf("location" to ApplicationLocation.CheckoutScreen))
                       })
            .addTo(onDestroyDisposable)

        setupExpandArrowAnimations()
        // Any change to the completion or checking flags below recomputes the error message, which
        // the place-order button state depends on.
        val buttonStateDependencyCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                updateErrorMessage()
            }
        }

        shippingInfoComplete.addOnPropertyChangedCallback(buttonStateDependencyCallback)
        personalInfoComplete.addOnPropertyChangedCallback(buttonStateDependencyCallback)
        paymentInfoComplete.addOnPropertyChangedCallback(buttonStateDependencyCallback)
        shippingInfoChecking.addOnPropertyChangedCallback(buttonStateDependencyCallback)
        // Keeps the accessibility description in step with the visible time text, with the ASAP
        // acronym replaced.
        orderFulfillmentTimeSelector.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                selectedTimeContentDescription.set(Converters.accessibilityReplaceASAPAcronym(orderFulfillmentTimeSelector.get().toString()))
            }
        })
        // Same replacement for the shipping method summary's description.
        shippingMethodSummary.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                shippingTypeContentDescription.set(Converters.accessibilityReplaceASAPAcronym(shippingMethodSummary.get()))
            }
        })

        // Set once from the order's state at construction.
        deliveryFeeIncluded.set(isDelivery)
        serviceFeeIncluded.set(hasServiceFee)
        // Whenever the payment methods layout changes, the container is measured again and its
        // current expanded or collapsed state is applied again, so its height fits the new
        // content.
        paymentMethodsViewModel.setOnLayoutChangedCallback {
            when (paymentInfoContent.isExpanded) {
                false -> {
                    paymentInfoContent.initLayout()
                    paymentInfoContent.collapse(0, null)
                }

                true -> {
                    paymentInfoContent.initLayout()
                    paymentInfoContent.expand(0, null)
                }
            }
        }

        // The terms text is formatted with the terms-of-service label inserted into it.
        termsOfService.set(activity.getString(R.string.agree_terms_of_service, activity.getString(R.string.terms_of_service)))
        tryToShowDisclosureFee()

        setupBindings()
        updateShippingDetails()

        // Resolves the address at the current location as a Single. If either coordinate is null,
        // the return skips the set and userLocationObservable stays absent.
        rxSingle { addressRepository.getAddressByCurrentLocation() }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe { address ->
                userLocationObservable.set(
                    Optional.of(
                        Location(
                            latitude = address.latitude ?: return@subscribe,
                            longitude = address.longitude ?: return@subscribe
                        )
                    )
                )
            }
            .addTo(onDestroyDisposable)

        // Publishes each delivery address info on the main thread.
        addressForDeliveryOrders
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe { response ->
                val info = response.deliveryAddressInfo
                deliveryAddressInfoObservable.set(Optional.of(info))
            }
            .addTo(onDestroyDisposable)

        observeShopStatus()

        tryAutoExpandShippingType()

        observeSelectedTime()
        // Full opacity only while the error message is blank; any non-blank message dims the
        // button to 0.25.
        setPaymentButtonOpacity = {
            if (errorMessage.get().isBlank()) {
                paymentButtonOpacity.set(1.0f)
            } else {
                paymentButtonOpacity.set(0.25f)
            }
        }
        // Only errors marked trackable are reported, as a fallback TrackableError built from the
        // message text and trigger type at the checkout screen. Others are ignored.
        recordAnalyticsIfThereIsErrorMessage = {
            when (it.trackable) {
                true -> {
                    trackTriggeredErrorEventUseCase.invoke(
                        TrackableError.fallback(
                            it.text.toString(),
                            it.triggerType,
                            ApplicationLocation.CheckoutScreen
                        ),
                        true
                    )
                }

                false -> Unit
            }
        }

        // The back-press callback keeps a reference to this view model.
        onBackPressedCallback = OldReviewOrderViewModelOnBackPressedCallback(this)
    }
}
