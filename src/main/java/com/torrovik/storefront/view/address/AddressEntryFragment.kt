/*
 * Shows the address entry form and lists address labels, building its view model from the
 * application before binding the layout to it. Each action the view model emits is handled here as
 * a spinner, keyboard, scroll or error effect, or is passed on to the action handler that the host
 * assigns. onCreateView must run before onViewCreated, because the list setup and the observers
 * use the binding and the view model it sets up.
 */
package com.torrovik.storefront.view.address

import android.os.Bundle
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentAddressEntryBinding
import com.torrovik.storefront.models.AddressLabelItem
import com.torrovik.storefront.util.KeyboardUtil
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.general.GeneralFragment
import com.torrovik.storefront.view.general.adapter.RecyclerListAdapter
import com.torrovik.storefront.viewmodels.address.entry.AddressAction
import com.torrovik.storefront.viewmodels.address.entry.AddressEntryActionHandler
import com.torrovik.storefront.viewmodels.address.entry.AddressEntryMode
import com.torrovik.storefront.viewmodels.address.entry.AddressEntryViewModel
import com.torrovik.storefront.viewmodels.address.entry.AddressEntryViewModel.Action
import com.torrovik.storefront.widget.decoration.BlankSpaceItemDecoration

class AddressEntryFragment : GeneralFragment<AddressEntryViewModel>() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentAddressEntryBinding

    /**
     * Set by the hosting activity; while it is null, save, remove, update and street-address
     * actions are silently dropped.
     */
    var actionHandler: AddressEntryActionHandler? = null

    companion object {
        /**
         * Milliseconds to wait before scrolling to the focused label input.
         */
        const val SHORT_DELAY = 250L

        /**
         * bundleOf only accepts Bundle-compatible types, so the mode value must be one of them or
         * this call throws.
         */
        fun getInstance(mode: AddressEntryMode, screenName: String) =
            AddressEntryFragment().apply {
                arguments =
                    bundleOf(
                        "extra_address_entry_mode" to mode,
                        "extra_screen_name" to screenName,
                    )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // If the application is unavailable, viewModel stays unset and the layout is bound with no
        // view model.
        storefrontApplication?.also {
            viewModel = ViewModelProviders.of(this, AddressEntryViewModel.viewModelFactory(it))[AddressEntryViewModel::class.java]
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_entry, container, false)
        binding.viewModel = viewModel
        // Using the view's lifecycle lets LiveData in the layout stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = RecyclerListAdapter<AddressLabelItem>(R.layout.listitem_address_label)

        binding.labelList.run {
            this.adapter = adapter
            addItemDecoration(BlankSpaceItemDecoration(5, 0))
            // Turning off the item animator stops change animations when the label list is
            // replaced.
            itemAnimator = null
        }

        viewModel?.run {
            // Each list the view model emits replaces the adapter's current contents.
            addressLabels.clearAndObserve(this@AddressEntryFragment, Observer {
                adapter.submitList(it)
            })
            actions.clearAndObserve(this@AddressEntryFragment, Observer<Action> { action ->
                when (action) {
                    is Action.ShowLoadingSpinner -> storefrontActivity?.storefrontDelegate?.showLoadingSpinner()
                    is Action.AddressSaved -> actionHandler?.onAddressActionPerformed?.invoke(AddressAction.AddressSaved(action.address))
                    is Action.RemoveAddressClicked -> actionHandler?.onAddressActionPerformed?.invoke(AddressAction.RemoveRequest)
                    is Action.UpdateAddressClicked -> actionHandler?.onAddressActionPerformed?.invoke(AddressAction.UpdateRequest(action.address, action.deliveryInstructions))
                    is Action.StreetAddressSelected -> actionHandler?.onStreetAddressClicked?.invoke()
                    is Action.AddressLabelInputHidden -> KeyboardUtil.hideKeyboard(binding.addressEdit)
                    is Action.AddressLabelInputFocused -> binding.addressEntryScroll.postDelayed({
                        // Scrolls so the bottom edge of the label layout reaches the top of the
                        // scroll view. For example, if that bottom is at 800 px, the scroll view
                        // scrolls to y = 800.
                        binding.addressEntryScroll.smoothScrollTo(0, binding.labelLayout.bottom)
                    }, SHORT_DELAY)
                    is Action.SaveAddressError -> {
                        // If there is no hosting storefront activity, the spinner stays up and no
                        // error is shown.
                        storefrontActivity?.let {
                            it.storefrontDelegate.hideLoadingSpinner()
                            // Reported as a network error at the manual address entry location.
                            it.storefrontDelegate.displayError(
                                R.string.error_save_address_failed,
                                location = ApplicationLocation.ManualAddressEntryScreen,
                                triggerType = TrackableError.TriggerType.NETWORK_ERROR
                            )
                        }
                    }
                    is Action.None -> {
                    }
                }
            })
        }
    }
}
