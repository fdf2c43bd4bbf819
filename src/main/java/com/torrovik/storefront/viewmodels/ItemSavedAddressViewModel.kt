/*
 * Shows one saved address in a data-bound list and sends taps to the shared AddressViewModel. The
 * three constructor flags decide which actions exist. A tap selects the address when selection is
 * on, or otherwise edits it when editing is on, and delete acts only when it is enabled. Replacing
 * address calls notifyChange, so title, subtitle, summary and the selected state are read again
 * from the new address.
 */
package com.torrovik.storefront.viewmodels

import android.view.View
import androidx.databinding.BaseObservable
import com.torrovik.remote.models.address.Address

class ItemSavedAddressViewModel(
    private var mSavedAddress: Address,
    private var mSelectEnabled: Boolean,
    private var mDeleteEnabled: Boolean,
    private val mViewModel: AddressViewModel,
    private val editEnabled: Boolean,
    val noPadding: Boolean = false
) : BaseObservable() {

    var address: Address
        get() = mSavedAddress
        set(value) {
            mSavedAddress = value
            notifyChange()
        }

    val title: String
        get() = with(mSavedAddress) {
            val hasName = !name.isNullOrBlank()
            getFormattedAddress(hasName)
        }

    val subtitle: String
        get() {
            val name = mSavedAddress.name
            // Prefers a non-blank name and otherwise falls back to the address field, or to an
            // empty string when that is null. A nameless entry therefore shows its address text
            // here.
            return if (!name.isNullOrBlank()) name else mSavedAddress.address ?: ""
        }

    fun selectEnabled(): Boolean {
        return mSelectEnabled
    }

    val isSelected: Boolean
        get() = mSelectEnabled && mViewModel.isSelected(mSavedAddress)

    fun deleteEnabled(): Boolean {
        return mDeleteEnabled
    }

    fun onClickDeleteAddress(view: View) {
        if (mDeleteEnabled) mViewModel.deleteAddress(mSavedAddress)
    }

    fun onClickAddress(view: View) {
        when {
            mSelectEnabled -> mViewModel.selectAddress(mSavedAddress)
            // Selection wins when both flags are on. With neither flag on, the tap does nothing.
            editEnabled -> mViewModel.editAddress(mSavedAddress)
        }
    }

    val addressSummary: String
        get() = "$subtitle $title"

    fun editEnabled(): Boolean {
        return editEnabled
    }
}
