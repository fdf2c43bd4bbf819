/*
 * Keeps an address-and-order-options card in step with two view models: a ReviewOrderViewModel in
 * mViewModel and an OrderOptionsViewModel in mOrderOptionsViewModel. Setting either view model, or
 * a change reported by one of the seventeen registered observables (slots 0 to 16), ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * recomputes only the values whose masks meet them, and writes only those values to the views.
 * Three two-way listeners push switch and text edits back into OrderOptionsViewModel fields, and
 * three click callbacks reach ReviewOrderViewModel methods through _internalCallbackOnClick. Bit
 * 17 (0x20000) is part of every mask, so it forces a full pass.
 */
package com.torrovik.storefront.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

/**
 * Implementing the click Listener interface lets each callback OnClickListener built in the
 * constructor call back into _internalCallbackOnClick with its own source id, so one method serves
 * all three clickable views.
 */
public class IncludeAddressDetailsBindingImpl extends IncludeAddressDetailsBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array that mapBindings fills: the view found by
     * R.id.shipping_info_content lands in slot 22 and the one found by
     * R.id.order_details_compose_view in slot 23, and the constructor casts those two slots to the
     * expandable layout and the ComposeView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shipping_info_content, 22);
        sViewsWithIds.put(R.id.order_details_compose_view, 23);
    }
    /**
     * The three click listeners are built once in the constructor and carry source ids that
     * _internalCallbackOnClick switches on: mCallback82 has id 1, mCallback83 has id 2 and
     * mCallback84 has id 3, so the numeric suffixes do not match the ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Each mboundView field holds a view that the base class exposes under no name; its number is
     * the bindings slot it was read from, so mboundView15 is the EditText at slot 15 and
     * mboundView0 is the root card at slot 0.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView10;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView13;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView14;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView19;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contactFreeDoorDeliverySwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs each time the contact-free switch changes its checked state, through the listener
        // attached on a full pass. It reads the switch, then stores that value in the current
        // OrderOptionsViewModel's isContactFreeDoorDeliveryChecked field, so the view model
        // follows the user's toggle without a separate change listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.isContactFreeDoorDeliveryChecked()
            //         is viewModel.isContactFreeDoorDeliveryChecked().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = contactFreeDoorDeliverySwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            com.torrovik.storefront.viewmodels.OrderOptionsViewModel viewModel = mOrderOptionsViewModel;
            // viewModel.isContactFreeDoorDeliveryChecked()
            com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelIsContactFreeDoorDeliveryChecked = null;
            // viewModel.isContactFreeDoorDeliveryChecked().set((java.lang.Boolean) callbackArg_0)
            boolean viewModelIsContactFreeDoorDeliveryCheckedSet = false;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelIsContactFreeDoorDeliveryChecked = viewModel.isContactFreeDoorDeliveryChecked();

                viewModelIsContactFreeDoorDeliveryCheckedSet = true;
            }
            // Both conditions must hold: with no view model, or a view model whose
            // isContactFreeDoorDeliveryChecked() returns null, the switch change is not recorded
            // anywhere and the view model keeps its old value.
            if (viewModelIsContactFreeDoorDeliveryCheckedSet && viewModelIsContactFreeDoorDeliveryChecked != null) {



                // The primitive is boxed to Boolean by set, so the field never receives null from
                // this path, only true or false.
                viewModelIsContactFreeDoorDeliveryChecked.set(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way pattern for the instructions EditText (mboundView15): the TextWatcher installed
     * on a full pass fires this on every text change, so each keystroke writes the whole current
     * string into the view model's deliveryInstructions field, not just the changed characters.
     */
    private androidx.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDeliveryInstructions()
            //         is viewModel.getDeliveryInstructions().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel
            com.torrovik.storefront.viewmodels.OrderOptionsViewModel viewModel = mOrderOptionsViewModel;
            // viewModel.getDeliveryInstructions()
            com.torrovik.storefront.util.ObservableField<java.lang.String> viewModelDeliveryInstructions = null;
            // viewModel.getDeliveryInstructions().set((java.lang.String) callbackArg_0)
            boolean viewModelDeliveryInstructionsSet = false;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDeliveryInstructions = viewModel.getDeliveryInstructions();

                viewModelDeliveryInstructionsSet = true;
            }
            // An absent view model or a null deliveryInstructions field drops the typed text; the
            // EditText still shows it, but the view model does not hold it.
            if (viewModelDeliveryInstructionsSet && viewModelDeliveryInstructions != null) {



                viewModelDeliveryInstructions.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the napkins-and-utensils switch: the checked state read from
     * napkinUtensilsSwitch is stored in includeNapkinsAndUtensils, which the binding also observes
     * through slot 0 (flag 0x1) to drive the switch in the other direction.
     */
    private androidx.databinding.InverseBindingListener napkinUtensilsSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getIncludeNapkinsAndUtensils()
            //         is viewModel.getIncludeNapkinsAndUtensils().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = napkinUtensilsSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            com.torrovik.storefront.viewmodels.OrderOptionsViewModel viewModel = mOrderOptionsViewModel;
            // viewModel.getIncludeNapkinsAndUtensils()
            com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelIncludeNapkinsAndUtensils = null;
            // viewModel.getIncludeNapkinsAndUtensils().set((java.lang.Boolean) callbackArg_0)
            boolean viewModelIncludeNapkinsAndUtensilsSet = false;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelIncludeNapkinsAndUtensils = viewModel.getIncludeNapkinsAndUtensils();

                viewModelIncludeNapkinsAndUtensilsSet = true;
            }
            // As with the other switch, nothing is stored when the view model or its field is
            // null.
            if (viewModelIncludeNapkinsAndUtensilsSet && viewModelIncludeNapkinsAndUtensils != null) {



                viewModelIncludeNapkinsAndUtensils.set(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 24 slots: views tagged by the layout
     * go to their indexed slots, and the two ids in sViewsWithIds go to slots 22 and 23. The array
     * is then handed to the private constructor.
     */
    public IncludeAddressDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to the base class is the number of local observable slots, matching the ids 0
     * to 16 used with updateRegistration and switched on in onFieldChange. The named views follow
     * at fixed slots, so a change of slot order in the array breaks every cast.
     */
    private IncludeAddressDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (com.torrovik.storefront.widget.PizzaSpinnerView) bindings[2]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view, so the view
        // carries no leftover binding tag after mapping.
        this.contactFreeDoorDeliveryLayout.setTag(null);
        this.contactFreeDoorDeliverySwitch.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textview.MaterialTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textview.MaterialTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (com.google.android.material.textview.MaterialTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (com.google.android.material.textview.MaterialTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.napkinUtensilsSwitch.setTag(null);
        this.savedAddressesContainer.setTag(null);
        this.shippingInfoCheck.setTag(null);
        this.shippingInfoExpandIcon.setTag(null);
        this.shippingMethodSummary.setTag(null);
        this.skipTheStuffLayout.setTag(null);
        this.spinner.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback82 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        mCallback83 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: any bits already set, including the all-ones start value, are
        // replaced by bit 17 alone. Nothing is lost, because every mask in executeBindings
        // contains 0x20000; for example 0x30040 & 0x20000 is nonzero, so the shipping summary is
        // still recomputed.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // The rebind request is made outside the lock so the flag update and the scheduling do not
        // hold the monitor together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit, including bit 17
        // before the first pass, counts as pending.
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
        if (5 == variableId) {
            setOrderOptionsViewModel((com.torrovik.storefront.viewmodels.OrderOptionsViewModel) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ReviewOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderOptionsViewModel(@Nullable com.torrovik.storefront.viewmodels.OrderOptionsViewModel OrderOptionsViewModel) {
        // Moves observation of slot 4 to the new view model, or drops it on null, so changes
        // reported by a replaced view model no longer mark this binding dirty.
        updateRegistration(4, OrderOptionsViewModel);
        this.mOrderOptionsViewModel = OrderOptionsViewModel;
        synchronized(this) {
            // Setting only 0x10 is enough to refresh everything built from this view model,
            // because every OrderOptions mask (0x20011, 0x20010, 0x20090, 0x20410, 0x24010 and
            // 0x30030) contains 0x10, so each child field is re-read and re-registered from the
            // new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ReviewOrderViewModel ViewModel) {
        // Slot 16 now watches the new review view model. Bit 0x10000 is inside every viewModel
        // mask, such as 0x30022, 0x38030 and 0x32000, so one bit re-reads every field of the new
        // object.
        updateRegistration(16, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderOptionsViewModelIncludeNapkinsAndUtensils((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShippingInfoExpanded((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShippingInfoComplete((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelViewMoreAddresses((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeOrderOptionsViewModel((com.torrovik.storefront.viewmodels.OrderOptionsViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelShippingMethodIsDelivery((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShippingMethodSummary((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeOrderOptionsViewModelIsContactFreeDoorDeliveryChecked((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShopName((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShopAddress((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeOrderOptionsViewModelDeliveryInstructions((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShippingInfoChecking((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelShippingTypeContentDescription((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShippingLocationSummary((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeOrderOptionsViewModelIsContactFreeDoorDeliveryEnabled((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelDisplayViewMore((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.ReviewOrderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper reacts only to field id 0, meaning the whole observable changed; any
     * other id returns false and sets no bit. Flag 0x1 meets only the 0x20011 mask, so only the
     * napkin switch and its accessibility text are redone.
     */
    private boolean onChangeOrderOptionsViewModelIncludeNapkinsAndUtensils(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> OrderOptionsViewModelIncludeNapkinsAndUtensils, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 meets the 0x30022 mask, which recomputes shippingInfoExpanded and, through the
     * marker bits it sets, the expand or collapse description of the expand icon.
     */
    private boolean onChangeViewModelShippingInfoExpanded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelShippingInfoExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 meets only the 0x30004 masks, so just the two opposite visibilities of the warning
     * icon and the check icon are redone.
     */
    private boolean onChangeViewModelShippingInfoComplete(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelShippingInfoComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 meets only the 0x30008 masks: the more or fewer addresses text of mboundView10 is
     * recomputed and written, and its visibility is left alone.
     */
    private boolean onChangeViewModelViewMoreAddresses(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelViewMoreAddresses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the OrderOptionsViewModel object itself sets the same 0x10 bit as its
     * setter, so plain getters such as the skip-the-stuff flag, the max length and the two
     * messages, which are not observed on their own, are refreshed too.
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
     * Flag 0x20 alone reaches many blocks, because it is in 0x30022, 0x30020, 0x30030 and 0x38020:
     * a switch between delivery and pickup redoes the hint, the descriptions, the delivery-only
     * and pickup-only sections, the view-more link and the contact-free layout.
     */
    private boolean onChangeViewModelShippingMethodIsDelivery(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelShippingMethodIsDelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingMethodSummary(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelShippingMethodSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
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
     * Flags 0x100 and 0x200 each meet a single mask (0x30100 and 0x30200), so the shop name and
     * shop address texts refresh on their own.
     */
    private boolean onChangeViewModelShopName(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopAddress(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelShopAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderOptionsViewModelDeliveryInstructions(com.torrovik.storefront.util.ObservableField<java.lang.String> OrderOptionsViewModelDeliveryInstructions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x800 meets only 0x30800, which toggles the spinner and its container in opposite
     * directions.
     */
    private boolean onChangeViewModelShippingInfoChecking(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelShippingInfoChecking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingTypeContentDescription(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelShippingTypeContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingLocationSummary(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelShippingLocationSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderOptionsViewModelIsContactFreeDoorDeliveryEnabled(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> OrderOptionsViewModelIsContactFreeDoorDeliveryEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8000 reaches the view-more visibility through the 0x38030 block, since
     * displayViewMore itself is read only when delivery is selected.
     */
    private boolean onChangeViewModelDisplayViewMore(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelDisplayViewMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the review view model as a whole: field id 0 sets 0x10000, which every
     * viewModel mask contains, so every ReviewOrderViewModel-derived value is read again.
     */
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.ReviewOrderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit in mDirtyFlags and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read once into locals, so the whole pass works on one consistent
        // pair even if a setter runs meanwhile.
        com.torrovik.storefront.viewmodels.OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;
        com.torrovik.storefront.viewmodels.ReviewOrderViewModel viewModel = mViewModel;
        // These defaults (false, 0, 0f, null) stand whenever the view model or field is null; they
        // are written to views only when the matching mask is set.
        boolean contactFreeDoorDeliveryChecked = false;
        boolean contactFreeDoorDeliveryEnabled = false;
        boolean includeNapkinsAndUtensils = false;
        float contactFreeDoorDeliveryMessageAlpha = 0f;
        java.lang.String deliveryInstructionsText = null;
        int skipTheStuffVisibility = 0;
        java.lang.String contactFreeDoorDeliveryContentStringWithShopName = null;
        java.lang.String contactFreeDoorDeliveryMessage = null;
        int instructionsMaxLength = 0;

        // 0x24491 is the union of the five OrderOptions masks below: bits 0, 4, 7, 10 and 14 plus
        // bit 17, so the group is skipped entirely when only review fields changed.
        if ((dirtyFlags & 0x24491L) != 0) {
            // Runs when the napkin field changed (0x1), the view model was replaced (0x10) or on a
            // full pass. Re-registering slot 0 points observation at the current field; with no
            // view model it is registered as null and observation stops. safeUnbox turns a null
            // Boolean into false, so a missing value shows an unchecked switch.
            if ((dirtyFlags & 0x20011L) != 0) {
                com.torrovik.storefront.util.ObservableField<java.lang.Boolean> orderOptionsViewModelIncludeNapkinsAndUtensils = null;
                if (orderOptionsViewModel != null) {
                    // read orderOptionsViewModel.includeNapkinsAndUtensils
                    orderOptionsViewModelIncludeNapkinsAndUtensils = orderOptionsViewModel.getIncludeNapkinsAndUtensils();
                }
                updateRegistration(0, orderOptionsViewModelIncludeNapkinsAndUtensils);
                includeNapkinsAndUtensils = androidx.databinding.ViewDataBinding.safeUnbox(orderOptionsViewModelIncludeNapkinsAndUtensils != null ? orderOptionsViewModelIncludeNapkinsAndUtensils.get() : null);
            }
            // These four getters are not observables, so they are read only when the view model is
            // set or replaced, or on a full pass, never on a change of a single field.
            if ((dirtyFlags & 0x20010L) != 0) {
                boolean showSkipTheStuffSection = false;
                if (orderOptionsViewModel != null) {
                    // read orderOptionsViewModel.showSkipTheStuffSection
                    showSkipTheStuffSection = orderOptionsViewModel.getShowSkipTheStuffSection();
                    // read orderOptionsViewModel.getContactFreeDoorDeliveryContentStringWithShopName
                    contactFreeDoorDeliveryContentStringWithShopName = orderOptionsViewModel.getGetContactFreeDoorDeliveryContentStringWithShopName();
                    // read orderOptionsViewModel.getInstructionsMaxLength
                    instructionsMaxLength = orderOptionsViewModel.getGetInstructionsMaxLength();
                    // read orderOptionsViewModel.getContactFreeDoorDeliveryMessage
                    contactFreeDoorDeliveryMessage = orderOptionsViewModel.getGetContactFreeDoorDeliveryMessage();
                }
                if (showSkipTheStuffSection) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }

                // read orderOptionsViewModel.showSkipTheStuffSection ? View.VISIBLE : View.GONE
                skipTheStuffVisibility = ((showSkipTheStuffSection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern as the napkin block, for the contact-free checked field under slot 7
            // and flag 0x80.
            if ((dirtyFlags & 0x20090L) != 0) {
                com.torrovik.storefront.util.ObservableField<java.lang.Boolean> orderOptionsViewModelIsContactFreeDoorDeliveryChecked = null;
                if (orderOptionsViewModel != null) {
                    // read orderOptionsViewModel.isContactFreeDoorDeliveryChecked
                    orderOptionsViewModelIsContactFreeDoorDeliveryChecked = orderOptionsViewModel.isContactFreeDoorDeliveryChecked();
                }
                updateRegistration(7, orderOptionsViewModelIsContactFreeDoorDeliveryChecked);
                contactFreeDoorDeliveryChecked = androidx.databinding.ViewDataBinding.safeUnbox(orderOptionsViewModelIsContactFreeDoorDeliveryChecked != null ? orderOptionsViewModelIsContactFreeDoorDeliveryChecked.get() : null);
            }
            // deliveryInstructionsText stays null when the field is null, and that null is then
            // passed to setText for the EditText.
            if ((dirtyFlags & 0x20410L) != 0) {
                com.torrovik.storefront.util.ObservableField<java.lang.String> orderOptionsViewModelDeliveryInstructions = null;
                if (orderOptionsViewModel != null) {
                    // read orderOptionsViewModel.deliveryInstructions
                    orderOptionsViewModelDeliveryInstructions = orderOptionsViewModel.getDeliveryInstructions();
                }
                updateRegistration(10, orderOptionsViewModelDeliveryInstructions);
                if (orderOptionsViewModelDeliveryInstructions != null) {
                    // read orderOptionsViewModel.deliveryInstructions.get()
                    deliveryInstructionsText = orderOptionsViewModelDeliveryInstructions.get();
                }
            }
            // Example: enabled true gives alpha 1f; false, or no view model at all, gives 0.5f, so
            // the message is dimmed whenever the switch is disabled.
            if ((dirtyFlags & 0x24010L) != 0) {
                com.torrovik.storefront.util.ObservableField<java.lang.Boolean> orderOptionsViewModelIsContactFreeDoorDeliveryEnabled = null;
                if (orderOptionsViewModel != null) {
                    // read orderOptionsViewModel.isContactFreeDoorDeliveryEnabled
                    orderOptionsViewModelIsContactFreeDoorDeliveryEnabled = orderOptionsViewModel.isContactFreeDoorDeliveryEnabled();
                }
                updateRegistration(14, orderOptionsViewModelIsContactFreeDoorDeliveryEnabled);
                contactFreeDoorDeliveryEnabled = androidx.databinding.ViewDataBinding.safeUnbox(orderOptionsViewModelIsContactFreeDoorDeliveryEnabled != null ? orderOptionsViewModelIsContactFreeDoorDeliveryEnabled.get() : null);
                if (contactFreeDoorDeliveryEnabled) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }

                // read isContactFreeDoorDeliveryEnabled ? 1f : 0.5f
                contactFreeDoorDeliveryMessageAlpha = ((contactFreeDoorDeliveryEnabled) ? (1f) : (0.5f));
            }
        }

        // Declared outside the blocks because the later expand-description and visibility steps
        // reuse the field, its raw value and the unboxed flag.
        com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelShippingMethodIsDelivery = null;
        java.lang.Boolean shippingMethodIsDeliveryGetValue = null;
        boolean shippingMethodIsDelivery = false;
        boolean shippingInfoExpanded = false;
        int shippingInfoIncompleteVisibility = 0;
        int shippingInfoCheckVisibility = 0;
        java.lang.String viewMoreAddressesText = null;
        int deliveryOnlyVisibility = 0;
        int pickupOnlyVisibility = 0;
        java.lang.String instructionsHint = null;
        java.lang.String shippingInfoIncompleteDescription = null;
        java.lang.String shippingInfoCompleteDescription = null;
        java.lang.String shippingMethodSummaryText = null;
        java.lang.String shopNameText = null;
        java.lang.String shopAddressText = null;
        int spinnerVisibility = 0;
        int spinnerContainerVisibility = 0;
        java.lang.String shippingTypeContentDescription = null;
        java.lang.String shippingLocationSummaryText = null;

        // 0x3bb7e covers bits 1 to 6, 8, 9, 11 to 13 and 15 to 17. The OrderOptions-only bits 0,
        // 7, 10 and 14 are left out, but bit 4 is kept because the contact-free layout visibility
        // depends on both view models.
        if ((dirtyFlags & 0x3bb7eL) != 0) {
            // The 0x30022 mask also holds 0x20, so a delivery change re-runs this block too. It
            // sets marker bit 43 (0x80000000000L) when expanded and bit 42 (0x40000000000L) when
            // collapsed; exactly one of them picks which icon description is built further down.
            if ((dirtyFlags & 0x30022L) != 0) {
                com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelShippingInfoExpanded = null;
                if (viewModel != null) {
                    // read viewModel.shippingInfoExpanded
                    viewModelShippingInfoExpanded = viewModel.getShippingInfoExpanded();
                }
                updateRegistration(1, viewModelShippingInfoExpanded);
                shippingInfoExpanded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShippingInfoExpanded != null ? viewModelShippingInfoExpanded.get() : null);
                if (shippingInfoExpanded) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            // The two visibilities are always opposite: complete shows shippingInfoCheck and hides
            // the warning icon mboundView5, and incomplete does the reverse. A null field counts
            // as incomplete.
            if ((dirtyFlags & 0x30004L) != 0) {
                com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelShippingInfoComplete = null;
                if (viewModel != null) {
                    // read viewModel.shippingInfoComplete
                    viewModelShippingInfoComplete = viewModel.getShippingInfoComplete();
                }
                updateRegistration(2, viewModelShippingInfoComplete);
                boolean shippingInfoComplete = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShippingInfoComplete != null ? viewModelShippingInfoComplete.get() : null);
                if (shippingInfoComplete) {
                        dirtyFlags |= 0x2000080000L;
                }
                else {
                        dirtyFlags |= 0x1000040000L;
                }

                // read viewModel.shippingInfoComplete.get() ? View.GONE : View.VISIBLE
                shippingInfoIncompleteVisibility = ((shippingInfoComplete) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.shippingInfoComplete.get() ? View.VISIBLE : View.GONE
                shippingInfoCheckVisibility = ((shippingInfoComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The string is taken from mboundView10's resources, so it follows that view's current
            // configuration.
            if ((dirtyFlags & 0x30008L) != 0) {
                com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelViewMoreAddresses = null;
                if (viewModel != null) {
                    // read viewModel.viewMoreAddresses
                    viewModelViewMoreAddresses = viewModel.getViewMoreAddresses();
                }
                updateRegistration(3, viewModelViewMoreAddresses);
                boolean viewMoreAddresses = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewMoreAddresses != null ? viewModelViewMoreAddresses.get() : null);
                if (viewMoreAddresses) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }

                // read viewModel.viewMoreAddresses.get() ? R.string.fewer_saved_addresses : R.string.more_saved_addresses
                viewMoreAddressesText = ((viewMoreAddresses) ? (mboundView10.getResources().getString(R.string.fewer_saved_addresses)) : (mboundView10.getResources().getString(R.string.more_saved_addresses)));
            }
            // Runs for any of bits 4, 5, 15, 16 or 17. The Boolean is read once, then nested masks
            // set marker bits; only a true value sets bit 27 (0x8000000L) under 0x38020 and bit 49
            // (0x2000000000000L) under 0x30030. Those two markers gate the displayViewMore read
            // and the contact-free flag read later, so for pickup neither is read.
            if ((dirtyFlags & 0x38030L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shippingMethodIsDelivery
                    viewModelShippingMethodIsDelivery = viewModel.getShippingMethodIsDelivery();
                }
                updateRegistration(5, viewModelShippingMethodIsDelivery);
                if (viewModelShippingMethodIsDelivery != null) {
                    // read viewModel.shippingMethodIsDelivery.get()
                    shippingMethodIsDeliveryGetValue = viewModelShippingMethodIsDelivery.get();
                }
                shippingMethodIsDelivery = androidx.databinding.ViewDataBinding.safeUnbox(shippingMethodIsDeliveryGetValue);
                if ((dirtyFlags & 0x30020L) != 0) {
                    if (shippingMethodIsDelivery) {
                            dirtyFlags |= 0x2008a0200000L;
                    }
                    else {
                            dirtyFlags |= 0x100450100000L;
                    }
                }
                if ((dirtyFlags & 0x38020L) != 0) {
                    if (shippingMethodIsDelivery) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    if (shippingMethodIsDelivery) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x80000000000L) != 0) {
                    if (shippingMethodIsDelivery) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0x30030L) != 0) {
                    if (shippingMethodIsDelivery) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                // One Boolean picks five values. Example: delivery true gives pickup-only GONE,
                // delivery-only VISIBLE, the delivery hint and the delivery complete and
                // incomplete descriptions; false swaps every one of them to its pickup form.
                if ((dirtyFlags & 0x30020L) != 0) {
                    // read viewModel.shippingMethodIsDelivery.get() ? View.GONE : View.VISIBLE
                    pickupOnlyVisibility = ((shippingMethodIsDelivery) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.shippingMethodIsDelivery.get() ? R.string.hint_delivery_instructions : R.string.hint_pickup_instructions
                    instructionsHint = ((shippingMethodIsDelivery) ? (mboundView15.getResources().getString(R.string.hint_delivery_instructions)) : (mboundView15.getResources().getString(R.string.hint_pickup_instructions)));
                    // read viewModel.shippingMethodIsDelivery.get() ? R.string.delivery_info_incomplete_description : R.string.pickup_info_incomplete_description
                    shippingInfoIncompleteDescription = ((shippingMethodIsDelivery) ? (mboundView5.getResources().getString(R.string.delivery_info_incomplete_description)) : (mboundView5.getResources().getString(R.string.pickup_info_incomplete_description)));
                    // read viewModel.shippingMethodIsDelivery.get() ? R.string.delivery_info_complete_description : R.string.pickup_info_complete_description
                    shippingInfoCompleteDescription = ((shippingMethodIsDelivery) ? (shippingInfoCheck.getResources().getString(R.string.delivery_info_complete_description)) : (shippingInfoCheck.getResources().getString(R.string.pickup_info_complete_description)));
                    // read viewModel.shippingMethodIsDelivery.get() ? View.VISIBLE : View.GONE
                    deliveryOnlyVisibility = ((shippingMethodIsDelivery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The summary text and the three string fields below all follow the same null rule: a
            // missing view model or field leaves the text null.
            if ((dirtyFlags & 0x30040L) != 0) {
                com.torrovik.storefront.util.ObservableField<java.lang.String> viewModelShippingMethodSummary = null;
                if (viewModel != null) {
                    // read viewModel.shippingMethodSummary
                    viewModelShippingMethodSummary = viewModel.getShippingMethodSummary();
                }
                updateRegistration(6, viewModelShippingMethodSummary);
                if (viewModelShippingMethodSummary != null) {
                    // read viewModel.shippingMethodSummary.get()
                    shippingMethodSummaryText = viewModelShippingMethodSummary.get();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                com.torrovik.storefront.util.ObservableField<java.lang.String> viewModelShopName = null;
                if (viewModel != null) {
                    // read viewModel.shopName
                    viewModelShopName = viewModel.getShopName();
                }
                updateRegistration(8, viewModelShopName);
                if (viewModelShopName != null) {
                    // read viewModel.shopName.get()
                    shopNameText = viewModelShopName.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                com.torrovik.storefront.util.ObservableField<java.lang.String> viewModelShopAddress = null;
                if (viewModel != null) {
                    // read viewModel.shopAddress
                    viewModelShopAddress = viewModel.getShopAddress();
                }
                updateRegistration(9, viewModelShopAddress);
                if (viewModelShopAddress != null) {
                    // read viewModel.shopAddress.get()
                    shopAddressText = viewModelShopAddress.get();
                }
            }
            // Opposite visibilities: while checking, the spinner is VISIBLE and its container
            // mboundView3 is GONE; otherwise the spinner is GONE and the container is VISIBLE.
            if ((dirtyFlags & 0x30800L) != 0) {
                com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelShippingInfoChecking = null;
                if (viewModel != null) {
                    // read viewModel.shippingInfoChecking
                    viewModelShippingInfoChecking = viewModel.getShippingInfoChecking();
                }
                updateRegistration(11, viewModelShippingInfoChecking);
                boolean shippingInfoChecking = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShippingInfoChecking != null ? viewModelShippingInfoChecking.get() : null);
                if (shippingInfoChecking) {
                        dirtyFlags |= 0x8000000800000L;
                }
                else {
                        dirtyFlags |= 0x4000000400000L;
                }

                // read viewModel.shippingInfoChecking.get() ? View.VISIBLE : View.GONE
                spinnerVisibility = ((shippingInfoChecking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.shippingInfoChecking.get() ? View.GONE : View.VISIBLE
                spinnerContainerVisibility = ((shippingInfoChecking) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                com.torrovik.storefront.util.ObservableField<java.lang.String> viewModelShippingTypeContentDescription = null;
                if (viewModel != null) {
                    // read viewModel.shippingTypeContentDescription
                    viewModelShippingTypeContentDescription = viewModel.getShippingTypeContentDescription();
                }
                updateRegistration(12, viewModelShippingTypeContentDescription);
                if (viewModelShippingTypeContentDescription != null) {
                    // read viewModel.shippingTypeContentDescription.get()
                    shippingTypeContentDescription = viewModelShippingTypeContentDescription.get();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                com.torrovik.storefront.util.ObservableField<java.lang.String> viewModelShippingLocationSummary = null;
                if (viewModel != null) {
                    // read viewModel.shippingLocationSummary
                    viewModelShippingLocationSummary = viewModel.getShippingLocationSummary();
                }
                updateRegistration(13, viewModelShippingLocationSummary);
                if (viewModelShippingLocationSummary != null) {
                    // read viewModel.shippingLocationSummary.get()
                    shippingLocationSummaryText = viewModelShippingLocationSummary.get();
                }
            }
        }

        java.lang.String expandDescription = null;
        java.lang.String collapseDescription = null;
        // the expand icon description needs shippingMethodIsDelivery even when only shippingInfoExpanded changed
        if ((dirtyFlags & 0xc0000000000L) != 0) {
            // Takes the current view model's field when there is one, and otherwise falls back to
            // the field read above. Re-registering slot 5 keeps observation on that same field.
            // Example: only 0x2 dirty with expanded true sets bit 43, while 0x38030 & 0x2 is 0, so
            // without this re-read shippingMethodIsDelivery would stay false and a delivery order
            // would get the pickup collapse text.
            com.torrovik.storefront.util.ObservableField<java.lang.Boolean> shippingMethodIsDeliveryField = ((viewModel != null) ? (viewModel.getShippingMethodIsDelivery()) : (viewModelShippingMethodIsDelivery));
            updateRegistration(5, shippingMethodIsDeliveryField);
            // If the field is null, the raw value from the earlier read is used; it is itself null
            // unless that read ran, so the result falls back to false.
            shippingMethodIsDelivery = androidx.databinding.ViewDataBinding.safeUnbox(shippingMethodIsDeliveryField != null ? shippingMethodIsDeliveryField.get() : shippingMethodIsDeliveryGetValue);
            // These marker updates repeat the earlier block so that the marker bits match the
            // value just re-read.
            if ((dirtyFlags & 0x30020L) != 0) {
                if (shippingMethodIsDelivery) {
                        dirtyFlags |= 0x2008a0200000L;
                }
                else {
                        dirtyFlags |= 0x100450100000L;
                }
            }
            if ((dirtyFlags & 0x38020L) != 0) {
                if (shippingMethodIsDelivery) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (shippingMethodIsDelivery) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (shippingMethodIsDelivery) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x30030L) != 0) {
                if (shippingMethodIsDelivery) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            // Only one of bits 42 and 43 is set in a pass, so only one of the two descriptions is
            // built; the other stays null and is not picked below.
            if ((dirtyFlags & 0x40000000000L) != 0) {
                // read viewModel.shippingMethodIsDelivery.get() ? R.string.expand_delivery_info_description : R.string.expand_pickup_info_description
                expandDescription = ((shippingMethodIsDelivery) ? (shippingInfoExpandIcon.getResources().getString(R.string.expand_delivery_info_description)) : (shippingInfoExpandIcon.getResources().getString(R.string.expand_pickup_info_description)));
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                // read viewModel.shippingMethodIsDelivery.get() ? R.string.collapse_delivery_info_description : R.string.collapse_pickup_info_description
                collapseDescription = ((shippingMethodIsDelivery) ? (shippingInfoExpandIcon.getResources().getString(R.string.collapse_delivery_info_description)) : (shippingInfoExpandIcon.getResources().getString(R.string.collapse_pickup_info_description)));
            }
        }

        java.lang.String shippingInfoExpandDescription = null;
        // Uses the same mask as the expanded block, so shippingInfoExpanded is fresh whenever this
        // choice is made.
        if ((dirtyFlags & 0x30022L) != 0) {
                // read (viewModel.shippingInfoExpanded.get()) ? (collapseDescription) : (expandDescription)
                shippingInfoExpandDescription = ((shippingInfoExpanded) ? (collapseDescription) : (expandDescription));
        }
        boolean contactFreeDoorDeliveryFlagEnabled = false;
        // Bit 49 is set only when delivery is selected, so the contact-free flag getter is called
        // only for delivery orders and only when the 0x30030 mask is in play.
        if ((dirtyFlags & 0x2000000000000L) != 0 && orderOptionsViewModel != null) {
                // read orderOptionsViewModel.isContactFreeDoorDeliveryFlagEnabled
                contactFreeDoorDeliveryFlagEnabled = orderOptionsViewModel.isContactFreeDoorDeliveryFlagEnabled();
        }
        boolean displayViewMore = false;
        // Bit 27 marks delivery under 0x38020; for pickup, displayViewMore is neither read nor
        // registered, and slot 15 keeps its previous registration.
        if ((dirtyFlags & 0x8000000L) != 0) {
                com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelDisplayViewMore = null;
                if (viewModel != null) {
                    // read viewModel.displayViewMore
                    viewModelDisplayViewMore = viewModel.getDisplayViewMore();
                }
                updateRegistration(15, viewModelDisplayViewMore);
                displayViewMore = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayViewMore != null ? viewModelDisplayViewMore.get() : null);
        }
        int viewMoreAddressesVisibility = 0;
        if ((dirtyFlags & 0x38020L) != 0) {
                // Together with the step below, this computes delivery AND displayViewMore.
                // Example: pickup with displayViewMore true is forced false, giving GONE; delivery
                // with true gives VISIBLE.
                if (!shippingMethodIsDelivery) {
                    displayViewMore = false;
                }
                if (displayViewMore) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }

                // read (viewModel.shippingMethodIsDelivery.get() && viewModel.displayViewMore.get()) ? (View.VISIBLE) : (View.GONE)
                viewMoreAddressesVisibility = ((displayViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int contactFreeDoorDeliveryLayoutVisibility = 0;
        if ((dirtyFlags & 0x30030L) != 0) {
                // Same AND pattern: the contact-free layout is VISIBLE only for delivery with the
                // flag enabled, and a pickup order always hides it.
                if (!shippingMethodIsDelivery) {
                    contactFreeDoorDeliveryFlagEnabled = false;
                }
                if (contactFreeDoorDeliveryFlagEnabled) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }

                // read (viewModel.shippingMethodIsDelivery.get() && orderOptionsViewModel.isContactFreeDoorDeliveryFlagEnabled) ? (View.VISIBLE) : (View.GONE)
                contactFreeDoorDeliveryLayoutVisibility = ((contactFreeDoorDeliveryFlagEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each write below uses the same mask as the computation of its value, so a value left at
        // its default, where 0 would mean View.VISIBLE and null would clear a text, is never
        // pushed to a view in a pass that did not compute it.
        if ((dirtyFlags & 0x30030L) != 0) {
            this.contactFreeDoorDeliveryLayout.setVisibility(contactFreeDoorDeliveryLayoutVisibility);
        }
        if ((dirtyFlags & 0x20090L) != 0) {
            // Sets the switch state and passes the current state with the disable and enable
            // accessibility strings to the app's two-state helper, which decides what to announce.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.contactFreeDoorDeliverySwitch, contactFreeDoorDeliveryChecked);
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.accessibilityOnTwoStatesComponent(this.contactFreeDoorDeliverySwitch, contactFreeDoorDeliveryChecked, this.contactFreeDoorDeliverySwitch.getResources().getString(R.string.accessibility_disable_I_like_my_food_left_at_my_door), this.contactFreeDoorDeliverySwitch.getResources().getString(R.string.accessibility_enable_I_like_my_food_left_at_my_door));
        }
        if ((dirtyFlags & 0x24010L) != 0) {
            this.contactFreeDoorDeliverySwitch.setEnabled(contactFreeDoorDeliveryEnabled);
            // The alpha is applied only when getBuildSdkInt reports 11 or higher; on lower levels
            // the message keeps its layout alpha and only the switch's enabled state changes.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView19.setAlpha(contactFreeDoorDeliveryMessageAlpha);
            }
        }
        // Listeners and click callbacks never change, so they are attached only on a full pass.
        // The checked-change listener slot is left null, and only the inverse listener is
        // installed.
        if ((dirtyFlags & 0x20000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.contactFreeDoorDeliverySwitch, null, contactFreeDoorDeliverySwitchandroidCheckedAttrChanged);
            // Source ids: mboundView1 gives 1 (shipping info toggle), mboundView10 gives 2 (view
            // more addresses toggle) and mboundView11 gives 3 (add address).
            this.mboundView1.setOnClickListener(mCallback82);
            this.mboundView10.setOnClickListener(mCallback83);
            this.mboundView11.setOnClickListener(mCallback84);
            // The before, on and after callbacks are null; only the inverse listener is given, so
            // the watcher does nothing but push the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, null, null, null, mboundView15androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.napkinUtensilsSwitch, null, napkinUtensilsSwitchandroidCheckedAttrChanged);
        }
        // mboundView10 gets its text and its visibility under different masks, so a
        // viewMoreAddresses change does not touch its visibility and a displayViewMore change does
        // not touch its text.
        if ((dirtyFlags & 0x30008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewMoreAddressesText);
        }
        if ((dirtyFlags & 0x38020L) != 0) {
            this.mboundView10.setVisibility(viewMoreAddressesVisibility);
        }
        // savedAddressesContainer and mboundView11 share deliveryOnlyVisibility, while
        // mboundView12 gets the opposite value, so delivery and pickup sections are never shown
        // together.
        if ((dirtyFlags & 0x30020L) != 0) {
            this.mboundView11.setVisibility(deliveryOnlyVisibility);
            this.mboundView12.setVisibility(pickupOnlyVisibility);
            this.mboundView15.setHint(instructionsHint);
            this.savedAddressesContainer.setVisibility(deliveryOnlyVisibility);
            // Both content descriptions are set only when getBuildSdkInt is at least 4.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mboundView5.setContentDescription(shippingInfoIncompleteDescription);
                this.shippingInfoCheck.setContentDescription(shippingInfoCompleteDescription);
            }
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, shopNameText);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, shopAddressText);
        }
        // In a pass where both masks hold, the max length is set before the instructions text is
        // written further down. With no view model the max length stays 0, and the two message
        // texts are null.
        if ((dirtyFlags & 0x20010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView15, instructionsMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, contactFreeDoorDeliveryMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, contactFreeDoorDeliveryContentStringWithShopName);
            this.skipTheStuffLayout.setVisibility(skipTheStuffVisibility);
        }
        if ((dirtyFlags & 0x20410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, deliveryInstructionsText);
        }
        // Both views are always written together so their opposite visibilities stay in step.
        if ((dirtyFlags & 0x30800L) != 0) {
            this.mboundView3.setVisibility(spinnerContainerVisibility);
            this.spinner.setVisibility(spinnerVisibility);
        }
        // Written as a pair with the check icon, matching the complete or incomplete values
        // computed together above.
        if ((dirtyFlags & 0x30004L) != 0) {
            this.mboundView5.setVisibility(shippingInfoIncompleteVisibility);
            this.shippingInfoCheck.setVisibility(shippingInfoCheckVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, shippingLocationSummaryText);
        }
        // Same pairing as the contact-free switch: the checked state plus its two accessibility
        // strings.
        if ((dirtyFlags & 0x20011L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.napkinUtensilsSwitch, includeNapkinsAndUtensils);
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.accessibilityOnTwoStatesComponent(this.napkinUtensilsSwitch, includeNapkinsAndUtensils, this.napkinUtensilsSwitch.getResources().getString(R.string.order_options_accessibility_disable_include_napkin_utensils), this.napkinUtensilsSwitch.getResources().getString(R.string.order_options_accessibility_enable_include_napkin_utensils));
        }
        // The description written here is the one picked from collapseDescription or
        // expandDescription; when the matching marker did not fire it is null.
        if ((dirtyFlags & 0x30022L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
            this.shippingInfoExpandIcon.setContentDescription(shippingInfoExpandDescription);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingMethodSummary, shippingMethodSummaryText);
        }
        // The summary text and its content description are written under separate masks, so one
        // can change without rewriting the other.
        if ((dirtyFlags & 0x31000L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
            this.shippingMethodSummary.setContentDescription(shippingTypeContentDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.ReviewOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 comes from mboundView1, the shipping info row.
                    viewModel.onClickShippingInfoToggle();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.ReviewOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3 comes from mboundView11, which is visible only when delivery is
                    // selected.
                    viewModel.onClickAddAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.ReviewOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2 comes from mboundView10, the text switched between the more and fewer
                    // saved addresses strings.
                    viewModel.onClickViewMoreAddressesToggle();
                }
                break;
            }
            default: {
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderOptionsViewModel.includeNapkinsAndUtensils
        flag 1 (0x2L): viewModel.shippingInfoExpanded
        flag 2 (0x4L): viewModel.shippingInfoComplete
        flag 3 (0x8L): viewModel.viewMoreAddresses
        flag 4 (0x10L): orderOptionsViewModel
        flag 5 (0x20L): viewModel.shippingMethodIsDelivery
        flag 6 (0x40L): viewModel.shippingMethodSummary
        flag 7 (0x80L): orderOptionsViewModel.isContactFreeDoorDeliveryChecked
        flag 8 (0x100L): viewModel.shopName
        flag 9 (0x200L): viewModel.shopAddress
        flag 10 (0x400L): orderOptionsViewModel.deliveryInstructions
        flag 11 (0x800L): viewModel.shippingInfoChecking
        flag 12 (0x1000L): viewModel.shippingTypeContentDescription
        flag 13 (0x2000L): viewModel.shippingLocationSummary
        flag 14 (0x4000L): orderOptionsViewModel.isContactFreeDoorDeliveryEnabled
        flag 15 (0x8000L): viewModel.displayViewMore
        flag 16 (0x10000L): viewModel
    flag mapping end*/
}
