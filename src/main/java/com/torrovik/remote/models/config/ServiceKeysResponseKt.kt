/*
 * JSON key names that AndroidKeys passes to @SerializedName; the Java class name is fixed as
 * ServiceKeysResponseKt.
 */
@file:JvmName("ServiceKeysResponseKt")

package com.torrovik.remote.models.config

const val STRIPE_PUBLISHABLE_KEY = "STRIPE_PUBLISHABLE_KEY"
const val STRIPE_THREE_D_SECURE_IFRAME_URL = "3DS_IFRAME_HOSTED_URL"
const val ADYEN_PUBLISHABLE_KEY = "ADYEN_PUBLISHABLE_KEY"
