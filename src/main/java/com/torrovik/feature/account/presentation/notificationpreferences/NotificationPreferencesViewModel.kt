package com.torrovik.feature.account.presentation.notificationpreferences

/**
 * Private to this file, so no other file can read the "cta" key.
 */
private const val CTA = "cta"
