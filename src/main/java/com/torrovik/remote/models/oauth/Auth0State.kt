/*
 * Lists the loading and completion states for authentication and sign-out.
 */
package com.torrovik.remote.models.oauth

enum class Auth0State {
    AUTHENTICATION_LOADING,
    AUTHENTICATION_COMPLETED,
    AUTHENTICATION_IN_PROGRESS,
    SIGN_OUT_LOADING,
    SIGN_OUT_COMPLETED
}
