/*
 * Shows the options of one modifier group as rows and reports taps back to the caller. `submit`
 * replaces the group, the option list and the current selections, then redraws every row. Each
 * bind finds the row's selection and works out the coverage flags, the extra state and the price
 * text from it. Taps pass the group, modifier id and coverage to the callbacks and change no local
 * state, so the caller must call `submit` again to show the new selection.
 */
package com.torrovik.storefront.view.itemdetailsv2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId
import com.torrovik.feature.shopmenuv2.presentation.asPriceLabel
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ModifierSelection
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsModifierGroupUiModel
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsModifierUiModel
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemV2ModifierBinding
import com.torrovik.storefront.viewmodels.util.Converters

class V2ModifiersAdapter(
    private val onModifierToggled: (ItemDetailsModifierGroupUiModel, ModifierId, ModifierCoverage) -> Unit,
    private val onExtraToggled: (ItemDetailsModifierGroupUiModel, ModifierId) -> Unit,
) : RecyclerView.Adapter<V2ModifiersAdapter.ViewHolder>() {
    /**
     * Set only by `submit`. Before the first `submit`, `modifiers` is empty and `getItemCount` is
     * 0, so no bind can read this field while it is still uninitialized.
     */
    private lateinit var group: ItemDetailsModifierGroupUiModel

    private var modifiers: List<ItemDetailsModifierUiModel> = emptyList()

    private var selections: List<ModifierSelection> = emptyList()

    fun submit(
        group: ItemDetailsModifierGroupUiModel,
        modifiers: List<ItemDetailsModifierUiModel>,
        selections: List<ModifierSelection>,
    ) {
        this.group = group
        this.modifiers = modifiers
        this.selections = selections
        // Every row is rebound, because a change to the selections can alter the flags and price
        // of any row, not only the one tapped.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = modifiers.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): V2ModifiersAdapter.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ListitemV2ModifierBinding>(
                LayoutInflater.from(parent.context),
                R.layout.listitem_v2_modifier,
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: V2ModifiersAdapter.ViewHolder,
        position: Int,
    ) {
        val model = modifiers[position]
        holder.bind(
            modifier = model,
            group = group,
            selections = selections,
            onToggle = onModifierToggled,
            onExtraToggled = onExtraToggled,
        )
    }

    class ViewHolder(
        private val binding: ListitemV2ModifierBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            modifier: ItemDetailsModifierUiModel,
            group: ItemDetailsModifierGroupUiModel,
            selections: List<ModifierSelection>,
            onToggle: (ItemDetailsModifierGroupUiModel, ModifierId, ModifierCoverage) -> Unit,
            onExtraToggled: (ItemDetailsModifierGroupUiModel, ModifierId) -> Unit,
        ) {
            // Only the first selection with a matching id counts. With no match, `coverage` is
            // null, so the whole, left and right flags are all false.
            val selection = selections.firstOrNull { it.modifierId == modifier.id }
            val coverage = selection?.coverage
            val whole = coverage == ModifierCoverage.Whole
            val left = coverage == ModifierCoverage.Left
            val right = coverage == ModifierCoverage.Right
            // An unselected modifier counts as 1, so `isExtra` is true only when a selection
            // carries exactly count 2.
            val count = selection?.count ?: 1
            val hasHalf = modifier.halfPrice != null
            // The extra toggle appears only for a modifier selected with some coverage, and only
            // in a group where `showExtra` is set.
            val selectedAsExtra = coverage != null && group.showExtra
            // A selected modifier shows its selection total, and an unselected one shows its whole
            // price. A price of 0 gives empty text with no "+".
            val price = selection?.totalPrice ?: modifier.wholePrice
            val priceText = if (price.value == 0) "" else "+${price.asPriceLabel()}"

            binding.setModel(
                ModifierRowBindingModel(
                    name = modifier.name,
                    price = priceText,
                    priceContentDescription =
                        Converters
                            .accessibilityToReadDollarAtTheEnd(priceText),
                    rowContentDescription =
                        if (hasHalf) null else "${group.name} ${modifier.name}",
                    showHalfOption = hasHalf,
                    isWholeSelected = whole,
                    isLeftSelected = left,
                    isRightSelected = right,
                    showExtra = selectedAsExtra,
                    isExtra = count == 2,
                    onClickRow = { if (!hasHalf) onToggle(group, modifier.id, ModifierCoverage.Whole) },
                    onClickWhole = { onToggle(group, modifier.id, ModifierCoverage.Whole) },
                    onClickLeft = { onToggle(group, modifier.id, ModifierCoverage.Left) },
                    onClickRight = { onToggle(group, modifier.id, ModifierCoverage.Right) },
                    onExtraToggle = { onExtraToggled(group, modifier.id) },
                ),
            )
            // The new model is applied at once, so a recycled row does not show its previous
            // modifier until the next frame.
            binding.executePendingBindings()
        }
    }
}
