// Adyen checkout v5's com.adyen.checkout.components.core.action.Action, which the registry doesn't serve: the same
// payment action model (with its JSON SERIALIZER) stands in the served v4 library, joined here under the v5 name.
package com.adyen.checkout.components.core.action

typealias Action = com.adyen.checkout.components.model.payments.response.Action
