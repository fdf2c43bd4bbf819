// Stand-in for Adyen checkout v5's 3DS2 action component (adyen3ds2 5, which the registry doesn't serve; the served
// v4 3ds2 library has another API under some of the same names). Adyen's 3DS2 authentication is a payment service
// and is not rebuilt: the stand-in can't run a challenge, so handling an action ends in an error event, as a failed
// authentication does, and the app's payment stays unpaid.
package com.adyen.checkout.adyen3ds2

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.adyen.checkout.components.core.ActionComponentCallback
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.components.core.internal.ActionComponentEvent
import kotlinx.coroutines.CoroutineScope

class Adyen3DS2Configuration private constructor(val threeDSRequestorAppURL: String?) {
    class Builder {
        private var threeDSRequestorAppURL: String? = null

        fun setThreeDSRequestorAppURL(url: String): Builder = apply { threeDSRequestorAppURL = url }

        fun build() = Adyen3DS2Configuration(threeDSRequestorAppURL)
    }
}

fun CheckoutConfiguration.adyen3DS2(
    configuration: Adyen3DS2Configuration.Builder.() -> Unit = {},
): CheckoutConfiguration = apply {
    componentSettings["adyen3DS2"] = Adyen3DS2Configuration.Builder().apply(configuration).build()
}

class Adyen3DS2Component private constructor(
    val configuration: CheckoutConfiguration,
    private val callback: ActionComponentCallback,
    val paymentId: String?,
) : ViewModel() {

    val delegate = Delegate()

    fun handleAction(action: Action, activity: Activity) {
        val error = ComponentError("3DS2 authentication of a ${action.type} action is not available")
        delegate.send(ActionComponentEvent.Error(error))
        callback.onError(error)
    }

    class Delegate {
        private var observer: ((ActionComponentEvent) -> Unit)? = null

        fun observe(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope, callback: (ActionComponentEvent) -> Unit) {
            observer = callback
        }

        internal fun send(event: ActionComponentEvent) {
            observer?.invoke(event)
        }
    }

    class Provider {
        fun get(
            activity: FragmentActivity,
            checkoutConfiguration: CheckoutConfiguration,
            callback: ActionComponentCallback,
            key: String?,
        ) = Adyen3DS2Component(checkoutConfiguration, callback, key)
    }

    companion object {
        @JvmField
        val PROVIDER = Provider()
    }
}
