/*
 * Names the places in the app that an analytics event or error can come from, each carrying the
 * string sent as its value; TrackableError uses it as the location of an error.
 */
package com.torrovik.analytics.core

enum class ApplicationLocation(val value: String) {
    SplashScreen("splash_screen"),
    AddressSearchScreen("address_search_screen"),
    CartScreen("cart_screen"),
    HomeMainScreen("home_main_screen"),
    ShopHomeScreen("shop_home_screen"),
    SearchMainScreen("search_main_screen"),
    ShopsMainScreen("shops_main_screen"),
    /**
     * Some values drop the screen suffix or differ from the constant name, as here and for the two
     * view-all entries, so reports must read value rather than name.
     */
    SearchByQueryScreen("search_by_query"),
    OrdersMainScreen("orders_main_screen"),
    RewardMainScreen("rewards_main_screen"),
    AchievementsScreen("achievements_screen"),
    AccountMainScreen("account_main_screen"),
    LandingScreen("landing_screen"),
    CreateAccountScreen("create_account_screen"),
    ManualAddressEntryScreen("manual_address_entry_screen"),
    MenuScreen("menu_screen"),
    MenuSearchScreen("menu_search_screen"),
    ShopDealsScreen("shop_deals_screen"),
    OnboardingNotificationsScreen("onboarding_notifications_screen"),
    OrderDetailsScreen("order_details_screen"),
    OrderTrackingScreen("order_tracking_screen"),
    ReceiptScreen("receipt_screen"),
    ProductDetailsScreen("product_details_screen"),
    CustomerSupportScreen("customer_support_screen"),
    NotificationPreferencesScreen("notification_preferences_screen"),
    SupportLocalScreen("support_local_screen"),
    MapScreen("map_screen"),
    /**
     * DeepLink and PushNotification name entry points rather than screens, and their values carry
     * no screen suffix.
     */
    DeepLink("deep_link"),
    PushNotification("push_notification"),
    PersonalInformationScreen("personal_information_screen"),
    CheckoutScreen("checkout_screen"),
    OrderInterruptionScreen("order_interruption_screen"),
    ShopDetailsScreen("shop_details_screen"),
    NegativeFeedbackResponseScreen("negative_feedback_response_screen"),
    ViewAllShopsHomeScreen("view_all_home"),
    ViewAllShopsSearchScreen("view_all_search"),
    RewardRedemptionScreen("rewards_redemption_screen"),
    AddressOrderManagementScreen("address_order_management_screen"),
    /**
     * The two bottom-sheet locations use a bottomsheet suffix instead of screen.
     */
    DisabledContactDriverBottomSheet("disabled_driver_bottomsheet"),
    CallShopBottomSheet("call_shop_bottomsheet"),
    ThankYouScreen("thank_you_screen"),
    SaveFavoriteProductScreen("save_favorite_product_screen")
}
