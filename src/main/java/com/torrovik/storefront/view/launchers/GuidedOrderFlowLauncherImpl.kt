/*
 * Starts GuidedOrderFlowActivity with a fade-in, fade-out transition. Each launch method builds
 * the activity's intent with one force flag set, either for the location screen or for the
 * notification screen, and passes it to a shared start helper.
 */
package com.torrovik.storefront.view.launchers

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.torrovik.feature.launchers.GuidedOrderFlowLauncher
import com.torrovik.storefront.util.extension.getFadeInFadeOutAnimation
import com.torrovik.storefront.view.GuidedOrderFlowActivity

class GuidedOrderFlowLauncherImpl : GuidedOrderFlowLauncher {

    override fun launchOnLocationScreen(context: Context) {
        val intent = GuidedOrderFlowActivity.provideGuidedOrderFlowActivityIntent(
            context = context,
            forceToLocationScreen = true
        )
        startActivityWithAnimation(context, intent)
    }

    override fun launchOnNotificationScreen(context: Context) {
        val intent =
            GuidedOrderFlowActivity.provideGuidedOrderFlowActivityIntent(
                context = context,
                forceToNotificationScreen = true
            )
        startActivityWithAnimation(context, intent)
    }

    private fun startActivityWithAnimation(context: Context, intent: Intent) {
        // Callers must pass an Activity context, because the animation options come from the cast;
        // any other Context fails at this cast.
        context.startActivity(intent, (context as Activity).getFadeInFadeOutAnimation())
    }
}
