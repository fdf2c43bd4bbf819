/*
 * Shows a fixed list of saved addresses, with each row bound to its own ItemSavedAddressViewModel.
 * The adapter passes its select, delete, edit and padding flags, together with the shared
 * AddressViewModel, unchanged to every holder. Each holder hands them on to its row view model.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemSavedAddressOldBinding
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel

class SavedAddressesAdapter(
    private val mAddresses: List<Address>,
    private val mSelectEnabled: Boolean,
    private val mDeleteEnabled: Boolean,
    private val mAddressViewModel: AddressViewModel,
    private val editEnabled: Boolean,
    private val noPadding: Boolean = false
) : RecyclerView.Adapter<SavedAddressesAdapter.SavedAddressesViewHolder>() {

    init {
        // Stable ids let RecyclerView match rows across data changes by id, so the address ids
        // need to be unique within the list.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return mAddresses[position].id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedAddressesViewHolder {
        val binding = DataBindingUtil.inflate<ListitemSavedAddressOldBinding>(
            LayoutInflater.from(parent.context),
            R.layout.listitem_saved_address_old,
            parent, false
        )
        return SavedAddressesViewHolder(
            binding,
            mSelectEnabled,
            mDeleteEnabled,
            mAddressViewModel,
            editEnabled,
            noPadding
        )
    }

    override fun onBindViewHolder(holder: SavedAddressesViewHolder, position: Int) {
        holder.bindAddress(mAddresses[position])
    }

    override fun getItemCount(): Int {
        return mAddresses.size
    }

    class SavedAddressesViewHolder(
        val binding: ListitemSavedAddressOldBinding,
        private val mSelectEnabled: Boolean,
        private val mDeleteEnabled: Boolean,
        private val mAddressViewModel: AddressViewModel,
        private val editEnabled: Boolean,
        private val noPadding: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A recycled holder reuses its view model and swaps in only the new address. The flags and
         * AddressViewModel from creation stay, which matches because every holder receives the
         * same ones.
         */
        fun bindAddress(address: Address) {
            val viewModel: ItemSavedAddressViewModel = binding.viewModel?.also { it.address = address } ?: ItemSavedAddressViewModel(
                address, mSelectEnabled, mDeleteEnabled, mAddressViewModel, editEnabled, noPadding
            )
            // Assigning the view model attaches it on the first bind; when a holder is reused, the
            // same instance is assigned again.
            binding.viewModel = viewModel
        }
    }
}
