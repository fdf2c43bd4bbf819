/*
 * Authentication event names; AuthenticationsEvent passes eventName to its AnalyticsEvent base.
 */
package com.torrovik.feature.account.domain.analytics

enum class AuthenticationEventNames(val eventName: String) {
    ClickedContactSupport("clicked_contact_support")
}
