/*
 * Contract for opening the redeemable rewards bottom sheet from a context.
 */
package com.torrovik.feature.loyalty.presentation.ui.redeemablerewards

import android.content.Context

interface RedeemableRewardsSheetLauncher {

    fun launch(context: Context)
}
