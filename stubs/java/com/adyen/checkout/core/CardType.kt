// Adyen checkout v5's com.adyen.checkout.core.CardType, which the registry doesn't serve: the same card brands stand
// in the served v4 library as com.adyen.checkout.card.data.CardType, joined here under the v5 name.
package com.adyen.checkout.core

typealias CardType = com.adyen.checkout.card.data.CardType
