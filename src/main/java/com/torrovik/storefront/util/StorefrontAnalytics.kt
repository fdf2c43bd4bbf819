/*
 * Sends the storefront's analytics events through one Segment client, which forwards them to the
 * Appsflyer, Appboy, Amplitude and Firebase integrations registered when the object is built. Most
 * public methods start from a fresh map returned by getDefaultSegmentProperties, add keys for
 * their event, and pass the map to trackAsyncWithGpsLocation. That method looks up a GPS fix on a
 * background coroutine and then tracks the event. Several rewards, address, experiment and crash
 * methods call analytics.track directly instead, so their events carry no location keys.
 * Construction also subscribes to new-location updates and reports each one as a location_updated
 * event until the stored disposable is disposed. User identity goes through identify,
 * identifyMarketMetrics and alias, and the login and order state is read from shared preferences
 * at the moment of each call.
 */
package com.torrovik.storefront.util

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import com.appboy.Appboy
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.segment.analytics.android.integrations.amplitude.AmplitudeIntegration
import com.segment.analytics.android.integrations.appboy.AppboyIntegration
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.VisitorManager
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.models.CashPaymentMethod
import com.torrovik.storefront.models.Coupon
import com.torrovik.storefront.models.GooglePayPaymentMethod
import com.torrovik.storefront.models.Order
import com.torrovik.storefront.models.PayPalPaymentMethod
import com.torrovik.storefront.models.PaymentMethod
import com.torrovik.storefront.models.PaymentMethodType
import com.torrovik.storefront.models.Product
import com.torrovik.storefront.models.ProductType
import com.torrovik.storefront.models.SearchShop
import com.torrovik.storefront.models.ShippingType
import com.torrovik.storefront.models.Shop
import com.torrovik.remote.models.shop.filters.SortTypeCategory
import com.torrovik.storefront.models.User
import com.torrovik.storefront.storage.UserSharedPreferences
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.util.providers.StorefrontLocationProvider
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.util.Date
import java.util.Locale

/**
 * Create one instance per process. init installs the Segment singleton, and the library accepts
 * that only once. The context is also used for the Appboy user switch and the tablet check that
 * sets client_type.
 */
class StorefrontAnalytics(private val context: Context,
                          private val userSharedPreferences: UserSharedPreferences,
                          private val appStateKeeper: AppStateKeeper,
                          private val locationProvider: StorefrontLocationProvider)
{
    /**
     * Holds the location subscription started in init. It starts as an already-disposed
     * placeholder, so the field always holds a Disposable. Disposing it stops further
     * location_updated events.
     */
    var disposable: Disposable = Disposables.disposed()
    /**
     * Every event, screen and identify call goes through this client. It is read from the
     * singleton that init installs, not built here.
     */
    private val analytics: Analytics

    init {
        // Each use() registers one integration factory, and events tracked later are forwarded to
        // every registered destination. VERBOSE makes the library log its calls.
        val analyticsBuilder : Analytics.Builder =  Analytics.Builder(context, "YOUR_SEGMENT_WRITE_KEY")
            .logLevel(Analytics.LogLevel.VERBOSE)
            .use(AppsflyerIntegration.FACTORY)
            .use(AppboyIntegration.FACTORY)
            .use(AmplitudeIntegration.FACTORY)
            .use(FirebaseIntegration.FACTORY)

        // This must run before Analytics.with(context) below. Otherwise with() would hand back a
        // default client without these integrations.
        Analytics.setSingletonInstance(analyticsBuilder.build())
            // Each emitted location becomes one location_updated event. Longitude, latitude and
            // accuracy are passed in the order of onLocationUpdated's parameters.
            disposable = locationProvider.observeNewLocation().subscribe { location ->
            onLocationUpdated(location.longitude, location.latitude, location.accuracy)
        }

        analytics = Analytics.with(context)
    }

    /**
     * Reports a screen view named after the activity class. For example,
     * "com.torrovik.storefront.SomeActivity" gives "SomeActivity". When the class name has no dot
     * or ends with one, the result is empty and the activity label is used instead.
     */
    fun screen(activity: StorefrontActivity) {
        try {
            // The activity info is looked up through the package manager with the activity's own
            // component name. This lookup is the call that can throw NameNotFoundException.
            val activityInfo: ActivityInfo =
                activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
            val activityName = activityInfo.name
            var message = activityName.substringAfterLast(".", "")

            if (message == "") {
                message = activityInfo.loadLabel(activity.packageManager).toString()
            }

            // The screen call goes straight to the client, with no category and with the default
            // properties. It skips the GPS helper, so screen events never carry longitude or
            // latitude keys.
            analytics.screen(null, message, getDefaultSegmentProperties(), null)
        } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
            // The failure is written only when a logger writer is registered. Otherwise it is
            // dropped without a trace, and in either case no screen event is sent.
            if (Logger.isWritersAvailable()) {
                val logItem = Log()
                logItem.level = Level.ERROR
                logItem.message = "Activity Not Found"
                // The original exception is not kept as the cause. Its text is copied into the
                // message of a new Exception.
                logItem.throwable = Exception("Activity Not Found: $nameNotFoundException")
                Logger.write(logItem)
            }
        }
    }

    /**
     * Read at call time. onAccessTokenRefreshed uses it to drop refresh events that happen while
     * the app is in the background.
     */
    private fun isAppInForeground(): Boolean {
        return appStateKeeper.isAppInForeground
    }

    /**
     * Read fresh on every call. The status keys and user_state therefore follow the login state at
     * the moment the event is built, not when this object was created.
     */
    private fun isUserLoggedIn(): Boolean {
        return userSharedPreferences.isUserLoggedIn
    }

    /**
     * Only meaningful together with the login flag. getUserStateValue combines the two into
     * user_state.
     */
    private fun isUserOrderedBefore(): Boolean {
        return userSharedPreferences.isUserOrderedBefore
    }

    // Adds the current GPS fix, when one is available, to the properties before tracking the event.
    private fun trackAsyncWithGpsLocation(analytics: Analytics, eventName: String, properties: Properties?) {
        // A new scope is created for each call, so every event runs in its own coroutine on the
        // default dispatcher. The caller returns before anything is tracked. Events from quick
        // successive calls can reach analytics.track in a different order than the calls were
        // made.
        CoroutineScope(Dispatchers.Default).launch {
            // When the provider returns null, the event is still tracked, only without
            // coordinates.
            val location = locationProvider.getGPSLocation()
            if (location != null) {
                // These puts overwrite any longitude, latitude or accuracy key the caller already
                // set. Callers that send their own coordinates use other names, such as
                // searched_lat in onGoogleMapMovement.
                properties?.put("longitude", location.longitude)
                properties?.put("latitude", location.latitude)
                properties?.put("accuracy", location.accuracy)
            }
            // Tracking happens on the coroutine's thread, after the map may have been changed
            // above. A map handed to this method must not be reused for another event, which is
            // why onClickCoupon copies its map before the first call.
            analytics.track(eventName, properties)
        }
    }

    /**
     * The email address serves as the Segment user id and is also passed to Appboy's changeUser.
     * Both destinations therefore key the profile by email, not by the numeric-looking id field.
     */
    fun identify(user: User) {
        val traits = Traits()
        // The email goes out twice: once under a custom key and once as the standard email trait.
        traits.put("user_email_address", user.email)
        traits.putEmail(user.email)
        traits.putFirstName(user.firstName)
        traits.putLastName(user.lastName)
        traits.putPhone(user.phone)
        // The model's id is sent as an ordinary trait, not as the identify user id.
        traits.put("SliceUserID", user.id)

        // Each custom trait is namespaced. For example, a trait key tier becomes user_traits-tier,
        // so it cannot overwrite the fixed fields above. When traits is null, only the fixed
        // fields are sent.
        user.traits?.let {
            for ((key, value) in it) {
                traits.put(String.format("user_traits-%s", key), value)
            }
        }
        analytics.identify(user.email, traits, null);
        Appboy.getInstance(context).changeUser(user.email);
    }

    /**
     * Sends traits only, with each metric key prefixed. For example, region becomes
     * market_metrics-region. A null map still issues identify, with empty traits, for the given
     * id, which may itself be null.
     */
    fun identifyMarketMetrics(userId: String?, marketMetrics: HashMap<String, Any?>?) {
        val traits = Traits()
        marketMetrics?.let {
            for ((key, value) in marketMetrics) {
                traits.put(String.format("market_metrics-%s", key), value)
            }
        }
        analytics.identify(userId, traits, null);
    }

    /**
     * Returns the traits map the client currently holds in its analytics context. This includes
     * the values set by earlier identify calls.
     */
    val userTraits: Map<String, Any> get() {
        return analytics.analyticsContext.traits()
    }

    /**
     * Taken from the same traits map as userTraits. It is read on every access, not cached here.
     */
    val anonymousID: String get() {
        return analytics.analyticsContext.traits().anonymousId()
    }

    /**
     * Passes the id straight to Segment's alias call, without default properties.
     */
    fun alias(userId: String) {
        analytics.alias(userId)
    }

    /**
     * login_provider is sent as given. This event does not identify the user; identify is a
     * separate call.
     */
    fun onLoggedIn(loginProvider: String?) {
        val eventName = "logged_into_account"
        val properties = getDefaultSegmentProperties()
            .putValue("login_provider", loginProvider)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The location key names where the account was created, using the caller's own label.
     */
    fun onAccountCreated(analyticsLocation: String) {
        val eventName = "created_account"
        val properties = getDefaultSegmentProperties()
            .putValue("location", analyticsLocation)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onUserLoggedOut() {
        val eventName = "logged_out_account"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Each onboarding wrapper fixes the step and button name of one clicked_onboarding_step event.
     * The eight location wrappers all use the goe_location step and differ only in button_name.
     */
    fun onClickOnboardingLocationIcon() {
        onClickOnboarding("goe_location", "current_location")
    }

    fun onClickOnboardingLocationAllow() {
        onClickOnboarding("goe_location", "clicked_allow_location")
    }

    fun onClickOnboardingLocationDeny() {
        onClickOnboarding("goe_location", "clicked_deny_location")
    }

    fun onClickOnboardingLocationGoToSettings() {
        onClickOnboarding("goe_location", "clicked_go_to_settings")
    }

    fun onClickOnboardingLocationAddressSelected() {
        onClickOnboarding("goe_location", "address_selected")
    }

    fun onClickOnboardingLocationAddressFound() {
        onClickOnboarding("goe_location", "address_found")
    }

    fun onClickOnboardingEnterManually() {
        onClickOnboarding("goe_location", "enter_manually")
    }

    fun onClickOnboardingFindMe() {
        onClickOnboarding("goe_location", "find_me")
    }

    /**
     * The welcome, enter-email and forgot-password wrappers send the same event but use their own
     * step names.
     */
    fun onClickOnboardingWelcomeGetPizza() {
        onClickOnboarding("goe_start", "clicked_get_pizza")
    }

    fun onClickEnterEmailForgotPassword() {
        onClickOnboarding("goe_enter_email", "forgot_password")
    }

    fun onClickForgotPasswordSubmit() {
        onClickOnboarding("goe_forgot_password", "next")
    }

    /**
     * Copies the metric entries into the defaults without a prefix, unlike identifyMarketMetrics.
     * A metric whose key equals a default key, such as channel or visit_id, replaces that default.
     * A null map returns just the defaults.
     */
    private fun getPropertiesForMarketMetrics(marketMetrics: HashMap<String, Any?>?): Properties {
        val properties = getDefaultSegmentProperties()

        marketMetrics?.let {
            for ((key, value) in marketMetrics) {
                properties.putValue(key, value)
            }
        }

        return properties
    }

    /**
     * All onboarding clicks share one event name and are told apart by two keys. For example,
     * onClickOnboardingFindMe sends onboarding_step goe_location and button_name find_me.
     */
    private fun onClickOnboarding(onboardingStep: String, buttonName: String) {
        val eventName = "clicked_onboarding_step"
        val properties = getDefaultSegmentProperties()
            .putValue("onboarding_step", onboardingStep)
            .putValue("button_name", buttonName)


        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Skipping onboarding sends its own event with only the default properties, not a
     * clicked_onboarding_step event.
     */
    fun onClickSkipOnboarding() {
        val eventName = "clicked_skip_onboarding"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * used_gps records whether onboarding finished through GPS. completed_onboarding carries no
     * step or button keys.
     */
    fun onOnboardingCompleted(usedGps: Boolean) {
        val eventName = "completed_onboarding"
        val properties = getDefaultSegmentProperties()
            .putValue("used_gps", usedGps)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onTriggeredReviewModal() {
        val eventName = "triggered_review_modal"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickLastMenu() {
        val eventName = "clicked_last_menu"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "homescreen")

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * status is logged_in or logged_out depending on login at call time. cart_value is passed on
     * exactly as the caller formatted it.
     */
    fun trackViewedCart(addOnDisplayed: Boolean, eligibleForRedeeming: Boolean, cartValue: String) {
        val eventName = "viewed_cart"
        val properties = getDefaultSegmentProperties()
            .putValue("status", if (isUserLoggedIn()) "logged_in" else "logged_out")
            .putValue("add_on_displayed", addOnDisplayed)
            .putValue("eligible_for_redeeming", eligibleForRedeeming)
            .putValue("cart_value", cartValue)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickAddItems() {
        val eventName = "clicked_added_items"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * status is computed the same way as in trackViewedCart. The product is identified only by its
     * id.
     */
    fun onClickRemovedOrderItem(productId: Int) {
        val eventName = "removed_product"
        val properties = getDefaultSegmentProperties()
            .putValue("status", if (isUserLoggedIn()) "logged_in" else "logged_out")
            .putValue("product_id", productId)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Sends the same coupon keys as onBundleAdded, plus a fixed location of menu.
     */
    fun onClickBundle(coupon: Coupon) {
        val eventName = "clicked_bundle"
        val properties = getDefaultSegmentProperties()
        properties.put("location", "menu")
        properties.put("coupon_id", coupon.id)
        properties.put("description", coupon.description)
        properties.put("name", coupon.name)
        properties.put("shop_id", coupon.shopId)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Same coupon keys as onClickBundle, but without a location key.
     */
    fun onBundleAdded(bundle: Coupon) {
        val eventName = "add_bundle"
        val properties = getDefaultSegmentProperties()
        properties.put("coupon_id", bundle.id)
        properties.put("description", bundle.description)
        properties.put("name", bundle.name)
        properties.put("shop_id", bundle.shopId)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickCoupon(coupon: Coupon) {
        val eventName = "clicked_coupon"
        val properties = getDefaultSegmentProperties()
        properties.put("location", "menu")
        properties.put("coupon_id", coupon.id)
        properties.put("description", coupon.description)
        properties.put("name", coupon.name)
        properties.put("shop_id", coupon.shopId)

        // Both events are tracked with the same keys, so added_coupon also carries
        // location "menu" and the coupon keys.
        val addCouponProperties = Properties().apply { putAll(properties) }
        // The first launch may add GPS keys to properties on another thread. The copy above was
        // taken before that, so added_coupon gets its own, separate location lookup.
        trackAsyncWithGpsLocation(analytics, eventName, properties)

        val addCouponEventName = "added_coupon"
        trackAsyncWithGpsLocation(analytics, addCouponEventName, addCouponProperties)
    }

    /**
     * Same coupon keys as the menu-side coupon events, but with location cart.
     */
    fun onClickRemoveCouponFromCart(coupon: Coupon) {
        val eventName = "removed_coupon"
        val properties = getDefaultSegmentProperties()
        properties.put("location", "cart")
        properties.put("coupon_id", coupon.id)
        properties.put("description", coupon.description)
        properties.put("name", coupon.name)
        properties.put("shop_id", coupon.shopId)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * position is sent exactly as the caller supplies it, with no base adjustment here.
     */
    fun onClickReorder(location: String, position: Int) {
        val eventName = "clicked_reorder"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)
            .putValue("position", position)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickViewMenu(location: String) {
        val eventName = "clicked_view_menu"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Either fee amount may be null. Both keys are still put into the map.
     */
    fun onClickViewFeeExplanation(location: String, deliveryFeeAmount: String?, consumerFeeAmount: String?) {
        val eventName = "clicked_to_view_fee_explanation"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)
            .putValue("delivery_fee_amount", deliveryFeeAmount)
            .putValue("consumer_fee_amount", consumerFeeAmount)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * is_acquired is always false for this event. The same event name is sent by
     * onClickedCallToOrderButtonRequestPizzeriaModal, which adds only a location. Shop and
     * acquisition keys tell the two apart.
     */
    fun onClickUnAcquiredShop(shopId: Int, location: String) {
        val eventName = "clicked_to_call_shop"
        val properties = getDefaultSegmentProperties()
            .putValue("shop_id", shopId)
            .putValue("is_acquired", false)
            .putValue("location", location)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * search_string_type carries the shippingType argument, and search_endpoint is always
     * discover.
     */
    fun onSearch(resultCount: Int, shippingType: String) {
        val eventName = "search_mypizza"
        val properties = getDefaultSegmentProperties()
            .putValue("result_count", resultCount)
            .putValue("search_string_type", shippingType)
            .putValue("search_endpoint", "discover")

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * includes_unacquired is always sent as false, whatever unacquiredResultsCount holds. The sort
     * preference object is passed as is.
     */
    fun viewedSearchResults(
        acquiredResultsCount: Int,
        unacquiredResultsCount: Int,
        resultsCount: Int,
        firstShopId: Int,
        searchAddress: String,
        sortByPreference: SortTypeCategory,
        searchTerm: String? = null,
    ) {
        val eventName = "viewed_search_results"
        val properties = getDefaultSegmentProperties()
            .putValue("includes_unacquired", false)
            .putValue("acquired_results_count", acquiredResultsCount)
            .putValue("unacquired_results_count", unacquiredResultsCount)
            .putValue("results_count", resultsCount)
            .putValue("first_shop_id", firstShopId)
            .putValue("search_address", searchAddress)
            .putValue("sort_by_preference", sortByPreference)
        // search_term is added only when it is neither null nor empty. An empty search leaves the
        // key out rather than sending a blank value.
        if (!searchTerm.isNullOrEmpty()) {
            properties.putValue("search_term", searchTerm)
        }

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * ETA text depends on deliveryType through getETAString, and has_discount comes from the
     * shop's hasDiscount. onClickedSearchResultInViewAllScreen sends the same event name with only
     * location, position and feed_key.
     */
    fun onClickedSearchResult(
        searchShop: SearchShop,
        position: Int,
        deliveryType: ShippingType,
        selectedSort: SortTypeCategory,
        fromTopShops: Boolean = false,
        searchedForName: Boolean = false,
    ) {
        val eventName = "clicked_search_result"
        val properties = getDefaultSegmentProperties()
            .putValue("shop_id", searchShop.shopId)
            .putValue("shop_name", searchShop.shopName)
            .putValue("shop_rating", searchShop.publicRating)
            .putValue("rating_count", searchShop.publicRatingsCount)
            .putValue("has_coupons", searchShop.hasCoupons)
            .putValue("has_discount", searchShop.hasDiscount())
            .putValue("ETA", searchShop.getETAString(deliveryType))
            .putValue("search_position", position)
            .putValue("sort_by_preference", selectedSort)
            .putValue("searched_for_name", searchedForName)
            .putValue("free_delivery", searchShop.isFreeDelivery)

        // source is added only for clicks that came from top shops. All other clicks lack the key
        // entirely.
        if (fromTopShops) {
            properties.putValue("source", "top_shops_myslice")
        }

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The when-to-fulfil change event and the review-order-when click below send only the default
     * properties.
     */
    fun onClickChangeFulfillmentWhen() {
        val eventName = "change_asap_later"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickReviewOrderWhen() {
        val eventName = "click_review_order_when"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * change_to holds the new shipping type string. location holds the screen where the change
     * happened.
     */
    fun onChangeDeliveryPickup(shippingType: String, screenLocation: String) {
        val eventName = "change_delivery_pickup"
        val properties = getDefaultSegmentProperties()
            .putValue("location", screenLocation)
            .putValue("change_to", shippingType)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Same shape as onChangeDeliveryPickup: change_to holds the newly selected address text.
     */
    fun onChangeSelectedAddress(selectedAddress: String, screenLocation: String) {
        val eventName = "changed_selected_address"
        val properties = getDefaultSegmentProperties()
            .putValue("location", screenLocation)
            .putValue("change_to", selectedAddress)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The sort preference arrives here as a string. The search result events receive it as a
     * SortTypeCategory.
     */
    fun onClickSortSearchResults(selectedSort: String) {
        val eventName = "clicked_sort_by"
        val properties = getDefaultSegmentProperties().putValue("sort_by_preference", selectedSort)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickOrderFulfillmentDetails(location: String) {
        val eventName = "opened_order_options"
        val properties = getDefaultSegmentProperties().putValue("location", location)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickCartCTAButton(location: String) {
        val eventName = "clicked_navigation_cart"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onViewedCheckout() {
        val eventName = "viewed_checkout"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Several values are derived here. coupon_ids comes from couponIdsString, has_custom_photos is
     * true when the photo list is non-empty, and free_delivery comes from
     * determineFreeDeliveryPropertyValue. status follows login at call time.
     */
    fun onViewedMenu(shop: Shop, flatMenuOn: Boolean, hasItemPhoto: Boolean, displayedItemPhoto: Boolean, outOfZone: Boolean, shippingType: ShippingType, location: String, eligibleForRedeeming: Boolean, cartValue: String) {
        val eventName = "viewed_menu"
        val properties = getDefaultSegmentProperties()
            .putValue("status", if (isUserLoggedIn()) "logged_in" else "logged_out")
            .putValue("shop_id", shop.shopId)
            .putValue("shop_name", shop.name)
            .putValue("shop_discount_percent", shop.discountPercent)
            .putValue("coupon_ids", couponIdsString(shop))
            .putValue("has_custom_photos", !shop.photos.isNullOrEmpty())
            .putValue("is_acquired", shop.isAcquired)
            .putValue("flat_menu_on", flatMenuOn)
            .putValue("has_item_photo", hasItemPhoto)
            .putValue("displayed_item_photo", displayedItemPhoto)
            .putValue("free_delivery", determineFreeDeliveryPropertyValue(shop, outOfZone, shippingType))
            .putValue("location", location)
            .putValue("eligible_for_redeeming", eligibleForRedeeming)
            .putValue("cart_value", cartValue)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * No event is sent when the shop has no story. has_custom_story is false when the story text
     * is null, empty or only whitespace.
     */
    fun onViewShopAboutDetails(shop: Shop) {
        val story = shop.story
        if (story != null) {
            val eventName = "viewed_shop_details"
            val properties = getDefaultSegmentProperties()
                .putValue("has_custom_story", !story.story.isNullOrBlank())

            trackAsyncWithGpsLocation(analytics, eventName, properties)
        }
    }

    /**
     * Returns null for a null or empty coupon list, so coupon_ids is then null. Otherwise it
     * returns the ids as JSON array text; for example, numeric ids 3 and 7 give [3,7].
     */
    private fun couponIdsString(shop: Shop): String? {
        val coupons = shop.coupons
        if (coupons.isNullOrEmpty()) {
            return null
        }

        val couponIds = JSONArray(coupons.map { it.id })
        return couponIds.toString()
    }

    /**
     * PICKUP is checked first, so a pickup order gives pickup even when outOfZone is true. For
     * delivery, out-of-zone wins over the shop flag. Otherwise the flag's string form is returned;
     * for example, an in-zone shop with free delivery gives true.
     */
    private fun determineFreeDeliveryPropertyValue(shop: Shop, outOfZone: Boolean, type: ShippingType): String {
        if (type == ShippingType.PICKUP) {
            return "pickup"
        } else {
            if (outOfZone) {
                return "out-of-zone"
            } else {
                return shop.isFreeDelivery.toString()
            }
        }
    }

    /**
     * clicked_map is also sent by orderTrackingClickedMap. The location value, about or
     * order_tracking, tells the two apart.
     */
    fun aboutTabClickedMap() {
        val eventName = "clicked_map"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "about")

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * has_item_photo comes from whether a photo URL exists, and displayed_item_photo from the
     * thumbnail flag. The two can differ for the same product.
     */
    fun onViewedProduct(product: Product, source: String) {
        val eventName = "viewed_product"
        val properties = getDefaultSegmentProperties()
            .putValue("name", product.name)
            .putValue("product_id", product.productId)
            .putValue("has_item_photo", !product.photoUrl.isNullOrEmpty())
            .putValue("displayed_item_photo", product.isThumbnailPhotoAvailable)
            .putValue("location", source)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onAddedProduct(product: Product, productType: ProductType, source: String, orderItemId: Int, listOfDoubledToppings: List<String>, quantity: Int) {
        // An orderItemId of -1 marks a newly added item. Any other value means an existing order
        // item was edited and changes the event name.
        val eventName = if (orderItemId == -1) "added_product" else "edit_order_item"
        // Product id, price and quantity are also copied under af_ keys. doubled_toppings is the
        // list joined with ", ": for example, ham and olive give "ham, olive", and an empty list
        // gives an empty string.
        val properties = getDefaultSegmentProperties()
            .putValue("name", product.name)
            .putValue("product_id", product.productId)
            .putValue("af_content_id", product.productId)
            .putValue("price", productType.price)
            .putValue("af_price", productType.price)
            .putValue("af_quantity", quantity)
            .putValue("displayed_item_photo", product.isDetailsPhotoAvailable)
            .putValue("location", source)
            .putValue("doubled_toppings", listOfDoubledToppings.joinToString())

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * This overload is for reorder additions. It takes plain values instead of models and always
     * sends clicked_add_reorder_item.
     */
    fun onAddedProduct(name: String, productId: Int, productPrice: String, reorderLocation: String) {
        val eventName = "clicked_add_reorder_item"
        val properties = getDefaultSegmentProperties()
            .putValue("name", name)
            .putValue("product_id", productId)
            .putValue("price", productPrice)
            .putValue("location", reorderLocation)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * price comes from the chosen product type, not from the product.
     */
    fun onClickEditProduct(product: Product, productType: ProductType) {
        val eventName = "clicked_edit_item"
        val properties = getDefaultSegmentProperties()
            .putValue("name", product.name)
            .putValue("product_id", product.productId)
            .putValue("price", productType.price)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickProceedToCheckout() {
        val eventName = "clicked_proceed_to_checkout"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * total is sent under both total and revenue, and the order id under both orderId and
     * af_order_id. items_count is the size of the order's item list.
     */
    fun onOrderCreated(shop: Shop, order: Order, isGooglePay: Boolean, isPayPal: Boolean) {
        val eventName = "completed_order"
        val properties = getDefaultSegmentProperties()
            .putValue("orderId", order.id)
            .putValue("af_order_id", order.id)
            .putValue("shop_id", shop.shopId)
            .putValue("shop_name", shop.name)
            .putValue("shop_discount_percent", shop.discountPercent)
            .putValue("total", order.total)
            .putValue("revenue", order.total)
            .putValue("subtotal", order.subtotal)
            .putValue("items_count", order.orderItems.size)
            .putValue("tip", order.receiptTip)
            .putValue("payment_method", when {
                // The Google Pay flag is checked before the PayPal flag, so the value is
                // google_pay when both are true.
                isGooglePay -> "google_pay"
                isPayPal -> "paypal"
                else -> when (order.paymentMethodType) {
                    PaymentMethodType.CASH -> "cash"
                    PaymentMethodType.CREDIT -> "credit"
                    else -> order.paymentMethodType
                }
            })
            .putValue("shipping_type", order.shippingType.name.lowercase(Locale.ROOT))
            .putValue("address", order.deliveryAddress)
            .putValue("city", order.deliveryCity)
            .putValue("state", order.deliveryState)
            .putValue("zipcode", order.deliveryPostcode)
            .putValue("phone", order.deliveryTelephone)
            .putValue("email", order.email)
            .putValue("date_purchased", Date())
            .putValue("timing", if (order.deliveryTime == null) "now" else "later")
            .putValue("shop_availability", shop.shopAvailability)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Each call builds a new map, so the GPS helper's later writes from one event never reach
     * another. Every event built on it carries channel, client_type, visit_id and user_state.
     */
    fun getDefaultSegmentProperties() : Properties {
        var properties = Properties()
        properties.putValue("channel", "android-app")
        // client_type is decided on every call from the application's tablet check.
        if (StorefrontApplication.isTablet(context)) {
            properties.putValue("client_type", "Android Tablet")
        } else {
            properties.putValue("client_type", "Android Mobile")
        }
        // The visit id is read from the VisitorManager singleton at call time, so events follow a
        // change of visit.
        properties.putValue("visit_id", VisitorManager.getInstance().visitId)
        properties.putValue("user_state", getUserStateValue())
        return properties
    }

    /**
     * The two flags map as follows: logged in and never ordered gives orderless, and logged in and
     * ordered gives returning. Any logged-out state gives new, even if the ordered flag is true.
     */
    private fun getUserStateValue(): String {
        val visitCriteria = Pair(isUserLoggedIn(), isUserOrderedBefore())
        if (visitCriteria == Pair(true, false)) {
            return "orderless"
        } else if (visitCriteria == Pair(true, true)) {
            return "returning"
        } else {
            return "new"
        }
    }

    /**
     * Saving an address from the profile always sends location profile and the address text.
     */
    fun addedSavedAddress(savedAddress: String) {
        val eventName = "added_saved_address"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "profile")
            .putValue("address", savedAddress)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * location holds where the add-payment button was pressed.
     */
    fun addedSavedPaymentMethod(buttonLocation: String) {
        val eventName = "added_saved_payment";
        val properties = getDefaultSegmentProperties()
            .putValue("location", buttonLocation)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * current_location records only whether location services are enabled, not a position.
     */
    fun locationPermissionChanged(isEnabled: Boolean) {
        val eventName = "location_services_changed"
        val properties = getDefaultSegmentProperties()
            .putValue("current_location", if (isEnabled) "location_services_enabled" else "location_services_disabled")

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Both this event and orderTrackingOrderDetailsToggled use
     * click_review_order_collapse_or_expand. The location value tells them apart.
     */
    fun onOrderReviewSectionToggled(analyticsSectionName: String, isExpanded: Boolean) {
        val eventName = "click_review_order_collapse_or_expand"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "review_order")
            .putValue("section_name", analyticsSectionName)
            .putValue("section_action", if (isExpanded) "expanded" else "collapsed")

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun shippingInfoChanged(action: String, address: String) {
        val eventName = "edit_delivery_address"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "review_order")
            .putValue("action", action)
            .putValue("address", address)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The subtypes are checked in order, and every payment method that is not cash, Google Pay or
     * PayPal is reported as credit.
     */
    fun paymentMethodChanged(paymentMethod: PaymentMethod) {
        val eventName = "change_payment_method"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "review_order")
            .putValue("payment_type", when (paymentMethod) {
                is CashPaymentMethod -> "cash"
                is GooglePayPaymentMethod -> "google_pay"
                is PayPalPaymentMethod -> "paypal"
                else -> "credit"
            })

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * action is adding or removing, and the code is sent as entered.
     */
    fun onClickPromoCode(isAdding: Boolean, promoCode: String) {
        val eventName = "click_review_order_promo_code"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "review_order")
            .putValue("action", if (isAdding) "adding" else "removing")
            .putValue("code", promoCode)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Old and new details are sent as full strings under review_order.
     */
    fun personalDetailsChanged(oldDetails: String, newDetails: String) {
        val eventName = "change_personal_info"
        val properties = getDefaultSegmentProperties()
            .putValue("old_information", oldDetails)
            .putValue("new_information", newDetails)
            .putValue("location", "review_order")

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Both push prompt events below send location review_order and no other event-specific key.
     */
    fun onPushPromptEnabled() {
        val eventName = "push_prompt_enabled"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "review_order")

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onPushPromptDismissed() {
        val eventName = "push_prompt_dismissed"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "review_order")

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * list_action is view_more when expanding and view_fewer when collapsing.
     */
    fun addressesToggled(isViewMore: Boolean) {
        val eventName = "delivery_addresses_collapse_or_expand"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "review_order")
            .putValue("list_action", if (isViewMore) "view_more" else "view_fewer")

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun locationFound(location: String) {
        val eventName = "location_found"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Shares viewed_tracking_screen with postOrderTrackingViewed. This one adds
     * tracking_screen_name; the other adds order_type instead.
     */
    fun orderTrackingViewed(screenName: String, orderStatus: String, orderId: Long, shippingType: String) {
        val eventName = "viewed_tracking_screen"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "order_tracking")
            .putValue("tracking_screen_name", screenName)
            .putValue("order_status", orderStatus)
            .putValue("orderId", orderId)
            .putValue("shipping_type", shippingType)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun postOrderTrackingViewed(orderStatus: String, orderId: Long, shippingType: String, orderType: String) {
        val eventName = "viewed_tracking_screen"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "order_tracking")
            .putValue("order_status", orderStatus)
            .putValue("orderId", orderId)
            .putValue("shipping_type", shippingType)
            .putValue("order_type", orderType)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Same event name as aboutTabClickedMap, but with location order_tracking.
     */
    fun orderTrackingClickedMap() {
        val eventName = "clicked_map"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "order_tracking")

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun orderTrackingClickedBrowsePizzerias() {
        val eventName = "clicked_browse_pizzerias"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "order_tracking")

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * section_name is always order_tracking. This distinguishes it from review-order toggles of
     * the same event.
     */
    fun orderTrackingOrderDetailsToggled(isExpanded: Boolean) {
        val eventName = "click_review_order_collapse_or_expand"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "order_tracking")
            .putValue("section_name", "order_tracking")
            .putValue("section_action", if (isExpanded) "expanded" else "collapsed")

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onViewedAccount() {
        val eventName = "viewed_account"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * leave_at_door records the toggle state at the moment Place Order is pressed.
     */
    fun onClickedPlaceOrder(leaveAtDoor: Boolean) {
        val eventName = "clicked_place_order"
        val properties = getDefaultSegmentProperties()
            .putValue("leave_at_door", leaveAtDoor)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The error message is sent verbatim under error.
     */
    fun onPlacedOrderFailed(errorMessage: String) {
        val eventName = "failed_order"
        val properties = getDefaultSegmentProperties()
            .putValue("error", errorMessage)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * location comes from the caller. onRemovedPromo below always uses review_order.
     */
    fun onAddedPromo(promoCode: String, location: String) {
        val eventName = "added_promo"
        val properties = getDefaultSegmentProperties()
                .putValue("location", location)
                .putValue("promo_code", promoCode)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onRemovedPromo(promoCode: String) {
        val eventName = "removed_promo"
        val properties = getDefaultSegmentProperties()
                .putValue("location", "review_order")
                .putValue("promo_code", promoCode)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun triggeredUIErrorMessage(message: String) {
        val eventName = "triggered_ui_error_message"
        val properties = getDefaultSegmentProperties()
            .putValue("message", message)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The three feedback events share the same uuid and orderId keys and differ only in event
     * name.
     */
    fun onDisplayedFeedback(uuid: String, orderId: String) {
        val eventName = "displayed_feedback"
        val properties = getDefaultSegmentProperties()
            .putValue("uuid", uuid)
            .putValue("orderId", orderId)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onSubmittedFeedback(uuid: String, orderId: String) {
        val eventName = "submitted_feedback"
        val properties = getDefaultSegmentProperties()
            .putValue("uuid", uuid)
            .putValue("orderId", orderId)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onDismissedFeedback(uuid: String, orderId: String) {
        val eventName = "dismissed_feedback"
        val properties = getDefaultSegmentProperties()
            .putValue("uuid", uuid)
            .putValue("orderId", orderId)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onRevertEmailValidation() {
        val eventName = "clicked_revert_email_validation_change"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onChangeUsersEmail() {
        val eventName = "changed_users_email_address"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The app lifecycle events use the capitalised names of Segment's standard Application events.
     * They still go through the GPS helper and carry the default properties.
     */
    fun onApplicationOpened(currentVersion: String, build: Int, isFromBackground: Boolean) {
        val eventName = "Application Opened"
        val properties = getDefaultSegmentProperties()
                .putValue("version", currentVersion)
                .putValue("build", build)
                .putValue("is_from_background", isFromBackground)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onApplicationInstalled(currentVersion: String, build: Int) {
        val eventName = "Application Installed"
        val properties = getDefaultSegmentProperties()
            .putValue("version", currentVersion)
            .putValue("build", build)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * previous_version may be null. previous_build is sent as given.
     */
    fun onApplicationUpdated(currentVersion: String, build: Int, previousVersion: String?, previousBuild: Int) {
        val eventName = "Application Updated"
        val properties = getDefaultSegmentProperties()
            .putValue("version", currentVersion)
            .putValue("build", build)
            .putValue("previous_version", previousVersion)
            .putValue("previous_build", previousBuild)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * number_of_items and cart_value describe the cart after the full reorder was added.
     */
    fun onAddedFullReorderToCart(numberOfItems: Int, cartValue: String) {
        val eventName = "added_full_reorder_to_cart"
        val properties = getDefaultSegmentProperties()
            .putValue("number_of_items", numberOfItems)
            .putValue("cart_value", cartValue)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * variant names the experiment arm that the user joined.
     */
    fun onParticipateInAccountRequiredExperiment(variant: String) {
        val eventName = "participated_in_required_registration_test"
        val properties = getDefaultSegmentProperties()
            .putValue("variant", variant)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onNegativeFeedbackModalDisplayed(letsConnectButtonDisplayed: Boolean) {
        val eventName = "viewed_negative_feedback_modal"
        val properties = getDefaultSegmentProperties()
            .putValue("lets_connect_button_displayed", letsConnectButtonDisplayed)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The map is named property here but is used the same way as in the other methods.
     */
    fun onViewedShopDealsScreen(numberOfDeals: Int) {
        val eventName = "viewed_shop_deals_screen"
        val property = getDefaultSegmentProperties().putValue("number_of_deals", numberOfDeals)

        trackAsyncWithGpsLocation(analytics, eventName, property)
    }

    fun onClickedToSearchByName() {
        val eventName = "clicked_to_search_by_name"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickedToSearchByQuery() {
        val eventName = "clicked_to_search_by_query"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onDisplayedCartAddonSuggestions(numberOfItems: Int) {
        val eventName = "displayed_cart_addon_suggestions"
        val property = getDefaultSegmentProperties().putValue("number_of_items", numberOfItems)

        trackAsyncWithGpsLocation(analytics, eventName, property)
    }

    /**
     * display_position is one-based; for example, position 0 is sent as 1. price comes from the
     * first product type, or 0 when the product has none.
     */
    fun onDisplayedSuggestedAddOnInCart(product: Product, position: Int) {
        val eventName = "displayed_suggested_add_on_in_cart"
        val property = getDefaultSegmentProperties()
            .putValue("product_id", product.productId)
            .putValue("product_name", product.name)
            .putValue("display_position", position + 1)
            .putValue("price", product.productTypes.firstOrNull()?.price ?: 0)

        trackAsyncWithGpsLocation(analytics, eventName, property)
    }

    /**
     * clicked_to_contact_support is also sent by the order-tracking variant below. That variant
     * fixes location to order_tracking and adds order keys.
     */
    fun onClickedToContactSupport(location: String) {
        val eventName = "clicked_to_contact_support"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickedToContactSupportOnOrderTracking(orderStatus: String, orderId: Long, shippingType: String) {
        val eventName = "clicked_to_contact_support"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "order_tracking")
            .putValue("order_status", orderStatus)
            .putValue("orderId", orderId)
            .putValue("shipping_type", shippingType)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onViewedContactSupportScreen() {
        val eventName = "viewed_contact_support_screen"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onContactedCustomerSupport() {
        val eventName = "contacted_customer_support"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onCalledCustomerSupport() {
        val eventName = "called_customer_support"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onTextMessagedCustomerSupport() {
        val eventName = "text_messaged_customer_support"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The query string is sent verbatim, together with the login status at call time.
     */
    fun onSearchedMenu(queryString: String) {
        val eventName = "searched_menu"
        val property = getDefaultSegmentProperties()
            .putValue("status", if (isUserLoggedIn()) "logged_in" else "logged_out")
            .putValue("search_string", queryString)

        trackAsyncWithGpsLocation(analytics, eventName, property)
    }

    fun onClickedShareShopMenu(location: String) {
        val eventName = "clicked_to_share_menu"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Only the login status is attached. The scanned card data is not part of the event.
     */
    fun onScannedCard() {
        val eventName = "scanned_to_pay"
        val property = getDefaultSegmentProperties()
            .putValue("status", if (isUserLoggedIn()) "logged_in" else "logged_out")

        trackAsyncWithGpsLocation(analytics, eventName, property)
    }

    /**
     * type, experiment_key and variant_key are sent exactly as given. The event name is always
     * split_testing_decision.
     */
    fun trackSplitTestingDecisionForExperiment(type: String, experimentKey: String, variantKey: String) {
        val eventName = "split_testing_decision"
        val properties = getDefaultSegmentProperties()
            .putValue("type", type)
            .putValue("experiment_key", experimentKey)
            .putValue("variant_key", variantKey)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onSuggestionsNotDisplayed(shopId: Int) {
        val currentEventName = "add_on_suggestions_not_displayed"
        val properties = getDefaultSegmentProperties()
            .putValue("shop_id", shopId)

        trackAsyncWithGpsLocation(analytics, currentEventName, properties)
    }

    /**
     * searched_for_name records whether the search was by shop name.
     */
    fun onScrolledToAllMenuSearchResult(searchedForName: Boolean) {
        val eventName = "scrolled_to_all_menu_search_result"
        val properties = getDefaultSegmentProperties()
            .putValue("searched_for_name", searchedForName)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The request event and the thanks modal below do not share keys. Only the request carries the
     * shop id.
     */
    fun onClickedRequestThisPizzeria(shopId: Int) {
        val eventName = "clicked_to_request_unacquired_pizzeria"
        val properties = getDefaultSegmentProperties()
            .putValue("shop_id", shopId)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun viewedThanksForTheRequestPizzeriaModal(displayedCallShopAction: Boolean) {
        val eventName = "viewed_thanks_for_request_modal"
        val properties = getDefaultSegmentProperties()
            .putValue("displayed_call_shop_action", displayedCallShopAction)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * This event lacks shop_id and is_acquired, unlike onClickUnAcquiredShop's event of the same
     * name.
     */
    fun onClickedCallToOrderButtonRequestPizzeriaModal(location: String) {
        val eventName = "clicked_to_call_shop"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickedFindAnotherShopButtonRequestPizzeriaModal(location: String) {
        val eventName = "clicked_to_view_search_results"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onViewedToggleForDeliveryAtDoor() {
        val eventName = "viewed_toggle_for_delivery_at_door"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickedScheduleOrderInDifferentTimeZone() {
        val eventName = "clicked_to_schedule_order_in_different_time_zone"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Uses the same event name as onClickedSearchResult but with location myslice_view_all. The
     * position key here is position, not search_position.
     */
    fun onClickedSearchResultInViewAllScreen(position: Int, feedKey: String) {
        val eventName = "clicked_search_result"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "myslice_view_all")
            .putValue("position", position)
            .putValue("feed_key", feedKey)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Positions within the module and within the feed are sent as separate keys, both as given.
     */
    fun onClickedMySliceResult(moduleType: String, moduleKey: String, shopId: Int, positionInModule: Int, positionInFeed: Int, feedKey: String, feedLocation: String) {
        val eventName = "clicked_myslice_result"
        val properties = getDefaultSegmentProperties()
            .putValue("module_type", moduleType)
            .putValue("module_key", moduleKey)
            .putValue("shop_id", shopId)
            .putValue("position_in_module", positionInModule)
            .putValue("position_in_feed", positionInFeed)
            .putValue("feed_key", feedKey)
            .putValue("location", feedLocation)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * num_of_results is the number of results behind the View All link at the time of the click.
     */
    fun onClickedMySliceViewAll(moduleType: String, moduleKey: String, positionInFeed: Int, numOfResults: Int, feedKey: String, feedLocation: String) {
        val eventName = "clicked_myslice_view_all"
        val properties = getDefaultSegmentProperties()
            .putValue("module_type", moduleType)
            .putValue("module_key", moduleKey)
            .putValue("position_in_feed", positionInFeed)
            .putValue("num_of_results", numOfResults)
            .putValue("feed_key", feedKey)
            .putValue("location", feedLocation)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The reward values are nullable and are put into the map even when null.
     * getPropertiesForMySliceModule drops its null values instead.
     */
    fun onViewedMySliceShowcase(key: String, numberOfModules: Int, shopsToShowInFeed: Int, numberOfTotalShops: Int, moduleKeysBeingShown: String, location: String, rewardPointsEarned: Int?, eligibleForRedeeming: Boolean?) {
        val eventName = "viewed_myslice_showcase"
        val properties = getDefaultSegmentProperties()
            .putValue("key", key)
            .putValue("number_of_modules", numberOfModules)
            .putValue("shops_to_show_in_feed", shopsToShowInFeed)
            .putValue("number_of_total_shops", numberOfTotalShops)
            .putValue("module_keys_being_shown", moduleKeysBeingShown)
            .putValue("location", location)
            .putValue("reward_points_earned", rewardPointsEarned)
            .putValue("eligible_for_redeeming", eligibleForRedeeming)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickedPhoneNumber() {
        val eventName = "clicked_phone_number"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "order_tracking")

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The three attribution events differ only in event name. Each passes its whole map to the
     * default properties in one putValue call.
     */
    fun onAppContinueActivity(appsFlyerUrlParameters: Map<String, String>) {
        val eventName = "app_continue_activity"
        val properties = getDefaultSegmentProperties().putValue(appsFlyerUrlParameters)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onAppsflyerAppOpenedAnalyticEvent(attributionData: Map<String, Any>) {
        val eventName = "appsflyer_app_open_attribution_data"
        val properties = getDefaultSegmentProperties().putValue(attributionData)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onAppsflyerAppInstalledAnalyticEvent(attributionData: Map<String, Any>) {
        val eventName = "appsflyer_conversion_data"
        val properties = getDefaultSegmentProperties().putValue(attributionData)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun triggeredSectionValidationErrorMessage(message: String) {
        val eventName = "section_validation_error"
        val properties = getDefaultSegmentProperties()
            .putValue("message", message)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onViewedErrorAccessingMySliceFeed(triggeredBy: String, errorMessage: String, location: String) {
        val eventName = "viewed_error_accessing_myslice_feed"
        val properties = getDefaultSegmentProperties()
            .putValue("triggered_by", triggeredBy)
            .putValue("error_message", errorMessage)
            .putValue("location", location)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onSpecialInstructionAddedToProduct(product: Product, specialInstruction: String) {
        val eventName = "special_instruction_added_to_product"
        val properties = getDefaultSegmentProperties()
            .putValue("name", product.name)
            .putValue("product_id", product.productId)
            .putValue("instruction", specialInstruction)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * double is true when the topping was switched to double. The shop is identified only by id.
     */
    fun onDoubleToppingsToggleClicked(isDouble: Boolean, shopId: Int, productName: String, toppingName: String) {
        val eventName = "toggled_extra_toppings"
        val properties = getDefaultSegmentProperties()
            .putValue("double", isDouble)
            .putValue("shop_id", shopId)
            .putValue("product_name", productName)
            .putValue("topping", toppingName)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Topping names are joined with ", " into doubled_toppings, like onAddedProduct does.
     */
    fun onDoubleToppingsBundleItemAdded(shopId: Int, shopName: String, productName: String, listOfToppingNames: List<String>) {
        val eventName = "added_item_through_bundle_wizard"
        val properties = getDefaultSegmentProperties()
            .putValue("shop_id", shopId)
            .putValue("shop_name", shopName)
            .putValue("product_name", productName)
            .putValue("doubled_toppings", listOfToppingNames.joinToString())

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Backgrounding is tracked with the default properties only.
     */
    fun onApplicationBackgrounded() {
        val eventName = "app_backgrounded"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Any shipping type other than PICKUP gives selected_delivery_toggle.
     */
    fun onShippingTypeToggleSelected(shippingType: ShippingType, location: String) {
        val eventName = if (shippingType == ShippingType.PICKUP) {
            "selected_pickup_toggle"
        } else {
            "selected_delivery_toggle"
        }
        val properties = getDefaultSegmentProperties().putValue("location", location)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The event name alone carries the shop kind. Only the default properties are attached.
     */
    fun onOrderFromPickupAvailableShop(isPickupOnlyShop: Boolean) {
        val eventName = if (isPickupOnlyShop) {
            "exp_pd_ordered_from_pickup_only_shop"
        } else {
            "exp_pd_ordered_from_pickup_available_shop"
        }

        trackAsyncWithGpsLocation(analytics, eventName, getDefaultSegmentProperties())
    }

    fun onErrorLocalFieldValidation(field: String) {
        val eventName = "error_local_field_validation"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "create_account")
            .putValue("field", field)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Map centre coordinates use searched_lat and searched_lng, so the GPS helper's longitude and
     * latitude keys do not overwrite them.
     */
    fun onGoogleMapMovement(searchedLat: Double, searchedLng: Double, zoomLevel: Float, radius: Double) {
        val eventName = "searched_map_view"
        val properties = getDefaultSegmentProperties()
            .putValue("searched_lat", searchedLat)
            .putValue("searched_lng", searchedLng)
            .putValue("zoom_level", zoomLevel)
            .putValue("radius", radius)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onMapMarkerPinClicked(searchShop: SearchShop) {
        val eventName = "selected_shop_from_map_view"
        val properties = getDefaultSegmentProperties()
            .putValue("shop_id", searchShop.shopId)
            .putValue("shop_name", searchShop.shopName)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onMapClosed() {
        val eventName = "map_closed"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onMapCentered() {
        val eventName = "map_centred"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Shop details come from the SearchShop in the same way as onClickedSearchResult, but without
     * ETA, position or sort keys.
     */
    fun enterMenuFromMap(searchShop: SearchShop, location: String) {
        val eventName = "entered_menu_from_map"
        val properties = getDefaultSegmentProperties()
            .putValue("shop_id", searchShop.shopId)
            .putValue("shop_name", searchShop.shopName)
            .putValue("shop_rating", searchShop.publicRating)
            .putValue("rating_count", searchShop.publicRatingsCount)
            .putValue("has_coupons", searchShop.hasCoupons)
            .putValue("has_discount", searchShop.hasDiscount())
            .putValue("location", location)
            .putValue("free_delivery", searchShop.isFreeDelivery)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Either coordinate may be null, for example when only an address is known. Both keys are
     * still put.
     */
    fun onShowedMapSearchPreview(location: String, searchAddress: String, searchedLat: Double?, searchedLng: Double?) {
        val eventName = "showed_map_search_preview"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)
            .putValue("search_address", searchAddress)
            .putValue("searched_lat", searchedLat)
            .putValue("searched_lng", searchedLng)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onOpenedSearchResultsMapView(location: String, gpsPermissionEnabled: Boolean) {
        val eventName = "opened_search_results_map_view"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)
            .putValue("gps_permission_enabled", gpsPermissionEnabled)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onPlacedPickupOrder() {
        val eventName = "exp_mv_placed_pickup_order"
        val properties = getDefaultSegmentProperties()
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onHomeScreenTabSelected(tabName: String) {
        val eventName = "homescreen_tab_selected"
        val properties = getDefaultSegmentProperties().putValue("tab_name", tabName)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onShowedDisclosureFeeWarning(deliveryProvider: String, shopId: Int) {
        val eventName = "showed_fee_disclosure_warning"
        val properties = getDefaultSegmentProperties()
            .putValue("delivery_provider", deliveryProvider)
            .putValue("shop_id", shopId)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The displayed, dismissed and submitted expiry-prompt events send the same two keys and
     * differ only in event name.
     */
    fun onDisplayedCardExprPrompt(previousAttemptsMade: Int, cardLastFour: String) {
        val eventName = "displayed_expr_prompt"
        val properties = getDefaultSegmentProperties()
            .putValue("previous_attempts_made", previousAttemptsMade)
            .putValue("card_last_four", cardLastFour)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onDismissCardExprPrompt(previousAttemptsMade: Int, cardLastFour: String) {
        val eventName = "dismissed_expr_prompt"
        val properties = getDefaultSegmentProperties()
            .putValue("previous_attempts_made", previousAttemptsMade)
            .putValue("card_last_four", cardLastFour)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onSubmittedCardExprPrompt(previousAttemptsMade: Int, cardLastFour: String) {
        val eventName = "submitted_expr_prompt"
        val properties = getDefaultSegmentProperties()
            .putValue("previous_attempts_made", previousAttemptsMade)
            .putValue("card_last_four", cardLastFour)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The card deleted from the prompt is identified only by its last four digits.
     */
    fun onExprPromptCardDeleted(cardLastFour: String) {
        val eventName = "expr_prompt_card_deleted"
        val properties = getDefaultSegmentProperties().putValue("card_last_four", cardLastFour)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickedUseAnotherCard(cardLastFour: String) {
        val eventName = "clicked_use_another_card"
        val properties = getDefaultSegmentProperties().putValue("card_last_four", cardLastFour)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickedAddNewCard() {
        val eventName = "clicked_add_new_card"
        val properties = getDefaultSegmentProperties()
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The two privacy links below build the default properties inline and add nothing else.
     */
    fun onClickedPrivacyPolicy() {
        val eventName = "clicked_privacy_policy"
        trackAsyncWithGpsLocation(analytics, eventName, getDefaultSegmentProperties())
    }

    fun onClickedDoNotSellMyInfo() {
        val eventName = "clicked_do_not_sell_my_data"
        trackAsyncWithGpsLocation(analytics, eventName, getDefaultSegmentProperties())
    }

    /**
     * service_identifier is fixed to optimizely, and time_taken is the caller's measured duration.
     */
    fun onStartUpServiceSuccess(timeTaken: Long) {
        val eventName = "startup_service_success"
        val properties = getDefaultSegmentProperties()
            .putValue("time_taken", timeTaken)
            .putValue(
                "service_identifier",
                "optimizely"
            )
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Mirrors the success event but sends the timeout value in place of time_taken.
     */
    fun onStartUpServiceTimeout(timeout: Long) {
        val eventName = "startup_service_timeout"
        val properties = getDefaultSegmentProperties()
            .putValue("timeout", timeout)
            .putValue(
                "service_identifier",
                "optimizely"
            )
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The four tab-bar events below send only the default properties and differ only in event
     * name.
     */
    fun onAccountOpenedFromBottomNav() {
        val eventName = "exp_tab_bar_opened_account"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onMyOrdersOpenedFromBottomNav() {
        val eventName = "exp_tab_bar_opened_my_order"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onSearchOpenedFromBottomNav() {
        val eventName = "exp_tab_bar_opened_browse"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onExploreOpenedFromBottomNav() {
        val eventName = "exp_tab_bar_opened_explore"
        val properties = getDefaultSegmentProperties()

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * isMss selects which screen the menu was opened from. This picks one of two event names.
     */
    fun onMenuOpenedFromBottomNavScreens(isMss: Boolean) {
        val eventName = if (isMss) "exp_tab_bar_mss_to_menu" else "exp_tab_bar_browse_to_menu"
        val properties = getDefaultSegmentProperties()
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Takes the same parameters as getPropertiesForMySliceModule and passes them straight through.
     */
    fun onViewedMySliceModule(moduleType: String, moduleKey: String, feedKey: String, numberOfItems: Int? = null, shopId: Int? = null, positionInFeed: Int, location: String) {
        val eventName = "viewed_myslice_module"
        val properties = getPropertiesForMySliceModule(moduleType, moduleKey, feedKey, numberOfItems, shopId, positionInFeed, location)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * numberOfItems and shopId are added only when non-null, so a module without them has no such
     * keys rather than null values.
     */
    private fun getPropertiesForMySliceModule(moduleType: String, moduleKey: String, feedKey: String, numberOfItems: Int? = null, shopId: Int? = null, positionInFeed: Int, location: String): Properties {
        val properties = getDefaultSegmentProperties()
        properties.putValue("module_type", moduleType)
        properties.putValue("module_key", moduleKey)
        properties.putValue("feed_key", feedKey)
        numberOfItems?.let { properties.putValue("number_of_items", it) }
        shopId?.let { properties.putValue("shop_id", it) }
        properties.putValue("position_in_feed", positionInFeed)
        properties.putValue("location", location)

        return properties
    }

    fun viewedAnnouncementCard(feedName: String, positionInFeed: Int, location: String) {
        val eventName = "viewed_announcement_card"
        val properties = getDefaultSegmentProperties()
            .putValue("feed_name", feedName)
            .putValue("position_in_feed", positionInFeed)
            .putValue("location", location)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * grouped_product_id and name are always put, even when null. orderId is added only when
     * given.
     */
    private fun getPropertiesForFavoriting(groupedProductId: String?, name: String?, orderId: String?): Properties {
        val properties = getDefaultSegmentProperties()
        properties.putValue("grouped_product_id", groupedProductId)
        properties.putValue("name", name)
        orderId?.let {
            properties.putValue("orderId", it)
        }
        return properties
    }

    /**
     * The location is appended to the event name; for example, location menu gives
     * user_favourites_from_menu. onUserUnFavoritesFoodItem builds its name the same way.
     */
    fun onUserFavoritesFoodItem(location: String, groupedProductId: String, name: String, orderId: String? = null) {
        val eventName = "user_favourites_from_" +  location
        val properties = getPropertiesForFavoriting(groupedProductId, name, orderId)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onUserUnFavoritesFoodItem(location: String, groupedProductId: String, name: String, orderId: String? = null) {
        val eventName = "user_unfavourites_from_" +  location
        val properties = getPropertiesForFavoriting(groupedProductId, name, orderId)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onUserSelectsFavoriteFoodItemMenu() {
        val eventName = "user_selects_favourite_fooditem_menu";
        val properties = getDefaultSegmentProperties()
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Both post-feedback favouriting events identify the order by its numeric id under orderId.
     */
    fun onDisplayedPostFeedbackFavoriting(orderId: Long) {
        val eventName = "displayed_post_feedback_favoriting"
        val properties = getDefaultSegmentProperties().putValue("orderId", orderId)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onUserDidntEditFavorites(orderId: Long) {
        val eventName = "user_didnt_edit_favorites"
        val properties = getDefaultSegmentProperties()
            .putValue("orderId", orderId)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * A refresh that happens while the app is in the background sends nothing. Failed refreshes
     * below are tracked in either state.
     */
    fun onAccessTokenRefreshed() {
        if (isAppInForeground()) {
            val eventName = "access_token_refreshed"
            val properties = getDefaultSegmentProperties()
            trackAsyncWithGpsLocation(analytics, eventName, properties)
        }
    }

    fun onAccessTokenFailedToRefresh(errorMessage: String) {
        val eventName = "access_token_failed_to_refresh"
        val properties = getDefaultSegmentProperties()
            .putValue("error_message", errorMessage)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickedToSignIn(location: String) {
        val eventName = "clicked_to_sign_in"
        val properties = getDefaultSegmentProperties().putValue("location", location)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Sign-out is always reported from the account tab.
     */
    fun onClickedToSignOut() {
        val eventName = "clicked_to_sign_out"
        val properties = getDefaultSegmentProperties().putValue("location", "account_tab")
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onClickedToSignUp(location: String) {
        val eventName = "clicked_to_sign_up"
        val properties = getDefaultSegmentProperties().putValue("location", location)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The error code and message from the failed login are sent as given. The logout failure below
     * sends only the message.
     */
    fun onFailedToLoginToAuth0Account(errorCode: String, errorMessage: String) {
        val eventName = "failed_to_login_auth0_account"
        val properties = getDefaultSegmentProperties()
            .putValue("error_code", errorCode)
            .putValue("error_message", errorMessage)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onFailedToLogoutToAuth0Account(errorMessage: String) {
        val eventName = "failed_to_logout_auth0_account"
        val properties = getDefaultSegmentProperties().putValue("error_message", errorMessage)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onFeedCategoryScrollerShown() {
        val eventName = "feed_category_scroller_shown"
        val properties = getDefaultSegmentProperties()
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * feed_category_item_selected holds the chosen item's name.
     */
    fun onCategoryScrollerItemSelected(itemName: String, location: String) {
        val eventName = "feed_category_scroller_item_selected"
        val properties = getDefaultSegmentProperties()
            .putValue("feed_category_item_selected", itemName)
            .putValue("location", location)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun trackStartedOnboarding() {
        val eventName = "started_onboarding"
        val properties = getDefaultSegmentProperties()
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * manual_address_entry is true when the address form opened for manual entry.
     */
    fun trackOnboardingAddressShown(manualAddressEntry: Boolean) {
        val eventName = "onboarding_started_address_entry"
        val properties = getDefaultSegmentProperties().putValue("manual_address_entry", manualAddressEntry)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Uses the same keys as viewedAnnouncementCard, so views and taps on one card can be matched.
     */
    fun clickedAnnouncementCard(feedName: String, positionInFeed: Int, location: String) {
        val eventName = "tapped_announcement_card"
        val properties = getDefaultSegmentProperties()
            .putValue("feed_name", feedName)
            .putValue("position_in_feed", positionInFeed)
            .putValue("location", location)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * This method is called from the location subscription. It tracks directly rather than through
     * the GPS helper, so the event carries exactly the coordinates it was given.
     */
    fun onLocationUpdated(longitude: Double, latitude: Double, accuracy: Float) {
        val fineLocationEventName = "location_updated"
        val eventProperties = getDefaultSegmentProperties()
            .putValue("longitude", longitude)
            .putValue("latitude", latitude)
            .putValue("accuracy", accuracy)
        analytics.track(fineLocationEventName, eventProperties)
    }

    /**
     * Tracked directly on the calling thread, without a GPS lookup, like the other rewards events
     * below. shop_ids is null for a null list; otherwise the ids are joined, for example 4 and 9
     * give "4, 9".
     */
    fun onViewedYourRewards(rewardPointsEarned: Int?, eligibleForRedeeming: Boolean, shopIds: List<Int>?) {
        val eventName = "viewed_your_rewards"
        val properties = getDefaultSegmentProperties()
            .putValue("reward_points_earned", rewardPointsEarned)
            .putValue("eligible_for_redeeming", eligibleForRedeeming)
            .putValue("shop_ids", shopIds?.joinToString())

        analytics.track(eventName, properties)
    }

    fun onClickedStartYourOrder() {
        val eventName = "clicked_start_your_order"
        val properties = getDefaultSegmentProperties()
        analytics.track(eventName, properties)
    }

    fun onClickedRewardsFAQ() {
        val eventName = "clicked_rewards_faq"
        val properties = getDefaultSegmentProperties()
        analytics.track(eventName, properties)
    }

    fun onViewedRewardsHowItWorks() {
        val eventName = "viewed_rewards_how_it_works"
        val properties = getDefaultSegmentProperties()
        analytics.track(eventName, properties)
    }

    /**
     * The full question and answer text is sent alongside the question id.
     */
    fun onExpandedRewardsFAQ(questionId: Int, question: String, answer: String) {
        val eventName = "expanded_rewards_faq"
        val properties = getDefaultSegmentProperties()
            .putValue("question_id", questionId)
            .putValue("question", question)
            .putValue("answer", answer)
        analytics.track(eventName, properties)
    }

    fun onClickedRewardsFAQViewAll() {
        val eventName = "clicked_rewards_faq_view_all"
        val properties = getDefaultSegmentProperties()
        analytics.track(eventName, properties)
    }

    fun onViewedFreePizzaProductScreen() {
        val eventName = "free_pizza_product_screen"
        val properties = getDefaultSegmentProperties()
        analytics.track(eventName, properties)
    }

    /**
     * Toppings are joined with ", ", and special instructions are sent verbatim.
     */
    fun onAddedFreePizza(listOfToppings: List<String>, specialInstructions: String) {
        val eventName = "added_free_pizza"
        val properties = getDefaultSegmentProperties()
            .putValue("toppings", listOfToppings.joinToString())
            .putValue("special_instructions", specialInstructions)
        analytics.track(eventName, properties)
    }

    fun onClickedRewardsLearnMore() {
        val eventName = "clicked_rewards_learn_more"
        val properties = getDefaultSegmentProperties()
        analytics.track(eventName, properties)
    }

    fun onClickGetStarted() {
        val eventName = "clicked_get_started"
        val properties = getDefaultSegmentProperties()
        analytics.track(eventName, properties)
    }

    /**
     * eligible_for_redeeming records whether the user could redeem at the time of the click.
     */
    fun onClickedRewards(location: String, eligibleForRedeeming: Boolean) {
        val eventName = "clicked_rewards"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)
            .putValue("eligible_for_redeeming", eligibleForRedeeming)
        analytics.track(eventName, properties)
    }

    fun onClickedToRedeem(location: String) {
        val eventName = "clicked_to_redeem"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)
        analytics.track(eventName, properties)
    }

    fun onClickRemoveReward() {
        val eventName = "clicked_remove_rewards"
        val properties = getDefaultSegmentProperties()
        analytics.track(eventName, properties)
    }

    fun viewedTermsOfServiceScreen() {
        val eventName = "viewed_tos_screen"
        val properties = getDefaultSegmentProperties()
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The location is optional. getPropertiesForTermsOfService leaves the key out when it is null.
     */
    fun clickedTermsOfServiceWeblink(location: String?) {
        val eventName = "clicked_tos_weblink"
        val properties = getPropertiesForTermsOfService(location)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun clickedTermsOfServiceAccept() {
        val eventName = "clicked_tos_accept"
        val properties = getDefaultSegmentProperties()
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    private fun getPropertiesForTermsOfService(location: String?): Properties {
        val properties = getDefaultSegmentProperties()
        location?.let { properties.putValue("location", it) }
        return properties
    }

    /**
     * This runs only for the first order; regular completions go through onOrderCreated.
     */
    fun onCompletedFirstOrder(orderId: Long) {
        val eventName = "first_completed_order"
        val properties = getDefaultSegmentProperties().putValue("orderId", orderId)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onPickupDirectionsTapped(orderId: Long, orderStatus: String) {
        val eventName = "pickup_directions_tapped"
        val properties = getDefaultSegmentProperties()
            .putValue("orderId", orderId)
            .putValue("order_status", orderStatus)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * The expanded state picks between two event names. The order keys are the same for both.
     */
    fun onClickedOrderDetails(isExpanded: Boolean, orderStatus: String, orderId: Long, shippingType: String) {
        val eventName = if (isExpanded) {
            "order_details_expanded"
        } else {
            "order_details_collapsed"
        }
        val properties = getDefaultSegmentProperties()
            .putValue("order_status", orderStatus)
            .putValue("orderId", orderId)
            .putValue("shipping_type", shippingType)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Metric keys are added without a prefix, so they can overwrite default keys. See
     * getPropertiesForMarketMetrics.
     */
    fun onMarketMetricsUpdated(marketMetrics: HashMap<String, Any?>?) {
        val eventName = "market_metrics_updated"
        val properties = getPropertiesForMarketMetrics(marketMetrics)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Tracked directly, without a GPS lookup. saveAddress below goes through the GPS helper
     * instead.
     */
    fun onAddYourAddressClicked(location: String) {
        val eventName = "add_your_address"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)
        analytics.track(eventName, properties)
    }

    fun saveAddress(location: String, address: String) {
        val eventName = "saved_address"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)
            .putValue("address", address)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Tracked directly. Unlike trackSplitTestingDecisionForExperiment, it sends experiment_variant
     * rather than variant_key.
     */
    fun onUserBucketedIntoExperiment(experimentKey: String, experimentVariant: String) {
        val eventName = "user_bucketed_into_experiment"
        val properties = getDefaultSegmentProperties()
            .putValue("experiment_key", experimentKey)
            .putValue("experiment_variant", experimentVariant)
        analytics.track(eventName, properties)
    }

    fun onEditAddressClicked(location: String, currentAddress: String) {
        val eventName = "clicked_edit_address"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)
            .putValue("address", currentAddress)
        analytics.track(eventName, properties)
    }

    /**
     * The Address object itself is put under the address key. The edit-click event above sends
     * address text instead.
     */
    fun onSavedAddressEdited(location: String, updatedAddress: Address) {
        val eventName = "edited_saved_address"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)
            .putValue("address", updatedAddress)
        analytics.track(eventName, properties)
    }

    fun onAddressRemoved(location: String, deletedAddress: Address) {
        val eventName = "removed_address"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)
            .putValue("address", deletedAddress)
        analytics.track(eventName, properties)
    }

    /**
     * Tracked directly on the calling thread, so no background coroutine is started for it.
     */
    fun trackCrash(message: String) {
        val eventName = "Application Crashed"
        val properties = getDefaultSegmentProperties()
            .putValue("message", message)
        analytics.track(eventName, properties)
    }

    /**
     * The order-card events below all send analytics_tracking_version 2 along with workflow. Most
     * of them also identify the order by orderId.
     */
    fun onOrderCardViewed(shopId: Int, workflow: String, orderStatus: String, orderId: Long) {
        val eventName = "Order Card Viewed"
        val properties = getDefaultSegmentProperties()
            .putValue("shop_id", shopId)
            .putValue("workflow", workflow)
            .putValue("analytics_tracking_version", 2)
            .putValue("order_status", orderStatus)
            .putValue("orderId", orderId)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onActiveOrderCardTapped(shopId: Int, workflow: String, orderId: Long) {
        val eventName = "Active Order Card Tapped"
        val properties = getDefaultSegmentProperties()
            .putValue("shop_id", shopId)
            .putValue("workflow", workflow)
            .putValue("analytics_tracking_version", 2)
            .putValue("orderId", orderId)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onOrderDetailsCardViewed(shopId: Int, workflow: String, orderStatus: String, orderId: Long, shippingType: String) {
        val eventName = "Order Details Card Viewed"
        val properties = getDefaultSegmentProperties()
            .putValue("shop_id", shopId)
            .putValue("workflow", workflow)
            .putValue("analytics_tracking_version", 2)
            .putValue("order_status", orderStatus)
            .putValue("orderId", orderId)
            .putValue("shipping_type", shippingType)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onViewPastOrderTapped(workflow: String, orderId: Long) {
        val eventName = "View Past Order Tapped"
        val properties = getDefaultSegmentProperties()
            .putValue("workflow", workflow)
            .putValue("analytics_tracking_version", 2)
            .putValue("orderId", orderId)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Same version and workflow keys as the other order-card events, with the shipping type added
     * for the reorder.
     */
    fun onReorderTapped(shopId: Int, shippingType: String, orderId: Long, workflow: String) {
        val eventName = "Reorder Past Order Tapped"
        val properties = getDefaultSegmentProperties()
            .putValue("shop_id", shopId)
            .putValue("shipping_type", shippingType)
            .putValue("orderId", orderId)
            .putValue("workflow", workflow)
            .putValue("analytics_tracking_version", 2)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    fun onViewReceiptTapped(workflow: String, orderId: Long) {
        val eventName = "View Receipt Tapped"
        val properties = getDefaultSegmentProperties()
            .putValue("workflow", workflow)
            .putValue("analytics_tracking_version", 2)
            .putValue("orderId", orderId)
        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * Counts of all orders and of active orders are sent as given.
     */
    fun onViewedOrdersScreen(numOrders: Int, numActiveOrders: Int, workflow: String) {
        val eventName = "Orders Screen Viewed"
        val properties = getDefaultSegmentProperties()
            .putValue("num_orders", numOrders)
            .putValue("num_active_orders", numActiveOrders)
            .putValue("workflow", workflow)
            .putValue("analytics_tracking_version", 2)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }

    /**
     * shipping_type tells delivery and pickup arrivals apart within this one event.
     */
    fun onMyOrderHasArrivedTapped(shippingType: String, workflow: String, orderId: Long) {
        val eventName = "My Order Has Arrived Tapped"
        val properties = getDefaultSegmentProperties()
            .putValue("shipping_type", shippingType)
            .putValue("workflow", workflow)
            .putValue("analytics_tracking_version", 2)
            .putValue("orderId", orderId)

        trackAsyncWithGpsLocation(analytics, eventName, properties)
    }
}
