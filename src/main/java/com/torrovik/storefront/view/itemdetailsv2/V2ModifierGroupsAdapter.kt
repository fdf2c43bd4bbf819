/*
 * Shows one row per modifier group, each with a title, a selection hint and a nested list of its
 * modifiers. Callers push data through submit, which stores the groups together with a selection
 * map keyed by group and redraws every row. Each view holder owns one modifiers adapter built with
 * the two toggle callbacks. Each bind passes that adapter the group's modifiers and selections.
 */
package com.torrovik.storefront.view.itemdetailsv2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ModifierSelection
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsModifierGroupUiModel
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemV2ModifierGroupBinding
import com.torrovik.storefront.widget.recyclerview.LinearLayoutContentWrapper

/**
 * Renders all modifier groups for an item details screen. Each row is a group title plus the
 * stack of modifiers within, rendered by a nested [V2ModifiersAdapter].
 */
class V2ModifierGroupsAdapter(
    private val onModifierToggled: (ItemDetailsModifierGroupUiModel, ModifierId, ModifierCoverage) -> Unit,
    private val onExtraToggled: (ItemDetailsModifierGroupUiModel, ModifierId) -> Unit,
) : RecyclerView.Adapter<V2ModifierGroupsAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by submit; adapter positions index straight into this list.
     */
    private var groups: List<ItemDetailsModifierGroupUiModel> = emptyList()
    /**
     * Keyed by group id; a group with no entry is bound with an empty selection list.
     */
    private var selections: Map<ModifierGroupId, List<ModifierSelection>> = emptyMap()

    fun submit(
        groups: List<ItemDetailsModifierGroupUiModel>,
        selections: Map<ModifierGroupId, List<ModifierSelection>>,
    ) {
        this.groups = groups
        this.selections = selections
        // No diff is computed, so any change, even one selection, rebinds every group row.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ListitemV2ModifierGroupBinding>(
            LayoutInflater.from(parent.context),
            R.layout.listitem_v2_modifier_group,
            parent,
            false,
        )
        // Built once per holder and kept for its lifetime, so a recycled holder only receives new
        // data on bind instead of a new nested adapter.
        val modifiersAdapter = V2ModifiersAdapter(
            onModifierToggled = onModifierToggled,
            onExtraToggled = onExtraToggled,
        )
        binding.modifiersContainer.layoutManager = LinearLayoutContentWrapper(parent.context)
        binding.modifiersContainer.adapter = modifiersAdapter
        return ViewHolder(binding, modifiersAdapter)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = groups[position]
        val groupSelections = selections[group.id].orEmpty()
        holder.bind(group, groupSelections)
    }

    class ViewHolder(
        private val binding: ListitemV2ModifierGroupBinding,
        private val modifiersAdapter: V2ModifiersAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(group: ItemDetailsModifierGroupUiModel, groupSelections: List<ModifierSelection>) {
            val context = binding.root.context
            binding.model = ModifierGroupBindingModel(
                name = group.name,
                selectionHint = computeHint(context, group),
            )
            modifiersAdapter.submit(group, group.modifiers, groupSelections)
            // Forces the binding to apply the new model now rather than on the next frame, so the
            // row is measured with current content.
            binding.executePendingBindings()
        }

        private fun computeHint(context: Context, group: ItemDetailsModifierGroupUiModel): String {
            // Order matters: a required single-choice group always gets the select-one text,
            // whatever its limit; otherwise any limited group shows its maximum, e.g. maxSelect 3
            // fills the limit string with 3, and an unlimited group gets an empty hint.
            return when {
                group.isRequired && group.isSingleChoice -> context.getString(R.string.please_select_one)
                !group.isUnlimited -> context.getString(R.string.addon_selection_limit, group.maxSelect)
                else -> ""
            }
        }
    }
}
