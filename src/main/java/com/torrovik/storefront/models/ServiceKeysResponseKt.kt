/*
 * Declares a top-level string constant that Java code reaches through the ServiceKeysResponseKt
 * class.
 */
@file:JvmName("ServiceKeysResponseKt")

package com.torrovik.storefront.models

const val STRIPE_PUBLISHABLE_KEY = "STRIPE_PUBLISHABLE_KEY"
