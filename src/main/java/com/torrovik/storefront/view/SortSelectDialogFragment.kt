/*
 * Shows a dialog in which the user picks a sort order. setViewModel must be called with a
 * SortPreferencesInteractor before the view is created, because onCreateView inflates the layout
 * and passes the binding straight to onAttachBinding. There a SortTypeAdapter is built from the
 * preference's sort types and current sort, wrapped in a SortSelectViewModel with a dismiss
 * callback, and set on the binding. If the preference, the context or the current sort is missing,
 * the dialog dismisses itself.
 */
package com.torrovik.storefront.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.torrovik.remote.models.shop.filters.SortType
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentSortSelectDialogBinding
import com.torrovik.storefront.util.SortPreferencesInteractor
import com.torrovik.storefront.viewmodels.SortSelectViewModel

class SortSelectDialogFragment : Dialog() {
    /**
     * Stays null until setViewModel runs; it is not part of saved state, so a recreated instance
     * finds it null and dismisses.
     */
    private var sortPreference: SortPreferencesInteractor? = null

    fun setViewModel(sortPreferenceImpl: SortPreferencesInteractor) {
        sortPreference = sortPreferenceImpl
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayout(), container, false)
        onAttachBinding(binding)
        return binding.root
    }

    override fun onAttachBinding(binding: ViewDataBinding) {
        val preference = this.sortPreference

        if (preference == null) {
            dismiss()
            return
        }

        val context = this.context
        if (context == null) {
            dismiss()
            return
        }

        val currentSort = preference.currentSort()
        if (currentSort == null) {
            dismiss()
            return
        }

        // The adapter needs an ArrayList, so the sort types are copied into a new one.
        val sortOptions = ArrayList<SortType>(preference.sortTypes().toList())
        val adapter: SortTypeAdapter = SortTypeAdapter(context, sortOptions, currentSort)
        // The cast assumes getLayout's layout produces a FragmentSortSelectDialogBinding, and the
        // trailing lambda lets the view model close the dialog.
        val sortSelectViewModel = SortSelectViewModel(
            sortPreferenceViewModel = preference,
            analytics = analytics,
            adapter = adapter,
            sortTypePicker = (binding as FragmentSortSelectDialogBinding).sortTypePicker,
        ) { dismiss() }

        binding.viewModel = sortSelectViewModel
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A dialog that is already added is not shown again, so repeated calls while it is open
        // have no effect.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    override fun getLayout(): Int = R.layout.fragment_sort_select_dialog

    companion object {
        const val TAG = "sort_select_dialog"
    }
}
