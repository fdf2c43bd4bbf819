/*
 * Shows two number pickers side by side: month 1 to 12, and year from the current year to 20 years
 * ahead. show() first copies any valid date already in the field into the pickers. OK passes the
 * picked pair to onDateSet, and Cancel does nothing. Instances come only from create().
 */
package com.torrovik.storefront.widget

import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar
import java.util.Locale

/**
 * Picks a card's expiry month and year and writes them into its ExpirationDateEditText as MMYY.
 * With the focus-on-next-view flag set, focus then moves on from the field.
 */
class ExpirationDateDialog private constructor(
    activity: Activity,
    private val editText: ExpirationDateEditText
) : AlertDialog(activity) {

    private var focusOnNextView = false
    private val monthPicker = NumberPicker(activity).apply {
        minValue = 1
        maxValue = 12
    }
    private val yearPicker = NumberPicker(activity).apply {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        minValue = currentYear
        maxValue = currentYear + MAXIMUM_YEARS_AHEAD
        // Stops the year wheel from wrapping, so scrolling past the last year does not jump back
        // to the current year.
        wrapSelectorWheel = false
    }

    init {
        setView(LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(monthPicker)
            addView(yearPicker)
        })
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok)) { _, _ -> onDateSet() }
        setButton(BUTTON_NEGATIVE, activity.getString(android.R.string.cancel)) { _, _ -> }
    }

    override fun show() {
        // Opens on the date already in the field, if it has one.
        editText.month?.takeIf { it in 1..12 }?.let { monthPicker.value = it }
        // The field's year is read as two digits in the current century. With minValue 2024 and a
        // year of 27 this gives 2027. A result outside the picker's range, such as 2023, leaves
        // the picker unchanged.
        editText.year?.let { year ->
            (yearPicker.minValue / 100 * 100 + year).takeIf { it in yearPicker.minValue..yearPicker.maxValue }
                ?.let { yearPicker.value = it }
        }
        super.show()
    }

    fun setFocusOnNextViewFlag(focusOnNextView: Boolean) {
        this.focusOnNextView = focusOnNextView
    }

    private fun onDateSet() {
        // Month 3 and year 2027 give "0327". Locale.US keeps the digits ASCII whatever the device
        // locale.
        editText.setText(String.format(Locale.US, "%02d%02d", monthPicker.value, yearPicker.value % 100))
        if (focusOnNextView) {
            editText.focusNextView()
        }
    }

    companion object {
        private const val MAXIMUM_YEARS_AHEAD = 20

        fun create(activity: Activity, editText: ExpirationDateEditText): ExpirationDateDialog =
            ExpirationDateDialog(activity, editText)
    }
}
