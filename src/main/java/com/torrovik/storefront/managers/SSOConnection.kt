/*
 * Maps each sign-on option to its connection name, and NONE carries null.
 */
package com.torrovik.storefront.managers

enum class SSOConnection(val value: String?) {
    FACEBOOK_SSO_CONNECTION("facebook"),
    GOOGLE_SSO_CONNECTION("google-oauth2"),
    NONE(null)
}
