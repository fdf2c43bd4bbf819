/*
 * Payment states of an order, covering authorization, payment, refund, decline and chargeback.
 */
package com.torrovik.core.domain.models.order

enum class PaymentStatus {
    AUTHORIZED,
    AWAITING,
    PAID,
    VOID,
    REFUNDED,
    PENDING,
    DECLINED,
    CHARGED_BACK,
    CHARGED_WON,
}
