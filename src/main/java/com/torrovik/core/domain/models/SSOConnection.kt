/*
 * Pairs each single sign-on option with its connection identifier string.
 */
package com.torrovik.core.domain.models

enum class SSOConnection(val value: String) {
    FACEBOOK_SSO_CONNECTION("facebook"),
    GOOGLE_SSO_CONNECTION("google-oauth2")
}
