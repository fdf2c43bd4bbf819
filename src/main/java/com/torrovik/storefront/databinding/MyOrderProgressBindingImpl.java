/*
 * Binds the order-progress layout to a BottomNavMyOrderViewModel. Nine LiveData values from the
 * view model fill the shop name, status title, motivation text, ETA text and estimate text, and
 * switch four views between VISIBLE and GONE. Each LiveData has a local field id from 0 to 8 and a
 * matching bit in mDirtyFlags: onFieldChange sets that bit, setViewModel sets 0x800 and
 * invalidateAll sets 0x1000. executeBindings takes and clears the bits under the lock, re-reads
 * only the values whose bit (or the view-model or full-refresh bit) is set, moves their observers
 * to the current LiveData and writes the results to the views. A click on the contact-support
 * button goes through one callback object back to the view model.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;

/**
 * Implements the callback listener so that the single OnClickListener built in the constructor can
 * hand clicks back to _internalCallbackOnClick on this instance.
 */
public class MyOrderProgressBindingImpl extends MyOrderProgressBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets no include table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but are not otherwise marked for binding, so that mapBindings
     * still finds them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // order_progress_status_view goes to slot 7 of the bindings array, where the private
        // constructor reads it as the tracking view.
        sViewsWithIds.put(R.id.order_progress_status_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 4 shows the estimate text and follows the estimation-text visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 6 is the contact-support button; executeBindings sets both its visibility and its click
     * listener.
     */
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView6;
    /**
     * Built once in the constructor with source id 1 and attached to mboundView6 only when the
     * full-refresh bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback188;

    public MyOrderProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 slots, 0 to 7, from view tags
        // and sViewsWithIds; the private constructor then picks each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyOrderProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData fields this binding can observe, matching local field ids 0
        // to 8 used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[2]
            , (com.torrovik.storefront.widget.OrderProgressTrackingView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate the bound views during mapBindings, so they are cleared
        // once each view is stored.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.torrovik.storefront.widget.SliceButton) bindings[6];
        this.mboundView6.setTag(null);
        this.orderMotivationText.setTag(null);
        this.orderStatusText.setTag(null);
        this.orderType.setTag(null);
        this.shopName.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback188 = new OnClickListener(this, 1);
        // Marks everything dirty and requests the first bind, which also attaches mCallback188.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is part of every mask in executeBindings, so
                // this bit alone rereads every value, rewrites every view and attaches the
                // listener.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which zeroes the field when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the three variable ids to their setters; for any other id nothing is stored and
        // false is returned, so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        if (20 == variableId) {
            setV((android.view.View) variable);
        }
        else if (11 == variableId) {
            setOrderState((com.torrovik.remote.models.order.Order.State) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View V) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings does not
        // read mV.
        this.mV = V;
    }

    @Override
    public void setOrderState(@Nullable com.torrovik.remote.models.order.Order.State OrderState) {
        // Only stored, like mV; no view reads mOrderState in executeBindings.
        this.mOrderState = OrderState;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every per-value mask (0x18xx), so a new view model, or null, makes
            // all nine LiveData be fetched again and their observers moved.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable id 24, the view model, has changed.
        notifyPropertyChanged(24);
        // Schedules executeBindings to apply the dirty bit set above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings; ids 0 to
        // 8 map to bits 0x1 to 0x100, each one bit left of the previous. Unknown ids return false
        // and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderStatusTitle((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderMotivationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEtaVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEta((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEstimateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShopName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOrderMotivationTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelEstimationTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelContactSupportVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatusTitle(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelOrderStatusTitle, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; only then is bit 0x1 set. Returning true
        // tells the base class that a rebind is needed.
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderMotivationText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderMotivationText, int fieldId) {
        // Same pattern for the motivation text, using bit 0x2.
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtaVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEtaVisibility, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEta(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEta, int fieldId) {
        // ETA text uses bit 0x8, not to be confused with the ETA visibility bit 0x4 above.
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstimateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEstimateText, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopName, int fieldId) {
        // Shop name uses bit 0x20; the next executeBindings then runs only its 0x1820 block.
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderMotivationTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderMotivationTextVisibility, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstimationTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEstimationTextVisibility, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactSupportVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContactSupportVisibility, int fieldId) {
        // Contact-support visibility uses 0x100, the highest LiveData bit; any other fieldId
        // leaves the flags alone.
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelOrderStatusTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelOrderStatusTitle = null;
        java.lang.String viewModelEtaGetValue = null;
        java.lang.String viewModelOrderMotivationTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEta = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderMotivationText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEtaVisibility = null;
        java.lang.String viewModelEstimateTextGetValue = null;
        java.lang.Boolean viewModelEstimationTextVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEstimationTextVisibility = null;
        java.lang.Boolean viewModelContactSupportVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderMotivationTextVisibility = null;
        java.lang.String viewModelShopNameGetValue = null;
        int viewModelOrderMotivationTextVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShopName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEstimateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelContactSupportVisibility = null;
        int viewModelEtaVisibilityViewVISIBLEViewGONE = 0;
        // Read once for the whole pass; when it is null every value below stays null, so the text
        // views get null text and every visibility becomes GONE.
        com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel viewModel = mViewModel;
        int viewModelEstimationTextVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelOrderMotivationTextVisibilityGetValue = null;
        java.lang.Boolean viewModelEtaVisibilityGetValue = null;
        int viewModelContactSupportVisibilityViewVISIBLEViewGONE = 0;

        // 0x19ff covers the nine LiveData bits (0x1ff), the view-model bit 0x800 and the
        // full-refresh bit 0x1000. Bits 0x200 and 0x400, for v and orderState, are outside it, so
        // on their own they never cause reads.
        if ((dirtyFlags & 0x19ffL) != 0) {


            // Each mask is one LiveData bit plus 0x1800. Example: a new shop name sets only 0x20,
            // so only the 0x1820 block runs and only shopName is rewritten; 0x800 from
            // setViewModel runs all nine blocks.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderStatusTitle()
                        viewModelOrderStatusTitle = viewModel.getOrderStatusTitle();
                    }
                    // Runs even when the LiveData is null: the observer for slot 0 moves to the
                    // current LiveData, or is removed when there is none, so an old view model's
                    // data stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelOrderStatusTitle);


                    if (viewModelOrderStatusTitle != null) {
                        // read viewModel.getOrderStatusTitle().getValue()
                        viewModelOrderStatusTitleGetValue = viewModelOrderStatusTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderMotivationText()
                        viewModelOrderMotivationText = viewModel.getOrderMotivationText();
                    }
                    // Slot 1 must match the local field id that onFieldChange maps to the
                    // motivation text.
                    updateLiveDataRegistration(1, viewModelOrderMotivationText);


                    if (viewModelOrderMotivationText != null) {
                        // read viewModel.getOrderMotivationText().getValue()
                        viewModelOrderMotivationTextGetValue = viewModelOrderMotivationText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEtaVisibility()
                        viewModelEtaVisibility = viewModel.getEtaVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelEtaVisibility);


                    if (viewModelEtaVisibility != null) {
                        // read viewModel.getEtaVisibility().getValue()
                        viewModelEtaVisibilityGetValue = viewModelEtaVisibility.getValue();
                    }

                if((dirtyFlags & 0x1804L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                    // value hides the ETA view.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEtaVisibilityGetValue)) {
                            // Records the chosen branch in the local copy only; these bits are
                            // never written back to mDirtyFlags.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEtaVisibility().getValue()) ? View.VISIBLE : View.GONE
                    viewModelEtaVisibilityViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelEtaVisibilityGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEta()
                        viewModelEta = viewModel.getEta();
                    }
                    // Slot 3 is the ETA text, observed separately from the ETA visibility in slot
                    // 2.
                    updateLiveDataRegistration(3, viewModelEta);


                    if (viewModelEta != null) {
                        // read viewModel.getEta().getValue()
                        viewModelEtaGetValue = viewModelEta.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEstimateText()
                        viewModelEstimateText = viewModel.getEstimateText();
                    }
                    updateLiveDataRegistration(4, viewModelEstimateText);


                    if (viewModelEstimateText != null) {
                        // read viewModel.getEstimateText().getValue()
                        viewModelEstimateTextGetValue = viewModelEstimateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShopName()
                        viewModelShopName = viewModel.getShopName();
                    }
                    // Moves the shop-name observer in slot 5 to the current view model's LiveData.
                    updateLiveDataRegistration(5, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.getShopName().getValue()
                        viewModelShopNameGetValue = viewModelShopName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderMotivationTextVisibility()
                        viewModelOrderMotivationTextVisibility = viewModel.getOrderMotivationTextVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelOrderMotivationTextVisibility);


                    if (viewModelOrderMotivationTextVisibility != null) {
                        // read viewModel.getOrderMotivationTextVisibility().getValue()
                        viewModelOrderMotivationTextVisibilityGetValue = viewModelOrderMotivationTextVisibility.getValue();
                    }

                if((dirtyFlags & 0x1840L) != 0) {
                    // Null or false gives GONE for the motivation text; only an explicit true
                    // shows it.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderMotivationTextVisibilityGetValue)) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getOrderMotivationTextVisibility().getValue()) ? View.VISIBLE : View.GONE
                    viewModelOrderMotivationTextVisibilityViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderMotivationTextVisibilityGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEstimationTextVisibility()
                        viewModelEstimationTextVisibility = viewModel.getEstimationTextVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelEstimationTextVisibility);


                    if (viewModelEstimationTextVisibility != null) {
                        // read viewModel.getEstimationTextVisibility().getValue()
                        viewModelEstimationTextVisibilityGetValue = viewModelEstimationTextVisibility.getValue();
                    }

                if((dirtyFlags & 0x1880L) != 0) {
                    // Same rule for the estimate view: only an explicit true makes it VISIBLE.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEstimationTextVisibilityGetValue)) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEstimationTextVisibility().getValue()) ? View.VISIBLE : View.GONE
                    viewModelEstimationTextVisibilityViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelEstimationTextVisibilityGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContactSupportVisibility()
                        viewModelContactSupportVisibility = viewModel.getContactSupportVisibility();
                    }
                    // Slot 8 watches contact-support visibility, the last of the nine local
                    // fields.
                    updateLiveDataRegistration(8, viewModelContactSupportVisibility);


                    if (viewModelContactSupportVisibility != null) {
                        // read viewModel.getContactSupportVisibility().getValue()
                        viewModelContactSupportVisibilityGetValue = viewModelContactSupportVisibility.getValue();
                    }

                if((dirtyFlags & 0x1900L) != 0) {
                    // The button stays GONE until the view model posts true; a null view model
                    // also hides it.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactSupportVisibilityGetValue)) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContactSupportVisibility().getValue()) ? View.VISIBLE : View.GONE
                    viewModelContactSupportVisibilityViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactSupportVisibilityGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
            // Writes happen only after all reads. Each view property is set only when its own mask
            // matched, so views whose values did not change keep their state.
            if ((dirtyFlags & 0x1880L) != 0) {

                // mboundView4 takes the estimation-text visibility; its text comes from
                // estimateText just below.
                this.mboundView4.setVisibility(viewModelEstimationTextVisibilityViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEstimateTextGetValue);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                this.mboundView6.setVisibility(viewModelContactSupportVisibilityViewVISIBLEViewGONE);
            }
            // Only the full-refresh bit attaches the listener; mCallback188 never changes, so a
            // new view model does not need to set it again.
            if ((dirtyFlags & 0x1000L) != 0) {

                this.mboundView6.setOnClickListener(mCallback188);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                // Visibility and text of orderMotivationText use separate bits, so one can change
                // without rewriting the other.
                this.orderMotivationText.setVisibility(viewModelOrderMotivationTextVisibilityViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderMotivationText, viewModelOrderMotivationTextGetValue);
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusText, viewModelOrderStatusTitleGetValue);
            }
            // orderType shows the ETA: its visibility follows etaVisibility (0x4) and its text
            // follows eta (0x8).
            if ((dirtyFlags & 0x1804L) != 0) {

                this.orderType.setVisibility(viewModelEtaVisibilityViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderType, viewModelEtaGetValue);
            }
            // The shop name is written only under its own bit, the view-model bit or a full
            // refresh.
            if ((dirtyFlags & 0x1820L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, viewModelShopNameGetValue);
            }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so after the view model is set to null a click does
        // nothing. sourceId and the clicked view are not read, since id 1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The click is passed straight to the view model; this binding keeps no click state.
            viewModel.onClickContactSupport();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderStatusTitle
        flag 1 (0x2L): viewModel.orderMotivationText
        flag 2 (0x4L): viewModel.etaVisibility
        flag 3 (0x8L): viewModel.eta
        flag 4 (0x10L): viewModel.estimateText
        flag 5 (0x20L): viewModel.shopName
        flag 6 (0x40L): viewModel.orderMotivationTextVisibility
        flag 7 (0x80L): viewModel.estimationTextVisibility
        flag 8 (0x100L): viewModel.contactSupportVisibility
        flag 9 (0x200L): v
        flag 10 (0x400L): orderState
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): viewModel.etaVisibility is false
        flag 14 (0x4000L): viewModel.etaVisibility is true
        flag 15 (0x8000L): viewModel.estimationTextVisibility is false
        flag 16 (0x10000L): viewModel.estimationTextVisibility is true
        flag 17 (0x20000L): viewModel.contactSupportVisibility is false
        flag 18 (0x40000L): viewModel.contactSupportVisibility is true
        flag 19 (0x80000L): viewModel.orderMotivationTextVisibility is false
        flag 20 (0x100000L): viewModel.orderMotivationTextVisibility is true
    flag mapping end*/
}
