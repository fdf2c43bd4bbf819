/*
 * Binds a FeedShopVerticalCollectionViewModel to a layout made of a LinearLayout root, a
 * FeedModuleHeaderView and a RecyclerView. setViewModel and changes to the three observed LiveData
 * values (view-all button visibility, title, subtitle) set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, moves the LiveData
 * observers to the current view model's values, and pushes the values into the header through
 * DataBindingAdapters.moduleHeaderAttributes and into the list's content description.
 * OnViewClickListenerImpl forwards header clicks to whichever view model was bound last.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class ViewFeedVerticalShopsModuleBindingImpl extends ViewFeedVerticalShopsModuleBinding {

  /**
   * Both tables are null, so mapBindings is given no included layouts and no views to look up by
   * id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  // variables
  private OnViewClickListenerImpl mViewModelOnViewClickListener;

  public ViewFeedVerticalShopsModuleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 3 gives slots 0 root, 1 header and 2 list, matching the indices cast in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewFeedVerticalShopsModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 3 is the number of observed LiveData slots, ids 0 to 2, used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.torrovik.storefront.widget.feed.FeedModuleHeaderView) bindings[1]
        );
    // The tags were only needed for mapBindings to find each view, so they are cleared once the
    // views are held.
    this.feedVerticalShopsModuleItems.setTag(null);
    this.headerVertical.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the root view to this binding, so a later lookup of the binding from the root returns
    // this instance.
    setRootTag(root);
    // Makes the first executeBindings a full rebind even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces every bit with the full-rebind bit 0x10, which lies inside both masks 0x1f and
      // 0x1a, so every branch of executeBindings runs.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is set; executeBindings resets the bits to zero at its start.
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
      setViewModel((com.torrovik.storefront.viewmodels.feed.FeedShopVerticalCollectionViewModel) variable);
    }
    else {
      // Any other id is not a variable of this layout, and false tells the caller so.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.torrovik.storefront.viewmodels.feed.FeedShopVerticalCollectionViewModel ViewModel) {
    // The field is written before bit 0x8 is set, so the rebind that follows reads the new view
    // model. A null view model is allowed; executeBindings then drops the observers and passes
    // nulls to the header.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Tells property listeners that the bindable viewModel (id 10) changed; requestRebind then
    // schedules executeBindings.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration. Returning true asks the base
    // class for a rebind, and only the three known slots can do that.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelViewAllButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelViewAllButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewAllButtonVisible, int fieldId) {
    // 0 is the id for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          // Each handler sets only its own bit: 0x1 visibility, 0x2 title, 0x4 subtitle.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during this bind sets fresh
    // bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torrovik.storefront.viewmodels.feed.FeedShopVerticalCollectionViewModel viewModel = mViewModel;
    java.lang.String viewModelTitleGetValue = null;
    java.lang.String viewModelSubtitleGetValue = null;
    OnViewClickListenerImpl viewModelOnViewClickListener = null;
    java.lang.Boolean viewModelViewAllButtonVisibleGetValue = null;
    LiveData<java.lang.String> viewModelSubtitle = null;
    LiveData<java.lang.Boolean> viewModelViewAllButtonVisible1 = null;
    LiveData<java.lang.String> viewModelTitle = null;

    // 0x1f covers every bit, so any change rereads all three values; a title change alone (0x2)
    // still rereads visibility and subtitle, because the header adapter takes all of them in one
    // call.
    if ((dirtyFlags & 0x1fL) != 0) {



        if (viewModel != null) {
          // read viewModel.viewAllButtonVisible
          viewModelViewAllButtonVisible1 = viewModel.getViewAllButtonVisible();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.subtitle
          viewModelSubtitle = viewModel.getSubtitle();


          // One listener is created and reused; setValue points it at the current view model and,
          // since viewModel is non-null here, returns it.
          if (mViewModelOnViewClickListener == null) {
            mViewModelOnViewClickListener = new OnViewClickListenerImpl();
          }
          viewModelOnViewClickListener = mViewModelOnViewClickListener.setValue(viewModel);
        }


        // These calls run even with a null view model: a null LiveData drops the observer for its
        // slot, and a new one moves the observer over.
        updateLiveDataRegistration(0, viewModelViewAllButtonVisible1);
        updateLiveDataRegistration(1, viewModelTitle);
        updateLiveDataRegistration(2, viewModelSubtitle);


        // A null LiveData or an unset value leaves the local null, and null is passed on as it is.
        if (viewModelViewAllButtonVisible1 != null) {
          // read viewModel.viewAllButtonVisible.getValue()
          viewModelViewAllButtonVisibleGetValue = viewModelViewAllButtonVisible1.getValue();
        }
        if (viewModelTitle != null) {
          // read viewModel.title.getValue()
          viewModelTitleGetValue = viewModelTitle.getValue();
        }
        if (viewModelSubtitle != null) {
          // read viewModel.subtitle.getValue()
          viewModelSubtitleGetValue = viewModelSubtitle.getValue();
        }
    }
    // 0x1a is 0x10, 0x8 and 0x2, so the content description is refreshed only on a full rebind, a
    // new view model or a title change. A subtitle change (0x4) gives 0x4 & 0x1a = 0 and skips it.
    if ((dirtyFlags & 0x1aL) != 0) {

      // setContentDescription exists from API level 4 on.
      if (getBuildSdkInt() >= 4) {
        this.feedVerticalShopsModuleItems.setContentDescription(viewModelTitleGetValue);
      }
    }
    if ((dirtyFlags & 0x1fL) != 0) {

      // With no view model the listener and all three values are null here.
      com.torrovik.storefront.viewmodels.util.DataBindingAdapters.moduleHeaderAttributes(this.headerVertical, viewModelOnViewClickListener, viewModelTitleGetValue, viewModelSubtitleGetValue, viewModelViewAllButtonVisibleGetValue);
    }
  }
  // Listener Stub Implementations
  public static class OnViewClickListenerImpl implements com.torrovik.storefront.viewmodels.util.DataBindingAdapters.OnViewClickListener {
    private com.torrovik.storefront.viewmodels.feed.FeedShopVerticalCollectionViewModel value;
    /**
     * Returns null for a null view model, so the header then gets no click listener.
     */
    public OnViewClickListenerImpl setValue(com.torrovik.storefront.viewmodels.feed.FeedShopVerticalCollectionViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onViewClick() {
      // executeBindings hands this listener out only after setValue with a non-null view model, so
      // value is set when a click arrives.
      this.value.onViewClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
