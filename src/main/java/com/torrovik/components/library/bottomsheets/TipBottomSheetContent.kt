/*
 * Builds a bottom sheet body for entering a tip: a header, a large dollar amount, an optional
 * subtitle and a save button. Keystrokes go to a zero-sized text field, are filtered to digits
 * with at most two decimals, and become a Double that is shown centred and reported upward through
 * onAmountChanged. Tapping the amount moves focus to the hidden field, which opens the number
 * keyboard. The keyboard's Done action saves the inner copy of the amount, and the button saves
 * the outer copy, which each edit keeps in step.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in the Compose version the build uses
package com.torrovik.components.library.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.buttons.NoRippleTheme
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

import java.math.BigDecimal

// Digits with an optional decimal point and at most two decimal places.
private val TIP_AMOUNT_REGEX = Regex("\\d+\\.?\\d{0,2}")

/**
 * defaultTipAmount only seeds remembered state on the first composition, so a later change to this
 * argument does not reset the shown amount.
 */
@Composable
fun TipBottomSheetContent(
    title: String,
    buttonLabel: String,
    subtitle: String? = null,
    actionIcon: ActionIcon? = null,
    defaultTipAmount: Double = 0.0,
    onSaveTipsClick: ((Double) -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .background(SliceTheme.colors.background)
            .padding(
                start = SliceTheme.dimens.spacing12,
                top = SliceTheme.dimens.spacing8,
                end = SliceTheme.dimens.spacing12,
                bottom = SliceTheme.dimens.spacing20
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BaseBottomSheetContent(actionIcon = actionIcon, contentTitle = title)
        // Outer copy of the amount, read by the save button; TipInputContent writes it through the
        // trailing lambda on every edit.
        var amount by remember { mutableStateOf(defaultTipAmount) }
        // Passing amount here has effect only once, because TipInputContent remembers its own
        // state without a key.
        TipInputContent(
            defaultTipAmount = amount,
            onSaveTipsClick = { onSaveTipsClick?.invoke(it) }) {
            amount = it
        }

        // The subtitle row is composed only when a subtitle is given.
        subtitle?.let {
            TipSubtitleContent(subtitle = subtitle)
        }

        SaveTipButtonContent(buttonLabel = buttonLabel) {
            onSaveTipsClick?.invoke(amount)
        }
    }
}

@Composable
private fun TipInputContent(
    defaultTipAmount: Double,
    onSaveTipsClick: (Double) -> Unit,
    onAmountChanged: (Double) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Inner copy of the amount, read by the Done action.
    var amount by remember { mutableStateOf(defaultTipAmount) }
    // The text starts at the formatted default and the cursor sits after its last character,
    // because TextFieldValue clamps Int.MAX_VALUE to the text length.
    var inputValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = formatAmount(defaultTipAmount),
                selection = TextRange(Int.MAX_VALUE)
            )
        )
    }

    val keyboardController = LocalSoftwareKeyboardController.current

    // Hidden text field that receives the keyboard input; the amount is shown by TipAmountContent.
    TextField(
        value = inputValue,
        onValueChange = {
            inputValue.let { oldValue ->
                val newInputValue = it.copy(text = formatInputText(oldValue.text, it.text))
                // The filtered text replaces the raw edit while keeping the keyboard's selection;
                // typing "12.345" leaves "12.34".
                inputValue = newInputValue
                // Empty text parses to null and is stored as 0.0, so clearing the field shows
                // "$0.00".
                amount = inputValue.text.toDoubleOrNull() ?: 0.0
                onAmountChanged.invoke(amount)
            }
        },
        modifier = Modifier
            .size(0.dp)
            .focusRequester(focusRequester),
        textStyle = SliceTheme.typography.body15,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = {
            keyboardController?.hide()
            onSaveTipsClick.invoke(amount)
        })
    )


    // A tap first clears any current focus and then focuses the hidden field, so keyboard input
    // lands there.
    TipAmountContent(amount = amount) {
        focusManager.clearFocus()
        focusRequester.requestFocus()
    }
}

@Composable
private fun TipAmountContent(
    amount: Double,
    onClick: () -> Unit
) {
    // The no-ripple theme removes the press ripple from the tappable amount.
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = SliceTheme.dimens.spacing12)
            .clickable(
                onClick = onClick
            )
        // Two decimals in the default locale, so 3.5 shows as "$3.50".
        Text(
            text = "$%.2f".format(amount),
            modifier = modifier,
            color = SliceTheme.colors.content,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = SliceTheme.typography.price48
        )
    }
}

@Composable
private fun TipSubtitleContent(
    subtitle: String
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = SliceTheme.dimens.spacing12)
        .padding(top = SliceTheme.dimens.spacing12)
    Text(
        text = subtitle,
        modifier = modifier,
        color = SliceTheme.colors.contentSubtle,
        textAlign = TextAlign.Center,
        style = SliceTheme.typography.body15
    )
}

@Composable
private fun SaveTipButtonContent(
    buttonLabel: String,
    onClick: () -> Unit
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            top = SliceTheme.dimens.spacing30,
            start = SliceTheme.dimens.spacing12,
            end = SliceTheme.dimens.spacing12
        )
    SliceTextButton(
        text = buttonLabel,
        state = ButtonState.Default,
        style = ButtonStyle.PrimaryShop,
        size = ButtonSize.Default,
        modifier = modifier,
        onClick = onClick
    )
}

/**
 * Going through toString avoids the long binary expansion of BigDecimal(Double). Trailing zeros
 * are stripped, so 2.50 gives "2.5" and 10.0 gives "10", while zero or a negative amount gives an
 * empty field.
 */
private fun formatAmount(amount: Double) =
    if (amount > 0) BigDecimal(amount.toString()).stripTrailingZeros().toPlainString() else ""

// Keeps the valid amount part of the input and rejects a second decimal point.
private fun formatInputText(oldText: String, newText: String): String {
    // Only the first run of digits counts, so "ab12" gives "12" and text without digits gives "".
    val formattedText = TIP_AMOUNT_REGEX.find(newText)?.value ?: ""
    // A point is dropped only if the old text already had one. Old "12" and new "12." keep "12.",
    // while old "12." and new "12.." match "12." and become "12".
    return if (oldText.contains('.') && formattedText.endsWith('.')) {
        formattedText.dropLast(1)
    } else {
        formattedText
    }
}

@Preview
@Composable
private fun TipBottomSheetPreview() {
    // The preview puts nothing inside the theme, so it renders an empty frame.
    SliceAppTheme {

    }
}
