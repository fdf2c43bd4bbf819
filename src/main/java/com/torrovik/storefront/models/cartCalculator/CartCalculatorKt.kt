@file:JvmName("CartCalculatorKt")

package com.torrovik.storefront.models.cartCalculator

import com.torrovik.storefront.models.Receipt

// Only a remote calculator accepts updates, and only from a Receipt.
inline fun <reified T> CartCalculator.update(dataToPassOn: T) {
    when (this) {
        is RemoteCartCalculator -> {
            when (dataToPassOn) {
                is Receipt -> {
                    // All remote getters read the receipt on each access, so they reflect this at
                    // once.
                    this.receipt = dataToPassOn
                }
            }
        }
    }
}
