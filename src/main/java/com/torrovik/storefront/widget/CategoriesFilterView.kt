/*
 * Shows category filters as a horizontal RecyclerView feed item, with list state held in a
 * CategoriesFilterViewModel. The view model comes from the hosting FragmentActivity, reached
 * either directly or through one ContextThemeWrapper. Feed content hands the categories and the
 * click callback to the view model, which then emits SetCategories actions that replace the
 * adapter's items. Adapter taps go to viewModel.onCategoryFilterSelected, and selectCategory lets
 * the host highlight a position and scroll to it. Detaching from the window stops the view model,
 * and feed key, index and location are ignored.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.remote.models.category.CategoryFilter
import com.torrovik.remote.models.category.CategoryFilterData
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ViewCategoriesBinding
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.viewmodels.CategoriesFilterViewModel
import com.torrovik.storefront.viewmodels.adapters.CategoriesFilterAdapter
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.storefront.widget.decoration.BlankSpaceItemDecoration
import com.torrovik.storefront.widget.feed.FeedView
import com.torrovik.storefront.widget.recyclerview.SmoothScrollingLinearLayoutManager

class CategoriesFilterView : RelativeLayout,
    FeedView<CategoryFilterData> {

    // ***************************************
    // region Variables
    // ***************************************

    private lateinit var mBinding: ViewCategoriesBinding
    /**
     * A single decoration instance lets init remove it before adding it, so decorations never
     * stack.
     */
    private val itemDecoration: RecyclerView.ItemDecoration = BlankSpaceItemDecoration(5, 0)

    /**
     * Has no backing field: reads return null and writes are dropped when viewModel is null.
     */
    var onClickCategoryFilter: ((CategoryFilter, Int) -> Unit)?
        get() = viewModel?.onClickCategoryFilter
        set(onClickCategoryFilter) {
            viewModel?.onClickCategoryFilter = onClickCategoryFilter
        }

    // endregion

    // *************************************************************
    // region Initialization
    // *************************************************************

    var viewModel: CategoriesFilterViewModel? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * Always initialized, because every constructor runs init before returning.
     */
    override fun getBinding(): ViewDataBinding =
        mBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Lets a caller inflate without attaching the layout; the flag is passed on to
     * ViewCategoriesBinding.inflate.
     */
    constructor(context: Context, attachToRoot: Boolean) : super(context) {
        init(context, attachToRoot)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs on every detach; nothing in this view restarts the view model on reattach.
        viewModel?.onStop()
    }

    override fun setFeedContent(feedContent: FeedContent<CategoryFilterData>) {
        // A null feedData passes null categories and a null callback on to the view model.
        setCategories(feedContent.feedData?.categoryFilters)
        onClickCategoryFilter = feedContent.feedData?.onClickCategoryFilter
    }

    override fun setFeedKey(feedKey: String) {
        //Do nothing
    }

    override fun setFeedIndex(index: Int) {
        //Do nothing
    }

    override fun setFeedLocation(feedLocation: String) {
        //Do nothing
    }

    fun setCategories(categories: List<CategoryFilter>?) {
        viewModel?.setCategories(categories)
    }

    fun selectCategory(position: Int) {
        // The as? cast yields null for any other adapter type, which skips the selection while
        // still scrolling.
        val adapter = mBinding.categoriesFilterItems.adapter as? CategoriesFilterAdapter
        adapter?.selectItem(position)
        mBinding.categoriesFilterItems.smoothScrollToPosition(position)
    }

    // *************************************************************
    // region Setup
    // *************************************************************

    fun setTopMargin(hasGoogleLogin: Boolean) {
        // Passed through unchanged; the view model decides what margin to apply.
        viewModel?.setTopMargin(hasGoogleLogin)
    }

    // *************************************************************
    // region Internal Methods
    // *************************************************************

    private fun init(context: Context, attachToRoot: Boolean = true) {
        // Checked first, so a wrong application type fails with this message rather than at the
        // cast below.
        if (context.applicationContext !is StorefrontApplication) {
            throw ClassCastException("Application context must be of type StorefrontApplication")
        }

        val app = context.applicationContext as StorefrontApplication
        var lifeCycleOwner: LifecycleOwner? = null

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot false, this view is used as parent for layout params, but the layout
        // is not added as a child.
        mBinding = ViewCategoriesBinding.inflate(inflater, this, attachToRoot)

        // The view model is scoped to the activity, so every CategoriesFilterView in one activity
        // shares an instance. Any other context leaves both viewModel and the lifecycle owner
        // null.
        when (context) {
            is FragmentActivity -> {
                viewModel = ViewModelProvider(context, GeneralViewModelFactory({
                    CategoriesFilterViewModel(app)
                })).get(CategoriesFilterViewModel::class.java)

                lifeCycleOwner = context
            }
            is ContextThemeWrapper -> {
                // Only one wrapper level is unwrapped, so a FragmentActivity nested more deeply is
                // not found.
                val baseContext = context.baseContext

                if (baseContext is FragmentActivity) {
                    viewModel = ViewModelProvider(baseContext, GeneralViewModelFactory({
                        CategoriesFilterViewModel(app)
                    })).get(CategoriesFilterViewModel::class.java)

                    lifeCycleOwner = baseContext as LifecycleOwner?
                }
            }
        }

        mBinding.setLifecycleOwner(lifeCycleOwner)
        mBinding.setViewModel(viewModel)

        // Taps on adapter items are routed to the view model instead of being handled in this
        // view.
        val adapter = CategoriesFilterAdapter(app, CategoriesFilterAdapter.UIActions { categoryFilter, position -> viewModel?.onCategoryFilterSelected(categoryFilter, position) })

        val recyclerViewLayoutManager = SmoothScrollingLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        mBinding.categoriesFilterItems.layoutManager = recyclerViewLayoutManager

        mBinding.categoriesFilterItems.adapter = adapter

        mBinding.categoriesFilterItems.removeItemDecoration(itemDecoration)
        // Removing the decoration before adding it keeps the count at one if this code runs again
        // on the same RecyclerView.
        mBinding.categoriesFilterItems.addItemDecoration(itemDecoration)

        // With no item animator, replaced items appear without change animations.
        mBinding.categoriesFilterItems.itemAnimator = null

        // Without a lifecycle owner no actions are observed, and because the adapter is filled
        // only from those actions, the list stays empty.
        if (lifeCycleOwner != null) {
            // Setup actions
            viewModel?.actions?.clearAndObserve(lifeCycleOwner) { action ->
                when (action) {
                    is CategoriesFilterViewModel.Action.SetCategories -> {
                        // This is the only place the adapter receives items; setCategories reaches
                        // it only through the view model's action.
                        adapter.replaceItems(action.categories)
                    }
                    is CategoriesFilterViewModel.Action.None -> { }
                }
            }
        }
    }

    //endregion
}
