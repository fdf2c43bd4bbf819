/*
 * Hosts a list of recently searched terms that is driven by a RecentlySearchedItemsViewModel
 * shared through the hosting activity. Setup in init runs in a fixed order: it inflates the
 * binding, obtains the view model and lifecycle owner, builds the list adapter and only then
 * subscribes to the view model's actions. Terms passed to setRecentlySearchedItems go to the view
 * model, which answers with a SetRecentlySearchedItems action that refills the adapter. Taps on a
 * row go back to the view model, and detaching the view calls its onStop.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ViewRecentlySearchedItemsBinding
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.viewmodels.RecentlySearchedItemsViewModel
import com.torrovik.storefront.viewmodels.adapters.RecentSearchItemsAdapter
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.storefront.widget.decoration.BlankSpaceItemDecoration

class RecentlySearchedItemsView : RelativeLayout {

    private lateinit var binding: ViewRecentlySearchedItemsBinding
    /**
     * Stays null when the view is built with a context that is not a FragmentActivity; in that
     * case every call below that goes through viewModel does nothing. Otherwise ViewModelProvider
     * returns one instance per activity, so all such views in one activity share it.
     */
    var viewModel: RecentlySearchedItemsViewModel? = null
    /**
     * Has no backing field: reading it or setting it goes to the view model, so a value set while
     * viewModel is null is dropped and reads back as null.
     */
    var onClickRecentlySearchedItem: ((String) -> Unit)?
        get() = viewModel?.onClickRecentlySearchedItem
        set(value) {
            viewModel?.onClickRecentlySearchedItem = value
        }
    private lateinit var storefrontApplication: StorefrontApplication
    private var targetLifecycleOwner: LifecycleOwner? = null
    private var adapter: RecentSearchItemsAdapter? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    fun init(context: Context) {
        // Checked first because the view model factory below needs the concrete application type.
        if (context.applicationContext !is StorefrontApplication) {
            throw ClassCastException("Application Context must be of type StorefrontApplication")
        }
        storefrontApplication = context.applicationContext as StorefrontApplication
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout.
        binding = ViewRecentlySearchedItemsBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )

        if (context is FragmentActivity) {
            viewModel = ViewModelProvider(
                context,
                GeneralViewModelFactory<RecentlySearchedItemsViewModel> {
                    RecentlySearchedItemsViewModel(storefrontApplication)
                }).get(RecentlySearchedItemsViewModel::class.java)
            // The lifecycle owner is set only together with the view model, so both are null or
            // both are set.
            targetLifecycleOwner = context as StorefrontActivity
        }

        // Binds the layout's lifecycle owner and view model before the adapter and observer are
        // created.
        binding.apply {
            lifecycleOwner = targetLifecycleOwner
            viewModel = this@RecentlySearchedItemsView.viewModel
        }

        // The adapter is created before the observer is registered, so any action delivered as
        // soon as the observer attaches already finds an adapter to fill.
        initItemAdapter()
        setViewModelActionObserver()
    }

    private fun initItemAdapter() {
        adapter = RecentSearchItemsAdapter(
            storefrontApplication,
            RecentSearchItemsAdapter.UIActions { recentlySearchedItem ->
                viewModel?.onRecentlyItemSelected(recentlySearchedItem)
            }
        )

        binding.recentlySearchedItems.run {
            layoutManager = LinearLayoutManager(this@RecentlySearchedItemsView.context)
            adapter = this@RecentlySearchedItemsView.adapter
            addItemDecoration(
                BlankSpaceItemDecoration(
                    20,
                    1
                )
            )
            // Removing the item animator means replaceItems redraws the rows without change
            // animations.
            itemAnimator = null
        }
    }

    private fun setViewModelActionObserver() {
        // Without a lifecycle owner no observer is registered, so the list stays empty.
        targetLifecycleOwner?.let { lifecycleOwner ->
            viewModel?.actions?.clearAndObserve(lifecycleOwner) { action ->
                when (action) {
                    is RecentlySearchedItemsViewModel.Action.SetRecentlySearchedItems ->
                        adapter?.replaceItems(action.recentlySearchedItems)
                    RecentlySearchedItemsViewModel.Action.None -> Unit
                }
            }
        }
    }

    /**
     * Does not touch the adapter directly; the list changes only when the view model emits
     * SetRecentlySearchedItems.
     */
    fun setRecentlySearchedItems(receSearchedItems: List<String>) {
        viewModel?.setRecentlySearchedItems(receSearchedItems)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tells the view model to stop whenever this view leaves the window.
        viewModel?.onStop()
    }
}
