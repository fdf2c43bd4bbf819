/*
 * Screen-name string constants for analytics, one per account activity.
 */
package com.torrovik.feature.account.domain.analytics

data object AnalyticsScreens {
    const val NOTIFICATION_SCREEN = "NotificationActivity"
    const val PAYMENT_METHOD_SCREEN = "PaymentMethodActivity"
    const val PERSONAL_INFO_SCREEN = "PersonalInfoActivity"
}
