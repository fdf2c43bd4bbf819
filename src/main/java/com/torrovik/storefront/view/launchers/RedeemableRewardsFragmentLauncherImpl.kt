/*
 * Adds a fresh redeemable rewards fragment into the container view with id viewId, but only when
 * the context is an AppCompatActivity; otherwise nothing happens.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.torrovik.feature.launchers.RedeemableRewardsFragmentLauncher
import com.torrovik.storefront.view.fragment.RedeemableRewardsFragment

class RedeemableRewardsFragmentLauncherImpl : RedeemableRewardsFragmentLauncher {
    override fun launch(context: Context, viewId: Int) {
        (context as? AppCompatActivity)?.supportFragmentManager?.beginTransaction()?.apply {
            add(viewId, RedeemableRewardsFragment.getInstance())
            commit()
        }
    }
}
