/*
 * Models which modal bottom sheet order details shows as sealed Parcelable variants; classes carry
 * that sheet's data, objects carry none, and an exhaustive when must handle each.
 */
package com.torrovik.feature.orders.presentation.ui.details

import android.os.Parcelable
import com.torrovik.analytics.core.ApplicationLocation
import kotlinx.parcelize.Parcelize

sealed interface OrderDetailsModalBottomSheetType : Parcelable {
    @Parcelize
    data class CallShop(
        val shopName: String,
        val phoneNumber: String,
        val shopLogo: String?,
    ) : OrderDetailsModalBottomSheetType

    @Parcelize
    data class Help(
        val messageRes: Int,
        val chatWithUsEnabled: Boolean,
        val callUsEnabled: Boolean,
        val location: ApplicationLocation,
    ) : OrderDetailsModalBottomSheetType

    @Parcelize
    data object Notifications : OrderDetailsModalBottomSheetType

    @Parcelize
    data object SupportLocal : OrderDetailsModalBottomSheetType

    @Parcelize
    data class SupportLocalThanks(
        val amountSaved: Double,
    ) : OrderDetailsModalBottomSheetType

    @Parcelize
    data object OrderReceivedConfirmation : OrderDetailsModalBottomSheetType
}
