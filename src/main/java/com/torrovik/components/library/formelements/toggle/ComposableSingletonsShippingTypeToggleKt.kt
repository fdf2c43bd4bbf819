/*
 * Holds two composable lambdas that render ShippingTypeToggle with pickup unselected and selected.
 * Each is created once via composableLambdaInstance with a distinct key and tracked set to false,
 * then cast to (Composer, Int) -> Unit.
 */
package com.torrovik.components.library.formelements.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas holding the ShippingTypeToggle preview states.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ShippingTypeToggleKt` {
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(1211209818, false, @Composable {
        // isPickupSelected is the only argument, so these two lambdas cover both of its values.
        ShippingTypeToggle(isPickupSelected = false)
    }) as (Composer, Int) -> Unit
    internal var lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(161256096, false, @Composable {
        ShippingTypeToggle(isPickupSelected = true)
    }) as (Composer, Int) -> Unit
}
