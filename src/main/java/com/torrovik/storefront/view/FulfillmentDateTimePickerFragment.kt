/*
 * Shows a date and time picker dialog for order fulfillment and hands its logic to
 * FulfillmentDateTimePickerViewModel. Callers use showNewInstance, which packs the shipping type,
 * minimum minutes, shop openings, timezone, selected date and flags into the argument bundle. Both
 * setArguments and onCreateDialog forward that bundle to the view model, which then builds the
 * dialog. The host context must implement the view model's listener and is handed to it in
 * onAttach. The fragment also offers factory methods for a DatePickerDialog, an AlertDialog
 * builder and a Calendar, so dialogs and calendars are created through this fragment.
 */
package com.torrovik.storefront.view

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torrovik.remote.models.shop.Opening
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.viewmodels.FulfillmentDateTimePickerViewModel
import java.util.Calendar
import java.util.TimeZone

class FulfillmentDateTimePickerFragment : DialogFragment() {
    /**
     * The view model is created with the fragment instance and keeps a reference to it.
     */
    private var viewModel = FulfillmentDateTimePickerViewModel(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // Dialog creation cannot go on without the bundle. It throws instead of building a dialog
        // with no data.
        val arguments = arguments ?: throw NullPointerException("FulfillmentDateTimePickerFragment should never be started without arguments")

        // The bundle is forwarded again here, so the view model holds it at dialog creation even
        // if setArguments ran earlier.
        viewModel.setArguments(arguments)

        return viewModel.createDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast only checks the type. A host that does not implement the listener fails
            // here, and the error is rethrown with a clearer message.
            context as FulfillmentDateTimePickerViewModel.FulfillmentDateTimePickerListener
            viewModel.onAttach(context)
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement FulfillmentDateTimePickerListener")
        }
    }

    override fun setArguments(arguments: Bundle?) {
        super.setArguments(arguments)

        // A null bundle is ignored, so the view model keeps any arguments it already had.
        arguments?.also { viewModel.setArguments(it) }
    }

    fun createDatePickerDialog(year: Int, month: Int, day: Int): DatePickerDialog {
        // The view model is passed as the date-set listener, so it must implement
        // DatePickerDialog.OnDateSetListener. The month follows Calendar's zero-based numbering.
        return DatePickerDialog(requireActivity(), viewModel, year, month, day)
    }

    fun createAlertDialogBuilder(): AlertDialog.Builder {
        return AlertDialog.Builder(activity)
    }

    fun createCalendar(timezone: TimeZone): Calendar {
        return Calendar.getInstance(timezone)
    }

    companion object {
        /**
         * Each value is stored under a fixed key. The openings go in as a parcelable array, which
         * requires Opening to be Parcelable.
         */
        fun showNewInstance(
            shippingType: ShippingType,
            minimumShippingMinutes: Int,
            shopOpenings: Array<Opening>,
            timezone: String,
            selectedDate: Long,
            dateChosen: Boolean,
            asapAvailable: Boolean,
            fragmentManager: FragmentManager,
            fragmentTag: String = "date_picker"
        ) {
            val fragment = FulfillmentDateTimePickerFragment()
            val arguments = Bundle()
            arguments.putSerializable("shipping_type", shippingType)
            arguments.putInt("shipping_minutes", minimumShippingMinutes)
            arguments.putParcelableArray("shop_openings", shopOpenings)
            arguments.putString("shop_timezone", timezone)
            arguments.putLong("selected_date", selectedDate)
            arguments.putBoolean("date_chosen", dateChosen)
            arguments.putBoolean("asap_available", asapAvailable)
            fragment.arguments = arguments
            fragment.show(fragmentManager, fragmentTag)
        }

        fun showNewInstance(
            shopHours: ShopHours,
            cartManager: CartManager,
            fragmentManager: FragmentManager,
            asapAvailable: Boolean
        ) {
            // Takes its values from the cart and shop hours. When the cart has no delivery time,
            // the selected date is 0, and dateChosen always starts as false.
            showNewInstance(
                shippingType = cartManager.shippingType,
                minimumShippingMinutes = cartManager.getMinimumShippingMinutes(),
                shopOpenings = shopHours.openings.toTypedArray(),
                timezone = shopHours.timezone,
                selectedDate = cartManager.getDeliveryTime()?.time ?: 0,
                dateChosen = false,
                asapAvailable = asapAvailable,
                fragmentManager = fragmentManager
            )
        }
    }
}
