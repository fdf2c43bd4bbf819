/*
 * Sends the storefront's screen and user-interaction events to Segment through
 * SegmentAnalyticsWrapper. Every public method asks getDefaultSegmentProperties for a new map of
 * shared context, meaning Braze device id, channel, device class, visit id and login state. It
 * adds its own keys with the chaining putValue helper and hands event name and map to
 * analytics.track. Login state and order history are read from UserSharedPreferences each time, so
 * an event reflects the state at the moment it is sent. Push events also merge intent extras
 * through getBrazeProperties, and screen reads activity metadata from the PackageManager.
 */
package com.torrovik.core.data.analytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.braze.Braze
import com.segment.analytics.kotlin.core.utilities.toJsonElement
import com.torrovik.analytics.core.VisitorManager
import com.torrovik.analytics.segment.wrapper.SegmentAnalyticsWrapper
import com.torrovik.core.R
import com.torrovik.core.util.extensions.getFileType
import com.torrovik.core.util.provideLocalDeviceTimestamp
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.product.ProductType
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.user.User
import com.torrovik.storage.preferences.user.UserSharedPreferences
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Locale

/**
 * Holds no mutable state of its own; every value is read from the injected collaborators or the
 * VisitorManager singleton when an event is built, so calls can happen in any order.
 */
class StorefrontAnalytics(
    private val context: Context,
    private val analytics: SegmentAnalyticsWrapper,
    private val userSharedPreferences: UserSharedPreferences,
    private val braze: Braze
) {
    /**
     * Builds an identify traits object from the user's fields and custom traits and sends it with
     * the email as the identity. The method is marked deprecated, so new callers should not use
     * it.
     */
    @Deprecated(
        message = "Segment Identify call no longer used see https://tracker.example/browse" +
            "/API-6804"
    )
    fun identify(user: User) {
        // The email goes out under two keys, "user_email_address" and "email", so both trait names
        // carry the same value.
        val traits = buildJsonObject {
            this.put("SliceUserID", user.id)
            this.put("user_email_address", user.email)
            this.put("email", user.email)
            this.put("firstName", user.firstName)
            this.put("lastName", user.lastName)
            this.put("phone", user.phone)

            // Each custom trait is prefixed, so a trait key "tier" is stored as
            // "user_traits-tier". A null traits map adds nothing.
            user.traits?.forEach { (key, value) ->
                try {
                    // A null trait value throws at the non-null assertion; the catch logs it and
                    // skips only that trait, and the loop goes on with the rest. Only
                    // NullPointerException is caught, so any other exception from the conversion
                    // escapes identify.
                    val jsonValue = value!!.toJsonElement()
                    this.put("user_traits-$key", jsonValue)
                } catch (error: NullPointerException) {
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource(
                            "Error when merging user_traits in ${StorefrontAnalytics::class.java.simpleName}"
                        )
                        throwable = error
                    }
                }
            }
        }
        // A null email is turned into a non-null string by orEmpty before it is passed as the
        // identify id.
        analytics.identify(user.email.orEmpty(), traits)
    }

    /**
     * Delegates to provideLocalDeviceTimestamp; used only by the push events to stamp
     * local_device_timestamp.
     */
    private fun getLocalTime() = provideLocalDeviceTimestamp()

    /**
     * Read on every event, so the user_id and is_guest values follow a login or logout at once; a
     * null id means logged out.
     */
    private fun getUserId() = userSharedPreferences.userId

    /**
     * Feeds the "orderless" versus "returning" choice in getUserStateValue.
     */
    private fun isUserOrderedBefore() = userSharedPreferences.isUserOrderedBefore

    /**
     * Reports a screen view named after the activity class, with the default properties attached.
     */
    fun screen(activity: Activity) {
        try {
            val info =
                activity.packageManager.getActivityInfo(
                    activity.componentName,
                    PackageManager.GET_META_DATA
                )
            // Keeps the simple class name, e.g. "a.b.MenuActivity" becomes "MenuActivity". A name
            // with no dot, or one ending in a dot, yields "" through the missing-delimiter
            // default.
            var activityName = info.name.substringAfterLast(".", "")
            // When no simple name could be taken, the activity's label from the manifest is used
            // as the screen name.
            if (activityName == "") {
                activityName = info.loadLabel(activity.packageManager).toString()
            }
            analytics.screen(activityName, properties = getDefaultSegmentProperties())
        } catch (exception: PackageManager.NameNotFoundException) {
            // A missing activity only logs an error; no screen event is sent in that case.
            Logger.log {
                level = Level.ERROR
                message = getMessageWithLogSource("Activity Not Found")
                throwable = Exception("Activity Not Found: $exception")
            }
        }
    }

    /**
     * Returns the wrapper's anonymous id unchanged; nothing here caches it.
     */
    fun getAnonymousID(): String {
        return analytics.getAnonymousId()
    }

    /**
     * Forwards the given id to the wrapper's alias call with no default properties attached.
     */
    fun alias(userId: String) {
        analytics.alias(userId)
    }

    fun onTriggeredReviewModal() {
        analytics.track(
            event = "triggered_review_modal",
            properties = getDefaultSegmentProperties()
        )
    }

    /**
     * Copies the coupon's id, description, name and shop id into the event; a bundle here is a
     * Coupon instance.
     */
    fun onBundleAdded(bundle: Coupon) {
        analytics.track(
            event = "add_bundle",
            properties = getDefaultSegmentProperties()
                .putValue("coupon_id", bundle.id)
                .putValue("description", bundle.description)
                .putValue("name", bundle.name)
                .putValue("shop_id", bundle.shopId)
        )
    }

    /**
     * Same coupon fields as onBundleAdded, with the location fixed to "cart".
     */
    fun onClickRemoveCouponFromCart(coupon: Coupon) {
        analytics.track(
            event = "removed_coupon",
            properties = getDefaultSegmentProperties()
                .putValue("location", "cart")
                .putValue("coupon_id", coupon.id)
                .putValue("description", coupon.description)
                .putValue("name", coupon.name)
                .putValue("shop_id", coupon.shopId)
        )
    }

    /**
     * Sends "clicked_to_call_shop" with is_acquired fixed to false.
     * onClickedCallToOrderButtonRequestPizzeriaModal sends the same event name without shop_id or
     * is_acquired.
     */
    fun onClickUnAcquiredShop(shopId: Int, location: String) {
        analytics.track(
            event = "clicked_to_call_shop",
            properties = getDefaultSegmentProperties()
                .putValue("shop_id", shopId)
                .putValue("is_acquired", false)
                .putValue("location", location)
        )
    }

    /**
     * The shipping type the user switched to goes under change_to, and the calling screen goes
     * under location.
     */
    fun onChangeDeliveryPickup(shippingType: String, screenLocation: String) {
        analytics.track(
            "change_delivery_pickup",
            getDefaultSegmentProperties()
                .putValue("location", screenLocation)
                .putValue("change_to", shippingType)
        )
    }

    fun onChangeSelectedAddress(selectedAddress: String, screenLocation: String) {
        analytics.track(
            "changed_selected_address",
            getDefaultSegmentProperties()
                .putValue("location", screenLocation)
                .putValue("change_to", selectedAddress)
        )
    }

    /**
     * Carries only the default properties; the event name alone marks the toggle.
     */
    fun onClickChangeFulfillmentWhen() {
        analytics.track("change_asap_later", getDefaultSegmentProperties())
    }

    fun aboutTabClickedMap() {
        val properties = getDefaultSegmentProperties()
            .putValue("location", "about")
        analytics.track("clicked_map", properties)
    }

    /**
     * Sends nothing when the shop has no story object. has_custom_story is false when the story
     * text is null, empty or whitespace.
     */
    fun onViewShopAboutDetails(shop: Shop) {
        val story = shop.story
        if (story != null) {
            val properties = getDefaultSegmentProperties()
                .putValue("has_custom_story", !story.story.isNullOrBlank())
            analytics.track("viewed_shop_details", properties)
        }
    }

    /**
     * Shares the event name with onClickedToContactSupportOnOrderTracking; only the location value
     * and the order fields tell the two apart.
     */
    fun onClickedToContactSupport(location: String) {
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)
        analytics.track("clicked_to_contact_support", properties)
    }

    /**
     * Price arrives as a preformatted string and is forwarded as is; productTypeId may be null and
     * is then stored as a null value.
     */
    fun onAddedProduct(
        name: String,
        productId: Int,
        productTypeId: Long?,
        productPrice: String,
        reorderLocation: String
    ) {
        analytics.track(
            event = "clicked_add_reorder_item",
            properties = getDefaultSegmentProperties()
                .putValue("name", name)
                .putValue("product_id", productId)
                .putValue("product_type_id", productTypeId)
                .putValue("price", productPrice)
                .putValue("location", reorderLocation)
        )
    }

    /**
     * Name and product id come from the product and price from the chosen productType. The
     * separate productTypeId argument is used for product_type_id rather than a field of
     * productType.
     */
    fun onClickEditProduct(product: Product, productType: ProductType, productTypeId: Long?) {
        analytics.track(
            event = "clicked_edit_item",
            properties = getDefaultSegmentProperties()
                .putValue("name", product.name)
                .putValue("product_id", product.productId)
                .putValue("product_type_id", productTypeId)
                .putValue("price", productType.price)
        )
    }

    /**
     * Builds a new map on every call, so callers may mutate it freely without affecting other
     * events. Keys are written in order, so a later putValue with the same key, such as
     * "location", overwrites the earlier value.
     */
    private fun getDefaultSegmentProperties(): MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
        put("braze_device_id", braze.deviceId)
        put("channel", "android-app")
        // The device class comes from the isTablet resource flag, falling back to "Android Mobile"
        // when resources are missing.
        put("client_type", if (isTablet()) "Android Tablet" else "Android Mobile")
        put("visit_id", VisitorManager.visitId)

        // Logged-in means a stored user id exists. For example, id 42 gives is_guest false and
        // user_id "42", while no id gives is_guest true and no user_id key at all.
        val userId = getUserId()
        val isLoggedIn = userId != null

        put("user_state", getUserStateValue(isLoggedIn, isUserOrderedBefore()))
        put("is_guest", !isLoggedIn)

        if (userId != null) {
            put("user_id", userId.toString())
        }
    }

    /**
     * Puts the pair into the receiver and returns that same map, so calls chain on one map
     * instance; a null value is stored as a key mapped to null, not skipped.
     */
    private fun MutableMap<String, Any?>.putValue(key: String, value: Any?): MutableMap<String, Any?> =
        apply { put(key, value) }

    /**
     * Reads the isTablet boolean resource, which lets resource qualifiers decide the device class.
     */
    internal fun isTablet(): Boolean {
        // A null resources object is logged at info level and treated as a phone, so event
        // building goes on.
        if (context.resources == null) {
            Logger.log {
                level = Level.INFO
                message = getMessageWithLogSource("Context or resources is null.")
            }
            return false
        }

        return context.resources.getBoolean(R.bool.isTablet)
    }

    /**
     * Maps login and order history to a state. For example, (true, false) gives "orderless" and
     * (true, true) gives "returning". Any call with loggedIn false gives "new", whatever
     * orderedBefore is.
     */
    internal fun getUserStateValue(loggedIn: Boolean, orderedBefore: Boolean): String {
        return if (loggedIn && !orderedBefore) {
            "orderless"
        } else if (loggedIn && orderedBefore) {
            "returning"
        } else {
            "new"
        }
    }

    fun addedSavedAddress(savedAddress: String) {
        analytics.track(
            event = "added_saved_address",
            properties = getDefaultSegmentProperties()
                .putValue("location", "profile")
                .putValue("address", savedAddress)
        )
    }

    fun addedSavedPaymentMethod(buttonLocation: String) {
        analytics.track(
            event = "added_saved_payment",
            properties = getDefaultSegmentProperties()
                .putValue("location", buttonLocation)
        )
    }

    /**
     * Sends the permission state as one of two fixed strings under current_location, not as a
     * boolean.
     */
    fun locationPermissionChanged(enabled: Boolean) {
        analytics.track(
            event = "location_services_changed",
            properties = getDefaultSegmentProperties()
                .putValue(
                    "current_location",
                    if (enabled) "location_services_enabled" else "location_services_disabled"
                )
        )
    }

    /**
     * Shares the event name with orderTrackingOrderDetailsToggled; location "review_order" versus
     * "order_tracking" separates them.
     */
    fun onOrderReviewSectionToggled(analyticsSectionName: String, sectionExpanded: Boolean) {
        analytics.track(
            event = "click_review_order_collapse_or_expand",
            properties = getDefaultSegmentProperties()
                .putValue("location", "review_order")
                .putValue("section_name", analyticsSectionName)
                .putValue("section_action", if (sectionExpanded) "expanded" else "collapsed")
        )
    }

    /**
     * The action and address strings are forwarded as given, with location fixed to
     * "review_order".
     */
    fun shippingInfoChanged(action: String, address: String) {
        analytics.track(
            event = "edit_delivery_address",
            properties = getDefaultSegmentProperties()
                .putValue("location", "review_order")
                .putValue("action", action)
                .putValue("address", address)
        )
    }

    fun paymentMethodChanged(paymentMethod: PaymentMethod) {
        // PaymentMethod is open to the card-entry placeholders (AddOtherCard, EnterCard), whose
        // type is CREDIT, so they are reported as credit. A new payment type needs its own branch.
        analytics.track(
            event = "change_payment_method",
            properties = getDefaultSegmentProperties()
                .putValue("location", "review_order")
                .putValue(
                    "payment_type",
                    when (paymentMethod) {
                        is CashPaymentMethod -> "cash"
                        is GooglePayPaymentMethod -> "google_pay"
                        is PayPalPaymentMethod -> "paypal"
                        is CreditPaymentMethod -> "credit"
                        else -> "credit"
                    }
                )
        )
    }

    /**
     * The boolean becomes "adding" or "removing"; the code itself is sent under "code", whereas
     * onRemovedPromo uses "promo_code".
     */
    fun onClickPromoCode(adding: Boolean, promoCode: String) {
        analytics.track(
            "click_review_order_promo_code",
            getDefaultSegmentProperties()
                .putValue("location", "review_order")
                .putValue("action", if (adding) "adding" else "removing")
                .putValue("code", promoCode)
        )
    }

    /**
     * Both the old and new values are sent in full as the caller formats them.
     */
    fun personalDetailsChanged(oldDetails: String, newDetails: String) {
        analytics.track(
            "change_personal_info",
            getDefaultSegmentProperties()
                .putValue("old_information", oldDetails)
                .putValue("new_information", newDetails)
                .putValue("location", "review_order")
        )
    }

    /**
     * true maps to "view_more" and false to "view_fewer" under list_action.
     */
    fun addressesToggled(viewMore: Boolean) {
        analytics.track(
            "delivery_addresses_collapse_or_expand",
            getDefaultSegmentProperties()
                .putValue("location", "review_order")
                .putValue("list_action", if (viewMore) "view_more" else "view_fewer")
        )
    }

    fun locationFound(location: String) {
        analytics.track(
            "location_found",
            getDefaultSegmentProperties()
                .putValue("location", location)
        )
    }

    fun onRemovedPromo(promoCode: String) {
        analytics.track(
            "removed_promo",
            getDefaultSegmentProperties()
                .putValue("location", "review_order")
                .putValue("promo_code", promoCode)
        )
    }

    fun onPushPromptEnabled() {
        analytics.track(
            "push_prompt_enabled",
            getDefaultSegmentProperties()
                .putValue("location", "review_order")
        )
    }

    fun onPushPromptDismissed() {
        analytics.track(
            "push_prompt_dismissed",
            getDefaultSegmentProperties()
                .putValue("location", "review_order")
        )
    }

    /**
     * Shares "viewed_tracking_screen" with postOrderTrackingViewed; this variant adds
     * tracking_screen_name, while that one adds order_type.
     */
    fun orderTrackingViewed(screenName: String, orderStatus: String, orderId: Long, shippingType: String) {
        analytics.track(
            "viewed_tracking_screen",
            getDefaultSegmentProperties()
                .putValue("location", "order_tracking")
                .putValue("tracking_screen_name", screenName)
                .putValue("order_status", orderStatus)
                .putValue("orderId", orderId)
                .putValue("shipping_type", shippingType)
        )
    }

    /**
     * section_name and location are both fixed to "order_tracking"; only the expanded or collapsed
     * action varies.
     */
    fun orderTrackingOrderDetailsToggled(isExpanded: Boolean) {
        analytics.track(
            "click_review_order_collapse_or_expand",
            getDefaultSegmentProperties()
                .putValue("location", "order_tracking")
                .putValue("section_name", "order_tracking")
                .putValue("section_action", if (isExpanded) "expanded" else "collapsed")
        )
    }

    /**
     * The order id is sent under the camel-case key "orderId", as in the other order events in
     * this class.
     */
    fun onClickedToContactSupportOnOrderTracking(orderStatus: String, orderId: Long, shippingType: String) {
        analytics.track(
            "clicked_to_contact_support",
            getDefaultSegmentProperties()
                .putValue("location", "order_tracking")
                .putValue("order_status", orderStatus)
                .putValue("orderId", orderId)
                .putValue("shipping_type", shippingType)
        )
    }

    fun onHomeScreenTabSelected(tabName: String) {
        analytics.track(
            "homescreen_tab_selected",
            getDefaultSegmentProperties()
                .putValue("tab_name", tabName)
        )
    }

    fun onMyOrdersOpenedFromBottomNav() {
        analytics.track(
            "exp_tab_bar_opened_my_order",
            getDefaultSegmentProperties()
        )
    }

    fun onPickupDirectionsTapped(orderId: Long, orderStatus: String) {
        analytics.track(
            "pickup_directions_tapped",
            getDefaultSegmentProperties()
                .putValue("orderId", orderId)
                .putValue("order_status", orderStatus)
        )
    }

    /**
     * The event name itself carries the state: true sends "order_details_expanded" and false sends
     * "order_details_collapsed".
     */
    fun onClickedOrderDetails(isExpanded: Boolean, orderStatus: String, orderId: Long, shippingType: String) {
        analytics.track(
            if (isExpanded) "order_details_expanded" else "order_details_collapsed",
            getDefaultSegmentProperties()
                .putValue("order_status", orderStatus)
                .putValue("orderId", orderId)
                .putValue("shipping_type", shippingType)
        )
    }

    fun onDisplayedFeedback(uuid: String, orderId: String) {
        analytics.track(
            "displayed_feedback",
            getDefaultSegmentProperties()
                .putValue("uuid", uuid)
                .putValue("orderId", orderId)
        )
    }

    fun onSubmittedFeedback(uuid: String, orderId: String) {
        analytics.track(
            "submitted_feedback",
            getDefaultSegmentProperties()
                .putValue("uuid", uuid)
                .putValue("orderId", orderId)
        )
    }

    fun onDismissedFeedback(uuid: String, orderId: String) {
        analytics.track(
            "dismissed_feedback",
            getDefaultSegmentProperties()
                .putValue("uuid", uuid)
                .putValue("orderId", orderId)
        )
    }

    /**
     * The version string and build number are passed through as the caller read them.
     */
    fun onApplicationInstalled(currentVersion: String, currentBuild: Int) {
        analytics.track(
            "Application Installed",
            getDefaultSegmentProperties()
                .putValue("version", currentVersion)
                .putValue("build", currentBuild)
        )
    }

    /**
     * previousVersion may be null and is then sent as a null value; previousBuild is always sent.
     */
    fun onApplicationUpdated(
        currentVersion: String,
        currentBuild: Int,
        previousVersion: String?,
        previousBuild: Int
    ) {
        analytics.track(
            "Application Updated",
            getDefaultSegmentProperties()
                .putValue("version", currentVersion)
                .putValue("build", currentBuild)
                .putValue("previous_version", previousVersion)
                .putValue("previous_build", previousBuild)
        )
    }

    fun onAddedFullReorderToCart(numItems: Int, cartValue: String) {
        analytics.track(
            "added_full_reorder_to_cart",
            getDefaultSegmentProperties()
                .putValue("number_of_items", numItems)
                .putValue("cart_value", cartValue)
        )
    }

    fun onParticipateInAccountRequiredExperiment(variant: String) {
        analytics.track(
            "participated_in_required_registration_test",
            getDefaultSegmentProperties()
                .putValue("variant", variant)
        )
    }

    fun onNegativeFeedbackModalDisplayed(displayedCSButton: Boolean) {
        analytics.track(
            "viewed_negative_feedback_modal",
            getDefaultSegmentProperties()
                .putValue("lets_connect_button_displayed", displayedCSButton)
        )
    }

    fun onDisplayedCartAddonSuggestions(numberOfItems: Int) {
        analytics.track(
            "displayed_cart_addon_suggestions",
            getDefaultSegmentProperties()
                .putValue("number_of_items", numberOfItems)
        )
    }

    /**
     * The display position is reported one-based, so list index 0 is sent as 1.
     */
    fun onDisplayedSuggestedAddOnInCart(product: Product, position: Int) {
        // With no product types, price falls back to 0 and product_type_id to 0L; otherwise both
        // come from the first type only.
        analytics.track(
            "displayed_suggested_add_on_in_cart",
            getDefaultSegmentProperties()
                .putValue("product_id", product.productId)
                .putValue("product_name", product.name)
                .putValue("display_position", position + 1)
                .putValue("price", product.productTypes.firstOrNull()?.price ?: 0)
                .putValue("product_type_id", product.productTypes.firstOrNull()?.typeId ?: 0L)
        )
    }

    fun onSuggestionsNotDisplayed(shopId: Int) {
        analytics.track(
            "add_on_suggestions_not_displayed",
            getDefaultSegmentProperties()
                .putValue("shop_id", shopId)
        )
    }

    fun onViewedToggleForDeliveryAtDoor() {
        analytics.track(
            "viewed_toggle_for_delivery_at_door",
            getDefaultSegmentProperties()
        )
    }

    fun onSpecialInstructionAddedToProduct(
        product: Product,
        productTypeId: Long?,
        specialInstruction: String
    ) {
        analytics.track(
            "special_instruction_added_to_product",
            getDefaultSegmentProperties()
                .putValue("name", product.name)
                .putValue("product_id", product.productId)
                .putValue("product_type_id", productTypeId)
                .putValue("instruction", specialInstruction)
        )
    }

    fun onDoubleToppingsToggleClicked(
        isDoubleToggleSwitched: Boolean,
        shopId: Int,
        productName: String,
        toppingName: String
    ) {
        analytics.track(
            "toggled_extra_toppings",
            getDefaultSegmentProperties()
                .putValue("double", isDoubleToggleSwitched)
                .putValue("shop_id", shopId)
                .putValue("product_name", productName)
                .putValue("topping", toppingName)
        )
    }

    /**
     * The topping names are flattened into one string with the default ", " separator, e.g.
     * ["Ham", "Olive"] becomes "Ham, Olive"; an empty list gives an empty string.
     */
    fun onDoubleToppingsBundleItemAdded(
        shopId: Int,
        shopName: String,
        productName: String,
        listOfToppingNames: List<String>
    ) {
        analytics.track(
            "added_item_through_bundle_wizard",
            getDefaultSegmentProperties()
                .putValue("shop_id", shopId)
                .putValue("shop_name", shopName)
                .putValue("product_name", productName)
                .putValue("doubled_toppings", listOfToppingNames.joinToString())
        )
    }

    fun onApplicationBackgrounded() {
        analytics.track("app_backgrounded", getDefaultSegmentProperties())
    }

    /**
     * Picks between two event names by the flag; no property records which one was chosen.
     */
    fun onOrderFromPickupAvailableShop(isOnlyPickup: Boolean) {
        analytics.track(
            if (isOnlyPickup) {
                "exp_pd_ordered_from_pickup_only_shop"
            } else {
                "exp_pd_ordered_from_pickup_available_shop"
            },
            getDefaultSegmentProperties()
        )
    }

    fun onMapMarkerPinClicked(searchShop: SearchShop) {
        analytics.track(
            "selected_shop_from_map_view",
            getDefaultSegmentProperties()
                .putValue("shop_id", searchShop.shopId)
                .putValue("shop_name", searchShop.shopName)
        )
    }

    fun onPlacedPickupOrder() {
        analytics.track("exp_mv_placed_pickup_order", getDefaultSegmentProperties())
    }

    fun onClickedScheduleOrderInDifferentTimeZone() {
        analytics.track("clicked_to_schedule_order_in_different_time_zone", getDefaultSegmentProperties())
    }

    fun onShowedDisclosureFeeWarning(deliveryProvider: String, shopId: Int) {
        analytics.track(
            "showed_fee_disclosure_warning",
            getDefaultSegmentProperties()
                .putValue("delivery_provider", deliveryProvider)
                .putValue("shop_id", shopId)
        )
    }

    /**
     * The three card-expiry prompt events send the same two properties and differ only in the
     * event name.
     */
    fun onDisplayedCardExprPrompt(previousAttemptsMade: Int, cardLastFour: String) {
        analytics.track(
            "displayed_expr_prompt",
            getDefaultSegmentProperties()
                .putValue("previous_attempts_made", previousAttemptsMade)
                .putValue("card_last_four", cardLastFour)
        )
    }

    fun onDismissCardExprPrompt(previousAttemptsMade: Int, cardLastFour: String) {
        analytics.track(
            "dismissed_expr_prompt",
            getDefaultSegmentProperties()
                .putValue("previous_attempts_made", previousAttemptsMade)
                .putValue("card_last_four", cardLastFour)
        )
    }

    fun onSubmittedCardExprPrompt(previousAttemptsMade: Int, cardLastFour: String) {
        analytics.track(
            "submitted_expr_prompt",
            getDefaultSegmentProperties()
                .putValue("previous_attempts_made", previousAttemptsMade)
                .putValue("card_last_four", cardLastFour)
        )
    }

    fun onExprPromptCardDeleted(cardLastFour: String) {
        analytics.track(
            "expr_prompt_card_deleted",
            getDefaultSegmentProperties()
                .putValue("card_last_four", cardLastFour)
        )
    }

    fun onClickedUseAnotherCard(cardLastFour: String) {
        analytics.track(
            "clicked_use_another_card",
            getDefaultSegmentProperties()
                .putValue("card_last_four", cardLastFour)
        )
    }

    fun onClickedAddNewCard() {
        analytics.track("clicked_add_new_card", getDefaultSegmentProperties())
    }

    fun onClickedPrivacyPolicy() {
        analytics.track("clicked_privacy_policy", getDefaultSegmentProperties())
    }

    /**
     * service_identifier is a fixed string, so both startup events label the same service;
     * time_taken and timeout are forwarded unconverted.
     */
    fun onStartUpServiceSuccess(timeTaken: Long) {
        analytics.track(
            "startup_service_success",
            getDefaultSegmentProperties()
                .putValue("time_taken", timeTaken)
                .putValue("service_identifier", "optimizely")
        )
    }

    fun onStartUpServiceTimeout(timeout: Long) {
        analytics.track(
            "startup_service_timeout",
            getDefaultSegmentProperties()
                .putValue("timeout", timeout)
                .putValue("service_identifier", "optimizely")
        )
    }

    /**
     * A null login provider is still sent, as a null value under login_provider.
     */
    fun onLoggedIn(loginProvider: String?) {
        analytics.track(
            "logged_into_account",
            properties = getDefaultSegmentProperties()
                .putValue("login_provider", loginProvider)
        )
    }

    fun onUserLoggedOut() {
        analytics.track("logged_out_account", getDefaultSegmentProperties())
    }

    fun onClickedToSignOut() {
        val location = "account_tab"
        analytics.track(
            "clicked_to_sign_out",
            properties = getDefaultSegmentProperties()
                .putValue("location", location)
        )
    }

    fun onFailedToLoginToAuth0Account(errorCode: String, errorMessage: String) {
        analytics.track(
            "failed_to_log_into_account",
            properties = getDefaultSegmentProperties()
                .putValue("error_code", errorCode)
                .putValue("error_message", errorMessage)
        )
    }

    /**
     * The location key is added only when one is given; see getPropertiesForTermsOfService.
     */
    fun clickedTermsOfServiceWeblink(location: String?) {
        analytics.track(
            "clicked_tos_weblink",
            getPropertiesForTermsOfService(location)
        )
    }

    /**
     * also returns the map itself, so a null location leaves just the default properties with no
     * location key.
     */
    private fun getPropertiesForTermsOfService(location: String?) =
        getDefaultSegmentProperties()
            .also { properties ->
                location?.let { nonNullLocation ->
                    properties.putValue("location", nonNullLocation)
                }
            }

    /**
     * Sends the same event name as orderTrackingViewed, with order_type and no
     * tracking_screen_name.
     */
    fun postOrderTrackingViewed(orderStatus: String, orderId: Long, shippingType: String, orderType: String) {
        analytics.track(
            "viewed_tracking_screen",
            getDefaultSegmentProperties()
                .putValue("location", "order_tracking")
                .putValue("order_status", orderStatus)
                .putValue("orderId", orderId)
                .putValue("shipping_type", shippingType)
                .putValue("order_type", orderType)
        )
    }

    fun onCompletedFirstOrder(orderId: Long) {
        analytics.track(
            "first_completed_order",
            getDefaultSegmentProperties().putValue("orderId", orderId)
        )
    }

    /**
     * Adds locale, foreground state and local timestamp, then merges the push extras last, so any
     * extra with the same key as a default property replaces it.
     */
    fun onPushReceived(isAppActive: Boolean, intent: Intent) {
        val properties = getDefaultSegmentProperties()
            .putValue("locale", Locale.getDefault().toString())
            .putValue("is_app_active", isAppActive)
            .putValue("local_device_timestamp", getLocalTime())
            .apply {
                // putAll runs after the putValue calls, which is what gives the intent-derived
                // values precedence.
                this.putAll(getBrazeProperties(intent))
            }

        analytics.track("Push Received", properties)
    }

    /**
     * Builds the same properties as onPushReceived; only the event name differs.
     */
    fun onPushTapped(isAppActive: Boolean, intent: Intent) {
        val properties = getDefaultSegmentProperties()
            .putValue("locale", Locale.getDefault().toString())
            .putValue("is_app_active", isAppActive)
            .putValue("local_device_timestamp", getLocalTime())
            .apply {
                this.putAll(getBrazeProperties(intent))
            }

        analytics.track("Push Tapped", properties)
    }

    /**
     * Turns a push intent into flat properties: fixed keys from named string extras first, then
     * every entry of the nested "extra" bundle on top.
     */
    private fun getBrazeProperties(intent: Intent): Map<String, Any?> {
        val extraProperties = mutableMapOf<String, Any?>()
        // A missing nested bundle simply adds no extra keys.
        val brazeExtras = intent.getBundleExtra("extra")

        if (brazeExtras != null) {
            // Values are copied as the bundle holds them, without conversion, so they may be any
            // type the bundle stores.
            brazeExtras.keySet()?.forEach { key ->
                extraProperties[key] = brazeExtras.get(key)
            }
        }

        // A missing extra yields null, and the matching property is then stored as null rather
        // than left out.
        val slicePushAlertTitle = intent.getStringExtra("t")
        val slicePushAlertBody = intent.getStringExtra("a")
        // The link extra is parsed into a Uri only when present, so both attachment keys stay null
        // when there is no link.
        val assetUrl = intent.getStringExtra("ab_li")?.let { Uri.parse(it) }

        val properties = mutableMapOf<String, Any?>()
        properties["ab_c"] = intent.getStringExtra("cid")
        properties["aps_alert_title"] = slicePushAlertTitle
        properties["aps_alert_body"] = slicePushAlertBody
        // Joins title and body with one space and trims, so a null title with body "Hi" yields
        // "Hi" rather than " Hi".
        properties["aps_alert"] = "${slicePushAlertTitle.orEmpty()} ${slicePushAlertBody.orEmpty()}".trim()
        properties["ab_att_url"] = assetUrl?.toString()
        // The type comes from the getFileType extension applied to the parsed Uri.
        properties["ab_att_type"] = assetUrl?.getFileType()

        // Extras from the Braze bundle take precedence over the values above
        properties.putAll(extraProperties)

        return properties
    }

    fun onClickedToSearchByName() {
        analytics.track(
            event = "clicked_to_search_by_name",
            properties = getDefaultSegmentProperties()
        )
    }

    // The methods below were joined from the older storefront/util/StorefrontAnalytics copy
    // (which stays excluded as the second copy); they send on the calling thread without a GPS fix.

    fun orderTrackingClickedBrowsePizzerias() {
        val eventName = "clicked_browse_pizzerias"
        val properties = getDefaultSegmentProperties()
            .putValue("location", "order_tracking")

        analytics.track(eventName, properties)
    }

    /**
     * The boolean records whether the call-shop action was shown in the modal.
     */
    fun viewedThanksForTheRequestPizzeriaModal(displayedCallShopAction: Boolean) {
        val eventName = "viewed_thanks_for_request_modal"
        val properties = getDefaultSegmentProperties()
            .putValue("displayed_call_shop_action", displayedCallShopAction)

        analytics.track(eventName, properties)
    }

    /**
     * Sends "clicked_to_call_shop", the same name as onClickUnAcquiredShop, but with only the
     * caller's location added.
     */
    fun onClickedCallToOrderButtonRequestPizzeriaModal(location: String) {
        val eventName = "clicked_to_call_shop"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)

        analytics.track(eventName, properties)
    }

    /**
     * Sends "clicked_to_view_search_results" with the caller's location as the only added key.
     */
    fun onClickedFindAnotherShopButtonRequestPizzeriaModal(location: String) {
        val eventName = "clicked_to_view_search_results"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)

        analytics.track(eventName, properties)
    }

    /**
     * Builds the shared payload for the favorite and unfavorite events.
     */
    private fun getPropertiesForFavoriting(groupedProductId: String?, name: String?, orderId: String?): MutableMap<String, Any?> {
        val properties = getDefaultSegmentProperties()
        // grouped_product_id and name are always written, even when null.
        properties.putValue("grouped_product_id", groupedProductId)
        properties.putValue("name", name)
        // orderId is added only when given, so favoriting outside an order carries no orderId key.
        orderId?.let {
            properties.putValue("orderId", it)
        }
        return properties
    }

    /**
     * The event name is built from the location, e.g. "menu" gives "user_favourites_from_menu", so
     * each location is its own event.
     */
    fun onUserFavoritesFoodItem(location: String, groupedProductId: String, name: String, orderId: String? = null) {
        val eventName = "user_favourites_from_" +  location
        val properties = getPropertiesForFavoriting(groupedProductId, name, orderId)
        analytics.track(eventName, properties)
    }

    /**
     * Mirrors onUserFavoritesFoodItem with the "user_unfavourites_from_" prefix, e.g. "menu" gives
     * "user_unfavourites_from_menu".
     */
    fun onUserUnFavoritesFoodItem(location: String, groupedProductId: String, name: String, orderId: String? = null) {
        val eventName = "user_unfavourites_from_" +  location
        val properties = getPropertiesForFavoriting(groupedProductId, name, orderId)
        analytics.track(eventName, properties)
    }

    fun onUserSelectsFavoriteFoodItemMenu() {
        analytics.track("user_selects_favourite_fooditem_menu", getDefaultSegmentProperties())
    }

    fun onDisplayedPostFeedbackFavoriting(orderId: Long) {
        val eventName = "displayed_post_feedback_favoriting"
        val properties = getDefaultSegmentProperties().putValue("orderId", orderId)
        analytics.track(eventName, properties)
    }

    fun onUserDidntEditFavorites(orderId: Long) {
        val eventName = "user_didnt_edit_favorites"
        val properties = getDefaultSegmentProperties()
            .putValue("orderId", orderId)
        analytics.track(eventName, properties)
    }

    fun onClickedStartYourOrder() {
        val eventName = "clicked_start_your_order"
        val properties = getDefaultSegmentProperties()
        analytics.track(eventName, properties)
    }

    fun onViewedRewardsHowItWorks() {
        val eventName = "viewed_rewards_how_it_works"
        val properties = getDefaultSegmentProperties()
        analytics.track(eventName, properties)
    }

    /**
     * The index is sent under question_id, next to the full question and answer text.
     */
    fun onExpandedRewardsFAQ(index: Int, question: String, answer: String) {
        val eventName = "expanded_rewards_faq"
        val properties = getDefaultSegmentProperties()
            .putValue("question_id", index)
            .putValue("question", question)
            .putValue("answer", answer)
        analytics.track(eventName, properties)
    }

    fun onClickedRewardsFAQViewAll() {
        val eventName = "clicked_rewards_faq_view_all"
        val properties = getDefaultSegmentProperties()
        analytics.track(eventName, properties)
    }

    fun onAddYourAddressClicked(location: String) {
        val eventName = "add_your_address"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)
        analytics.track(eventName, properties)
    }

    /**
     * The address arrives as a string here, whereas onSavedAddressEdited and onAddressRemoved put
     * an Address object in the map.
     */
    fun saveAddress(location: String, address: String) {
        val eventName = "saved_address"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)
            .putValue("address", address)

        analytics.track(eventName, properties)
    }

    /**
     * The Address object itself is put in the map; how it is rendered is left to analytics.track.
     */
    fun onSavedAddressEdited(location: String, updatedAddress: Address) {
        val eventName = "edited_saved_address"
        val properties = getDefaultSegmentProperties()
            .putValue("location", location)
            .putValue("address", updatedAddress)
        analytics.track(eventName, properties)
    }

    fun onClickSortSearchResults(selectedSort: String) {
        analytics.track("clicked_sort_by", getDefaultSegmentProperties().putValue("sort_by_preference", selectedSort))
    }

    fun onOpenedSearchResultsMapView(location: String, gpsPermissionEnabled: Boolean) {
        analytics.track(
            "opened_search_results_map_view",
            getDefaultSegmentProperties()
                .putValue("location", location)
                .putValue("gps_permission_enabled", gpsPermissionEnabled)
        )
    }

    /**
     * Like onSavedAddressEdited, this sends the deleted Address object rather than a formatted
     * string.
     */
    fun onAddressRemoved(location: String, deletedAddress: Address) {
        analytics.track(
            "removed_address",
            getDefaultSegmentProperties()
                .putValue("location", location)
                .putValue("address", deletedAddress)
        )
    }

    /**
     * Sends the crash message under "message" with the usual default properties, through the same
     * track path as every other event.
     */
    fun trackCrash(message: String) {
        analytics.track("Application Crashed", getDefaultSegmentProperties().putValue("message", message))
    }

    /**
     * Sends four caller-supplied fields; position is forwarded as given, with no one-based shift
     * as in onDisplayedSuggestedAddOnInCart.
     */
    fun onSearchQuerySuggestionTapped(
        searchItem: String,
        position: Int,
        searchLocation: String,
        currentUserLocation: String,
    ) {
        analytics.track(
            "search_query_suggestion_tapped",
            getDefaultSegmentProperties()
                .putValue("search_item", searchItem)
                .putValue("position", position)
                .putValue("search_location", searchLocation)
                .putValue("current_user_location", currentUserLocation)
        )
    }
}
