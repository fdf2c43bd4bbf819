/*
 * Keeps a promo code entry card in sync with a PromoCodeEntryViewModel in both directions, and
 * routes its two buttons to the view model. In executeBindings the text of
 * viewModel.promoCodeField goes into the EditText. User edits come back through an inverse
 * listener that writes the field. setViewModel, invalidateAll and field-change callbacks record
 * what changed as bits in mDirtyFlags, always under the object's lock. executeBindings takes and
 * clears those bits and touches only the views each bit affects. The save and no-promo-code clicks
 * reach the view model through two listener objects that are reused across rebinds.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrovik.storefront.viewmodels.guidedorder.PromoCodeEntryViewModel;

public class ScreenPromoCodeEntryBindingImpl extends ScreenPromoCodeEntryBinding  {

    /**
     * No included layouts and no id-mapped views, so mapBindings locates all four views through
     * the binding's own view tags, which the constructor then clears.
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
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The EditText both shows and edits the promo code; the two SliceButtons below are wired to
     * save and to no-promo-code in executeBindings.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView2;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView3;
    /**
     * Created lazily on the first rebind that needs them, then reused; each rebind only swaps the
     * view model they point at.
     */
    private OnClickListenerImpl mViewModelOnClickSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickNoPromoCodeAndroidViewViewOnClickListener;
    /**
     * Attached to the EditText by setTextWatcher in executeBindings and run on text changes; it
     * reads mViewModel at that moment rather than a copy taken at bind time.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.promoCodeField.get()
            //         is viewModel.promoCodeField.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.promoCodeField != null
            boolean viewModelPromoCodeFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.promoCodeField
            androidx.databinding.ObservableField<java.lang.String> viewModelPromoCodeField = null;
            // viewModel
            PromoCodeEntryViewModel viewModel = mViewModel;



            // A null view model or a null promoCodeField means the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPromoCodeField = viewModel.getPromoCodeField();

                viewModelPromoCodeFieldJavaLangObjectNull = (viewModelPromoCodeField) != (null);
                if (viewModelPromoCodeFieldJavaLangObjectNull) {




                    // Setting the field notifies its observers, which reaches
                    // onChangeViewModelPromoCodeField and marks flag 0x1, so the next pass writes
                    // the same text back; TextViewBindingAdapter.setText compares against the
                    // current text first, which keeps this round trip from resetting the cursor.
                    viewModelPromoCodeField.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Starting with every bit set makes hasPendingBindings true until the first executeBindings,
     * even before invalidateAll narrows the flags.
     */
    private long mDirtyFlags = -1L;
    public ScreenPromoCodeEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views, matching bindings[0] through bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScreenPromoCodeEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, used for promoCodeField by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.torrovik.storefront.widget.SliceButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torrovik.storefront.widget.SliceButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so text, watcher and click listeners are all set once the
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it falls inside every mask in executeBindings
                // (0x7, 0x6 and 0x4), so one pass refreshes everything.
                mDirtyFlags = 0x4L;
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
        // 24 is the id of the viewModel variable, the same id notified in setViewModel; any other
        // id returns false so the caller knows this layout has no such variable.
        if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.guidedorder.PromoCodeEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.guidedorder.PromoCodeEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in the 0x7 mask and the 0x6 mask, so the text and both click listeners
            // are rebound for the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is viewModel.promoCodeField, registered in executeBindings; no other slot
                // exists.
                return onChangeViewModelPromoCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPromoCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelPromoCodeField, int fieldId) {
            // Field id 0 means the whole observable changed, which is what ObservableField.set
            // reports; any other id is ignored and returns false.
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
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that lands during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPromoCodeField = null;
        com.torrovik.storefront.viewmodels.guidedorder.PromoCodeEntryViewModel viewModel = mViewModel;
        // Any of the three bits can make the text stale, so the field is re-read and
        // re-registered.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.promoCodeField
                androidx.databinding.ObservableField<java.lang.String> viewModelPromoCodeField1 = null;
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                com.torrovik.storefront.viewmodels.guidedorder.PromoCodeEntryViewModel viewModel1 = mViewModel;
                // read (viewModel.promoCodeField) != (null)
                boolean viewModelPromoCodeField1JavaLangObjectNull = false;
                // read viewModel.promoCodeField.get()
                java.lang.String viewModelPromoCodeFieldGet = null;


                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPromoCodeField1 = viewModel1.getPromoCodeField();
                }
                // Moves the slot-0 observer to the current field; with a null view model this
                // passes null and stops observing the old field.
                updateRegistration(0, viewModelPromoCodeField1);

                viewModelPromoCodeField1JavaLangObjectNull = (viewModelPromoCodeField1) != (null);
                if (viewModelPromoCodeField1JavaLangObjectNull) {


                    viewModelPromoCodeFieldGet = viewModelPromoCodeField1.get();
                }


                viewModelPromoCodeField = viewModelPromoCodeFieldGet;
        }
        // A null view model or field yields null here, and setText receives it.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPromoCodeField);
        }
        // Only full invalidation attaches the text watcher, since the inverse listener reads
        // mViewModel live and never needs re-attaching.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Example: setViewModel alone leaves flags 0x2; 0x2 & 0x6 is nonzero, so the listeners are
        // rebound, while 0x2 & 0x4 is zero, so the watcher is left as is.
        if ((dirtyFlags & 0x6L) != 0) {

            // setValue returns null for a null view model, so both buttons then get no click
            // listener.
            this.mboundView2.setOnClickListener(((mViewModelOnClickSaveAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickSaveAndroidViewViewOnClickListener).setValue(viewModel));
            this.mboundView3.setOnClickListener(((mViewModelOnClickNoPromoCodeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickNoPromoCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickNoPromoCodeAndroidViewViewOnClickListener).setValue(viewModel));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PromoCodeEntryViewModel value;
        public OnClickListenerImpl setValue(PromoCodeEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue hands out this listener only for a non-null
            // view model.
            this.value.onClickSave(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PromoCodeEntryViewModel value;
        public OnClickListenerImpl1 setValue(PromoCodeEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNoPromoCode(arg0);
        }
    }
    // dirty flag
    /*flag mapping
        flag 0 (0x1L): viewModel.promoCodeField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
