/*
 * Fills one saved-address row from an ItemSavedAddressViewModel: title and subtitle text, a radio
 * button for selection, a delete icon, and padding plus tap handling on the row layout. The model
 * itself is observed as one Observable in slot 0. A change reported with field id 0, or a new
 * model, sets bit 0x1. executeBindings then rereads every getter and reapplies every view at once,
 * because all values share the single 0x3 mask. Taps go through two cached listener objects that
 * are re-pointed at the current model on each pass.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel;

public class ListitemSavedAddressBindingImpl extends ListitemSavedAddressBinding  {

    /**
     * Both are null, so mapBindings finds the five views through their binding tags only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout addressLayout;
    @NonNull
    private final android.widget.RadioButton radioButton;
    @NonNull
    private final android.widget.ImageView deleteIcon;
    // variables
    private OnClickListenerImpl1 mDeleteClickListener;
    private OnClickListenerImpl mAddressClickListener;

    public ListitemSavedAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views: index 0 is the layout, 1 the radio button, 2 the
        // subtitle, 3 the title and 4 the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemSavedAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by setViewModel to observe the model itself.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.addressLayout = (android.widget.LinearLayout) bindings[0];
        this.addressLayout.setTag(null);
        this.radioButton = (android.widget.RadioButton) bindings[1];
        this.radioButton.setTag(null);
        this.deleteIcon = (android.widget.ImageView) bindings[4];
        this.deleteIcon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is filled, with default values if no model is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is accepted by the 0x3 mask that every view update is keyed on, so replacing
                // pending bits with it loses nothing.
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
        // Only id 10, the view model, is known here; other ids return false.
        if (10 == variableId) {
            setViewModel((ItemSavedAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemSavedAddressViewModel ViewModel) {
        // Moves the slot-0 observer from the old model to the new one; a null model just drops it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The same 0x1 bit marks both a new model and a change inside it, since both lead to a
            // full reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel ViewModel, int fieldId) {
        // Only a change reported with field id 0 schedules a rebind. A notification for a single
        // named property returns false and leaves the row unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDeleteEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelIsSelected = false;
        int viewModelSelectEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetAddressSummary = null;
        java.lang.String viewModelSubtitle = null;
        boolean viewModelSelectEnabled = false;
        OnClickListenerImpl1 viewModelOnClickDeleteAddress = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelNoPadding = false;
        float intViewModelNoPaddingAddressLayoutGetResourcesGetDimensionR0dimenzero_dpIntViewModelNoPaddingAddressLayoutGetResourcesGetDimensionR0dimencard_margin = 0;
        boolean viewModelDeleteEnabled = false;
        OnClickListenerImpl viewModelOnClickAddress = null;
        ItemSavedAddressViewModel viewModel = mViewModel;

        // With a null model every read below is skipped and the defaults above apply: no
        // listeners, null texts, unchecked, and all flags false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onClickAddress
                    if (mAddressClickListener == null) {
                        // Made once and re-pointed at each new model. With no model the local
                        // stays null, and setOnClickListener(null) later removes any earlier
                        // listener.
                        mAddressClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnClickAddress = mAddressClickListener.setValue(viewModel);
                }
            if ((dirtyFlags & 0x3L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getNoPadding()
                            viewModelNoPadding = viewModel.getNoPadding();
                        }
            }


                if (viewModel != null) {
                    // read viewModel::onClickDeleteAddress
                    if (mDeleteClickListener == null) {
                        // Same caching for the delete icon's listener.
                        mDeleteClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnClickDeleteAddress = mDeleteClickListener.setValue(viewModel);
                }
            if ((dirtyFlags & 0x3L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAddressSummary()
                            viewModelGetAddressSummary = viewModel.getAddressSummary();
                        }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectEnabled()
                            viewModelSelectEnabled = viewModel.selectEnabled();
                        }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSelected()
                            viewModelIsSelected = viewModel.isSelected();
                        }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTitle()
                            viewModelTitle = viewModel.getTitle();
                        }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deleteEnabled()
                            viewModelDeleteEnabled = viewModel.deleteEnabled();
                        }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSubtitle()
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
            }
        // getDimension returns pixels as a float. noPadding true picks zero_dp, otherwise
        // card_margin, and the same value is used for both start and end padding.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelNoPadding) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelSelectEnabled) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // GONE rather than INVISIBLE, so a hidden radio button or delete icon frees its space. A
        // null model leaves both flags false and hides both.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelDeleteEnabled) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


                // read viewModel.getNoPadding() ? R.dimen.zero_dp : R.dimen.card_margin
                intViewModelNoPaddingAddressLayoutGetResourcesGetDimensionR0dimenzero_dpIntViewModelNoPaddingAddressLayoutGetResourcesGetDimensionR0dimencard_margin = ((viewModelNoPadding) ? (addressLayout.getResources().getDimension(R.dimen.zero_dp)) : (addressLayout.getResources().getDimension(R.dimen.card_margin)));


                // read viewModel.selectEnabled() ? View.VISIBLE : View.GONE
                viewModelSelectEnabledViewVISIBLEViewGONE = ((viewModelSelectEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.deleteEnabled() ? View.VISIBLE : View.GONE
                viewModelDeleteEnabledViewVISIBLEViewGONE = ((viewModelDeleteEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The address summary becomes the row's spoken description; setContentDescription
            // needs API level 4.
            if (getBuildSdkInt() >= 4) {
                this.addressLayout.setContentDescription(viewModelGetAddressSummary);
            }
            // A null listener, from a null model, removes any handler left by an earlier model.
            this.addressLayout.setOnClickListener(viewModelOnClickAddress);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.addressLayout, intViewModelNoPaddingAddressLayoutGetResourcesGetDimensionR0dimenzero_dpIntViewModelNoPaddingAddressLayoutGetResourcesGetDimensionR0dimencard_margin);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.addressLayout, intViewModelNoPaddingAddressLayoutGetResourcesGetDimensionR0dimenzero_dpIntViewModelNoPaddingAddressLayoutGetResourcesGetDimensionR0dimencard_margin);
            // The checked state comes straight from isSelected, whether or not the radio button is
            // visible.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelIsSelected);
            this.radioButton.setVisibility(viewModelSelectEnabledViewVISIBLEViewGONE);
            this.deleteIcon.setOnClickListener(viewModelOnClickDeleteAddress);
            this.deleteIcon.setVisibility(viewModelDeleteEnabledViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that a row tap goes to. onClick relies on it being non-null, which holds because
         * setValue is only called here with a model.
         */
        private com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel value;
        /**
         * Returns null for a null model, so the caller can pass null to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel value) { this.value = value; return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to the model.
            this.value.onClickAddress(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same as OnClickListenerImpl, but used for the delete icon.
         */
        private com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel value;
        public OnClickListenerImpl1 setValue(com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel value) { this.value = value; return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap on the delete icon to onClickDeleteAddress.
            this.value.onClickDeleteAddress(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.selectEnabled() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.selectEnabled() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.getNoPadding() ? R.dimen.zero_dp : R.dimen.card_margin
        flag 5 (0x20L): viewModel.getNoPadding() ? R.dimen.zero_dp : R.dimen.card_margin
        flag 6 (0x40L): viewModel.deleteEnabled() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.deleteEnabled() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
