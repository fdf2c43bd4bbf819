/*
 * Keeps the home screen's views in step with a BottomNavHomeViewModel. Observers on four
 * view-model values (noShopsFound, errorLoadingFeed, contentBottomPaddingFlow and isLoading)
 * report changes through onFieldChange, which sets bits in mDirtyFlags; setViewModel and
 * invalidateAll set bits too. requestRebind then leads to executeBindings, which takes the bits,
 * reads only the values they touch, and sets visibilities and the feed list's bottom margin. The
 * feed list shows only when there is no error, no loading and no empty result, and the reload
 * button reaches the view model's onReloadClick through mCallback82.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

/**
 * Implementing Listener lets mCallback82 forward reload clicks to _internalCallbackOnReloadClick
 * on this binding.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.torrovik.storefront.generated.callback.OnReloadClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no views looked up by id alone, so mapBindings collects
    // every bound view from the layout's own markers.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView4;
  @Nullable
  private final com.torrovik.storefront.widget.ReloadableNetworkErrorView.OnReloadClickListener mCallback82;

  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 mark changes in observed fields 0 to 3, 0x10 marks a new view model
   * and 0x20 a full rebind. The constructor's invalidateAll replaces the initial -1 with 0x20
   * before any bind runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array, indices 0 to 5, from the inflated root. The private
    // constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observed view-model values, matching local field ids 0 to 3 in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.torrovik.storefront.widget.ReloadableNetworkErrorView) bindings[2]
        , (com.torrovik.storefront.widget.RotatingMessagesLoadingSpinner) bindings[5]
        );
    // The tags on bound views served only to locate them during mapBindings, so they are cleared
    // here.
    this.feedList.setTag(null);
    this.fragmentHomeErrorView.setTag(null);
    this.fragmentHomeLoadingLayout.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // listeners
    mCallback82 = new com.torrovik.storefront.generated.callback.OnReloadClickListener(this, 1);
    // Marks everything dirty so that the first pass binds every view, including the reload
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x20 rather than ORing it in. That bit alone selects every expression, because
        // each view-model mask in executeBindings (0x31, 0x32, 0x34, 0x38, 0x3b) contains it.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, whether from a value change, a new view model or invalidateAll, means a bind is
    // still owed.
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
    // 18 is the variable id this binding answers to. Any other id returns false, so the caller
    // knows nothing was set, and a value of the wrong type fails the cast.
    if (18 == variableId) {
      setViewModel((com.torrovik.storefront.viewmodels.BottomNavHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.BottomNavHomeViewModel Viewmodel) {
    this.mViewModel = Viewmodel;
    synchronized(this) {
        // Bit 0x10 makes the next pass re-read all four values from the new model and re-register
        // their observers.
        mDirtyFlags |= 0x10L;
    }
    // Tells listeners on this binding that variable 18 changed, then schedules the pass.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 3 are the slots used by the registration calls in executeBindings. An unknown
    // id returns false and causes no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelNoShopsFound((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelErrorLoadingFeed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelContentBottomPaddingFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
        case 3 :
            return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNoShopsFound(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoShopsFound, int fieldId) {
    // fieldId 0 is the whole-value change that LiveData observers report. Returning true after
    // setting bit 0x1 makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorLoadingFeed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorLoadingFeed, int fieldId) {
    // Same pattern for errorLoadingFeed with bit 0x2, which affects both the error view and the
    // feed list.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentBottomPaddingFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ViewModelContentBottomPaddingFlow, int fieldId) {
    // Bit 0x4 for the padding StateFlow; only the feed list's bottom margin depends on it.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    // Bit 0x8 for isLoading, which drives the spinner and the feed list.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.torrovik.storefront.viewmodels.BottomNavHomeViewModel viewModel = mViewModel;
    int viewModelNoShopsFoundViewGONEViewVISIBLE = 0;
    boolean viewModelNoShopsFoundValueSafeUnbox = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrorLoadingFeed = null;
    int feedListViewVISIBLEFeedListViewGONE = 0;
    java.lang.Boolean viewModelNoShopsFoundValue = null;
    java.lang.Float viewModelContentBottomPaddingFlowGetValue = null;
    float viewModelContentBottomPaddingFlowValue = 0f;
    boolean viewModelErrorLoadingFeedValueSafeUnbox = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoShopsFound = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Float> viewModelContentBottomPaddingFlow = null;
    boolean viewModelIsLoadingValueSafeUnbox = false;
    int fragmentHomeErrorViewViewVISIBLEFragmentHomeErrorViewViewGONE = 0;
    java.lang.Boolean viewModelIsLoadingValue = null;
    int fragmentHomeLoadingLayoutViewViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewModelErrorLoadingFeedValue = null;

    // 0x3f covers the six input bits. Each inner block runs only when its own mask overlaps the
    // snapshot.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 is a new view model, a full rebind or a noShopsFound change.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.noShopsFound
                    viewModelNoShopsFound = viewModel.getNoShopsFound();
                }
            // Points local field 0 at the current LiveData, or drops the observation when the
            // model or the LiveData is null, so later changes come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelNoShopsFound);


                if (viewModelNoShopsFound != null) {
                    // read viewModel.noShopsFound.getValue()
                    viewModelNoShopsFoundValue = viewModelNoShopsFound.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noShopsFound.getValue())
                viewModelNoShopsFoundValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoShopsFoundValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelNoShopsFoundValueSafeUnbox) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noShopsFound.getValue()) ? View.VISIBLE : View.GONE
                viewModelNoShopsFoundViewGONEViewVISIBLE = ((viewModelNoShopsFoundValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // 0x3b also includes the isLoading and noShopsFound bits, because errorLoadingFeed feeds
        // the combined feed-list condition.
        if ((dirtyFlags & 0x3bL) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorLoadingFeed
                    viewModelErrorLoadingFeed = viewModel.getErrorLoadingFeed();
                }
            updateLiveDataRegistration(1, viewModelErrorLoadingFeed);


                if (viewModelErrorLoadingFeed != null) {
                    // read viewModel.errorLoadingFeed.getValue()
                    viewModelErrorLoadingFeedValue = viewModelErrorLoadingFeed.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorLoadingFeed.getValue())
                viewModelErrorLoadingFeedValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorLoadingFeedValue);
            if((dirtyFlags & 0x3bL) != 0) {
                if(viewModelErrorLoadingFeedValueSafeUnbox) {
                        // 0x800 or 0x400 records whether an error is shown. 0x400 (no error) later
                        // forces a read of isLoading.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelErrorLoadingFeedValueSafeUnbox) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorLoadingFeed.getValue()) ? View.VISIBLE : View.GONE
                fragmentHomeErrorViewViewVISIBLEFragmentHomeErrorViewViewGONE = ((viewModelErrorLoadingFeedValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentBottomPaddingFlow
                    viewModelContentBottomPaddingFlow = viewModel.getContentBottomPaddingFlow();
                }
            // The StateFlow is observed through ViewDataBindingKtx rather than the LiveData path,
            // but still as local field 2.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelContentBottomPaddingFlow);


                if (viewModelContentBottomPaddingFlow != null) {
                    // read viewModel.contentBottomPaddingFlow.getValue()
                    viewModelContentBottomPaddingFlowGetValue = viewModelContentBottomPaddingFlow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentBottomPaddingFlow.getValue())
                viewModelContentBottomPaddingFlowValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentBottomPaddingFlowGetValue);
        }


        // 0x38 is a new view model, a full rebind or an isLoading change. The spinner is VISIBLE
        // exactly while isLoading is true.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            updateLiveDataRegistration(3, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelIsLoadingValueSafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                fragmentHomeLoadingLayoutViewViewVISIBLEViewGONE = ((viewModelIsLoadingValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x400L) != 0) {

            // This runs when no error is shown. If only errorLoadingFeed changed (snapshot 0x2),
            // the 0x38 block was skipped, so isLoading is read here to complete the feed-list
            // condition.
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
        updateLiveDataRegistration(3, viewModelIsLoading);


            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingValue = viewModelIsLoading.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
            viewModelIsLoadingValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
        if((dirtyFlags & 0x38L) != 0) {
            if(viewModelIsLoadingValueSafeUnbox) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }
    if ((dirtyFlags & 0x3bL) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorLoadingFeed.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
            viewModelIsLoadingValueSafeUnbox = viewModelErrorLoadingFeedValueSafeUnbox || viewModelIsLoadingValueSafeUnbox;
        if((dirtyFlags & 0x3bL) != 0) {
            if(viewModelIsLoadingValueSafeUnbox) {
                    // 0x40 (neither error nor loading) is the only case that goes on to read
                    // noShopsFound below.
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {

            // This covers snapshots where noShopsFound was not read earlier, such as 0x8 alone.
            // When error or loading is true the read is skipped, since the feed list is hidden
            // either way.
            if (viewModel != null) {
                // read viewModel.noShopsFound
                viewModelNoShopsFound = viewModel.getNoShopsFound();
            }
        updateLiveDataRegistration(0, viewModelNoShopsFound);


            if (viewModelNoShopsFound != null) {
                // read viewModel.noShopsFound.getValue()
                viewModelNoShopsFoundValue = viewModelNoShopsFound.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noShopsFound.getValue())
            viewModelNoShopsFoundValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoShopsFoundValue);
        if((dirtyFlags & 0x31L) != 0) {
            if(viewModelNoShopsFoundValueSafeUnbox) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
    }
    // Combines the three flags so the feed list is VISIBLE only when all are false. Example: error
    // false, loading false and noShopsFound false gives VISIBLE; noShopsFound true alone gives
    // GONE.
    if ((dirtyFlags & 0x3bL) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorLoadingFeed.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noShopsFound.getValue())
            viewModelNoShopsFoundValueSafeUnbox = viewModelIsLoadingValueSafeUnbox || viewModelNoShopsFoundValueSafeUnbox;
        if((dirtyFlags & 0x3bL) != 0) {
            if(viewModelNoShopsFoundValueSafeUnbox) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }


            // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorLoadingFeed.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noShopsFound.getValue())) ? View.VISIBLE : View.GONE
            feedListViewVISIBLEFeedListViewGONE = ((!(viewModelNoShopsFoundValueSafeUnbox)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x34L) != 0) {

        // Passes the padding flow's value to the app's margin binding adapter for the feed list
        // whenever that flow or the model changes.
        com.torrovik.storefront.util.MarginBindingAdapters.setMarginBottom(this.feedList, viewModelContentBottomPaddingFlowValue);
    }
    if ((dirtyFlags & 0x3bL) != 0) {

        // This is written under the same 0x3b mask used to compute it, so the value applied here
        // was set in this pass.
        this.feedList.setVisibility(feedListViewVISIBLEFeedListViewGONE);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        this.fragmentHomeErrorView.setVisibility(fragmentHomeErrorViewViewVISIBLEFragmentHomeErrorViewViewGONE);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Set only on a full rebind (0x20). The callback looks up mViewModel at click time, so a
        // new view model needs no new listener.
        com.torrovik.storefront.viewmodels.util.DataBindingAdapters.onErrorReloadClicked(this.fragmentHomeErrorView, mCallback82);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        this.fragmentHomeLoadingLayout.setVisibility(fragmentHomeLoadingLayoutViewViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // Both empty-state views share one visibility value derived from noShopsFound.
        this.mboundView3.setVisibility(viewModelNoShopsFoundViewGONEViewVISIBLE);
        this.mboundView4.setVisibility(viewModelNoShopsFoundViewGONEViewVISIBLE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnReloadClick(int sourceId) {
    // Reads the current model on each click; if none is set, the click is ignored.
    com.torrovik.storefront.viewmodels.BottomNavHomeViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.onReloadClick();
    }
  }
}
