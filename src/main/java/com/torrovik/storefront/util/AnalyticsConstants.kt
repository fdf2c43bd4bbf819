/*
 * Gathers the fixed strings, and one Int, that name analytics events, property keys and property
 * values, so every caller spells each one the same way. The object holds no state and has no
 * methods. Each member is an internal const val, so a reference compiles to its literal, is
 * visible only inside this module, and needs no setup or call order. Most values are snake_case,
 * but several use spaces, capitals, hyphens or camelCase. A few are %s templates or
 * underscore-ended prefixes that callers must complete. Some names share one value, and many
 * values are worded differently from their names, so the string, not the identifier, is what ends
 * up in the data.
 */
package com.torrovik.storefront.util

/**
 * A Kotlin object with only const vals is never instantiated by callers and carries nothing at
 * runtime that code could change. Editing a value here changes what every referencing call site
 * sends once the module is rebuilt, since the literal is copied into each use.
 */
object AnalyticsConstants {
    /**
     * These four values carry an af_ prefix. PRODUCT_ID, PRODUCT_PRICE and ORDER_ID further down
     * use different strings for similarly named data ("product_id", "price", "orderId"), so the
     * two sets are not interchangeable.
     */
    internal const val AF_CONTENT_ID = "af_content_id"
    internal const val AF_ORDER_ID = "af_order_id"
    internal const val AF_PRICE = "af_price"
    internal const val AF_QUANTITY = "af_quantity"

    internal const val DOUBLE = "double"
    internal const val IS_FROM_BACKGROUND = "is_from_background"
    internal const val MESSAGE = "message"
    internal const val TRIGGERED_BY = "triggered_by"

    // Event Name Constants
    internal const val ADDED_COUPON = "added_coupon"
    internal const val ADDED_FREE_PIZZA = "added_free_pizza"
    internal const val ADDED_FULL_REORDER_TO_CART = "added_full_reorder_to_cart"
    internal const val ADDED_ITEM_THROUGH_BUNDLE_WIZARD = "added_item_through_bundle_wizard"
    internal const val ADDED_PRODUCT = "added_product"
    internal const val ADDED_PROMO = "added_promo"
    internal const val ADDED_SAVED_ADDRESS = "added_saved_address"
    internal const val ADDED_SAVED_PAYMENT = "added_saved_payment"
    internal const val ADDRESS_FOUND = "address_found"
    internal const val ADDRESS_SELECTED = "address_selected"
    /**
     * Unlike the snake_case names around them, these four values are capitalised words separated
     * by spaces. Any match on them compares the exact string, so lowercasing or joining them with
     * underscores would produce a different name.
     */
    internal const val APPLICATION_CRASHED = "Application Crashed"
    internal const val APPLICATION_INSTALLED = "Application Installed"
    internal const val APPLICATION_OPENED = "Application Opened"
    internal const val APPLICATION_UPDATED = "Application Updated"
    internal const val APPSFLYER_APP_OPEN_ATTRIBUTION_DATA = "appsflyer_app_open_attribution_data"
    internal const val APPSFLYER_CONVERSION_DATA = "appsflyer_conversion_data"
    internal const val APP_BACKGROUNDED = "app_backgrounded"
    internal const val APP_CONTINUE_ACTIVITY = "app_continue_activity"
    internal const val CALLED_CUSTOMER_SUPPORT = "called_customer_support"
    internal const val CHANGED_SELECTED_ADDRESS = "changed_selected_address"
    internal const val CHANGED_USERS_EMAIL = "changed_users_email_address"
    /**
     * This holds a hyphenated value among underscore-separated event names. The CHANNEL constant
     * further down is "channel", and nothing in this object ties the two together, so a caller
     * that wants both must pass them itself.
     */
    internal const val CHANNEL_VALUE = "android-app"
    internal const val CLICKED_ADDED_ITEMS = "clicked_added_items"
    internal const val CLICKED_ADD_NEW_CARD = "clicked_add_new_card"
    internal const val CLICKED_ADD_REORDER_ITEM = "clicked_add_reorder_item"
    internal const val CLICKED_ALLOW_LOCATION = "clicked_allow_location"
    internal const val CLICKED_BUNDLE = "clicked_bundle"
    internal const val CLICKED_COUPON = "clicked_coupon"
    internal const val CLICKED_DENY_LOCATION = "clicked_deny_location"
    internal const val CLICKED_DO_NOT_SELL_MY_DATA = "clicked_do_not_sell_my_data"
    internal const val CLICKED_EDIT_ADDRESS = "clicked_edit_address"
    internal const val CLICKED_EDIT_ITEM = "clicked_edit_item"
    /**
     * The string sent is "clicked_to_view_search_results", not a form of the constant's name.
     * Renaming the constant leaves the value untouched, and searching event data by the name finds
     * nothing.
     */
    internal const val CLICKED_FIND_ANOTHER_SHOP = "clicked_to_view_search_results"
    internal const val CLICKED_GET_PIZZA = "clicked_get_pizza"
    internal const val CLICKED_GET_STARTED = "clicked_get_started"
    internal const val CLICKED_GO_TO_SETTINGS = "clicked_go_to_settings"
    internal const val CLICKED_LAST_MENU = "clicked_last_menu"
    internal const val CLICKED_MAP = "clicked_map"
    internal const val CLICKED_MYSLICE_RESULT = "clicked_myslice_result"
    internal const val CLICKED_MYSLICE_VIEW_ALL = "clicked_myslice_view_all"
    internal const val CLICKED_NAVIGATION_CART = "clicked_navigation_cart"
    internal const val CLICKED_ONBOARDING_STEP = "clicked_onboarding_step"
    internal const val CLICKED_PLACE_ORDER = "clicked_place_order"
    internal const val CLICKED_PRIVACY_POLICY = "clicked_privacy_policy"
    internal const val CLICKED_PROCEED_TO_CHECKOUT = "clicked_proceed_to_checkout"
    internal const val CLICKED_REMOVE_REWARDS = "clicked_remove_rewards"
    internal const val CLICKED_REORDER = "clicked_reorder"
    /**
     * As with several constants here, the value is longer than the name:
     * "clicked_to_request_unacquired_pizzeria", and CLICKED_REVERT_EMAIL on the next line adds
     * "_validation_change". Tracing an event from the data back to code therefore needs the value,
     * not the name.
     */
    internal const val CLICKED_REQUEST_THIS_PIZZERIA = "clicked_to_request_unacquired_pizzeria"
    internal const val CLICKED_REVERT_EMAIL = "clicked_revert_email_validation_change"
    internal const val CLICKED_REWARDS = "clicked_rewards"
    internal const val CLICKED_REWARDS_FAQ = "clicked_rewards_faq"
    internal const val CLICKED_REWARDS_FAQ_VIEW_ALL = "clicked_rewards_faq_view_all"
    internal const val CLICKED_REWARDS_LEARN_MORE = "clicked_rewards_learn_more"
    internal const val CLICKED_SEARCH_RESULT = "clicked_search_result"
    internal const val CLICKED_SKIP_ONBOARDING = "clicked_skip_onboarding"
    internal const val CLICKED_SORT_BY = "clicked_sort_by"
    internal const val CLICKED_START_YOUR_ORDER = "clicked_start_your_order"
    internal const val CLICKED_TOS_ACCEPT = "clicked_tos_accept"
    internal const val CLICKED_TOS_WEBLINK = "clicked_tos_weblink"
    internal const val CLICKED_TO_CALL_SHOP = "clicked_to_call_shop"
    internal const val CLICKED_TO_CONTACT_SUPPORT = "clicked_to_contact_support"
    internal const val CLICKED_TO_REDEEM = "clicked_to_redeem"
    internal const val CLICKED_TO_SCHEDULE_ORDER_IN_DIFFERENT_TIME_ZONE = "clicked_to_schedule_order_in_different_time_zone"
    internal const val CLICKED_TO_SEARCH_BY_NAME = "clicked_to_search_by_name"
    internal const val CLICKED_TO_SEARCH_BY_QUERY = "clicked_to_search_by_query"
    internal const val CLICKED_TO_SIGN_IN = "clicked_to_sign_in"
    internal const val CLICKED_TO_SIGN_OUT = "clicked_to_sign_out"
    internal const val CLICKED_TO_SIGN_UP = "clicked_to_sign_up"
    internal const val CLICKED_TO_VIEW_FEE_EXPLANATION = "clicked_to_view_fee_explanation"
    internal const val CLICKED_USE_ANOTHER_CARD = "clicked_use_another_card"
    internal const val CLICKED_VIEW_MENU = "clicked_view_menu"
    internal const val CLICK_REVIEW_ORDER_COLLAPSE_OR_EXPAND = "click_review_order_collapse_or_expand"
    /**
     * Its value drops the click_review_order_ prefix that its name and its three siblings share.
     * It is just "delivery_addresses_collapse_or_expand", so a prefix filter on
     * "click_review_order_" leaves it out.
     */
    internal const val CLICK_REVIEW_ORDER_DELIVERY_ADDRESSES_COLLAPSE_OR_EXPAND = "delivery_addresses_collapse_or_expand"
    internal const val CLICK_REVIEW_ORDER_PROMO_CODE = "click_review_order_promo_code"
    internal const val CLICK_REVIEW_ORDER_WHEN = "click_review_order_when"
    internal const val COMPLETED_ONBOARDING = "completed_onboarding"
    internal const val COMPLETED_ORDER = "completed_order"
    internal const val CONTACTED_CUSTOMER_SUPPORT = "contacted_customer_support"
    /**
     * CREATED_ACCOUNT and CREATE_ACCOUNT differ by one letter in both name and value
     * ("created_account" versus "create_account"). Picking the wrong one still compiles and
     * records the other string.
     */
    internal const val CREATED_ACCOUNT = "created_account"
    internal const val CREATE_ACCOUNT = "create_account"
    internal const val DELIVERY = "delivery"
    internal const val ADD_YOUR_ADDRESS = "add_your_address"
    internal const val DISMISSED_EXPR_PROMPT = "dismissed_expr_prompt"
    internal const val DISMISSED_FEEDBACK = "dismissed_feedback"
    internal const val DISPLAYED_CALL_SHOP_ACTION = "displayed_call_shop_action"
    internal const val DISPLAYED_EXPR_PROMPT = "displayed_expr_prompt"
    internal const val DISPLAYED_FEEDBACK = "displayed_feedback"
    internal const val DISPLAYED_POST_FEEDBACK_FAVORITING = "displayed_post_feedback_favoriting"
    internal const val EDITED_SAVED_ADDRESS = "edited_saved_address"
    internal const val EDIT_DELIVERY_ADDRESS = "edit_delivery_address"
    internal const val EDIT_ORDER_ITEM = "edit_order_item"
    internal const val EXPR_PROMPT_CARD_DELETED = "expr_prompt_card_deleted"
    internal const val EXPANDED_REWARDS_FAQ = "expanded_rewards_faq"
    internal const val FAILED_ORDER = "failed_order"
    internal const val FAILED_TO_LOGIN_AUTH0_ACCOUNT = "failed_to_login_auth0_account"
    internal const val FAILED_TO_LOGOUT_AUTH0_ACCOUNT = "failed_to_logout_auth0_account"
    internal const val FAVORITING = "favoriting"
    internal const val FORGOT_PASSWORD = "forgot_password"
    internal const val GPS_PERMISSION_ENABLED = "gps_permission_enabled"
    internal const val HOMESCREEN_TAB_SELECTED = "homescreen_tab_selected"
    internal const val LETS_CONNECT_BUTTON_DISPLAYED = "lets_connect_button_displayed"
    internal const val LOCATION_DISABLED = "location_services_disabled"
    internal const val LOCATION_ENABLED = "location_services_enabled"
    /**
     * The value ends in "_changed", which the constant name leaves out. LOCATION_ENABLED and
     * LOCATION_DISABLED just above likewise add "services" to their values
     * ("location_services_enabled").
     */
    internal const val LOCATION_SERVICES = "location_services_changed"
    internal const val LOGGED_INTO_ACCOUNT = "logged_into_account"
    internal const val LOGGED_OUT_ACCOUNT = "logged_out_account"
    internal const val LOGIN = "login"
    internal const val MANUAL_ADDRESS_ENTRY = "manual_address_entry"
    /**
     * This is a format template with one %s slot, not a finished name. For example,
     * MARKET_METRICS_TRAITS.format("abc") gives "market_metrics-abc", with a hyphen, not an
     * underscore, before the argument. Using it unformatted sends the literal "%s".
     */
    internal const val MARKET_METRICS_TRAITS = "market_metrics-%s"
    internal const val MARKET_METRICS_UPDATED = "market_metrics_updated"
    internal const val MODULE_KEY = "module_key"
    internal const val MODULE_KEYS_BEING_SHOWN = "module_keys_being_shown"
    internal const val MODULE_TYPE = "module_type"
    internal const val MY_ORDERS = "my_orders"
    internal const val MYSLICE_VIEW_ALL = "myslice_view_all"
    internal const val OPTIMIZELY = "optimizely"
    internal const val ORDERS = "orders"
    internal const val ORDER_TRACKING_VIEWED_SCREEN = "viewed_tracking_screen"
    internal const val ORDER_TRACKING_SCREEN_NAME_CANCELED = "order_canceled"
    /**
     * The confirmed-state value is "support_local_pizzeria", which shares no wording with the
     * constant name. The received, canceled and in-range neighbours all begin with "order_".
     */
    internal const val ORDER_TRACKING_SCREEN_NAME_CONFIRMED = "support_local_pizzeria"
    internal const val ORDER_TRACKING_SCREEN_NAME_IN_ETA_RANGE = "order_in_eta_range"
    internal const val ORDER_TRACKING_CLICKED_BROWSE_PIZZERIAS = "clicked_browse_pizzerias"
    /**
     * Unlike the ORDER_TRACKING_SCREEN_NAME_* constants around it, this one's value
     * ("tracking_screen_name") is worded as a key, not as one of the screen names.
     */
    internal const val ORDER_TRACKING_SCREEN_NAME = "tracking_screen_name"
    internal const val ORDER_TRACKING_SCREEN_NAME_RECEIVED = "order_received"
    internal const val PARTICIPATED_IN_REQUIRED_REGISTRATION_TEST = "participated_in_required_registration_test"
    internal const val PICKUP_DIRECTIONS_TAPPED = "pickup_directions_tapped"
    internal const val POSITION_IN_FEED = "position_in_feed"
    internal const val POSITION_IN_MODULE = "position_in_module"
    internal const val PUSH_PROMPT_DISMISSED = "push_prompt_dismissed"
    internal const val PUSH_PROMPT_ENABLED = "push_prompt_enabled"
    internal const val QUESTION = "question"
    internal const val QUESTION_ID = "question_id"
    internal const val REMOVED_ADDRESS = "removed_address"
    internal const val REMOVED_COUPON = "removed_coupon"
    internal const val REMOVED_PRODUCT = "removed_product"
    internal const val REMOVED_PROMO = "removed_promo"
    internal const val REQUEST_UNACQUIRED_SHOP_MODAL = "request_unacquired_shop_modal"
    internal const val REWARDS_TAB = "rewards_tab"
    internal const val REWARD_POINTS_EARNED = "reward_points_earned"
    /**
     * SAVE_ADDRESS sends "saved_address" and SCANNED_CARD sends "scanned_to_pay". In both, the
     * value's wording differs from the constant name, so match on the value when reading data.
     */
    internal const val SAVE_ADDRESS = "saved_address"
    internal const val SCANNED_CARD = "scanned_to_pay"
    internal const val SCROLLED_TO_ALL_MENU_SEARCH_RESULT = "scrolled_to_all_menu_search_result"
    internal const val SEARCH_STRING = "search_string"
    internal const val SEARCH_TYPE = "search_string_type"
    internal const val SELECTED_DELIVERY_TOGGLE = "selected_delivery_toggle"
    internal const val SELECTED_PICKUP_TOGGLE = "selected_pickup_toggle"
    /**
     * The value is "clicked_to_share_menu", with a clicked_to_ prefix the constant name does not
     * show.
     */
    internal const val SHARED_MENU = "clicked_to_share_menu"
    internal const val SHOWED_FEE_DISCLOSURE_WARNING = "showed_fee_disclosure_warning"
    internal const val STARTED_ONBOARDING = "started_onboarding"
    internal const val STARTUP_SERVICE_SUCCESS = "startup_service_success"
    internal const val STARTUP_SERVICE_TIMEOUT = "startup_service_timeout"
    internal const val SUBMITTED_EXPR_PROMPT = "submitted_expr_prompt"
    internal const val SUBMITTED_FEEDBACK = "submitted_feedback"
    /**
     * The value mixes capitals and lowercase ("Full_TOS_dialog"). Exact-string matching means a
     * lowercased copy would be a different name.
     */
    internal const val TERMS_OF_SERVICE_DIALOG = "Full_TOS_dialog"
    internal const val TEXT_MESSAGED_CUSTOMER_SUPPORT = "text_messaged_customer_support"
    internal const val TOGGLED_EXTRA_TOPPINGS = "toggled_extra_toppings"
    internal const val TRIGGERED_REVIEW_MODAL = "triggered_review_modal"
    internal const val TRIGGERED_UI_ERROR_MESSAGE = "triggered_ui_error_message"
    internal const val USER_DIDNT_EDIT_FAVORITES = "user_didnt_edit_favorites"
    /**
     * The value ends in an underscore and is completed by appending text: "user_favourites_from_"
     * + "menu" gives "user_favourites_from_menu". The value spells "favourites" while the constant
     * spells FAVORITES, so a text search for one spelling misses the other.
     */
    internal const val USER_FAVORITES_FROM_ = "user_favourites_from_"
    /**
     * The value is "SliceUserID", in PascalCase with an uppercase ID ending, unlike the snake_case
     * keys such as USER_EMAIL_ADDRESS and UUID further down.
     */
    internal const val USER_ID = "SliceUserID"
    internal const val USER_BUCKETED_INTO_EXPERIMENT = "user_bucketed_into_experiment"
    /**
     * This is a one-slot template like MARKET_METRICS_TRAITS. USER_TRAITS.format("x") yields
     * "user_traits-x", again with a hyphen before the inserted part.
     */
    internal const val USER_TRAITS = "user_traits-%s"
    /**
     * This is the same kind of appended-to prefix as USER_FAVORITES_FROM_, with the same
     * "favourites" spelling in the value.
     */
    internal const val USER_UNFAVORITES_FROM_ = "user_unfavourites_from_"
    internal const val VIEWED_ACCOUNT = "viewed_account"
    internal const val VIEWED_ANNOUNCEMENT_CARD = "viewed_announcement_card"
    internal const val VIEWED_CART = "viewed_cart"
    internal const val VIEWED_CHECKOUT = "viewed_checkout"
    internal const val VIEWED_CONTACT_SUPPORT_SCREEN = "viewed_contact_support_screen"
    internal const val VIEWED_ERROR_ACCESSING_MYSLICE_FEED = "viewed_error_accessing_myslice_feed"
    internal const val VIEWED_MENU = "viewed_menu"
    internal const val VIEWED_MYSLICE_MODULE = "viewed_myslice_module"
    internal const val VIEWED_MYSLICE_SHOWCASE = "viewed_myslice_showcase"
    internal const val VIEWED_NEGATIVE_FEEDBACK_MODAL = "viewed_negative_feedback_modal"
    internal const val VIEWED_PRODUCT = "viewed_product"
    internal const val VIEWED_REWARDS_HOW_IT_WORKS = "viewed_rewards_how_it_works"
    internal const val VIEWED_SEARCH_RESULTS = "viewed_search_results"
    internal const val VIEWED_SHOP_ABOUT_DETAILS = "viewed_shop_details"
    internal const val VIEWED_SHOP_DEALS_SCREEN = "viewed_shop_deals_screen"
    internal const val VIEWED_THANKS_FOR_THE_REQUEST_PIZZERIA_MODAL = "viewed_thanks_for_request_modal"
    internal const val VIEWED_TOGGLE_FOR_DELIVERY_AT_DOOR = "viewed_toggle_for_delivery_at_door"
    internal const val VIEWED_TOS_SCREEN = "viewed_tos_screen"
    internal const val VIEWED_YOUR_REWARDS = "viewed_your_rewards"
    /**
     * This block of order-screen values switches to capitalised words with spaces, like the
     * Application events near the top. "View Past Order Tapped" and "view_past_order_tapped" are
     * different strings.
     */
    internal const val VIEW_PAST_ORDER_TAPPED = "View Past Order Tapped"
    internal const val ORDER_CARD_VIEWED = "Order Card Viewed"
    internal const val ACTIVE_ORDER_CARD_TAPPED = "Active Order Card Tapped"
    internal const val MY_ORDER_HAS_ARRIVED_TAPPED = "My Order Has Arrived Tapped"
    internal const val REORDER_PAST_ORDER_TAPPED = "Reorder Past Order Tapped"
    internal const val VIEW_RECEIPT_TAPPED = "View Receipt Tapped"
    internal const val ORDER_DETAILS_CARD_VIEWED = "Order Details Card Viewed"
    internal const val ORDERS_SCREEN_VIEWED = "Orders Screen Viewed"
    /**
     * ORDER_PLACED is a single PascalCase word with no spaces, differing from the spaced Title
     * Case entries just above it and the snake_case ones below.
     */
    internal const val ORDER_PLACED = "OrderPlaced"

    internal const val ORDER_DETAILS_COLLAPSED = "order_details_collapsed"
    internal const val ORDER_DETAILS_EXPANDED = "order_details_expanded"
    /**
     * The five ORDER_REVIEW_SECTION_* values share no common prefix in their strings
     * ("payment_info", "order_items" and so on). Only the constant names group them.
     */
    internal const val ORDER_REVIEW_SECTION_PAYMENT = "payment_info"
    internal const val ORDER_REVIEW_SECTION_OPTIONS = "order_options"
    internal const val ORDER_REVIEW_SECTION_ORDER = "order_items"
    internal const val ORDER_REVIEW_SECTION_PERSONAL = "personal_info"
    internal const val ORDER_REVIEW_SECTION_SHIPPING = "shipping_info"
    internal const val REVIEW_ORDER_CHANGE_PERSONAL_INFO = "change_personal_info"
    internal const val REVIEW_ORDER_CHANGE_PAYMENT_METHOD = "change_payment_method"
    internal const val REVIEW_ORDER_ADDED_NEW_ADDRESS = "added_new_address"

    internal const val SECTION_VALIDATION_ERROR = "section_validation_error"
    internal const val ERROR_LOCAL_FIELD_VALIDATION = "error_local_field_validation"
    internal const val CLICKED_PHONE_NUMBER = "clicked_phone_number"

    internal const val TYPE = "type"
    internal const val SECTION_NAME = "section_name"
    internal const val BUTTON_NAME = "button_name"
    /**
     * ERROR_MESSAGE ("error_message"), MESSAGE ("message") and ERROR ("error") are three separate
     * strings. Choosing one over another changes the key the data appears under.
     */
    internal const val ERROR_MESSAGE = "error_message"
    internal const val FIELD = "field"

    internal const val ADD_ON_SUGGESTIONS_NOT_DISPLAYED = "add_on_suggestions_not_displayed"
    internal const val SEARCH_MY_PIZZA = "search_mypizza"
    internal const val ELIGIBLE_FOR_REDEEMING = "eligible_for_redeeming"
    internal const val SEARCH_ADDRESS = "search_address"

    internal const val USER_STATE = "user_state"
    /**
     * The three USER_STATE_* values are bare words ("new", "returning", "orderless") with no
     * user_state prefix in the strings. Only the constant names link them to USER_STATE.
     */
    internal const val USER_STATE_NEW = "new"
    internal const val USER_STATE_RETURNING = "returning"
    internal const val USER_STATE_ORDERLESS = "orderless"
    internal const val IS_ACQUIRED = "is_acquired"

    internal const val EXP_MV_PLACED_PICKUP_ORDER = "exp_mv_placed_pickup_order"
    /**
     * Every value in this block starts with "exp_" followed by the same segment as its name. The
     * two EXP_PD_* values add "ordered_from_", which their names leave out.
     */
    internal const val EXP_PD_PICKUP_ONLY_SHOP = "exp_pd_ordered_from_pickup_only_shop"
    internal const val EXP_PD_PICKUP_AVAILABLE_SHOP = "exp_pd_ordered_from_pickup_available_shop"
    internal const val EXP_TAB_BAR_MSS_TO_MENU = "exp_tab_bar_mss_to_menu"
    internal const val EXP_TAB_BAR_BROWSE_TO_MENU = "exp_tab_bar_browse_to_menu"
    internal const val EXP_TAB_BAR_OPENED_BROWSE = "exp_tab_bar_opened_browse"
    internal const val EXP_TAB_BAR_OPENED_EXPLORE = "exp_tab_bar_opened_explore"
    internal const val EXP_TAB_BAR_OPENED_MY_ORDER = "exp_tab_bar_opened_my_order"
    internal const val EXP_TAB_BAR_OPENED_ACCOUNT = "exp_tab_bar_opened_account"

    /**
     * These four state strings are PascalCase words. A comparison with a lowercase form such as
     * "delivered" would not match, and CANCELED here differs from
     * ORDER_TRACKING_SCREEN_NAME_CANCELED ("order_canceled").
     */
    internal const val IN_THE_KITCHEN = "InTheKitchen"
    internal const val READY_ON_THE_WAY = "ReadyOnTheWay"
    internal const val DELIVERED = "Delivered"
    internal const val CANCELED = "Canceled"

    //  PARAM VALUES
    internal const val FLAT_MENU_ON = "flat_menu_on"

    //    PROPERTY VALUES
    internal const val MENU_PAGE = "menu_page"
    internal const val REWARDS = "rewards"
    /**
     * The value spells "centred" while the constant name spells CENTERED. Searches must use the
     * value's spelling.
     */
    internal const val MAP_CENTERED = "map_centred"
    internal const val MAP_CLOSED = "map_closed"
    internal const val SELECTED_SHOP_FROM_MAP_VIEW = "selected_shop_from_map_view"
    internal const val SEARCHED_MAP_VIEW = "searched_map_view"
    internal const val OPENED_SEARCH_RESULTS_MAP_VIEW = "opened_search_results_map_view"
    internal const val ENTER_MENU_FROM_MAP = "entered_menu_from_map"
    /**
     * HOME_SCREEN's value is "homescreen" with no underscore, while the two card constants below
     * spell "home_screen_" with one.
     */
    internal const val HOME_SCREEN = "homescreen"
    internal const val HOME_SCREEN_COMBO_CARD = "home_screen_combo_card"
    internal const val HOME_SCREEN_SHOP_CARD = "home_screen_shop_card"
    internal const val JOIN_REWARDS_SCREEN = "join_rewards_screen"
    internal const val LANDING_PAGE = "landing_page"
    internal const val MENU_SCREEN = "menu"
    internal const val ONBOARDING = "onboarding"
    /**
     * The four ONBOARDING_* step values begin with "goe_" rather than "onboarding_". A filter on
     * "onboarding" in the strings misses them.
     */
    internal const val ONBOARDING_START = "goe_start"
    internal const val ONBOARDING_ENTER_EMAIL = "goe_enter_email"
    internal const val ONBOARDING_LOCATION = "goe_location"
    internal const val ONBOARDING_FORGOT_PASSWORD = "goe_forgot_password"
    /**
     * The value says "started" where the constant name says SHOWN, and it does begin with
     * "onboarding_", unlike the step values above.
     */
    internal const val ONBOARDING_SHOWN_ADDRESS_ENTRY = "onboarding_started_address_entry"
    internal const val ONBOARDING_STEP = "onboarding_step"
    internal const val AUTHENTICATION_SCREEN = "authentication_screen"
    internal const val MAP_VIEW = "map_view"
    internal const val SEARCH_RESULTS = "search_results"
    internal const val ADD_ON_DISPLAYED = "add_on_displayed"
    internal const val CART_ADD_ON = "cart_add_on"

    //CLASS KEYS
    internal const val ACCOUNT_AREA = "account_area"
    internal const val ACCOUNT_TAB = "account_tab"
    internal const val ACQUIRED_RESULTS_COUNT = "acquired_results_count"
    internal const val CONTROL = "control"
    internal const val EXPERIMENT_KEY = "experiment_key"
    internal const val EXPERIMENT_VARIANT = "experiment_variant"
    internal const val FEATURE_KEY = "feature_key"
    internal const val FEATURE_TEST = "feature_test"
    internal const val FEED_CATEGORY_ITEM_SELECTED = "feed_category_item_selected"
    internal const val FEED_CATEGORY_SCROLLER_ITEM_SELECTED = "feed_category_scroller_item_selected"
    internal const val FEED_CATEGORY_SCROLLER_SHOWN = "feed_category_scroller_shown"
    internal const val HOME_TAB = "home_tab"
    internal const val MY_ORDERS_TAB = "my_orders_tab"
    internal const val SEARCH_TAB = "search_tab"
    /**
     * The name says RESULT in the singular, but the value is "unacquired_results_count", matching
     * the plural in ACQUIRED_RESULTS_COUNT above.
     */
    internal const val UNACQUIRED_RESULT_COUNT = "unacquired_results_count"
    internal const val VISIT_ID = "visit_id"
    /**
     * VARIANT, VARIANT_KEY and EXPERIMENT_VARIANT are three distinct strings. Which one a caller
     * uses decides the key the value lands under.
     */
    internal const val VARIANT = "variant"
    internal const val VARIANT_KEY = "variant_key"

    //CLASS VALUES
    internal const val ABOUT = "about"
    internal const val ABOUT_MENU = "about_menu"
    internal const val ACCOUNT = "account"
    internal const val ACCURACY = "accuracy"
    internal const val BUILD = "build"
    internal const val CART = "cart"
    internal const val CLIENT_TYPE = "client_type"
    internal const val CONSUMER_FEE_AMOUNT = "consumer_fee_amount"
    internal const val DELIVERY_FEE_AMOUNT = "delivery_fee_amount"
    internal const val DISCOVER = "discover"
    internal const val DISPLAYED_CART_ADDON_SUGGESTIONS = "displayed_cart_addon_suggestions"
    internal const val EMAIL = "email"
    internal const val HAS_COUPONS = "has_coupons"
    internal const val HAS_CUSTOM_PHOTOS = "has_custom_photos"
    internal const val HAS_CUSTOM_STORY = "has_custom_story"
    internal const val HAS_ITEM_PHOTO = "has_item_photo"
    internal const val DISPLAYED_ITEM_PHOTO = "displayed_item_photo"
    internal const val HOME = "home"
    /**
     * The value adds an s ("includes_unacquired") that the constant name lacks.
     */
    internal const val INCLUDE_UNACQUIRED = "includes_unacquired"
    internal const val ITEM_DETAILS = "item_details"
    internal const val NEGATIVE_FEEDBACK_RESPONSE = "negative_feedback_response"
    /**
     * NUMBER_OF_ACTIVE_ORDERS and NUMBER_OF_RESULTS shorten to "num_" in their values, while
     * NUMBER_OF_ITEMS keeps "number_of_". The code spelling does not predict the string.
     */
    internal const val NUMBER_OF_ACTIVE_ORDERS = "num_active_orders"
    internal const val NUMBER_OF_ITEMS = "number_of_items"
    internal const val NUMBER_OF_RESULTS = "num_of_results"
    /**
     * ORDER_PHONE, ORDER_CITY and ORDER_ZIPCODE drop "order" from their values ("phone", "city",
     * "zipcode"), so they are plain words shared with any other use of those keys.
     */
    internal const val ORDER_PHONE = "phone"
    internal const val ORDER_CITY = "city"
    internal const val ADDRESS = "address"
    internal const val ORDER_ZIPCODE = "zipcode"
    internal const val ORDER_FULFILLMENT = "order_fulfillment"
    internal const val ORDER_HISTORY = "order_history"
    /**
     * This value is hyphenated ("out-of-zone"), not underscored like most values here.
     */
    internal const val OUT_OF_ZONE = "out-of-zone"
    internal const val PROFILE = "profile"
    internal const val RADIUS = "radius"
    /**
     * The value is camelCase "orderId", unlike AF_ORDER_ID ("af_order_id") at the top. The two are
     * separate keys.
     */
    internal const val ORDER_ID = "orderId"
    internal const val PREVIOUS_ATTEMPTS_MADE = "previous_attempts_made"
    internal const val REVENUE = "revenue"
    internal const val SEARCH = "search"
    internal const val SEARCH_BY_QUERY = "search_by_query"
    internal const val SEARCHED_LAT = "searched_lat"
    internal const val SEARCHED_LNG = "searched_lng"
    internal const val SEARCHED_MENU = "searched_menu"
    internal const val SHOPS_TO_SHOW_IN_FEED = "shops_to_show_in_feed"
    internal const val NUMBER_OF_MODULES = "number_of_modules"
    internal const val DESCRIPTION = "description"
    internal const val DATE_PURCHASED = "date_purchased"
    /**
     * The value reads "doubled_toppings", with a "d" the constant name does not have.
     */
    internal const val DOUBLE_TOPPINGS = "doubled_toppings"
    internal const val ERROR_CODE = "error_code"
    /**
     * The value is the uppercase "ETA", without the shop_ prefix the name suggests.
     */
    internal const val SHOP_ETA = "ETA"
    internal const val GROUPED_PRODUCT_ID = "grouped_product_id"
    internal const val KEY = "key"
    internal const val LIST_ACTION = "list_action"
    internal const val LOGIN_PROVIDER = "login_provider"
    internal const val ORDER_PAYMENT_METHOD = "payment_method"
    /**
     * ORDER_STATE sends "state". ORDER_STATUS ("order_status") and STATUS ("status") are other,
     * separate keys.
     */
    internal const val ORDER_STATE = "state"
    internal const val PICKUP = "pickup"
    internal const val POSITION = "position"
    /**
     * This is a prefix ending in an underscore. For example, "previous_" + "address" gives
     * "previous_address".
     */
    internal const val PREVIOUS = "previous_"
    internal const val CART_ITEMS = "cart_items"
    internal const val SEARCHED_FOR_NAME = "searched_for_name"
    internal const val TAB = "tab"
    internal const val TAB_NAME = "tab_name"
    internal const val SHOP_AVAILABILITY = "shop_availability"
    internal const val NOTIFICATION = "notification"
    internal const val COUPON_ID = "coupon_id"
    internal const val COUPON_IDS = "coupon_ids"
    internal const val ORDER_TYPE = "order_type"
    internal const val NUMBER_OF_ORDERS = "num_orders"
    internal const val ORDER_SUBTOTAL = "subtotal"
    internal const val ORDER_TIP = "tip"
    /**
     * SHOP_DISCOUNT's value ends in "_percent", a unit its constant name leaves out. The other
     * order keys around it are bare words such as "subtotal", "tip" and "total".
     */
    internal const val SHOP_DISCOUNT = "shop_discount_percent"
    internal const val ORDER_TOTAL = "total"
    internal const val CHANNEL = "channel"
    internal const val ENTER_MANUALLY = "enter_manually"
    internal const val TIMEOUT = "timeout"
    internal const val TIME_TAKEN = "time_taken"
    internal const val USED_GPS = "used_gps"
    internal const val USER_EMAIL_ADDRESS = "user_email_address"
    internal const val UUID = "uuid"
    internal const val WORKFLOW = "workflow"

    internal const val LIST_VIEW_FEWER = "view_fewer"
    internal const val LIST_VIEW_MORE = "view_more"
    internal const val LOCATION_FOUND = "location_found"
    internal const val RESULT_COUNT = "result_count"
    internal const val FIND_ME = "find_me"
    internal const val FREE_PIZZA_PRODUCT_SCREEN = "free_pizza_product_screen"

    internal const val CARD_LAST_FOUR = "card_last_four"
    internal const val PROMO_CODE = "promo_code"

    /**
     * These two are display strings with a space and capitals, unlike the hyphenated
     * CHANNEL_VALUE.
     */
    internal const val ANDROID_MOBILE = "Android Mobile"
    internal const val ANDROID_TABLET = "Android Tablet"

    internal const val STATUS_LOGGED_OUT = "logged_out"
    internal const val STATUS_LOGGED_IN = "logged_in"
    internal const val AUTH0 = "auth0"

    internal const val SHOP_ID = "shop_id"
    internal const val SHOP_IDS = "shop_ids"
    internal const val SHOP_NAME = "shop_name"
    internal const val ERROR = "error"
    internal const val PRODUCT = "product"
    internal const val STATUS = "status"
    internal const val PRODUCT_ID = "product_id"
    internal const val PRODUCT_NAME = "product_name"
    /**
     * PRODUCT_PRICE sends "price", distinct from AF_PRICE ("af_price").
     */
    internal const val PRODUCT_PRICE = "price"
    internal const val CART_VALUE = "cart_value"

    /**
     * PROMO_CODE_ACTION has the same value, "action", as CHECKOUT_SHIPPING_ACTION below. Code that
     * tells them apart by string cannot, and either constant produces the same key.
     */
    internal const val PROMO_CODE_ACTION = "action"
    internal const val PROMO_CODE_ACTION_ADDING = "adding"
    internal const val PROMO_CODE_ACTION_REMOVING = "removing"

    // Checkout shipping action internal const vals
    internal const val CHECKOUT_SHIPPING_ACTION = "action"
    internal const val CHECKOUT_SHIPPING_ACTION_TIME_CHANGED = "time_changed"
    internal const val CHECKOUT_SHIPPING_ACTION_ASAP_SELECTED = "asap_selected"
    internal const val CHECKOUT_SHIPPING_ACTION_LATER_SELECTED = "later_selected"
    internal const val CHECKOUT_SHIPPING_ACTION_ADDRESS_CHANGED = "address_changed"

    internal const val CHECKOUT_PAYMENT_INFO = "checkout_payment_info"
    internal const val CHECKOUT_PAYMENT_TYPE = "payment_type"
    internal const val CHECKOUT_PAYMENT_TYPE_PAYPAL = "paypal"
    /**
     * CHECKOUT_PAYMENT_TYPE_CARD sends "credit", not "card".
     */
    internal const val CHECKOUT_PAYMENT_TYPE_CARD = "credit"
    internal const val CHECKOUT_PAYMENT_TYPE_GOOGLE_PAY = "google_pay"
    internal const val CHECKOUT_PAYMENT_TYPE_CASH = "cash"

    // Order Details
    internal const val ORDER_DETAILS = "order details"
    internal const val ORDER_TRACKING = "order_tracking"
    internal const val CHECKOUT = "checkout"
    internal const val REVIEW = "review"
    internal const val REVIEW_ORDER = "review_order"
    internal const val RECEIPT = "receipt"

    // Order Options
    internal const val ORDER_STATUS = "order_status"
    /**
     * ORDER_SHIPPING_METHOD sends "shipping_type", so the value says type where the name says
     * method.
     */
    internal const val ORDER_SHIPPING_METHOD = "shipping_type"
    internal const val LEAVE_AT_DOOR = "leave_at_door"
    internal const val DELIVERY_PROVIDER = "delivery_provider"

    // Toppings
    internal const val SPECIAL_INSTRUCTION = "instruction"
    internal const val TOPPING = "topping"
    internal const val TOPPINGS = "toppings"

    internal const val NAME = "name"

    internal const val CHANGE_DELIVERY_PICKUP = "change_delivery_pickup"

    internal const val LOCATION_UPDATED = "location_updated"
    internal const val SHOWED_MAP_SEARCH_PREVIEW = "showed_map_search_preview"
    internal const val SEARCH_ENDPOINT = "search_endpoint"
    internal const val VERSION = "version"
    internal const val SEARCH_TERM = "search_term"

    internal const val OPENED_ORDER_OPTIONS = "opened_order_options"

    internal const val SECTION_ACTION = "section_action"
    internal const val SECTION_EXPANDED = "expanded"
    internal const val SECTION_COLLAPSED = "collapsed"

    internal const val TAPPED_ANNOUNCEMENT_CARD = "tapped_announcement_card"

    internal const val FEED_KEY = "feed_key"
    internal const val FEED_NAME = "feed_name"

    /**
     * The value spells "favourite" while the constant name spells FAVORITE, as with the favourites
     * prefixes above.
     */
    internal const val USER_SELECTS_FAVORITE_FOODITEM_MENU = "user_selects_favourite_fooditem_menu"

    /**
     * NEW_USER_DETAILS and OLD_USER_DETAILS send "new_information" and "old_information", so
     * neither value contains "user" or "details".
     */
    internal const val NEW_USER_DETAILS = "new_information"
    internal const val OLD_USER_DETAILS = "old_information"

    internal const val SPLIT_TESTING_DECISION = "split_testing_decision"

    internal const val NUMBER_OF_TOTAL_SHOPS = "number_of_total_shops"

    /**
     * RESULTS_COUNT ("results_count") and RESULT_COUNT ("result_count") differ only by an s. Each
     * produces its own key.
     */
    internal const val RESULTS_COUNT = "results_count"
    internal const val NUMBER_OF_DEALS = "number_of_deals"

    internal const val ANALYTICS_TRACKING_VERSION = "analytics_tracking_version"
    /**
     * This is the only non-String constant: an Int whose name already carries the number. Changing
     * the value alone would leave the name out of step.
     */
    internal const val TRACKING_VERSION_2 = 2
    internal const val LATITUDE = "latitude"
    internal const val LONGITUDE = "longitude"
    internal const val ZOOM_LEVEL = "zoom_level"
    /**
     * CURRENT_GEOLOCATION sends "current_location", without "geo".
     */
    internal const val CURRENT_GEOLOCATION = "current_location"
    internal const val ANSWER = "answer"
    internal const val ACCESS_TOKEN_REFRESHED = "access_token_refreshed"
    internal const val ACCESS_TOKEN_FAILED_TO_REFRESH = "access_token_failed_to_refresh"
    internal const val CHANGE_ASAP_LATER = "change_asap_later"
    internal const val CHANGE_TO = "change_to"

    internal const val DISPLAYED_SUGGESTED_ADD_ON_IN_CART = "displayed_suggested_add_on_in_cart"
    internal const val ADD_BUNDLE = "add_bundle"

    internal const val SPECIAL_INSTRUCTIONS = "special_instructions"
    internal const val SPECIAL_INSTRUCTION_ADDED_TO_PRODUCT = "special_instruction_added_to_product"

    internal const val NEXT = "next"

    internal const val SHOPS_LIST = "shops_list"

    internal const val CODE = "code"

    internal const val FREE_DELIVERY = "free_delivery"

    internal const val TOP_SHOPS_MYSLICE = "top_shops_myslice"
    internal const val FIRST_COMPLETED_ORDER = "first_completed_order"

    internal const val DISPLAY_POSITION = "display_position"
    internal const val SHOP_RATING = "shop_rating"
    /**
     * SHOP_RATINGS_COUNT sends "rating_count", dropping both the shop_ prefix and the plural of
     * its name.
     */
    internal const val SHOP_RATINGS_COUNT = "rating_count"

    internal const val SERVICE_IDENTIFIER = "service_identifier"

    internal const val FIRST_SHOP_ID = "first_shop_id"

    internal const val SOURCE = "source"

    // Scheduling states
    internal const val TIMING = "timing"
    /**
     * TIMING_LATER and TIMING_NOW are bare words. The checkout shipping actions above use separate
     * strings such as "later_selected" and "asap_selected", so a match on one set will not match
     * the other.
     */
    internal const val TIMING_LATER = "later"
    internal const val TIMING_NOW = "now"

    internal const val SEARCH_FEED = "search_feed"
    /**
     * The value is plural ("search_listings") while the constant name is singular.
     */
    internal const val SEARCH_LISTING = "search_listings"
    internal const val SEARCH_FEED_TAB = "search_feed_tab"
    internal const val LOCATION = "location"
    /**
     * TAB_LOCATION and LOCATION on the previous line both hold "location", so the two are
     * indistinguishable once sent.
     */
    internal const val TAB_LOCATION = "location"

    internal const val SEARCH_POSITION = "search_position"

    /**
     * CART_ITEMS_COUNT sends "items_count", without "cart". CART_ITEMS above is the separate
     * string "cart_items".
     */
    internal const val CART_ITEMS_COUNT = "items_count"

    internal const val SELECTED_SORT = "sort_by_preference"
    /**
     * SORT_BY_PREFERENCES and SELECTED_SORT both hold "sort_by_preference". Either constant yields
     * the identical string.
     */
    internal const val SORT_BY_PREFERENCES = "sort_by_preference"

    internal const val HAS_DISCOUNT = "has_discount"
}
