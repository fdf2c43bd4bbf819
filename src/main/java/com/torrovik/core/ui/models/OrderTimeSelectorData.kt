/*
 * Pairs a time selector's state with picker data that may be absent.
 */
package com.torrovik.core.ui.models

import com.torrovik.components.library.formelements.selector.time.TimeSelectorState

data class OrderTimeSelectorData(
    val state: TimeSelectorState,
    val datePickerData: OrderDatePickerData?
)
