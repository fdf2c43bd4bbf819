/*
 * Keeps the feed-search screen's views in step with a BottomNavFeedSearchViewModel by watching
 * five Boolean LiveData values and one Float StateFlow, and redraws only what changed. Each change
 * sets one bit in mDirtyFlags, and requestRebind later leads to executeBindings. That method takes
 * a snapshot of the bits, clears them, reads fresh values, re-registers the observers and applies
 * visibility or bottom margin only to the views whose mask hits a set bit. The reload listener
 * installed on the error view calls back into _internalCallbackOnReloadClick, which forwards the
 * click to the view model.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.generated.callback.OnReloadClickListener;
import com.torrovik.storefront.util.MarginBindingAdapters;
import com.torrovik.storefront.viewmodels.BottomNavBaseFeedViewModel;
import com.torrovik.storefront.viewmodels.BottomNavFeedSearchViewModel;
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;
import com.torrovik.storefront.widget.ReloadableNetworkErrorView;
import com.torrovik.storefront.widget.RotatingMessagesLoadingSpinner;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the listener interface so that the single mCallback31 object can forward reload
 * events back to this binding.
 */
public class FragmentFeedSearchBindingImpl extends FragmentFeedSearchBinding implements OnReloadClickListener.Listener {
    /**
     * Both are null, so mapBindings receives no included-layout table and no extra id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views 0, 4 and 5 of the mapped array have no public field in the base class; 4 and 5 are
     * shown or hidden together according to noShopsFound.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final MaterialTextView mboundView5;
    /**
     * Created once in the constructor with source id 1, and attached to the error view only during
     * a full refresh (bit 128).
     */
    private final ReloadableNetworkErrorView.OnReloadClickListener mCallback31;
    /**
     * Pending-work bits: 1 showAddressRequiredComponent, 2 noShopsFound, 4 shouldShowFeed, 8
     * errorLoadingFeed, 16 isLoading, 32 contentBottomPaddingFlow, 64 new view model, 128 full
     * refresh. It is read and written under synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * mapBindings returns an array of seven views, at indices 0 to 6, which the private
     * constructor then distributes.
     */
    public FragmentFeedSearchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentFeedSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches slots 0 to 5 in onFieldChange; array indices 3, 6, 2
        // and 1 become the base class's public view fields.
        super(bindingComponent, root, 6, (ComposeView) bindings[3], (RecyclerView) bindings[6], (ReloadableNetworkErrorView) bindings[2], (RotatingMessagesLoadingSpinner) bindings[1]);
        // -1 sets every bit, so the binding counts as pending immediately; invalidateAll at the
        // end then narrows this to 128.
        this.mDirtyFlags = -1;
        this.addressRequiredContainer.setTag((Object) null);
        this.feedList.setTag((Object) null);
        this.fragmentFeedSearchErrorView.setTag((Object) null);
        this.fragmentFeedSearchLoadingLayout.setTag((Object) null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (MaterialTextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        this.mCallback31 = new OnReloadClickListener(this, 1);
        // Forces the first pass, which gives every view its initial state and attaches the reload
        // listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with 128 instead of ORing them; every mask in executeBindings includes
     * 128, so the next pass rebuilds everything, including the one-time listener setup.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 10 is accepted, the same id that setViewModel passes to
     * notifyPropertyChanged; any other id returns false. Passing a different type under id 10
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (10 != variableId) {
            return false;
        }
        setViewModel((BottomNavFeedSearchViewModel) variable);
        return true;
    }

    /**
     * Bit 64 is part of every observable's mask, so each LiveData and the StateFlow are fetched
     * again from the new view model and re-registered.
     */
    public void setViewModel(BottomNavFeedSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        // Tells listeners on this binding that the view model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or updateStateFlowRegistration,
     * from 0 to 5. A true result requests a rebind; an unknown slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowAddressRequiredComponent((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelNoShopsFound((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelShouldShowFeed((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelErrorLoadingFeed((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelContentBottomPaddingFlow((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-value change (fieldId 0) counts and sets bit 1; the five handlers below follow
     * the same pattern with bits 2, 4, 8, 16 and 32.
     */
    private boolean onChangeViewModelShowAddressRequiredComponent(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelNoShopsFound(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelShouldShowFeed(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelErrorLoadingFeed(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelContentBottomPaddingFlow(StateFlow<Float> StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int viewModelShowAddressRequiredComponentViewVISIBLEViewGONE;
        int viewModelNoShopsFoundViewVISIBLEViewGONE;
        int viewModelShouldShowFeedViewVISIBLEViewGONE;
        int viewModelErrorLoadingFeedViewVISIBLEViewGONE;
        int viewModelIsLoadingViewVISIBLEViewGONE;
        float viewModelContentBottomPaddingFlowGetValue;
        LiveData<Boolean> viewModelNoShopsFound;
        LiveData<Boolean> viewModelShouldShowFeed;
        LiveData<Boolean> viewModelShowAddressRequiredComponent;
        MutableLiveData<Boolean> viewModelErrorLoadingFeed2;
        MutableLiveData<Boolean> viewModelIsLoading2;
        StateFlow<Float> viewModelContentBottomPaddingFlow;
        // The flags are copied and cleared under the lock, so a value that changes during this
        // pass sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every section of this pass works against the same view model.
        BottomNavFeedSearchViewModel viewModel = this.mViewModel;
        int viewModelShowAddressRequiredComponentViewVISIBLEViewGONE2 = 0;
        int viewModelNoShopsFoundViewVISIBLEViewGONE2 = 0;
        int viewModelShouldShowFeedViewVISIBLEViewGONE2 = 0;
        int viewModelErrorLoadingFeedViewVISIBLEViewGONE2 = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE2 = 0;
        float viewModelContentBottomPaddingFlowGetValue2 = 0.0f;
        // 255 covers every bit from 1 to 128. When no bit is set, the else branch's zero defaults
        // never reach a view, because each view update below is guarded by a mask contained in
        // 255.
        if ((255 & dirtyFlags) != 0) {
            // 193 is 128 + 64 + 1, so this section runs on a full refresh, a new view model or a
            // showAddressRequiredComponent change. The other sections use 128 + 64 plus their own
            // bit: 194, 196, 200, 208 and 224.
            if ((193 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelShowAddressRequiredComponent = viewModel.getShowAddressRequiredComponent();
                } else {
                    viewModelShowAddressRequiredComponent = null;
                }
                // Moves the slot-0 observer to the current LiveData; passing null drops the
                // observation, which happens when the view model is null.
                updateLiveDataRegistration(0, viewModelShowAddressRequiredComponent);
                // safeUnbox turns a null LiveData or a null value into false, so with no view
                // model or no value the container is hidden.
                boolean viewModelShowAddressRequiredComponentGetValue = ViewDataBinding.safeUnbox(viewModelShowAddressRequiredComponent != null ? viewModelShowAddressRequiredComponent.getValue() : null);
                if ((193 & dirtyFlags) != 0) {
                    if (viewModelShowAddressRequiredComponentGetValue) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE; for example, a value of true yields 0 and
                // shows the container, while false or null yields 8.
                if (!viewModelShowAddressRequiredComponentGetValue) {
                    viewModelShowAddressRequiredComponentViewVISIBLEViewGONE = 8;
                } else {
                    viewModelShowAddressRequiredComponentViewVISIBLEViewGONE = 0;
                }
            } else {
                viewModelShowAddressRequiredComponentViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 194) != 0) {
                if (viewModel != null) {
                    viewModelNoShopsFound = viewModel.getNoShopsFound();
                } else {
                    viewModelNoShopsFound = null;
                }
                updateLiveDataRegistration(1, viewModelNoShopsFound);
                boolean viewModelNoShopsFoundViewVISIBLEViewGONE3 = ViewDataBinding.safeUnbox(viewModelNoShopsFound != null ? viewModelNoShopsFound.getValue() : null);
                if ((dirtyFlags & 194) != 0) {
                    if (viewModelNoShopsFoundViewVISIBLEViewGONE3) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                if (!viewModelNoShopsFoundViewVISIBLEViewGONE3) {
                    viewModelNoShopsFoundViewVISIBLEViewGONE = 8;
                } else {
                    viewModelNoShopsFoundViewVISIBLEViewGONE = 0;
                }
            } else {
                viewModelNoShopsFoundViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 196) != 0) {
                if (viewModel != null) {
                    viewModelShouldShowFeed = viewModel.getShouldShowFeed();
                } else {
                    viewModelShouldShowFeed = null;
                }
                updateLiveDataRegistration(2, viewModelShouldShowFeed);
                boolean viewModelShouldShowFeedViewVISIBLEViewGONE3 = ViewDataBinding.safeUnbox(viewModelShouldShowFeed != null ? viewModelShouldShowFeed.getValue() : null);
                if ((dirtyFlags & 196) != 0) {
                    if (viewModelShouldShowFeedViewVISIBLEViewGONE3) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if (!viewModelShouldShowFeedViewVISIBLEViewGONE3) {
                    viewModelShouldShowFeedViewVISIBLEViewGONE = 8;
                } else {
                    viewModelShouldShowFeedViewVISIBLEViewGONE = 0;
                }
                // Copied into the variable that the view update reads; when the mask skips this
                // section the variable stays 0, but the feed list is not touched either.
                viewModelShouldShowFeedViewVISIBLEViewGONE2 = viewModelShouldShowFeedViewVISIBLEViewGONE;
            }
            if ((dirtyFlags & 200) != 0) {
                if (viewModel != null) {
                    viewModelErrorLoadingFeed2 = viewModel.getErrorLoadingFeed();
                } else {
                    viewModelErrorLoadingFeed2 = null;
                }
                updateLiveDataRegistration(3, viewModelErrorLoadingFeed2);
                boolean viewModelErrorLoadingFeedViewVISIBLEViewGONE3 = ViewDataBinding.safeUnbox(viewModelErrorLoadingFeed2 != null ? viewModelErrorLoadingFeed2.getValue() : null);
                if ((dirtyFlags & 200) != 0) {
                    if (viewModelErrorLoadingFeedViewVISIBLEViewGONE3) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                if (!viewModelErrorLoadingFeedViewVISIBLEViewGONE3) {
                    viewModelErrorLoadingFeedViewVISIBLEViewGONE = 8;
                } else {
                    viewModelErrorLoadingFeedViewVISIBLEViewGONE = 0;
                }
                viewModelErrorLoadingFeedViewVISIBLEViewGONE2 = viewModelErrorLoadingFeedViewVISIBLEViewGONE;
            }
            if ((dirtyFlags & 208) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading2 = viewModel.isLoading();
                } else {
                    viewModelIsLoading2 = null;
                }
                updateLiveDataRegistration(4, viewModelIsLoading2);
                boolean viewModelIsLoadingViewVISIBLEViewGONE3 = ViewDataBinding.safeUnbox(viewModelIsLoading2 != null ? viewModelIsLoading2.getValue() : null);
                if ((dirtyFlags & 208) != 0) {
                    if (viewModelIsLoadingViewVISIBLEViewGONE3) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if (!viewModelIsLoadingViewVISIBLEViewGONE3) {
                    viewModelIsLoadingViewVISIBLEViewGONE = 8;
                } else {
                    viewModelIsLoadingViewVISIBLEViewGONE = 0;
                }
                viewModelIsLoadingViewVISIBLEViewGONE2 = viewModelIsLoadingViewVISIBLEViewGONE;
            }
            if ((224 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelContentBottomPaddingFlow = viewModel.getContentBottomPaddingFlow();
                } else {
                    viewModelContentBottomPaddingFlow = null;
                }
                // A StateFlow needs the Kotlin helper, which observes it in slot 5 just as the
                // LiveData slots are observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelContentBottomPaddingFlow);
                // A null flow or a null value gives 0f; for example, with no view model the feed
                // list's bottom margin call receives 0f.
                viewModelContentBottomPaddingFlowGetValue2 = ViewDataBinding.safeUnbox(viewModelContentBottomPaddingFlow != null ? (Float) viewModelContentBottomPaddingFlow.getValue() : null);
            }
            viewModelNoShopsFoundViewVISIBLEViewGONE2 = viewModelNoShopsFoundViewVISIBLEViewGONE;
            viewModelShowAddressRequiredComponentViewVISIBLEViewGONE2 = viewModelShowAddressRequiredComponentViewVISIBLEViewGONE;
            viewModelContentBottomPaddingFlowGetValue = viewModelContentBottomPaddingFlowGetValue2;
        } else {
            viewModelContentBottomPaddingFlowGetValue = 0.0f;
            viewModelIsLoadingViewVISIBLEViewGONE2 = 0;
            viewModelErrorLoadingFeedViewVISIBLEViewGONE2 = 0;
            viewModelShouldShowFeedViewVISIBLEViewGONE2 = 0;
            viewModelNoShopsFoundViewVISIBLEViewGONE2 = 0;
            viewModelShowAddressRequiredComponentViewVISIBLEViewGONE2 = 0;
        }
        // Each view is written only when its mask hits. If only isLoading emitted, dirtyFlags is
        // 16: 16 & 208 is non-zero, so the spinner updates, while 16 & 193 is 0, so the address
        // container is left alone.
        if ((dirtyFlags & 193) != 0) {
            this.addressRequiredContainer.setVisibility(viewModelShowAddressRequiredComponentViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 224) != 0) {
            MarginBindingAdapters.setMarginBottom(this.feedList, viewModelContentBottomPaddingFlowGetValue);
        }
        if ((196 & dirtyFlags) != 0) {
            this.feedList.setVisibility(viewModelShouldShowFeedViewVISIBLEViewGONE2);
        }
        if ((200 & dirtyFlags) != 0) {
            this.fragmentFeedSearchErrorView.setVisibility(viewModelErrorLoadingFeedViewVISIBLEViewGONE2);
        }
        // Depends on bit 128 alone, so a new view model does not reattach the listener;
        // mCallback31 reads mViewModel at click time anyway.
        if ((128 & dirtyFlags) != 0) {
            DataBindingAdapters.onErrorReloadClicked(this.fragmentFeedSearchErrorView, this.mCallback31);
        }
        if ((208 & dirtyFlags) != 0) {
            this.fragmentFeedSearchLoadingLayout.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE2);
        }
        // The image and the text view share the same noShopsFound visibility.
        if ((194 & dirtyFlags) != 0) {
            this.mboundView4.setVisibility(viewModelNoShopsFoundViewVISIBLEViewGONE2);
            this.mboundView5.setVisibility(viewModelNoShopsFoundViewVISIBLEViewGONE2);
        }
    }

    /**
     * sourceId is ignored because this binding has only one callback, with id 1. With no view
     * model the click does nothing; otherwise onReloadClick runs on the current view model, which
     * is typed here as its BottomNavBaseFeedViewModel supertype.
     */
    public final void _internalCallbackOnReloadClick(int sourceId) {
        BottomNavBaseFeedViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onReloadClick();
        }
    }
}
