/*
 * Feeds a RecyclerView with a product add-on's selections and keeps the user's chosen selections
 * in step with it. For each add-on the view model emits, the adapter groups and diffs the
 * selections on a computation thread. On the main thread it then rebuilds its ordered queue of
 * chosen selections from the view model's chosen set, picks a default for a mandatory add-on that
 * has nothing chosen, and dispatches the diff. Row view models call back through
 * SelectionChangeListener to add, remove or recount a selection, and each change updates both the
 * queue and the chosen set, then refreshes the row through a posted notify.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.remote.models.product.GroupedSelection
import com.torrovik.remote.models.product.ProductAddOn
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ListitemProductSelectionBinding
import com.torrovik.storefront.util.containsIgnoringCase
import com.torrovik.storefront.util.extension.copy
import com.torrovik.storefront.util.extension.getGroupedSelections
import com.torrovik.storefront.util.toFlowable
import com.torrovik.storefront.viewmodels.ItemProductAddOnListViewModel
import com.torrovik.storefront.viewmodels.ItemSelectionViewModel
import com.torrovik.storefront.viewmodels.SelectionChangeListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayDeque
import java.util.Queue

class SelectionsAdapter(
    private val viewModel: ItemProductAddOnListViewModel,
    private val hideSelectionPrices: Boolean,
    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate? = null,
    private val context: Context,
    private val uiActions: UIActions,
    private val location: ApplicationLocation,
) : RecyclerView.Adapter<SelectionsAdapter.SelectionViewHolder>(), SelectionChangeListener {
    companion object {
        /**
         * Matched against the add-on name in bind, this lets a toppings section offer doubles even
         * when its rows have no half selections.
         */
        const val DOUBLE_TOPPINGS_ALLOWED_ADDON_SECTION_NAME = "toppings"
    }
    /**
     * Written on the computation thread in the init pipeline and read on the main thread.
     * addSelection and isSelectionLimitReached may overwrite its selectionLimit.
     */
    var productAddOn: ProductAddOn? = null
    /**
     * The init subscription is added here, so disposing this container stops all further add-on
     * updates.
     */
    var disposableContainer = CompositeDisposable()

    /**
     * Rows bound by the adapter, replaced on the main thread just before each diff is dispatched.
     */
    var selections: List<GroupedSelection> = emptyList()
    /**
     * Read and written only inside the computation-thread map, where it serves as the old list for
     * the next diff.
     */
    private var lastDiffedSelections: List<GroupedSelection> = emptyList()
    /**
     * FIFO order of chosen selections: the head is the oldest and is the one a radio add-on drops
     * first, while re-adding through addSelectionUnique moves an entry to the tail.
     */
    var chosenSelectionQueue: Queue<GroupedSelection> = ArrayDeque()

    private fun getLeftSelections(groupedSelections: List<GroupedSelection>): List<GroupedSelection> =
        groupedSelections.mapNotNull { it.left }

    private fun getRightSelections(groupedSelections: List<GroupedSelection>): List<GroupedSelection> =
        groupedSelections.mapNotNull { it.right }

    /**
     * Carries the analytics callback that the adapter forwards on behalf of each row.
     */
    class UIActions(
        val analyticsTrackDoubleToppingsClick: (Boolean, String) -> Unit,
    )

    init {
        viewModel.productAddOn
            .toFlowable()
            .observeOn(Schedulers.computation())
            .map { addOn ->
                val selections = addOn?.getGroupedSelections() ?: emptyList()
                productAddOn = addOn
                // The diff compares against the list produced by the previous emission.
                // Each diff runs against the list the previous dispatch leaves bound, even when
                // several emissions are queued before reaching the main thread.
                val previousSelections = lastDiffedSelections
                lastDiffedSelections = selections
                return@map Pair(selections, DiffUtil.calculateDiff(SelectionsDiffCallback(previousSelections, selections)))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map { (selections, result) ->
                // Update selectionQueue
                val currentChosenSelections = viewModel.chosenSelectionsObservable.get().toList()

                // The selection queue order should follow the chosen selections
                // 1. into whole/mid selections
                // 2. into left selections
                // 3. into right selections
                val newSelectionQueue = ArrayList<GroupedSelection>()

                // Chosen entries absent from the new list and its halves are left out of the
                // queue, though they stay in the view model's chosen set.
                currentChosenSelections.forEach {
                    if (it in selections) newSelectionQueue.add(it)
                }
                currentChosenSelections.forEach {
                    if (it in getLeftSelections(selections)) newSelectionQueue.add(it)
                }
                currentChosenSelections.forEach {
                    if (it in getRightSelections(selections)) newSelectionQueue.add(it)
                }

                // The queue is refilled in place, so every existing reference to it sees the new
                // order.
                chosenSelectionQueue.clear()
                chosenSelectionQueue.addAll(ArrayDeque(newSelectionQueue))
                return@map Pair(selections, result)
            }
            .subscribe {
                val selections = it.first
                val result = it.second
                this.selections = selections

                val currentProductAddOn = productAddOn
                // A default is chosen only for a mandatory add-on that has selections and none of
                // whose chosen entries survived the rebuild.
                if (chosenSelectionQueue.isEmpty() &&
                    currentProductAddOn != null && currentProductAddOn.isMandatory &&
                    currentProductAddOn.selections?.isNotEmpty() == true
                ) {
                    // With the queue empty, the mandatory guard in removeSelection does not block
                    // these removals, so the chosen set is cleared of every grouped selection.
                    currentProductAddOn.getGroupedSelections().forEach { this.removeSelection(it) }

                    val firstSelection: GroupedSelection = currentProductAddOn.getGroupedSelections().first {
                        if (!it.selection.isWholeDisabled) { // if the whole or mid is disabled, add the left selection
                            return@first true
                        }
                        if (it.left != null) {
                            // A whole-disabled entry with a left half defaults to that half; the
                            // diff is dispatched here because the early return skips the dispatch
                            // at the end.
                            addSelection(it.left!!)
                            result.dispatchUpdatesTo(this)
                            return@subscribe
                        }
                        // A whole-disabled entry with only a right half is taken, and the call
                        // below then adds that right half.
                        return@first it.right != null
                    }
                    addSelection(
                        if (!firstSelection.selection.isWholeDisabled) firstSelection else firstSelection.right!!,
                    )
                }
                result.dispatchUpdatesTo(this)
            }
            .disposedBy(disposableContainer)
    }

    /**
     * Sums counts rather than entries, for example one single plus one double topping gives 3
     * toward the limit.
     */
    fun getNumberOfFlattenedSelections(): Int {
        return chosenSelectionQueue.sumOf { it.count }
    }

    /**
     * Finds the row that holds the selection itself or has it as a half, so a left-half selection
     * maps to its whole's row; returns the first match, or -1.
     */
    fun indexOfSelection(selection: GroupedSelection): Int {
        for (i in 0 until selections.size) {
            if (selections[i].selection == selection.selection ||
                selections[i].selection.left == selection.selection ||
                selections[i].selection.right == selection.selection
            ) {
                return i
            }
        }
        return -1
    }

    private fun safeNotifyItemChanged(
        index: Int,
        payload: Any? = Unit,
    ) {
        // Posting defers the notify to a later main-loop pass, so it does not run in the middle of
        // the current call.
        Handler(context.mainLooper).post {
            notifyItemChanged(index, payload)
        }
    }

    /**
     * A var lambda that forces a radio add-on's limit to 1 as a side effect. With limit 3, a
     * flattened count of 3 is reached, while a limit of 0 with nothing chosen is not.
     */
    var isSelectionLimitReached: () -> Boolean = {
        var max: Int?
        if ("radio" == productAddOn?.addOnType) {
            productAddOn?.selectionLimit = 1
        }
        max = productAddOn?.selectionLimit

        val numberSelected = getNumberOfFlattenedSelections()
        max != null && numberSelected == max && numberSelected > 0
    }

    /**
     * Removing before adding moves an existing entry to the tail of the queue, and replaces an
     * entry held with a different count.
     */
    var addSelectionUnique: (GroupedSelection) -> Unit = {
        viewModel.chosenSelectionsObservable.get().remove(it)
        viewModel.chosenSelectionsObservable.get().add(it)
        viewModel.chosenSelectionsObservable.notifyChange()

        chosenSelectionQueue.remove(it)
        chosenSelectionQueue.add(it)
        val position = indexOfSelection(it)
        if (position != -1) {
            safeNotifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return selections.size
    }

    override fun onBindViewHolder(
        holder: SelectionViewHolder,
        position: Int,
    ) {
        holder.bind(selections[position], productAddOn)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SelectionViewHolder {
        val binding = DataBindingUtil.inflate<ListitemProductSelectionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.listitem_product_selection,
            parent,
            false,
        )!!
        // Each holder receives the chosen set the view model returns at creation time.
        return SelectionViewHolder(binding, viewModel.chosenSelectionsObservable.get(), this, hideSelectionPrices)
    }

    /**
     * At the limit, a radio add-on drops the queue head and accepts the new one. Any other add-on
     * rejects a selection not yet queued with an error dialog, and otherwise falls through so the
     * queued entry is replaced.
     */
    override fun addSelection(
        selectedGroupedSelection: GroupedSelection,
        selectionNotInQueue: Boolean,
    ) {
        // Worked case: a radio add-on has one single queued, so its limit becomes 1, the count is
        // 1, and the head is removed before the new choice is added.
        val isRadioButtonAddOn = "radio" == productAddOn?.addOnType
        if (isRadioButtonAddOn) {
            productAddOn?.selectionLimit = 1
        }

        val numberSelected = getNumberOfFlattenedSelections()
        val max = productAddOn?.selectionLimit
        if (max != null && numberSelected == max && numberSelected > 0) {
            if (isRadioButtonAddOn) {
                val removedSelection = chosenSelectionQueue.remove()
                val index = indexOfSelection(removedSelection)
                if (index != -1) {
                    safeNotifyItemChanged(index)
                }

                viewModel.chosenSelectionsObservable.get().remove(removedSelection)
                viewModel.chosenSelectionsObservable.notifyChange()
            } else if (selectionNotInQueue) {
                removeSelection(selectedGroupedSelection)
                storefrontDelegate?.displayCustomError(
                    title = context.getString(R.string.topping_warning_limit),
                    message = context.getString(R.string.topping_warning_limit_desc),
                    buttonText = context.getString(R.string.topping_warning_limit_button_text),
                    location = location,
                    triggerType = TrackableError.TriggerType.CART_VALIDATION_ERROR,
                )
                return
            }
        }

        addSelectionUnique(selectedGroupedSelection)
    }

    /**
     * A true result also covers a queued half of the given selection, because the queued selection
     * is compared against the given one's left and right as well.
     */
    override fun isSelectionInQueue(selectedGroupedSelection: GroupedSelection): Boolean {
        return chosenSelectionQueue.find {
            it.selection == selectedGroupedSelection.selection ||
                it.selection == selectedGroupedSelection.selection.left ||
                it.selection == selectedGroupedSelection.selection.right
        } != null
    }

    override fun removeSelection(groupedSelection: GroupedSelection) {
        val index = indexOfSelection(groupedSelection)

        // Checked before removal, because the mandatory guard below needs to know whether this
        // entry is the last one queued.
        val selectionInQueue = chosenSelectionQueue.contains(groupedSelection)

        // A mandatory add-on keeps its last remaining selection. The removal is ignored only when
        // exactly one selection is queued, whatever its count.
        if (chosenSelectionQueue.size == 1 && selectionInQueue && productAddOn != null && productAddOn!!.isMandatory) {
            return
        }

        chosenSelectionQueue.remove(groupedSelection)
        viewModel.chosenSelectionsObservable.get().remove(groupedSelection)
        viewModel.chosenSelectionsObservable.notifyChange()
        if (index != -1) {
            safeNotifyItemChanged(index)
        }
    }

    /**
     * Asking for a count of 2 or more once the limit is reached refreshes the row so it shows its
     * stored state again, and then shows the limit error.
     */
    override fun updateSelectionCount(
        selectedGroupedSelection: GroupedSelection,
        count: Int,
    ) {
        val index = indexOfSelection(selectedGroupedSelection)

        if (count >= 2 && isSelectionLimitReached()) {
            if (index != -1) {
                safeNotifyItemChanged(index)
            }
            storefrontDelegate?.displayCustomError(
                title = context.getString(R.string.topping_warning_limit),
                message = context.getString(R.string.topping_warning_limit_desc),
                buttonText = context.getString(R.string.topping_warning_limit_button_text),
                location = location,
                triggerType = TrackableError.TriggerType.CART_VALIDATION_ERROR,
            )
        } else {
            // The copy carries the new count, and addSelectionUnique swaps it in for the queued
            // entry.
            addSelectionUnique.invoke(
                selectedGroupedSelection.copy().apply { this.count = count },
            )
        }
    }

    override fun analyticsTrackDoubleToppingsClick(isDoubleToppingsClicked: Boolean, toppingName: String) {
        uiActions.analyticsTrackDoubleToppingsClick.invoke(
            isDoubleToppingsClicked,
            toppingName
        )
    }

    /**
     * A holder's ItemSelectionViewModel is created once per binding and reused when the holder is
     * bound again, with the listener, selection and double-topping flag reset on each bind.
     */
    class SelectionViewHolder(
        val binding: ListitemProductSelectionBinding,
        private val chosenSelections: Set<GroupedSelection>,
        private val changeListener: SelectionChangeListener,
        private val hideSelectionPrices: Boolean,
    ) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(groupedSelection: GroupedSelection, productAddOn: ProductAddOn?) {
            val isHalfToppingsEnabled = (groupedSelection.selection.left != null
                    || groupedSelection.selection.right != null)
            val isToppingsSection = productAddOn?.name.containsIgnoringCase(
                DOUBLE_TOPPINGS_ALLOWED_ADDON_SECTION_NAME
            )

            // A limit of exactly 1 (always true for a radio add-on after addSelection) turns
            // doubles off, whatever the section name or halves.
            val isSectionSelectionEnable =  productAddOn == null
                    || productAddOn.selectionLimit == null
                    || productAddOn.selectionLimit!! > 1

            val doubleToppingsEnabled = isSectionSelectionEnable
                    && (isToppingsSection
                    || isHalfToppingsEnabled)

            val itemViewModel = binding.viewModel ?: ItemSelectionViewModel(
                chosenSelections,
                binding,
                hideSelectionPrices,
                doubleToppingsEnabled,
            ).apply {
                binding.viewModel = this
            }
            itemViewModel.listener = changeListener
            itemViewModel.groupedSelection = groupedSelection
            // Set on every bind because a reused view model keeps the flag it was given at
            // creation.
            itemViewModel.doubleToppingEnabled = doubleToppingsEnabled
        }
    }

    /**
     * Rows are matched by selection id, and their contents always count as equal, so the diff only
     * inserts, removes and moves rows; refreshing matched rows is left to safeNotifyItemChanged.
     */
    class SelectionsDiffCallback(private val oldList: List<GroupedSelection>, private val newList: List<GroupedSelection>) : DiffUtil.Callback() {
        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ): Boolean {
            return oldList[oldItemPosition].selection.id == newList[newItemPosition].selection.id
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ): Boolean {
            return true
        }
    }
}
