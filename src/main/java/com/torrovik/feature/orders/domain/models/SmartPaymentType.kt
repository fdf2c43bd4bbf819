/*
 * Names the supported smart payment methods, with NONE meaning no such method.
 */
package com.torrovik.feature.orders.domain.models

enum class SmartPaymentType {
    APPLE_PAY,
    GOOGLE_PAY,
    PAYPAL,
    NONE,
}
