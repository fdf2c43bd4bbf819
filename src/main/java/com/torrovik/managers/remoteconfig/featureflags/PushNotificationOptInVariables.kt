package com.torrovik.managers.remoteconfig.featureflags

/**
 * Each object passes its name to FeatureFlagVariable as the key, so changing a string changes
 * which variable is read.
 */
sealed class PushNotificationOptInVariables(override val name: String) : FeatureFlagVariable(name) {
    data object NotificationsScreen : PushNotificationOptInVariables(
        name = "var_notifications_screen",
    )

    data object OrdersPerTrackingPrompt : PushNotificationOptInVariables(
        name = "var_orders_per_tracking_prompt",
    )

    data object OrderTrackingBanner : PushNotificationOptInVariables(
        name = "var_order_tracking_banner",
    )

    data object OrderTrackingBottomSheet : PushNotificationOptInVariables(
        name = "var_order_tracking_bottom_sheet",
    )

    // No remote name for this variable stands in the tree; it is named the way the ones above are.
    data object TakeOverPromptVariant : PushNotificationOptInVariables(
        name = "var_take_over_prompt_variant",
    )
}

internal const val DEFAULT_OPT_IN_MODAL_FREQUENCY = 3
internal const val DEFAULT_BOTTOM_SHEET_ENABLED = true
