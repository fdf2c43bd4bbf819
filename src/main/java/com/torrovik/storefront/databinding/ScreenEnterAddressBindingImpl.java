/*
 * Keeps the screen_enter_address views in step with an EnterAddressViewModel in both directions.
 * Text typed into addressFilter flows through an inverse listener into viewModel.searchText. A
 * change to that field, to resultsVisible or to the view model itself sets dirty bits, and the
 * next rebind copies the text back, sets the visibility of both icons and the results list, and
 * wires the first icon to onClickClose. The two observables are registered at local field slots 0
 * and 1 on each rebind, so their change callbacks arrive in onFieldChange.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovik.storefront.util.ObservableField;
import com.torrovik.storefront.viewmodels.guidedorder.EnterAddressViewModel;

public class ScreenEnterAddressBindingImpl extends ScreenEnterAddressBinding  {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelOnClickCloseAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressFilterandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of addressFilter and stores the text as a String in
        // viewModel.searchText; nothing happens if the view model or its field is null. That set
        // reports a change on slot 0, which schedules the rebind that writes the same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText
            //         is viewModel.setSearchText((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressFilter);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            ObservableField<java.lang.CharSequence> viewModelSearchText = null;
            // viewModel.searchText.set(java.lang.CharSequence)
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel
            EnterAddressViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    viewModelSearchText.set(((java.lang.CharSequence) callbackArg_0));
                }
            }
        }
    };

    public ScreenEnterAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in layout order: 0 is the root FrameLayout, 1 the EditText, 2 and 3 the
        // ImageViews, 4 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScreenEnterAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves local field slots 0 and 1, which updateRegistration uses for
        // searchText and resultsVisible.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (RecyclerView) bindings[4]
            );
        this.addressFilter.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.resultsLocations.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x8. It is part of every mask in executeBindings, and on
                // its own it gates installing the text watcher, so the watcher is installed on
                // full rebinds only.
                mDirtyFlags = 0x8L;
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
        // 18: viewModel
        if (18 == variableId) {
            setViewModel((EnterAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnterAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new view model re-reads both fields and
            // rebuilds the close listener but does not reinstall the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones passed to updateRegistration; a true result makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelResultsVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0: all properties
    private boolean onChangeViewModelSearchText(ObservableField<java.lang.CharSequence> ViewModelSearchText, int fieldId) {
        // Any other property id is ignored and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultsVisible(ObservableBoolean ViewModelResultsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a field change during the rest of this pass stay in mDirtyFlags for the
            // next rebind.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelSearchTextGet = null;
        ObservableField<java.lang.CharSequence> viewModelSearchText = null;
        EnterAddressViewModel viewModel = mViewModel;
        boolean viewModelResultsVisibleGet = false;
        int viewModelResultsVisibleViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelResultsVisible = null;
        OnClickListenerImpl viewModelOnClickCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines searchText (0x1), the view model (0x4) and full rebind (0x8), each of
            // which can change the text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    // Moves slot 0 to the current field and drops the watch on the previous one;
                    // with a null view model, null is passed and slot 0 stays unwatched.
                    updateRegistration(0, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.get()
                        viewModelSearchTextGet = viewModelSearchText.get();
                    }
            }
            // Example: for a new view model whose resultsVisible holds false, the bits are 0x4,
            // and 0x4 & 0xe is nonzero. The read yields false, so both icons and the list become
            // GONE. A null view model or field also counts as false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultsVisible
                        viewModelResultsVisible = viewModel.getResultsVisible();
                    }
                    updateRegistration(1, viewModelResultsVisible);


                    if (viewModelResultsVisible != null) {
                        // read viewModel.resultsVisible.get()
                        viewModelResultsVisibleGet = viewModelResultsVisible.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelResultsVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.resultsVisible.get() ? View.VISIBLE : View.GONE
                    viewModelResultsVisibleViewGONEViewVISIBLE = ((viewModelResultsVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The close listener depends only on which view model is set, so mask 0xc skips it for
            // field changes; a null view model leaves the listener null, which clears the icon's
            // click handler.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read (viewModel).onClickClose(null)
                    if (viewModel != null) {
                        if (mViewModelOnClickCloseAndroidViewViewOnClickListener == null) {
                            mViewModelOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelOnClickCloseAndroidViewViewOnClickListener = mViewModelOnClickCloseAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(viewModelOnClickCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter compares against the current contents before writing, so a rebind caused
            // by the user's own typing does not reset the field, and the round trip stops there.
            TextViewBindingAdapter.setText(this.addressFilter, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is passed, so every edit reaches searchText through
            // addressFilterandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.addressFilter, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressFilterandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // All three views share one visibility value, so the clickable close icon hides
            // together with the results.
            this.mboundView2.setVisibility(viewModelResultsVisibleViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelResultsVisibleViewGONEViewVISIBLE);
            this.resultsLocations.setVisibility(viewModelResultsVisibleViewGONEViewVISIBLE);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private EnterAddressViewModel value;
        public OnClickListenerImpl setValue(EnterAddressViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the listener the caller passes on stays null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Hands the clicked view to onClickClose on whatever view model the last setValue
            // stored.
            value.onClickClose(arg0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.resultsVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.resultsVisible.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.resultsVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
