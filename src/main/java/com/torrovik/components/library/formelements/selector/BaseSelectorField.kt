/*
 * Draws a tappable icon that acts as either a radio button or a checkbox, depending on
 * selectorFieldType. It reports the requested new state through onItemSelected. The caller owns
 * the selection: the field only reads isSelected to pick the icon and the click result, and never
 * changes it itself.
 */
package com.torrovik.components.library.formelements.selector

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.torrovik.components.library.R
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon

@Composable
fun BaseSelectorField(
    modifier: Modifier,
    selectorFieldType: SelectorFieldType,
    selectorFieldColors: SelectorFieldColors,
    selectorFieldDrawables: SelectorFieldDrawables,
    isSelected: Boolean,
    isEnabled: Boolean,
    onItemSelected: ((Boolean) -> Unit)?
) {
    // The when has no else branch, so adding a SelectorFieldType value means a role must be chosen
    // here for accessibility.
    val role = when (selectorFieldType) {
        SelectorFieldType.RadioButton -> Role.RadioButton
        SelectorFieldType.CheckBox -> Role.Checkbox
    }

    // The keys rebuild the lambda when isSelected changes. Without them, it would keep an old
    // isSelected and report the wrong new state.
    val onClick: () -> Unit = remember(selectorFieldType, isSelected, onItemSelected) {
        {
            when (selectorFieldType) {
                SelectorFieldType.RadioButton -> {
                    // A selected radio button cannot be deselected by tapping it again
                    if (!isSelected) {
                        // This branch runs only while isSelected is false, so a radio button only
                        // ever reports true.
                        onItemSelected?.invoke(!isSelected)
                    }
                }
                SelectorFieldType.CheckBox -> {
                    // Checkbox toggles, e.g. isSelected true means the callback receives false.
                    onItemSelected?.invoke(!isSelected)
                }
            }
        }
    }

    // With isEnabled false, selectable ignores clicks, so onClick never runs.
    Box(
        modifier = modifier
            .selectable(
                selected = isSelected,
                enabled = isEnabled,
                role = role,
                onClick = onClick
            ),
        contentAlignment = Alignment.TopStart
    ) {
        val iconRes = if (isSelected) {
            selectorFieldDrawables.iconSelected
        } else {
            selectorFieldDrawables.iconUnselected
        }
        // The tint is picked from the enabled state and read from the returned State's value.
        SliceIcon(
            resId = iconRes,
            size = IconSize.Medium,
            contentDescription = stringResource(id = R.string.acl_selector_icon),
            tint = selectorFieldColors.iconTint(isEnabled).value
        )
    }
}
