/*
 * Turns the field into a month/year expiry entry that accepts MMYY or MMYYYY digits, up to six.
 * Text edits run through the TextWatcher callbacks, which pad a single leading digit, mark the
 * month boundary with a span, move focus once a valid date is complete and report the parsed month
 * and year to dateChangedListener. The month and year getters parse the raw text on every read,
 * and validity is judged against the month and two-digit year captured at construction. An
 * optional dialog can replace the soft keyboard; clicks and focus gains open it, and losing focus
 * or detaching closes it. Autofill converts the text to and from a date value.
 */
package com.torrovik.storefront.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.autofill.AutofillValue
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText
import com.torrovik.storefront.view.SlashSpan
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ExpirationDateEditText : TextInputEditText, TextWatcher, View.OnClickListener {
    /**
     * Captured once at construction, so a field kept alive across a month or year boundary keeps
     * judging dates against the old values.
     */
    private val currentMonth: Int
    private val currentTwoDigitYear: Int
    var dateChangedListener: OnDateChangedListener? = null
    private var expirationDateDialog: ExpirationDateDialog? = null
    private var useExpirationDateDialog: Boolean = false
    private var clickListener: View.OnClickListener? = null
    /**
     * Set in onTextChanged and read in afterTextChanged, so it says whether the edit now being
     * handled inserted more characters than it removed.
     */
    private var changeWasAddition: Boolean = false

    /**
     * The first two characters, or null when fewer than two are present or they are not digits.
     */
    val month: Int?
        get() {
            if (string.length < 2) {
                return null
            }

            val monthString = string.substring(0, 2)
            return monthString.toIntOrNull()
        }

    val year: Int?
        get() {
            val string = string
            // Only texts of exactly four or six characters yield a year; in both cases only the
            // last two digits are parsed, so "072027" gives 27.
            var year: Int
            try {
                year = when (string.length) {
                    4 -> {
                        val yearString = string.substring(2)
                        Integer.parseInt(yearString)
                    }
                    6 -> {
                        val yearString = string.substring(4)
                        Integer.parseInt(yearString)
                    }
                    else -> {
                        return null
                    }
                }
            } catch (e: NumberFormatException) {
                return null
            }

            // a year just behind the current one is shifted by a century when it stays within the allowed range
            if (year < currentTwoDigitYear) {
                // Example: with the current year 90, an entered 05 gives 105 + ... 5 + 100 - 90 =
                // 15, within 20, so it becomes 105; with the current year 25, an entered 03 gives
                // 78 and stays 3.
                if (year + 100 - currentTwoDigitYear <= MAXIMUM_VALID_YEAR_DIFFERENCE) {
                    year += 100
                }
            }
            return year
        }

    private val string: String
        get() = text?.toString().orEmpty()

    interface OnDateChangedListener {
        fun onDateChanged(month: Int?, year: Int?)
    }

    constructor(context: Context) : super(context) {
        val date = Calendar.getInstance()
        currentMonth = date.get(Calendar.MONTH) + 1
        currentTwoDigitYear = date.get(Calendar.YEAR) % 100

        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val date = Calendar.getInstance()
        currentMonth = date.get(Calendar.MONTH) + 1
        currentTwoDigitYear = date.get(Calendar.YEAR) % 100

        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val date = Calendar.getInstance()
        currentMonth = date.get(Calendar.MONTH) + 1
        currentTwoDigitYear = date.get(Calendar.YEAR) % 100

        init()
    }

    /**
     * The dialog flag is still false here, so the keyboard and cursor start enabled until
     * useDialogForExpirationDateEntry changes them.
     */
    private fun init() {
        inputType = InputType.TYPE_CLASS_NUMBER

        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        addTextChangedListener(this)

        showSoftInputOnFocus = !useExpirationDateDialog

        isCursorVisible = !useExpirationDateDialog
        // Registers this view as the real click handler; outside callers go through the overridden
        // setOnClickListener and are chained from onClick.
        super.setOnClickListener(this)
    }

    /**
     * The dialog is created on every call, even when useDialog is false, so focus changes can
     * still reach it through onFocusChanged's null check.
     */
    fun useDialogForExpirationDateEntry(activity: Activity, useDialog: Boolean) {
        expirationDateDialog = ExpirationDateDialog.create(activity, this)
        this.useExpirationDateDialog = useDialog

        showSoftInputOnFocus = !useDialog

        isCursorVisible = !useExpirationDateDialog
    }

    fun closeDialogAfterDateSet(focusOnNextView: Boolean) {
        expirationDateDialog?.setFocusOnNextViewFlag(focusOnNextView)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        clickListener = l
    }

    /**
     * The keyboard is hidden before the dialog opens so the two do not cover the screen together;
     * any external click listener still runs afterwards.
     */
    override fun onClick(v: View) {
        if (useExpirationDateDialog) {
            closeSoftKeyboard()
            expirationDateDialog?.show()
        }

        if (clickListener != null) {
            clickListener!!.onClick(v)
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        // Without a dialog there is nothing to show or dismiss, whatever the flag says.
        val dialog = expirationDateDialog ?: return

        if (focused && useExpirationDateDialog) {
            closeSoftKeyboard()
            dialog.show()
        } else if (useExpirationDateDialog) {
            dialog.dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        expirationDateDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        super<TextInputEditText>.onTextChanged(s, start, before, count)
        // Example: typing a digit gives count 1 and before 0, an addition; deleting gives count 0
        // and before 1, not an addition.
        changeWasAddition = count > before
    }

    override fun afterTextChanged(s: Editable) {
        // Only a typed first digit of 2 to 9 is padded, because no month starts with it; "5"
        // becomes "05" while "1" waits for a second digit. Deleting back to one character does not
        // pad.
        if (changeWasAddition && s.length == 1 && Character.getNumericValue(s[0]) >= 2) {
            prependLeadingZero(s)
        }

        // Old spans are cleared first so repeated edits do not pile up markers on the same text.
        for (span in s.getSpans(0, s.length, SlashSpan::class.java)) {
            s.removeSpan(span)
        }

        addDateSlash(s)

        // A cursor at 4 after text ending in "20" may be the start of a four-digit year such as
        // "122025", so focus waits; "1227" at 4 or any valid six-character text moves on.
        if ((selectionStart == 4 && !s.toString().endsWith("20") ||
            selectionStart == 6) && isValid(month, year)
        ) {
            focusNextView()
        }

        if (dateChangedListener != null) {
            dateChangedListener!!.onDateChanged(month, year)

            // The dialog is closed on a valid date only when a listener is set, since this block
            // is skipped otherwise.
            if (isValid(month, year)) {
                expirationDateDialog?.dismiss()
            }
        }
    }

    private fun prependLeadingZero(s: Editable) {
        val firstDigit = s.first()
        // Replace and append are separate edits, and each reruns this watcher; neither nested pass
        // pads again, because the replace is not an addition and the append leaves two characters.
        s.replace(0, 1, "0").append(firstDigit)
    }

    private fun addDateSlash(s: Editable) {
        // The span covers the second character, the last month digit, and needs at least two
        // characters to exist.
        if (2 <= s.length) {
            s.setSpan(
                SlashSpan(),
                1,
                2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    @SuppressLint("WrongConstant")
    fun focusNextView(): View? {
        // With a Go action the field is the last step of the form, so focus is left where it is
        // and null is returned.
        if (imeActionId == EditorInfo.IME_ACTION_GO) {
            return null
        }

        var focusSearch: View?

        try {
            // first try to find the next View in focus order
            focusSearch = focusSearch(FOCUS_FORWARD)
        } catch (e: IllegalArgumentException) {
            // fall back to the next View down
            focusSearch = focusSearch(FOCUS_DOWN)
        }

        // Returns the view only when it actually accepted focus, otherwise null.
        if (focusSearch != null && focusSearch.requestFocus()) {
            return focusSearch
        }

        return null
    }

    private fun closeSoftKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun isValid(month: Int?, year: Int?): Boolean {
        if (month == null || year == null) {
            return false
        }

        // Checks only that the month lies in 1 to 12 and, for the current two-digit year, that it
        // is not before the current month.
        return !(month < 1 || month > 12) && (year != currentTwoDigitYear || month >= currentMonth)
    }

    override fun getAutofillType(): Int {
        return View.AUTOFILL_TYPE_DATE
    }

    override fun getAutofillValue(): AutofillValue {
        val calendar = Calendar.getInstance()
        // Example: in 2025 the century is 2025 - 25 = 2000, and a stored year of 27 becomes 2027.
        val century = calendar.get(Calendar.YEAR) - currentTwoDigitYear
        calendar.clear()
        // The two-digit (or +100) year is added to the current century; a missing year becomes 0
        // and a missing month becomes January.
        calendar.set(Calendar.YEAR, year?.let { century + it } ?: 0)
        calendar.set(Calendar.MONTH, (month ?: 1) - 1)

        return AutofillValue.forDate(calendar.timeInMillis)
    }

    override fun autofill(value: AutofillValue) {
        if (!value.isDate) {
            return
        }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = value.dateValue

        // Produces six characters such as "072027", which the year getter reads through its
        // six-character branch.
        val format = SimpleDateFormat("MMyyyy", Locale.US)
        setText(format.format(calendar.time))
    }

    companion object {
        const val MAXIMUM_VALID_YEAR_DIFFERENCE = 20
    }
}
