/*
 * Binds a row of a root LinearLayout, a call icon and a text view to a CallShopViewModel. Four of
 * the view model's observables become the row's text, icon visibility and root visibility, and the
 * view model also drives a click handler on the root. Each observable, and the view model itself,
 * is registered under a local slot 0 to 4, and a change in a slot sets that slot's dirty bit.
 * requestRebind later runs executeBindings, which takes and clears the bits under the lock and
 * recomputes only the views whose masks they hit. Bit 0x20 is a full invalidation that every mask
 * includes.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCallPhoneShopBindingImpl extends ItemCallPhoneShopBinding {

    /**
     * Both tables are null: the layout includes nothing and no view is found by id, so all three
     * views reach the bindings array by index alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnClickTwillioNumberAndroidViewViewOnClickListener;

    public ItemCallPhoneShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, 1 the call icon handed to the
        // superclass, 2 the text view kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCallPhoneShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the count of observed local fields, matching slots 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            );
        // Each captured view has its tag cleared once it is stored in a field.
        this.iconCall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x20 is in every mask executeBindings tests (0x3f,
                // 0x31, 0x32, 0x30, 0x3c), so the next pass recomputes text, icon visibility,
                // click listener and root visibility.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some dirty bit is still set; executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the generated id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.CallShopViewModel) variable);
        }
        else {
            // Any other id is left unhandled and reported with false; a value of the wrong type
            // for id 10 fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.CallShopViewModel ViewModel) {
        // Slot 4 watches the view model itself, so its own change notification with field 0 sets
        // bit 0x10 through onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in every mask, so a new view model rereads all four observables and
            // rebuilds the listener; a null one clears the text and listener, hides the icon and
            // leaves the root visible.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 formatted text sets 0x1, 1
        // call-icon flag 0x2, 2 number 0x4, 3 acquired flag 0x8, 4 the view model 0x10; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTwilioFormattedText((com.torrovik.storefront.util.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShowCallIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTwilioNumber((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMAcquired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.CallShopViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTwilioFormattedText(com.torrovik.storefront.util.ObservableField<java.lang.CharSequence> ViewModelTwilioFormattedText, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; notifications for any other property id
        // are ignored. The handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowCallIcon(androidx.databinding.ObservableBoolean ViewModelShouldShowCallIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwilioNumber(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelTwilioNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAcquired(androidx.databinding.ObservableBoolean ViewModelMAcquired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.CallShopViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step, so a change arriving mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelTwilioFormattedText = null;
        int viewModelShouldShowCallIconViewVISIBLEViewGONE = 0;
        com.torrovik.storefront.viewmodels.CallShopViewModel viewModel = mViewModel;
        int viewModelMAcquiredViewGONEViewVISIBLE = 0;
        boolean viewModelShouldShowCallIcon1 = false;
        androidx.databinding.ObservableBoolean viewModelShouldShowCallIcon = null;
        androidx.databinding.ObservableBoolean viewModelMAcquired1 = null;
        com.torrovik.storefront.util.ObservableField<java.lang.CharSequence> viewModelTwilioFormattedText1 = null;
        boolean flag = false;
        android.view.View.OnClickListener viewModelOnClickTwillioNumberAndroidViewViewOnClickListener = null;
        com.torrovik.storefront.util.ObservableField<java.lang.String> viewModelTwilioNumber1 = null;
        java.lang.String viewModelTwilioNumberJavaLangObjectNull = null;
        boolean viewModelTwilioNumberIsEmpty = false;

        // 0x3f covers the six input bits; bits 0x40 to 0x800 are only set on the local copy during
        // this pass to record which branch each flag took.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twilioFormattedText
                        viewModelTwilioFormattedText1 = viewModel.getTwilioFormattedText();
                    }
                    // Registers slot 0 on whatever observable was read, so swapping the view model
                    // moves the listener to the new field.
                    updateRegistration(0, viewModelTwilioFormattedText1);


                    if (viewModelTwilioFormattedText1 != null) {
                        // read viewModel.twilioFormattedText.get()
                        viewModelTwilioFormattedText = viewModelTwilioFormattedText1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowCallIcon
                        viewModelShouldShowCallIcon = viewModel.getShouldShowCallIcon();
                    }
                    updateRegistration(1, viewModelShouldShowCallIcon);


                    if (viewModelShouldShowCallIcon != null) {
                        // read viewModel.shouldShowCallIcon.get()
                        viewModelShouldShowCallIcon1 = viewModelShouldShowCallIcon.get();
                    }
                // Bits 0x400 and 0x800 record the icon branch on the local copy only.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShouldShowCallIcon1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.shouldShowCallIcon.get() ? View.VISIBLE : View.GONE
                    viewModelShouldShowCallIconViewVISIBLEViewGONE = ((viewModelShouldShowCallIcon1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener is reused across passes and only bound to a non-null view model; with
            // no view model it stays null and the root loses its click handler.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {



                    // read (viewModel) -> viewModel.onClickTwillioNumber(android.view.View)
                    viewModelOnClickTwillioNumberAndroidViewViewOnClickListener = (((mViewModelOnClickTwillioNumberAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTwillioNumberAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickTwillioNumberAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MAcquired
                        viewModelMAcquired1 = viewModel.getMAcquired();
                    }
                    updateRegistration(3, viewModelMAcquired1);


                    if (viewModelMAcquired1 != null) {
                        // read viewModel.MAcquired.get()
                        flag = viewModelMAcquired1.get();
                    }

                if((dirtyFlags & 0x3cL) != 0) {
                    // 0x80 marks acquired and 0x40 not acquired; only the 0x40 branch goes on to
                    // read the number.
                    if(flag) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Mirrors a short-circuit ||: the number is read and slot 2 registered only when the
        // acquired flag is false.
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.twilioNumber
                    viewModelTwilioNumber1 = viewModel.getTwilioNumber();
                }
                updateRegistration(2, viewModelTwilioNumber1);


                // A null observable or null string counts as not empty, so the row stays visible
                // unless acquired.
                if (viewModelTwilioNumber1 != null) {
                    // read viewModel.twilioNumber.get()
                    viewModelTwilioNumberJavaLangObjectNull = viewModelTwilioNumber1.get();
                }


                // read viewModel.twilioNumber.get().isEmpty()
                viewModelTwilioNumberIsEmpty = (viewModelTwilioNumberJavaLangObjectNull != null) && viewModelTwilioNumberJavaLangObjectNull.isEmpty();
        }

        // Example: acquired false and number "" gives true, root GONE; acquired false and number
        // "555" gives false, VISIBLE; acquired true skips the number and gives GONE.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read viewModel.MAcquired.get() || viewModel.twilioNumber.get().isEmpty()
                viewModelTwilioNumberIsEmpty = flag || viewModelTwilioNumberIsEmpty;
            if((dirtyFlags & 0x3cL) != 0) {
                if(viewModelTwilioNumberIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read viewModel.MAcquired.get() || viewModel.twilioNumber.get().isEmpty() ? View.GONE : View.VISIBLE
                viewModelMAcquiredViewGONEViewVISIBLE = ((viewModelTwilioNumberIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view is written only when its inputs' bits are in this pass's snapshot.
        if ((dirtyFlags & 0x32L) != 0) {

            this.iconCall.setVisibility(viewModelShouldShowCallIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickTwillioNumberAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            this.mboundView0.setVisibility(viewModelMAcquiredViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null text, as when the view model or its field is null, is handed to the adapter
            // as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTwilioFormattedText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model the click is forwarded to; one instance is reused and retargeted on
         * each pass.
         */
        private com.torrovik.storefront.viewmodels.CallShopViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.CallShopViewModel value) {
            this.value = value;
            // Returns null for a null view model so the root's click listener is cleared rather
            // than set to an instance that cannot forward.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this instance is installed, since setValue returns itself
            // only for a non-null view model.
            this.value.onClickTwillioNumber(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
