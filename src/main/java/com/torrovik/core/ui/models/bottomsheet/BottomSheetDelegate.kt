/*
 * Declares a deprecated contract for opening a bottom sheet with given content and closing it
 * again.
 */
package com.torrovik.core.ui.models.bottomsheet

import com.torrovik.components.library.bottomsheets.BottomSheetContent

@Deprecated("")
interface BottomSheetDelegate {

    fun open(
        content: BottomSheetContent,
        skipHalfExpanded: Boolean = false,
        isClosable: Boolean = true,
    )

    fun close()
}
