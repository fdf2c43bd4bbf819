/*
 * Thin wrapper over the Material3 Button that takes its label as a string and exposes styling
 * options, all defaulting to Material3's button defaults and the ambient text style.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/** A filled button that shows [actionText] and runs [onClick] when tapped. */
@Composable
internal fun ActionButton(
    actionText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    textStyle: TextStyle = LocalTextStyle.current,
    textPadding: PaddingValues = PaddingValues(),
    border: BorderStroke? = null,
    shape: Shape = ButtonDefaults.shape,
) {
    // modifier, colors, border and shape style the Button itself; a null border draws none.
    Button(onClick = onClick, modifier = modifier, colors = colors, border = border, shape = shape) {
        // textPadding is added around the label inside the Button's own content padding, so the
        // default PaddingValues() adds nothing.
        Text(text = actionText, style = textStyle, modifier = Modifier.padding(textPadding))
    }
}
