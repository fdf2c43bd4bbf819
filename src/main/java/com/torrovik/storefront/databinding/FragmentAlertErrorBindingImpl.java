/*
 * Binds an alert layout that has no data variables. It looks up four views by id, plus the root
 * LinearLayout, and hands them to the parent binding's fields. Its dirty-flag cycle only sets and
 * clears a single flag, so a rebind writes nothing to any view.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.widget.SliceButton;

public class FragmentAlertErrorBindingImpl extends FragmentAlertErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the array that mapBindings fills. The private constructor reads
        // slot 2 as the title, 1 as the close button, 3 as the message and 4 as the okay button,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.alert_title, 2);
        sViewsWithIds.put(R.id.error_message, 3);
        sViewsWithIds.put(R.id.okay_button, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAlertErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested: slot 0 for the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAlertErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (ImageButton) bindings[1]
            , (MaterialTextView) bindings[3]
            , (SliceButton) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's layout tag once the lookup is done, and setRootTag then stores
        // this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts as all ones. This call narrows it to flag 0 (0x1) and schedules a
        // rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as accepted even though nothing is stored, because this layout
        // declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change notice can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
