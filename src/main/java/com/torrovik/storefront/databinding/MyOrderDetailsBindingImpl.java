/*
 * Keeps the my_order_details views in step with a BottomNavMyOrderViewModel by recording what
 * changed in a bit mask and redrawing only the affected views. setViewModel and changes in the
 * model's three LiveData values each set a bit and lead to a rebind. executeBindings then takes
 * and clears the mask under the lock, re-reads the LiveData, re-registers observers in slots 0 to
 * 2, and writes the text, the icon and the click listener. A tap on the action image reaches
 * _internalCallbackOnClick, which forwards it to the model.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.generated.callback.OnClickListener;

public class MyOrderDetailsBindingImpl extends MyOrderDetailsBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * Both null, so mapBindings has no include layouts and no id-only views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Bits: 0x1 shipping type changed, 0x2 icon changed, 0x4 location changed, 0x8 model replaced,
     * 0x10 full rebind. Starting at -1 marks every bit dirty until the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * Created once and attached only on a full rebind (0x10), because it does not depend on model
     * data.
     */
    private final android.view.View.OnClickListener mCallback132;

    public MyOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the CardView root, 1 the action image, and 2
        // and 3 the two text views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the LiveData observer slots 0 to 2 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3

            , ((android.widget.TextView) bindings[2])
            , ((android.widget.TextView) bindings[3])
            , ((android.widget.ImageView) bindings[1])
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags mapBindings used to locate each view once the views are held.
        this.mboundView0.setTag(null);
        this.orderShippingType.setTag(null);
        this.orderType.setTag(null);
        this.orderTypeActionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 1);
        // Runs last, after every field is set, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies in every mask tested in executeBindings, so
                // it alone forces all views to rebind.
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
        // 24 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged.
        if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the masks of all three value blocks, so a new model re-reads every
            // LiveData and replaces the old model's observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 shipping type, 1 icon, 2
        // location; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderShippingType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderTypeIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderShippingType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderShippingType, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true makes the base class
        // request a rebind for the bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTypeIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOrderTypeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocation, int fieldId) {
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
            // Reading and zeroing the mask inside the lock means a change that arrives during this
            // pass sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderShippingTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrderShippingType = null;
        java.lang.Integer viewModelOrderTypeIconGetValue = null;
        int safeUnboxViewModelOrderTypeIconGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOrderTypeIcon = null;
        java.lang.String viewModelLocationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocation = null;
        com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full rebind, a new model, or a shipping type change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderShippingType
                        viewModelOrderShippingType = viewModel.getOrderShippingType();
                    }
                    // Called even when the LiveData is null, which drops any observer left in slot
                    // 0 by a previous model.
                    updateLiveDataRegistration(0, viewModelOrderShippingType);


                    if (viewModelOrderShippingType != null) {
                        // read viewModel.orderShippingType.getValue()
                        viewModelOrderShippingTypeGetValue = viewModelOrderShippingType.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderTypeIcon
                        viewModelOrderTypeIcon = viewModel.getOrderTypeIcon();
                    }
                    updateLiveDataRegistration(1, viewModelOrderTypeIcon);


                    if (viewModelOrderTypeIcon != null) {
                        // read viewModel.orderTypeIcon.getValue()
                        viewModelOrderTypeIconGetValue = viewModelOrderTypeIcon.getValue();
                    }


                    // read safeUnbox(viewModel.orderTypeIcon.getValue())
                    safeUnboxViewModelOrderTypeIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderTypeIconGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateLiveDataRegistration(2, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read viewModel.location.getValue()
                        viewModelLocationGetValue = viewModelLocation.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderShippingType, viewModelOrderShippingTypeGetValue);
        }
        // The location value goes into the orderType view. For example, a location change sets
        // only 0x4, so only this mask matches, and the shipping text and icon are left as they
        // were.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderType, viewModelLocationGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.orderTypeActionButton.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setImageDrawable(this.orderTypeActionButton, safeUnboxViewModelOrderTypeIconGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Read into a local and checked first, so a tap before any model is set does nothing;
        // sourceId is not checked because this binding creates only one callback.
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickOrderTypeButton();
        }
    }
}
