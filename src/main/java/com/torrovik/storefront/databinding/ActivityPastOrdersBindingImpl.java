/*
 * Binds a PastOrdersViewModel to the past-orders screen. It installs the checkout click listener
 * and the retry listener once, and it shows or hides an empty-state card and the network-error
 * card from two Boolean LiveData values on the view model. State is a set of dirty bits guarded by
 * the object lock: setViewModel, invalidateAll and LiveData change notifications set bits.
 * executeBindings snapshots and clears those bits, then updates only the views whose bits are set.
 * Click and retry events return through the two callback methods, which forward them to the view
 * model only when one is bound.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

/**
 * Implements both listener interfaces so the callback objects made in the constructor can hand
 * their events back to this binding, tagged with a source id.
 */
public class ActivityPastOrdersBindingImpl extends ActivityPastOrdersBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener, com.torrovik.storefront.generated.callback.OnRetryListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views tied to expressions occupy binding slots 0 to 3. The views that are looked up
        // only by id come next: app bar 4, toolbar 5 and orders list 6. That gives the array size
        // of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.past_orders_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Empty-state card in slot 1. Its visibility follows the view model's empty-state LiveData.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are created once and installed only on a full-invalidation pass (bit 0x8).
     * Setting a new view model therefore does not recreate or reinstall them.
     */
    private final com.torrovik.storefront.widget.NetworkErrorCardView.OnRetryListener mCallback2;

    public ActivityPastOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPastOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two LiveData slots used by updateLiveDataRegistration: 0 for
        // empty state and 1 for the network error. The casts take slots 2 and 3 and slots 4 to 6
        // from the bindings array.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.torrovik.storefront.widget.SliceButton) bindings[2]
            , (com.torrovik.storefront.widget.NetworkErrorCardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.btnCheckout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.missingContent.setTag(null);
        // Stores this binding on the root view after the tags on the captured views have been
        // cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torrovik.storefront.generated.callback.OnRetryListener(this, 2);
        // Runs after both callbacks exist, because the first pass it schedules installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. Pending bits can be dropped because 0x8 falls inside
                // both the 0xd and 0xe masks in executeBindings, so it alone forces both
                // visibilities and the listeners to be rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a LiveData change that has
            // not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is recognised. Any other id leaves the state untouched and returns
        // false.
        if (12 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.PastOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.PastOrdersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x4, which both the 0xd and 0xe masks include. Example: flags 0x0 become
            // 0x4. Then 0x4 & 0xd = 0x4 and 0x4 & 0xe = 0x4, so both cards are recomputed. But 0x4
            // & 0x8 = 0, so the listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyStateVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkErrorCardVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyStateVisibility, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false. Bit 0x1 falls in the 0xd mask but
        // not the 0xe mask, so the next pass refreshes the empty-state card alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkErrorCardVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNetworkErrorCardVisibility, int fieldId) {
        // Bit 0x2 falls in the 0xe mask only, so a change here refreshes just the network-error
        // card.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock. A change that arrives during the pass
            // then sets fresh bits for a later pass, instead of being wiped out with this
            // snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNetworkErrorCardVisibilityViewVISIBLEViewGONE = 0;
        int viewModelEmptyStateVisibilityGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBinding0 = false;
        boolean androidxDatabindingViewDataBinding1 = false;
        java.lang.Boolean viewModelEmptyStateVisibilityGetValue = null;
        java.lang.Boolean viewModelNetworkErrorCardVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyStateVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNetworkErrorCardVisibility = null;
        com.torrovik.storefront.viewmodels.PastOrdersViewModel viewModel = mViewModel;

        // 0xf covers bits 0x1 to 0x8. The inner masks pick the work: 0xd (0x8|0x4|0x1) for the
        // empty-state card and 0xe (0x8|0x4|0x2) for the error card.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getEmptyStateVisibility()
                        viewModelEmptyStateVisibility = viewModel.getEmptyStateVisibility();
                    }
                    // Registers slot 0 again on every pass that reaches this point. After a view
                    // model swap, the binding therefore observes the new LiveData instead of the
                    // old one.
                    updateLiveDataRegistration(0, viewModelEmptyStateVisibility);


                    // A null LiveData leaves the value null. safeUnbox then turns a null Boolean
                    // into false, so a missing view model, a missing LiveData or an unset value
                    // all give GONE.
                    if (viewModelEmptyStateVisibility != null) {
                        // read viewModel.getEmptyStateVisibility().getValue()
                        viewModelEmptyStateVisibilityGetValue = viewModelEmptyStateVisibility.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.getEmptyStateVisibility().getValue())
                    androidxDatabindingViewDataBinding0 = ViewDataBinding.safeUnbox(viewModelEmptyStateVisibilityGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBinding0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.getEmptyStateVisibility().getValue()) ? View.VISIBLE : View.GONE
                    viewModelEmptyStateVisibilityGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBinding0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNetworkErrorCardVisibility()
                    viewModelNetworkErrorCardVisibility = viewModel.getNetworkErrorCardVisibility();
                }
                // Same re-registration for slot 1, so error-card updates follow whichever view
                // model is currently bound.
                updateLiveDataRegistration(1, viewModelNetworkErrorCardVisibility);


                // As with the empty state, any null along the chain ends as false and therefore
                // GONE.
                if (viewModelNetworkErrorCardVisibility != null) {
                    // read viewModel.getNetworkErrorCardVisibility().getValue()
                    viewModelNetworkErrorCardVisibilityGetValue = viewModelNetworkErrorCardVisibility.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.getNetworkErrorCardVisibility().getValue())
                androidxDatabindingViewDataBinding1 = ViewDataBinding.safeUnbox(viewModelNetworkErrorCardVisibilityGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBinding1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.getNetworkErrorCardVisibility().getValue()) ? View.VISIBLE : View.GONE
                    viewModelNetworkErrorCardVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBinding1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full invalidation sets 0x8, so the listeners are installed on the first pass and
        // after invalidateAll, never because of a view model or LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCheckout.setOnClickListener(mCallback1);
            // The retry listener is attached through a binding adapter, not a direct setter on the
            // card.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.onRetryClick(this.missingContent, mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The card is VISIBLE only when the LiveData holds true. With no view model bound, the
            // first pass leaves it GONE.
            this.mboundView1.setVisibility(viewModelEmptyStateVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The network-error card follows the same true-to-VISIBLE rule from slot 1.
            this.missingContent.setVisibility(viewModelNetworkErrorCardVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.PastOrdersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only click callback. With no view
        // model bound, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onStartYourOrderClick();
        }
    }
    public final void _internalCallbackOnRetry(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.PastOrdersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A retry is dropped silently while no view model is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRetry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyStateVisibility
        flag 1 (0x2L): viewModel.networkErrorCardVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.networkErrorCardVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.networkErrorCardVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.emptyStateVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.emptyStateVisibility.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
