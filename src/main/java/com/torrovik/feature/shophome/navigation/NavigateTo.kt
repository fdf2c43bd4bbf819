/*
 * Sealed set of navigation targets; the fulfilment target carries its launching Activity.
 */
package com.torrovik.feature.shophome.navigation

import android.app.Activity

sealed interface NavigateTo {

    data class AddressAndOrderFulfilment(val activity: Activity): NavigateTo
}
