/*
 * Holds fixed values: the token scope requested at login and the path segments that
 * AuthBuildersProvider appends to build its redirect URL.
 */
package com.torrovik.feature.authentication.domain.providers

object Auth0Constants {
    const val AUTH_TOKEN_REQUEST_SCOPE = "openid profile offline_access"
    const val AUTH0_APPLICATION_CALLBACK = "callback"
    const val AUTH0_APPLICATION_SERVICE = "android"
    const val AUTH0_APPLICATION_ID = "com.torrovik.storefront"
}
