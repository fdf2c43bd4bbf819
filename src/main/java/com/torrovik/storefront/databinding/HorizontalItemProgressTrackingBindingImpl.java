/*
 * Fills a progress-tracking row from a HorizontalProgressItem. The divider image comes from the
 * model's divider value and the tracking icon from its status's icon, both passed through
 * ImageBindingKt.imageOrGone. Nothing inside the model is observed (zero local slots, and
 * onFieldChange always returns false), so the views change only after setModel or invalidateAll
 * schedules a pass. Bit 0x1 marks a new model and 0x2 marks everything.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.factories.tracking.models.HorizontalOrderItemStatus;
import com.torrovik.storefront.factories.tracking.models.HorizontalProgressItem;
import com.torrovik.storefront.util.binding.ImageBindingKt;

public class HorizontalItemProgressTrackingBindingImpl extends HorizontalItemProgressTrackingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // test is found by its id into slot 3; slots 0 to 2 are the root and the two images
        // located by mapBindings.
        sViewsWithIds.put(R.id.test, 3);
    }

    public HorizontalItemProgressTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HorizontalItemProgressTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots: the model is tracked only through setModel.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[3]
            );
        this.divider.setTag(null);
        this.progressItem.setTag(null);
        this.progressTrackingIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit; the constructor calls this so the first pass runs even with
                // no model, giving both images their empty values.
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
        // 7: id of the model variable
        if (7 == variableId) {
            setModel((HorizontalProgressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HorizontalProgressItem Model) {
        // The model is not registered for change callbacks; 0x1 makes the next pass reread status
        // and divider.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since this binding registers nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock so a setModel during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer modelDivider = null;
        int modelStatusIcon = 0;
        HorizontalProgressItem model = mModel;
        HorizontalOrderItemStatus modelStatus = null;

        // 0x3 means new model or full refresh. A null model leaves divider null, and a null model
        // or status leaves the icon at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.divider
                    modelDivider = model.getDivider();
                }


                if (modelStatus != null) {
                    // read model.status.icon
                    modelStatusIcon = modelStatus.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images are written together whenever either bit is set.
            ImageBindingKt.imageOrGone(this.divider, modelDivider);
            ImageBindingKt.imageOrGone(this.progressTrackingIcon, modelStatusIcon);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
