/*
 * Renders radio buttons by handing each RadioButtonConfig's colors, drawables, enabled flag and
 * callback to BaseSelectorField with the RadioButton type. The single version takes its selected
 * flag straight from the config. The group version keeps the chosen item in remembered state and
 * tests each item against it, so a click moves the selection.
 */
package com.torrovik.components.library.formelements.selector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * No state is kept here, so the shown selection changes only when the caller passes a config with
 * a new isSelected.
 */
@Composable
fun SliceRadioButton(
    modifier: Modifier = Modifier,
    radioButton: RadioButtonConfig,
) {
    BaseSelectorField(
        modifier = modifier,
        selectorFieldType = SelectorFieldType.RadioButton,
        selectorFieldColors = radioButton.selectorFieldColors(),
        selectorFieldDrawables = radioButton.radioButtonFieldDrawables,
        isSelected = radioButton.isSelected,
        isEnabled = radioButton.isEnabled,
        onItemSelected = radioButton.onItemSelected,
    )
}

@Composable
fun SliceRadioButtons(
    modifier: Modifier = Modifier,
    radioButtons: List<RadioButtonConfig>,
    selectedItem: RadioButtonConfig? = null,
) {
    // With selectedItem null, an empty list leaves nothing selected. remember has no keys, so later
    // selectedItem values are ignored.
    val selectedRadioButton = remember { mutableStateOf(selectedItem ?: radioButtons.firstOrNull()) }
    // Items are matched with ==, so configs that compare equal all show as selected. The item's
    // own callback runs before the group's selection moves to it.
    radioButtons.forEach { radioButtonItem ->
        BaseSelectorField(
            modifier = modifier,
            selectorFieldType = SelectorFieldType.RadioButton,
            selectorFieldColors = radioButtonItem.selectorFieldColors(),
            selectorFieldDrawables = radioButtonItem.radioButtonFieldDrawables,
            isSelected = radioButtonItem == selectedRadioButton.value,
            isEnabled = radioButtonItem.isEnabled,
            onItemSelected = { checked ->
                radioButtonItem.onItemSelected?.invoke(checked)
                selectedRadioButton.value = radioButtonItem
            },
        )
    }
}
