/*
 * Declares the storefront's HTTP endpoints as a Retrofit interface. Each method describes one
 * request by its verb, path, query and body, and returns an RxJava Single, or a Completable when
 * only success or failure matters. Relative paths are resolved against the Retrofit base URL,
 * while the two absolute URLs in the external-services region bypass it. The methods share no
 * state. Related endpoints are tied together through the companion object's path constants and
 * through the extension functions in SliceApiServiceKt, which wrap calls such as ordersPerPage,
 * shop and scheduleHours. Each returned Single is cold, so nothing is sent until it is subscribed,
 * and subscribing again repeats the request.
 */
package com.torrovik.storefront.api

import com.torrovik.remote.models.address.AddressResponse
import com.torrovik.remote.models.address.AddressesResponse
import com.torrovik.remote.models.category.CategoryResponse
import com.torrovik.storefront.models.ChatSupportTokenResponse
import com.torrovik.storefront.models.CouponsResponse
import com.torrovik.storefront.models.CreatePaymentMethodRequest
import com.torrovik.storefront.models.CreatePaymentMethodResponse
import com.torrovik.remote.models.address.CreateSavedAddressRequest
import com.torrovik.storefront.models.DeliveryAddressResponse
import com.torrovik.storefront.models.DiscoverSearchShopResponse
import com.torrovik.storefront.models.DiscoverSearchShopsRequest
import com.torrovik.storefront.models.EmailValidationRequest
import com.torrovik.storefront.models.EmailValidationResponse
import com.torrovik.storefront.models.EnrollmentResponse
import com.torrovik.storefront.models.FavoriteItemRequest
import com.torrovik.storefront.models.FavoriteItemResponse
import com.torrovik.storefront.models.FeedbackResponse
import com.torrovik.storefront.models.FeedbackResponseRequest
import com.torrovik.storefront.models.ForceUpdateResponse
import com.torrovik.remote.models.loyalty.LoyaltySummaryResponseV1
import com.torrovik.remote.models.loyalty.LoyaltySummaryResponseV2
import com.torrovik.storefront.models.NewUserRequest
import com.torrovik.storefront.models.OrderResponse
import com.torrovik.storefront.models.OrderSubmission
import com.torrovik.storefront.models.OrdersResponse
import com.torrovik.storefront.models.PartnershipRecommendationRequest
import com.torrovik.storefront.models.PasswordResetRequest
import com.torrovik.storefront.models.PasswordResetResponse
import com.torrovik.storefront.models.PayPalBillingAgreementRequest
import com.torrovik.storefront.models.PayPalBillingAgreementResponse
import com.torrovik.storefront.models.PayPalBillingAgreementTokenRequest
import com.torrovik.storefront.models.PayPalBillingAgreementTokenResponse
import com.torrovik.storefront.models.PaymentMethodsResponse
import com.torrovik.storefront.models.PromoCodeValidationRequest
import com.torrovik.remote.models.cart.PromoSearchResponse
import com.torrovik.storefront.models.PromoValidateResponse
import com.torrovik.storefront.models.Questionnaire
import com.torrovik.storefront.models.ServiceKeysResponse
import com.torrovik.storefront.models.ShopHoursResponse
import com.torrovik.storefront.models.ShopResponse
import com.torrovik.storefront.models.ShoppingCartAdditionsRequest
import com.torrovik.storefront.models.ShoppingCartAdditionsResponse
import com.torrovik.storefront.models.ShoppingCartResponse
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.address.UpdateSavedAddressRequest
import com.torrovik.storefront.models.User
import com.torrovik.storefront.models.UserItemFavorites
import com.torrovik.storefront.models.UserPreference
import com.torrovik.storefront.models.UserPreferencesResponse
import com.torrovik.remote.models.user.UserResponse
import com.torrovik.storefront.models.consumermenu.ConsumerMenuRecommendationsRequest
import com.torrovik.storefront.models.consumermenu.ConsumerMenuRecommendationsResponse
import com.torrovik.storefront.models.consumermenu.ConsumerMenuResponse
import com.torrovik.storefront.models.feed.FeedResponse
import com.torrovik.storefront.models.order.OrderEvent
import com.torrovik.storefront.models.order.OrderEventResponse
import com.torrovik.storefront.util.schedule.ScheduleHoursResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SliceApiService {

    /**
     * These values must be compile-time constants because annotation arguments accept only
     * constants. They are used directly and as prefixes through concatenation or string templates,
     * so editing one changes every endpoint built from it. FEED_SEARCH_PATH feeds
     * getFeedSearchByQuery, FOOD_FAVORITING_PATH feeds three favoriting calls, and ORDERS_URL
     * feeds three order calls.
     */
    companion object {
        const val FEED_URL = "services/feeds/api/v1/my-slice"
        const val FEED_SEARCH_PATH = "services/feeds/api/v1/search"
        const val FOOD_FAVORITING_PATH = "services/core/api/v1/users/{user_id}/favorite_items"
        const val ORDERS_URL = "services/core/api/v1/orders"
        const val FEEDBACK_URL = "services/core/api/v2/feedback/feedback_responses"
        const val QUESTIONNAIRE_URL = "services/core/api/v2/feedback/questionnaire"
        /**
         * The {uuid} placeholder is filled by getOrderTrackingInfo's String argument, so tracking
         * is keyed by a string rather than by the Long order ids used under ORDERS_URL.
         */
        const val ORDER_INFO_URL = "services/tracking/api/v1/orders/{uuid}"
        /**
         * The V1 and V2 summary paths differ only in their version segment and map to different
         * response types, so a caller picks a version by choosing getUserLoyaltySummaryV1 or
         * getUserLoyaltySummaryV2.
         */
        const val LOYALTY_SUMMARY_URL_V1 = "services/loyalty/api/v1/summary"
        const val LOYALTY_SUMMARY_URL_V2 = "services/loyalty/api/v2/summary"
        const val LOYALTY_ENROLLMENT_URL = "services/loyalty/api/v1/enrollment"
    }

    // region V1 services

    // V1

    // Feed

    @GET(FEED_URL)
    fun getFeed(
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("isDelivery") isDelivery: Boolean,
        @Query("feed") feedType: String? = null
    ): Single<FeedResponse>

    // Feed Search

    @GET("services/feeds/api/v1/search/home")
    fun getSearchFeedHome(
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("isDelivery") isDelivery: Boolean,
        @Query("feed") feedType: String? = null
    ): Single<FeedResponse>

    @GET(FEED_SEARCH_PATH + "/query")
    fun getFeedSearchByQuery(
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("isDelivery") isDelivery: Boolean,
        @Query("query") query: String? = null
    ): Single<FeedResponse>

    /**
     * With encoded = true the string is inserted verbatim, without percent-encoding, so a value
     * containing slashes produces several path segments. The template has no separator after
     * "resolve", so the value should start with "/": for example "/foo/bar" yields
     * services/core/api/v1/shops/resolve/foo/bar.
     */
    @GET("services/core/api/v1/shops/resolve{path}")
    fun resolveRestaurantPath(
        @Path("path", encoded = true) path: String
    ): Single<ShopIdResponse>

    // Shops Restaurant

    @GET("services/core/api/v1/shops/{shopId}?extended_attributes=coupons,story,hours,testimonials,photos,rating,delivery_provider")
    fun shop(
        @Path("shopId") shopId: Int,
        @Query("condition_types") conditionTypes: String?,
        @Query("pricing_types") pricingTypes: String?
    ): Single<ShopResponse>

    /**
     * Shop endpoints take the shop id as an Int, whereas user, order, address and payment-method
     * ids elsewhere in this interface are Long.
     */
    @GET("services/core/api/v1/shops/{shopId}/hours.json")
    fun shopHours(
        @Path("shopId") shopId: Int
    ): Single<ShopHoursResponse>

    /**
     * Only condition_types filters coupons here, whereas shop also accepts pricing_types. A null
     * value drops the filter from the URL entirely.
     */
    @GET("services/core/api/v1/shops/{shopId}/coupons.json")
    fun shopCoupons(
        @Path("shopId") shopId: Int,
        @Query("condition_types") conditionTypes: String?
    ): Single<CouponsResponse>

    /**
     * The location query is optional and is left off the request when null.
     */
    @HandleHttpErrors(httpErrorCodes = [404])
    @GET("services/core/api/v1/shops/{shopId}/delivery_address.json")
    fun shopDeliveryAddressV2(
        @Path("shopId") shopId: Int,
        @Query("location") location: String?
    ): Single<DeliveryAddressResponse>

    /**
     * Returns the menu as a CategoryResponse, which is separate from the v3 menu returned by
     * shopConsumerMenu further down; both are keyed by the same Int shop id.
     */
    @GET("services/core/api/v1/shops/{shopId}/menu.json")
    fun shopMenu(
        @Path("shopId") shopId: Int
    ): Single<CategoryResponse>

    /**
     * The placeholder is {id} while the Kotlin parameter is shopId. Retrofit matches on the
     * annotation name, so both must stay "id". shopWithSchedule zips this call with shop and
     * substitutes an empty schedule if this request fails.
     */
    @GET("services/core/api/v1/shops/{id}/schedule")
    fun scheduleHours(
        @Path("id") shopId: Int
    ): Single<ScheduleHoursResponse>

    // Menu Favorites

    @HandleHttpErrors(httpErrorCodes = [422])
    @POST(FOOD_FAVORITING_PATH)
    fun favoriteItem(@Path("user_id") userId: Long, @Body request: FavoriteItemRequest):
            Single<FavoriteItemResponse>

    /**
     * The string template expands to the favoriting path plus /{favorite_item_id}, so both
     * placeholders must be bound. The favorite item id is an Int while the user id is a Long.
     */
    @DELETE("$FOOD_FAVORITING_PATH/{favorite_item_id}")
    fun unFavoriteItem(@Path("user_id") userId: Long, @Path("favorite_item_id") favoriteItemId: Int): Completable

    /**
     * Uses exactly the same path as favoriteItem; only the HTTP verb separates listing favorites
     * from adding one.
     */
    @HandleHttpErrors(httpErrorCodes = [404])
    @GET(FOOD_FAVORITING_PATH)
    fun getUserFavoriteItems(@Path("user_id") userId: Long): Single<UserItemFavorites>

    // Orders

    @POST("services/core/api/v1/orders/shopping_cart")
    fun getShoppingCart(
        @Body orderSubmission: OrderSubmission
    ): Single<ShoppingCartResponse>

    /**
     * Takes the same OrderSubmission body as getShoppingCart. That call posts to the shopping_cart
     * path below ORDERS_URL, while this one posts to ORDERS_URL itself.
     */
    @HandleHttpErrors(httpErrorCodes = [422])
    @POST(ORDERS_URL)
    fun submitOrder(
        @Body orderSubmission: OrderSubmission
    ): Single<OrderResponse>

    /**
     * This call only fetches orders; the orders extension later numbers them and marks those from
     * disabled shops. disabled_shop_ids is sent as 1 when the caller omits it, and the returned
     * disabledShopIds list is what the extension checks each order's shopId against.
     */
    @GET(ORDERS_URL)
    fun ordersPerPage(
        @Query("per_page") numberOfOrders: Int,
        @Query("disabled_shop_ids") disabledShopIds: Int = 1
    ): Single<OrdersResponse>

    /**
     * The order is identified by a Long id in the path, unlike tracking, which uses a string uuid
     * through getOrderTrackingInfo.
     */
    @GET("$ORDERS_URL/{orderId}")
    fun getOrder(
        @Path("orderId") orderId: Long
    ): Single<OrderResponse>

    /**
     * Sends the cart described in the request body and receives recommended additions for it.
     */
    @POST("services/core/api/v1/recommendations/shopping_cart_additions")
    fun shoppingCartAdditions(
        @Body request: ShoppingCartAdditionsRequest
    ): Single<ShoppingCartAdditionsResponse>

    // Coupons

    @GET("services/core/api/v1/promo_codes/search")
    fun searchPromoCodes(
        @Query("tag") tag: String
    ): Single<PromoSearchResponse>

    /**
     * The validatePromoCode extension in SliceApiServiceKt builds this request from a tag and a
     * Cart, so callers can use either form.
     */
    @POST("services/core/api/v1/promo_codes/validate")
    fun validatePromoCode(
        @Body request: PromoCodeValidationRequest
    ): Single<PromoValidateResponse>

    // User Login

    @POST("services/core/api/v1/email/validate")
    fun emailValidation(@Body request: EmailValidationRequest): Single<EmailValidationResponse>

    @POST("services/core/api/v1/users")
    fun createUser(@Body request: NewUserRequest): Single<UserResponse>

    @GET("services/core/api/v1/users/me")
    fun getProfile(): Single<UserResponse>

    /**
     * The whole User is sent as the body and the id goes in the path. createUser, getProfile and
     * setProfile all resolve to UserResponse.
     */
    @PUT("services/core/api/v1/users/{userId}")
    fun setProfile(@Body request: User, @Path("userId") userId: Long): Single<UserResponse>

    @POST("services/core/api/v1/password_resets/reset")
    fun passwordReset(@Body request: PasswordResetRequest): Single<PasswordResetResponse>

    // Partnership

    @POST("services/core/api/v1/shops/customer_recommendation")
    fun postPartnershipRecommendation(@Body request: PartnershipRecommendationRequest): Completable

    // Payment Methods

    @GET("services/core/api/v1/payment_methods")
    fun getPaymentMethods(
        @Query("include_paypal") includePaypal: Boolean = false
    ): Single<PaymentMethodsResponse>

    /**
     * Shares its path with getPaymentMethods: GET lists payment methods and POST creates one.
     */
    @POST("services/core/api/v1/payment_methods")
    fun createPaymentMethod(@Body request: CreatePaymentMethodRequest): Single<CreatePaymentMethodResponse>

    /**
     * Returns a Completable, so any response body is discarded and only completion or an error
     * reaches the caller.
     */
    @DELETE("services/core/api/v1/payment_methods/{paymentMethodId}")
    fun deletePaymentMethod(@Path("paymentMethodId") paymentMethodId: Long): Completable

    @POST("services/core/api/v1/paypal/billing_agreements")
    fun payPalBillingAgreement(@Body request: PayPalBillingAgreementRequest): Single<PayPalBillingAgreementResponse>

    /**
     * The parameterless payPalBillingAgreementToken extension in SliceApiServiceKt calls this
     * method with a default-constructed request.
     */
    @POST("services/core/api/v1/paypal/billing_agreement_tokens")
    fun payPalBillingAgreementToken(@Body request: PayPalBillingAgreementTokenRequest): Single<PayPalBillingAgreementTokenResponse>

    // User Addresses

    @POST("services/core/api/v1/addresses")
    fun createSavedAddress(@Body request: CreateSavedAddressRequest): Single<AddressResponse>

    @GET("services/core/api/v1/addresses")
    fun getSavedAddresses(): Single<AddressesResponse>

    @DELETE("services/core/api/v1/addresses/{addressesId}")
    fun deleteSavedAddress(@Path("addressesId") addressId: Long): Completable

    @PUT("services/core/api/v1/addresses/{addressId}")
    fun updateSavedAddress(
        @Path("addressId") addressId: Long,
        @Body request: UpdateSavedAddressRequest
    ): Single<AddressResponse>

    // User Preferences

    @GET("services/core/api/v1/user_preferences")
    fun getUserPreferences(): Single<UserPreferencesResponse>

    /**
     * Unlike getUserPreferences, which takes no id, the update puts the user id in the path and
     * sends the preference as the body.
     */
    @PUT("services/core/api/v1/user_preferences/{userId}")
    fun setUserPreferences(@Body request: UserPreference, @Path("userId") userId: Long):
            Single<UserPreferencesResponse>

    // Feedback

    @HandleHttpErrors(httpErrorCodes = [404])
    @POST(FEEDBACK_URL)
    fun feedback(@Body request: FeedbackResponseRequest): Single<FeedbackResponse>

    /**
     * trigger_type is non-null, so it is always present in the query.
     */
    @HandleHttpErrors(httpErrorCodes = [404])
    @GET(QUESTIONNAIRE_URL)
    fun questionnaire(
        @Query("trigger_type") triggerType: String
    ): Single<Questionnaire>

    /**
     * ORDER_INFO_URL points at the tracking service path rather than the core one used by
     * getOrder.
     */
    @GET(ORDER_INFO_URL)
    fun getOrderTrackingInfo(
        @Path("uuid") uuid: String
    ): Single<TrackingOrder>
    // endregion

    // region Loyalty Endpoints

    @HandleHttpErrors(httpErrorCodes = [401, 409])
    @POST(LOYALTY_ENROLLMENT_URL)
    fun enrollUserInLoyaltyProgram(
        @Query("points_construct_exp") pointsConstructClientId: String
    ): Single<EnrollmentResponse>

    @HandleHttpErrors(httpErrorCodes = [401, 404])
    @GET(LOYALTY_SUMMARY_URL_V2)
    fun getUserLoyaltySummaryV2(): Single<LoyaltySummaryResponseV2>

    @HandleHttpErrors(httpErrorCodes = [401, 404])
    @GET(LOYALTY_SUMMARY_URL_V1)
    fun getUserLoyaltySummaryV1(): Single<LoyaltySummaryResponseV1>
    //endregion

    // region External Services

    // Force Update

    @GET("https://mobile-version.app.example/production/force_update.json")
    fun forceUpdateInfo(): Single<ForceUpdateResponse>

    // Key Services

    @GET("https://mobile-version.app.example/production/identifiers.json")
    fun externalKeyServices(): Single<ServiceKeysResponse>

    // Chat Support

    @GET("services/core/api/v2/chat_support_tokens")
    fun chatSupportToken(): Single<ChatSupportTokenResponse>

    // Order Events

    @POST("services/core/api/v3/order_events")
    fun submitOrderEvent(
        @Body request: OrderEvent
    ): Single<OrderEventResponse>

    // Shop Discover

    @POST("services/core/api/v1/discover/shops")
    fun shopSearchDiscover(@Body request: DiscoverSearchShopsRequest): Single<DiscoverSearchShopResponse>

    // Consumer menu

    @GET("services/core/api/v3/menus/{shopId}?depth=selections")
    fun shopConsumerMenu(@Path("shopId") shopId: Int): Single<ConsumerMenuResponse>

    // Consumer menu Recommendations

    @POST("services/core/api/v3/menus/{shopId}/recommendations")
    fun shopConsumerMenuRecommendations(
        @Path("shopId") shopId: Int,
        @Body request: ConsumerMenuRecommendationsRequest
    ): Single<ConsumerMenuRecommendationsResponse>

    // endregion
}
