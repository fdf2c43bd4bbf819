/*
 * Renders the fee disclosure bottom sheet from a composable lambda object. Each call either skips
 * or opens a trace section. It then remembers a close callback bound to the delegate and passes
 * that callback with the fee data to FeeDisclosureBottomSheet.
 */
package com.torrovik.storefront.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.torrovik.core.ui.models.bottomsheet.BottomSheetDelegate
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheet
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

internal class FeeDisclosureBottomSheetContent(
    private val feeDisclosureData: FeeDisclosureData,
    private val bottomSheetDelegate: BottomSheetDelegate,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when no input changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            // Returning before the trace start keeps trace start and end paired, since the end
            // call at the bottom is never reached on this path.
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                863734316,
                changed,
                -1,
                "com.torrovik.storefront.ui.home.ShopHomeActivity.showFeeDisclosureBottomSheet.<anonymous> (ShopHomeActivity.kt:389)"
            )
        }
        val data = this@FeeDisclosureBottomSheetContent.feeDisclosureData
        composer.startReplaceGroup(-1312059812)
        val invalid =
            composer.changedInstance(this@FeeDisclosureBottomSheetContent.bottomSheetDelegate)
        val delegate = this@FeeDisclosureBottomSheetContent.bottomSheetDelegate
        var value = composer.rememberedValue()
        // Empty marks the first composition of this slot. A different delegate instance also
        // rebuilds the lambda. Otherwise onClose keeps the same identity across recompositions, so
        // the sheet is not handed a new callback each time.
        if (invalid || value == Composer.Companion.Empty) {
            value = { delegate.close() }
            composer.updateRememberedValue(value)
        }
        val onClose = value as Function0<Unit>
        composer.endReplaceGroup()
        FeeDisclosureBottomSheet(
            state = data,
            onClose = onClose,
            composer = composer,
            0
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
