// Stand-in for Adyen checkout v5's card component and its configuration (card 5, which the registry doesn't serve;
// the served v4 card library has another API under the same names). Adyen is a payment service, not rebuilt: the
// component only holds the card delegate that checks the app's card fields (see CardDelegate).
package com.adyen.checkout.card

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.adyen.checkout.card.internal.ui.CardDelegate
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.core.Environment

class CardConfiguration private constructor(val environment: Environment, val clientKey: String) {
    class Builder(private val environment: Environment, private val clientKey: String) {
        fun build() = CardConfiguration(environment, clientKey)
    }
}

class CardComponent private constructor(
    val paymentMethod: PaymentMethod,
    val configuration: CardConfiguration,
    val callback: ComponentCallback<CardComponentState>,
) : ViewModel() {

    val delegate = CardDelegate()

    class Provider {
        fun get(
            fragment: Fragment,
            paymentMethod: PaymentMethod,
            configuration: CardConfiguration,
            callback: ComponentCallback<CardComponentState>,
        ) = CardComponent(paymentMethod, configuration, callback)
    }

    companion object {
        @JvmField
        val PROVIDER = Provider()
    }
}
