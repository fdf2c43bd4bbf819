/*
 * Shows a vertical list of menu categories, each holding a nested list of its products, and
 * handles text search over them. categories keeps the full set given to populateDataItems.
 * workingCategoriesList is what the list actually shows, and filterResults rebuilds it from
 * filtered copies of those categories. An empty search restores the full set through updateItems.
 * When favoriting is enabled, every inner product list gets a swipe-to-reveal favorite action.
 * CategoryScrollListener, placed on the outer list, reports the first visible category to
 * menuUiActions.
 */
package com.torrovik.storefront.viewmodels.shopMenuV2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.common.base.Strings
import com.torrovik.core.util.extensions.isThumbnailPhotoAvailable
import com.torrovik.remote.models.category.Category
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ListitemMenuCategoryBinding
import com.torrovik.storefront.util.containsIgnoringCase
import com.torrovik.storefront.util.extension.getAttributeColor
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.widget.DividerItemDecoration
import com.torrovik.storefront.widget.recyclerview.SwipeToRevealCallback

class MenuAdapter(
    private val activity: StorefrontActivity,
    val menuUiActions: UIActions,
    val productUiActions: ProductItemAdapter.UIActions
) : GeneralBindingAdapter<MenuAdapter.MenuViewHolder>() {

    /**
     * The full, unfiltered source list. Filtering reads it and resetting restores from it; neither
     * ever changes it.
     */
    private val categories = ArrayList<Category>()
    /**
     * The list that bindHolder and getItemCount read. updateItems and filterResults clear and
     * refill it in place.
     */
    private val workingCategoriesList: ArrayList<Category> = ArrayList()

    /**
     * The swipe helper attached to each inner product list, so a rebind replaces it.
     */
    private val swipeHelpers = HashMap<RecyclerView, ItemTouchHelper>()

    /**
     * Read on every bind, so a change to the remote flag affects only rows bound after the change.
     */
    private val isFavoritingEnabled: Boolean
        get() = activity.app.remoteExperimentsAndVariables.foodFavoriting.foodFavoritingVariant.isFeatureEnabled

    class UIActions(
        val onFirstVisibleItemChanged: (Int) -> Unit,
        val onItemsFiltered: (String, List<Category>) -> Unit
    )

    inner class MenuViewHolder(
        private val activity: StorefrontActivity,
        private val viewBinding: ListitemMenuCategoryBinding
    ) : BindingViewHolder(viewBinding) {

        /**
         * Every bind creates a new item view model and a new ProductItemAdapter. When the category
         * has no product list, nothing is set on the inner recycler.
         */
        fun bindCategoryItem(category: Category) {
            viewBinding.viewModel = ShopMenuItemViewModel(activity.app, category)
            val recycler = viewBinding.menuItems
            val products = category.products
            products?.let {
                val adapter = ProductItemAdapter(
                    activity = activity,
                    products = it.toMutableList(),
                    uiActions = productUiActions
                )
                if (isFavoritingEnabled) {
                    addSwipeToReveal(
                        listener = adapter,
                        view = recycler,
                        activity = activity
                    )
                }
                recycler.adapter = adapter
            }
        }
    }

    /**
     * Layout manager, divider and animator settings go on once per holder at creation, so
     * rebinding never stacks extra decorations on the inner list.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val itemBinding = DataBindingUtil.inflate<ListitemMenuCategoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.listitem_menu_category,
            parent,
            false
        )
        itemBinding.menuItems.layoutManager = LinearLayoutManager(activity.app)
        itemBinding.menuItems.addItemDecoration(
            DividerItemDecoration(
                activity,
                0
            )
        )

        (itemBinding.menuItems.itemAnimator as? SimpleItemAnimator)?.apply {
            // With change animations off, item change notifications redraw rows in place instead
            // of cross-fading them.
            supportsChangeAnimations = false
        }

        return MenuViewHolder(activity, itemBinding)
    }

    override fun bindHolder(holder: MenuViewHolder, position: Int) {
        holder.bindCategoryItem(workingCategoriesList[position])
    }

    override fun getItemCount(): Int {
        return workingCategoriesList.size
    }

    private fun addSwipeToReveal(
        listener: SwipeToRevealCallback.OnSwipeListener,
        view: RecyclerView,
        activity: FragmentActivity
    ) {
        // A recycled holder keeps its inner RecyclerView, so the earlier helper is detached first.
        // Otherwise two helpers would handle the same swipe.
        swipeHelpers.remove(view)?.attachToRecyclerView(null)
        val helper = ItemTouchHelper(
            SwipeToRevealCallback(
                resources = getResourcesForSwipeRevealProductAdapter(activity),
                onSwipeListener = listener
            )
        )
        helper.attachToRecyclerView(view)
        swipeHelpers[view] = helper
    }

    fun populateDataItems(items: List<Category>) {
        categories.clear()
        categories.addAll(items)
        updateItems(items)
    }

    /**
     * Returns the live internal list, not a copy, so later filtering or updates change what
     * callers hold.
     */
    fun getWorkingCategories(): List<Category> {
        return workingCategoriesList
    }

    private fun updateItems(list: List<Category>) {
        if (workingCategoriesList.isEmpty()) {
            workingCategoriesList.addAll(list)
        } else {
            // Uses list equality, so passing equal contents returns early with no notify and no
            // updatedProducts callback. An empty working list always takes the add path, even for
            // an empty input.
            if (workingCategoriesList != list) {
                workingCategoriesList.clear()
                workingCategoriesList.addAll(list)
            } else {
                return
            }
        }

        notifyDataSetChanged()

        // Both flags are updated the same way and stop changing once true. Each ends up true
        // exactly when any product in any shown category has a thumbnail.
        var anyProductHasThumbnailPhotoAvailable = false
        var anyProductHasThumbnailPhotoAvailableSecond = false
        for (category in workingCategoriesList) {
            category.products?.let { products ->
                for (product in products) {
                    if (!anyProductHasThumbnailPhotoAvailableSecond) anyProductHasThumbnailPhotoAvailableSecond = product.isThumbnailPhotoAvailable()
                    if (!anyProductHasThumbnailPhotoAvailable) anyProductHasThumbnailPhotoAvailable = product.isThumbnailPhotoAvailable()
                }
            }
        }

        productUiActions.updatedProducts.invoke(
            anyProductHasThumbnailPhotoAvailable,
            anyProductHasThumbnailPhotoAvailableSecond
        )
    }

    fun filterResults(searchText: String): java.util.ArrayList<Category> {
        // Returns early with nothing loaded, so the view is not notified.
        if (categories.isEmpty()) return java.util.ArrayList()

        // Only null or empty text resets; a single space still filters. The reset path returns an
        // empty list, not the restored categories.
        if (Strings.isNullOrEmpty(searchText)) {
            resetSections()
            return java.util.ArrayList()
        }

        // A name match keeps the whole category. Otherwise only products whose name or description
        // contains the text, ignoring case, are kept. For example, "tea" keeps "Teas" whole, and
        // reduces "Drinks" with "Iced tea" and "Cola" to just "Iced tea". copy() leaves the source
        // categories untouched.
        workingCategoriesList.clear()

        for (copiedCategory in categories) {
            var workingCategory = copiedCategory.copy()
            if (workingCategory.name.containsIgnoringCase(searchText)) {
                workingCategoriesList.add(workingCategory)
                continue
            }

            val categoryProducts = workingCategory.products?.filter { product ->
                product.name.containsIgnoringCase(searchText) ||
                    product.description.containsIgnoringCase(searchText)
            }?.let { ArrayList(it) }

            // A null product list becomes empty, so the check below drops that category.
            workingCategory = workingCategory.copy(products = categoryProducts.orEmpty())

            if (!workingCategory.products.isNullOrEmpty()) {
                workingCategoriesList.add(workingCategory)
            }
        }

        // Unlike updateItems, this path always notifies and never invokes updatedProducts. It
        // hands the internal list itself to onItemsFiltered and to the caller.
        notifyDataSetChanged()

        menuUiActions.onItemsFiltered(searchText, workingCategoriesList)

        return workingCategoriesList
    }

    private fun resetSections() {
        updateItems(categories)
    }

    /**
     * Runs on every swipe helper attach, which means once per bind while favoriting is enabled.
     * The throwaway TextView exists only to resolve the style's text size, typeface and color.
     */
    private fun getResourcesForSwipeRevealProductAdapter(
        activity: FragmentActivity
    ): SwipeToRevealCallback.Resources {
        val iconSize =
            activity.resources.getDimensionPixelSize(R.dimen.favorite_view_small_size)
        val actionWidth =
            activity.resources.getDimensionPixelSize(R.dimen.revealed_favorite_section_width)
        val revealedSectionTextView = TextView(activity).apply {
            this.setTextAppearance(R.style.Slice_TextAppearance_BottomNavigationText_Active)
        }
        val revealedSectionTextSize = revealedSectionTextView.textSize
        val revealedSectionTypeface = revealedSectionTextView.typeface
        val revealedSectionTextColor = revealedSectionTextView.currentTextColor
        val drawable = VectorDrawableCompat.create(
            activity.resources,
            R.drawable.ic_favorite,
            activity.theme
        )
        val favoriteText = activity.resources.getString(R.string.favorite)
        val iconCheckedColor = activity.getAttributeColor(R.attr.controlPrimaryCheckedColor)
        val iconUnCheckedColor = activity.getAttributeColor(R.attr.controlPrimaryUnCheckedColor)

        return SwipeToRevealCallback.Resources(
            iconHeight = iconSize,
            iconWidth = iconSize,
            leftButtonWidth = actionWidth.toFloat(),
            textSize = revealedSectionTextSize,
            typeFace = revealedSectionTypeface,
            textColor = revealedSectionTextColor,
            leftButtonIcon = drawable,
            text = favoriteText,
            fillColor = revealedSectionTextColor,
            backgroundColor = iconCheckedColor
        )
    }

    /**
     * Must be attached to a RecyclerView with a LinearLayoutManager, because the cast below throws
     * otherwise. Reports go only to a MenuAdapter; with any other adapter nothing is invoked.
     */
    class CategoryScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val recyclerManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = recyclerManager.findFirstVisibleItemPosition()
            // Index of the last category, or null when the adapter is not a MenuAdapter.
            val menuDataItemsCount = (recyclerView.adapter as? MenuAdapter)?.let { it.itemCount - 1 }

            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val recyclerManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = recyclerManager.findLastVisibleItemPosition()
                    // On settling, this reports when one item fills the view, or when the last
                    // visible item is not the final category. With 10 categories, first 3 and last
                    // 5 give 6 > 2, so it reports. First 7 and last 9 give 2 > 2, so nothing is
                    // reported and the final rows don't change the selection.
                    if (lastVisibleItemPosition == firstVisibleItemPosition ||
                        lastVisibleItemPosition > firstVisibleItemPosition &&
                        menuDataItemsCount != null &&
                        menuDataItemsCount - firstVisibleItemPosition >
                        lastVisibleItemPosition - firstVisibleItemPosition
                    ) {
                        (recyclerView.adapter as? MenuAdapter)?.menuUiActions?.onFirstVisibleItemChanged?.invoke(
                            firstVisibleItemPosition
                        )
                    }
                }

                // Drag start reports immediately, including -1 when no item is visible.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    (recyclerView.adapter as? MenuAdapter)?.menuUiActions?.onFirstVisibleItemChanged?.invoke(
                        firstVisibleItemPosition
                    )
                }
            }
            super.onScrollStateChanged(recyclerView, newState)
        }
    }
}
