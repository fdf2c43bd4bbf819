/*
 * Binds a modifier group header: the group's name and selection hint from a
 * ModifierGroupBindingModel, plus the name text's bottom margin. hasHint drives two results: when
 * true the hint is VISIBLE and the margin is the cp_margin_4 dimension, and when false the hint is
 * GONE and the margin is cp_margin_16. setModel sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings rewrites all three views whenever either bit is set. No click handling or
 * observed fields are involved, so the views change only through setModel or invalidateAll.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

public class ListitemV2ModifierGroupBindingImpl extends ListitemV2ModifierGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The modifiers_container view goes into slot 3 and is handed to the parent constructor as
        // a DividerRecyclerView.
        sViewsWithIds.put(R.id.modifiers_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView nameText;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView selectionHintText;

    public ListitemV2ModifierGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 slots: 0 is the root LinearLayout, 1 the name text, 2 the hint text and 3 the
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemV2ModifierGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torrovik.storefront.view.DividerRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been assigned to its field.
        this.mboundView0.setTag(null);
        this.nameText = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.nameText.setTag(null);
        this.selectionHintText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.selectionHintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which still falls inside the 0x3 mask, so a full
                // value pass follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 maps to the model; other ids return false.
        if (4 == variableId) {
            setModel((com.torrovik.storefront.view.itemdetailsv2.ModifierGroupBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torrovik.storefront.view.itemdetailsv2.ModifierGroupBindingModel Model) {
        // The model is stored before the dirty bit is set so that the rebind reads it; a null
        // model is allowed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a concurrent setModel set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float nameTextAndroidDimenCpMargin16nameTatxAndroidDimenCpMargin4 = 0;
        int selectionHintTextVISIBLEViewGONE = 0;
        java.lang.String modelName = null;
        boolean modelHasHint = false;
        java.lang.String modelSelectionHint = null;
        com.torrovik.storefront.view.itemdetailsv2.ModifierGroupBindingModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves hasHint false, so the hint goes GONE, the name gets the
                // cp_margin_16 margin and both texts are null.
                if (model != null) {
                    // read model.hasHint
                    modelHasHint = model.getHasHint();
                    // read model.selectionHint
                    modelSelectionHint = model.getSelectionHint();
                    // read model.name
                    modelName = model.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHasHint) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHasHint) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.hasHint ? View.VISIBLE : View.GONE
                selectionHintTextVISIBLEViewGONE = ((modelHasHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read model.hasHint ? @dimen/cp_margin_4 : @dimen/cp_margin_16
                nameTextAndroidDimenCpMargin16nameTatxAndroidDimenCpMargin4 = ((modelHasHint) ? (nameText.getResources().getDimension(R.dimen.cp_margin_4)) : (nameText.getResources().getDimension(R.dimen.cp_margin_16)));
        }
        // All three views are rewritten on every pass; the margin is a pixel value read from
        // nameText's resources and applied through MarginBindingAdapters.setMarginBottom.
        if ((dirtyFlags & 0x3L) != 0) {

            com.torrovik.storefront.util.MarginBindingAdapters.setMarginBottom(this.nameText, nameTextAndroidDimenCpMargin16nameTatxAndroidDimenCpMargin4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectionHintText, modelSelectionHint);
            this.selectionHintText.setVisibility(selectionHintTextVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
