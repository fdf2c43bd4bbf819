/*
 * Declares a key constant shared across this module's view code.
 */
@file:JvmName("ScreenKt")

package com.torrovik.storefront.view

internal const val KEY_STATE = "state"
