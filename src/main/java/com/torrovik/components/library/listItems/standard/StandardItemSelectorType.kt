/*
 * Lists the selectors a standard item can show: a checkbox or a radio button, each carrying its
 * own config.
 */
package com.torrovik.components.library.listItems.standard

import com.torrovik.components.library.formelements.selector.CheckBoxConfig
import com.torrovik.components.library.formelements.selector.RadioButtonConfig

sealed class StandardItemSelectorType {
    class CheckBox(
        val checkBoxConfig: CheckBoxConfig,
    ) : StandardItemSelectorType()

    class RadioButton(
        val radioButtonConfig: RadioButtonConfig,
    ) : StandardItemSelectorType()
}
