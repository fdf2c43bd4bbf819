/*
 * Drives a two-step fulfillment picker: first a date dialog, then a list of times for the chosen
 * date. setArguments reads the shop time zone, openings, shipping type, shipping minutes, selected
 * date and flags from a Bundle. When a date was already chosen, onAttach asks TimePickerMapper for
 * the slot labels, and createDialog then shows either the date picker or that time list. Picking a
 * date opens a new fragment instance carrying that date with dateChosen true, which shows the time
 * step. A picked time or ASAP is reported to the hosting context through
 * FulfillmentDateTimePickerListener; setArguments must run before onAttach for times to be
 * computed.
 */
package com.torrovik.storefront.viewmodels

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.widget.DatePicker
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.exceptions.OpeningHoursException
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.getDisplayName
import com.torrovik.core.util.hasSameDisplayTime
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.remote.models.shop.Opening
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.mappers.timepicker.TimePickerMapper
import com.torrovik.storefront.util.containsIgnoringCase
import com.torrovik.storefront.view.FulfillmentDateTimePickerFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Serves as the date dialog's set listener, the date picker's change listener and the click
 * listener for both the time list rows and its OK button, so every user choice returns to this one
 * object.
 */
class FulfillmentDateTimePickerViewModel(private val fragment: FulfillmentDateTimePickerFragment) :
    DatePickerDialog.OnDateSetListener,
    DatePicker.OnDateChangedListener,
    DialogInterface.OnClickListener {
    private lateinit var shopTimezone: TimeZone
    private lateinit var openings: Array<Opening>
    /**
     * Must be nonzero; setArguments rejects zero.
     */
    private var shippingMinutes: Int = 0
    /**
     * Held in the shop time zone; null when the argument was 0, meaning no date has been picked
     * yet.
     */
    private var selectedDate: Calendar? = null
    private var argumentsSet = false
    /**
     * Chooses which dialog createDialog builds: the time list when true and a date is set,
     * otherwise the date picker.
     */
    private var dateChosen = false
    /**
     * Display labels for the time list, filled by onAttach; null until a chosen date has been
     * mapped.
     */
    var openingTimes: Array<String>? = null
    /**
     * Row preselected in the time list, and the row the OK button confirms.
     */
    private var selectedTimeIndex: Int = 0
    private lateinit var shippingType: ShippingType
    private var listener: FulfillmentDateTimePickerListener? = null
    private var context: Context? = null
    private var asap: String = "ASAP"
    private var asapAvailable: Boolean = true

    interface FulfillmentDateTimePickerListener {
        fun onAsapSelected()
        fun onDateTimeSet(selectedDateTime: Calendar)
    }

    /**
     * Stores the context, takes the localized ASAP label and, in the time step, computes the
     * labels and preselected row that createDialog shows.
     */
    fun onAttach(context: Context) {
        this.context = context
        // The hosting context must implement FulfillmentDateTimePickerListener, or this cast
        // throws ClassCastException.
        this.listener = context as FulfillmentDateTimePickerListener
        this.asap = context.getString(R.string.order_fulfillment_picker_asap)

        val initialSelectDate = selectedDate
        val resources = context.resources
        // Only the time step needs slot labels; the date step leaves openingTimes null.
        if (dateChosen && initialSelectDate != null) {
            // If the mapper throws, the failure is logged and openingTimes and selectedTimeIndex
            // keep their earlier values.
            runCatching {
                val deviceTimezone = deviceTimeZone
                val asapAvailable = asapAvailable

                Triple(openings.toList(), deviceTimezone, resources).let { (openingsList, timeZone, res) ->
                    TimePickerMapper.getAvailableTimes(
                        resources = res,
                        selectedDate = initialSelectDate,
                        deviceTimeZone = timeZone,
                        asapAvailable = asapAvailable,
                        shopTimezone = shopTimezone,
                        openings = openingsList,
                        unavailableSlots = emptyList(),
                        shippingType = shippingType,
                        shippingMinutes = shippingMinutes,
                        now = fragment.createCalendar(shopTimezone),
                    ).run {
                        this@FulfillmentDateTimePickerViewModel.selectedTimeIndex = selectedTimeIndex
                        // Only the slot names are kept. They become the rows of the choice list.
                        this@FulfillmentDateTimePickerViewModel.openingTimes = openingTimes?.map { it.name }?.toTypedArray()
                    }
                }
            }.onFailure { Log.e(TAG, "Could not compute available times", it) }
        }
    }

    private fun getStorefrontAnalytics(): StorefrontAnalytics? {
        val activity = fragment.activity
        return if (activity is StorefrontActivity) activity.storefrontAnalytics else null
    }

    private val deviceTimeZone: TimeZone
        get() = TimeZone.getDefault()

    /**
     * Returns an empty string when the shop and device zones show the same clock time, so a zone
     * label appears only when they differ.
     */
    fun getTimeZone(now: Date): String {
        val deviceTimezone = deviceTimeZone
        return if (shopTimezone.hasSameDisplayTime(deviceTimezone)) "" else shopTimezone.getDisplayName(now)
    }

    fun setArguments(arguments: Bundle) {
        // Only the first call takes effect, so later bundles cannot overwrite state that onAttach
        // and createDialog already rely on.
        if (argumentsSet) return

        val selectedDate = arguments.getLong(ARG_SELECTED_DATE)
        try {
            shopTimezone = BackwardCompat.getTimeZone(arguments.getString(ARG_SHOP_TIMEZONE)!!)
        } catch (e: KotlinNullPointerException) {
            throw IllegalArgumentException("Timezone must be set in arguments for ${TAG}")
        }

        try {
            openings = arguments.getParcelableArray(ARG_SHOP_OPENINGS)!! as Array<Opening>
        } catch (e: KotlinNullPointerException) {
            throw IllegalArgumentException("Shop openings must be set in arguments for ${TAG}")
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("Shop openings must be an Array of Openings in arguments for ${TAG}")
        }

        try {
            shippingType = arguments.getSerializable(ARG_SHIPPING_TYPE)!! as ShippingType
        } catch (e: KotlinNullPointerException) {
            throw IllegalArgumentException("Shipping type must be set in arguments for ${TAG}")
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("Shipping type must be an instance of ShippingType in arguments for ${TAG}")
        }

        shippingMinutes = arguments.getInt(ARG_SHIPPING_MINUTES)
        // Zero counts as missing, because getInt returns 0 for an absent key.
        if (shippingMinutes == 0) {
            throw IllegalArgumentException("Shipping minutes must be set in arguments for ${TAG}")
        }

        // A stored 0 means no date; any other value is placed into a calendar in the shop time
        // zone.
        if (selectedDate == 0L) {
            this.selectedDate = null
        } else {
            this.selectedDate = fragment.createCalendar(shopTimezone).apply {
                timeInMillis = selectedDate
            }
        }
        dateChosen = arguments.getBoolean(ARG_DATE_CHOSEN)

        // Defaults to true when the key is absent.
        asapAvailable = arguments.getBoolean(ARG_ASAP_AVAILABLE, true)

        this.argumentsSet = true
    }

    /**
     * Builds the time list when a date is chosen, otherwise a date picker limited to one week
     * ahead.
     */
    fun createDialog(): AlertDialog {
        val selectedDate = selectedDate
        if (selectedDate != null && dateChosen) {
            val analytics = getStorefrontAnalytics()
            selectedDate?.also {
                // Records an analytics event when the shop zone differs from the device zone;
                // nothing is sent outside StorefrontActivity, since analytics is then null.
                if (shopTimezone != deviceTimeZone) {
                    analytics?.onClickedScheduleOrderInDifferentTimeZone()
                }
            }

            // The OK button and the list rows both call onClick on this object; Cancel only
            // dismisses.
            return fragment.createAlertDialogBuilder()
                .setCancelable(true)
                .setPositiveButton(R.string.fragment_btn_ok, this)
                .setNegativeButton(R.string.fragment_btn_cancel) { dialogInner, _ -> dialogInner.dismiss() }
                .setTitle(
                    when (shippingType) {
                        ShippingType.DELIVERY -> R.string.select_delivery_time
                        else -> R.string.select_pickup_time
                    }
                )
                .setSingleChoiceItems(openingTimes as Array<CharSequence>?, selectedTimeIndex, this)
                .create()
        } else {
            // Without a selected date, the picker opens on the fragment's calendar for the shop
            // zone, the same calendar onAttach passes to the mapper as now.
            val date = selectedDate ?: fragment.createCalendar(shopTimezone)
            val year = date.get(Calendar.YEAR)
            val month = date.get(Calendar.MONTH)
            val day = date.get(Calendar.DAY_OF_MONTH)

            val datePicker = fragment.createDatePickerDialog(year, month, day)

            val minDate = fragment.createCalendar(shopTimezone)
            datePicker.datePicker.minDate = minDate.timeInMillis

            // The upper bound is seven days after the lower bound, so only that week can be
            // picked.
            minDate.add(Calendar.WEEK_OF_YEAR, 1)
            datePicker.datePicker.maxDate = minDate.timeInMillis

            // ASAP is offered only once a date has been selected and the arguments allow it.
            if (this.selectedDate != null && asapAvailable) {
                datePicker.setButton(DialogInterface.BUTTON_NEUTRAL, asap) { _, _ ->
                    listener?.onAsapSelected()
                }
            }
            // Reacting to changes means a single tap on a day completes the date step, without an
            // OK press.
            datePicker.datePicker.setOnDateChangedListener(this)

            return datePicker
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Returns when which equals selectedTimeIndex, so tapping the preselected row does
        // nothing. BUTTON_POSITIVE is negative, so OK passes through and confirms that stored row.
        if (!(which != selectedTimeIndex)) return

        val calendar = selectedDate
        // selectedDate is non-null here because createDialog shows the time list only when a date
        // is set.
        with(calendar as Calendar) {
            timeZone = shopTimezone
            val openingTimes = openingTimes ?: return
            val index = if (which == DialogInterface.BUTTON_POSITIVE) selectedTimeIndex else which
            // For example, "9:30 PM" splits into ["9", "30", "PM"], giving hour 9 + 12 = 21 and
            // minute 30; "12:15 AM" gives 12 − 12 = 0, and "12:00 PM" stays 12.
            val selectedTime = openingTimes[index].split(':', ' ')

            // A label with fewer than three parts, such as a one-word entry, is treated as the
            // ASAP choice.
            if (selectedTime.size < 3) {
                listener?.onAsapSelected()
            } else {
                // Convert the 12-hour display time to an hour of day
                val hour = selectedTime[0].toInt() +
                        if (selectedTime[0] == "12" && selectedTime[2] == "AM") -12 else if (selectedTime[0] == "12" && selectedTime[2] != "AM" || selectedTime[2] == "AM") 0 else 12
                // Example: with labels ["11:00 PM", "12:00 AM", "1:00 AM"], the last midnight
                // entry is at index 1, so picking index 2 moves the date one day ahead and sets
                // 01:00.
                val midnightHourIndex = this@FulfillmentDateTimePickerViewModel.openingTimes?.indexOfLast { it.containsIgnoringCase(MIDNIGHT_HOUR) }

                // Times listed from midnight on fall on the next day
                if (midnightHourIndex != null && midnightHourIndex != -1 && midnightHourIndex <= index) {
                    add(Calendar.DAY_OF_YEAR, 1)
                }
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, selectedTime[1].toInt())
                // The listener receives this same calendar object, already moved to the chosen
                // day, hour and minute.
                listener?.onDateTimeSet(this)
            }
            dialog?.dismiss()
        }
    }

    /**
     * Returns midnight in the shop zone on the given date. It throws OpeningHoursException when no
     * opening of the current shipping type matches that weekday or that exact date.
     */
    private fun createValidDate(year: Int, month: Int, dayOfMonth: Int): Calendar {
        return fragment.createCalendar(shopTimezone).apply {
            set(year, month, dayOfMonth, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.let { date ->
            val weekDay = date.get(Calendar.DAY_OF_WEEK)
            val formattedTime = SimpleDateFormat(SHORT_DATE_FORMAT, Locale.US).apply { timeZone = shopTimezone }.format(date.time)

            // An opening matches on its weekday number or on an effectiveDate string equal to the
            // date in yyyy-MM-dd, both judged in the shop zone.
            openings.firstOrNull { (shippingType == it.openFor && it.dayOfWeek?.value == weekDay) ||
                    (shippingType == it.openFor && it.effectiveDate == formattedTime) }
                ?: throw OpeningHoursException("No $shippingType opening hours on weekday: $weekDay")
            date
        }
    }

    /**
     * Validates the picked date, then opens a fresh picker fragment in the time step for it; an
     * invalid date shows an error instead.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        try {
            // If the picked day and year equal the current selectedDate, that calendar is reused;
            // otherwise the new midnight date is used. A null selectedDate never equals, so the
            // new date is taken.
            val correctedDate: Calendar =
                (createValidDate(year, month, dayOfMonth)
                    .takeIf { it.get(Calendar.DAY_OF_YEAR) != selectedDate?.get(Calendar.DAY_OF_YEAR) || it.get(Calendar.YEAR) != selectedDate?.get(Calendar.YEAR) }
                    ?: selectedDate)!!

            // The true argument sets dateChosen, so the new instance builds the time list for
            // correctedDate.
            FulfillmentDateTimePickerFragment.showNewInstance(
                shippingType,
                shippingMinutes,
                openings,
                shopTimezone.id,
                correctedDate.timeInMillis,
                true,
                asapAvailable,
                fragment.requireActivity().supportFragmentManager,
                TAG_TIME_PICKER
            )
        } catch (e: OpeningHoursException) {
            // The error is shown only if onAttach has stored a context; the message text depends
            // on the shipping type.
            context?.let { context ->
                AlertReceiverActions.displayError(
                    context,
                    when (shippingType) {
                        ShippingType.DELIVERY -> R.string.error_invalid_delivery_date
                        else -> R.string.error_invalid_pickup_date
                    }
                )
            }
            val TAG = TAG
            val error = e.message
            Log.e(TAG, error ?: "error has no message")
        }
    }

    /**
     * Any change to the picker's date finishes the date step: onDateSet opens the time step, and
     * this dialog closes.
     */
    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        onDateSet(view, year, monthOfYear, dayOfMonth)
        fragment.dismiss()
    }

    companion object {
        const val ARG_DATE_CHOSEN = "date_chosen"
        const val ARG_SHIPPING_TYPE = "shipping_type"
        const val ARG_SHIPPING_MINUTES = "shipping_minutes"
        const val ARG_SHOP_OPENINGS = "shop_openings"
        const val ARG_SELECTED_DATE = "selected_date"
        const val ARG_SHOP_TIMEZONE = "shop_timezone"
        const val ARG_ASAP_AVAILABLE = "asap_available"
        const val TAG_DATE_PICKER = "date_picker"
        const val TAG_TIME_PICKER = "time_picker"
        /**
         * Matches the format compared against Opening.effectiveDate in createValidDate; it is
         * formatted in Locale.US.
         */
        const val SHORT_DATE_FORMAT = "yyyy-MM-dd"
        /**
         * Case-insensitive marker in the time labels; entries at or after its last match fall on
         * the next day.
         */
        const val MIDNIGHT_HOUR = "12:00 AM"

        private val TAG = FulfillmentDateTimePickerViewModel::class.java.simpleName
    }
}
