/*
 * Holds ten composable lambdas, each rendering OrderShippingTypeToggle with one fixed mix of
 * selected type, delivery and pickup labels and availability flags. Each one is built once through
 * composableLambdaInstance with its own integer key and tracked set to false. The result is then
 * cast to the plain (Composer, Int) -> Unit shape so callers can invoke it directly. The fields
 * share no state and need no call order.
 */
package com.torrovik.components.library.formelements.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas holding the OrderShippingTypeToggle preview states.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$OrderShippingTypeToggleKt` {
    /**
     * shippingType and both availability flags are left to the component's defaults, and only the
     * two labels are set.
     */
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-433366448, false, @Composable {
        OrderShippingTypeToggle(deliveryText = "20-30 min • $2.99", pickupText = "10-15 min • 0.4 mi")
    }) as (Composer, Int) -> Unit
    /**
     * Same as lambda_1, except the delivery label is an ordering note instead of a time and fee.
     */
    internal var lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(-1968626767, false, @Composable {
        OrderShippingTypeToggle(deliveryText = "Order ahead", pickupText = "10-15 min • 0.4 mi")
    }) as (Composer, Int) -> Unit
    /**
     * The unavailable flag is not derived from the "Unavailable" label, so both are passed
     * explicitly and must agree.
     */
    internal var lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(728654744, false, @Composable {
        OrderShippingTypeToggle(
            shippingType = ShippingType.PICKUP,
            deliveryText = "Unavailable",
            pickupText = "10-15 min • 0.4 mi",
            isDeliveryAvailable = false
        )
    }) as (Composer, Int) -> Unit
    /**
     * Pickup is selected while both options stay available with full labels.
     */
    internal var lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(1988594440, false, @Composable {
        OrderShippingTypeToggle(
            shippingType = ShippingType.PICKUP,
            deliveryText = "20-30 min • $2.99",
            pickupText = "10-15 min • 0.4 mi"
        )
    }) as (Composer, Int) -> Unit
    /**
     * Same as lambda_4, except the pickup label is an ordering note.
     */
    internal var lambda_5: (Composer, Int) -> Unit = composableLambdaInstance(-366478343, false, @Composable {
        OrderShippingTypeToggle(
            shippingType = ShippingType.PICKUP,
            deliveryText = "20-30 min • $2.99",
            pickupText = "Order ahead"
        )
    }) as (Composer, Int) -> Unit
    /**
     * Mirror of lambda_3 for pickup: pickup is disabled and the selected type is left at its
     * default.
     */
    internal var lambda_6: (Composer, Int) -> Unit = composableLambdaInstance(1611620944, false, @Composable {
        OrderShippingTypeToggle(
            deliveryText = "20-30 min • $2.99",
            pickupText = "Unavailable",
            isPickupAvailable = false
        )
    }) as (Composer, Int) -> Unit
    /**
     * Both options are disabled at once, the case where neither choice can be made.
     */
    internal var lambda_7: (Composer, Int) -> Unit = composableLambdaInstance(-1435175893, false, @Composable {
        OrderShippingTypeToggle(
            deliveryText = "Unavailable",
            pickupText = "Unavailable",
            isDeliveryAvailable = false,
            isPickupAvailable = false
        )
    }) as (Composer, Int) -> Unit
    internal var lambda_8: (Composer, Int) -> Unit = composableLambdaInstance(2090028809, false, @Composable {
        // No arguments, so every parameter falls back to its default.
        OrderShippingTypeToggle()
    }) as (Composer, Int) -> Unit
    internal var lambda_9: (Composer, Int) -> Unit = composableLambdaInstance(-1672176703, false, @Composable {
        // Only one argument each here and below, so all other parameters rely on defaults.
        OrderShippingTypeToggle(shippingType = ShippingType.PICKUP)
    }) as (Composer, Int) -> Unit
    internal var lambda_10: (Composer, Int) -> Unit = composableLambdaInstance(1372449208, false, @Composable {
        OrderShippingTypeToggle(deliveryText = "20-30 min • $2.99")
    }) as (Composer, Int) -> Unit
}
