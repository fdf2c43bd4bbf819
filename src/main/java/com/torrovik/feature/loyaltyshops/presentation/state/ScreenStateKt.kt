/*
 * Keys each screen state by its class's simple name, ignoring any data it carries.
 */
@file:JvmName("ScreenStateKt")

package com.torrovik.feature.loyaltyshops.presentation.state

internal val ScreenState.key: String
    get() = this::class.java.simpleName
