/*
 * Holds the property keys, event names and fixed values that analytics code uses to build events,
 * all as strings except two integers. Top-level members mix these kinds freely, while nested
 * objects group keys by subject, such as users, orders, products, shops, feed modules and
 * feedback. Every member is a const val, so Kotlin copies each value into the code that reads it,
 * and a changed value takes effect only once that code is recompiled. Nothing here holds state or
 * needs any call order. Several constants in different places hold the same string, so the key
 * that is sent depends on the text and not on which constant is chosen.
 */
package com.torrovik.analytics.core

/**
 * Only a name's suffix or a neighbouring key shows whether a member is a key, an event name or a
 * value. For example, PROMO_CODE_ACTION, ACTION and CHECKOUT_SHIPPING_ACTION all hold "action", so
 * editing one of these strings leaves the other two sending the old key.
 */
object AnalyticsConstants {
    const val LOCALE = "locale"
    const val CHANNEL = "channel"
    /**
     * Fixed value set beside CHANNEL. It uses a hyphen rather than an underscore, so any code that
     * matches on it must use "android-app" exactly.
     */
    const val CHANNEL_VALUE = "android-app"
    const val NAME = "name"
    const val PRODUCT_PRICE = "price"
    const val REVIEW_ORDER = "review_order"
    const val CLICK_REVIEW_ORDER_PROMO_CODE = "click_review_order_promo_code"
    const val PROMO_CODE_ACTION = "action"
    const val CLICK_REVIEW_ORDER_COLLAPSE_OR_EXPAND = "click_review_order_collapse_or_expand"
    /**
     * The constant's name carries a CLICK_REVIEW_ORDER prefix, but the string it holds is only
     * "delivery_addresses_collapse_or_expand".
     */
    const val CLICK_REVIEW_ORDER_DELIVERY_ADDRESSES_COLLAPSE_OR_EXPAND =
        "delivery_addresses_collapse_or_expand"
    /**
     * These five section strings are distinct from each other and from every other value in this
     * object, so each section can be told apart by its string alone.
     */
    const val ORDER_REVIEW_SECTION_PERSONAL = "personal_info"
    const val ORDER_REVIEW_SECTION_SHIPPING = "shipping_info"
    const val ORDER_REVIEW_SECTION_PAYMENT = "payment_info"
    const val ORDER_REVIEW_SECTION_ORDER = "order_items"
    const val ORDER_REVIEW_SECTION_OPTIONS = "order_options"
    const val PROMO_CODE = "promo_code"
    const val REMOVED_PROMO = "removed_promo"
    const val SECTION_ACTION = "section_action"
    const val SECTION_NAME = "section_name"
    const val LIST_ACTION = "list_action"
    /**
     * LIST_VIEW_MORE and LIST_VIEW_FEWER are the two strings defined with LIST_ACTION.
     */
    const val LIST_VIEW_MORE = "view_more"
    const val LIST_VIEW_FEWER = "view_fewer"
    /**
     * This value is mixed case with no underscore, unlike User.ID, which holds "user_id". The two
     * constants therefore produce two separate keys.
     */
    const val USER_ID = "SliceUserID"
    const val DOUBLE = "double"
    const val MARKETING_PUSH_NOTIFICATION = "marketing_push_notifications"
    const val TRANSACTIONAL_PUSH_NOTIFICATION = "transactional_push_notifications"
    const val MARKETING_EMAIL = "marketing_email"
    const val USER_EMAIL_ADDRESS = "user_email_address"
    /**
     * A lower-case pair of opposites. Kotlin string equality is case-sensitive, so a comparison
     * against "Enable" would not match ENABLE.
     */
    const val DISABLE = "disable"
    const val ENABLE = "enable"
    const val FIRST_COMPLETED_ORDER = "first_completed_order"
    const val BRAZE_CAMPAIGN_ID = "ab_c"
    const val CART = "cart"
    const val IS_ACQUIRED = "is_acquired"
    const val CART_ITEMS = "cart_items"
    const val CART_VALUE = "cart_value"
    const val UUID = "uuid"
    const val ORDERS = "orders"
    const val ORDER_ID = "order_id"
    const val PRODUCT_ID = "product_id"
    const val TOPPING = "topping"
    const val VARIANT = "variant"
    const val CODE = "code"
    const val DELIVERY = "delivery"
    const val PICKUP = "pickup"
    const val COPY = "copy"
    const val ACCURACY = "accuracy"
    const val REMOVED_COUPON = "removed_coupon"
    const val ACTION = "action"
    const val DISTANCE = "distance"
    /**
     * Holds the same "coupon_id" string as Deal.ID, so both constants name one key.
     */
    const val COUPON_ID = "coupon_id"
    const val ADDED_FULL_REORDER_TO_CART = "added_full_reorder_to_cart"
    const val CLICKED_ADD_REORDER_ITEM = "clicked_add_reorder_item"
    const val CLICKED_EDIT_ITEM = "clicked_edit_item"
    /**
     * Holds the past-tense "doubled_toppings", while DOUBLE just above holds "double". The two
     * constants are not interchangeable.
     */
    const val DOUBLE_TOPPINGS = "doubled_toppings"
    const val ADDRESS = "address"
    const val CURRENT_GEOLOCATION = "current_location"
    /**
     * Payment type strings defined with CHECKOUT_PAYMENT_TYPE. The card constant holds "credit",
     * so a search for the word "card" among these values finds nothing.
     */
    const val CHECKOUT_PAYMENT_TYPE_ERROR = "error"
    const val CHECKOUT_PAYMENT_TYPE_CASH = "cash"
    const val CHECKOUT_PAYMENT_TYPE_PAYPAL = "paypal"
    const val CHECKOUT_PAYMENT_TYPE_CARD = "credit"
    const val CHECKOUT_PAYMENT_TYPE_GOOGLE_PAY = "google_pay"
    const val CHECKOUT_PAYMENT_TYPE = "payment_type"
    const val TOGGLED_EXTRA_TOPPINGS = "toggled_extra_toppings"
    const val CHANGE_DELIVERY_PICKUP = "change_delivery_pickup"
    const val CLIENT_TYPE = "client_type"
    /**
     * Client type strings are written in spaced Title Case, for example "Android Mobile", unlike
     * the snake_case used by most values here.
     */
    const val ANDROID_MOBILE = "Android Mobile"
    const val ANDROID_TABLET = "Android Tablet"
    /**
     * Holds camelCase "orderId", while ORDER_ID and Order.ID hold "order_id". Choosing the wrong
     * one sends a different key.
     */
    const val ORDER_ID_OLD_EVENTS = "orderId"
    const val WORKFLOW = "workflow"
    const val SHOP_ID = "shop_id"
    const val HOME_TAB = "home_tab"
    const val HOME_SCREEN = "home_screen"
    const val ONBOARDING_SCREEN = "onboarding_screen"
    const val CHECKOUT = "checkout"
    const val SEARCH_FEED_TAB = "search_feed_tab"
    const val SEARCH_LISTING = "search_listings"
    const val PROFILE = "profile"
    const val LOCATION = "location"
    const val CART_ADD_ON = "cart_add_on"
    const val USER_STATE = "user_state"
    /**
     * The three USER_STATE values "new", "returning" and "orderless" are distinct strings.
     */
    const val USER_STATE_NEW = "new"
    const val USER_STATE_RETURNING = "returning"
    const val USER_STATE_ORDERLESS = "orderless"
    /**
     * Event names in spaced Title Case, in the same style as the ApplicationLifecycle event names
     * and unlike the snake_case event names elsewhere.
     */
    const val PUSH_TAPPED = "Push Tapped"
    const val PUSH_RECEIVED = "Push Received"
    const val HOME_SCREEN_COMBO_CARD = "home_screen_combo_card"
    const val JOIN_REWARDS_SCREEN = "join_rewards_screen"
    const val AUTH0 = "auth0"
    const val POSITION = "position"
    const val SHOP_NAME = "shop_name"
    const val ELEMENT = "element"
    const val CLICKED_MAP = "clicked_map"

    const val CHECKOUT_PAYMENT_INFO = "checkout_payment_info"
    /**
     * Holds the same "action" string as ACTION and PROMO_CODE_ACTION.
     */
    const val CHECKOUT_SHIPPING_ACTION = "action"
    const val CHECKOUT_SHIPPING_ACTION_ADDRESS_CHANGED = "address_changed"
    const val CHECKOUT_SHIPPING_ACTION_ASAP_SELECTED = "asap_selected"
    const val CHECKOUT_SHIPPING_ACTION_LATER_SELECTED = "later_selected"
    const val CHECKOUT_SHIPPING_ACTION_TIME_CHANGED = "time_changed"
    const val ORDER_SHIPPING_TYPE = "shipping_type"

    const val REVIEW_ORDER_ADDED_NEW_ADDRESS = "added_new_address"
    const val REVIEW_ORDER_CHANGE_PAYMENT_METHOD = "change_payment_method"

    const val REVIEW_ORDER_CHANGE_PERSONAL_INFO = "change_personal_info"

    const val ACCOUNT_TAB = "account_tab"
    const val ORDER_HISTORY = "order_history"
    const val ORDER_STATUS = "order_status"
    const val CONTINUE_AS_GUEST_SHOWN = "continue_as_guest_button_shown"

    const val DISPLAY_POSITION = "display_position"
    const val OUT_OF_ZONE = "out-of-zone"

    const val PREVIOUS_ATTEMPTS_MADE = "previous_attempts_made"

    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"

    const val EDIT_DELIVERY_ADDRESS = "edit_delivery_address"

    const val CLICKED_ADD_NEW_CARD = "clicked_add_new_card"
    const val CLICKED_USE_ANOTHER_CARD = "clicked_use_another_card"
    const val CARD_LAST_FOUR = "card_last_four"
    const val ADDED_SAVED_PAYMENT = "added_saved_payment"
    const val ADDED_SAVED_ADDRESS = "added_saved_address"

    /**
     * The only Int constants in the object; every other member is a String. They are defined with
     * FEED_VERSION, so a new feed is reported as 2 and an old one as 1.
     */
    const val NEW_FEED_VERSION = 2
    const val OLD_FEED_VERSION = 1
    const val FEED_KEY = "feed_key"
    const val FEED_VERSION = "feed_version"

    /**
     * BRAZE_ALERT's string is a prefix of both BRAZE_ALERT_BODY and BRAZE_ALERT_TITLE, so code
     * that matches keys by prefix would catch all three.
     */
    const val BRAZE_ALERT = "aps_alert"
    const val BRAZE_DEVICE_ID = "braze_device_id"
    const val BRAZE_ALERT_BODY = "aps_alert_body"
    const val BRAZE_ALERT_TITLE = "aps_alert_title"
    const val BRAZE_ATTACHMENT_TYPE = "ab_att_type"
    const val BRAZE_ATTACHMENT_URL = "ab_att_url"

    /**
     * These are format templates rather than finished keys, and the %s must be filled before use.
     * For example, String.format(USER_TRAITS, "42") gives "user_traits-42", while the raw constant
     * would send a literal %s.
     */
    const val USER_TRAITS = "user_traits-%s"
    const val MARKET_METRICS_TRAITS = "market_metrics-%s"

    const val PREFERENCE_NAME = "preference_name"

    const val ABOUT = "about"
    const val CLICKED_PRIVACY_POLICY = "clicked_privacy_policy"
    const val CLICKED_TOS_WEBLINK = "clicked_tos_weblink"

    const val ADDED_ITEM_THROUGH_BUNDLE_WIZARD = "added_item_through_bundle_wizard"
    const val ADD_BUNDLE = "add_bundle"

    const val SPECIAL_INSTRUCTION = "instruction"

    const val CHANGED_SELECTED_ADDRESS = "changed_selected_address"
    const val CHANGE_TO = "change_to"

    const val OLD_USER_DETAILS = "old_information"
    const val NEW_USER_DETAILS = "new_information"

    const val SELECTED_SHOP = "selected_shop"
    const val SELECTED_SHOP_FROM_MAP_VIEW = "selected_shop_from_map_view"
    const val CLICKED_SWITCH_TO_DIFFERENT_SHOP = "clicked_switch_to_different_shop"

    const val TRACKING_STATUS = "tracking_status"
    const val DELIVERY_PROVIDER = "delivery_provider"

    const val EXP_PD_PICKUP_ONLY_SHOP = "exp_pd_ordered_from_pickup_only_shop"
    const val EXP_PD_PICKUP_AVAILABLE_SHOP = "exp_pd_ordered_from_pickup_available_shop"

    const val SHOWED_FEE_DISCLOSURE_WARNING = "showed_fee_disclosure_warning"
    const val DISMISSED_EXPR_PROMPT = "dismissed_expr_prompt"

    const val EXP_MV_PLACED_PICKUP_ORDER = "exp_mv_placed_pickup_order"

    const val EXPERIMENT_KEY = "experiment_key"
    const val CONTROL = "control"
    /**
     * PROMO_CODE_ACTION_ADDING and PROMO_CODE_ACTION_REMOVING are the two strings defined with
     * PROMO_CODE_ACTION.
     */
    const val PROMO_CODE_ACTION_ADDING = "adding"
    const val PROMO_CODE_ACTION_REMOVING = "removing"
    const val LOGGED_INTO_ACCOUNT = "logged_into_account"
    const val LOGGED_OUT_ACCOUNT = "logged_out_account"
    const val LOGIN_PROVIDER = "login_provider"
    const val CLICKED_TO_SIGN_OUT = "clicked_to_sign_out"

    /**
     * Holds the same "error_message" string as Error.MESSAGE.
     */
    const val ERROR_CODE = "error_code"
    const val ERROR_MESSAGE = "error_message"
    const val FAILED_TO_LOGIN_INTO_ACCOUNT = "failed_to_log_into_account"

    const val TYPE = "type"
    const val TRIGGERED_REVIEW_MODAL = "triggered_review_modal"

    const val SPECIAL_INSTRUCTION_ADDED_TO_PRODUCT = "special_instruction_added_to_product"

    const val APP_BACKGROUNDED = "app_backgrounded"
    const val APP_VERSION_NAME = "app_version_name"
    const val LOCAL_DEVICE_TIMESTAMP = "local_device_timestamp"

    const val VIEWED_TOGGLE_FOR_DELIVERY_AT_DOOR = "viewed_toggle_for_delivery_at_door"
    const val EXPR_PROMPT_CARD_DELETED = "expr_prompt_card_deleted"
    const val MESSAGE = "message"
    const val TOOLTIP_TYPE = "tooltip_type"
    const val DISPLAYED_CART_ADDON_SUGGESTIONS = "displayed_cart_addon_suggestions"
    const val DISPLAYED_SUGGESTED_ADD_ON_IN_CART = "displayed_suggested_add_on_in_cart"
    const val ADD_ON_SUGGESTIONS_NOT_DISPLAYED = "add_on_suggestions_not_displayed"

    const val DISPLAYED_EXPR_PROMPT = "displayed_expr_prompt"

    const val LETS_CONNECT_BUTTON_DISPLAYED = "lets_connect_button_displayed"

    const val PARTICIPATED_IN_REQUIRED_REGISTRATION_TEST =
        "participated_in_required_registration_test"
    const val VIEWED_NEGATIVE_FEEDBACK_MODAL = "viewed_negative_feedback_modal"

    const val IS_APP_ACTIVE = "is_app_active"

    const val NUMBER_OF_ITEMS = "number_of_items"

    const val SEARCH_BY_QUERY = "search_by_query"

    const val SUBMITTED_EXPR_PROMPT = "submitted_expr_prompt"

    const val CLICKED_TO_CALL_SHOP = "clicked_to_call_shop"
    const val MODULE_KEY = "module_key"
    const val POSITION_IN_MODULE = "position_in_module"
    const val POSITION_IN_FEED = "position_in_feed"
    const val MODULE_TITLE = "module_title"
    const val MODULE_TYPE = "module_type"

    const val PRODUCT_NAME = "product_name"

    const val RADIUS = "radius"

    const val IS_LOCATION_SERVICES_ENABLED = "is_location_services_enabled"
    const val LOCATION_SERVICES = "location_services_changed"
    const val LOCATION_ENABLED = "location_services_enabled"
    const val LOCATION_DISABLED = "location_services_disabled"
    const val LOCATION_FOUND = "location_found"

    const val TAG = "tag"
    const val DESCRIPTION = "description"
    const val IS_3DS = "is_3ds"

    const val SEARCHED_LAT = "searched_lat"
    const val SEARCHED_LNG = "searched_lng"

    const val VISIT_ID = "visit_id"

    /**
     * A collapsed and expanded pair written as plain lower-case words.
     */
    const val SECTION_COLLAPSED = "collapsed"
    const val SECTION_EXPANDED = "expanded"

    /**
     * Nested objects act as namespaces, so one simple name can appear in several of them with
     * different strings. For example, POSITION is "position" at the top level but
     * "order_position", "product_position", "shop_position", "category_position" and
     * "module_position" in Order, Product, Shop, Category and FeedModule.
     */
    object User {
        const val ID = "user_id"
        /**
         * User.EMAIL and Order.EMAIL both hold "email", and User.PHONE and Order.PHONE both hold
         * "phone". Each pair resolves to one key.
         */
        const val EMAIL = "email"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val IS_GUEST = "is_guest"
        const val PHONE = "phone"
    }

    object Cart {
        const val IS_ADDON_DISPLAYED = "is_add_on_displayed"
    }

    object Order {
        /**
         * Order.ID repeats ORDER_ID's "order_id", and PRODUCT_ITEMS holds the same string as
         * Searching.Menu.ITEMS.
         */
        const val INVALID_ITEMS_NUM = "num_invalid_products"
        const val REVENUE = "revenue"
        const val STATE = "state"
        const val EMAIL = "email"
        const val PRODUCT_ITEMS = "product_items"
        const val NUM_PRODUCT_ITEMS = "num_product_items"
        const val DISPLAYED_TIMESTAMP = "displayed_timestamp"
        const val ID = "order_id"
        const val PAYMENT_METHOD = "payment_method"
        const val SHIPPING_FEE = "shipping_fee"
        const val IS_SCHEDULED_ORDER = "is_scheduled_order"
        const val ORDER_TOTAL = "order_total"
        const val POSITION = "order_position"
        const val DATE_TIME = "date_time"
        const val ZIPCODE = "zipcode"
        const val SUBTOTAL = "order_subtotal"
        const val TAX = "tax"
        const val PHONE = "phone"
        const val CTA_CLICKED = "cta_clicked"
        const val CITY = "city"
        const val IS_ASAP = "is_asap"
        const val PAYMENT_PROVIDER = "payment_provider"
        const val TIP_VALUE = "tip_value"
        const val TIP_PERCENT = "tip_percent"
        const val CONTACT_SHOP_STATUS = "contact_shop_component_status"
        const val CONTACT_DRIVER_STATUS = "contact_driver_component_status"
        const val TYPE_OF_CONTACT = "type_of_contact"
    }

    object Product {
        /**
         * Product.ID repeats PRODUCT_ID, but Product.PRICE holds "product_price" while the
         * top-level PRODUCT_PRICE holds "price". The two price constants therefore send different
         * keys.
         */
        const val ID = "product_id"
        const val POSITION = "product_position"
        const val QUANTITY = "product_quantity"
        const val NEW_PRICE = "new_product_price"
        const val OLD_PRICE = "old_product_price"
        const val PRICE = "product_price"
        const val TYPE_ID = "product_type_id"
        const val HAS_PHOTO = "has_product_photo"
        /**
         * Holds the same "num_products" string as Searching.Menu.COUNT.
         */
        const val COUNT = "num_products"
        const val HAS_DESCRIPTION = "has_product_description"
        const val HAS_SELECTION = "has_product_selection"
        const val IS_REWARD = "is_reward"
        const val IS_AVAILABLE = "is_available"
        const val BEST_SELLER = "best_seller"
        const val CATEGORY = "product_category"
        const val FEATURE_TYPE = "feature_type"
    }

    object Shop {
        const val RATING = "shop_rating"
        const val HAS_FREE_DELIVERY = "free_delivery"
        const val DISCOUNT = "shop_discount_percent"
        const val NUM_PRODUCT_PHOTOS = "num_product_photos"
        const val NUM_CUSTOM_PHOTOS = "num_custom_photos"
        /**
         * ID and NAME repeat the top-level SHOP_ID and SHOP_NAME strings, and IS_ACQUIRED repeats
         * the top-level IS_ACQUIRED.
         */
        const val ID = "shop_id"
        const val IDS = "shop_ids"
        const val NAME = "shop_name"
        const val PHONE_NUMBER = "phone_number"
        const val IS_PAUSED = "is_shop_paused"
        const val IS_OPENED = "is_shop_opened"
        const val IS_LOYALTY_ENABLED = "is_loyalty_shop"
        const val POSITION = "shop_position"
        const val IS_OPEN_FOR_DELIVERY = "is_open_for_delivery"
        const val IS_OPEN_FOR_PICKUP = "is_open_for_pickup"
        /**
         * COUPON_IDS holds the same string as Deal.IDS. BANNER_TYPE holds the same string as
         * Delivery.BANNER_TYPE and Loyalty.Banner.TYPE.
         */
        const val COUPON_IDS = "coupon_ids"
        const val BANNER_TYPE = "banner_type"
        const val ETA = "shop_eta"
        const val MINIMUM_SPEND = "shop_minimum_spend"
        const val IS_ACQUIRED = "is_acquired"
        const val MILES_FROM_SHOP = "miles_from_shop"
    }

    object ApplicationLifecycle {
        const val VERSION = "version"
        const val BUILD = "build"
        /**
         * A prefix rather than a key, marked by its trailing underscore. For example, PREVIOUS +
         * VERSION gives "previous_version", and PREVIOUS + BUILD gives "previous_build".
         */
        const val PREVIOUS = "previous_"
        /**
         * Lifecycle event names in spaced Title Case, unlike the snake_case keys in this same
         * object.
         */
        const val APPLICATION_INSTALLED = "Application Installed"
        const val APPLICATION_UPDATED = "Application Updated"
        const val APPLICATION_OPENED = "Application Opened"
        const val IS_FROM_BACKGROUND = "is_from_background"
    }

    object Category {
        const val POSITION = "category_position"
        const val NAME = "menu_category"
        const val ID = "category_id"
    }

    /**
     * TITLE holds the same "module_title" string as the top-level MODULE_TITLE. POSITION holds
     * "module_position", which differs from the top-level POSITION_IN_MODULE.
     */
    object FeedModule {
        const val POSITION = "module_position"
        const val PRELOADED_SHOP_IDS = "preloaded_shop_ids"
        const val TITLE = "module_title"
        const val NUM_PRELOADED_SHOPS = "num_preloaded_shops"
        const val NUM_OF_TOTAL_SHOPS = "num_total_shops"
        const val PRESELECTED_SHOP_ID = "preselected_shop_id"
        const val NUM_PRELOADED_OPENED_SHOPS = "num_preloaded_opened_shops"
        const val NUM_PRELOADED_OPENED_PICKUP_SHOPS = "num_preloaded_opened_pickup_shops"
        const val NUM_PRELOADED_OPENED_DELIVERY_SHOPS = "num_preloaded_opened_delivery_shops"
        const val NUM_PRELOADED_PAUSED_SHOPS = "num_preloaded_paused_shops"
        const val NUM_PRELOADED_CLOSED_SHOPS = "num_preloaded_closed_shops"

        /**
         * Nested two levels deep, so code reads these as
         * AnalyticsConstants.FeedModule.ReorderModule.NUMBER_OF_CARDS and so on.
         */
        object ReorderModule {
            const val NUMBER_OF_CARDS = "num_cards"
            const val IS_END_CARD = "is_end_card"
        }
    }

    object Loyalty {
        const val LOYALTY_CREDITS_EARNED = "loyalty_credits_earned"
        const val IS_ELIGIBLE_FOR_REDEEMING = "is_eligible_for_redeeming"

        /**
         * TYPE holds "banner_type", the same string as Shop.BANNER_TYPE and Delivery.BANNER_TYPE.
         * MESSAGE holds "banner_text", which differs from the top-level MESSAGE.
         */
        object Banner {
            const val MESSAGE = "banner_text"
            const val TYPE = "banner_type"
        }
    }

    object Fees {
        const val CONSUMER_FEE_AMOUNT = "consumer_fee_amount"
        const val CONSUMER_FEE_PERCENT = "consumer_fee_percent"
        const val DELIVERY_FEE_AMOUNT = "delivery_fee_amount"
        const val DELIVERY_FEE_PERCENT = "delivery_fee_percent"
    }

    object Error {
        const val MESSAGE = "error_message"
        const val TRIGGERED_BY = "triggered_by"
        const val VIEWED_BY_USER = "is_viewed_by_user"
    }

    object Delivery {
        const val BANNER_TYPE = "banner_type"
    }

    /**
     * ID and IDS repeat COUPON_ID and Shop.COUPON_IDS, so deal and shop coupon keys are the same
     * strings.
     */
    object Deal {
        const val ID = "coupon_id"
        const val IDS = "coupon_ids"
        const val NUMBER = "number_of_deals"
    }

    /**
     * NAME holds the same plain "name" string as the top-level NAME. ID is the bare string "id",
     * which is shorter than every other id key here.
     */
    object Searching {
        const val QUERY = "search_string"
        const val FILTERS_REMOVED = "filters_removed"
        const val NAME = "name"
        const val ID = "id"

        object Menu {
            const val ITEMS = "product_items"
            const val COUNT = "num_products"
        }
    }

    /**
     * The _EVENT suffix marks event names and the _KEY suffix marks property keys. The two kinds
     * share this object but hold different strings.
     */
    object Feedback {
        const val RATING_TAPPED_EVENT = "rating_tapped"
        const val DISPLAYED_FEEDBACK_EVENT = "displayed_feedback"
        const val SUBMITTED_FEEDBACK_EVENT = "submitted_feedback"
        const val DISMISSED_FEEDBACK_EVENT = "dismissed_feedback"
        const val CONTEXT_PILL_TAPPED_EVENT = "context_pill_tapped"

        const val RATING_TAPPED_KEY = "selected_rating"
        const val FEEDBACK_BODY_KEY = "feedback_body"
        const val SELECTED_CONTEXT_PILL_KEY = "selected_context_pill"
    }

    object NavigationTab {
        const val AVAILABLE_TABS = "available_tabs"
        const val TAB_NAME = "tab_name"
        const val IS_AUTO_SELECTED = "is_auto_selected"
    }

    /**
     * Four order state strings written as plain lower-case words.
     */
    object OrderState {
        const val ORDER_STATE_ACTIVE = "active"
        const val ORDER_STATE_SCHEDULED = "scheduled"
        const val ORDER_STATE_PAST = "past"
        const val ORDER_STATE_CANCELLED = "cancelled"
    }

    /**
     * Eleven distinct tracking status strings, defined apart from the top-level TRACKING_STATUS
     * key, which holds "tracking_status".
     */
    object TrackingStatus {
        const val ORDER_CONFIRMED = "order_confirmed"
        const val PREPARING_YOUR_ORDER = "preparing_your_order"
        const val ALMOST_READY = "almost_ready"
        const val OUT_FOR_DELIVERY = "out_for_delivery"
        const val DRIVER_IS_NEARBY = "driver_is_nearby"
        const val DRIVER_HAS_ARRIVED = "driver_has_arrived"
        const val ORDER_COMPLETE = "order_complete"
        const val CONFIRMING_ORDER = "confirming_order"
        const val EN_ROUTE_TO_SHOP = "en_route_to_shop"
        const val DRIVER_AWAITING_ORDER = "driver_awaiting_order"
        const val READY_FOR_PICKUP = "ready_for_pickup"
    }
}
