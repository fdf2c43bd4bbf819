/*
 * Shows a RecentSearchItemViewModel's recentSearchItem LiveData as the row's text and leaves the
 * icon unbound. setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, rereads the LiveData,
 * re-registers its observer and writes the text.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.RecentSearchItemViewModel;

public class ListitemRecentlySearchedItemBindingImpl extends ListitemRecentlySearchedItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The icon is located by its id rather than a binding tag and stored at index 2; the root and
    // text view take indices 0 and 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_recent_search_item, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // border for flag 0 (0x1L) : viewModel.recentSearchItem
  // END of lock flags //
  private long mDirtyFlags = -1L;

  public ListitemRecentlySearchedItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views (indices 0 to 2) are mapped from the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListitemRecentlySearchedItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One LiveData observer slot: slot 0, for recentSearchItem.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textRecentSearchItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 recentSearchItem changed, 0x2 new view model, 0x4 full refresh.
        // Assigning 0x4 also replaces the initial -1.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 18, the id setViewModel announces, is accepted; any other id returns false.
    if (18 == variableId) {
      setViewModel((com.torrovik.storefront.viewmodels.RecentSearchItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RecentSearchItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelRecentSearchItem((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelRecentSearchItem(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecentSearchItem,
      int fieldId) {
    // Only fieldId 0 marks bit 0x1 and reports the change as handled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelRecentSearchItemViewModelGetValueJava = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelRecentSearchItemViewModel = null;
    com.torrovik.storefront.viewmodels.RecentSearchItemViewModel viewModel = mViewModel;

    // 0x7 covers all three bits, so any pending change rereads the LiveData and rewrites the text;
    // the second test below uses the same mask.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.recentSearchItem
        viewModelRecentSearchItemViewModel = viewModel.getRecentSearchItem();
      }
      // Called even with a null LiveData, so slot 0 follows the current view model's instance and
      // later changes arrive as localFieldId 0.
      updateLiveDataRegistration(0, viewModelRecentSearchItemViewModel);


      if (viewModelRecentSearchItemViewModel != null) {
        // read viewModel.recentSearchItem.getValue()
        viewModelRecentSearchItemViewModelGetValueJava = viewModelRecentSearchItemViewModel
            .getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.textRecentSearchItem, viewModelRecentSearchItemViewModelGetValueJava);
    }
  }
}
