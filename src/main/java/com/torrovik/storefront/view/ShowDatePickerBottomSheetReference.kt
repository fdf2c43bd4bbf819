package com.torrovik.storefront.view

import com.torrovik.core.ui.models.OrderDatePickerData

/**
 * Forwards the date picker data to the activity's date picker bottom sheet.
 */
class ShowDatePickerBottomSheetReference(private val activity: OldReviewOrderActivity) :
    (OrderDatePickerData) -> Unit {

    /**
     * Implementing the function type lets this be passed wherever an (OrderDatePickerData) -> Unit
     * callback is expected. It keeps a strong reference to the activity.
     */
    override fun invoke(datePickerData: OrderDatePickerData) {
        activity.showDatePickerBottomSheet(datePickerData)
    }

}
