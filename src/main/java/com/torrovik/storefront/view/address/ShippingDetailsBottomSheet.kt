/*
 * Shows a bottom sheet that lists a current-location entry and saved addresses, and carries out
 * the actions its ShippingDetailsViewModel emits. The view model is made in onCreate and bound to
 * the layout in onCreateView, and its actions are observed from onViewCreated, so these steps
 * depend on that order. Actions can open the address editor, request location permissions, close
 * the sheet, or push a new address list, after which the sheet's peek height is reset to its
 * measured height. Answers come back through onRequestPermissionsResult and onActivityResult and
 * are handed to the view model.
 */
package com.torrovik.storefront.view.address

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.storefront.view.general.adapter.RecyclerItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentShippingDetailsBottomSheetBinding
import com.torrovik.storefront.models.address.CurrentLocationItem
import com.torrovik.storefront.models.address.SavedAddressItem
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.EditAddressActivity
import com.torrovik.storefront.view.general.GeneralBottomSheetDialogFragment
import com.torrovik.storefront.view.general.adapter.MultiSectionRecyclerBindableAdapter
import com.torrovik.storefront.viewmodels.address.ShippingDetailsViewModel
import com.torrovik.storefront.viewmodels.util.FindMeHandler

class ShippingDetailsBottomSheet : GeneralBottomSheetDialogFragment<ShippingDetailsViewModel>() {
    private lateinit var binding: FragmentShippingDetailsBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model and its FindMeHandler are only set when the storefront application is
        // available; otherwise nothing is assigned here and later viewModel?. calls do nothing.
        storefrontApplication?.let { app ->
            viewModel = ViewModelProvider(
                this,
                ShippingDetailsViewModel.viewModelFactory(app)
            ).get(ShippingDetailsViewModel::class.java).apply {
                storefrontActivity?.let {
                    // The handler gets the activity, this view model, the screen's analytics
                    // location and the feature flag manager; it is skipped when no storefront
                    // activity is available, and onDetach clears it again.
                    findMeHandler = FindMeHandler(
                        it, this, ApplicationLocation.AddressOrderManagementScreen, app.featureFlagManager
                    )
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.run {
                // Opens the sheet fully expanded instead of at its collapsed height.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return DataBindingUtil.inflate<FragmentShippingDetailsBottomSheetBinding>(
            inflater,
            R.layout.fragment_shipping_details_bottom_sheet,
            container,
            false
        ).apply {
            viewModel = this@ShippingDetailsBottomSheet.viewModel
            lifecycleOwner = viewLifecycleOwner

            // Each item class maps to its own row layout: CurrentLocationItem rows use
            // listitem_current_location and SavedAddressItem rows use listitem_address.
            savedAddress.adapter = MultiSectionRecyclerBindableAdapter(
                mapOf(
                    CurrentLocationItem::class to R.layout.listitem_current_location,
                    SavedAddressItem::class to R.layout.listitem_address
                )
            )
            // With no item animator, a resubmitted list swaps rows in place without change
            // animations.
            savedAddress.itemAnimator = null

            // Kept so action handling can reach the list adapter later; it is only set once
            // onCreateView has run, so actions must be handled after that, as onViewCreated does.
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the fragment itself as owner, not viewLifecycleOwner.
        viewModel?.actions?.clearAndObserve(this, { action ->
            when (action) {
                is ShippingDetailsViewModel.Action.CloseSheet -> dismiss()
                is ShippingDetailsViewModel.Action.StartEditAddressActivity -> activity?.let {
                    // The editor is started with null as its second argument; its result arrives
                    // in onActivityResult under REQUEST_CODE_ADDRESS.
                    startActivityForResult(
                        EditAddressActivity.newIntent(it, null),
                        REQUEST_CODE_ADDRESS
                    )
                }

                is ShippingDetailsViewModel.Action.AddressesLoaded -> {
                    (binding.savedAddress.adapter
                            as? MultiSectionRecyclerBindableAdapter<RecyclerItem<Long>>)
                        ?.submitList(action.savedAddresses)
                    // A new list can change the content height, so the peek height is recomputed
                    // after every submit.
                    updateSheetHeight()
                }

                is ShippingDetailsViewModel.Action.LocationPermissionRequested -> {
                    // Fine and coarse location are asked for together; the answer arrives in
                    // onRequestPermissionsResult under REQUEST_PERMISSION_LOCATION.
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        REQUEST_PERMISSION_LOCATION
                    )
                }

                //noop
                is ShippingDetailsViewModel.Action.None -> {}
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        // The view model can outlive this fragment, so the handler, which holds the activity, is
        // dropped when the fragment detaches.
        viewModel?.findMeHandler = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_PERMISSION_LOCATION -> {
                // Only the first result is checked, which is ACCESS_FINE_LOCATION given the order
                // requested above; an empty array, as after a cancelled request, grants nothing.
                if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    viewModel?.onLocationPermissionGranted()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Both address request codes are accepted; only an OK result carrying an Address under
        // extra_address_parcel reaches the view model, and a missing extra returns silently.
        if ((requestCode == REQUEST_CODE_ADDRESS) || (requestCode == REQUEST_CODE_ADDRESS_NEW)) {
            if (resultCode == Activity.RESULT_OK) {
                val address = intent?.getParcelableExtra<Address>("extra_address_parcel")
                    ?: return

                viewModel?.onAddressAdded(address)
            }
        }
    }

    private fun updateSheetHeight() {
        // Does nothing if the dialog is not a BottomSheetDialog or the Material sheet view cannot
        // be found.
        val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) ?: return

        // Posting defers the read until after the pending layout pass, so the height reflects the
        // newly submitted list rather than the previous one.
        bottomSheet.post {
            // Setting the peek height to the full sheet height makes the collapsed state show all
            // the content, e.g. a sheet measured at 900 px peeks at 900 px.
            bottomSheetDialog.behavior.peekHeight = bottomSheet.height

            // Asks the view two levels above the sheet to lay out again so the new peek height is
            // applied.
            bottomSheet.parent.parent.requestLayout()
        }
    }

    companion object {
        const val TAG = "OrderFulfillmentBottomSheet"
        private const val REQUEST_CODE_ADDRESS = 1001
        private const val REQUEST_CODE_ADDRESS_NEW = 1002
        private const val REQUEST_PERMISSION_LOCATION = 1003
        /**
         * Returns a new instance each call, with no arguments.
         */
        fun getInstance() = ShippingDetailsBottomSheet()
    }
}
