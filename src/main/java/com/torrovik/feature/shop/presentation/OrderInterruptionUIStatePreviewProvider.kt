/*
 * Supplies Compose preview inputs for the order-interruption screen. The outer provider yields one
 * function per interruption state type. Each function takes Params for its Resources and runs the
 * real OrderInterruptionUIStateMapper on a fixed OrderInterruptionState, so those previews show
 * mapper output. The nested InfoContentAndTwoButtons provider instead yields a single hand-built
 * state that bypasses the mapper.
 */
package com.torrovik.feature.shop.presentation

import android.content.res.Resources
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.components.library.formelements.DatePickerDay
import com.torrovik.components.library.formelements.DatePickerTime
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.ui.models.OrderDatePickerData
import java.util.Date
import java.util.TimeZone

/**
 * Its values are functions, not states, because the mapper needs Resources, which exist only once
 * the preview is rendered; the caller must invoke each value with Params.
 */
class OrderInterruptionUIStatePreviewProvider :
    PreviewParameterProvider<(OrderInterruptionUIStatePreviewProvider.Params) -> OrderInterruptionUIState> {

    private val shopId = 1

    /**
     * This one time is both the only entry in datePickerDays and the selectedTime below, so the
     * picker data's selection is always one of its own listed options.
     */
    private val selectedTime = DatePickerTime(
        name = "Preview time name",
        date = Date(1686850200000L),
        isAvailable = true
    )

    private val datePickerDays = listOf(
        DatePickerDay(
            name = "Preview day name",
            times = listOf(selectedTime)
        )
    )

    /**
     * The literal shopId here is equal to the shopId field, so the picker data and
     * OrderInterruptionState refer to the same shop.
     */
    private val datePickerData = OrderDatePickerData(
        shopId = 1,
        timeZone = TimeZone.getTimeZone("UTC"),
        datePickerDays = datePickerDays,
        selectedTime = selectedTime,
    )

    /**
     * The getter rebuilds the list and lambdas on every access. It yields eleven entries, and the
     * four CannotSchedule types are objects with no datePickerData.
     */
    override val values: Sequence<(Params) -> OrderInterruptionUIState>
        get() = run {
            val stateTypeList = listOf(
                OrderInterruptionStateType.DeliveryPausedCanSwitchAndCanSchedule(datePickerData),
                OrderInterruptionStateType.DeliveryUnavailableCanSwitchAndCanSchedule(datePickerData),
                OrderInterruptionStateType.DeliveryPausedCanSwitchAndCannotSchedule,
                OrderInterruptionStateType.DeliveryUnavailableCanSwitchAndCannotSchedule,
                OrderInterruptionStateType.PickupPausedCanSwitchAndCanSchedule(datePickerData),
                OrderInterruptionStateType.PickupUnavailableCanSwitchAndCanSchedule(datePickerData),
                OrderInterruptionStateType.PickupPausedCanSwitchAndCannotSchedule,
                OrderInterruptionStateType.PickupUnavailableCanSwitchAndCannotSchedule,
                OrderInterruptionStateType.PausedCannotSwitchAndCanSchedule(datePickerData),
                OrderInterruptionStateType.UnavailableCannotSwitchAndCanSchedule(datePickerData),
                OrderInterruptionStateType.CannotSwitchCannotScheduleAndNoShops(
                    Shop.IdOnly(shopId),
                    Date(1686860200000L)
                ),
            )

            // Every lambda calls the mapper with the same shop fields and only stateType changed,
            // and selectedShippingType stays DELIVERY even for the pickup state types.
            stateTypeList.map { stateType ->
                { params: Params ->
                    fakeMapper(params.resources).toOrderInterruptionUIState(
                        OrderInterruptionState(
                            shopId = shopId,
                            shopLogo = "Preview shop logo",
                            shopTimeZone = "Preview shop timezone",
                            type = stateType,
                            selectedShippingType = ShippingType.DELIVERY
                        )
                    )
                }
            }.asSequence()
        }

    /**
     * Builds a new mapper on each call, so every preview invocation gets its own instance around
     * the Resources it was given.
     */
    private fun fakeMapper(resources: Resources): OrderInterruptionUIStateMapper {
        return OrderInterruptionUIStateMapper(resources)
    }

    /**
     * Carries the Resources each value function needs to build its mapper.
     */
    data class Params(
        val resources: Resources,
    )

    /**
     * An info content with a primary and a tertiary button.
     */
    class InfoContentAndTwoButtons : PreviewParameterProvider<OrderInterruptionUIState> {
        /**
         * Yields exactly one state with literal strings, a null logo and both buttons set, so it
         * does not depend on Resources or mapper logic.
         */
        override val values: Sequence<OrderInterruptionUIState>
            get() = sequenceOf(
                OrderInterruptionUIState(
                    shopLogo = null,
                    shopTitle = "Delivery is paused",
                    shopSubtitle = "Pickup is available",
                    content = OrderInterruptionUIState.Content.Info(
                        title = "Delivery is paused",
                        subtitle = "Switch to pickup or close",
                    ),
                    primaryButton = OrderInterruptionUIState.ButtonConfig(
                        text = "Switch to pickup",
                        action = OrderInterruptionAction.SwitchShippingType(ShippingType.PICKUP),
                    ),
                    tertiaryButton = OrderInterruptionUIState.ButtonConfig(
                        text = "Close",
                        action = OrderInterruptionAction.Close,
                    ),
                )
            )
    }
}
