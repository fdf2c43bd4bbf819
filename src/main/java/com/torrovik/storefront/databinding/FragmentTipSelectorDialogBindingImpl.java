/*
 * Keeps a tip-choice card in step with a TipSelectorDialogViewModel. Seven toggle buttons show the
 * model's checked flags, texts, styles and visibility, and a close icon and a submit button pass
 * their clicks to the model. The change paths (setViewModel, invalidateAll and onFieldChange) each
 * set bits in the shared long mDirtyFlags while holding the object's lock. executeBindings then
 * takes and clears that mask, re-reads only the model fields whose bits are set, re-registers
 * their observers and writes the new values to the views. The seven inverse listeners carry
 * changes the other way, copying a toggled button's state into the model's ObservableBoolean,
 * whose notification sets that field's bit again.
 */
package com.torrovik.storefront.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;

/**
 * Layout of the dirty mask: bits 0x1 to 0x1000 match localFieldId 0 to 12 in onFieldChange, 0x2000
 * is the view model reference itself and 0x4000 is a full refresh, which makes 0x7fff the fifteen
 * stored bits. Bits from 0x8000 upward are set only in executeBindings' local copy, where they
 * record which style id each button needs.
 */
public class FragmentTipSelectorDialogBindingImpl extends FragmentTipSelectorDialogBinding {

    /**
     * Null here means the layout has no included layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no view is looked up by id alone; every view this class touches is one of
     * the ten slots that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickCloseAndroidViewViewOnClickListener;
    /**
     * Each listener object is created at most once, on the first pass that sees a non-null model,
     * and later passes re-point it with setValue instead of allocating a new one.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnClickConfirmAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btnTip10androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.tip10Checked != null
            boolean viewModelTip10CheckedJavaLangObjectNull = false;
            // btnTip10.isChecked()
            boolean tip10Checked = btnTip10.isChecked();
            // viewModel
            com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tip10Checked
            androidx.databinding.ObservableBoolean viewModelTip10Checked = null;

            // mViewModel is read once into a local so the null check and the later use see the
            // same object even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTip10Checked = viewModel.getTip10Checked();

                viewModelTip10CheckedJavaLangObjectNull = (viewModelTip10Checked) != (null);
                if (viewModelTip10CheckedJavaLangObjectNull) {


                    // ObservableBoolean.set notifies only when the value really changes. That
                    // notification reaches onFieldChange as id 2 and sets bit 0x4, and on the next
                    // pass setChecked finds the button already matching, so the round trip stops
                    // there instead of looping.
                    viewModelTip10Checked.set(tip10Checked);
                }
            }
        }
    };
    /**
     * Same path as the tip10 listener, for btnTip15: the write lands in tip15Checked, which is
     * observed under id 8 and dirties bit 0x100.
     */
    private androidx.databinding.InverseBindingListener btnTip15androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.tip15Checked != null
            boolean viewModelTip15CheckedJavaLangObjectNull = false;
            // btnTip15.isChecked()
            boolean tip15Checked = btnTip15.isChecked();
            // viewModel
            com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tip15Checked
            androidx.databinding.ObservableBoolean viewModelTip15Checked = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTip15Checked = viewModel.getTip15Checked();

                viewModelTip15CheckedJavaLangObjectNull = (viewModelTip15Checked) != (null);
                if (viewModelTip15CheckedJavaLangObjectNull) {


                    viewModelTip15Checked.set(tip15Checked);
                }
            }
        }
    };
    /**
     * Same path for btnTip20: the write lands in tip20Checked, observed under id 6, which dirties
     * bit 0x40.
     */
    private androidx.databinding.InverseBindingListener btnTip20androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.tip20Checked != null
            boolean viewModelTip20CheckedJavaLangObjectNull = false;
            // btnTip20.isChecked()
            boolean tip20Checked = btnTip20.isChecked();
            // viewModel
            com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tip20Checked
            androidx.databinding.ObservableBoolean viewModelTip20Checked = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTip20Checked = viewModel.getTip20Checked();

                viewModelTip20CheckedJavaLangObjectNull = (viewModelTip20Checked) != (null);
                if (viewModelTip20CheckedJavaLangObjectNull) {


                    viewModelTip20Checked.set(tip20Checked);
                }
            }
        }
    };
    /**
     * Same path for btnTip25: the write lands in tip25Checked, observed under id 4, which dirties
     * bit 0x10.
     */
    private androidx.databinding.InverseBindingListener btnTip25androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.tip25Checked != null
            boolean viewModelTip25CheckedJavaLangObjectNull = false;
            // btnTip25.isChecked()
            boolean tip25Checked = btnTip25.isChecked();
            // viewModel
            com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tip25Checked
            androidx.databinding.ObservableBoolean viewModelTip25Checked = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTip25Checked = viewModel.getTip25Checked();

                viewModelTip25CheckedJavaLangObjectNull = (viewModelTip25Checked) != (null);
                if (viewModelTip25CheckedJavaLangObjectNull) {


                    viewModelTip25Checked.set(tip25Checked);
                }
            }
        }
    };
    /**
     * Same path for btnTipCash: the write lands in tipCashChecked, observed under id 7, which
     * dirties bit 0x80. Its visibility is driven separately by showCashForTip.
     */
    private androidx.databinding.InverseBindingListener btnTipCashandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.tipCashChecked != null
            boolean viewModelTipCashCheckedJavaLangObjectNull = false;
            // btnTipCash.isChecked()
            boolean tipCashChecked = btnTipCash.isChecked();
            // viewModel
            com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tipCashChecked
            androidx.databinding.ObservableBoolean viewModelTipCashChecked = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTipCashChecked = viewModel.getTipCashChecked();

                viewModelTipCashCheckedJavaLangObjectNull = (viewModelTipCashChecked) != (null);
                if (viewModelTipCashCheckedJavaLangObjectNull) {


                    viewModelTipCashChecked.set(tipCashChecked);
                }
            }
        }
    };
    /**
     * Same path for btnTipCustom: the write lands in tipCustomChecked, observed under id 5, which
     * dirties bit 0x20.
     */
    private androidx.databinding.InverseBindingListener btnTipCustomandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.tipCustomChecked != null
            boolean viewModelTipCustomCheckedJavaLangObjectNull = false;
            // btnTipCustom.isChecked()
            boolean tipCustomChecked = btnTipCustom.isChecked();
            // viewModel
            com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tipCustomChecked
            androidx.databinding.ObservableBoolean viewModelTipCustomChecked = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTipCustomChecked = viewModel.getTipCustomChecked();

                viewModelTipCustomCheckedJavaLangObjectNull = (viewModelTipCustomChecked) != (null);
                if (viewModelTipCustomCheckedJavaLangObjectNull) {


                    viewModelTipCustomChecked.set(tipCustomChecked);
                }
            }
        }
    };
    /**
     * Same path for btnTipNone: the write lands in tipNoneChecked, observed under id 11, which
     * dirties bit 0x800.
     */
    private androidx.databinding.InverseBindingListener btnTipNoneandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.tipNoneChecked != null
            boolean viewModelTipNoneCheckedJavaLangObjectNull = false;
            // btnTipNone.isChecked()
            boolean tipNoneChecked = btnTipNone.isChecked();
            // viewModel
            com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tipNoneChecked
            androidx.databinding.ObservableBoolean viewModelTipNoneChecked = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTipNoneChecked = viewModel.getTipNoneChecked();

                viewModelTipNoneCheckedJavaLangObjectNull = (viewModelTipNoneChecked) != (null);
                if (viewModelTipNoneCheckedJavaLangObjectNull) {


                    viewModelTipNoneChecked.set(tipNoneChecked);
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1, with every bit set, so hasPendingBindings reports true even before
     * the constructor finishes. mapBindings walks the root's view tree and fills a ten-slot array,
     * one slot per bound view, which the private constructor then unpacks.
     */
    public FragmentTipSelectorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentTipSelectorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 14 matches the fourteen registration ids, 0 through 13, that onFieldChange
        // dispatches on and updateRegistration uses.
        super(bindingComponent, root, 14
            , (com.torrovik.storefront.widget.ToggleRadioButton) bindings[4]
            , (com.torrovik.storefront.widget.ToggleRadioButton) bindings[5]
            , (com.torrovik.storefront.widget.ToggleRadioButton) bindings[6]
            , (com.torrovik.storefront.widget.ToggleRadioButton) bindings[7]
            , (com.torrovik.storefront.widget.ToggleRadioButton) bindings[3]
            , (com.torrovik.storefront.widget.ToggleRadioButton) bindings[8]
            , (com.torrovik.storefront.widget.ToggleRadioButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.torrovik.storefront.widget.SliceButton) bindings[9]
            );
        // Each bound view's tag is cleared once the view has been located, so the tags used for
        // mapping do not stay on the views.
        this.btnTip10.setTag(null);
        this.btnTip15.setTag(null);
        this.btnTip20.setTag(null);
        this.btnTip25.setTag(null);
        this.btnTipCash.setTag(null);
        this.btnTipCustom.setTag(null);
        this.btnTipNone.setTag(null);
        this.closeButton.setTag(null);
        // Slot 0 is the root CardView. It is held here, but no expression in executeBindings
        // writes to it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit. The first pass then reads every field
        // and is the one that installs the seven checked-state listeners.
        invalidateAll();
    }

    /**
     * 0x4000 is assigned rather than ORed, so any bits already pending are dropped. Nothing is
     * lost by this, because every read and write mask in executeBindings includes 0x4000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it here. Several invalidations before the
        // pass therefore collapse into one rebind.
        requestRebind();
    }

    /**
     * Reports true while any bit, stored or not yet handled, remains set. It turns false only
     * after executeBindings has reset the mask to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 10, the view model, and returns false for any other id so the
     * caller knows the value was not taken. A non-null value of another type fails the cast with
     * ClassCastException, while null passes through and unbinds the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel ViewModel) {
        // Registration slot 13 moves the observer from the previous model object to the new one,
        // so a whole-object change notice from the old model no longer dirties this binding.
        // Passing null just drops the old registration.
        updateRegistration(13, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 appears in every per-field mask (0x6001, 0x6004 and so on), so the next
            // pass re-reads all thirteen observable fields and both click listeners from the new
            // model.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners of this binding that variable 10 changed, before the rebind has actually
        // run.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Dispatches on the registration id that was given to updateRegistration. The ids do not
     * follow field order: for example 2 is tip10Checked, 8 is tip15Checked and 9 is tip15Text.
     * Each case must therefore stay paired with its updateRegistration call in executeBindings, or
     * a change would dirty the wrong button's bit. An id outside 0 to 13 returns false and sets no
     * bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTip10Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTip20Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTip10Checked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowCashForTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTip25Checked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTipCustomChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTip20Checked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTipCashChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelTip15Checked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelTip15Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTip25Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTipNoneChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShowNoneForTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an ObservableField reports when its whole value changes.
     * Any other id returns false and leaves the mask untouched, and the same rule holds for every
     * handler below.
     */
    private boolean onChangeViewModelTip10Text(androidx.databinding.ObservableField<java.lang.String> ViewModelTip10Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip20Text(androidx.databinding.ObservableField<java.lang.String> ViewModelTip20Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip10Checked(androidx.databinding.ObservableBoolean ViewModelTip10Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass re-read showCashForTip and reset btnTipCash's visibility only.
     * The button's checked state and style ride on bit 0x80 instead.
     */
    private boolean onChangeViewModelShowCashForTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCashForTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip25Checked(androidx.databinding.ObservableBoolean ViewModelTip25Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipCustomChecked(androidx.databinding.ObservableBoolean ViewModelTipCustomChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip20Checked(androidx.databinding.ObservableBoolean ViewModelTip20Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipCashChecked(androidx.databinding.ObservableBoolean ViewModelTipCashChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip15Checked(androidx.databinding.ObservableBoolean ViewModelTip15Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip15Text(androidx.databinding.ObservableField<java.lang.String> ViewModelTip15Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip25Text(androidx.databinding.ObservableField<java.lang.String> ViewModelTip25Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipNoneChecked(androidx.databinding.ObservableBoolean ViewModelTipNoneChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is guarded by mask 0x7000, so a change here re-reads only showNoneForTip and
     * touches only btnTipNone's visibility.
     */
    private boolean onChangeViewModelShowNoneForTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowNoneForTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself, only a whole-object notice (fieldId 0) marks 0x2000 and forces every
     * field to be re-read. A notice naming a single property by a non-zero id is ignored, so
     * individual values reach the views only through their own observable fields.
     */
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads every model field whose bit is set, re-registering its
     * observer. The second writes to the views under the same masks. Example: after the user
     * checks btnTip15 the mask is 0x100, so only the 0x6100 block reads tip15Checked as true and
     * sets the local bit 0x1000000. That bit makes the pass read tipSelectedStyleResId, and then
     * only btnTip15 gets setChecked and setStyle.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and reset under the same lock the writers use. A change arriving
        // mid-pass then sets a fresh bit in mDirtyFlags and triggers another pass, instead of
        // being wiped when this one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        int viewModelTipUnselectedStyleResId = 0;
        int viewModelTipSelectedStyleResId = 0;
        // Read once, so every block in this pass works from the same model even if setViewModel
        // runs concurrently.
        com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTip10Text = null;
        java.lang.String viewModelTip10TextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTip15Text = null;
        java.lang.String viewModelTip15TextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTip20Text = null;
        java.lang.String viewModelTip20TextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTip25Text = null;
        java.lang.String viewModelTip25TextGet = null;
        androidx.databinding.ObservableBoolean viewModelTip10Checked = null;
        boolean viewModelTip10CheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelTip15Checked = null;
        boolean viewModelTip15CheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelTip20Checked = null;
        boolean viewModelTip20CheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelTip25Checked = null;
        boolean viewModelTip25CheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelTipCashChecked = null;
        boolean viewModelTipCashCheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelTipCustomChecked = null;
        boolean viewModelTipCustomCheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelTipNoneChecked = null;
        boolean viewModelTipNoneCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowCashForTip = null;
        java.lang.Boolean viewModelShowCashForTipGet = null;
        boolean viewModelShowCashForTipBoolean = false;
        int viewModelShowCashForTipBooleanBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowNoneForTip = null;
        java.lang.Boolean viewModelShowNoneForTipGet = null;
        boolean viewModelShowNoneForTipBoolean = false;
        int viewModelShowNoneForTipBooleanViewVISIBLEViewGONE = 0;
        int viewModelTip10CheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId = 0;
        int viewModelTip15CheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId = 0;
        int viewModelTip20CheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId = 0;
        int viewModelTip25CheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId = 0;
        int viewModelTipCashCheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId = 0;
        int viewModelTipCustomCheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId = 0;
        int viewModelTipNoneCheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId = 0;
        android.view.View.OnClickListener viewModelOnClickCloseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickConfirmAndroidViewViewOnClickListener = null;

        // Skips the whole read phase when none of the fifteen stored bits is set; the later masks
        // then find nothing to do either.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 combines full refresh 0x4000, model swap 0x2000 and the field's own bit 0x1.
            // Every block below follows the same pattern: the two model-wide bits plus one field
            // bit.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tip10Text
                        viewModelTip10Text = viewModel.getTip10Text();
                    }
                    // updateRegistration is called even when the field is null, so the observer on
                    // a previously bound field is dropped and slot 0 follows whatever object the
                    // model now returns.
                    updateRegistration(0, viewModelTip10Text);


                    if (viewModelTip10Text != null) {
                        // read viewModel.tip10Text.get()
                        viewModelTip10TextGet = viewModelTip10Text.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tip20Text
                        viewModelTip20Text = viewModel.getTip20Text();
                    }
                    updateRegistration(1, viewModelTip20Text);


                    if (viewModelTip20Text != null) {
                        // read viewModel.tip20Text.get()
                        viewModelTip20TextGet = viewModelTip20Text.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tip10Checked
                        viewModelTip10Checked = viewModel.getTip10Checked();
                    }
                    updateRegistration(2, viewModelTip10Checked);


                    if (viewModelTip10Checked != null) {
                        // read viewModel.tip10Checked.get()
                        viewModelTip10CheckedGet = viewModelTip10Checked.get();
                    }
                // Records which style id this button will need: 0x100000000 when checked,
                // 0x80000000 when not. With a null model or a null field the value stays false, so
                // the unchecked bit is chosen.
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelTip10CheckedGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCashForTip
                        viewModelShowCashForTip = viewModel.getShowCashForTip();
                    }
                    updateRegistration(3, viewModelShowCashForTip);


                    if (viewModelShowCashForTip != null) {
                        // read viewModel.showCashForTip.get()
                        viewModelShowCashForTipGet = viewModelShowCashForTip.get();
                    }
                    // read safeUnbox(viewModel.showCashForTip.get())
                    viewModelShowCashForTipBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCashForTipGet);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelShowCashForTipBoolean) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read safeUnbox(viewModel.showCashForTip.get()) ? View.VISIBLE : View.GONE
                viewModelShowCashForTipBooleanBooleanViewVISIBLEViewGONE = ((viewModelShowCashForTipBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tip25Checked
                        viewModelTip25Checked = viewModel.getTip25Checked();
                    }
                    updateRegistration(4, viewModelTip25Checked);


                    if (viewModelTip25Checked != null) {
                        // read viewModel.tip25Checked.get()
                        viewModelTip25CheckedGet = viewModelTip25Checked.get();
                    }
                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewModelTip25CheckedGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipCustomChecked
                        viewModelTipCustomChecked = viewModel.getTipCustomChecked();
                    }
                    updateRegistration(5, viewModelTipCustomChecked);


                    if (viewModelTipCustomChecked != null) {
                        // read viewModel.tipCustomChecked.get()
                        viewModelTipCustomCheckedGet = viewModelTipCustomChecked.get();
                    }
                if((dirtyFlags & 0x6020L) != 0) {
                    if(viewModelTipCustomCheckedGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // The click listeners depend only on the model reference, so they are rebuilt only on
            // bit 0x4000 or 0x2000. With a null model both locals stay null and the later writes
            // clear the click handlers.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClickClose
                        viewModelOnClickCloseAndroidViewViewOnClickListener = (((mViewModelOnClickCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickCloseAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickConfirm
                        viewModelOnClickConfirmAndroidViewViewOnClickListener = (((mViewModelOnClickConfirmAndroidViewViewOnClickListener == null) ? (mViewModelOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Same read pattern for tip20Checked under slot 6. The style choice bits here are
            // 0x40000000 for checked and 0x20000000 for unchecked.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tip20Checked
                        viewModelTip20Checked = viewModel.getTip20Checked();
                    }
                    updateRegistration(6, viewModelTip20Checked);


                    if (viewModelTip20Checked != null) {
                        // read viewModel.tip20Checked.get()
                        viewModelTip20CheckedGet = viewModelTip20Checked.get();
                    }
                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelTip20CheckedGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Same read pattern for tipCashChecked under slot 7, with bits 0x10000 for checked and
            // 0x8000 for unchecked.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipCashChecked
                        viewModelTipCashChecked = viewModel.getTipCashChecked();
                    }
                    updateRegistration(7, viewModelTipCashChecked);


                    if (viewModelTipCashChecked != null) {
                        // read viewModel.tipCashChecked.get()
                        viewModelTipCashCheckedGet = viewModelTipCashChecked.get();
                    }
                if((dirtyFlags & 0x6080L) != 0) {
                    if(viewModelTipCashCheckedGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Same read pattern for tip15Checked under slot 8, with bits 0x1000000 for checked and
            // 0x800000 for unchecked.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tip15Checked
                        viewModelTip15Checked = viewModel.getTip15Checked();
                    }
                    updateRegistration(8, viewModelTip15Checked);


                    if (viewModelTip15Checked != null) {
                        // read viewModel.tip15Checked.get()
                        viewModelTip15CheckedGet = viewModelTip15Checked.get();
                    }
                if((dirtyFlags & 0x6100L) != 0) {
                    if(viewModelTip15CheckedGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tip15Text
                        viewModelTip15Text = viewModel.getTip15Text();
                    }
                    updateRegistration(9, viewModelTip15Text);


                    if (viewModelTip15Text != null) {
                        // read viewModel.tip15Text.get()
                        viewModelTip15TextGet = viewModelTip15Text.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tip25Text
                        viewModelTip25Text = viewModel.getTip25Text();
                    }
                    updateRegistration(10, viewModelTip25Text);


                    if (viewModelTip25Text != null) {
                        // read viewModel.tip25Text.get()
                        viewModelTip25TextGet = viewModelTip25Text.get();
                    }
            }
            // Same read pattern for tipNoneChecked under slot 11, with bits 0x40000 for checked
            // and 0x20000 for unchecked.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipNoneChecked
                        viewModelTipNoneChecked = viewModel.getTipNoneChecked();
                    }
                    updateRegistration(11, viewModelTipNoneChecked);


                    if (viewModelTipNoneChecked != null) {
                        // read viewModel.tipNoneChecked.get()
                        viewModelTipNoneCheckedGet = viewModelTipNoneChecked.get();
                    }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(viewModelTipNoneCheckedGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // showNoneForTip is read under mask 0x7000, separate from tipNoneChecked's 0x6800, so
            // visibility and checked state can each refresh alone.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoneForTip
                        viewModelShowNoneForTip = viewModel.getShowNoneForTip();
                    }
                    updateRegistration(12, viewModelShowNoneForTip);


                    if (viewModelShowNoneForTip != null) {
                        // read viewModel.showNoneForTip.get()
                        viewModelShowNoneForTipGet = viewModelShowNoneForTip.get();
                    }
                    // read safeUnbox(viewModel.showNoneForTip.get())
                    viewModelShowNoneForTipBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNoneForTipGet);
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelShowNoneForTipBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read safeUnbox(viewModel.showNoneForTip.get()) ? View.VISIBLE : View.GONE
                viewModelShowNoneForTipBooleanViewVISIBLEViewGONE = ((viewModelShowNoneForTipBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // 0xa28a8000 is the OR of the seven unchecked bits (0x8000, 0x20000, 0x80000, 0x800000,
        // 0x2000000, 0x20000000, 0x80000000). The unselected style id is therefore read only when
        // at least one re-read button is unchecked. Example: a full refresh with all seven flags
        // false sets only these bits, so tipSelectedStyleResId is never read and stays 0.
        if ((dirtyFlags & 0xa28a8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipUnselectedStyleResId
                    viewModelTipUnselectedStyleResId = viewModel.getTipUnselectedStyleResId();
                }
        }
        // 0x145150000 is the OR of the seven checked bits, so the selected style id is read only
        // when some re-read button is checked. Neither style id is observed, so a changed id
        // reaches a button only when that button's own bits force it to rebind.
        if ((dirtyFlags & 0x145150000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipSelectedStyleResId
                    viewModelTipSelectedStyleResId = viewModel.getTipSelectedStyleResId();
                }
        }
        // Each button picks between the two ids by its own checked value. Only the id needed was
        // read above, so the other may still be 0, but it is not the one chosen.
        if ((dirtyFlags & 0x6080L) != 0) {

                // read viewModel.tipCashChecked ? viewModel.tipSelectedStyleResId : viewModel.tipUnselectedStyleResId
                viewModelTipCashCheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId = ((viewModelTipCashCheckedGet) ? (viewModelTipSelectedStyleResId) : (viewModelTipUnselectedStyleResId));
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                // read viewModel.tipNoneChecked ? viewModel.tipSelectedStyleResId : viewModel.tipUnselectedStyleResId
                viewModelTipNoneCheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId = ((viewModelTipNoneCheckedGet) ? (viewModelTipSelectedStyleResId) : (viewModelTipUnselectedStyleResId));
        }
        if ((dirtyFlags & 0x6020L) != 0) {

                // read viewModel.tipCustomChecked ? viewModel.tipSelectedStyleResId : viewModel.tipUnselectedStyleResId
                viewModelTipCustomCheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId = ((viewModelTipCustomCheckedGet) ? (viewModelTipSelectedStyleResId) : (viewModelTipUnselectedStyleResId));
        }
        if ((dirtyFlags & 0x6100L) != 0) {

                // read viewModel.tip15Checked ? viewModel.tipSelectedStyleResId : viewModel.tipUnselectedStyleResId
                viewModelTip15CheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId = ((viewModelTip15CheckedGet) ? (viewModelTipSelectedStyleResId) : (viewModelTipUnselectedStyleResId));
        }
        if ((dirtyFlags & 0x6010L) != 0) {

                // read viewModel.tip25Checked ? viewModel.tipSelectedStyleResId : viewModel.tipUnselectedStyleResId
                viewModelTip25CheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId = ((viewModelTip25CheckedGet) ? (viewModelTipSelectedStyleResId) : (viewModelTipUnselectedStyleResId));
        }
        if ((dirtyFlags & 0x6040L) != 0) {

                // read viewModel.tip20Checked ? viewModel.tipSelectedStyleResId : viewModel.tipUnselectedStyleResId
                viewModelTip20CheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId = ((viewModelTip20CheckedGet) ? (viewModelTipSelectedStyleResId) : (viewModelTipUnselectedStyleResId));
        }
        if ((dirtyFlags & 0x6004L) != 0) {

                // read viewModel.tip10Checked ? viewModel.tipSelectedStyleResId : viewModel.tipUnselectedStyleResId
                viewModelTip10CheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId = ((viewModelTip10CheckedGet) ? (viewModelTipSelectedStyleResId) : (viewModelTipUnselectedStyleResId));
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Texts are written only under their own masks, for example 0x6001 here, independent
            // of the checked state that shares the same button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTip10, viewModelTip10TextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // The checked state and the style id both come from the same read value, so the
            // button's look and its checked state agree after the pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnTip10, viewModelTip10CheckedGet);
            DataBindingAdapters.setStyle(this.btnTip10, viewModelTip10CheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId);
        }
        // Runs only on a full refresh, so the inverse listeners are installed once. Null is passed
        // for the plain OnCheckedChangeListener, so only the inverse listener is attached. A model
        // swap alone (0x2000) leaves them in place, and because they read mViewModel when they
        // fire, they follow the new model.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnTip10, (android.widget.CompoundButton.OnCheckedChangeListener)null, btnTip10androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnTip15, (android.widget.CompoundButton.OnCheckedChangeListener)null, btnTip15androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnTip20, (android.widget.CompoundButton.OnCheckedChangeListener)null, btnTip20androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnTip25, (android.widget.CompoundButton.OnCheckedChangeListener)null, btnTip25androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnTipCash, (android.widget.CompoundButton.OnCheckedChangeListener)null, btnTipCashandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnTipCustom, (android.widget.CompoundButton.OnCheckedChangeListener)null, btnTipCustomandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnTipNone, (android.widget.CompoundButton.OnCheckedChangeListener)null, btnTipNoneandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTip15, viewModelTip15TextGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnTip15, viewModelTip15CheckedGet);
            DataBindingAdapters.setStyle(this.btnTip15, viewModelTip15CheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTip20, viewModelTip20TextGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnTip20, viewModelTip20CheckedGet);
            DataBindingAdapters.setStyle(this.btnTip20, viewModelTip20CheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTip25, viewModelTip25TextGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnTip25, viewModelTip25CheckedGet);
            DataBindingAdapters.setStyle(this.btnTip25, viewModelTip25CheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnTipCash, viewModelTipCashCheckedGet);
            DataBindingAdapters.setStyle(this.btnTipCash, viewModelTipCashCheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // Visibility is set under 0x6008, apart from the checked and style writes under
            // 0x6080, so toggling showCashForTip does not re-read tipCashChecked.
            this.btnTipCash.setVisibility(viewModelShowCashForTipBooleanBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnTipCustom, viewModelTipCustomCheckedGet);
            DataBindingAdapters.setStyle(this.btnTipCustom, viewModelTipCustomCheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnTipNone, viewModelTipNoneCheckedGet);
            DataBindingAdapters.setStyle(this.btnTipNone, viewModelTipNoneCheckedJavaLangBooleanFalseBooleanTrueViewModelTipSelectedStyleResIdViewModelTipUnselectedStyleResId);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // Uses the value computed under mask 0x7000; with a null model or a null field, the
            // earlier safeUnbox makes this GONE.
            this.btnTipNone.setVisibility(viewModelShowNoneForTipBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // Both views receive either a listener tied to the current model or null, so no click
            // reaches a model that was unbound.
            this.closeButton.setOnClickListener(viewModelOnClickCloseAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelOnClickConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that close-icon clicks go to. Each binding has a single instance, re-pointed
         * on every pass that rebuilds listeners.
         */
        private com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings install no listener, rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickClose on whichever model setValue stored last.
            this.value.onClickClose(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards submit-button clicks to onClickConfirm
     * on the stored model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel value;
        public OnClickListenerImpl1 setValue(com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel value) {
            this.value = value;
            // Returns null for a null model for the same reason as in OnClickListenerImpl, so the
            // submit button ends up with no click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickConfirm(arg0);
        }
    }
}
