/*
 * Draws a vertical list of outlined option buttons for a form input. Each button shows its title
 * and, when its option is selected, a check icon at the far end. Buttons never change selection
 * themselves: a tap only passes the item to onItemSelected, so the caller must supply an updated
 * selected list and recompose before the button looks selected. A single-item overload wraps a
 * nullable selection into a list and delegates here. A private helper picks the border colour, and
 * any validation error is shown as text below the options.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Any number of selected items may be passed, so this serves both single and multiple choice. Only
 * whether an optionId appears matters, so duplicates in selectedOptionItems change nothing.
 */
@Composable
fun FormOptionPicker(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    selectedOptionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    validationError: Input.ValidationError?,
    painter: Painter = MaterialTheme.icons.check,
    onItemSelected: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit,
) {
    // selectableGroup lets accessibility services treat the buttons as one set of choices rather
    // than unrelated buttons.
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        horizontalAlignment = Alignment.Start,
    ) {
        optionItems.forEach { item ->
            val isSelected = selectedOptionItems.any { it.optionId == item.optionId }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The semantics selected flag exposes the state to screen readers, since the
                // visible change is only the border colour and the icon.
                OutlinedButton(
                    onClick = { onItemSelected(item) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SMIDimens.zero)
                        .semantics { selected = isSelected },
                    shape = RoundedCornerShape(SMIDimens.Radius.dp4),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = MaterialTheme.branding.form.formOptionButtonBackground,
                    ),
                    border = BorderStroke(
                        width = SMIDimens.Stroke.dp1,
                        color = getSelectionColor(isSelected),
                    ),
                ) {
                    Column(
                        modifier = Modifier.padding(SMIDimens.Padding.dp16),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = item.titleItem.title,
                            color = MaterialTheme.branding.form.formOptionButtonText,
                            textAlign = TextAlign.Start,
                        )
                    }
                    // The button content is laid out in a row, so this weighted spacer takes the
                    // leftover width between the title and the icon column.
                    Spacer(modifier = Modifier.weight(1f))
                    // This column stays in the layout even when nothing is drawn in it. End
                    // alignment places the icon at the right edge of the button.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End,
                    ) {
                        if (isSelected) {
                            // The string is resolved inside the selected branch, so only selected
                            // options get an icon with a spoken description.
                            val contentDescription =
                                stringResource(id = R.string.smi_carousel_selected_icon_accessibility)
                            Icon(
                                painter = painter,
                                contentDescription = contentDescription,
                                modifier = Modifier
                                    .width(SMIDimens.Icon.dp24)
                                    .height(SMIDimens.Icon.dp24),
                                tint = MaterialTheme.branding.form.formOptionButtonIcon.tintable(painter),
                            )
                        }
                    }
                }
            }
        }
        // The error is turned into text using the current context. When there is no error, or it
        // maps to no message, nothing is drawn under the options.
        val errorMessage = validationError?.mapToString(LocalContext.current)
        if (errorMessage != null) {
            Text(
                text = errorMessage,
                color = MaterialTheme.branding.form.formOptionTextError,
            )
        }
    }
}

/** Single-selection variant: wraps the optional selected item into a list. */
@Composable
fun FormOptionPicker(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    item: OptionItem.TypedOptionItem.TitleOptionItem?,
    validationError: Input.ValidationError?,
    painter: Painter = MaterialTheme.icons.check,
    onItemSelected: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit,
) {
    // A null item becomes an empty list, so no option shows as selected. A non-null item becomes a
    // one-element list, so at most the option with its optionId shows as selected.
    FormOptionPicker(
        optionItems = optionItems,
        selectedOptionItems = item?.let { listOf(it) } ?: emptyList(),
        validationError = validationError,
        painter = painter,
        onItemSelected = onItemSelected,
    )
}

/**
 * This must be composable because it reads the theme's branding. The selected and unselected
 * states use two different border colours from the form branding.
 */
@Composable
private fun getSelectionColor(selected: Boolean): Color =
    if (selected) {
        MaterialTheme.branding.form.formOptionButtonBorderSelected
    } else {
        MaterialTheme.branding.form.formOptionButtonBorder
    }
