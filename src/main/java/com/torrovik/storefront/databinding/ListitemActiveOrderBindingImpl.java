/*
 * Binds an ActiveOrderItem to an order card. The shop name and logo come from LiveData on the
 * model's shopInfoDelegate, the tracking state from orderTrackingProgressDelegate, and card clicks
 * go back to the model. Each LiveData is registered under a local field id: 0 for state, 1 for
 * logo and 2 for name. When one of them emits, onFieldChange sets only its own dirty bit, so
 * executeBindings refreshes just the dependent view. setModel sets 0x8, which reaches every
 * model-derived branch, and 0x10 from invalidateAll also installs the card click listener.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListitemActiveOrderBindingImpl extends ListitemActiveOrderBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root CardView. It only receives the click listener, which forwards to model.onClick.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * A single listener created once in the constructor. It reads mModel at click time, so it
     * survives model swaps without being rebuilt.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    /**
     * Caches the adapter for onClickTrackingInfo. Each rebind repoints it with setValue instead of
     * allocating a new one.
     */
    @Nullable
    private Function0Impl mModelOnClickTrackingInfoKotlinJvmFunctionsFunction0;

    public ListitemActiveOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 is the CardView root, 1 the logo, 2 the name and 3 the progress view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemActiveOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves the three LiveData registration slots used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.torrovik.storefront.widget.PermanentOrderProgressTrackingView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.postOrderProgress.setTag(null);
        this.shopLogo.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick. With only one callback,
        // that method does not check it.
        mCallback137 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings (0x1f, 0x18, 0x1e, 0x1a, 0x1c,
                // 0x19 and 0x10), so a full rebind and listener setup follow.
                mDirtyFlags = 0x10L;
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
        // 7 is the generated id of the "model" variable
        if (7 == variableId) {
            setModel((com.torrovik.storefront.models.order.ActiveOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torrovik.storefront.models.order.ActiveOrderItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 matches every model-derived mask but not 0x10. A model swap therefore re-reads
            // all delegates and moves the LiveData registrations, but leaves the card listener
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot given to updateLiveDataRegistration. Returning true
        // makes ViewDataBinding schedule a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOrderTrackingProgressDelegateState((androidx.lifecycle.LiveData<com.torrovik.storefront.factories.tracking.models.OrderTrackingState>) object, fieldId);
            case 1 :
                return onChangeModelShopInfoDelegateShopLogo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelShopInfoDelegateShopName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeModelOrderTrackingProgressDelegateState(androidx.lifecycle.LiveData<com.torrovik.storefront.factories.tracking.models.OrderTrackingState> ModelOrderTrackingProgressDelegateState, int fieldId) {
        // LiveData reports fieldId 0 for a new value. A state emission sets flags to 0x1, which
        // passes only the 0x1f and 0x19 checks, so only setState runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShopInfoDelegateShopLogo(androidx.lifecycle.LiveData<java.lang.String> ModelShopInfoDelegateShopLogo, int fieldId) {
        // A logo emission sets 0x2, which passes 0x1e and 0x1a. The delegate is re-read and only
        // the logo is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShopInfoDelegateShopName(androidx.lifecycle.LiveData<java.lang.String> ModelShopInfoDelegateShopName, int fieldId) {
        // A name emission sets 0x4, which passes 0x1e and 0x1c only, so just the shop name text is
        // rewritten.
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
        synchronized(this) {
            // Snapshot and reset happen under the lock, so an emission during this pass sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.delegates.tracking.ShopInfoDelegate modelShopInfoDelegate = null;
        androidx.lifecycle.LiveData<java.lang.String> modelShopInfoDelegateShopLogo = null;
        java.lang.String modelShopInfoDelegateShopNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelShopInfoDelegateShopName = null;
        com.torrovik.storefront.models.order.ActiveOrderItem model = mModel;
        androidx.lifecycle.LiveData<com.torrovik.storefront.factories.tracking.models.OrderTrackingState> modelOrderTrackingProgressDelegateState = null;
        Function0Impl modelOnClickTrackingInfoKotlinJvmFunctionsFunction0 = null;
        com.torrovik.storefront.factories.tracking.models.OrderTrackingState modelOrderTrackingProgressDelegateStateGetValue = null;
        com.torrovik.storefront.delegates.tracking.OrderTrackingProgressDelegate modelOrderTrackingProgressDelegate = null;
        java.lang.String modelShopInfoDelegateShopLogoGetValue1 = null;
        java.lang.String modelShopInfoDelegateShopLogoGetValue2 = null;

        // 0x1f is the union of all five flags, so any dirty state enters this branch.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs only for model (0x8) or catch-all (0x10). A LiveData emission alone keeps the
            // handler already on the view.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read (model)::onClickTrackingInfo
                        modelOnClickTrackingInfoKotlinJvmFunctionsFunction0 = ((mModelOnClickTrackingInfoKotlinJvmFunctionsFunction0 == null) ? (mModelOnClickTrackingInfoKotlinJvmFunctionsFunction0 = new Function0Impl()).setValue(model) : mModelOnClickTrackingInfoKotlinJvmFunctionsFunction0.setValue(model));
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    // The delegate is read for either shop branch, because a logo or name emission
                    // still needs it to reach its LiveData.
                    if (model != null) {
                        // read model.shopInfoDelegate
                        modelShopInfoDelegate = model.getShopInfoDelegate();
                    }


                    if ((dirtyFlags & 0x1aL) != 0) {
                            if (modelShopInfoDelegate != null) {
                                // read model.shopInfoDelegate.shopLogo
                                modelShopInfoDelegateShopLogo = modelShopInfoDelegate.getShopLogo();
                            }
                            // Re-registering slot 1 moves observation to the current delegate's
                            // logo after a model swap. A null LiveData drops the old registration.
                            updateLiveDataRegistration(1, modelShopInfoDelegateShopLogo);


                            // getValue is null until the LiveData holds a value, and that null is
                            // passed to the logo adapter.
                            if (modelShopInfoDelegateShopLogo != null) {
                                // read model.shopInfoDelegate.shopLogo.getValue()
                                modelShopInfoDelegateShopLogoGetValue1 = modelShopInfoDelegateShopLogo.getValue();
                            }


                            modelShopInfoDelegateShopLogoGetValue2 = modelShopInfoDelegateShopLogoGetValue1;
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                            if (modelShopInfoDelegate != null) {
                                // read model.shopInfoDelegate.shopName
                                modelShopInfoDelegateShopName = modelShopInfoDelegate.getShopName();
                            }
                            // Slot 2 follows the same pattern for the shop name, so a new model's
                            // name LiveData replaces the old one.
                            updateLiveDataRegistration(2, modelShopInfoDelegateShopName);


                            if (modelShopInfoDelegateShopName != null) {
                                // read model.shopInfoDelegate.shopName.getValue()
                                modelShopInfoDelegateShopNameGetValue = modelShopInfoDelegateShopName.getValue();
                            }
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.orderTrackingProgressDelegate
                        modelOrderTrackingProgressDelegate = model.getOrderTrackingProgressDelegate();
                    }


                    if (modelOrderTrackingProgressDelegate != null) {
                        // read model.orderTrackingProgressDelegate.state
                        modelOrderTrackingProgressDelegateState = modelOrderTrackingProgressDelegate.getState();
                    }
                    // Slot 0 tracks the state LiveData. It is rebound whenever the model changes,
                    // and cleared when there is no delegate.
                    updateLiveDataRegistration(0, modelOrderTrackingProgressDelegateState);


                    // getValue stays null before the first emission, so setState can receive null.
                    if (modelOrderTrackingProgressDelegateState != null) {
                        // read model.orderTrackingProgressDelegate.state.getValue()
                        modelOrderTrackingProgressDelegateStateGetValue = modelOrderTrackingProgressDelegateState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only under the catch-all bit, meaning on the first pass or after
            // invalidateAll. Because the listener resolves the model at click time, it does not
            // need resetting on setModel.
            this.mboundView0.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rewritten only when the model or the catch-all bit is dirty, so the tracking-info
            // handler follows model swaps.
            this.postOrderProgress.setOnTrackingInfoClick(modelOnClickTrackingInfoKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Updated for a state emission, a model swap or a full rebind.
            this.postOrderProgress.setState(modelOrderTrackingProgressDelegateStateGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setPostOrderShopImageLogo(this.shopLogo, modelShopInfoDelegateShopLogoGetValue2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, modelShopInfoDelegateShopNameGetValue);
        }
    }
    /**
     * sourceId is ignored because only callback 1 exists. A click while no model is bound does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.torrovik.storefront.models.order.ActiveOrderItem model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.orderTrackingProgressDelegate.state
        flag 1 (0x2L): model.shopInfoDelegate.shopLogo
        flag 2 (0x4L): model.shopInfoDelegate.shopName
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Only ever assigned from a non-null model, because executeBindings calls setValue only
         * inside its model null check.
         */
        private com.torrovik.storefront.models.order.ActiveOrderItem value;
        /**
         * Returns this for a non-null item and null otherwise, so the caller passes the view
         * either a working adapter or nothing.
         */
        public Function0Impl setValue(com.torrovik.storefront.models.order.ActiveOrderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to onClickTrackingInfo on the stored item. The null return stands in for
            // Unit.
            value.onClickTrackingInfo(); return null;
        }
    }
}
