/*
 * Binds the address search screen's views to an EnterAddressSearchViewModel. Eight LiveData values
 * from the view model drive the search field's text, background, focus handler and top constraint,
 * the visibility of the clear icon, the no-address group, the powered-by icon and the divider, and
 * the animated title. Each LiveData slot, the view model variable and a full invalidation own one
 * bit in mDirtyFlags. setViewModel, invalidateAll and the LiveData observers set bits and request
 * a rebind; executeBindings later snapshots and clears those bits and reapplies only the views
 * whose inputs changed. Text typed in the search field flows back into the view model's query, and
 * two clickable views forward clicks to whichever view model is current.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.address.search.EnterAddressSearchViewModel;
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;

public class FragmentEnterAddressSearchBindingImpl extends FragmentEnterAddressSearchBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 8 to 16 carry only an id and no expression, so mapBindings places each
        // at the index given here. The constructor hands them to the base class without clearing
        // their tags. Indices 0 to 7 hold the root and the views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_icon, 8);
        sViewsWithIds.put(R.id.search_results, 9);
        sViewsWithIds.put(R.id.selected_addresses, 10);
        sViewsWithIds.put(R.id.no_address_icon_outline, 11);
        sViewsWithIds.put(R.id.no_address_divider_top, 12);
        sViewsWithIds.put(R.id.no_address_divider_bottom, 13);
        sViewsWithIds.put(R.id.no_address_background, 14);
        sViewsWithIds.put(R.id.no_address_icon, 15);
        sViewsWithIds.put(R.id.no_address_title, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Both click listeners are built once in the constructor and route to _internalCallbackOnClick
     * with source ids 1 and 2. They read mViewModel only at click time, so replacing the view
     * model needs no new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    /**
     * Cached focus stub that is reused across binding passes. executeBindings repoints it at the
     * current view model instead of allocating a new one each time.
     */
    private TextFieldFocusChangeImpl mViewModelOnTextFieldFocusChangeComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersTextFieldFocusChange;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back into viewModel.query
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressSearch);
            // With no view model or no query LiveData the typed text is dropped. Otherwise
            // setValue fires the query observer, which sets bit 0x8 and schedules a pass that
            // writes the text back. TextViewBindingAdapter.setText leaves the field alone when the
            // text already matches, so the round trip does not loop.
            EnterAddressSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelQuery = viewModel.getQuery();
                if (viewModelQuery != null) {
                    viewModelQuery.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentEnterAddressSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 17-slot array, indexed 0 to 16, that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEnterAddressSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 reserves the LiveData slots 0 to 7 that executeBindings registers and
        // onFieldChange dispatches on. The casts must follow the base constructor's parameter
        // order, or views land in the wrong fields.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clearing the binding tags on the expression views, and setting the root tag below, marks
        // this layout as already bound to this object.
        this.addressSearch.setTag(null);
        this.clearIcon.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.noAddressGroup.setTag(null);
        this.noAddressLink.setTag(null);
        this.poweredByGoogleIcon.setTag(null);
        this.selectedAddressesDivider.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass; no view shows view model data until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 alone is enough because every group mask in executeBindings is 0x300
                // plus one field bit. A full invalidation therefore recomputes every view. It also
                // installs the text watcher and click listeners, which nothing but 0x200 triggers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no included bindings, so only its own flags decide whether work is
        // pending.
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
        // Id 18 is the id setViewModel passes to notifyPropertyChanged. Any other id returns false
        // so the caller knows this binding has no such variable.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.address.search.EnterAddressSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.address.search.EnterAddressSearchViewModel ViewModel) {
        // Bit 0x100 makes every group reread from the new view model and move each LiveData
        // observer to that view model's LiveData. The views themselves change only on the later
        // pass that requestRebind schedules.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 titleVisible, 1
        // showNoAddressPrompt, 2 showXIcon, 3 query, 4 showPoweredByGoogle, 5
        // selectedAddressDividerVisible, 6 searchBackgroundDrawable, 7
        // searchViewTopViewIdConstraint. Returning true has the base class request a rebind; false
        // drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNoAddressPrompt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowXIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowPoweredByGoogle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedAddressDividerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSearchBackgroundDrawable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSearchViewTopViewIdConstraint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTitleVisible, int fieldId) {
        // A LiveData change arrives with fieldId 0. Bit 0x1 then selects only the title group,
        // since the mask 0x301 is the only one that contains it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoAddressPrompt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNoAddressPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowXIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowXIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the 0x308 group, which rereads the query and calls setText on the
     * search field.
     */
    private boolean onChangeViewModelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPoweredByGoogle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPoweredByGoogle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAddressDividerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectedAddressDividerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchBackgroundDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSearchBackgroundDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches only the 0x380 group, which reapplies the search field's top constraint.
     */
    private boolean onChangeViewModelSearchViewTopViewIdConstraint(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSearchViewTopViewIdConstraint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleVisibleViewVISIBLEViewGONE = 0;
        int viewModelShowNoAddressPromptViewVISIBLEViewGONE = 0;
        int viewModelShowXIconViewVISIBLEViewGONE = 0;
        int viewModelShowPoweredByGoogleViewVISIBLEViewGONE = 0;
        int viewModelSelectedAddressDividerVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelQueryGetValue = null;
        int viewModelSearchBackgroundDrawableGetValue = 0;
        int viewModelSearchViewTopViewIdConstraintGetValue = 0;
        TextFieldFocusChangeImpl viewModelOnTextFieldFocusChangeComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersTextFieldFocusChange = null;
        // Reading the field once keeps the whole pass on one view model even if setViewModel runs
        // meanwhile.
        EnterAddressSearchViewModel viewModel = mViewModel;

        // 0x3ff spans all ten input bits: eight LiveData slots, the view model bit 0x100 and the
        // full-invalidation bit 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Mask 0x301 combines a full invalidation (0x200), a new view model (0x100) and a
            // titleVisible change (0x1). Every following group uses the same pattern with its own
            // field bit.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<java.lang.Boolean> viewModelTitleVisible = null;
                if (viewModel != null) {
                    // read viewModel.getTitleVisible()
                    viewModelTitleVisible = viewModel.getTitleVisible();
                }
                // The observer in slot 0 is moved to the current LiveData. When there is no view
                // model, null is passed and the slot ends up without an observer.
                updateLiveDataRegistration(0, viewModelTitleVisible);
                // safeUnbox turns an absent LiveData or a null value into false, so the title is
                // hidden rather than failing.
                boolean viewModelTitleVisibleGetValue = ViewDataBinding.safeUnbox(viewModelTitleVisible != null ? viewModelTitleVisible.getValue() : null);
                if ((dirtyFlags & 0x301L) != 0) {
                    dirtyFlags |= viewModelTitleVisibleGetValue ? 0x800L : 0x400L;
                }
                // Example: titleVisible changes to true. The flags become 0x1, so only this group
                // and the final title step run, and the title gets View.VISIBLE.
                viewModelTitleVisibleViewVISIBLEViewGONE = viewModelTitleVisibleGetValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowNoAddressPrompt = null;
                if (viewModel != null) {
                    // read viewModel.getShowNoAddressPrompt()
                    viewModelShowNoAddressPrompt = viewModel.getShowNoAddressPrompt();
                }
                updateLiveDataRegistration(1, viewModelShowNoAddressPrompt);
                boolean viewModelShowNoAddressPromptGetValue = ViewDataBinding.safeUnbox(viewModelShowNoAddressPrompt != null ? viewModelShowNoAddressPrompt.getValue() : null);
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= viewModelShowNoAddressPromptGetValue ? 0x80000L : 0x40000L;
                }
                viewModelShowNoAddressPromptViewVISIBLEViewGONE = viewModelShowNoAddressPromptGetValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowXIcon = null;
                if (viewModel != null) {
                    // read viewModel.getShowXIcon()
                    viewModelShowXIcon = viewModel.getShowXIcon();
                }
                updateLiveDataRegistration(2, viewModelShowXIcon);
                boolean viewModelShowXIconGetValue = ViewDataBinding.safeUnbox(viewModelShowXIcon != null ? viewModelShowXIcon.getValue() : null);
                if ((dirtyFlags & 0x304L) != 0) {
                    dirtyFlags |= viewModelShowXIconGetValue ? 0x20000L : 0x10000L;
                }
                viewModelShowXIconViewVISIBLEViewGONE = viewModelShowXIconGetValue ? View.VISIBLE : View.GONE;
            }

            // The query needs no unboxing: a missing view model or a null value leaves the text
            // null.
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<java.lang.String> viewModelQuery = null;
                if (viewModel != null) {
                    // read viewModel.getQuery()
                    viewModelQuery = viewModel.getQuery();
                }
                updateLiveDataRegistration(3, viewModelQuery);
                if (viewModelQuery != null) {
                    viewModelQueryGetValue = viewModelQuery.getValue();
                }
            }

            // The focus handler depends on the view model alone, not on any LiveData, so its mask
            // is 0x300. Without a view model the local stays null and the field receives a null
            // handler.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel::onTextFieldFocusChange
                if (mViewModelOnTextFieldFocusChangeComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersTextFieldFocusChange == null) {
                    mViewModelOnTextFieldFocusChangeComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersTextFieldFocusChange = new TextFieldFocusChangeImpl();
                }
                viewModelOnTextFieldFocusChangeComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersTextFieldFocusChange = mViewModelOnTextFieldFocusChangeComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersTextFieldFocusChange.setValue(viewModel);
            }

            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowPoweredByGoogle = null;
                if (viewModel != null) {
                    // read viewModel.getShowPoweredByGoogle()
                    viewModelShowPoweredByGoogle = viewModel.getShowPoweredByGoogle();
                }
                updateLiveDataRegistration(4, viewModelShowPoweredByGoogle);
                boolean viewModelShowPoweredByGoogleGetValue = ViewDataBinding.safeUnbox(viewModelShowPoweredByGoogle != null ? viewModelShowPoweredByGoogle.getValue() : null);
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= viewModelShowPoweredByGoogleGetValue ? 0x2000L : 0x1000L;
                }
                viewModelShowPoweredByGoogleViewVISIBLEViewGONE = viewModelShowPoweredByGoogleGetValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<java.lang.Boolean> viewModelSelectedAddressDividerVisible = null;
                if (viewModel != null) {
                    // read viewModel.getSelectedAddressDividerVisible()
                    viewModelSelectedAddressDividerVisible = viewModel.getSelectedAddressDividerVisible();
                }
                updateLiveDataRegistration(5, viewModelSelectedAddressDividerVisible);
                boolean viewModelSelectedAddressDividerVisibleGetValue = ViewDataBinding.safeUnbox(viewModelSelectedAddressDividerVisible != null ? viewModelSelectedAddressDividerVisible.getValue() : null);
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= viewModelSelectedAddressDividerVisibleGetValue ? 0x8000L : 0x4000L;
                }
                viewModelSelectedAddressDividerVisibleViewVISIBLEViewGONE = viewModelSelectedAddressDividerVisibleGetValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<java.lang.Integer> viewModelSearchBackgroundDrawable = null;
                if (viewModel != null) {
                    // read viewModel.getSearchBackgroundDrawable()
                    viewModelSearchBackgroundDrawable = viewModel.getSearchBackgroundDrawable();
                }
                updateLiveDataRegistration(6, viewModelSearchBackgroundDrawable);
                // A missing or null drawable value unboxes to 0, and that 0 is passed to
                // setDrawable.
                viewModelSearchBackgroundDrawableGetValue = ViewDataBinding.safeUnbox(viewModelSearchBackgroundDrawable != null ? viewModelSearchBackgroundDrawable.getValue() : null);
            }

            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<java.lang.Integer> viewModelSearchViewTopViewIdConstraint = null;
                if (viewModel != null) {
                    // read viewModel.getSearchViewTopViewIdConstraint()
                    viewModelSearchViewTopViewIdConstraint = viewModel.getSearchViewTopViewIdConstraint();
                }
                updateLiveDataRegistration(7, viewModelSearchViewTopViewIdConstraint);
                // A missing or null constraint value unboxes to 0, and that 0 is passed to
                // setTopConstraint.
                viewModelSearchViewTopViewIdConstraintGetValue = ViewDataBinding.safeUnbox(viewModelSearchViewTopViewIdConstraint != null ? viewModelSearchViewTopViewIdConstraint.getValue() : null);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.addressSearch, viewModelQueryGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            DataBindingAdapters.setDrawable(this.addressSearch, viewModelSearchBackgroundDrawableGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            DataBindingAdapters.onFocusChange(this.addressSearch, viewModelOnTextFieldFocusChangeComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersTextFieldFocusChange);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // getDimension resolves the margin in pixels as a float, so the value follows the
            // current display density.
            DataBindingAdapters.setTopConstraint(this.addressSearch, viewModelSearchViewTopViewIdConstraintGetValue, this.addressSearch.getResources().getDimension(R.dimen.cp_margin_25));
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listener wiring runs only on a full invalidation, because none of these listeners
            // depend on the view model. The watcher is given only the inverse listener and no
            // before, on or after callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressSearchandroidTextAttrChanged);
            this.clearIcon.setOnClickListener(mCallback83);
            this.noAddressLink.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.clearIcon.setVisibility(viewModelShowXIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.noAddressGroup.setVisibility(viewModelShowNoAddressPromptViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.poweredByGoogleIcon.setVisibility(viewModelShowPoweredByGoogleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.selectedAddressesDivider.setVisibility(viewModelSelectedAddressDividerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The title's visibility goes through an adapter that also receives a translation
            // distance, read in pixels from resources.
            DataBindingAdapters.setAnimatedVisibility(this.title, viewModelTitleVisibleViewVISIBLEViewGONE, this.title.getResources().getDimension(R.dimen.address_label_entry_reveal_translation_y), null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 belongs to the clear icon's listener and id 2 to the no-address link's
        // listener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torrovik.storefront.viewmodels.address.search.EnterAddressSearchViewModel viewModel = mViewModel;


                // A click that arrives while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickX();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torrovik.storefront.viewmodels.address.search.EnterAddressSearchViewModel viewModel = mViewModel;


                // A click on the no-address link while no view model is set is likewise ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNoAddressClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class TextFieldFocusChangeImpl implements com.torrovik.storefront.viewmodels.util.DataBindingAdapters.TextFieldFocusChange {
        /**
         * The view model that focus changes are forwarded to. It keeps the last non-null one set.
         */
        private com.torrovik.storefront.viewmodels.address.search.EnterAddressSearchViewModel value;
        /**
         * Returning null for a null view model means the adapter is never handed a stub without a
         * target.
         */
        public TextFieldFocusChangeImpl setValue(com.torrovik.storefront.viewmodels.address.search.EnterAddressSearchViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextFieldFocusChange(boolean hasFocus) {
            // Forwards the focus state unchanged to the view model last set.
            this.value.onTextFieldFocusChange(hasFocus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
