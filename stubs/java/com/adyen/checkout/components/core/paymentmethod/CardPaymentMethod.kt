// Adyen checkout v5's com.adyen.checkout.components.core.paymentmethod.CardPaymentMethod, which the registry doesn't
// serve: the same card payment model (with its JSON SERIALIZER) stands in the served v4 library, joined here under
// the v5 name.
package com.adyen.checkout.components.core.paymentmethod

typealias CardPaymentMethod = com.adyen.checkout.components.model.payments.request.CardPaymentMethod
