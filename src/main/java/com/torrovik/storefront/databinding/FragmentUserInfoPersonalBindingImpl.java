/*
 * Binds a personal-info form to a UserInfoPersonalViewModel: an account email label, first name,
 * last name and phone fields, and a submit button whose enabled state, text and click come from
 * the view model. Changes are tracked as bits in mDirtyFlags. setViewModel and the onChange
 * handlers set bits under the object's lock and ask for a rebind. executeBindings later takes and
 * clears those bits and writes only the affected values to the views. Three observable fields of
 * the view model are registered under local ids 0, 1 and 3, and the view model itself under id 2,
 * so their change events come back through onFieldChange.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;

public class FragmentUserInfoPersonalBindingImpl extends FragmentUserInfoPersonalBinding implements com.torrovik.storefront.generated.callback.Function0.Listener {

    /**
     * There are no included layouts. sViewsWithIds maps R.id.card_view to slot 6 of the array that
     * mapBindings fills, so that view is found by its id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 6);
    }
    // views
    @NonNull
    private final MaterialTextView mboundView1;
    /**
     * Created once in the constructor and attached to the submit button only in the 0x10 block of
     * executeBindings, so each full invalidate reattaches this same instance.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback81;

    public FragmentUserInfoPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: indices 0 to 5 are the views cast in the next
        // constructor, and index 6 is the card view taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids this binding uses, matching ids 0 to 3 in
        // onFieldChange. The slot order must match the superclass constructor's parameter order,
        // because several slots share the TextInputEditText type.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.torrovik.storefront.widget.CTAProgressButton) bindings[5]
            );
        this.content.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.personalInfoFirstName.setTag(null);
        this.personalInfoLastName.setTag(null);
        this.personalInfoPhoneNumber.setTag(null);
        this.personalInfoSubmitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.torrovik.storefront.generated.callback.Function0(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10. Every mask tested in
        // executeBindings includes 0x10, so the first pass writes every view and also runs the
        // one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x10 already selects every
                // block that any other pending bit would.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted and routed to setViewModel. Any other id returns false
        // and changes nothing. A value of the wrong type fails at the cast.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel ViewModel) {
        // Registering under id 2 moves observation to the new view model, and passing null drops
        // it. Bit 0x4 is part of every mask except the 0x10-only one, so a new view model
        // refreshes all values but does not reattach the click callback or the phone formatter.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration. Unknown ids return false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelAccountEmail((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit and returns true only for a fieldId of 0. Any other property id on
     * the same observable returns false and is ignored.
     */
    private boolean onChangeViewModelSubmitEnabled(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmitButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountEmail(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAccountEmail, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: a disabled button,
        // null texts and a GONE email label.
        int viewModelLoggedInViewVISIBLEViewGONE = 0;
        boolean viewModelSubmitEnabledGet = false;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelSubmitButtonTextGet = null;
        boolean viewModelLoggedIn = false;
        android.text.SpannableString viewModelAccountEmailGet = null;
        com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelSubmitEnabled = null;
        com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel viewModel = mViewModel;
        java.lang.String viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitButtonText = null;
        java.lang.String viewModelFirstName = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelAccountEmail = null;

        // 0x15 is submitEnabled (0x1) plus viewModel (0x4) plus full invalidate (0x10). If only
        // submitEnabled fires, the flags are 0x1, so this block and the setEnabled write run and
        // the others are skipped.
        if ((dirtyFlags & 0x15L) != 0) {


                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                // Re-registering on every pass moves the listener to whichever field the current
                // view model returns. A null field unregisters id 0.
                updateRegistration(0, viewModelSubmitEnabled);


                // safeUnbox turns a null Boolean into false, which disables the button.
                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    viewModelSubmitEnabledGet = safeUnbox(viewModelSubmitEnabled.get());
                }
        }
        // 0x14 is viewModel plus full invalidate. These four values are read through plain getters
        // and are not observed, so edits to them reach the views only when the view model itself
        // signals a change or is replaced.
        if ((dirtyFlags & 0x14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                    // read viewModel.loggedIn
                    viewModelLoggedIn = viewModel.getLoggedIn();
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(viewModelLoggedIn) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.loggedIn ? View.VISIBLE : View.GONE
                viewModelLoggedInViewVISIBLEViewGONE = ((viewModelLoggedIn) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x16 is submitButtonText (0x2) plus viewModel plus full invalidate.
        if ((dirtyFlags & 0x16L) != 0) {


                if (viewModel != null) {
                    // read viewModel.submitButtonText
                    viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                }
                updateRegistration(1, viewModelSubmitButtonText);


                if (viewModelSubmitButtonText != null) {
                    // read viewModel.submitButtonText.get()
                    viewModelSubmitButtonTextGet = viewModelSubmitButtonText.get();
                }
        }
        // 0x1c is accountEmail (0x8) plus viewModel plus full invalidate. For example, flags of
        // 0x8 give 0 against 0x15, 0x14 and 0x16, but 0x8 against 0x1c, so only the email label is
        // rewritten.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.accountEmail
                    viewModelAccountEmail = viewModel.getAccountEmail();
                }
                updateRegistration(3, viewModelAccountEmail);


                if (viewModelAccountEmail != null) {
                    // read viewModel.accountEmail.get()
                    viewModelAccountEmailGet = viewModelAccountEmail.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAccountEmailGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The label is VISIBLE only when loggedIn is true. It is GONE otherwise, including
            // when there is no view model.
            this.mboundView1.setVisibility(viewModelLoggedInViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalInfoFirstName, viewModelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalInfoLastName, viewModelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalInfoPhoneNumber, viewModelPhone);
        }
        // Only the 0x10 bit reaches this block, which it sets only in invalidateAll (called from
        // the constructor), so the formatter and click callback are not re-applied by setViewModel
        // alone.
        if ((dirtyFlags & 0x10L) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.addPhoneFormatter(this.personalInfoPhoneNumber, true);
            this.personalInfoSubmitButton.setOnClick(mCallback81);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The button stays disabled while submitEnabled, or the view model that supplies it,
            // is null.
            this.personalInfoSubmitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.personalInfoSubmitButton.setText(viewModelSubmitButtonTextGet);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs in between. With no view model the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {








            // The submit button view itself is passed to the view model's click handler.
            viewModel.onClickSubmit(personalInfoSubmitButton);
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel.submitButtonText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.accountEmail
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loggedIn ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.loggedIn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
