/*
 * Drives one row of a selection list in which an option can be chosen whole or by its left or
 * right half, optionally doubled. Assigning groupedSelection looks up the already chosen set to
 * restore the buttons, the double switch, the price label and the accessibility text, writing
 * straight into the bound views. Click handlers read checked state back from those views, work on
 * a copy of the current GroupedSelection and report adds, removes and count changes to listener.
 * groupedSelection must be set before clicks do anything, since each handler returns quietly while
 * it is null.
 */
package com.torrovik.storefront.viewmodels

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.torrovik.remote.models.product.GroupedSelection
import com.torrovik.remote.models.product.Selection
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemProductSelectionBinding
import com.torrovik.storefront.util.extension.copy
import java.math.BigDecimal

/**
 * chosenSelections is read only when groupedSelection is assigned. doubleToppingEnabled gates the
 * double switch through setVisibilityOfDoubleToppingSwitch.
 */
class ItemSelectionViewModel(
    private val chosenSelections: Set<GroupedSelection>,
    private val binding: ListitemProductSelectionBinding,
    private val hideSelectionPrice: Boolean,
    var doubleToppingEnabled: Boolean
) : BaseObservable(), ViewModel {

    /**
     * The default listener ignores every call and reports nothing as queued, so clicks change
     * nothing until a real listener is assigned.
     */
    var listener: SelectionChangeListener = object : SelectionChangeListener {
        override fun removeSelection(groupedSelection: GroupedSelection) {
            // Not implemented.
        }

        override fun addSelection(selectedGroupedSelection: GroupedSelection, selectionNotInQueue: Boolean) {
            // Not implemented.
        }

        override fun isSelectionInQueue(selectedGroupedSelection: GroupedSelection): Boolean {
            return false
        }

        override fun updateSelectionCount(selectedGroupedSelection: GroupedSelection, count: Int) {
            // Not implemented.
        }

        override fun analyticsTrackDoubleToppingsClick(isDoubleToppingsClicked: Boolean, toppingName: String) {
            // Not implemented.
        }
    }
    /**
     * Set to Body2 when the matching chosen entry has a count of 2, and to Body1 otherwise.
     */
    val doubleToppingsExtraStyleResId = ObservableField<Int>()

    /**
     * Falls back to a fresh Selection when nothing is assigned, so the layout code below never
     * reads through null.
     */
    val selection: Selection
        get() = groupedSelection?.selection ?: Selection()

    var selectionPrice: String = ""
        set(value) {
            // When prices are hidden, any assigned value is dropped and the label stays empty.
            field = if (hideSelectionPrice) "" else value
        }

    var groupedSelection: GroupedSelection? = null
        set(value) {
            // Stored first, because selection and the rest of this setter read the new value
            // through the field.
            field = value
            // Start by checking for double toppings
            val selectedGroupedSelection = chosenSelections.find { it.selection == value?.selection || it.selection == value?.selection?.left || it.selection == value?.selection?.right }
            // Only a count of exactly 2 counts as doubled. No match, or any other count, gives
            // false.
            val isDoubleToppingsChecked = selectedGroupedSelection?.count?.equals(2) ?: false
            if (isDoubleToppingsChecked) {
                doubleToppingsExtraStyleResId.set(R.style.Slice_TextAppearance_Body2)
            } else {
                doubleToppingsExtraStyleResId.set(R.style.Slice_TextAppearance_Body1)
            }
            doubleToppingChecked = isDoubleToppingsChecked
            // The price comes from the matching chosen entry when there is one, otherwise from the
            // new value. It is zero for a null value, which setPriceString turns into an empty
            // label.
            setPriceString((selectedGroupedSelection?.price ?: if (value != null) value.price else BigDecimal.ZERO)!!)

            // Order matters: whole is tested before left and left before right, so only the first
            // match checks a button. When nothing is chosen, the radio group is cleared and the
            // double switch hidden.
            when {
                chosenSelections.contains(value) -> {
                    wholeChecked = true
                    setVisibilityOfDoubleToppingSwitch(true)
                }
                chosenSelections.contains(value?.left) -> {
                    leftChecked = true
                    setVisibilityOfDoubleToppingSwitch(true)
                }
                chosenSelections.contains(value?.right) -> {
                    rightChecked = true
                    setVisibilityOfDoubleToppingSwitch(true)
                }
                else -> {
                    binding.selectionRadioGroup.clearCheck()
                    setVisibilityOfDoubleToppingSwitch(false)
                }
            }

            // Each button is hidden when its option does not exist: Whole when the selection
            // disables it, and a half when that side is null.
            if (selection.isWholeDisabled) {
                binding.btnFull.visibility = View.GONE
            } else {
                binding.btnFull.visibility = View.VISIBLE
            }
            if (selection.left == null) {
                binding.btnLeft.visibility = View.GONE
            } else {
                binding.btnLeft.visibility = View.VISIBLE
            }
            if (selection.right == null) {
                binding.btnRight.visibility = View.GONE
            } else {
                binding.btnRight.visibility = View.VISIBLE
            }

            binding.btnLeft.contentDescription = "First Half ${selection.name}"
            binding.btnRight.contentDescription = "Second Half ${selection.name}"

            // Without halves, the row itself carries the description and the lone Whole button
            // drops out of accessibility, since a row tap toggles it through onClickItem.
            if (selection.left == null && selection.right == null) {
                binding.root.contentDescription = "${selection.addonName} ${selection.name}"
                binding.btnFull.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            } else {
                binding.btnFull.contentDescription = "Whole ${selection.name}"
                binding.btnFull.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }

            notifyChange()
        }

    /**
     * Asks the listener to remove the entry, then checks the queue. If the entry is still queued,
     * revert checks the button again so the view matches the listener.
     */
    private fun <T> tryRemoveSelection(selectedGroupedSelection: T, revert: () -> Unit) where T : GroupedSelection {
        (listener as? SelectionChangeListener)?.removeSelection(selectedGroupedSelection)
        if ((listener as? SelectionChangeListener)?.isSelectionInQueue(selectedGroupedSelection) == true) {
            // Still queued after removal, so revert the checked state
            revert()
        }
    }

    /**
     * These private properties keep no state of their own. They read and write the bound views, so
     * the widgets hold the checked and visible state.
     */
    private var doubleToppingsVisible: Boolean
        get() {
            return binding.switchDoubleTopping.visibility == View.VISIBLE
        }
        set(value) {
            binding.switchDoubleTopping.visibility = if (value) View.VISIBLE else View.GONE
        }

    private var doubleToppingChecked: Boolean
        get() {
            return binding.switchDoubleTopping.isChecked
        }
        set(value) {
            binding.switchDoubleTopping.isChecked = value
        }

    fun isDoubleToppingApplied(): Boolean {
        // Counts as doubled only when the switch is both checked and visible. A checked but hidden
        // switch counts as single.
        return doubleToppingChecked && doubleToppingsVisible
    }

    private var leftChecked: Boolean
        get() {
            return binding.btnLeft.isChecked
        }
        set(value) {
            binding.btnLeft.isChecked = value
        }
    private var rightChecked: Boolean
        get() {
            return binding.btnRight.isChecked
        }
        set(value) {
            binding.btnRight.isChecked = value
        }
    private var wholeChecked: Boolean
        get() {
            return binding.btnFull.isChecked
        }
        set(value) {
            binding.btnFull.isChecked = value
        }

    /**
     * These replaceable actions back the double switch. By default they set the listener's count
     * to 2 or 1 and skip a null half.
     */
    var addDoubleTopping: (GroupedSelection?) -> Unit = {
        it?.let { groupedSelection ->
            listener.updateSelectionCount(groupedSelection, 2)
        }
    }

    var removeDoubleTopping: (GroupedSelection?) -> Unit = {
        it?.let { groupedSelection ->
            listener.updateSelectionCount(groupedSelection, 1)
        }
    }

    fun onClickItem(view: View) {
        // Only rows without halves react to a row tap. Whole is toggled first, so onClickWhole
        // reads the new checked state.
        if (selection.left == null && selection.right == null) {
            binding.btnFull.toggle()
            onClickWhole()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> setChoice(selectedGroupedSelection: T) where T : GroupedSelection {
        listener.addSelection(selectedGroupedSelection, !listener.isSelectionInQueue(selectedGroupedSelection))
        selectedGroupedSelection.left?.let {
            listener.removeSelection(it as T)
        }
        selectedGroupedSelection.right?.let {
            listener.removeSelection(it as T)
        }
    }

    fun onClickWhole() {
        val isWholeChecked = wholeChecked
        groupedSelection?.let {
            // Works on the result of copy.
            it.copy().let { selectedGroupedSelection ->
                // When double toppings field is not visible, only add one topping
                selectedGroupedSelection.count = if (isDoubleToppingApplied()) 2 else 1
                // Checked adds the whole entry with count 1 or 2. Unchecked tries to remove it,
                // and checks Whole again if the listener still has it queued.
                if (isWholeChecked) {
                    setChoice(selectedGroupedSelection)
                } else {
                    tryRemoveSelection(selectedGroupedSelection) { wholeChecked = true }
                }
                notifyChange()
            }
        }
    }

    fun onClickLeft() {
        val isLeftChecked = leftChecked
        groupedSelection?.let {
            it.copy().let { selectedGroupedSelection ->
                // When double toppings field is not visible, only add one topping
                val count = if (isDoubleToppingApplied()) 2 else 1
                if (isLeftChecked) {
                    selectedGroupedSelection.left?.let {
                        left: GroupedSelection ->
                        left.count = count
                        // The queue test uses the whole entry rather than the half, so the flag
                        // tells whether the whole option was already queued.
                        listener.addSelection(left, !listener.isSelectionInQueue(selectedGroupedSelection))
                    }
                    // Removing the whole entry and the right half leaves the left half as the only
                    // choice for this option.
                    listener.removeSelection(selectedGroupedSelection)
                    selectedGroupedSelection.right?.let {
                        right: GroupedSelection ->
                        listener.removeSelection(right)
                    }
                } else {
                    // Unchecking only tries to remove the left half. If the listener keeps it
                    // queued, Left is checked again.
                    selectedGroupedSelection.left?.let {
                        left: GroupedSelection ->
                        tryRemoveSelection(left) { leftChecked = true }
                    }
                }
                notifyChange()
            }
        }
    }

    private fun setPriceString(it: BigDecimal) {
        // Zero gives an empty label, and 1.5 becomes "+$1.50".
        selectionPrice = if (it.signum() == 0) "" else "+$${it.setScale(2)}"
    }

    /**
     * Mirrors onClickLeft for the right half, and also tests the whole entry for the queued flag.
     */
    fun onClickRight() {
        val isRightChecked = rightChecked
        groupedSelection?.let {
            it.copy().let { selectedGroupedSelection ->
                // When double toppings field is not visible, only add one topping
                val count = if (isDoubleToppingApplied()) 2 else 1
                if (isRightChecked) {
                    selectedGroupedSelection.right?.let {
                        right: GroupedSelection ->
                        right.count = count
                        listener.addSelection(right, !listener.isSelectionInQueue(selectedGroupedSelection))
                    }
                    listener.removeSelection(selectedGroupedSelection)
                    selectedGroupedSelection.left?.let {
                        left: GroupedSelection ->
                        listener.removeSelection(left)
                    }
                } else {
                    selectedGroupedSelection.right?.let {
                        right: GroupedSelection ->
                        tryRemoveSelection(right) { rightChecked = true }
                    }
                }
                notifyChange()
            }
        }
    }

    fun onDoubleToppingSwitchClick() {
        val isDoubleToppingChecked = doubleToppingChecked
        // Without a grouped selection nothing happens, not even analytics.
        val checkedGroupedSelection = groupedSelection ?: return
        // Only the first checked button is acted on, in the order left, right, whole. Halves are
        // passed directly, while the whole entry is copied first. With nothing checked, no count
        // changes, but analytics still fires.
        when {
            leftChecked -> when {
                isDoubleToppingChecked -> addDoubleTopping(checkedGroupedSelection.left)
                else -> removeDoubleTopping(checkedGroupedSelection.left)
            }
            rightChecked -> when {
                isDoubleToppingChecked -> addDoubleTopping(checkedGroupedSelection.right)
                else -> removeDoubleTopping(checkedGroupedSelection.right)
            }
            wholeChecked -> when {
                isDoubleToppingChecked -> addDoubleTopping(checkedGroupedSelection.copy())
                else -> removeDoubleTopping(checkedGroupedSelection.copy())
            }
        }
        notifyChange()

        // Analytics gets the new switch state and the selection name, or an empty string when the
        // name is null.
        listener.analyticsTrackDoubleToppingsClick(isDoubleToppingChecked, selection.name.orEmpty())
    }

    fun setVisibilityOfDoubleToppingSwitch(visible: Boolean) {
        // The switch shows only when the feature is enabled and an option is chosen. For example,
        // enabled with nothing chosen keeps it hidden.
        doubleToppingsVisible = doubleToppingEnabled && visible
    }

    override fun onDestroy() {
        // Nothing to destroy.
    }
}
