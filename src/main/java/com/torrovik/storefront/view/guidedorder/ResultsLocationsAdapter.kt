/*
 * Keeps a RecyclerView of address predictions in sync with the results stream of
 * `LocationSearchHandler`. Each emission is mapped to `AutoCompleteAddress` items and diffed
 * against the previous list on the computation scheduler. The new list and its `DiffResult` then
 * go to the main thread, where the adapter swaps its backing list and applies the diff. Tapping a
 * row passes the address string back to the same handler through `onClickLocation`.
 */
package com.torrovik.storefront.view.guidedorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.feature.address.mappers.toRemoteAutoCompleteAddress
import com.torrovik.remote.models.location.AutoCompleteAddress
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemPredictionBinding
import com.torrovik.storefront.util.toFlowable
import com.torrovik.storefront.viewmodels.guidedorder.ItemPredictionViewModel
import com.torrovik.storefront.viewmodels.util.LocationSearchHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResultsLocationsAdapter(
    private val locationSearchHandler: LocationSearchHandler,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var predictions = listOf<AutoCompleteAddress>()

    // Last list diffed against; read and written only inside the computation-thread map.
    private var diffedPredictions = listOf<AutoCompleteAddress>()

    init {
        // Switching to the computation scheduler before the map keeps the mapping and
        // `DiffUtil.calculateDiff` off the main thread.
        val locationsHandler = locationSearchHandler.results
            .toFlowable()
            .observeOn(Schedulers.computation())

        locationsHandler
            .map { currentAddresses ->
                val newList = currentAddresses.map { it.toRemoteAutoCompleteAddress() }
                // Example: old [id1 "Elm St", id2 "Oak Ave"] and new [id2 "Oak Avenue", id3 "Pine
                // Rd"] give a removal of id1, a change of id2 (same id, different
                // `suggestedAddress`) and an insertion of id3.
                val diff = DiffUtil.calculateDiff(PredictionDiffCallback(diffedPredictions, newList))
                // Stored only after the diff is computed, so the next emission is diffed against
                // exactly this list.
                diffedPredictions = newList
                Pair(newList, diff)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The backing list must be replaced before dispatching, because
                // `dispatchUpdatesTo` fires notify calls whose rebinds read `predictions` at the
                // new positions.
                predictions = it.first
                it.second.dispatchUpdatesTo(this)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ListitemPredictionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.listitem_prediction,
                parent,
                false
            )

        return PredictionSearchViewHolder(binding) { address ->
            locationSearchHandler.onClickLocation(address)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val prediction = predictions[position]
        (holder as PredictionSearchViewHolder).bindPrediction(prediction)
    }

    override fun getItemCount(): Int {
        return predictions.size
    }

    class PredictionSearchViewHolder(
        val binding: ListitemPredictionBinding,
        val onClick: (address: String) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindPrediction(prediction: AutoCompleteAddress) {
            // The view model is created only on the first bind of this binding and reused
            // afterwards, so `onClick` is fixed at creation and later binds just swap the
            // prediction.
            var viewModel = binding.viewModel
            if (viewModel == null) {
                viewModel =
                    ItemPredictionViewModel(
                        onClick
                    )
                binding.viewModel = viewModel
            }

            viewModel.setPrediction(prediction)
        }
    }

    class PredictionDiffCallback(private val oldList: List<AutoCompleteAddress>, private val newList: List<AutoCompleteAddress>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        /**
         * Rows count as the same item when their ids match, so a moved id is reported as a move
         * rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].id == newList[newItemPosition].id
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            // Only `suggestedAddress` decides whether the content changed, so a difference in any
            // other field does not trigger a rebind.
            return old.suggestedAddress == new.suggestedAddress
        }
    }

}
