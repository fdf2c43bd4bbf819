@file:JvmName("ConsumerShopKt")

package com.torrovik.feature.shophome.domain.model

// Max of saved non-ordered shops
const val MAX_NON_ORDERED_SAVED_SHOPS = 5

// Max of saved ordered shops
const val MAX_ORDERED_SAVED_SHOPS = 5
