package com.torrovik.feature.shopmenu.presentation.models

/**
 * Private to this file, so no other file can read this key.
 */
private const val CAROUSEL_GROUP_KEY: String = "carousel_key"
