/*
 * Keeps a date form input's value as a formatted string and edits it through a Material date
 * picker dialog. The formatter uses the input's pattern and is set to UTC, matching the picker,
 * which reports dates as UTC-midnight milliseconds. The stored string is parsed back with the same
 * formatter to give the dialog its initial selection. Local state mirrors the input's value, so
 * the button text recomposes after a date is confirmed.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Used when the input carries no date format of its own.
 */
private const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd"

/**
 * A form's date input: a button showing the chosen date (or the hint) that opens a date picker;
 * the date is kept in the input's value, written in the input's date format.
 */
@Composable
internal fun FormDatePickerInput(
    datePickerInput: Input.DatePickerInput,
    validationError: Input.ValidationError?,
) {
    // Keyed on the pattern, so only a different format string builds a new formatter.
    val format = remember(datePickerInput.dateFormat) {
        SimpleDateFormat(datePickerInput.dateFormat ?: DEFAULT_DATE_FORMAT, Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
    // Keyed on the input id, so a different input starts from its own stored value.
    val value = remember(datePickerInput.id) { mutableStateOf(datePickerInput.value) }
    val showPicker = remember { mutableStateOf(false) }
    OutlinedButton(onClick = { showPicker.value = true }, modifier = Modifier.fillMaxWidth()) {
        // The fallback order is the chosen date, then the hint, then the field title.
        Text(text = value.value ?: datePickerInput.hintText ?: datePickerInput.title.title)
    }
    validationError?.mapToString(LocalContext.current)?.let { Text(text = it) }
    if (showPicker.value) {
        // The chosen value takes priority over startDate. Text the formatter can't parse throws
        // inside runCatching, which leaves the picker with no initial selection.
        val initial = (value.value ?: datePickerInput.startDate)?.let { runCatching { format.parse(it)?.time }.getOrNull() }
        // The picker state is created only while the dialog shows, so each opening reads the
        // current value again.
        val state = rememberDatePickerState(initialSelectedDateMillis = initial)
        DatePickerDialog(
            onDismissRequest = { showPicker.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        state.selectedDateMillis?.let { millis ->
                            val date = format.format(Date(millis))
                            // Both copies are updated: the local state redraws the button, and the
                            // input object carries the date to the form. Confirming with no day
                            // picked just closes the dialog.
                            value.value = date
                            datePickerInput.value = date
                        }
                        showPicker.value = false
                    },
                ) { Text(text = stringResource(android.R.string.ok)) }
            },
        ) {
            DatePicker(state = state)
        }
    }
}
