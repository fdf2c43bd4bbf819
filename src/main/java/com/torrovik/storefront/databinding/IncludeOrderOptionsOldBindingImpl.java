/*
 * Connects an order-options card to an OrderOptionsViewModel in both directions. The card covers
 * tips, promo code, instructions, napkins and utensils, contact-free door delivery and an expand
 * toggle. Changes from the model travel through a bitmask: setOrderOptionsViewModel and the
 * observable-field callbacks OR in bits, then executeBindings reads and clears the mask under a
 * lock, recomputes only the groups whose bits are set, and writes them to the views. Changes from
 * the user travel through four inverse binding listeners, which copy text or checked state into
 * the model's observable fields. Four click wrappers route clicks by source id to model methods.
 * The constructor must map the views first, and its closing invalidateAll schedules the one pass
 * that attaches every listener.
 */
package com.torrovik.storefront.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.OrderOptionsViewModel;

/**
 * Implementing the click Listener lets the four click wrappers built in the constructor call back
 * into _internalCallbackOnClick. The base class receives the id-named views
 * (contactFreeDoorDeliverySwitch, editTipAmount, promoButton and so on) through its constructor,
 * and this class keeps the remaining bound views itself.
 */
public class IncludeOrderOptionsOldBindingImpl extends IncludeOrderOptionsOldBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 25, 26 and 27 of the bindings array, so mapBindings finds those
     * views by id. They are passed to the base constructor but are not among the views whose tag
     * is cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the indexes the private constructor reads: 25, 26 and 27 are
        // the last three of the 28 slots requested in the public constructor.
        sViewsWithIds.put(R.id.order_options_check, 25);
        sViewsWithIds.put(R.id.order_options_content, 26);
        sViewsWithIds.put(R.id.special_instructions, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Shows promoCodeDisabledExplanation and is visible only while
     * promoCodeDisabledExplanationVisible is true. Both values are refreshed only on the
     * view-model or invalidate-all bits.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    /**
     * The instructions EditText. Its text is two-way bound to deliveryInstructions. Its hint and
     * max length are set in the view-model block and follow shippingMethodIsDelivery and
     * getGetInstructionsMaxLength.
     */
    @NonNull
    private final android.widget.EditText mboundView18;
    /**
     * Receives the orderOptionsSummary text and shares the tips-enabled visibility with
     * mboundView4, mboundView9 and mboundView10.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    /**
     * Shows getContactFreeDoorDeliveryMessage. Its alpha drops to 0.5 whenever the contact-free
     * enabled flag is false or null.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView22;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // listeners
    @Nullable
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        // Runs after the instructions text changes; the watcher is attached only during an
        // invalidate-all pass. It reads the current text and stores it into the view model's
        // deliveryInstructions field. Any rebind this triggers goes through
        // TextViewBindingAdapter.setText, which leaves the view alone when the text is unchanged,
        // so the round trip does not repeat.
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryInstructions.get()
            //         is viewModel.deliveryInstructions.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // viewModel
            OrderOptionsViewModel viewModel = mOrderOptionsViewModel;
            // viewModel.deliveryInstructions != null
            boolean viewModelDeliveryInstructionsJavaLangObjectNull = false;
            // viewModel.deliveryInstructions
            com.torrovik.storefront.util.ObservableField<java.lang.String> viewModelDeliveryInstructions = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // mOrderOptionsViewModel is read once into a local, so the check and the write use the
            // same object even if setOrderOptionsViewModel replaces it meanwhile. With no view
            // model bound, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDeliveryInstructions = viewModel.getDeliveryInstructions();

                // The view model may return a null observable; in that case the edit is also
                // dropped without error.
                viewModelDeliveryInstructionsJavaLangObjectNull = (viewModelDeliveryInstructions) != (null);
                if (viewModelDeliveryInstructionsJavaLangObjectNull) {




                    // The text is stored exactly as read, including an empty string; no trimming
                    // or length check happens here.
                    viewModelDeliveryInstructions.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Tip-amount listener. Unlike the plain-text listener, it converts the field's text through
     * Converters.fromDollarStringInverseBindingAdapter and stores whatever that returns,
     * unchanged, into customTipAmount.
     */
    @Nullable
    private InverseBindingListener editTipAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customTipAmount.get()
            //         is viewModel.customTipAmount.set((java.math.BigDecimal) Converters.fromDollarStringInverseBindingAdapter(editTipAmount))
            java.math.BigDecimal callbackArg_0 = com.torrovik.storefront.viewmodels.util.Converters.fromDollarStringInverseBindingAdapter(editTipAmount);
            // localize variables for thread safety
            // viewModel
            OrderOptionsViewModel viewModel = mOrderOptionsViewModel;
            // viewModel.customTipAmount
            com.torrovik.storefront.util.ObservableField<java.math.BigDecimal> viewModelCustomTipAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customTipAmount != null
            boolean viewModelCustomTipAmountJavaLangObjectNull = false;



            // Same guard order as the instructions listener: no view model, or no customTipAmount
            // observable, means the converted value is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCustomTipAmount = viewModel.getCustomTipAmount();

                viewModelCustomTipAmountJavaLangObjectNull = (viewModelCustomTipAmount) != (null);
                if (viewModelCustomTipAmountJavaLangObjectNull) {




                    viewModelCustomTipAmount.set(((java.math.BigDecimal) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Contact-free switch listener. It copies isChecked into isContactFreeDoorDeliveryChecked. It
     * is attached through CompoundButtonBindingAdapter.setListeners with a null ordinary listener,
     * so this is this class's only reaction to a toggle.
     */
    @Nullable
    private InverseBindingListener contactFreeDoorDeliverySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isContactFreeDoorDeliveryChecked.get()
            //         is viewModel.isContactFreeDoorDeliveryChecked.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = contactFreeDoorDeliverySwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            OrderOptionsViewModel viewModel = mOrderOptionsViewModel;
            // viewModel.isContactFreeDoorDeliveryChecked
            com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelIsContactFreeDoorDeliveryChecked = null;
            // viewModel.isContactFreeDoorDeliveryChecked != null
            boolean viewModelIsContactFreeDoorDeliveryCheckedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;




            // With no view model or no observable bound, the toggle changes only the switch
            // itself, and the model keeps its old value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsContactFreeDoorDeliveryChecked = viewModel.isContactFreeDoorDeliveryChecked();

                viewModelIsContactFreeDoorDeliveryCheckedJavaLangObjectNull = (viewModelIsContactFreeDoorDeliveryChecked) != (null);
                if (viewModelIsContactFreeDoorDeliveryCheckedJavaLangObjectNull) {




                    // The primitive is boxed to Boolean for the field. When the field reports a
                    // change, bit 0x80 makes executeBindings push the value back through
                    // setChecked and the accessibility helper.
                    viewModelIsContactFreeDoorDeliveryChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Napkins-and-utensils switch listener. It works like the contact-free one but writes
     * includeNapkinsAndUtensils, whose change bit is 0x2.
     */
    @Nullable
    private InverseBindingListener napkinUtensilsSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.includeNapkinsAndUtensils.get()
            //         is viewModel.includeNapkinsAndUtensils.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = napkinUtensilsSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            OrderOptionsViewModel viewModel = mOrderOptionsViewModel;
            // viewModel.includeNapkinsAndUtensils != null
            boolean viewModelIncludeNapkinsAndUtensilsJavaLangObjectNull = false;
            // viewModel.includeNapkinsAndUtensils
            com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelIncludeNapkinsAndUtensils = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;




            // The null guards again keep a toggle made before a view model is bound from reaching
            // any field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIncludeNapkinsAndUtensils = viewModel.getIncludeNapkinsAndUtensils();

                viewModelIncludeNapkinsAndUtensilsJavaLangObjectNull = (viewModelIncludeNapkinsAndUtensils) != (null);
                if (viewModelIncludeNapkinsAndUtensilsJavaLangObjectNull) {




                    // executeBindings reads this value back through safeUnbox, so the stored
                    // Boolean shows up as the switch's checked state on the next 0x2 pass.
                    viewModelIncludeNapkinsAndUtensils.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // OnClickListener for views
    @Override
    public final void _internalCallbackOnClick(final int sourceId , final android.view.View callbackArg_0) {
        // sourceId is the id each click wrapper got in the constructor. The ids are 1 for
        // mboundView1, 2 for mboundView5, 3 for mboundView13 and 4 for promoButton; these
        // listeners are set in the invalidate-all part of executeBindings. Any other id matches no
        // case and does nothing.
        switch(sourceId) {
            // Header-row click. What the toggle changes is up to the view model. If it updates
            // orderOptionsExpanded, bit 0x40 refreshes the expand icon's content description.
            case 1: {
                // localize variables for thread safety
                // viewModel.onClickOrderOptionsToggle()
                // viewModel
                OrderOptionsViewModel viewModel = mOrderOptionsViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // As in every case here, a click with no view model bound is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickOrderOptionsToggle();
                }
                break;
            }
            // promoButton click. Whatever the view model does with the promo, its promo-related
            // getters are re-read only when the view model itself notifies (bit 0x10) or
            // promoCodeText changes (bit 0x1).
            case 4: {
                // localize variables for thread safety
                // viewModel
                OrderOptionsViewModel viewModel = mOrderOptionsViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onClickApplyPromo()



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickApplyPromo();
                }
                break;
            }
            // mboundView5 click, which asks the view model to select a tip amount.
            case 2: {
                // localize variables for thread safety
                // viewModel.onClickSelectTipAmount()
                // viewModel
                OrderOptionsViewModel viewModel = mOrderOptionsViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSelectTipAmount();
                }
                break;
            }
            // mboundView13 click, which asks the view model to clear the promo.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OrderOptionsViewModel viewModel = mOrderOptionsViewModel;
                // viewModel.onClickClearPromo()



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickClearPromo();
                }
                break;
            }
        }
    }

    /**
     * mapBindings walks root and fills an array of 28 slots. Slots 0 to 24 are views located by
     * tag, and slots 25 to 27 are the id-mapped views listed in sViewsWithIds. Slot 0 is the card
     * itself.
     */
    public IncludeOrderOptionsOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The 8 passed to super is the number of local observable ids (0 to
     * 7) that updateRegistration and onFieldChange use.
     */
    private IncludeOrderOptionsOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each index and cast must match the base constructor's parameter order. A wrong index
        // only fails at inflation, with a ClassCastException or the wrong view bound.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (com.torrovik.storefront.widget.SliceButton) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[27]
            );
        // The views located by tag have their tags cleared, so the layout's binding tags are not
        // left on the views once they are resolved.
        this.contactFreeDoorDeliveryLayout.setTag(null);
        this.contactFreeDoorDeliverySwitch.setTag(null);
        this.customTipAmount.setTag(null);
        this.editTipAmount.setTag(null);
        // Bound views without a field in the base class are kept here as finals. Their numeric
        // suffix is their slot in the bindings array.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (com.google.android.material.textview.MaterialTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (com.google.android.material.textview.MaterialTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.napkinUtensilsSwitch.setTag(null);
        this.orderOptions.setTag(null);
        this.orderOptionsExpandIcon.setTag(null);
        this.promoButton.setTag(null);
        this.promoCodeField.setTag(null);
        this.promoSection.setTag(null);
        this.skipTheStuffLayout.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 4);
        // Each wrapper pairs this binding with one source id. Building all four before
        // invalidateAll ensures they exist when the first pass attaches them to views.
        mCallback21 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        // This must be the last step: it replaces the initial -1 in mDirtyFlags with 0x100 and
        // schedules the first pass, once all fields and callbacks are set.
        invalidateAll();
    }

    /**
     * Forces a full rebind, including re-attaching the inverse listeners and click handlers, which
     * happens only on this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x100 is inside every block mask (0x110, 0x111,
                // 0x112 and so on), so it covers any bits already pending.
                mDirtyFlags = 0x100L;
        }
        // The rebind request is made outside the lock, so the synchronized section only guards the
        // mask.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as long as any bit is set, including bits set by a listener while a pass is
            // running, because executeBindings clears the mask before it starts work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted. Any other id returns false, so the caller knows this binding
     * did not take the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: orderOptionsViewModel
        if (5 == variableId) {
            // A null argument is passed through and unbinds the view model; every read in
            // executeBindings then falls back to null, false or 0.
            setOrderOptionsViewModel((com.torrovik.storefront.viewmodels.OrderOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderOptionsViewModel(@Nullable com.torrovik.storefront.viewmodels.OrderOptionsViewModel OrderOptionsViewModel) {
        // Registers the view model at local id 4, so its own notifications reach
        // onChangeOrderOptionsViewModel. Registering a different object, or null, at the same id
        // drops the earlier registration.
        updateRegistration(4, OrderOptionsViewModel);
        this.mOrderOptionsViewModel = OrderOptionsViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every block mask in executeBindings. Setting it re-reads all
            // getters and re-registers each field observable from the new view model.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable id 5 changed.
        notifyPropertyChanged(5);
        // Schedules the pass; the bits set above decide what it recomputes.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the first argument
     * given to updateRegistration. It is returned true only when a dirty bit was set, which is
     * what requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map to single bits: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to 0x20, 6
        // to 0x40 and 7 to 0x80. For example, a change in includeNapkinsAndUtensils (id 1) sets
        // 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderOptionsViewModelPromoCodeText((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOrderOptionsViewModelIncludeNapkinsAndUtensils((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOrderOptionsViewModelCustomTipAmount((com.torrovik.storefront.util.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 3 :
                return onChangeOrderOptionsViewModelDeliveryInstructions((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOrderOptionsViewModel((com.torrovik.storefront.viewmodels.OrderOptionsViewModel) object, fieldId);
            case 5 :
                return onChangeOrderOptionsViewModelIsContactFreeDoorDeliveryEnabled((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeOrderOptionsViewModelOrderOptionsExpanded((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeOrderOptionsViewModelIsContactFreeDoorDeliveryChecked((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 7 changes nothing and reports no change.
        return false;
    }
    private boolean onChangeOrderOptionsViewModelPromoCodeText(com.torrovik.storefront.util.ObservableField<java.lang.String> OrderOptionsViewModelPromoCodeText, int fieldId) {
        // fieldId 0 is the whole-object change id. Any other property id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderOptionsViewModelIncludeNapkinsAndUtensils(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> OrderOptionsViewModelIncludeNapkinsAndUtensils, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderOptionsViewModelCustomTipAmount(com.torrovik.storefront.util.ObservableField<java.math.BigDecimal> OrderOptionsViewModelCustomTipAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderOptionsViewModelDeliveryInstructions(com.torrovik.storefront.util.ObservableField<java.lang.String> OrderOptionsViewModelDeliveryInstructions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets the same bit as binding a new one, so every
     * getter is read again on the next pass.
     */
    private boolean onChangeOrderOptionsViewModel(com.torrovik.storefront.viewmodels.OrderOptionsViewModel OrderOptionsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the switch's enabled state and the message alpha, not the
     * contact-free layout's visibility, which follows a different getter.
     */
    private boolean onChangeOrderOptionsViewModelIsContactFreeDoorDeliveryEnabled(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> OrderOptionsViewModelIsContactFreeDoorDeliveryEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only re-reads orderOptionsExpanded and updates the expand icon's content
     * description.
     */
    private boolean onChangeOrderOptionsViewModelOrderOptionsExpanded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> OrderOptionsViewModelOrderOptionsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-applies the contact-free switch's checked state and its accessibility text.
     */
    private boolean onChangeOrderOptionsViewModelIsContactFreeDoorDeliveryChecked(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> OrderOptionsViewModelIsContactFreeDoorDeliveryChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes the values that the dirty bits call for, then writes them to views group by group.
     * Each group's mask includes 0x100 (invalidate-all) and 0x10 (view model), so those two bits
     * refresh everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means that bits set while this pass runs
            // stay in mDirtyFlags, and they trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTipMessage = null;
        java.lang.String viewModelDeliveryInstructionsGet = null;
        boolean viewModelPromoCodeIsAllowed = false;
        java.lang.Boolean viewModelIsContactFreeDoorDeliveryEnabledGet = null;
        com.torrovik.storefront.util.ObservableField<java.lang.String> viewModelPromoCodeText1 = null;
        java.lang.String viewModelPromoCodeDisabledExplanation = null;
        // The view model is read once, so one pass never mixes two different view models.
        com.torrovik.storefront.viewmodels.OrderOptionsViewModel viewModel = mOrderOptionsViewModel;
        int viewModelPromoCodeIsAllowedViewGONEViewVISIBLE = 0;
        boolean javaLangBooleanViewModelIsContactFreeDoorDelivery = false;
        int viewVISIBLEViewGONE = 0;
        int viewModelIsTipsEnabledViewGONEViewVISIBLE = 0;
        boolean viewModelIsContactFreeDoorDeliveryFlagEnabled = false;
        boolean viewModelPromoCodeDisabledExplanationVisible = false;
        int viewModelPromoCodeDisabledExplanationVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelShowSkipTheStuffSection = false;
        int viewModelShowSkipTheStuffSectionViewGONEViewVISIBLE = 0;
        boolean viewModelCurrentTipIsCustom = false;
        int orderOptionsViewModelCurrentTipIsCustomViewGONEViewVISIBLE = 0;
        float contactFreeDoorDeliveryAlpha = 0.0f;
        java.lang.Boolean orderOptionsViewModelOrderOptionsExpandedGet1 = null;
        int viewModelPromoCodeIsSetViewGONEViewVISIBLE = 0;
        boolean orderViewModelOrderOptionsExpanded = false;
        boolean orderOptionsViewModelIncludeNapkinsAndUtensilsGet = false;
        java.math.BigDecimal orderOptionsViewModelCustomTipAmountGet = null;
        com.torrovik.storefront.util.ObservableField<java.lang.String> OrderOptionsViewModelDeliveryInstructions = null;
        java.lang.String orderViewModelOrderOptionsExpandedOne = null;
        com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelIsContactFreeDoorDeliveryEnabled = null;
        java.lang.Boolean orderOptionsViewModelIsContactFreeDoorDeliveryCheckedGet1 = null;
        boolean viewModelShippingMethodIsDelivery = false;
        boolean orderOptionsViewModelShippingMethodIsDelivery = false;
        com.torrovik.storefront.util.ObservableField<java.lang.Boolean> OrderOptionsViewModelIsContactFreeDoorDeliveryChecked = null;
        java.lang.String viewModelPromoCodeTextGet = null;
        int viewModelPromoCodeIsSetOrOrderIsCashViewGONEViewVISIBLE = 0;
        com.torrovik.storefront.util.ObservableField<java.lang.Boolean> OrderOptionsViewModelIncludeNapkinsAndUtensils1 = null;
        com.torrovik.storefront.util.ObservableField<java.lang.Boolean> OrderOptionsViewModelOrderOptionsExpanded = null;
        com.torrovik.storefront.util.ObservableField<java.math.BigDecimal> OrderOptionsViewModelCustomTipAmount = null;
        int orderOptionsViewModelShippingMethodIsDeliveryInstructionsMaxLengthViewModelGetInstructionsMaxLength = 0;
        java.lang.Boolean orderOptionsViewModelIncludeNapkinsAndUtensilsGet1 = null;
        java.lang.String viewModelTipSummary = null;
        java.lang.String viewModelGetContactFreeDoorDeliveryContentStringWithShopName = null;
        boolean viewModelPromoCodeIsSet = false;
        java.lang.String instructionsHint = null;
        boolean orderOptionsViewModelIsContactFreeDoorDeliveryCheckedGet = false;
        java.lang.String orderOptionsViewModelOrderOptionsSummary = null;
        boolean viewModelOrderIsCash = false;
        boolean viewModelIsTipsEnabled = false;
        java.lang.String orderOptionsViewModelGetContactFreeDoorDeliveryMessage = null;

        // 0x1ff is the nine known bits. For example, with dirtyFlags 0x2 only the 0x112 block
        // below runs, followed by the napkins write near the end.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The getters read here are not observable fields, so they are re-read only when the
            // view model is set or notifies (0x10) or on invalidate-all (0x100). A null view model
            // gives null texts and false flags, so those views turn GONE.
            if ((dirtyFlags & 0x110L) != 0) {



                    // read viewModel.tipMessage
                    viewModelTipMessage = ((viewModel != null) ? viewModel.getTipMessage() : null);
                    // read viewModel.promoCodeIsAllowed()
                    viewModelPromoCodeIsAllowed = ((viewModel != null) ? viewModel.promoCodeIsAllowed() : false);
                    // read viewModel.shippingMethodIsDelivery()
                    viewModelShippingMethodIsDelivery = ((viewModel != null) ? viewModel.shippingMethodIsDelivery() : false);
                    // read viewModel.promoCodeDisabledExplanation
                    viewModelPromoCodeDisabledExplanation = ((viewModel != null) ? viewModel.getPromoCodeDisabledExplanation() : null);
                    // read viewModel.isContactFreeDoorDeliveryFlagEnabled
                    viewModelIsContactFreeDoorDeliveryFlagEnabled = ((viewModel != null) ? viewModel.isContactFreeDoorDeliveryFlagEnabled() : false);
                    // read viewModel.isTipsEnabled
                    viewModelIsTipsEnabled = ((viewModel != null) ? viewModel.isTipsEnabled() : false);
                    // read viewModel.promoCodeDisabledExplanationVisible
                    viewModelPromoCodeDisabledExplanationVisible = ((viewModel != null) ? viewModel.getPromoCodeDisabledExplanationVisible() : false);
                    // read viewModel.showSkipTheStuffSection
                    viewModelShowSkipTheStuffSection = ((viewModel != null) ? viewModel.getShowSkipTheStuffSection() : false);
                    // read viewModel.getContactFreeDoorDeliveryContentStringWithShopName
                    viewModelGetContactFreeDoorDeliveryContentStringWithShopName = ((viewModel != null) ? viewModel.getGetContactFreeDoorDeliveryContentStringWithShopName() : null);
                    // read viewModel.getOrderOptionsSummary()
                    orderOptionsViewModelOrderOptionsSummary = ((viewModel != null) ? viewModel.getOrderOptionsSummary() : null);
                    // read viewModel.getInstructionsMaxLength
                    orderOptionsViewModelShippingMethodIsDeliveryInstructionsMaxLengthViewModelGetInstructionsMaxLength = ((viewModel != null) ? viewModel.getGetInstructionsMaxLength() : 0);
                    // read viewModel.getTipSummary()
                    viewModelTipSummary = ((viewModel != null) ? viewModel.getTipSummary() : null);
                    // read viewModel.currentTipIsCustom()
                    viewModelCurrentTipIsCustom = ((viewModel != null) ? viewModel.getCurrentTipIsCustom() : false);
                    // read viewModel.promoCodeIsSet()
                    viewModelPromoCodeIsSet = ((viewModel != null) ? viewModel.promoCodeIsSet() : false);
                    // read viewModel.getContactFreeDoorDeliveryMessage
                    orderOptionsViewModelGetContactFreeDoorDeliveryMessage = ((viewModel != null) ? viewModel.getGetContactFreeDoorDeliveryMessage() : null);
                    // read viewModel.orderIsCash()
                    viewModelOrderIsCash = ((viewModel != null) ? viewModel.orderIsCash() : false);
                if((dirtyFlags & 0x110L) != 0) {
                    if(viewModelPromoCodeIsAllowed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x110L) != 0) {
                    if(viewModelIsContactFreeDoorDeliveryFlagEnabled) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x110L) != 0) {
                    if(viewModelPromoCodeDisabledExplanationVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x110L) != 0) {
                    if(viewModelShowSkipTheStuffSection) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x110L) != 0) {
                    if(viewModelCurrentTipIsCustom) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x110L) != 0) {
                    if(viewModelPromoCodeIsSet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x110L) != 0) {
                    if(viewModelOrderIsCash) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // promoSection is shown only when promoCodeIsAllowed returns true.
                viewModelPromoCodeIsAllowedViewGONEViewVISIBLE = viewModelPromoCodeIsAllowed ? android.view.View.VISIBLE : android.view.View.GONE;

                    // read safeUnbox(viewModel.shippingMethodIsDelivery())
                    orderOptionsViewModelShippingMethodIsDelivery = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelShippingMethodIsDelivery));
                // The contact-free layout's visibility follows
                // isContactFreeDoorDeliveryFlagEnabled. That is a different value from the
                // observable isContactFreeDoorDeliveryEnabled, which drives the switch's enabled
                // state.
                viewVISIBLEViewGONE = viewModelIsContactFreeDoorDeliveryFlagEnabled ? android.view.View.VISIBLE : android.view.View.GONE;


                // The result goes to mboundView10, mboundView2, mboundView4 and mboundView9
                // together.
                viewModelIsTipsEnabledViewGONEViewVISIBLE = com.torrovik.storefront.viewmodels.util.Converters.toVisibility(viewModelIsTipsEnabled);


                viewModelPromoCodeDisabledExplanationVisibleViewGONEViewVISIBLE = viewModelPromoCodeDisabledExplanationVisible ? android.view.View.VISIBLE : android.view.View.GONE;


                viewModelShowSkipTheStuffSectionViewGONEViewVISIBLE = viewModelShowSkipTheStuffSection ? android.view.View.VISIBLE : android.view.View.GONE;


                orderOptionsViewModelCurrentTipIsCustomViewGONEViewVISIBLE = viewModelCurrentTipIsCustom ? android.view.View.VISIBLE : android.view.View.GONE;


                // This is computed before the cash override further down, so mboundView12 follows
                // promoCodeIsSet alone. For example, with no promo set and a cash order,
                // mboundView12 is GONE while mboundView14 is VISIBLE.
                viewModelPromoCodeIsSetViewGONEViewVISIBLE = viewModelPromoCodeIsSet ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0x110L) != 0) {
                    if(orderOptionsViewModelShippingMethodIsDelivery) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read viewModel.shippingMethodIsDelivery() ? @string/hint_delivery_instructions : @string/hint_pickup_instructions
                instructionsHint = ((orderOptionsViewModelShippingMethodIsDelivery) ? (mboundView18.getResources().getString(R.string.hint_delivery_instructions)) : (mboundView18.getResources().getString(R.string.hint_pickup_instructions)));
            }
            // Runs on 0x1 as well as on 0x10 or 0x100. The observable is fetched again and
            // re-registered each time, so a view model that hands out a new field instance is
            // still tracked.
            if ((dirtyFlags & 0x111L) != 0) {

                    // read viewModel.promoCodeText
                    viewModelPromoCodeText1 = ((viewModel != null) ? viewModel.getPromoCodeText() : null);

                // There is one registration per local id. If the view model returns a new
                // ObservableField, the old one stops marking bit 0x1.
                updateRegistration(0, viewModelPromoCodeText1);

                    // read viewModel.promoCodeText.get()
                    viewModelPromoCodeTextGet = ((viewModelPromoCodeText1 != null) ? viewModelPromoCodeText1.get() : null);
            }
            // A null observable or null value becomes false through safeUnbox, so the napkins
            // switch shows unchecked.
            if ((dirtyFlags & 0x112L) != 0) {

                    // read viewModel.includeNapkinsAndUtensils
                    OrderOptionsViewModelIncludeNapkinsAndUtensils1 = ((viewModel != null) ? viewModel.getIncludeNapkinsAndUtensils() : null);

                updateRegistration(1, OrderOptionsViewModelIncludeNapkinsAndUtensils1);

                    // read viewModel.includeNapkinsAndUtensils.get()
                    orderOptionsViewModelIncludeNapkinsAndUtensilsGet1 = ((OrderOptionsViewModelIncludeNapkinsAndUtensils1 != null) ? OrderOptionsViewModelIncludeNapkinsAndUtensils1.get() : null);


                // read safeUnbox(viewModel.includeNapkinsAndUtensils.get())
                orderOptionsViewModelIncludeNapkinsAndUtensilsGet = androidx.databinding.ViewDataBinding.safeUnbox(orderOptionsViewModelIncludeNapkinsAndUtensilsGet1);
            }
            // The BigDecimal, possibly null, is passed as-is to the dollar-string converter when
            // the text is written.
            if ((dirtyFlags & 0x114L) != 0) {

                    // read viewModel.customTipAmount
                    OrderOptionsViewModelCustomTipAmount = ((viewModel != null) ? viewModel.getCustomTipAmount() : null);

                updateRegistration(2, OrderOptionsViewModelCustomTipAmount);

                    // read viewModel.customTipAmount.get()
                    orderOptionsViewModelCustomTipAmountGet = ((OrderOptionsViewModelCustomTipAmount != null) ? OrderOptionsViewModelCustomTipAmount.get() : null);
            }
            // A null observable or null value leaves viewModelDeliveryInstructionsGet null, and
            // that null is what gets written to the instructions field.
            if ((dirtyFlags & 0x118L) != 0) {

                    // read viewModel.deliveryInstructions
                    OrderOptionsViewModelDeliveryInstructions = ((viewModel != null) ? viewModel.getDeliveryInstructions() : null);

                updateRegistration(3, OrderOptionsViewModelDeliveryInstructions);

                    // read viewModel.deliveryInstructions.get()
                    viewModelDeliveryInstructionsGet = ((OrderOptionsViewModelDeliveryInstructions != null) ? OrderOptionsViewModelDeliveryInstructions.get() : null);
            }
            // A null observable or value unboxes to false, which disables the switch and sets the
            // message alpha to 0.5.
            if ((dirtyFlags & 0x130L) != 0) {

                    // read viewModel.isContactFreeDoorDeliveryEnabled
                    viewModelIsContactFreeDoorDeliveryEnabled = ((viewModel != null) ? viewModel.isContactFreeDoorDeliveryEnabled() : null);

                updateRegistration(5, viewModelIsContactFreeDoorDeliveryEnabled);

                    // read viewModel.isContactFreeDoorDeliveryEnabled.get()
                    viewModelIsContactFreeDoorDeliveryEnabledGet = ((viewModelIsContactFreeDoorDeliveryEnabled != null) ? viewModelIsContactFreeDoorDeliveryEnabled.get() : null);


                // read safeUnbox(viewModel.isContactFreeDoorDeliveryEnabled.get())
                javaLangBooleanViewModelIsContactFreeDoorDelivery = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContactFreeDoorDeliveryEnabledGet);
                if((dirtyFlags & 0x130L) != 0) {
                    if(javaLangBooleanViewModelIsContactFreeDoorDelivery) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // For example, true gives alpha 1.0, while false or null gives 0.5.
                contactFreeDoorDeliveryAlpha = javaLangBooleanViewModelIsContactFreeDoorDelivery ? 1.0f : 0.5f;
            }
            // The content description chosen is the collapse text when expanded is true, and the
            // expand text when it is false or null.
            if ((dirtyFlags & 0x150L) != 0) {

                    // read viewModel.orderOptionsExpanded
                    OrderOptionsViewModelOrderOptionsExpanded = ((viewModel != null) ? viewModel.getOrderOptionsExpanded() : null);

                updateRegistration(6, OrderOptionsViewModelOrderOptionsExpanded);

                    // read viewModel.orderOptionsExpanded.get()
                    orderOptionsViewModelOrderOptionsExpandedGet1 = ((OrderOptionsViewModelOrderOptionsExpanded != null) ? OrderOptionsViewModelOrderOptionsExpanded.get() : null);


                // read safeUnbox(viewModel.orderOptionsExpanded.get())
                orderViewModelOrderOptionsExpanded = androidx.databinding.ViewDataBinding.safeUnbox(orderOptionsViewModelOrderOptionsExpandedGet1);
                if((dirtyFlags & 0x150L) != 0) {
                    if(orderViewModelOrderOptionsExpanded) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.orderOptionsExpanded ? @string/collapse_order_option_description : @string/expand_order_options_description
                orderViewModelOrderOptionsExpandedOne = ((orderViewModelOrderOptionsExpanded) ? (orderOptionsExpandIcon.getResources().getString(R.string.collapse_order_option_description)) : (orderOptionsExpandIcon.getResources().getString(R.string.expand_order_options_description)));
            }
            // A null checked value unboxes to false, so the switch shows unchecked and the
            // accessibility helper receives false.
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.isContactFreeDoorDeliveryChecked
                    OrderOptionsViewModelIsContactFreeDoorDeliveryChecked = ((viewModel != null) ? viewModel.isContactFreeDoorDeliveryChecked() : null);

                updateRegistration(7, OrderOptionsViewModelIsContactFreeDoorDeliveryChecked);

                    // read viewModel.isContactFreeDoorDeliveryChecked.get()
                    orderOptionsViewModelIsContactFreeDoorDeliveryCheckedGet1 = ((OrderOptionsViewModelIsContactFreeDoorDeliveryChecked != null) ? OrderOptionsViewModelIsContactFreeDoorDeliveryChecked.get() : null);


                // read safeUnbox(viewModel.isContactFreeDoorDeliveryChecked.get())
                orderOptionsViewModelIsContactFreeDoorDeliveryCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(orderOptionsViewModelIsContactFreeDoorDeliveryCheckedGet1);
            }
        }

        // The promoCodeIsSet local is reused here to hold promoCodeIsSet OR orderIsCash. This
        // comes after mboundView12's value was already taken from the unmodified local.
        if ((dirtyFlags & 0x110L) != 0) {

            // read (viewModel.promoCodeIsSet() || viewModel.orderIsCash()) ? View.VISIBLE : View.GONE
            if (viewModelOrderIsCash) {
                // For example, promoCodeIsSet false and orderIsCash true: the local becomes true
                // and mboundView14 becomes VISIBLE.
                viewModelPromoCodeIsSet = true;
            }

            if((dirtyFlags & 0x110L) != 0) {
                if(viewModelPromoCodeIsSet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            viewModelPromoCodeIsSetOrOrderIsCashViewGONEViewVISIBLE = viewModelPromoCodeIsSet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The values derived from the view model are written only on 0x10 or 0x100. A change to a
        // single observable field leaves these views as they are.
        if ((dirtyFlags & 0x110L) != 0) {

            this.contactFreeDoorDeliveryLayout.setVisibility(viewVISIBLEViewGONE);
            this.customTipAmount.setVisibility(orderOptionsViewModelCurrentTipIsCustomViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(viewModelIsTipsEnabledViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelPromoCodeDisabledExplanation);
            this.mboundView11.setVisibility(viewModelPromoCodeDisabledExplanationVisibleViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(viewModelPromoCodeIsSetViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(viewModelPromoCodeIsSetOrOrderIsCashViewGONEViewVISIBLE);
            // The hint is taken from mboundView18's resources: the delivery hint when
            // shippingMethodIsDelivery is true, the pickup hint otherwise, including when no view
            // model is bound.
            this.mboundView18.setHint(instructionsHint);
            // The max length comes from getGetInstructionsMaxLength, or 0 when no view model is
            // bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView18, orderOptionsViewModelShippingMethodIsDeliveryInstructionsMaxLengthViewModelGetInstructionsMaxLength);
            this.mboundView2.setVisibility(viewModelIsTipsEnabledViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderOptionsViewModelOrderOptionsSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, orderOptionsViewModelGetContactFreeDoorDeliveryMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelGetContactFreeDoorDeliveryContentStringWithShopName);
            this.mboundView4.setVisibility(viewModelIsTipsEnabledViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTipSummary);
            this.mboundView9.setVisibility(viewModelIsTipsEnabledViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTipMessage);
            this.promoSection.setVisibility(viewModelPromoCodeIsAllowedViewGONEViewVISIBLE);
            this.skipTheStuffLayout.setVisibility(viewModelShowSkipTheStuffSectionViewGONEViewVISIBLE);
        }
        // Runs on 0x80, 0x10 or 0x100. The accessibility helper gets the checked state, then the
        // disable string, then the enable string, all read from the switch's resources.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.contactFreeDoorDeliverySwitch, orderOptionsViewModelIsContactFreeDoorDeliveryCheckedGet);
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.accessibilityOnTwoStatesComponent(this.contactFreeDoorDeliverySwitch, orderOptionsViewModelIsContactFreeDoorDeliveryCheckedGet, (this.contactFreeDoorDeliverySwitch.getResources().getString(R.string.accessibility_disable_I_like_my_food_left_at_my_door)), (this.contactFreeDoorDeliverySwitch.getResources().getString(R.string.accessibility_enable_I_like_my_food_left_at_my_door)));
        }
        // Runs on 0x20, 0x10 or 0x100. The switch's enabled state and the alpha of mboundView22
        // always change together.
        if ((dirtyFlags & 0x130L) != 0) {

            this.contactFreeDoorDeliverySwitch.setEnabled(javaLangBooleanViewModelIsContactFreeDoorDelivery);
            // The alpha is applied only when getBuildSdkInt() is at least 11.
            if(getBuildSdkInt() >= 11) {
                this.mboundView22.setAlpha(contactFreeDoorDeliveryAlpha);
            }
        }
        // Only an invalidate-all pass attaches listeners. Binding a new view model does not
        // re-attach them, and none is needed, because each listener reads mOrderOptionsViewModel
        // at the moment it fires.
        if ((dirtyFlags & 0x100L) != 0) {

            // The null argument means no ordinary OnCheckedChangeListener is kept; only the
            // inverse listener reacts to the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.contactFreeDoorDeliverySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, contactFreeDoorDeliverySwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTipAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTipAmountandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback20);
            this.mboundView13.setOnClickListener(mCallback22);
            // The instructions watcher is attached in the same pass before the text write further
            // down. A write that changes the field's text therefore also reaches
            // mboundView18androidTextAttrChanged, which stores the same string back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback21);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.napkinUtensilsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, napkinUtensilsSwitchandroidCheckedAttrChanged);
            this.promoButton.setOnClickListener(mCallback23);
        }
        // Runs on 0x4, 0x10 or 0x100 and formats customTipAmount into editTipAmount through the
        // converter.
        if ((dirtyFlags & 0x114L) != 0) {

            com.torrovik.storefront.viewmodels.util.Converters.toDollarStringBindingAdapter(this.editTipAmount, orderOptionsViewModelCustomTipAmountGet);
        }
        // Runs on 0x8, 0x10 or 0x100.
        if ((dirtyFlags & 0x118L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelDeliveryInstructionsGet);
        }
        // Runs on 0x2, 0x10 or 0x100. The checked state and its accessibility strings are applied
        // together, with the disable string passed before the enable string.
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.napkinUtensilsSwitch, orderOptionsViewModelIncludeNapkinsAndUtensilsGet);
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.accessibilityOnTwoStatesComponent(this.napkinUtensilsSwitch, orderOptionsViewModelIncludeNapkinsAndUtensilsGet, (this.napkinUtensilsSwitch.getResources().getString(R.string.order_options_accessibility_disable_include_napkin_utensils)), (this.napkinUtensilsSwitch.getResources().getString(R.string.order_options_accessibility_enable_include_napkin_utensils)));
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The content description is set only when getBuildSdkInt() is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.orderOptionsExpandIcon.setContentDescription(orderViewModelOrderOptionsExpandedOne);
            }
        }
        // Runs on 0x1, 0x10 or 0x100 and writes promoCodeText into promoCodeField. No inverse
        // listener is attached to that field here.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoCodeField, viewModelPromoCodeTextGet);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback20;
    /**
     * mCallback20 to mCallback23 carry source ids 1, 4, 2 and 3 respectively. They are assigned
     * once in the constructor and attached to views only during an invalidate-all pass.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private  long mDirtyFlags = -1L;
}
