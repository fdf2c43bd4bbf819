/*
 * Keeps an InfoLayoutView in step with a location-permission view model. The view shows the
 * model's text and clickable text and is visible only while isLocationPermissionOff returns true.
 * Three observables are registered by slot: 0 is the text field, 1 is the model itself and 2 is
 * the clickable-text field. A change in one of them sets that slot's bit in mDirtyFlags (0x1, 0x2
 * or 0x4), while invalidateAll sets 0x8. executeBindings takes and clears these bits, re-reads
 * only the values whose masks match, re-registers the fields it read and pushes the results to the
 * view.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrovik.storefront.viewmodels.HeaderForLocationPermissionOffViewModel;
import com.torrovik.storefront.widget.InfoLayoutView;

public class HeaderLocationPermissionOffBindingImpl extends HeaderLocationPermissionOffBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; both slots of the 2-slot bindings array, the root LinearLayout
     * and the InfoLayoutView, come from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HeaderLocationPermissionOffBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HeaderLocationPermissionOffBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 3 is the number of observable slots used in the updateRegistration calls below.
        super(bindingComponent, root, 3
                , (InfoLayoutView) bindings[1]
        );
        this.infoLayoutView.setTag(null);
        this.mboundView0 =
                (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 belongs to no observable, and every mask in executeBindings (0xf, 0xb, 0xe, 0xa)
            // contains it, so a full invalidate refreshes all three view properties.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted; other ids return false and change nothing.
        if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.HeaderForLocationPermissionOffViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(
            @Nullable com.torrovik.storefront.viewmodels.HeaderForLocationPermissionOffViewModel ViewModel) {
        // Registers the new model in slot 1 so its change notifications reach onFieldChange,
        // replacing any registration of the previous model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in all three masks, so swapping the model refreshes text, clickable text
            // and visibility on the next bind.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot returns
        // false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationPermissionText((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 1 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.HeaderForLocationPermissionOffViewModel) observable, fieldId);
            case 2 :
                return onChangeViewModelLocationPermissionClickableText((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationPermissionText(
            androidx.databinding.ObservableField<java.lang.String> ViewModelLocationPermissionText,
            int fieldId) {
        // Only fieldId 0 is acted on; returning true reports the change so the base class
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(
            com.torrovik.storefront.viewmodels.HeaderForLocationPermissionOffViewModel ViewModel,
            int fieldId) {
        // The model marks itself dirty only on a fieldId 0 notification; a notification for any
        // other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationPermissionClickableText(
            androidx.databinding.ObservableField<java.lang.String> ViewModelLocationPermissionClickableText,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when there is no model: the text values stay null and the
        // visibility becomes GONE.
        int viewModelLocationPermissionOffViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationPermissionText = null;
        java.lang.String viewModelLocationPermissionClickableTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationPermissionClickableText = null;
        java.lang.String viewModelLocationPermissionTextGet = null;
        com.torrovik.storefront.viewmodels.HeaderForLocationPermissionOffViewModel viewModel = mViewModel;
        boolean viewModelLocationPermissionOff = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8, 0x2 and 0x1, so the text is re-read on invalidate, on a new or changed
            // model, or when the text field changes, but not for 0x4 alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationPermissionText
                        viewModelLocationPermissionText = viewModel.getLocationPermissionText();
                    }
                // Called even when the field is null, so with no model, or a model without this
                // field, the previous registration in slot 0 is dropped.
                updateRegistration(0, viewModelLocationPermissionText);


                if (viewModelLocationPermissionText != null) {
                    // read viewModel.locationPermissionText.get()
                    viewModelLocationPermissionTextGet = viewModelLocationPermissionText.get();
                }
            }
            // 0xe is 0x8, 0x4 and 0x2: the clickable text follows invalidate, model changes and
            // its own field, but not the plain text field.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationPermissionClickableText
                        viewModelLocationPermissionClickableText = viewModel.getLocationPermissionClickableText();
                    }
                updateRegistration(2, viewModelLocationPermissionClickableText);


                if (viewModelLocationPermissionClickableText != null) {
                    // read viewModel.locationPermissionClickableText.get()
                    viewModelLocationPermissionClickableTextGet = viewModelLocationPermissionClickableText.get();
                }
            }
            // 0xa is 0x8 and 0x2: visibility depends only on the model, so a model notification or
            // a full invalidate re-reads isLocationPermissionOff.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationPermissionOff
                        viewModelLocationPermissionOff = viewModel.isLocationPermissionOff();
                    }
                if((dirtyFlags & 0xaL) != 0) {
                    if(viewModelLocationPermissionOff) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.locationPermissionOff ? View.VISIBLE : View.GONE
                    viewModelLocationPermissionOffViewVisibleViewGone = ((viewModelLocationPermissionOff) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Example: a change in the clickable-text field alone gives 0x4. Since 0x4 & 0xb is 0 the
        // text is left alone, 0x4 & 0xe is non-zero so only setInfoClickableText runs, and 0x4 &
        // 0xa is 0 so visibility stays.
        if ((dirtyFlags & 0xbL) != 0) {
            this.infoLayoutView.setInfoText(viewModelLocationPermissionTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.infoLayoutView.setInfoClickableText(viewModelLocationPermissionClickableTextGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With no model, viewModelLocationPermissionOff stays false and the view is set to
            // GONE.
            this.infoLayoutView.setVisibility(viewModelLocationPermissionOffViewVisibleViewGone);
        }
    }
}
