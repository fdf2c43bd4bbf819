/*
 * Implements an address search screen. Typed text goes through an Rx pipeline into the view
 * model's search, and the actions the view model emits update two lists and a loading spinner or
 * are forwarded to an external handler. The view model is created in onCreate only when
 * storefrontApplication is available. If it is missing, onViewCreated skips all wiring and leaves
 * the lists empty. The binding is set in onCreateView, and onViewCreated relies on it, so the two
 * must run in that order.
 */
package com.torrovik.storefront.view.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.widget.RxTextView
import com.torrovik.storefront.R
import com.torrovik.storefront.models.address.AutoCompleteAddressItem
import com.torrovik.storefront.models.address.SelectedAddressItem
import com.torrovik.storefront.databinding.FragmentEnterAddressSearchBinding
import com.torrovik.storefront.util.KeyboardUtil
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.general.GeneralFragment
import com.torrovik.storefront.view.general.adapter.RecyclerListAdapter
import com.torrovik.storefront.viewmodels.address.search.EnterAddressSearchActionHandler
import com.torrovik.storefront.viewmodels.address.search.EnterAddressSearchViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class EnterAddressSearchFragment : GeneralFragment<EnterAddressSearchViewModel>() {

    private lateinit var binding: FragmentEnterAddressSearchBinding

    /**
     * Set by the owning screen. While it is null, manual-address clicks and address selections are
     * dropped, and as a plain field it is not restored when the fragment is recreated.
     */
    var actionHandler: EnterAddressSearchActionHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        storefrontApplication?.let {
            viewModel = ViewModelProvider(
                this,
                EnterAddressSearchViewModel.viewModelFactory(it)
            ).get(EnterAddressSearchViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<FragmentEnterAddressSearchBinding>(
                inflater,
                R.layout.fragment_enter_address_search,
                container,
                false
        ).apply {
            viewModel = this@EnterAddressSearchFragment.viewModel
            lifecycleOwner = viewLifecycleOwner

            // Stores the lateinit binding here, so onViewCreated can attach the adapters and read
            // the search field.
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val autcompleteListAdapter = RecyclerListAdapter<AutoCompleteAddressItem>(
            R.layout.listitem_address_autocomplete_result
        )
        binding.searchResults.adapter = autcompleteListAdapter

        val selectedAddressesAdapter = RecyclerListAdapter<SelectedAddressItem>(R.layout.listitem_address_selected)
        binding.selectedAddresses.adapter = selectedAddressesAdapter

        // All subscriptions below depend on the view model, so with no view model the search field
        // does nothing.
        viewModel?.let { viewModel ->
            RxTextView.textChangeEvents(binding.addressSearch)
                .skipInitialValue()
                .map { it.text().toString().trim() }
                .distinctUntilChanged()
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.performSearch(it)
                }
                .addTo(disposable)

            viewModel.actions.clearAndObserve(this) { action ->
                when (action) {
                    is EnterAddressSearchViewModel.Action.ShowLoadingSpinner -> storefrontActivity?.storefrontDelegate?.showLoadingSpinner()
                    is EnterAddressSearchViewModel.Action.HideLoadingSpinner -> storefrontActivity?.storefrontDelegate?.hideLoadingSpinner()
                    is EnterAddressSearchViewModel.Action.SearchResultsLoaded -> autcompleteListAdapter.submitList(action.results)
                    is EnterAddressSearchViewModel.Action.AddManualAddressClicked -> {
                        // The query is cleared before control passes to the handler, which may
                        // navigate away from this screen.
                        viewModel.clearQuery()

                        actionHandler?.onAddManualAddressClicked?.invoke()
                    }
                    is EnterAddressSearchViewModel.Action.FocusSearch -> KeyboardUtil.showKeyboard(
                        binding.addressSearch
                    )
                    is EnterAddressSearchViewModel.Action.AddressSelected -> actionHandler?.onAddressSelected?.invoke(action.address)
                    EnterAddressSearchViewModel.Action.None -> { /* no-op */ }
                }
            }

            // This list is refilled from the view model's current selection on every emission,
            // separately from the autocomplete results.
            viewModel.selectedAddresses.clearAndObserve(this) { newAddresses ->
                selectedAddressesAdapter.submitList(newAddresses)
            }
        }
    }

    companion object {

        fun getInstance(screenName: String) = EnterAddressSearchFragment().apply {
            // The screen name is stored in the fragment arguments, so it survives recreation of
            // the fragment by the system.
            arguments = bundleOf(
                "extra_screen_name" to screenName
            )
        }
    }
}
