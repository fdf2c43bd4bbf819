/*
 * Actions the transfer-points screen can send: choose a shop, transfer, retry, or open terms,
 * which needs an Activity and a URL.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer

import android.app.Activity

internal sealed interface TransferPointsIntent {
    data class SelectShop(val shopUuid: String) : TransferPointsIntent
    data object TransferPoints : TransferPointsIntent
    data object Retry : TransferPointsIntent
    data class ShowTermsAndConditions(val activity: Activity, val url: String) : TransferPointsIntent
}
