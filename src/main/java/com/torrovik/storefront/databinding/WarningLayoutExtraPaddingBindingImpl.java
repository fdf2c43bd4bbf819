/*
 * Drives the description text of the extra-padding warning layout from the view model's warning
 * text LiveData. Flag bits record a new view model, a changed LiveData value or a full
 * invalidation, and each records a rebind request. executeBindings consumes all bits at once,
 * moves the LiveData observation onto the view model's current LiveData and writes its value to
 * the description view. mDirtyFlags is only touched while holding this binding's monitor.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.WarningLayoutViewModel;

public class WarningLayoutExtraPaddingBindingImpl extends WarningLayoutExtraPaddingBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 2 of the bindings array is filled by this id lookup; index 0 is the root and index
        // 1 the description view.
        sViewsWithIds.put(R.id.warning_triangle_image, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // Bit 1: warning text changed, bit 2: view model changed, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public WarningLayoutExtraPaddingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 3 must cover indices 0 to 2, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WarningLayoutExtraPaddingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved, numbered 0, for the warning text LiveData.
        super(bindingComponent, root, 1, (MaterialTextView) bindings[1], (ImageView) bindings[2]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Clears the tags on the root and description views, so the views carry no tag once looked
        // up.
        warningTextDescription.setTag(null);
        setRootTag(root);
        // Sets the flags to 4, overriding the field's -1, and schedules the first pass that writes
        // the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 10 is the only one recognised; a false return reports that the variable was
        // not applied.
        if (10 == variableId) {
            setViewModel((WarningLayoutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WarningLayoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies property listeners first, then schedules the rebind that picks up bit 2.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the warning text registration made in executeBindings, so it is the
                // only case handled.
                return onChangeViewModelWarningText((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelWarningText(MutableLiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            // Bit 1 is set and true returned only for fieldId 0; any other field id changes
            // nothing.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String viewModelWarningTextGetValue = null;
        long dirtyFlags;
        LiveData<String> warningText;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and reset in one locked step so concurrent setters cannot have
            // their bits wiped without being bound.
            mDirtyFlags = 0L;
        }

        WarningLayoutViewModel viewModel = mViewModel;

        // Any of bits 1, 2 or 4 enters here; for example a LiveData value change alone gives flags
        // 1, which re-reads the value.
        if ((dirtyFlags & 7L) != 0L) {
            warningText = viewModel != null ? viewModel.getWarningText() : null;
            // Passing null when there is no view model or no LiveData drops the previous
            // observation of slot 0.
            updateLiveDataRegistration(0, warningText);

            viewModelWarningTextGetValue = warningText != null ? warningText.getValue() : null;
        }

        if ((dirtyFlags & 7L) != 0L) {
            // A null value clears the description text.
            TextViewBindingAdapter.setText(warningTextDescription, viewModelWarningTextGetValue);
        }
    }
}
