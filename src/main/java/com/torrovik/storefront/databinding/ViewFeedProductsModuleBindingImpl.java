/*
 * Binds the products module layout, in which no view property depends on the view model. The list
 * is found by id and the root by its tag. The model is stored but observes nothing. Each rebind
 * pass therefore only clears the dirty flags.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ViewFeedProductsModuleBindingImpl extends ViewFeedProductsModuleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The list has an id, so mapBindings places it in slot 1 through this table. The untagged root
    // stays in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.feed_products_module_items, 1);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ViewFeedProductsModuleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewFeedProductsModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no LiveData or observable fields are tracked, which is
    // consistent with onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the only flag this binding uses. It just marks that a pass is pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 10 is the binding id of the viewModel variable
    if (10 == variableId) {
      // Id 10 is accepted but has no visible effect, because setViewModel neither sets flags nor
      // requests a rebind.
      setViewModel((com.torrovik.storefront.viewmodels.feed.FeedProductsCollectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.torrovik.storefront.viewmodels.feed.FeedProductsCollectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is read from the model here, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
