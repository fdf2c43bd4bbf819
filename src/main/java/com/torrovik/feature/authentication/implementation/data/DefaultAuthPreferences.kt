/*
 * Auth settings fixed at construction, with the access token stored in the given SharedPreferences
 * through TokenPreferenceImpl.
 */
package com.torrovik.feature.authentication.implementation.data

import android.content.SharedPreferences
import com.torrovik.feature.authentication.domain.repository.AuthPreferences

internal class DefaultAuthPreferences(
    private val preferences: SharedPreferences,
    override val clientId: String,
    override val domain: String,
    override val audience: String,
) : AuthPreferences, TokenPreference by TokenPreferenceImpl(preferences)
