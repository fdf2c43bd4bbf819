/*
 * Renders check boxes by handing each CheckBoxConfig's colors, drawables, checked and enabled
 * flags and callback to BaseSelectorField with the CheckBox type. The single variant draws one
 * field, and the list variant draws one field per config in list order.
 */
package com.torrovik.components.library.formelements.selector

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SliceCheckBox(
    modifier: Modifier = Modifier,
    checkBox: CheckBoxConfig
) {
    // Colors come from calling the config's selectorFieldColors() during this composition, not
    // from a stored value.
    BaseSelectorField(
        modifier = modifier,
        selectorFieldType = SelectorFieldType.CheckBox,
        selectorFieldColors = checkBox.selectorFieldColors(),
        selectorFieldDrawables = checkBox.checkBoxFieldDrawables,
        isSelected = checkBox.isChecked,
        isEnabled = checkBox.isEnabled,
        onItemSelected = checkBox.onItemChecked,
    )
}

@Composable
fun SliceCheckBoxes(
    modifier: Modifier = Modifier,
    checkBoxes: List<CheckBoxConfig>
) {
    // The same modifier goes to every field, and an empty list emits nothing.
    checkBoxes.forEach { config ->
        BaseSelectorField(
            modifier = modifier,
            selectorFieldType = SelectorFieldType.CheckBox,
            selectorFieldColors = config.selectorFieldColors(),
            selectorFieldDrawables = config.checkBoxFieldDrawables,
            isSelected = config.isChecked,
            isEnabled = config.isEnabled,
            onItemSelected = config.onItemChecked,
        )
    }
}
