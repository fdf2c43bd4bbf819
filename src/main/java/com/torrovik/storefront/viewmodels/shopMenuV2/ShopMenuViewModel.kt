/*
 * Drives a shop's menu screen. It loads a shop and its menu categories, exposes the result through
 * LiveData and observable fields the screen binds to, and sends one-shot UI commands through an
 * Action queue. A load starts in updateWithShop or updateWithShopId, which call getShopAndMenu. On
 * success it posts the shop, the request-pizzeria state, the hero images, the categories and the
 * deals. Next it either looks up delivery fees or stops the shimmer and sends the viewed-menu
 * event. The warning banner is derived from shopAvailability, outsideDeliveryZone and
 * outsidePickupZone. onStart starts the cart and loyalty-toast subscriptions, and onStop clears
 * the pending action and disposes the toast subscriptions.
 */
package com.torrovik.storefront.viewmodels.shopMenuV2

import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.managers.analytic.event.ClickedRequestThisPizzeriaEvent
import com.torrovik.core.services.loyalty.LoyaltyToasts
import com.torrovik.core.services.loyalty.usecases.TrackClickedToRedeemEventUseCase
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase
import com.torrovik.core.usecases.IsTermOfServiceDialogShouldBeShownUseCase
import com.torrovik.core.usecases.TrackProductClickedEventUseCase
import com.torrovik.core.usecases.TrackRewardBannerViewedEventUseCase
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.extensions.deliveryEstimateFormatted
import com.torrovik.core.util.extensions.isFreeDelivery
import com.torrovik.core.util.extensions.pickupEstimateFormatted
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.feature.shopmenu.analytics.events.ViewedMenuEvent
import com.torrovik.feature.shopmenu.analytics.usecases.TrackSearchedMenuEventUseCase
import com.torrovik.feature.shopmenu.analytics.usecases.TrackSelectedMenuCategoryEventUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.providers.location.AddressesDependencyProvider
import com.torrovik.providers.location.CheckOutsidePickupZoneListener
import com.torrovik.remote.models.category.Category
import com.torrovik.remote.models.category.CategoryFilter
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.shop.Shop
import com.torrovik.repositories.shop.shopWithSchedule
import com.torrovik.storefront.managers.SessionCache
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.getShopAvailability
import com.torrovik.storefront.util.LoyaltyShopCartValidator
import com.torrovik.storefront.util.extension.convertToToastMessage
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.util.extension.observeOnce
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.view.Dialog
import com.torrovik.storefront.view.RequestThisPizzeriaDialogFragment
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import com.torrovik.storefront.widget.CartCTAButtonView
import com.torrovik.storefront.widget.ToastContent
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.net.SocketTimeoutException
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asObservable

/**
 * The override methods further down answer callbacks from the implemented listener interfaces: the
 * pickup-zone check result, cart CTA button visibility and loyalty shop validation.
 */
class ShopMenuViewModel(
    val application: StorefrontApplication,
    private val trackRewardBannerViewedEventUseCase: TrackRewardBannerViewedEventUseCase,
    private val trackClickedToRedeemEventUseCase: TrackClickedToRedeemEventUseCase,
    private val trackSelectedMenuCategoryEventUseCase: TrackSelectedMenuCategoryEventUseCase,
    private val trackSearchedMenuEventUseCase: TrackSearchedMenuEventUseCase,
    private val trackProductClickedEventUseCase: TrackProductClickedEventUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val coroutineScope: CoroutineScope,
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase
) :
    BaseViewModel(application), CheckOutsidePickupZoneListener, CartCTAButtonView.OnButtonVisibilityListener,
    LoyaltyShopCartValidator.OnLoyaltyShopValidatedListener {
    /**
     * Read once at construction. It is used only to log the request-this-pizzeria click event.
     */
    private val analytics = app.analytics

    /**
     * One-shot commands for the view, posted through mActions. The view decides how to render each
     * one, and None is set in onStop to replace any pending command.
     */
    sealed class Action {
        object None : Action()
        object StopShimmerLoading : Action()
        /**
         * The dialog fragment is built here in the view model and handed to the view ready to
         * show.
         */
        data class LaunchRequestThisPizzeriaDialog(var dialog: Dialog) : Action()

        /**
         * initiator carries a class simple name, and shopName is the name of the shop already in
         * the cart.
         */
        data class LaunchClearCartDialog(var initiator: String, val shopName: String?) : Action()
        data class LaunchShopDealsActivity(var shop: Shop) : Action()
        object BackButtonClicked : Action()
        object SwipeLeftHeroImage : Action()
        object SwipeRightHeroImage : Action()

        data class SetWarningMessageInShopDetailsCardView(var warningMessage: String?) : Action()
        data class LaunchItemDetailsActivity(val product: Product, val shop: Shop) : Action()
        data class LaunchRedeemableItemDetailsActivity(val shop: Shop) : Action()
        /**
         * Asks the view to run the loyalty cart validation; a positive result comes back through
         * onValid.
         */
        data class CheckIfLoyaltyShopIsValidForCart(val shop: Shop) : Action()
        object ShowTermsAndServiceDialog : Action()
        /**
         * clickAction is optional. getRedeemItemMessage passes one that routes back to
         * onRedeemToastClick.
         */
        data class ShowLoyaltyToast(
            var message: ToastContent.Message,
            var clickAction: (() -> Unit)? = null
        ) : Action()

        data class ShowDiscountToast(var message: ToastContent.Message) : Action()
        /**
         * Posted when the menu or delivery info fails to load, or when the menu has no categories.
         */
        data class ShowErrorAlertDialog(
            val title: String,
            val message: String,
            val onOkClickAction: () -> Unit
        ) : Action()
    }

    /**
     * Count of valid coupons last passed to updateDealsUI. It decides whether the deals row shows
     * and which title text is used.
     */
    private var dealsSize: Int = 0
    /**
     * These getters read from app on each access instead of keeping a reference.
     */
    private val cartManager
        get() = app.cartManager
    private val userManager
        get() = app.userManager
    val loyaltyService
        get() = app.loyaltyService

    private val discountToasts
        get() = app.discountToasts

    /**
     * Replaced on every getRedeemItemMessage call and disposed in onStop.
     */
    var redeemItemToastDisposable: Disposable? = null
    var discountToastDisposable: Disposable? = null

    private val shopRepository
        get() = app.shopRepository

    /**
     * Typed as the address provider interface but backed by userManager. It is only used to read
     * currentAddress.
     */
    private val addressRepository: AddressesDependencyProvider
        get() = app.userManager

    private val menuAnalyticsDelegate
        get() = app.menuAnalyticsDelegate

    // Live Data

    val shop: MutableLiveData<Shop> by lazy { MutableLiveData<Shop>() }
    /**
     * All actions are posted through this private queue. The view observes the read-only actions
     * property.
     */
    private val mActions = QueuedMutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = mActions
    /**
     * Holds the product the user tapped so it survives a clear-cart confirmation. It is set to
     * null after confirm or reject, and is saved to the Bundle in saveState.
     */
    val mProduct: MutableLiveData<Product> by lazy { MutableLiveData<Product>() }
    val deliveryAddressInfo: MutableLiveData<DeliveryAddressInfo> by lazy { MutableLiveData<DeliveryAddressInfo>() }
    val categories = MutableLiveData<List<Category>>()
    val outsideDeliveryZone = MutableLiveData<Boolean>()
    /**
     * Starts hidden until updateDealsUI finds at least one valid coupon.
     */
    val dealsVisible = MutableLiveData<Boolean>().default_(false)
    val dealsTitle = MutableLiveData<String>()
    val appliedCartDeal = MutableLiveData<String>()
    /**
     * Only grows: setHeroImages appends photos that are not already present. Its size decides
     * whether the swipe buttons show and whether auto-scroll runs.
     */
    val heroImages: ObservableList<String> = ObservableArrayList<String>()
    /**
     * First is the availability message and second says whether it should be shown. When second is
     * true it takes priority over every other warning in setWarningMessageToDisplay.
     */
    var shopAvailability: Pair<String, Boolean>? = null
    val resultsVisible = MutableLiveData<Boolean>()
    val outsidePickupZone: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)
    /**
     * Plain flag set only when the delivery lookup returns code 404. It is reported in the
     * viewed-menu event.
     */
    var isOutsideDeliveryZone: Boolean = false
    val showRequestPizzeriaView: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val isRequestingThisPizzeriaAllowed: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val requestThisPizzeriaButtonText: MutableLiveData<String> = MutableLiveData<String>()
    val searchEditTextHint = MutableLiveData<String>().default_(app.getString(R.string.hint_search_menu))
    val isSearchEditTextClickable = MutableLiveData<Boolean>().default_(false)
    val clearSearchTextIndicatorVisible = MutableLiveData<Boolean>().default_(false)
    /**
     * The initial visibility comes from the remote category-filter experiment variant.
     */
    val categoryScrollerVisibile: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().default_(application.remoteExperimentsAndVariables.categoryFilter.getCategoryFilterVariant().isFeatureEnabled)
    /**
     * Holds a view id used as the layout anchor. It is set to one of the hero-image,
     * warning-padding or back-button proportion ids.
     */
    val centerPositionTo = MutableLiveData<Int>().default_(R.id.shop_card_to_hero_image_proportion)
    private val _showButtonsForHeroImages: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)
    val showButtonsForHeroImages: LiveData<Boolean> get() = _showButtonsForHeroImages
    val outsideDeliveryZoneMessage = MutableLiveData<String>()

    /**
     * Set while the menu is being filtered and cleared by clearSearchingQuery. The value is
     * attached to product-click analytics.
     */
    val currentSearchQuery = MutableLiveData<String?>(null)

    // warning message
    val warningMessage = MutableLiveData<String>()

    /**
     * Both subscriptions begin at construction, before any shop is loaded.
     */
    init {
        subscribeToAccessibilityState()
        observeCTAButtonPadding(CartCTAButtonPaddingUseCase.Screen.Menu)
    }

    /**
     * Result of checkLocationOutsideShopPickupZone. The warning is not recomputed here;
     * setWarningMessageToDisplay reads the value the next time it runs.
     */
    override fun onSuccess(isOutside: Boolean) {
        outsidePickupZone.postValue(isOutside)
    }

    /**
     * Only logs. outsidePickupZone keeps its previous value, which is false by default.
     */
    override fun onFailure(errorMsg: String) {
        Log.i(TAG, "We do not have location permission")
    }

    fun isPausedShopsUpdatesEnabled(): Boolean =
        featureFlagManager.isFeatureFlagEnabled(FeatureFlag.PausedShopsUpdates)

    fun isPausedShopsInterruptionsEnabled(): Boolean =
        featureFlagManager.isFeatureFlagEnabled(FeatureFlag.PausedShopsInterruptions)

    /**
     * Uses a direct set rather than postValue, so this must be called on the main thread.
     */
    fun clearSearchingQuery() {
        currentSearchQuery.value = null
    }

    /**
     * Formats the outside-delivery message with the shop name, then subscribes to the shop's
     * working hours. Each emission that has openings recomputes shopAvailability and the warning.
     */
    fun setShopVariablesForWarningMessage(shop: Shop) {
        outsideDeliveryZoneMessage.postValue(
            String.format(
                app.getString(R.string.shop_does_not_deliver_to_your_address),
                shop.name
            )
        )
        // A calendar in the shop's own time zone, so availability is computed in the shop's local
        // time rather than the device's.
        val timeZone = Calendar.getInstance()
        timeZone.timeZone = BackwardCompat.getTimeZone(shop.timezone)
        val compositeDisposable = ShopWorkingHours(application, shop).provideReplayProcessor()
            .subscribe(
                {
                    // Emissions with null openings are skipped, which leaves the previous
                    // availability in place.
                    it?.openings?.let { openings ->
                        shopAvailability = getShopAvailability(
                            shop,
                            openings,
                            application,
                            timeZone
                        )
                        setWarningMessageToDisplay()
                    }
                },
                {
                    Logger.log {
                        setLevel(Level.ERROR)
                        setMessage("Shop hours lookup failed")
                        setThrowable(it)
                    }
                }
            )
        // Kept in disposableContainer with the other long-lived subscriptions.
        compositeDisposable.addTo(disposableContainer)
    }

    /**
     * Picks a single warning by priority: availability, then outside delivery zone, then outside
     * pickup zone. For example, a closed shop whose flag is true that is also outside the delivery
     * zone shows only the availability text.
     */
    fun setWarningMessageToDisplay() {
        if (shopAvailability?.second == true) {
            setWarningMessageVariables(true, shopAvailability?.first)
        } else if (outsideDeliveryZone.value == true) {
            setWarningMessageVariables(true, outsideDeliveryZoneMessage.value)
        } else if (outsidePickupZone.value == true) {
            setWarningMessageVariables(true, app.getString(R.string.outside_pickup_zone_text))
        } else {
            setWarningMessageVariables(false, null)
        }
    }

    /**
     * When the flag is false nothing is posted, so the earlier warning stays in warningMessage.
     */
    private fun setWarningMessageVariables(isFormerlyDisabled: Boolean, message: String?) {
        if (isFormerlyDisabled) {
            // A null message is posted as an empty string, so warningMessage becomes non-null and
            // the anchor checks elsewhere treat it as present.
            warningMessage.postValue(message ?: "")
            // The anchor moves to the warning padding only when it is not already on the hero
            // image proportion. With a hero image, the hero anchor is kept.
            if (centerPositionTo.value != R.id.shop_card_to_hero_image_proportion) {
                centerPositionTo.postValue(R.id.warning_layout_extra_padding_view)
            }

            mActions.postValue(Action.SetWarningMessageInShopDetailsCardView(message))
        }
    }

    /**
     * Chooses the anchor from the passed shop's heroImageUrl before the load finishes.
     * setHeroImages posts the anchor again once photos arrive.
     */
    fun updateWithShop(shop: Shop, isPrefetchingEnabled: Boolean) {
        getShopAndMenu(shop.shopId, isPrefetchingEnabled)
        centerPositionTo.postValue(
            if (!shop.heroImageUrl.isNullOrBlank()) {
                R.id.shop_card_to_hero_image_proportion
            } else if (warningMessage.value != null) {
                R.id.warning_layout_extra_padding_view
            } else {
                R.id.shop_card_to_back_btn_proportion
            }
        )
    }

    fun updateWithShopId(shopId: Int, isPrefetchingEnabled: Boolean) {
        getShopAndMenu(shopId, isPrefetchingEnabled)
    }

    fun updateResultsVisible(visible: Boolean) {
        resultsVisible.postValue(visible)
    }

    /**
     * Fetches the shop with schedule first, then fetches the menu by blocking inside flatMap on
     * the thread where the first request emitted. Both parts of the pair may be null.
     */
    private fun getShopAndMenuData(shopId: Int): Single<Pair<Shop?, List<Category>?>> {
        return shopRepository.shopWithSchedule(
            shopId,
            app.supportedTypes.getConditions(),
            app.supportedTypes.getPricing()
        )
            .flatMap { response ->
                val categoryResponse = shopRepository.shopMenu(shopId).blockingGet()
                Single.just(response.shop to categoryResponse.categories)
            }
    }

    fun getShopAndMenu(shopId: Int, isPrefetchingEnabled: Boolean) {
        getShopAndMenuData(shopId)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs after either success or error, so the discount toast subscription starts
                // after every load attempt.
                getDiscountItemMessage()
            }
            .subscribe(
                { pair ->
                    val shop = pair.first
                    // If the response has no shop, the success branch posts nothing, including no
                    // StopShimmerLoading.
                    shop?.let {
                        this@ShopMenuViewModel.shop.postValue(shop)

                        // Show or hide the request pizzeria section based on whether the shop is acquired
                        val requestFromMenuEnabled =
                            app.remoteConfig.isRequestUnacquiredPizzeriaFromMenuEnabled()
                        // The request section shows only when the remote flag is on and the shop
                        // is not acquired.
                        val showRequestThisPizzeria = requestFromMenuEnabled && !shop.isAcquired
                        showRequestPizzeriaView.postValue(showRequestThisPizzeria)

                        // Disable request this pizzeria button if that is already requested
                        if (showRequestThisPizzeria) {
                            // Shops already requested in this session keep the button disabled and
                            // show the requested text.
                            val isRequestShopAllowed = !SessionCache.requestedShops.contains(shopId)
                            isRequestingThisPizzeriaAllowed.postValue(isRequestShopAllowed)
                            setRequestThisPizzeriaButtonText(!isRequestShopAllowed)
                        }

                        setHeroImages(shop)

                        // The pickup-zone check runs only when not prefetching and location
                        // permission is granted. Its result arrives in onSuccess or onFailure.
                        if (!isPrefetchingEnabled && app.locationProvider.hasLocationPermission()) {
                            val shopLocation = Location("ShopLocation").apply {
                                // Missing coordinates fall back to 0.0.
                                latitude = shop.lat?.toDouble() ?: 0.0
                                longitude = shop.lng?.toDouble() ?: 0.0
                            }
                            app.locationProvider.checkLocationOutsideShopPickupZone(shopLocation, this)
                        }

                        // Post menu response after getting categories.
                        postMenuResponse(shop, pair.second)

                        // When prefetching an acquired shop, getDeliveryFeeInfo stops the shimmer
                        // and sends the viewed-menu event itself. Every other case does both
                        // immediately.
                        if (isPrefetchingEnabled) {
                            if (shop.isAcquired) {
                                getDeliveryFeeInfo(shop)
                            } else {
                                mActions.postValue(Action.StopShimmerLoading)
                                sendViewedMenuEvent(shop)
                            }
                        } else {
                            mActions.postValue(Action.StopShimmerLoading)
                            sendViewedMenuEvent(shop)
                        }
                    }
                },
                { throwable ->
                    if (throwable !is SocketTimeoutException) {
                        // Timeouts skip the dialog but are still tracked. The second argument
                        // tells the tracker whether the error is anything other than a timeout.
                        mActions.postValue(getErrorAlertDialogAction())
                    }
                    trackTriggeredErrorEventUseCase.invoke(
                        throwable,
                        throwable !is SocketTimeoutException,
                        ApplicationElement.ProductListModule,
                        ApplicationLocation.MenuScreen,
                        TrackableError.TriggerType.NETWORK_ERROR
                    )
                    Logger.log {
                        setLevel(Level.ERROR)
                        setMessage("Failed to load menu data")
                        setThrowable(throwable)
                    }
                }
            ).addTo(disposableContainer)
    }

    /**
     * Builds the generic menu-load error dialog from string resources. The OK action is an empty
     * lambda.
     */
    private fun getErrorAlertDialogAction(): Action.ShowErrorAlertDialog {
        val title = application.getString(R.string.error_dialog_title)
        val message = application.getString(R.string.error_message_menu_loading)
        val onOkClickAction: () -> Unit = { }
        return Action.ShowErrorAlertDialog(title, message, onOkClickAction)
    }

    /**
     * Finds the first category whose products contain the item and records two indexes: the
     * category's index in the list and the product's index inside that category. For a product in
     * the third category at the fifth slot this gives categoryPosition 2 and productPosition 4. If
     * no category matches, both are null.
     */
    fun trackProductClickedEvent(product: Product) {
        val selectedCategory = categories.value.orEmpty().find {
            product in (it.products ?: emptyList())
        }
        val positionInCategory = if (selectedCategory != null) {
            categories.value?.indexOf(selectedCategory)
        } else {
            null
        }
        val positionInList = if (selectedCategory != null) {
            selectedCategory.products?.indexOf(product)
        } else {
            null
        }

        // The type id and price come from the first entry of productTypes.
        trackProductClickedEventUseCase.invoke(
            data = TrackProductClickedEventUseCase.EventDataSet(
                shopId = shop.value?.shopId,
                productTypeId = product.productTypes.first().typeId,
                productId = product.productId,
                price = product.productTypes.first().price,
                hasPhoto = product.photoUrl != null,
                categoryName = selectedCategory?.name,
                productPosition = positionInList,
                categoryPosition = positionInCategory,
                searchString = currentSearchQuery.value,
            ),
            location = ApplicationLocation.MenuScreen,
            element = ApplicationElement.ProductListModule
        )
    }

    /**
     * A null or empty category list shows the error dialog instead of posting categories. Deals
     * are computed in either case.
     */
    private fun postMenuResponse(shop: Shop, categoryList: List<Category>?) {
        val categoryList = categoryList ?: emptyList()
        if (categoryList.isNotEmpty()) {
            categories.postValue(categoryList)
        } else {
            mActions.postValue(getErrorAlertDialogAction())
        }

        // Only coupons with isValidDeal set are kept; the rest are dropped.
        val validDeals = arrayListOf<Coupon>()
        shop.coupons.mapNotNullTo(validDeals) { coupon ->
            if (coupon.isValidDeal) coupon else null
        }
        updateDealsUI(validDeals, shop.shopId)
    }

    /**
     * Looks up delivery info for the user's current address. On success it posts the info, sets
     * outsideDeliveryZone to the inverse of deliversTo, and reposts the shop carrying that info.
     * The shimmer stops in doFinally, and the viewed-menu event is sent on both success and error.
     */
    fun getDeliveryFeeInfo(shop: Shop) {
        val address = addressRepository.currentAddress
        if (address != null) {
            application.shopRepository.shopDeliveryAddressV2(
                shop.shopId,
                address.address.orEmpty(),
                address.latitude,
                address.longitude,
                address.zipcode
            )
                .doFinally { mActions.postValue(Action.StopShimmerLoading) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        deliveryAddressInfo.postValue(it.deliveryAddressInfo)
                        outsideDeliveryZone.postValue(!it.deliveryAddressInfo.deliversTo)
                        // The shop is copied with only deliveryAddressInfo replaced, so every
                        // other field keeps its loaded value.
                        this.shop.postValue(shop.copy(deliveryAddressInfo = it.deliveryAddressInfo))
                        sendViewedMenuEvent(shop)
                    },
                    {
                        // A StorefrontException with code 404 marks the shop as outside the zone.
                        // Other StorefrontException codes and timeouts show nothing, and any other
                        // error shows the error dialog.
                        when (it) {
                            is StorefrontException -> {
                                when (it.code) {
                                    404 -> {
                                        // This is the only place isOutsideDeliveryZone is set; the
                                        // success path leaves it unchanged.
                                        isOutsideDeliveryZone = true
                                        outsideDeliveryZone.postValue(true)
                                    }
                                }
                            }
                            !is SocketTimeoutException -> {
                                mActions.postValue(getErrorAlertDialogAction())
                            }
                        }
                        Logger.log {
                            setLevel(Level.ERROR)
                            setMessage("Failed to load delivery fee info for ${shop.shopId}")
                            // The original error is wrapped as the cause of a new exception before
                            // logging.
                            setThrowable(Exception("Failed to load delivery fee info", it))
                        }
                        sendViewedMenuEvent(shop)
                    }
                ).addTo(disposableContainer)
        } else {
            // With no current address, no lookup is made and the screen is finished right away.
            mActions.postValue(Action.StopShimmerLoading)
            sendViewedMenuEvent(shop)
        }
    }

    /**
     * Recomputes deals from the current shop value. It runs on every cart state emission, and does
     * nothing if the shop or its coupons are null.
     */
    fun getDeals() {
        val shop = shop.value
        shop?.coupons?.let {
            val validDeals = arrayListOf<Coupon>()
            it.mapNotNullTo(validDeals) { coupon ->
                if (coupon.isValidDeal) coupon else null
            }
            updateDealsUI(validDeals, shop.shopId)
        }
    }

    /**
     * For example, 3 coupons give the plural title with "3", 1 coupon gives the single-deal text,
     * and 0 coupons hide the row.
     */
    private fun updateDealsUI(coupons: List<Coupon>, shopId: Int) {
        dealsSize = coupons.size
        if (dealsSize > 0) {
            dealsVisible.postValue(true)
            val dealText = if (dealsSize > 1) {
                app.getString(R.string.deals_and_coupons_available, dealsSize.toString())
            } else {
                app.getString(R.string.one_deal_available)
            }
            dealsTitle.postValue(dealText)

            // The applied-deal text is updated only when the cart accepts this shop. It is empty
            // when the cart has no coupon and is left untouched otherwise.
            if (app.cartManager.isShopValidForCart(shopId)) {
                val coupon = app.cartManager.cart.coupon
                val chosenDeal = if (coupon != null) {
                    app.getString(R.string.selected, coupon.name)
                } else {
                    ""
                }
                appliedCartDeal.postValue(chosenDeal)
            }
        } else {
            dealsVisible.postValue(false)
        }
    }

    /**
     * minus removes photos already present, so reloading the same shop adds no duplicates. The
     * anchor is then chosen from the list's current contents.
     */
    private fun setHeroImages(shop: Shop) {
        shop.photos?.let {
            val filteredPhotos = it.minus(heroImages)
            heroImages.addAll(filteredPhotos)
        }
        centerPositionTo.postValue(
            if (heroImages.isNotEmpty()) {
                R.id.shop_card_to_hero_image_proportion
            } else if (warningMessage.value != null) {
                R.id.warning_layout_extra_padding_view
            } else {
                R.id.shop_card_to_back_btn_proportion
            }
        )
    }

    fun viewCouponDetailsClick() {
        shop.value?.let { mActions.postValue(Action.LaunchShopDealsActivity(it)) }
    }

    /**
     * true selects the requested text; false selects the default request text.
     */
    private fun setRequestThisPizzeriaButtonText(defaultText: Boolean) {
        if (defaultText) {
            requestThisPizzeriaButtonText.postValue(app.getString(R.string.btn_requested))
        } else {
            requestThisPizzeriaButtonText.postValue(app.getString(R.string.request_pizzeria_button_text))
        }
    }

    /**
     * Disables the button and switches its text before checking the shop, so a second tap is
     * blocked even when the shop value is null.
     */
    fun requestThisPizzeriaClick() {
        isRequestingThisPizzeriaAllowed.postValue(false)
        setRequestThisPizzeriaButtonText(true)
        shop.value?.let {
            // Recording the shop here makes later loads in this session disable the button.
            SessionCache.addRequestedShopIfNotExists(it.shopId)
            analytics.logEvent(
                ClickedRequestThisPizzeriaEvent(
                    shopId = it.shopId
                )
            )
            // The dialog prefers twilioPhone, then phone, and falls back to an empty string.
            if (!it.twilioPhone.isNullOrEmpty()) {
                showRequestThisPizzeriaDialog(it.name.orEmpty(), it.twilioPhone)
            } else if (!it.phone.isNullOrEmpty()) {
                showRequestThisPizzeriaDialog(it.name.orEmpty(), it.phone)
            } else {
                showRequestThisPizzeriaDialog(it.name.orEmpty(), "")
            }
        }
    }

    private fun showRequestThisPizzeriaDialog(shopName: String, pizzeriaPhone: String) {
        val dialog = RequestThisPizzeriaDialogFragment(shopName, pizzeriaPhone)
        mActions.postValue(Action.LaunchRequestThisPizzeriaDialog(dialog))
    }

    /**
     * Checks the terms, starts the cart subscription, and refreshes the redeem toast when a shop
     * is already loaded.
     */
    override fun onStart() {
        super.onStart()
        acceptTermsOfUse()
        observeCartChanges()
        shop.value?.let { getRedeemItemMessage(it.shopId) }
    }

    /**
     * Disposes only the three toast subscriptions. Subscriptions in disposableContainer stay
     * active.
     */
    override fun onStop() {
        super.onStop()
        // Uses a direct set, so this runs on the main thread and replaces the latest action with
        // None.
        mActions.setValue(Action.None)
        loyaltyToastDisposable?.dispose()
        redeemItemToastDisposable?.dispose()
        discountToastDisposable?.dispose()
    }

    /**
     * Each cart state emission recomputes the deals and the applied-deal label.
     */
    private fun observeCartChanges() {
        cartManager.cartState.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    getDeals()
                },
                { throwable ->
                    Logger.log {
                        setLevel(Level.ERROR)
                        setMessage("Error during update of Cart State")
                        setThrowable(throwable)
                    }
                }
            ).addTo(disposableContainer)
    }

    /**
     * Remembers the product, then opens its details if the cart accepts this shop. Otherwise it
     * asks to clear the cart, naming the shop currently in the cart.
     */
    fun onClickProductItem(product: Product) {
        trackProductClickedEvent(product)
        mProduct.postValue(product)
        shop.value?.let {
            val isValidShopForCart = app.cartManager.isShopValidForCart(it.shopId)
            if (isValidShopForCart) {
                mActions.postValue(Action.LaunchItemDetailsActivity(product, it))
            } else {
                mActions.postValue(
                    Action.LaunchClearCartDialog(
                        ItemProductViewModel::class.java.simpleName,
                        cartManager.shop?.name
                    )
                )
            }
        }
    }

    /**
     * Cancelling the loyalty prompt needs no state change.
     */
    override fun onActionCancel() { }

    /**
     * Prepares the cart while keeping the promo code, tracks the redeem click, then opens the
     * redeemable item screen.
     */
    override fun onActionConfirm(shop: Shop) {
        cartManager.prepareCart(
            keepPromoCode = true
        )
        trackClickedToRedeemEventUseCase.invoke(ApplicationLocation.MenuScreen, shop.shopId)

        mActions.postValue(Action.LaunchRedeemableItemDetailsActivity(shop))
    }

    /**
     * Runs after the user confirms clearing the cart. The cart is cleared and the remembered
     * product opens; mProduct is reset even when nothing was remembered.
     */
    fun onClickConfirmProductItem() {
        mProduct.value?.let {
            app.cartManager.clearCart()
            shop.value?.let { shop ->
                mActions.postValue(Action.LaunchItemDetailsActivity(it, shop))
            }
        }
        mProduct.postValue(null)
    }

    fun onClickProductItemReject() {
        mProduct.postValue(null)
    }

    fun onBackClick() {
        mActions.postValue(Action.BackButtonClicked)
    }

    fun onSwipeLeftHeroImage() {
        mActions.postValue(Action.SwipeLeftHeroImage)
    }

    fun onSwipeRightHeroImage() {
        mActions.postValue(Action.SwipeRightHeroImage)
    }

    /**
     * Values that are null are simply not written to the Bundle.
     */
    fun saveState(outstate: Bundle) {
        val product = mProduct.value
        product?.let {
            outstate.putParcelable(KEY_PRODUCT, product)
        }
        val shop = shop.value
        shop?.let {
            outstate.putParcelable(KEY_SHOP, shop)
        }
    }

    /**
     * Uses a safe cast, so a missing key or a value of the wrong type posts nothing.
     */
    fun restoreState(state: Bundle) {
        val product = state.getParcelable<Parcelable>(KEY_PRODUCT) as? Product
        product?.let {
            mProduct.postValue(it)
        }

        val shop = state.getParcelable<Parcelable>(KEY_SHOP) as? Shop
        shop?.let {
            this.shop.postValue(it)
        }
    }

    /**
     * Starts the loyalty validation flow, which ends in onValid when the shop passes.
     */
    fun onRedeemToastClick() {
        this.shop.value?.let { mActions.postValue(Action.CheckIfLoyaltyShopIsValidForCart(it)) }
    }

    /**
     * Null numbers default to zero and null ETAs to empty strings. Product photos come from the
     * current categories value, and the fee strings that fail to parse become null.
     */
    fun sendViewedMenuEvent(shop: Shop) {
        menuAnalyticsDelegate.onViewedMenu(
            ViewedMenuEvent.ShopData(
                id = shop.shopId,
                name = shop.name,
                state = shop.state,
                shopPhotos = shop.photos ?: emptyList(),
                isAcquired = shop.isAcquired,
                isLoyaltyEnabled = shop.isLoyaltyEnabled,
                rating = shop.rating ?: BigDecimal.ZERO,
                productPhotos = categories.value.orEmpty()
                    .flatMap { it.products ?: emptyList() }
                    .mapNotNull { product -> product.photoUrl },
                isOpenForDelivery = shop.isOpenForDelivery,
                isOpenForPickup = shop.isOpenForPickup,
                deliveryEta = shop.deliveryEstimateFormatted(app.resources) ?: "",
                pickupEta = shop.pickupEstimateFormatted(app.resources) ?: "",
                deliveryMinimumSpend = shop.minDeliveryOrder ?: BigDecimal.ZERO,
                pickupMinimumSpend = shop.minPickupOrder ?: BigDecimal.ZERO,
                couponIds = shop.coupons.orEmpty()
                    .map { it.id },
                discountPercent = shop.discountPercent,
                isOutsideDeliveryZone = isOutsideDeliveryZone,
                hasFreeDelivery = shop.isFreeDelivery(),
                bannerType = null,
                consumerFeeAmount = shop.serviceFeeFlatAmount?.toBigDecimalOrNull(),
                consumerFeePercent = shop.serviceFeePercentage?.toBigDecimalOrNull(),
                deliveryFeeAmount = null,
                deliveryFeePercent = null
            )
        )
    }

    /**
     * The accessibility subscription calls this with the service's enabled state.
     */
    fun updateHeroImageButtonVisibility(electedToShow: Boolean) {
        // Needs to check size here again because at the time
        // this is called heroImages live data array list may be empty
        // and show buttons for hero images when live data array has just only one image in it.
        _showButtonsForHeroImages.postValue((heroImages.size > 1) && electedToShow)
    }

    /**
     * For example, 3 images with shouldAutoScroll false return true, while the same images with
     * true return false.
     */
    fun isAutomaticScrollEnabled(shouldAutoScroll: Boolean): Boolean {
        // Automatic scroll needs more than one hero image.
        return (heroImages.size > 1) && !shouldAutoScroll
    }

    /*
     * Subscriptions
    */

    fun getRedeemItemMessage(shopId: Int) {
        // Disposing first keeps only one redeem subscription active per view model.
        redeemItemToastDisposable?.dispose()

        // The stream is converted to an Observable and is not kept in disposableContainer. Empty
        // messages are skipped, and errors are ignored by the empty handler.
        redeemItemToastDisposable = loyaltyService.toasts.getRedeemItemMessage(shopId).asObservable()
            .subscribe(
                {
                    it.orNull()?.let { message ->
                        displayLoyaltyToast(shopId, message) { onRedeemToastClick() }
                    }
                },
                { }
            )
    }

    /**
     * Starts after each menu load attempt. Only the latest subscription is kept, and errors are
     * ignored.
     */
    fun getDiscountItemMessage() {
        discountToastDisposable?.dispose()

        discountToastDisposable = discountToasts.getPromoDiscountMessage().subscribe(
            {
                it.orNull()?.let { message ->
                    mActions.postValue(Action.ShowDiscountToast(message))
                }
            },
            { }
        )
    }

    /**
     * Called when the loyalty validation passes. It tracks the redeem click and opens the
     * redeemable item screen.
     */
    override fun onValid(shop: Shop) {
        trackClickedToRedeemEventUseCase.invoke(ApplicationLocation.MenuScreen, shop.shopId)
        mActions.postValue(Action.LaunchRedeemableItemDetailsActivity(shop))
    }

    /**
     * A null visibility is ignored. Otherwise the loyalty toast subscription is disposed and a
     * handler is registered through observeOnce on shop.
     */
    override fun onButtonVisibilityChanged(visible: Boolean?) {
        visible ?: return
        loyaltyToastDisposable?.dispose()
        shop.observeOnce(observer = ButtonVisibilityChangedHandler(visible, this))
    }

    fun acceptTermsOfUse() {
        // The use case is built and invoked in one expression. The dialog action is posted only
        // when it returns true.
        if (IsTermOfServiceDialogShouldBeShownUseCase(app.remoteExperimentsAndVariables, app.userRepository)()) {
            mActions.postValue(Action.ShowTermsAndServiceDialog)
        }
    }

    // Subscribe to accessibility state
    private fun subscribeToAccessibilityState() {
        // Each emission of the accessibility flag updates the hero image swipe buttons.
        val accessibilityServiceSubscription = app.accessibilityStateProvider
            .isAccessibilityEnabled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enabled ->
                    updateHeroImageButtonVisibility(enabled)
                },
                { throwable ->
                    run {
                        Logger.log {
                            setLevel(Level.ERROR)
                            setMessage(throwable.message)
                            setThrowable(throwable)
                        }
                    }
                }
            )

        accessibilityServiceSubscription.disposedBy(disposableContainer)
    }

    /**
     * Disposed in onStop and whenever the cart button visibility changes.
     */
    var loyaltyToastDisposable: Disposable? = null
    /**
     * Tracks the banner as viewed before posting the toast action, so the tracking happens even if
     * the view never renders the toast.
     */
    internal fun displayLoyaltyToast(
        shopId: Int,
        message: LoyaltyToasts.Message,
        clickAction: (() -> Unit)? = null
    ) {
        trackRewardBannerViewedEventUseCase.invoke(
            shopId = shopId,
            bannerType = message.bannerType,
            bannerText = message.message,
            location = ApplicationLocation.MenuScreen
        )
        mActions.postValue(Action.ShowLoyaltyToast(message.convertToToastMessage(), clickAction))
    }

    /**
     * The shop id is null if no shop has loaded yet.
     */
    fun trackCategorySelected(categoryFilter: CategoryFilter, categoryPosition: Int) {
        trackSelectedMenuCategoryEventUseCase.invoke(
            categoryName = categoryFilter.title,
            categoryPosition = categoryPosition,
            shopId = shop.value?.shopId
        )
    }

    /**
     * Stores the query with a direct set, so this must be called on the main thread. Product ids
     * are flattened in category order; for example, categories holding ids [1, 2] and [5] give [1,
     * 2, 5].
     */
    fun onItemsFiltered(query: String, filteredCategories: List<Category>) {
        currentSearchQuery.value = query
        val shopId = shop.value?.shopId
        val productIds: List<Int> = filteredCategories.flatMap { category ->
            category.products.orEmpty().map { product -> product.productId }
        }
        trackSearchedMenuEventUseCase.invoke(query, shopId, productIds, coroutineScope, false)
    }

    companion object {
        private val TAG = javaClass.simpleName
        /**
         * Bundle keys used by saveState and restoreState; they must match between the two.
         */
        const val KEY_PRODUCT = "product"
        const val KEY_SHOP = "shop"

        /**
         * Builds each tracking use case from the application's analytics and repositories. Only
         * the coroutine scope comes from the caller.
         */
        fun getInstance(
            application: StorefrontApplication,
            coroutineScope: CoroutineScope
        ): ShopMenuViewModel {
            return ShopMenuViewModel(
                application = application,
                trackRewardBannerViewedEventUseCase = TrackRewardBannerViewedEventUseCase(
                    analytics = application.analytics
                ),
                trackClickedToRedeemEventUseCase = TrackClickedToRedeemEventUseCase(
                    analytics = application.analytics,
                    userRepository = application.userRepository
                ),
                trackSelectedMenuCategoryEventUseCase = TrackSelectedMenuCategoryEventUseCase(
                    analytics = application.analytics
                ),
                trackSearchedMenuEventUseCase = TrackSearchedMenuEventUseCase(
                    analytics = application.analytics,
                    dispatchersProvider = application.dispatchersProvider
                ),
                trackProductClickedEventUseCase = TrackProductClickedEventUseCase(
                    analytics = application.analytics
                ),
                trackTriggeredErrorEventUseCase = application.trackTriggeredErrorEventUseCase,
                featureFlagManager = application.featureFlagManager,
                coroutineScope = coroutineScope
            )
        }
    }
}
