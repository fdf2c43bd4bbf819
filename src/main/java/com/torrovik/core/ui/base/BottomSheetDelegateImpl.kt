/*
 * Adapts two function values into a BottomSheetDelegate, passing open and close calls through with
 * their arguments unchanged.
 */
package com.torrovik.core.ui.base

import com.torrovik.components.library.bottomsheets.BottomSheetContent
import com.torrovik.core.ui.models.bottomsheet.BottomSheetDelegate

/**
 * Holds no state of its own, so whatever the lambdas capture decides how the sheet is shown and
 * hidden.
 */
class BottomSheetDelegateImpl(
    private val openSheet: (BottomSheetContent, Boolean, Boolean) -> Unit,
    private val closeSheet: () -> Unit
) : BottomSheetDelegate {

    override fun open(
        bottomSheetContent: BottomSheetContent,
        skipHalfExpanded: Boolean,
        isClosable: Boolean
    ) {
        openSheet(bottomSheetContent, skipHalfExpanded, isClosable)
    }
    override fun close() {
        closeSheet()
    }
}
