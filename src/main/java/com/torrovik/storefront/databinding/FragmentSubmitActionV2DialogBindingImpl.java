/*
 * Binds a dialog card to a SubmitActionDialogV2ViewModel. It watches three LiveData values from
 * the view model (message, title and submit visibility) and pushes them into text, background and
 * visibility, and it forwards taps on the close and submit views back to the view model. A change
 * only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under a lock and updates only the views whose bits are set. The constructor calls
 * invalidateAll, so the first pass binds everything, including the click listeners.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class FragmentSubmitActionV2DialogBindingImpl extends FragmentSubmitActionV2DialogBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 0x1 message, 0x2 title, 0x4 submit visibility, 0x8 view model
     * replaced, 0x10 full rebind. It starts at -1 (all bits set), and after construction it is
     * read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView6;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public FragmentSubmitActionV2DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array. Slot 0 is the root card, slot
        // 1 goes to the superclass, and slots 2 to 6 fill the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitActionV2DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.torrovik.storefront.widget.SliceButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        // Source id 1 (this listener) is later set on closeButton and id 2 (mCallback9) on
        // mboundView6; _internalCallbackOnClick switches on these ids.
        mCallback8 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings attaches the click listeners, which are
        // set only under the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone lies inside every mask executeBindings tests
                // (0x19, 0x1a, 0x1c, 0x1f), so any bits it overwrites are still covered.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for viewModel, the same id passed to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.orderfeedback.SubmitActionDialogV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.torrovik.storefront.viewmodels.orderfeedback.SubmitActionDialogV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three field masks, so a new view model rereads message, title and
            // submit visibility and moves the LiveData observers to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 message, 1 title, 2
        // submit visibility. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMessage, int fieldId) {
        // Only fieldId 0 marks the message bit. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null: text becomes null, the
        // submit area is hidden and the background is removed.
        boolean viewModelSubmitVisibilityBoolean = false;
        java.lang.Boolean viewModelSubmitVisibilityGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelSubmitVisibilityViewVISIBLEViewVISIBLEViewGON = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMessage = null;
        android.graphics.drawable.Drawable viewModelSubmitVisibilityRelativeLayoutAndroidBackgroundResourceNull = null;
        java.lang.CharSequence viewModelMessageGetValue = null;
        com.torrovik.storefront.viewmodels.orderfeedback.SubmitActionDialogV2ViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits. Each inner block narrows it to one LiveData plus 0x8
        // and 0x10; for example, title uses 0x1a = 0x10 | 0x8 | 0x2.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Registers slot 0's observer on the current message LiveData. Passing null, when
                // there is no view model, drops any earlier registration.
                updateLiveDataRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // Submit visibility drives two views. safeUnbox turns a null Boolean into false, which
            // gives GONE for mboundView5 and a null background for mboundView3. True gives VISIBLE
            // and the divider_line_bottom drawable.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitVisibility
                    viewModelSubmitVisibility = viewModel.getSubmitVisibility();
                }
                updateLiveDataRegistration(2, viewModelSubmitVisibility);


                if (viewModelSubmitVisibility != null) {
                    // read viewModel.submitVisibility.getValue()
                    viewModelSubmitVisibilityGetValue = viewModelSubmitVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitVisibility.getValue())
                viewModelSubmitVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitVisibilityGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelSubmitVisibilityBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitVisibility.getValue()) ? View.VISIBLE : View.GONE
                viewModelSubmitVisibilityViewVISIBLEViewVISIBLEViewGON = ((viewModelSubmitVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitVisibility.getValue()) ? @drawable/divider_line_bottom : null
                viewModelSubmitVisibilityRelativeLayoutAndroidBackgroundResourceNull = ((viewModelSubmitVisibilityBoolean) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.divider_line_bottom)) : (null));
            }
        }
        // Listeners are attached only on a full rebind, which the constructor guarantees.
        // setViewModel alone (0x8) does not reattach them, and the listeners read mViewModel at
        // tap time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeButton.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelSubmitVisibilityRelativeLayoutAndroidBackgroundResourceNull);
            this.mboundView5.setVisibility(viewModelSubmitVisibilityViewVISIBLEViewVISIBLEViewGON);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMessageGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 handles taps on mboundView6 and calls onClickSubmit; case 1 handles taps on
        // closeButton and calls onClickClose. If no view model is set, the tap does nothing.
        switch(sourceId) {
            case 2: {
                com.torrovik.storefront.viewmodels.orderfeedback.SubmitActionDialogV2ViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSubmit();
                }
                break;
            }
            case 1: {
                com.torrovik.storefront.viewmodels.orderfeedback.SubmitActionDialogV2ViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickClose();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.submitVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
