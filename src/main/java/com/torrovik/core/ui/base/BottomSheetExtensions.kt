/*
 * Deprecated bridge that shows a bottom sheet over a ComponentActivity. Each open adds a new
 * ComposeView hosting BottomSheetWrapper to the activity's content frame. Close invokes the hide
 * callback that the sheet content last received. That callback passes through a shared lateinit
 * variable, so close works only after an opened sheet's content has composed.
 */
package com.torrovik.core.ui.base

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ComponentActivity
import com.torrovik.components.library.bottomsheets.BottomSheetContent
import com.torrovik.core.ui.models.bottomsheet.BottomSheetDelegate

@Deprecated(
    message = "To use new Bottom Sheet use `com.torrovik.components.library.bottomsheets.BottomSheet` component",
    replaceWith = ReplaceWith(
        expression = "BottomSheet",
        "com.torrovik.components.library.bottomsheets.BottomSheet"
    )
)
fun ComponentActivity.createBottomSheetDelegate() : BottomSheetDelegate {
    // Unset until the sheet content composes, so calling close earlier throws
    // UninitializedPropertyAccessException.
    lateinit var closeLambda: () -> Unit
    return BottomSheetDelegateImpl(openSheet = { bottomSheetContent: BottomSheetContent, skipHalfExpanded, isClosable ->
        val content = bottomSheetContent.sheetContent
        showAsBottomSheet(skipHalfExpanded, isClosable) { close ->
            closeLambda = close
            // If two sheets are open, this variable holds the callback from whichever content
            // composed most recently.
            content()
        }
    }, closeSheet = {
        closeLambda()
    })
}

private fun ComponentActivity.showAsBottomSheet(
    skipHalfExpanded: Boolean,
    isClosable: Boolean,
    content: @Composable (() -> Unit) -> Unit
) {
    val view = findViewById<View>(android.R.id.content) as ViewGroup
    addContentToView(view, skipHalfExpanded, isClosable, content)
}

private fun addContentToView(
    viewGroup: ViewGroup,
    skipHalfExpanded: Boolean,
    isClosable: Boolean,
    content: @Composable (() -> Unit) -> Unit
) {
    val context = viewGroup.context
    val composeView = ComposeView(context)
    composeView.setContent {
        BottomSheetWrapper(viewGroup, composeView, skipHalfExpanded, isClosable, content)
    }
    // As the last child, the view draws above the existing content, and BottomSheetWrapper removes
    // it after dismissal.
    viewGroup.addView(composeView)
}
