// Stand-in for Adyen checkout v5's ActionComponentEvent (components-core 5, which the registry doesn't serve):
// the two events an action component's delegate sends to its observer.
package com.adyen.checkout.components.core.internal

import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.ComponentError

sealed class ActionComponentEvent {
    class ActionDetails(val data: ActionComponentData) : ActionComponentEvent()
    class Error(val error: ComponentError) : ActionComponentEvent()
}
