/*
 * Shows category filters in a RecyclerView as a single-choice list. replaceItems loads the data
 * and seeds lastSelectedPosition, and bindHolder updates it from any bound item marked selected.
 * Clicks go through selectItem, which flips isSelected on the new and old items and redraws only
 * those two rows. For user clicks it also reports the choice through UIActions. The CategoryFilter
 * objects are changed in place, so the caller's instances carry the same selection flags.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torrovik.remote.models.category.CategoryFilter
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemFeedCategoryFilterBinding
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.CategoryFilterViewModel

class CategoriesFilterAdapter(
    private val application: StorefrontApplication,
    private val uiActions: UIActions
) : GeneralBindingAdapter<CategoriesFilterAdapter.CategoryFilterBaseViewHolder>() {

    companion object {
        const val ITEM_TYPE = 0
    }

    private val categoriesFilter = mutableListOf<CategoryFilter>()
    /**
     * Index of the item currently shown as selected; -1 means no item is tracked.
     */
    private var lastSelectedPosition = -1

    override fun getItemViewType(position: Int) = ITEM_TYPE

    open class CategoryFilterBaseViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    class CategoryFilterFeedViewHolder(
        private val application: StorefrontApplication,
        private val b: ListitemFeedCategoryFilterBinding
    ) : CategoryFilterBaseViewHolder(b) {

        fun bindCategoryItem(categoryFilter: CategoryFilter) {
            // The view model is created once per holder and reused when the holder is rebound to
            // another row.
            b.viewModel?.let {}
                ?: kotlin.run { b.viewModel = CategoryFilterViewModel(application) }
            b.viewModel?.setCategoryItem(categoryFilter)
            b.tag = categoryFilter.tag
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): CategoryFilterBaseViewHolder {
        val binding: ListitemFeedCategoryFilterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.listitem_feed_category_filter,
            parent,
            false
        )
        return CategoryFilterFeedViewHolder(application, binding).apply {
            // The listener is set once at creation and reads the position at click time, so a
            // recycled holder reports its current row. A holder with no position (-1) does
            // nothing, because getOrNull returns null.
            binding.root.setOnClickListener {
                selectItem(bindingAdapterPosition, true)
            }
        }
    }

    override fun bindHolder(holder: CategoryFilterBaseViewHolder, position: Int) {
        when (holder) {
            is CategoryFilterFeedViewHolder -> {
                val categoryFilter = categoriesFilter[position]
                // isSelected is nullable, and null counts as not selected.
                if (categoryFilter.isSelected == true) {
                    lastSelectedPosition = position
                }
                holder.bindCategoryItem(categoryFilter)
            }
        }
    }

    override fun getItemCount() = categoriesFilter.size

    fun replaceItems(categories: List<CategoryFilter>) {
        with(categoriesFilter) {
            clear()
            addAll(categories)
        }
        // The tracked position is taken from the new items; -1 stays -1 until a bound item reports
        // isSelected.
        lastSelectedPosition = categoriesFilter.indexOfFirst { it.isSelected == true }
        notifyDataSetChanged()
    }

    private fun changeItemSelection(position: Int, isSelected: Boolean) {
        // Positions outside the list are ignored.
        categoriesFilter.getOrNull(position)?.run {
            this.isSelected = isSelected
            notifyItemChanged(position)
        }
    }

    // Selects the item at the given position and deselects the previously selected one.
    fun selectItem(position: Int, invokeCallback: Boolean = false) {
        categoriesFilter.getOrNull(position)?.let { item ->
            if (lastSelectedPosition == position) return
            changeItemSelection(position, true)
            if (lastSelectedPosition > -1) {
                changeItemSelection(lastSelectedPosition, false)
            }
            lastSelectedPosition = position
            if (invokeCallback) {
                uiActions.onClickCategoryFilter(item, position)
            }
        }
    }

    class UIActions(val onClickCategoryFilter: (CategoryFilter, Int) -> Unit)
}
