/*
 * Binds a VerticalProgressItem to the progress row. setModel or invalidateAll set bits in
 * mDirtyFlags and request a rebind. Later, executeBindings reads the model's title, description,
 * status and divider and writes them to the four views. Every access to mDirtyFlags after
 * construction happens under the instance lock, and executeBindings snapshots and clears it before
 * reading mModel. No observable is watched, so the views change only when setModel or
 * invalidateAll is called again.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProgressTrackingBindingImpl extends ItemProgressTrackingBinding {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings receives null
     * for both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root ConstraintLayout is kept so its tag can be cleared. No binding expression writes to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a five-slot array (indexes 0 to 4) from root. The private constructor then
     * unpacks that array into the base-class fields.
     */
    public ItemProgressTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProgressTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings relied on to find each view. setRootTag then ties root
        // to this binding.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressTrackingDescription.setTag(null);
        this.progressTrackingIcon.setTag(null);
        this.progressTrackingTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even before a model is set.
        // With no model, that pass writes null text and zero values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag. It passes the 0x3 check in executeBindings, so a full
                // rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setModel or invalidateAll call until the next executeBindings
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 7 is reported as not set, which tells the caller this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 7 is the generated id of the "model" variable
        if (7 == variableId) {
            setModel((com.torrovik.storefront.factories.tracking.models.VerticalProgressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torrovik.storefront.factories.tracking.models.VerticalProgressItem Model) {
        // The model is stored before flag 0x1 is set, so the rebind reads the new value. Passing
        // null makes the next pass write null text and zero resources.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of variable 7 before scheduling the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can require a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setModel that arrives during this pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelDividerInt0 = 0;
        java.lang.String modelDescription = null;
        com.torrovik.storefront.factories.tracking.models.VerticalProgressItem model = mModel;
        int modelStatusTextColor = 0;
        com.torrovik.storefront.factories.tracking.models.VerticalOrderItemStatus modelStatus = null;
        java.lang.Integer modelDivider = null;
        int modelStatusIcon = 0;
        java.lang.String modelTitle = null;

        // 0x3 covers both defined flags, model and catch-all, so any dirty state enters this
        // branch.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.divider
                    modelDivider = model.getDivider();
                }
                // If the model is null, modelStatus stays null, so the text color and icon both
                // remain 0.
                if (modelStatus != null) {
                    // read model.status.textColor
                    modelStatusTextColor = modelStatus.getTextColor();
                    // read model.status.icon
                    modelStatusIcon = modelStatus.getIcon();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.divider)
                androidxDatabindingViewDataBindingSafeUnboxModelDividerInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelDivider);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setBackgroundResource(androidxDatabindingViewDataBindingSafeUnboxModelDividerInt0);
            com.torrovik.storefront.util.binding.TextBindingKt.textOrGone(this.progressTrackingDescription, modelDescription);
            com.torrovik.storefront.util.binding.ImageBindingKt.imageOrGone(this.progressTrackingIcon, modelStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTrackingTitle, modelTitle);
            com.torrovik.storefront.util.binding.TextBindingKt.textColor(this.progressTrackingTitle, modelStatusTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
