/*
 * Shows the push notification permission prompt from a composable lambda object. It follows a
 * skip, trace, remember and call sequence, binding the delegate's close as the call to action
 * handler for PushNotificationBottomSheet.
 */
package com.torrovik.storefront.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.torrovik.core.ui.models.bottomsheet.BottomSheetDelegate
import com.torrovik.feature.notifications.presentation.screens.push.PushNotificationBottomSheet

internal class PushNotificationPermissionsContent(
    private val bottomSheetDelegate: BottomSheetDelegate,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when no input changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                363419297,
                changed,
                -1,
                "com.torrovik.storefront.ui.home.ShopHomeActivity.showNotificationPermissionsPrompt.<anonymous> (ShopHomeActivity.kt:346)"
            )
        }
        val delegate = this@PushNotificationPermissionsContent.bottomSheetDelegate
        composer.startReplaceGroup(636049117)
        val invalid =
            composer.changedInstance(delegate)
        var value = composer.rememberedValue()
        if (invalid || value == Composer.Companion.Empty) {
            // The bound reference captures the delegate as it was at remember time. It is stored
            // and reused until changedInstance reports a different delegate, so a call to action
            // tap closes the sheet through that captured delegate.
            value = delegate::close
            composer.updateRememberedValue(value)
        }
        val onCtaClick = value as Function0<Unit>
        composer.endReplaceGroup()

        PushNotificationBottomSheet(
            modifier = null,
            onCtaClick = onCtaClick,
            composer = composer,
            0,
            1
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
