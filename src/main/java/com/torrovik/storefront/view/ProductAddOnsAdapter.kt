/*
 * Shows a product's add-on groups in a RecyclerView, each row holding a nested SelectionsAdapter
 * for that group's selections. Each list emitted by addOnsObservable is diffed on the computation
 * scheduler against the list diffed before it. The main thread then replaces productAddOns,
 * applies the radio-group limits and dispatches the diff. Every row's
 * ItemProductAddOnListViewModel gets the same chosenSelectionsObservable. Stable ids come from a
 * 64-bit hash of each add-on's name, while the diff matches items by addOnId.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.remote.models.product.GroupedSelection
import com.torrovik.remote.models.product.ProductAddOn
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ListitemProductAddonListBinding
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.toFlowable
import com.torrovik.storefront.viewmodels.ItemProductAddOnListViewModel
import com.torrovik.storefront.widget.recyclerview.LinearLayoutContentWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProductAddOnsAdapter(
  addOnsObservable: ObservableField<List<ProductAddOn>>,
  private val chosenSelectionsObservable: ObservableField<MutableSet<GroupedSelection>>,
  private val hideSelectionPrices: Boolean = false,
  private val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
  private val context: Context,
  private val uiActions: SelectionsAdapter.UIActions,
  private val location: ApplicationLocation,
) : RecyclerView.Adapter<ProductAddOnsAdapter.ProductAddOnViewHolder>() {
  /**
   * The list the adapter reads on the main thread. Its contents are replaced only in the
   * subscriber, just before dispatchUpdatesTo, so positions agree with the diff being applied.
   */
  private var productAddOns: MutableList<ProductAddOn> = mutableListOf()
  // Last list diffed against; read and written only inside the computation-thread map.
  private var diffedAddOns: List<ProductAddOn> = emptyList()
  /**
   * Holds the add-on subscription created in init.
   */
  private val disposableContainer = CompositeDisposable()

  class ProductAddOnDiffCallback(
    private val oldList: List<ProductAddOn>,
    private val newList: List<ProductAddOn>,
  ) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    // Items count as the same add-on only when their addOnId values are equal.
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition].addOnId == newList[newItemPosition].addOnId

    // Always true, so an add-on whose addOnId is unchanged never gets a change notification from
    // the diff, only moves, inserts and removals.
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true
  }

  init {
    // Stable ids, supplied by getItemId, let RecyclerView keep holders matched to add-ons across
    // updates.
    setHasStableIds(true)
    // A null emission is treated as an empty list, which removes every row.
    addOnsObservable
      .toFlowable()
      .observeOn(Schedulers.computation())
      .map { newList ->
        val list = newList.orEmpty()
        // The diff runs on the computation thread against the list the previous update ends with.
        // The result is applied only on the main thread, in order.
        list to DiffUtil.calculateDiff(ProductAddOnDiffCallback(diffedAddOns, list)).also { diffedAddOns = list }
      }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { (newList, result) ->
        productAddOns.apply {
          clear()
          addAll(newList)
        }
        // Runs before the dispatch so that rows rebound by it see the radio limits; it changes the
        // ProductAddOn objects themselves.
        populateSelectionLimits()
        result.dispatchUpdatesTo(this)
      }.disposedBy(disposableContainer)
  }

  /**
   * A null name hashes as the empty string and gets id 0.
   */
  override fun getItemId(position: Int): Long = productAddOns[position].name.orEmpty().longHashCode()

  /**
   * A polynomial hash with multiplier 63 over a Long, where overflow wraps. For example, "ab"
   * gives 97 after 'a', then 63 * 97 + 98 = 6209.
   */
  private fun String.longHashCode(): Long {
    if (length > 0) {
      var h = 0L
      for (element in this) {
        h = 63 * h + element.code
      }
      return h
    } else {
      return 0
    }
  }

  private fun populateSelectionLimits() {
    productAddOns.forEach {
      // Only the exact lowercase string "radio" matches; add-ons of any other type keep their own
      // limit and mandatory flag.
      if ("radio" == it.addOnType) {
        it.selectionLimit = 1
        it.isMandatory = true
      }
    }
  }

  override fun getItemCount(): Int = productAddOns.size

  override fun onBindViewHolder(holder: ProductAddOnViewHolder, position: Int) {
    val productAddOn = productAddOns[position]
    holder.bind(productAddOn)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductAddOnViewHolder {
    val binding =
      DataBindingUtil.inflate<ListitemProductAddonListBinding>(
        LayoutInflater.from(parent.context),
        R.layout.listitem_product_addon_list,
        parent,
        false,
      )
    return ProductAddOnViewHolder(
      binding = binding,
      chosenSelectionsObservable = chosenSelectionsObservable,
      storefrontDelegate = storefrontDelegate,
      context = context,
      hideSelectionPrices = hideSelectionPrices,
      uiActions = uiActions,
    )
  }

  inner class ProductAddOnViewHolder(
    private val binding: ListitemProductAddonListBinding,
    private val chosenSelectionsObservable: ObservableField<MutableSet<GroupedSelection>>,
    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    private val context: Context,
    private val hideSelectionPrices: Boolean,
    private val uiActions: SelectionsAdapter.UIActions,
  ) :
    RecyclerView.ViewHolder(binding.root) {
    internal fun bind(productAddOn: ProductAddOn) {
      // A recycled holder keeps the view model on its binding, so the view model and layout
      // manager are created only on a holder's first bind.
      var itemProductAddOnListViewModel = binding.viewModel
      if (itemProductAddOnListViewModel == null) {
        itemProductAddOnListViewModel =
          ItemProductAddOnListViewModel(chosenSelectionsObservable)
        binding.addonsContainer.layoutManager =
          LinearLayoutContentWrapper(binding.root.context)
        binding.viewModel = itemProductAddOnListViewModel
      }

      // A new SelectionsAdapter is built on every bind, recycled holders included, and replaces
      // the previous one.
      binding.addonsContainer.adapter =
        SelectionsAdapter(
          viewModel = itemProductAddOnListViewModel,
          hideSelectionPrices = hideSelectionPrices,
          storefrontDelegate = storefrontDelegate,
          context = context,
          uiActions = uiActions,
          location = location,
        )
      // The add-on is pushed in last, after the row's view model and nested adapter are in place.
      itemProductAddOnListViewModel.productAddOn.setAndNotify(productAddOn)
    }
  }
}
