/*
 * Connects a list of sort options to the stored sort preference. Because `bindOptions` runs in
 * `init`, the adapter and click listener are attached as soon as the object is built. A tap maps
 * its position to a sort type and saves it when it is non-null. It then reports the choice to
 * analytics, dismisses the picker and reruns the search.
 */
package com.torrovik.storefront.viewmodels

import android.view.View
import android.widget.ListView
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.storefront.util.SortPreferencesInteractor
import com.torrovik.storefront.view.SortTypeAdapter

class SortSelectViewModel(
    private val sortPreferenceViewModel: SortPreferencesInteractor,
    val analytics: StorefrontAnalytics,
    private val adapter: SortTypeAdapter,
    private val sortTypePicker: ListView,
    val dismiss: () -> Unit,
) {

    init {
        bindOptions()
    }

    private fun bindOptions() {
        sortTypePicker.adapter = adapter
        sortTypePicker.setOnItemClickListener { _, _, position, _ ->
            val typeOfSort = sortPreferenceViewModel.sortTypes()[position].type
            typeOfSort?.let {
                sortPreferenceViewModel.setSortPreference(it)
            }
            // Analytics is called even when the type is null, in which case it receives the string
            // "null".
            analytics.onClickSortSearchResults(typeOfSort.toString())
            dismiss()

            // The search runs last, so it uses the preference just saved.
            sortPreferenceViewModel.search()
        }
    }

    fun onClickClose(view: View) {
        dismiss()
    }
}
