/*
 * Maps each supported social login to the connection name string sent to Auth0.
 */
package com.torrovik.feature.authentication.domain.providers

enum class SSOConnection(val value: String) {
    FACEBOOK_SSO_CONNECTION("facebook"),
    GOOGLE_SSO_CONNECTION("google-oauth2")
}
