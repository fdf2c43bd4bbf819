package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.User
import com.torrovik.remote.models.payment.PaymentMethod

/**
 * Combines the user, the shipping address and the payment method into one triple.
 */
internal suspend fun toUserAddressPaymentTriple(
    user: User,
    shippingAddress: Address?,
    paymentMethod: PaymentMethod
): kotlin.Triple<User, Address?, PaymentMethod> = kotlin.Triple(user, shippingAddress, paymentMethod)
