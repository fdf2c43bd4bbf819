// Stand-in for Adyen checkout v5's com.adyen.checkout.core.Environment (components-core 5, which the registry
// doesn't serve). Adyen is a payment service, not rebuilt here: only the region the app names, as the static
// field it reads.
package com.adyen.checkout.core

class Environment private constructor(val name: String) {
    companion object {
        @JvmField
        val UNITED_STATES = Environment("UNITED_STATES")
    }
}
