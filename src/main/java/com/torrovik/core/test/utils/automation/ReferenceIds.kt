/*
 * Groups the fixed string identifiers that UI tests use to find on-screen elements, nested first
 * by lookup kind and then by screen. The groups cover resource id names, accessibility content
 * descriptions, visible PayPal text and per-screen test tags. An element repeated in a list gets
 * its tag from a small function that appends an index or id to a fixed prefix, so the test and the
 * screen must build the tag the same way. Everything here is either a constant or a pure string
 * builder, so there is no shared state and no required call order.
 */
package com.torrovik.core.test.utils.automation

object ReferenceIds {
    /**
     * Reference adapter that provides List of perfect string as Resource Id Name
     * Helps for the convenient usage in higher level Classes
     */
    object ResourceId {
        const val USERNAME: String = "username"
        const val PASSWORD: String = "password"
        const val EMAIL: String = "email"
        const val PHONE_NUMBER_INPUT: String = "phone-number-input"
        const val FIRST_NAME_INPUT: String = "first-name-input"
        const val LAST_NAME_INPUT: String = "last-name-input"
        const val SUBMIT_BUTTON: String = "submit_button"
    }

    /**
     * Reference adapter that provides List of perfect string as Accessibility's Content Description
     * Helps for the convenient usage in higher level Classes
     */
    object ContentDescription {
        /**
         * The value cart_container does not follow the constant's name, so look up the value
         * rather than inferring it from the name.
         */
        const val CART_ROOT = "cart_container"
        const val SEARCH_ROOT = "search_root"
        const val FEED_LIST = "feed_list"
        const val HOME_BOTTOM_NAVIGATION = "home_bottom_navigation_view"
        /**
         * These bottom-navigation values repeat the ones in TestTags.Tab as separate constants, so
         * changing one does not change the other.
         */
        const val BOTTOM_NAV_SEARCH = "navSearch"
        const val BOTTOM_NAV_REWARDS = "navRewards"
        const val BOTTOM_NAV_ORDERS = "navOrders"
        const val BOTTOM_NAV_HOME = "navHome"
        const val BOTTOM_NAV_ACCOUNT = "navAccount"
    }

    /**
     * These match text that is displayed on screen rather than ids, so any change to the shown
     * wording stops these lookups from matching.
     */
    object PaypalResourceText {
        const val BUTTON_NEXT = "Next"
        const val BUTTON_LOGIN = "Log In"
        const val BUTTON_USE_PASSWORD_INSTEAD = "Use password instead"
        const val TEXT_TRY_ANOTHER_WAY = "Try another way"
        /**
         * Holds only the end of the label, with a leading space, so it suits a contains or
         * ends-with text match rather than an exact one.
         */
        const val BUTTON_AGREE_AND_CONTINUE = " and Continue"
    }

    /**
     * Tags are grouped per screen, but a value can appear in several groups (submit_button,
     * items_list, home_screen_root), so finding a tag alone does not prove which screen is
     * showing.
     */
    object TestTags {
        object Tab {
            const val BOTTOM_NAV_HOME = "navHome"
            const val BOTTOM_NAV_REWARDS = "navRewards"
            const val BOTTOM_NAV_ORDERS = "navOrders"
            const val SHOP_SWITCHER = "shopSwitcher"
        }

        object Cart {
            @JvmStatic fun cartItem(index: Int) = "cart_item_$index"
            fun cartItemQuantity(index: Int) = "cart_item_quantity_$index"
        }

        object InputField {
            const val ADDRESS_INPUT = "address_input"
        }

        object ListView {
            const val LOCATION_RESULTS = "locationResults"
            /**
             * The index is appended as given, so locationTitle(0) gives location_title_0, and a
             * negative index gives a string such as location_title_-1.
             */
            fun locationTitle(index: Int) = "location_title_$index"
            fun locationSubtitle(index: Int) = "location_subtitle_$index"
        }

        object Button {
            const val ALLOW_LOCATION = "allow_location"
            const val ENTER_ADDRESS_MANUALLY = "enter_address_manually"
            const val CONFIRM_LOCATION = "confirm_location"
            const val SKIP = "skip"
            const val CONTINUE_WITH_GOOGLE = "continue_with_google"
            const val CONTINUE_WITH_EMAIL = "continue_with_email"
            const val CONTINUE_AS_GUEST = "continue_as_guest"
        }

        object LocationPage {
            const val LOCATION_CONFIRM_PAGE = "confirm_page"
            const val LOCATION_PAGE_LIST = "location_page_list"
            /**
             * These use an item_ prefix, so locationItemTitle(1) gives item_title_1, which differs
             * from ListView.locationTitle(1) for the same index.
             */
            fun locationItemTitle(index: Int) = "item_title_$index"
            fun locationItemSubtitle(index: Int) = "item_subtitle_$index"
            fun locationItemCheckbox(index: Int) = "item_checkbox_$index"
        }

        object MssFeed {
            const val KEEP_LOCAL_THRIVING = "keep_local_thriving"
            const val HOME_SCREEN_ROOT = "home_screen_root"
            const val LOYALTY_BOTTOM_SHEET = "loyalty_bottom_sheet"
            const val LOYALTY_BANNER = "loyalty_banner"
            const val LOYALTY_BANNER_PROGRESS = "loyalty_banner_progress"
            const val REORDER_MODULE = "reorder_module"
            /**
             * This value ends in an underscore, so it is a prefix that needs a suffix appended to
             * form a full tag.
             */
            const val REORDER_MODULE_TITLE = "reorder_module_title_"
            const val REORDER_PAGER = "reorder_pager"
            const val REORDER_PAGER_VIEW_ALL = "reorder_pager_view_all"
            const val SHOPS_LIST_TITLE = "shop_list_title"
            const val FEED_RESULT_LIST = "feed_result_list"
            const val RECENT_ORDERED_ITEMS_MODULE = "recent_ordered_items_module"
            /**
             * For example, getLocalShopCardIndexed(3) gives local_shop_card_3.
             */
            fun getLocalShopCardIndexed(index: Int) = "local_shop_card_$index"
            /**
             * Takes a Long id rather than a list position; for example, reorderModuleButtons(42L)
             * gives reorder_module_buttons_42.
             */
            fun reorderModuleButtons(id: Long) = "reorder_module_buttons_$id"
        }

        object SavedAddresses {
            const val DELETE_ADDRESS = "delete"
            const val ADDRESS_NAME = "address_name"
            const val SAVED_ADDRESSES_ROOT = "saved_addresses_root"
            const val ADDRESS_LIST = "address_list"
            const val ADD_ADDRESS = "add_address"
        }

        object AccountScreenTags {
            const val ACCOUNT_ROOT = "account_screen_root"
            const val TOOLBAR = "account_toolbar"
            const val WELCOME_LINE = "welcome_line"
            const val SLICE_CREDIT_TITLE = "slice_credit_title"
            const val SLICE_CREDIT_VALUE = "slice_credit_value"
            const val PERSONAL_INFORMATION = "personal_info"
            const val ORDER_HISTORY = "order_history"
            const val PAYMENT_OPTIONS = "payment_options"
            const val SAVED_ADDRESSES = "saved_addresses"
            const val CUSTOMER_SUPPORT = "costumer_support"
            const val PRIVACY_POLICY = "privacy_policy_link"
            const val DO_NOT_SELL_MY_INFO = "do_not_sell_my_info"
            const val SIGN_OUT_BUTTON = "sign_out_button"
            const val NOTIFICATIONS = "notifications"
        }

        object EditAddressTags {
            const val EDIT_ADDRESS_SCREEN_ROOT = "screen_root"
            const val ADDRESS_INPUT = "address_input"
            const val LOCATION_RESULT_LIST = "location_results_list"
            const val SUBMIT_BUTTON = "submit_button"
        }

        object AuthenticationScreenTags {
            const val GUEST_ACCOUNT_ROOT = "guest_account_root"
            const val GUEST_ACCOUNT_TITLE = "guest_account_title"
            const val GUEST_ACCOUNT_DESCRIPTION = "guest_account_description"
            const val SIGN_UP_BUTTON = "sign_up_button"
            const val LOGIN_BUTTON = "login_button"
            const val TERMS_OF_SERVICE = "terms_of_service"
            const val GUEST_PRIVACY_POLICY = "guest_privacy_policy_link"
            const val GET_HELP = "get_help"
        }

        object PersonalInfoScreenTags {
            const val PERSONAL_INFO_ROOT = "personal_info_root"
            /**
             * These underscore forms differ from the hyphenated ResourceId values for the same
             * fields, so the two sets cannot be swapped.
             */
            const val PHONE_NUMBER_INPUT = "phone_number_input"
            const val FIRST_NAME_INPUT = "first_name_input"
            const val LAST_NAME_INPUT = "last_name_input"
            const val SUBMIT_BUTTON = "submit_button"
        }

        object AboutUsScreenTags {
            const val ABOUT_US_ROOT = "about_us_root"
            const val ABOUT_US_LAZY_COLUMN = "about_us_lazy_column"
            const val GET_SUPPORT = "get_support"
        }

        object CustomerSupportScreenTags {
            const val CUSTOMER_SUPPORT_ROOT = "customer_support_root"
            const val CHAT_WITH_US = "chat_with_us"
            const val CALL_US = "call_us"
        }

        object PaymentMethodScreenTags {
            const val PAYMENT_METHOD_ROOT = "payment_method_root"
        }

        object LoyaltySmallCardTags {
            const val REWARD_IN_CART_CARD = "added_to_cart_loyalty_banner"
        }

        object OrderHistoryScreen {
            const val ORDERS_LIST_ROOT = "orders_screen_root"
        }

        object Onboarding {
            const val NAV_HOST = "onboarding_navigation"
            const val LANDING_SCREEN_CONTENT = "landing_screen_content"
        }

        object OrderTracking {
            const val ORDER_TRACKING_ROOT = "order_tracking_root"
            const val ORDER_STATUS_TOOLBAR = "order_status_toolbar"
            const val ORDER_STATUS_SUBTITLE = "order_status_subtitle"
            const val PAYMENT_METHOD_DIGITS = "payment_method_digits"
            const val BOTTOM_SHEET_CONTAINER = "bottom_sheet_container"
            const val CLOSE_BUTTON = "close_button"
            const val ORDER_DETAILS_HEADER = "order_details_header"
            fun productName(index: Int) = "product_name_$index"
            fun productDescription(index: Int) = "product_description_$index"
            fun productPrice(index: Int) = "product_price_$index"
            fun productQuantity(index: Int) = "product_quantity_$index"
            /**
             * Both base values end in an underscore and act as prefixes; appending tax to
             * CHARGE_NAME_BASE gives charge_name_tax.
             */
            const val CHARGE_NAME_BASE = "charge_name_"
            const val CHARGE_VALUE_BASE = "charge_value_"
            const val PRICE_SUBTOTAL_NAME = "subtotal"
            const val PRICE_SERVICE_FEE_NAME = "service_fee"
            const val PRICE_DELIVERY_FEE_NAME = "delivery_fee"
            const val PRICE_TIP_NAME = "tip"
            const val PRICE_TAX_NAME = "tax"
            const val PRICE_TOTAL_NAME = "total"
        }

        object ShopHomeScreen {
            const val SCREEN_ROOT = "shop_home_root"
            const val ACCOUNT_BUTTON = "account_button"
            const val SHOP_DETAILS_SUCCESS = "shop_details_success"
            const val SHOP_INFO_HEADER = "shop_info_header"
            const val ITEMS_LIST = "items_list"
            const val HOUSE_FAVOURITES = "house_favourites"
            const val IMPORTANT_NOTICE = "important_notice_banner"

            fun reorderCard(index: Int) = "reorder_card_$index"
            /**
             * The index sits inside the tag, so reorderCardItemTitle(1) gives
             * reorder_card_item_1_title; the braces stop Kotlin from reading index_root as one
             * variable name.
             */
            fun reorderCardItemRoot(index: Int) = "reorder_card_item_${index}_root"
            fun reorderCardItemTitle(index: Int) = "reorder_card_item_${index}_title"
            fun reorderCardItemSubtitle(index: Int) = "reorder_card_item_${index}_subtitle"
            fun reorderCardItemPrice(index: Int) = "reorder_card_item_${index}_price"
        }

        object ShopLoyaltyScreen {
            const val SCREEN_ROOT = "shop_loyalty_root"
            /**
             * Shares the value items_list with ShopHomeScreen.ITEMS_LIST, so this tag alone does
             * not tell the two screens apart.
             */
            const val ITEMS_LIST = "items_list"
        }

        object HomeScreen {
            /**
             * Has the same value as MssFeed.HOME_SCREEN_ROOT, so both constants find the same
             * element.
             */
            const val ROOT = "home_screen_root"
            const val SHOP_SWITCHER_ROOT = "shop_switcher_root"
            const val SEARCH_SHOP = "search_shop"
        }

        object CartFloatingButton {
            const val FLOATING_BUTTON = "cart_floating_button"
        }

        object Menu {
            const val MENU_ROOT = "menu_root"
            const val MENU_LOADING_ROOT = "menu_loading_root"
            const val MENU_SEARCH_ROOT = "menu_search_root"
            const val VIEW_CART = "view_cart_button"
            @JvmStatic fun toppingItem(index: Long) = "topping_item_$index"
        }

        object NotificationPopup {
            const val NOTIFICATION_POPUP_ROOT = "notification_popup"
        }

        object DeliveryNotificationPopup {
            const val DELIVERY_NOTIFICATION_POPUP_ROOT = "delivery_notification_popup"
        }

        object BottomSheet {
            const val BOTTOM_SHEET_ROOT = "bottom_sheet_root"
        }

        object YourCart {
            /**
             * The value bottom_sheet is distinct from BottomSheet.BOTTOM_SHEET_ROOT, whose value
             * is bottom_sheet_root.
             */
            const val BOTTOM_SHEET = "bottom_sheet"
        }

        object HomeTab {
            const val DELIVERY_OPTION_SELECTOR = "delivery_option_selector"
        }

        object ReviewOrder {
            const val DELIVERY_TIME_SELECTOR = "delivery_time_selector"
        }
    }
}
