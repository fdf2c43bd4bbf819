/*
 * Declares opening a bottom sheet with given content, and closing it.
 */
package com.torrovik.core.ui.bottomsheet

import com.torrovik.components.library.bottomsheets.BottomSheetContent

interface BottomSheetDelegate {
    fun open(content: BottomSheetContent)
    fun close()
}
