/*
 * Lets the user step through a list one item at a time, showing the current item's title through
 * StepperContent. The selected index lives in remembered state. Plus and minus actions move the
 * index and report the newly selected item, while delete and expand are passed through unchanged.
 */
package com.torrovik.components.library.steppers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@Composable
fun <T> Stepper(
    items: List<T>,
    itemTitle: (T) -> String,
    modifier: Modifier = Modifier,
    size: StepperSize = StepperSize.Large,
    startIndex: Int = 0,
    deleteEnabled: Boolean = false,
    icons: StepperIcons = StepperIcons(),
    onStepperClick: ((StepperAction<T>) -> Unit)? = null,
) {
    // An empty list renders nothing, which also keeps coerceIn from getting an empty range, since
    // that throws.
    if (items.isEmpty()) return

    var currentIndex by remember {
        mutableStateOf(startIndex.coerceIn(items.indices))
    }
    // The remembered index ignores later startIndex changes, so here it is only clamped when the
    // list shrinks between compositions.
    if (currentIndex > items.lastIndex) currentIndex = items.lastIndex

    val title = itemTitle(items[currentIndex])
    val isStartDisabled = currentIndex == 0
    val isEndDisabled = currentIndex == items.lastIndex

    StepperContent(
        value = title,
        modifier = modifier,
        minReached = isStartDisabled,
        maxReached = isEndDisabled,
        deleteEnabled = deleteEnabled,
        size = size,
        stepperDrawables = icons,
        onStepperClick = {
            when (it) {
                is StepperAction.Minus<*> -> {
                    // The pre-decrement updates state before indexing, so the callback gets the
                    // item now shown.
                    onStepperClick?.invoke(StepperAction.Minus(items[--currentIndex]))
                }

                is StepperAction.Plus<*> -> {
                    onStepperClick?.invoke(StepperAction.Plus(items[++currentIndex]))
                }

                StepperAction.Delete -> onStepperClick?.invoke(StepperAction.Delete)
                StepperAction.Expand -> onStepperClick?.invoke(StepperAction.Expand)
            }
        }
    )
}
