/*
 * Binds the order-options layout to an OrderOptionsViewModel: it shows tip and promo-code state,
 * keeps the tip field and the view model's customTipAmount in step in both directions, and
 * forwards four clicks to the view model. Setting the view model, or a change to one of the three
 * observable fields it exposes (promo code text, custom tip amount, expanded flag), sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. Edits in the tip field flow back
 * through the inverse listener, and clicks arrive in _internalCallbackOnClick keyed by a source
 * id. Every view-model read is null-guarded, so a null view model leaves texts null and the
 * boolean-driven visibilities GONE.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.util.Converters;

/**
 * Implementing the click Listener lets the four OnClickListener instances built in the constructor
 * route every click back into _internalCallbackOnClick, each carrying its own source id.
 */
public class IncludeOrderOptionsBindingImpl extends IncludeOrderOptionsBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only fills slots for this layout's own views.
        sIncludes = null;
        // These two views have ids but no bound expressions, so they are placed by id into slots
        // 18 and 19 of the 20-slot bindings array; every other slot is located by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_options_check, 18);
        sViewsWithIds.put(R.id.order_options_content, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener editTipAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the tip EditText's text changes, because executeBindings attaches this
        // listener as the text watcher's change callback on the first full rebind.
        @Override
        public void onChange() {
            // writes the edited tip amount back into the view model's customTipAmount
            java.math.BigDecimal callbackArg_0 = Converters.fromDollarStringInverseBindingAdapter(editTipAmount);
            // localize variables for thread safety
            com.torrovik.storefront.viewmodels.OrderOptionsViewModel mOrderOptionsViewModel = IncludeOrderOptionsBindingImpl.this.mOrderOptionsViewModel;
            // Stays null unless a view model is present, in which case it holds that view model's
            // customTipAmount field.
            com.torrovik.storefront.util.ObservableField<java.math.BigDecimal> viewModelOrderOptionsViewModelCustomTipAmount = null;
            // orderOptionsViewModel != null
            boolean viewModelOrderOptionsViewModelJavaLangObjectNull = false;



            viewModelOrderOptionsViewModelJavaLangObjectNull = (mOrderOptionsViewModel) != (null);
            if (viewModelOrderOptionsViewModelJavaLangObjectNull) {



                viewModelOrderOptionsViewModelCustomTipAmount = mOrderOptionsViewModel.getCustomTipAmount();

                // If the view model exposes no customTipAmount field, the parsed edit is dropped
                // and nothing is stored.
                if (viewModelOrderOptionsViewModelCustomTipAmount != null) {
                    viewModelOrderOptionsViewModelCustomTipAmount.set(((java.math.BigDecimal) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and returns a 20-element array indexed by binding
     * slot, which the private constructor unpacks into typed fields.
     */
    public IncludeOrderOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private  IncludeOrderOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            // The 4 is the number of observable local fields, matching ids 0 to 3 handled in
            // onFieldChange; slot 0 is the root CardView and slots 18 and 19 come from
            // sViewsWithIds.
            super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (com.torrovik.storefront.widget.SliceButton) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            );
        // mapBindings found these views by their tags, so each tag is cleared once its view has
        // been captured.
        this.customTipAmount.setTag(null);
        this.editTipAmount.setTag(null);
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
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderOptions.setTag(null);
        this.orderOptionsExpandIcon.setTag(null);
        this.promoButton.setTag(null);
        this.promoCodeField.setTag(null);
        this.promoSection.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 4);
        // Each callback carries a fixed source id: mCallback3 is 1, mCallback4 is 2, mCallback5 is
        // 3 and mCallback6 is 4; executeBindings attaches them and _internalCallbackOnClick
        // switches on these ids.
        mCallback5 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means rebind everything; bits 0x1, 0x2, 0x4 and 0x8 stand for promo
                // code text, custom tip amount, view model and expanded flag. Every mask tested in
                // executeBindings includes 0x10, so this value alone runs every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set; this layout has no included bindings whose
            // pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the same id announced by notifyPropertyChanged in
        // setOrderOptionsViewModel, belongs to this layout; any other id returns false so the
        // caller knows it was not applied.
        if (5 == variableId) {
            setOrderOptionsViewModel((com.torrovik.storefront.viewmodels.OrderOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderOptionsViewModel(@Nullable com.torrovik.storefront.viewmodels.OrderOptionsViewModel OrderOptionsViewModel) {
        // Registers the view model itself as local field 2, so its whole-object notifications
        // reach onChangeOrderOptionsViewModel; registering null drops the previous registration.
        updateRegistration(2, OrderOptionsViewModel);
        this.mOrderOptionsViewModel = OrderOptionsViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings reread every view-model getter and
            // re-register all three observable fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 5 changed, then schedules a rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration; an id outside 0 to 3 is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderOptionsViewModelPromoCodeText((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOrderOptionsViewModelCustomTipAmount((com.torrovik.storefront.util.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 2 :
                return onChangeOrderOptionsViewModel((com.torrovik.storefront.viewmodels.OrderOptionsViewModel) object, fieldId);
            case 3 :
                return onChangeOrderOptionsViewModelOrderOptionsExpanded((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderOptionsViewModelPromoCodeText(com.torrovik.storefront.util.ObservableField<java.lang.String> OrderOptionsViewModelPromoCodeText, int fieldId) {
        // Only a notification with field id 0 marks the promo text dirty; returning true tells the
        // base class to schedule a rebind, while false leaves the change ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderOptionsViewModelCustomTipAmount(com.torrovik.storefront.util.ObservableField<java.math.BigDecimal> OrderOptionsViewModelCustomTipAmount, int fieldId) {
        // Same rule for the custom tip field, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderOptionsViewModel(com.torrovik.storefront.viewmodels.OrderOptionsViewModel OrderOptionsViewModel, int fieldId) {
        // A field-id-0 notification from the view model sets bit 0x4, the same bit
        // setOrderOptionsViewModel sets, so every getter read under mask 0x14 is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderOptionsViewModelOrderOptionsExpanded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> OrderOptionsViewModelOrderOptionsExpanded, int fieldId) {
        // Same rule for the expanded flag, which sets bit 0x8 and affects only the expand icon's
        // description.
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
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.torrovik.storefront.viewmodels.OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;
        // promoCodeIsAllowed ? View.VISIBLE : View.GONE
        int orderOptionsViewModelPromoSectionVisibility = 0;
        // promoCodeText != null ? promoCodeText.get() : null
        java.lang.String orderOptionsViewModelPromoCodeTextJavaLangObjectNull = null;
        // Every local starts at null, false or 0, and each view-update block below runs only under
        // the same mask that filled its values, so a skipped group of views is never written with
        // these defaults.
        java.lang.String orderOptionsViewModelTipMessage = null;
        // customTipAmount != null ? customTipAmount.get() : null
        java.math.BigDecimal orderOptionsViewModelCustomTipAmountJavaLangObjectNull = null;
        // Converters.toVisibility(tipsEnabled)
        int convertersToVisibilityViewModelTipsEnabled = 0;
        com.torrovik.storefront.util.ObservableField<java.lang.String> orderOptionsViewModelPromoCodeText = null;
        // safeUnbox(orderOptionsExpanded.get())
        boolean orderOptionsViewModelOrderOptionsExpandedSafeUnbox = false;
        com.torrovik.storefront.util.ObservableField<java.lang.Boolean> orderOptionsViewModelOrderOptionsExpanded = null;
        com.torrovik.storefront.util.ObservableField<java.math.BigDecimal> orderOptionsViewModelCustomTipAmount = null;
        java.lang.String orderOptionsViewModelPromoCodeDisabledExplanation = null;
        // currentTipIsCustom ? View.VISIBLE : View.GONE
        int orderOptionsViewModelCustomTipVisibility = 0;
        // promoCodeIsSet ? View.VISIBLE : View.GONE
        int orderOptionsViewModelPromoCodeClearVisibility = 0;
        java.lang.String orderOptionsViewModelOrderOptionsSummary = null;
        // promoCodeDisabledExplanationVisible ? View.VISIBLE : View.GONE
        int orderOptionsViewModelPromoCodeExplanationVisibility = 0;
        java.lang.String orderOptionsViewModelTipSummary = null;
        // (promoCodeIsSet || orderIsCash) ? View.VISIBLE : View.GONE
        int orderOptionsViewModelPromoCodeSetOrCashVisibility = 0;
        // orderOptionsExpanded != null ? orderOptionsExpanded.get() : null
        java.lang.Boolean orderOptionsViewModelOrderOptionsExpandedJavaLangObjectNull = null;
        boolean orderOptionsViewModelPromoCodeDisabledExplanationVisible = false;
        boolean orderOptionsViewModelPromoCodeIsAllowed = false;
        boolean orderOptionsViewModelTipsEnabled = false;
        boolean orderOptionsViewModelCurrentTipIsCustom = false;
        boolean orderOptionsViewModelPromoCodeIsSet = false;
        boolean orderOptionsViewModelOrderIsCash = false;

        // Mask 0x1f matches any dirty bit, so this block is skipped only when nothing changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The plain getters are read only under 0x14, meaning a new view model, a whole-object
            // notification or a full rebind; a change to one of these values shows only after one
            // of those.
            if ((dirtyFlags & 0x14L) != 0) {


                if (orderOptionsViewModel != null) {
                    // read viewModel.tipMessage
                    orderOptionsViewModelTipMessage = orderOptionsViewModel.getTipMessage();


                    // read viewModel.promoCodeIsAllowed
                    orderOptionsViewModelPromoCodeIsAllowed = orderOptionsViewModel.promoCodeIsAllowed();
                    // read viewModel.promoCodeDisabledExplanation
                    orderOptionsViewModelPromoCodeDisabledExplanation = orderOptionsViewModel.getPromoCodeDisabledExplanation();
                    // read viewModel.tipsEnabled
                    orderOptionsViewModelTipsEnabled = orderOptionsViewModel.isTipsEnabled();
                    // read viewModel.promoCodeDisabledExplanationVisible
                    orderOptionsViewModelPromoCodeDisabledExplanationVisible = orderOptionsViewModel.getPromoCodeDisabledExplanationVisible();
                    // read viewModel.orderOptionsSummary
                    orderOptionsViewModelOrderOptionsSummary = orderOptionsViewModel.getOrderOptionsSummary();
                    // read viewModel.tipSummary
                    orderOptionsViewModelTipSummary = orderOptionsViewModel.getTipSummary();
                    // read viewModel.currentTipIsCustom
                    orderOptionsViewModelCurrentTipIsCustom = orderOptionsViewModel.getCurrentTipIsCustom();
                    // read viewModel.promoCodeIsSet
                    orderOptionsViewModelPromoCodeIsSet = orderOptionsViewModel.promoCodeIsSet();
                    // read viewModel.orderIsCash
                    orderOptionsViewModelOrderIsCash = orderOptionsViewModel.orderIsCash();
                }
                // These extra bits are set only in the local copy, which is discarded when the
                // method returns; the view updates below read the computed values rather than
                // these bits.
                if((dirtyFlags & 0x14L) != 0) {
                    if(orderOptionsViewModelPromoCodeIsAllowed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(orderOptionsViewModelPromoCodeDisabledExplanationVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(orderOptionsViewModelCurrentTipIsCustom) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(orderOptionsViewModelPromoCodeIsSet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(orderOptionsViewModelOrderIsCash) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.promoCodeIsAllowed ? View.VISIBLE : View.GONE
                    orderOptionsViewModelPromoSectionVisibility = ((orderOptionsViewModelPromoCodeIsAllowed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Converters.toVisibility(viewModel.tipsEnabled)
                    convertersToVisibilityViewModelTipsEnabled = Converters.toVisibility(orderOptionsViewModelTipsEnabled);
                    // read viewModel.promoCodeDisabledExplanationVisible ? View.VISIBLE : View.GONE
                    orderOptionsViewModelPromoCodeExplanationVisibility = ((orderOptionsViewModelPromoCodeDisabledExplanationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.currentTipIsCustom ? View.VISIBLE : View.GONE
                    orderOptionsViewModelCustomTipVisibility = ((orderOptionsViewModelCurrentTipIsCustom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.promoCodeIsSet ? View.VISIBLE : View.GONE
                    orderOptionsViewModelPromoCodeClearVisibility = ((orderOptionsViewModelPromoCodeIsSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Runs for a promo text change, a new view model or a full rebind. Re-fetching the
                // field and re-registering id 0 moves the listener to whichever ObservableField
                // the current view model holds, or drops it when that is null.
                if ((dirtyFlags & 0x15L) != 0) {


                        // read viewModel != null ? viewModel.promoCodeText : null
                        orderOptionsViewModelPromoCodeText = ((orderOptionsViewModel) != (null)) ? orderOptionsViewModel.getPromoCodeText() : null;

                        updateRegistration(0, orderOptionsViewModelPromoCodeText);


                        if (orderOptionsViewModelPromoCodeText != null) {
                            // read viewModel.promoCodeText.get()
                            orderOptionsViewModelPromoCodeTextJavaLangObjectNull = orderOptionsViewModelPromoCodeText.get();
                        }
                }
                // With only the tip field changed, dirty is 0x2: masks 0x1f and 0x16 match, while
                // 0x14, 0x15 and 0x1c fail, so only editTipAmount's text is rewritten.
                if ((dirtyFlags & 0x16L) != 0) {


                        // read viewModel != null ? viewModel.customTipAmount : null
                        orderOptionsViewModelCustomTipAmount = ((orderOptionsViewModel) != (null)) ? orderOptionsViewModel.getCustomTipAmount() : null;

                        updateRegistration(1, orderOptionsViewModelCustomTipAmount);


                        if (orderOptionsViewModelCustomTipAmount != null) {
                            // read viewModel.customTipAmount.get()
                            orderOptionsViewModelCustomTipAmountJavaLangObjectNull = orderOptionsViewModelCustomTipAmount.get();
                        }
                }
                // Mask 0x1c covers the expanded flag, a new view model and a full rebind.
                if ((dirtyFlags & 0x1cL) != 0) {


                        // read viewModel != null ? viewModel.orderOptionsExpanded : null
                        orderOptionsViewModelOrderOptionsExpanded = ((orderOptionsViewModel) != (null)) ? orderOptionsViewModel.getOrderOptionsExpanded() : null;

                        updateRegistration(3, orderOptionsViewModelOrderOptionsExpanded);


                        if (orderOptionsViewModelOrderOptionsExpanded != null) {
                            // read viewModel.orderOptionsExpanded.get()
                            orderOptionsViewModelOrderOptionsExpandedJavaLangObjectNull = orderOptionsViewModelOrderOptionsExpanded.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.orderOptionsExpanded != null ? viewModel.orderOptionsExpanded.get() : null)
                        orderOptionsViewModelOrderOptionsExpandedSafeUnbox = ViewDataBinding.safeUnbox(orderOptionsViewModelOrderOptionsExpandedJavaLangObjectNull);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(orderOptionsViewModelOrderOptionsExpandedSafeUnbox) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x14L) != 0) {

                // a cash order shows this view the same way as a set promo code
                if (orderOptionsViewModelOrderIsCash) {
                    // This overwrites the local only after the clear-button visibility was
                    // computed from the original promoCodeIsSet. With promo unset and a cash
                    // order, mboundView14 becomes VISIBLE while mboundView12 stays GONE; moving
                    // this assignment earlier would change the clear button as well.
                    orderOptionsViewModelPromoCodeIsSet = true;
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(orderOptionsViewModelPromoCodeIsSet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                orderOptionsViewModelPromoCodeSetOrCashVisibility = ((orderOptionsViewModelPromoCodeIsSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All text and visibility updates driven by plain getters share mask 0x14, matching the
        // block that read them.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.customTipAmount.setVisibility(orderOptionsViewModelCustomTipVisibility);
            // The same tips-enabled visibility is applied to mboundView10, mboundView2,
            // mboundView4 and mboundView9, so these views show and hide together.
            this.mboundView10.setVisibility(convertersToVisibilityViewModelTipsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, orderOptionsViewModelPromoCodeDisabledExplanation);
            this.mboundView11.setVisibility(orderOptionsViewModelPromoCodeExplanationVisibility);
            this.mboundView12.setVisibility(orderOptionsViewModelPromoCodeClearVisibility);
            this.mboundView14.setVisibility(orderOptionsViewModelPromoCodeSetOrCashVisibility);
            this.mboundView2.setVisibility(convertersToVisibilityViewModelTipsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderOptionsViewModelOrderOptionsSummary);
            this.mboundView4.setVisibility(convertersToVisibilityViewModelTipsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderOptionsViewModelTipSummary);
            this.mboundView9.setVisibility(convertersToVisibilityViewModelTipsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderOptionsViewModelTipMessage);
            this.promoSection.setVisibility(orderOptionsViewModelPromoSectionVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            com.torrovik.storefront.viewmodels.util.Converters.toDollarStringBindingAdapter(this.editTipAmount, orderOptionsViewModelCustomTipAmountJavaLangObjectNull);
        }
        // Listeners do not depend on view-model data, so they are attached only on a full rebind;
        // the text watcher's only non-null callback is the inverse listener that writes edits
        // back.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTipAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTipAmountandroidTextAttrChanged);
            // mboundView1 sends id 1 (toggle), mboundView13 sends id 3 (clear promo), mboundView5
            // sends id 2 (select tip) and promoButton sends id 4 (apply promo).
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView13.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback4);
            this.promoButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 4

            if(getBuildSdkInt() >= 4) {
                // Guarded by build SDK level 4 or higher; when expanded the icon gets the collapse
                // description, otherwise the expand description.
                this.orderOptionsExpandIcon.setContentDescription(((orderOptionsViewModelOrderOptionsExpandedSafeUnbox) ? (this.orderOptionsExpandIcon.getResources().getString(R.string.collapse_order_option_description)) : (this.orderOptionsExpandIcon.getResources().getString(R.string.expand_order_options_description))));
            }
        }
        // Also runs after the user types in promoCodeField once promoCodeText has been changed,
        // because bit 0x1 falls inside mask 0x15.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoCodeField, orderOptionsViewModelPromoCodeTextJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the fixed id given to each OnClickListener in the constructor; an unknown id
        // falls through and does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback3 on mboundView1; with no view model bound, the click is
            // dropped.
            case 1: {
                // localize variables for thread safety
                com.torrovik.storefront.viewmodels.OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;
                // orderOptionsViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (orderOptionsViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    orderOptionsViewModel.onClickOrderOptionsToggle();
                }
                break;
            }
            // Id 3 comes from mCallback5 on mboundView13.
            case 3: {
                // localize variables for thread safety
                com.torrovik.storefront.viewmodels.OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;
                // orderOptionsViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (orderOptionsViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    orderOptionsViewModel.onClickClearPromo();
                }
                break;
            }
            // Id 2 comes from mCallback4 on mboundView5.
            case 2: {
                // localize variables for thread safety
                com.torrovik.storefront.viewmodels.OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;
                // orderOptionsViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (orderOptionsViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    orderOptionsViewModel.onClickSelectTipAmount();
                }
                break;
            }
            // Id 4 comes from mCallback6 on promoButton.
            case 4: {
                // localize variables for thread safety
                com.torrovik.storefront.viewmodels.OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;
                // orderOptionsViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (orderOptionsViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    orderOptionsViewModel.onClickApplyPromo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
