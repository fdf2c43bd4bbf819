/*
 * A function object that forwards date picker data to the activity's date picker bottom sheet.
 */
package com.torrovik.storefront.view

import com.torrovik.core.ui.models.OrderDatePickerData

class ReviewOrderActivityShowDatePicker(private val activity: ReviewOrderActivity) : (OrderDatePickerData) -> Unit {
    override fun invoke(data: OrderDatePickerData) {
        activity.showDatePickerBottomSheet(data)
    }
}
