/*
 * Binds the error dialog layout to an ErrorDialogViewModel. The title and message text views
 * follow two LiveData strings, and the okay button calls onClickOkay. Each LiveData, the view
 * model and a full-refresh marker own one bit in mDirtyFlags, which setViewModel, invalidateAll
 * and the LiveData change callbacks set before requesting a rebind. executeBindings takes and
 * clears the bits under the lock, re-reads only the LiveData whose masks are hit, re-points their
 * observer slots and sets the texts. The okay button's single listener is attached only on a full
 * refresh and reads mViewModel when clicked.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.generated.callback.OnClickListener;

public class FragmentErrorDialogBindingImpl extends FragmentErrorDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so all four views are found by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback48;

    public FragmentErrorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: index 0 is the root layout, 1 the title, 2 the message and 3 the okay
        // button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the title LiveData and 1 for the message LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.torrovik.storefront.widget.SliceButton) bindings[3]
            );
        this.alertTitle.setTag(null);
        this.errorMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okayButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8. Masks 0xd, 0xe and 0x8 all contain it, so
                // the next pass binds both texts and the okay listener.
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
        // Only variable id 10 is accepted; other ids return false.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ErrorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ErrorDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd and 0xe, so both texts are re-read for the new view model. The
            // okay listener, which reads mViewModel at click time, is not re-attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title LiveData and slot 1 the message LiveData, as registered in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialogTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDialogMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDialogTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDialogTitle, int fieldId) {
        // Only fieldId 0 sets a bit. Bit 0x1 feeds only mask 0xd, so only alertTitle is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDialogMessage, int fieldId) {
        // Bit 0x2 feeds only mask 0xe, so only errorMessage is updated.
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
            // Taking and clearing the flags under the lock keeps a change that arrives mid-pass
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDialogTitleGetValue = null;
        java.lang.String viewModelDialogMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDialogTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDialogMessage = null;
        com.torrovik.storefront.viewmodels.ErrorDialogViewModel viewModel = mViewModel;

        // 0xf covers all four flags; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is the title, view model and full-refresh bits. For example, a message
                // change alone leaves the flags at 0x2, and 0x2 & 0xd = 0, so the title is not
                // read again.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.dialogTitle
                        viewModelDialogTitle = null;
                    if (viewModel != null) {
                        // read viewModel.getDialogTitle()
                        viewModelDialogTitle = viewModel.getDialogTitle();
                    }
                    // Called even with a null LiveData, so slot 0 tracks whichever title LiveData
                    // the current view model supplies.
                    updateLiveDataRegistration(0, viewModelDialogTitle);


                    if (viewModelDialogTitle != null) {
                        // read viewModel.dialogTitle.getValue()
                        viewModelDialogTitleGetValue = viewModelDialogTitle.getValue();
                    }
                }
                // 0xe is the message, view model and full-refresh bits; the same steps then run
                // for the message in slot 1.
                if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel.dialogMessage
                        viewModelDialogMessage = null;
                    if (viewModel != null) {
                        // read viewModel.getDialogMessage()
                        viewModelDialogMessage = viewModel.getDialogMessage();
                    }
                    updateLiveDataRegistration(1, viewModelDialogMessage);


                    if (viewModelDialogMessage != null) {
                        // read viewModel.dialogMessage.getValue()
                        viewModelDialogMessageGetValue = viewModelDialogMessage.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertTitle, viewModelDialogTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, viewModelDialogMessageGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full-refresh bit; the listener object is final and never
            // changes.
            this.okayButton.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.ErrorDialogViewModel viewModel = mViewModel;



        // mViewModel is read once into a local; a null view model drops the click, otherwise
        // onClickOkay runs.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickOkay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dialogTitle
        flag 1 (0x2L): viewModel.dialogMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
