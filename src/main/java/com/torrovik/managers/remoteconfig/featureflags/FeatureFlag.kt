/*
 * Declares each remotely toggled feature as a singleton that carries the exact string key looked
 * up in remote config, with a type parameter naming the kind of variable handle that goes with it.
 * Most flags use the base FeatureFlagVariable type, a few name a narrower type, and NYHealthScore
 * carries its variable handles as properties instead. The companion object gathers flags and
 * variables into shared collections: two maps built once on first read for retired entries, and a
 * list rebuilt on every read. Because the type parameter is covariant, any flag can stand where a
 * FeatureFlag<FeatureFlagVariable> is expected.
 */
package com.torrovik.managers.remoteconfig.featureflags

/**
 * The out modifier is what lets a flag typed with a narrower variable type, such as CallUs or
 * TextUs, sit in the List<FeatureFlag<FeatureFlagVariable>> of allFeatureFlags; without it those
 * entries would no longer fit that list's element type.
 */
sealed class FeatureFlag<out V : FeatureFlagVariable>(open val key: String) {

    /**
     * As a data object this gets equality by type and a toString of its bare name, "CallUs"; the
     * key string goes to the parent unchanged, so it must match the remote entry character for
     * character.
     */
    data object CallUs : FeatureFlag<CallUsRemoteVariablesKey>(key = "feat_show_support_tel_option")

    data object TextUs : FeatureFlag<TextUsRemoteVariablesKey>(key = "feat_show_support_sms_option")

    data object SalesforceChat : FeatureFlag<FeatureFlagVariable>(key = "feat_show_support_chat_option")

    data object CashTip : FeatureFlag<FeatureFlagVariable>(key = "feat_cash_tip")

    data object PaypalPayments : FeatureFlag<FeatureFlagVariable>(key = "feat_paypal_payment")

    data object InAppFeedbackV4 : FeatureFlag<FeatureFlagVariable>(key = "feat_post_order_feedback_questionnaire")

    data object ConfirmOrderReceived : FeatureFlag<FeatureFlagVariable>(key = "feat_order_tracking_confirm_delivery")

    // No remote key for this flag stands in the tree; it is named the way the ones above are.
    data object OrderTrackingV2 : FeatureFlag<FeatureFlagVariable>(key = "feat_order_tracking_v2")

    data object GoogleSSO : FeatureFlag<FeatureFlagVariable>(key = "feat_google_sso")

    /**
     * Both variable handles are built once with the object and are read through NYHealthScore
     * itself, not through the type parameter, which stays the base FeatureFlagVariable.
     */
    data object NYHealthScore : FeatureFlag<FeatureFlagVariable>(key = "feat_ny_health_score") {
        val variableCityScoreUrl = FeatureFlagVariable(key = "var_ny_healthscore_city_url")
        val variableStateScoreUrl = FeatureFlagVariable(key = "var_ny_healthscore_state_url")
    }

    data object ContactDriverEnabled : FeatureFlag<FeatureFlagVariable>(key = "feat_contact_driver")

    data object OutOfStockAlternatives : FeatureFlag<FeatureFlagVariable>(key = "feat_reorder_out_of_stock_alternatives")

    data object AccountRefactor : FeatureFlag<FeatureFlagVariable>(key = "feat_android_account_refactor")

    data object DisclosureFee : FeatureFlag<DisclosureFeeRemoteVariablesKey>(key = "feat_third_party_fee_disclosure_shop_ids")

    data object ServiceFeeDisclosure : FeatureFlag<FeatureFlagVariable>(key = "feat_service_fee_disclosure")

    data object RecentOrderedItems : FeatureFlag<FeatureFlagVariable>(key = "feat_recently_ordered_items")

    data object CustomerSupportRefactor : FeatureFlag<FeatureFlagVariable>(key = "feat_customer_support_refactor")

    data object ShopSwitcherTooltip : FeatureFlag<FeatureFlagVariable>(key = "feat_shop_switcher_tooltip")

    data object GuestCheckout : FeatureFlag<FeatureFlagVariable>(key = "feat_guest_checkout")

    /**
     * Not every key starts with "feat_": this one and the other "wip_" keys, like the one for
     * OnboardingAddressRedesign, are passed as written, so lookups use them verbatim.
     */
    data object ShopLoyalty : FeatureFlag<FeatureFlagVariable>(key = "wip_feat_shop_loyalty")

    data object LoyaltyUpdatePrompt : FeatureFlag<FeatureFlagVariable>(key = "feat_loyalty_update_prompt")

    data object ThirdPartyDeliveryETA : FeatureFlag<FeatureFlagVariable>(key = "wip_3p_delivery_eta")

    // No remote key for this flag stands in the tree; it is named the way the ones above are.
    data object OneETA : FeatureFlag<FeatureFlagVariable>(key = "feat_one_eta")

    data object CartRetention : FeatureFlag<FeatureFlagVariable>(key = "wip_feat_cart_retention")

    data object PersonalInfoRefactor : FeatureFlag<FeatureFlagVariable>(key = "feat_personal_info_refactor")

    data object EditAddressRefactor : FeatureFlag<FeatureFlagVariable>(key = "feat_edit_address_refactor")

    data object PaymentMethodRefactor : FeatureFlag<FeatureFlagVariable>(key = "feat_payment_methods_screen_refactor")

    data object NotificationPreferencesRefactor : FeatureFlag<FeatureFlagVariable>(key = "feat_notification_preferences_screen_refactor")

    data object OnboardingAddressRedesign : FeatureFlag<FeatureFlagVariable>(key = "android_onboarding_address_redesign_in_progress")

    // No remote key for this flag stands in the tree; it is named the way the ones above are.
    data object AddressManagementLocationBarStage2 : FeatureFlag<FeatureFlagVariable>(key = "feat_address_management_location_bar_stage_2")

    data object DynamicDiscoverFeedPhaseTwo : FeatureFlag<FeatureFlagVariable>(key = "feat_dynamic_discover_feed_phase_two")

    // No remote key for the flags below stands anywhere in the tree; each is named from the entry,
    // the way the entries above are named ("feat_" and the entry name in snake case).
    data object InAppSurveyV2 : FeatureFlag<FeatureFlagVariable>(key = "feat_in_app_survey_v2")

    data object AppVisionMenuRedesign : FeatureFlag<FeatureFlagVariable>(key = "feat_app_vision_menu_redesign")

    data object ShowTwilioNumberOnMenu : FeatureFlag<FeatureFlagVariable>(key = "feat_show_twilio_number_on_menu")

    data object MenuV2Support : FeatureFlag<FeatureFlagVariable>(key = "feat_menu_v2_support")

    /**
     * MenuOptimization is typed with MenuOptimizationFlagVariables, so code holding it as this
     * exact object keeps that narrower variable type.
     */
    data object MenuOptimization : FeatureFlag<MenuOptimizationFlagVariables>(key = "feat_menu_optimization")

    data object MenuOptimizationBackToTopButton : FeatureFlag<FeatureFlagVariable>(key = "feat_menu_optimization_back_to_top_button")

    data object PausedShopsUpdates : FeatureFlag<FeatureFlagVariable>(key = "feat_paused_shops_updates")

    data object PausedShopsInterruptions : FeatureFlag<FeatureFlagVariable>(key = "feat_paused_shops_interruptions")

    data object MagicCartV2 : FeatureFlag<FeatureFlagVariable>(key = "feat_magic_cart_v2")

    // Deprecated Feature Flags
    data object KeepLocalThrivingConfirmation : FeatureFlag<FeatureFlagVariable>(key = "keep_local_thriving_order_confirmation")
    data object FeedFeesDisclosure : FeatureFlag<FeatureFlagVariable>(key = "feed_fees_disclosure_in_progress")
    data object ReviewOrderScreenRefactor : FeatureFlag<FeatureFlagVariable>(key = "review_order_refactor_in_progress")

    companion object {
        // Built on first read under lazy's default synchronized mode and then reused. It maps the
        // keys of the three retired flags above to false. If two entries ever shared a key, mapOf
        // would keep the later value.
        val deprecatedFeatureFlags: Map<String, Boolean> by lazy {
            mapOf(
                KeepLocalThrivingConfirmation.key to false,
                FeedFeesDisclosure.key to false,
                ReviewOrderScreenRefactor.key to false,
            )
        }
        // Keyed by the variable objects themselves, so lookups depend on how FeatureFlagVariable
        // defines equality. Values are typed Any, so a reader must cast them. The first text holds
        // one %s placeholder that a formatter must fill with one argument.
        val deprecatedFeatureFlagVariables: Map<FeatureFlagVariable, Any> by lazy {
            mapOf(
                GlobalVariables.ContactFreeDeliveryCheckoutCopy to "This lets %s know they can drop your order at your door. Note: Neither the shop nor Ovenworks is responsible if your order goes missing.",
                GlobalVariables.ContactFreeDeliveryCheckboxCopy to "I’d like my food left at my door",
            )
        }

        // This is a custom getter, so every read builds a fresh list of these 15 flags instead of
        // caching one. It holds only some of the declared objects; SalesforceChat and
        // NYHealthScore, for example, are not in it.
        val allFeatureFlags: List<FeatureFlag<FeatureFlagVariable>>
            get() = listOf(
                CallUs,
                TextUs,
                CashTip,
                PaypalPayments,
                ContactDriverEnabled,
                FeedFeesDisclosure,
                OutOfStockAlternatives,
                AccountRefactor,
                RecentOrderedItems,
                CustomerSupportRefactor,
                ShopSwitcherTooltip,
                GuestCheckout,
                ShopLoyalty,
                ThirdPartyDeliveryETA,
                CartRetention,
            )
    }
}
