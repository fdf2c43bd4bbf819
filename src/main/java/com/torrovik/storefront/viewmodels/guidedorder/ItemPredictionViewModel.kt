/*
 * Binds one address autocomplete prediction to a list item: setPrediction swaps the data and
 * refreshes every binding, and a click passes the prediction's id to onSelect. Each getter
 * requires setPrediction to have run first.
 */
package com.torrovik.storefront.viewmodels.guidedorder

import androidx.databinding.BaseObservable

import com.torrovik.remote.models.location.AutoCompleteAddress

class ItemPredictionViewModel(
    private val onSelect: (String) -> Unit
) : BaseObservable() {
    private lateinit var prediction: AutoCompleteAddress
    fun getName(): CharSequence = prediction.mainText

    // strips the trailing country suffix from the secondary text
    fun getLocation(): CharSequence = prediction.secondaryText.run {
        // Cuts at the last occurrence, so "Austin, TX, United States" becomes "Austin, TX"; text
        // without the suffix is returned unchanged.
        val suffixRange = lastIndexOf(", United States")
        if(suffixRange == -1) this
        else subSequence(0, suffixRange)
    }

    fun getWholeAddress(): CharSequence = "${getName()}, ${getLocation()}"

    fun setPrediction(prediction: AutoCompleteAddress) {
        this.prediction = prediction
        notifyChange()
    }

    fun onClick() {
        onSelect(prediction.id)
    }
}
