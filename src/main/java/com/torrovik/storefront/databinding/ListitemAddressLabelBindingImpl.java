/*
 * Binds an address-label item to a single TextView root that shows the item's title, background
 * drawable and text style, and passes clicks to the item's event delegate along with its data.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * applies those bits. No observable fields are registered, so in this code only setModel or
 * invalidateAll marks the view for a refresh.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.models.AddressLabelItem;

public class ListitemAddressLabelBindingImpl extends ListitemAddressLabelBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no extra ids, so the whole layout is the one TextView in
        // binding slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ListitemAddressLabelBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListitemAddressLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // The click callback above uses source id 1; invalidateAll then sets the full-refresh bit
        // so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit: the next pass sets the text, drawable and style and
                // also attaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false, and a value of the wrong
        // type makes the cast throw.
        if (9 == variableId) {
            setModel((AddressLabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AddressLabelItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks a new model; the 0x3 mask covers it, so the three display properties are
            // reapplied but the listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        int modelDataTextStyleResId = 0;
        com.torrovik.storefront.models.AddressLabelItem model = mModel;
        int modelDataBackgroundResId = 0;
        java.lang.String modelDataTitle = null;
        com.torrovik.storefront.models.AddressLabel modelData = null;

        // A null model or null data leaves the title null and both resource ids 0, and the
        // adapters receive those values as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.data
                    modelData = model.getData();
                }


                if (modelData != null) {
                    // read model.data.textStyleResId
                    modelDataTextStyleResId = modelData.getTextStyleResId();
                    // read model.data.backgroundResId
                    modelDataBackgroundResId = modelData.getBackgroundResId();
                    // read model.data.title
                    modelDataTitle = modelData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, modelDataTitle);
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setTextViewDrawable(this.mboundView0, modelDataBackgroundResId);
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setStyle(this.mboundView0, modelDataTextStyleResId);
        }
        // The listener is attached only on a full refresh; the callback reads mModel at click
        // time, so a later setModel needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torrovik.storefront.models.AddressLabelItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.eventDelegate
        com.torrovik.storefront.models.AddressLabelItem.EventDelegate modelEventDelegate = null;
        // model.eventDelegate != null
        boolean modelEventDelegateJavaLangObjectNull = false;
        // model.data
        com.torrovik.storefront.models.AddressLabel modelData = null;



        // Each step checks for null: a missing model or missing delegate makes the click a no-op,
        // and the data passed on is whatever getData returns, which can be null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelEventDelegate = model.getEventDelegate();

            modelEventDelegateJavaLangObjectNull = (modelEventDelegate) != (null);
            if (modelEventDelegateJavaLangObjectNull) {




                modelData = model.getData();

                modelEventDelegate.onAddressLabelClick(modelData);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
