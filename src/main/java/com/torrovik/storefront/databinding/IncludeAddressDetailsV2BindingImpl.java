/*
 * Binds the address details layout: it finds eleven child views by id, puts them into fixed slots
 * and hands them to the parent binding as typed views, and it holds the two view models it is
 * given. No expression in the layout reads those view models, so setting one only stores the
 * reference, and a binding pass only clears the pending flags. The constructor fills the slots and
 * then calls invalidateAll, which sets the full-invalidation bit and schedules a pass.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class IncludeAddressDetailsV2BindingImpl extends IncludeAddressDetailsV2Binding {

    /**
     * Null because this layout pulls in no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every non-root view is found by id into slots 1 to 11, in layout order.
        sViewsWithIds.put(R.id.contact_free_door_delivery_layout, 1);
        sViewsWithIds.put(R.id.contact_free_door_delivery_switch, 2);
        sViewsWithIds.put(R.id.napkin_utensils_switch, 3);
        sViewsWithIds.put(R.id.order_details_compose_view, 4);
        sViewsWithIds.put(R.id.saved_addresses_container, 5);
        sViewsWithIds.put(R.id.shipping_info_check, 6);
        sViewsWithIds.put(R.id.shipping_info_content, 7);
        sViewsWithIds.put(R.id.shipping_info_expand_icon, 8);
        sViewsWithIds.put(R.id.shipping_method_summary, 9);
        sViewsWithIds.put(R.id.skip_the_stuff_layout, 10);
        sViewsWithIds.put(R.id.spinner, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeAddressDetailsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 12 slots: slot 0 is the
        // root and slots 1 to 11 follow the id table above. The array is then passed on to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent expects, so a view of another type at that id fails
     * here with a ClassCastException.
     */
    private IncludeAddressDetailsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of zero means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.torrovik.storefront.widget.PizzaSpinnerView) bindings[11]
            );
        // Only the root carried a binding tag, so only the root is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the root finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no variable behind it in the flag mapping, and it marks a
                // full invalidation.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it at once.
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
        // Dispatches on the BR id. An unknown id returns false, so the caller can tell that this
        // layout has no such variable.
        if (com.torrovik.storefront.BR.orderOptionsViewModel == variableId) {
            setOrderOptionsViewModel((com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel) variable);
        }
        else if (com.torrovik.storefront.BR.viewModel == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderOptionsViewModel(@Nullable com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel OrderOptionsViewModel) {
        // Only the reference is stored: no dirty bit is set and no pass is requested, since
        // nothing in the layout reads it.
        this.mOrderOptionsViewModel = OrderOptionsViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are registered, so every call returns false and never
        // causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderOptionsViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
