/*
 * Binds a confirm/cancel dialog layout to a ConfirmCancelDialogViewModel. The layout is a card
 * with a title text view, a message text view and two buttons, and the view model supplies all
 * four strings as LiveData and handles both buttons' clicks. Each LiveData, the view model itself
 * and a full-refresh marker own one bit in mDirtyFlags. setViewModel and the LiveData change
 * callbacks set bits and request a rebind. executeBindings later takes and clears the bits under
 * the lock, re-reads only the affected LiveData, re-points its observer slot and pushes the text
 * into the matching view. Button clicks arrive through two listeners tagged 1 and 2, and
 * _internalCallbackOnClick routes them to onClickYes or onClickNo on whichever view model is set
 * at click time.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDialogConfirmCancelBindingImpl extends FragmentDialogConfirmCancelBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no included layouts and no views looked up only by
        // id, so mapBindings collects just the five tagged views at indices 0 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * From executeBindings: mboundView1 shows the title and mboundView2 the message. mboundView3
     * shows the confirm label and sends onClickYes, and mboundView4 shows the cancel label and
     * sends onClickNo. mboundView0 is the root card and receives no values.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView3;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView4;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Both listeners are built once in the constructor with ids 1 and 2. That id comes back as
     * sourceId in _internalCallbackOnClick, so the id, not the listener object, decides which view
     * model method runs.
     */
    private final View.OnClickListener mCallback2;

    public FragmentDialogConfirmCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots in the array; the casts in the private constructor
        // depend on each index holding the view type it is cast to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogConfirmCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observer slots, ids 0 to 3, which are the ids passed to
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing each tag removes the marker by which mapBindings found the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torrovik.storefront.widget.SliceButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.torrovik.storefront.widget.SliceButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the 0x20 bit is left set. Every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38, 0x20) contains 0x20, so the next pass
                // refreshes all four texts and re-attaches both listeners; for example 0x20 & 0x31
                // = 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The field's starting value of all ones
            // counts as pending until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10, the same id announced in setViewModel, is accepted; any other id
        // returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.dialog.ConfirmCancelDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.dialog.ConfirmCancelDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four text masks but is not 0x20, so a new view model makes
            // every text be read again while the click listeners stay as they are. They need no
            // change because the click handler reads mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 message, 1 cancel text,
        // 2 confirm text, 3 title. A true return asks for a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCancelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only fieldId 0 sets a bit; any other id returns false and no rebind follows. Bit 0x1 is
        // tested only by mask 0x31, which refreshes the message view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only mask 0x32, so a cancel-text change updates mboundView4 alone.
     */
    private boolean onChangeViewModelCancelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCancelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only mask 0x34, which updates mboundView3.
     */
    private boolean onChangeViewModelConfirmButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only mask 0x38, which updates mboundView1.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands during this pass sets a
            // fresh bit and is handled by a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCancelButtonText = null;
        java.lang.String viewModelCancelButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmButtonText = null;
        java.lang.String viewModelConfirmButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        // mViewModel is read once, so a setViewModel call during the pass cannot mix values from
        // two view models.
        com.torrovik.storefront.viewmodels.dialog.ConfirmCancelDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelTitleGetValue = null;

        // 0x3f covers all six flags; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is the message bit, the view model bit and the full-refresh bit. For
                // instance, after setViewModel alone the flags are 0x10, and 0x10 & 0x31 is
                // non-zero, so the message is re-read.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.message
                        viewModelMessage = null;
                    if (viewModel != null) {
                        // read viewModel.getMessage()
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Runs even when viewModelMessage is null, so slot 0 always follows the
                    // current view model's message LiveData, and later changes to it return as
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelMessage);


                    // getValue may itself yield null; that null string is then passed to setText
                    // as it is.
                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
                }
                // Same steps as the message block, for the cancel text in slot 1.
                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.cancelButtonText
                        viewModelCancelButtonText = null;
                    if (viewModel != null) {
                        // read viewModel.getCancelButtonText()
                        viewModelCancelButtonText = viewModel.getCancelButtonText();
                    }
                    updateLiveDataRegistration(1, viewModelCancelButtonText);


                    if (viewModelCancelButtonText != null) {
                        // read viewModel.cancelButtonText.getValue()
                        viewModelCancelButtonTextGetValue = viewModelCancelButtonText.getValue();
                    }
                }
                // Same steps for the confirm text in slot 2.
                if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.confirmButtonText
                        viewModelConfirmButtonText = null;
                    if (viewModel != null) {
                        // read viewModel.getConfirmButtonText()
                        viewModelConfirmButtonText = viewModel.getConfirmButtonText();
                    }
                    updateLiveDataRegistration(2, viewModelConfirmButtonText);


                    if (viewModelConfirmButtonText != null) {
                        // read viewModel.confirmButtonText.getValue()
                        viewModelConfirmButtonTextGetValue = viewModelConfirmButtonText.getValue();
                    }
                }
                // Same steps for the title in slot 3.
                if ((dirtyFlags & 0x38L) != 0) {
                        // read viewModel.title
                        viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The adapter leaves the view untouched when the new text equals what it already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageGetValue);
        }
        // Only the full-refresh bit attaches the listeners. They are final and never replaced, so
        // attaching them once per invalidateAll is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The confirm label goes on mboundView3, the button wired to mCallback1 and so to
            // onClickYes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelConfirmButtonTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The cancel label goes on mboundView4, wired to mCallback2 and so to onClickNo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCancelButtonTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; an id other than 1 or 2
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.dialog.ConfirmCancelDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped.
                if (viewModelJavaLangObjectNull) {




                        viewModel.onClickYes();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.dialog.ConfirmCancelDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard for the cancel button.
                if (viewModelJavaLangObjectNull) {




                        viewModel.onClickNo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.cancelButtonText
        flag 2 (0x4L): viewModel.confirmButtonText
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
