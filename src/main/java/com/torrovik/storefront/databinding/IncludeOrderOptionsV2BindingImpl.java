/*
 * Binds an order-options panel to an OrderOptionsViewModel. The panel covers tip visibility and
 * summaries, promo-code entry with applied and error messages, and an expand icon whose
 * description follows an expanded flag. A change can come from setOrderOptionsViewModel, from one
 * of five model fields registered through updateRegistration, or from invalidateAll, and each sets
 * a bit in mDirtyFlags. requestRebind later runs executeBindings, which takes and clears those
 * bits and refreshes only the views whose masks they hit. Clicks on four views go through
 * _internalCallbackOnClick to the model's handlers, and text typed into the tip box flows back
 * into the model's custom tip field through an inverse listener.
 */
package com.torrovik.storefront.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel;
import com.torrovik.storefront.viewmodels.util.Converters;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout;

/**
 * Implements the click-listener callback interface so the four OnClickListener objects built in
 * the constructor can call back into _internalCallbackOnClick, each with its own source id.
 */
public class IncludeOrderOptionsV2BindingImpl extends IncludeOrderOptionsV2Binding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // The two views listed here are located by resource id and land in slots 19 and 20 of the
        // bindings array. The constructor passes them to the superclass and never resets their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_options_check, 19);
        sViewsWithIds.put(R.id.order_options_content, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 is shown or hidden by the tips-enabled value, the same visibility given to
     * mboundView2, mboundView4 and mboundView9.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView16;
    /**
     * mboundView17 carries the listener with source id 4, which calls onClickClearPromo.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView5 carries the listener with source id 2, which calls onClickSelectTipAmount.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback62;
    /**
     * Each listener wraps this binding with a fixed source id set in the constructor: mCallback60
     * is 1, mCallback61 is 2, mCallback62 is 3 and mCallback63 is 4. The numbers in the field
     * names do not match the ids.
     */
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTipAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editTipAmount's text changes, once executeBindings has attached this listener
        // through setTextWatcher during a full-invalidation pass. The text is parsed by the
        // dollar-string inverse converter before any model lookup, so parsing happens even when
        // there is nowhere to store the result.
        @Override
        public void onChange() {
            // Inverse of Converters.toDollarStringBindingAdapter(editTipAmount, customTipAmount)
            //         is Converters.fromDollarStringInverseBindingAdapter(editTipAmount)
            java.math.BigDecimal customTipAmount = Converters.fromDollarStringInverseBindingAdapter(editTipAmount);
            // localize variables for thread safety
            // orderOptionsViewModel != null
            boolean orderOptionsViewModelJavaLangObjectNull = false;
            // orderOptionsViewModel
            com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;
            // orderOptionsViewModel.getCustomTipAmount() != null
            boolean orderOptionsViewModelGetCustomTipAmountJavaLangObjectNull = false;
            // orderOptionsViewModel.getCustomTipAmount()
            com.torrovik.storefront.util.ObservableField<java.math.BigDecimal> orderOptionsViewModelGetCustomTipAmount = null;


            // With no model bound, or a model whose custom tip field is null, the parsed value is
            // discarded and nothing in the view model changes.
            orderOptionsViewModelJavaLangObjectNull = (orderOptionsViewModel) != (null);
            if (orderOptionsViewModelJavaLangObjectNull) {



                orderOptionsViewModelGetCustomTipAmount = orderOptionsViewModel.getCustomTipAmount();

                orderOptionsViewModelGetCustomTipAmountJavaLangObjectNull = (orderOptionsViewModelGetCustomTipAmount) != (null);
                if (orderOptionsViewModelGetCustomTipAmountJavaLangObjectNull) {




                    orderOptionsViewModelGetCustomTipAmount.set(((java.math.BigDecimal) customTipAmount));
                }
            }
        }
    };

    /**
     * Holds the pending-change bits, read and cleared under this object's lock. It starts with
     * every bit set, but the constructor's invalidateAll replaces that with 0x40 before any pass
     * runs. Bits 0 to 6 are the ones listed at the end of the class; higher bits are only ever set
     * on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Receives the views already collected by mapBindings, with slot 0 cast to a CardView. The 6
     * passed to the superclass is the number of observable slots, matching the local ids 0 to 5
     * handled in onFieldChange.
     */
    private IncludeOrderOptionsV2BindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 6, (FrameLayout) bindings[7], (EditText) bindings[8], (CardView) bindings[0],
                (LottieAnimationView) bindings[19], (ExpandableLinearLayout) bindings[20], (ImageView) bindings[3],
                (SliceButton) bindings[14], (EditText) bindings[13], (MaterialTextView) bindings[18],
                (LinearLayout) bindings[12]);
        // Each mapped view's tag is reset to null after collection, while the id-mapped views in
        // slots 19 and 20 are left as they are.
        this.customTipAmount.setTag(null);
        this.editTipAmount.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (MaterialTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderOptions.setTag(null);
        this.orderOptionsExpandIcon.setTag(null);
        this.promoButton.setTag(null);
        this.promoCodeField.setTag(null);
        this.promoErrorMessage.setTag(null);
        this.promoSection.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // Source ids 1 to 4 are the values _internalCallbackOnClick switches on. Only mboundView1,
        // mboundView5, promoButton and mboundView17 receive these listeners, and only in a pass
        // that includes flag 0x40.
        mCallback62 = new OnClickListener(this, 3);
        mCallback63 = new OnClickListener(this, 4);
        mCallback60 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 2);
        // Sets flag 0x40 and requests the first rebind. That pass attaches the click listeners and
        // the tip text watcher, and no later pass does so unless invalidateAll is called again.
        invalidateAll();
    }

    /**
     * Public entry point: maps 21 view slots (indices 0 to 20) from the inflated view using the id
     * table above, then hands the array to the private constructor.
     */
    public IncludeOrderOptionsV2BindingImpl(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Assigns 0x40 rather than ORing it in, which drops any other pending bits. Nothing is lost,
     * because every mask tested in executeBindings includes 0x40, so the next pass recomputes and
     * reapplies every value and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        // The lock is this object, the same one used by executeBindings and by every flag-setting
        // method.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is waiting. executeBindings zeroes the field at the start of
     * a pass, so this becomes false as soon as a pass begins.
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
     * Accepts only variable id 6, the same id the setter announces through notifyPropertyChanged.
     * Any other id leaves the binding unchanged and returns false. A value that is not an
     * OrderOptionsViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setOrderOptionsViewModel((com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model as observable slot 4 so its own notifications reach onFieldChange,
     * stores it, marks flag 0x10 and schedules a rebind. Flag 0x10 does not reattach listeners,
     * but the listeners read mOrderOptionsViewModel at click time and so follow the new model
     * anyway. Null is accepted: the next pass then treats every value it would read as null or
     * false.
     */
    @Override
    public void setOrderOptionsViewModel(@Nullable com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel OrderOptionsViewModel) {
        updateRegistration(4, OrderOptionsViewModel);
        this.mOrderOptionsViewModel = OrderOptionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Dispatches a notification by the local id given to updateRegistration: 0 is applied text, 1
     * promo code text, 2 custom tip, 3 promo error, 4 the model itself and 5 the expanded flag. A
     * true result means a bit was set and a rebind follows. Any other local id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderOptionsViewModelPromoAppliedText((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOrderOptionsViewModelPromoCodeText((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOrderOptionsViewModelCustomTipAmount((com.torrovik.storefront.util.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 3 :
                return onChangeOrderOptionsViewModelPromoErrorMessage((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOrderOptionsViewModel((com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel) object, fieldId);
            case 5 :
                return onChangeOrderOptionsViewModelOrderOptionsExpanded((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets its bit only when the property id is 0. A notification with any
     * other property id returns false and marks nothing.
     */
    private boolean onChangeOrderOptionsViewModelPromoAppliedText(com.torrovik.storefront.util.ObservableField<java.lang.String> OrderOptionsViewModelPromoAppliedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderOptionsViewModelPromoCodeText(com.torrovik.storefront.util.ObservableField<java.lang.String> OrderOptionsViewModelPromoCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 matches only masks 0x54 and 0x7f. Within 0x7f nothing runs without 0x50, so a tip
     * change rereads the tip value and rewrites editTipAmount, leaving the rest of the panel
     * alone.
     */
    private boolean onChangeOrderOptionsViewModelCustomTipAmount(com.torrovik.storefront.util.ObservableField<java.math.BigDecimal> OrderOptionsViewModelCustomTipAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderOptionsViewModelPromoErrorMessage(com.torrovik.storefront.util.ObservableField<java.lang.String> OrderOptionsViewModelPromoErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, the same bit the setter uses, so a whole-model notification recomputes every
     * value the model feeds into the views.
     */
    private boolean onChangeOrderOptionsViewModel(com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel OrderOptionsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20 matches only mask 0x70 (among the blocks that do work), which recomputes and
     * reapplies the expand icon's content description.
     */
    private boolean onChangeOrderOptionsViewModelOrderOptionsExpanded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> OrderOptionsViewModelOrderOptionsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits for a later pass. Each block then runs when the copy hits its mask, and each mask
     * is one field bit ORed with 0x50 (model set or full invalidation). For example, a change only
     * to the promo error field leaves 0x8: 0x8 & 0x58 is nonzero, so that text is reread and set,
     * while 0x8 & 0x50 is zero, so visibilities and summaries stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. When the model or one of its fields is null, they keep
        // these defaults and are written to the views that way.
        java.lang.String orderOptionsViewModelPromoAppliedTextGet = null;
        com.torrovik.storefront.util.ObservableField<java.lang.String> orderOptionsViewModelPromoAppliedText = null;
        java.lang.String promoCodeDisabledExplanation = null;
        boolean orderOptionsViewModelPromoCodeIsAllowed = false;
        boolean orderOptionsViewModelPromoCodeIsSet = false;
        java.lang.String tipMessage = null;
        java.lang.String orderOptionsExpandIconContentDescription = null;
        boolean orderOptionsViewModelTipsEnabled = false;
        java.math.BigDecimal orderOptionsViewModelCustomTipAmountGet = null;
        com.torrovik.storefront.util.ObservableField<java.math.BigDecimal> orderOptionsViewModelCustomTipAmount = null;
        com.torrovik.storefront.util.ObservableField<java.lang.String> orderOptionsViewModelPromoCodeText = null;
        boolean orderOptionsViewModelOrderOptionsExpandedGetBoolean = false;
        com.torrovik.storefront.util.ObservableField<java.lang.Boolean> orderOptionsViewModelOrderOptionsExpanded = null;
        com.torrovik.storefront.util.ObservableField<java.lang.String> orderOptionsViewModelPromoErrorMessage = null;
        int orderOptionsViewModelPromoCodeIsAllowedViewGONEOrderOptionsViewModelPromoCodeIsAllowedViewVISIBLE = 0;
        int orderOptionsViewModelCurrentTipIsCustomViewVISIBLEViewGONE = 0;
        int orderOptionsViewModelPromoCodeIsSetViewVISIBLEViewGONE = 0;
        java.lang.String orderOptionsViewModelPromoCodeTextGet = null;
        int orderOptionsViewModelTipsEnabledViewVISIBLEViewGONE = 0;
        java.lang.String orderOptionsViewModelPromoCodeTextGetString = null;
        boolean orderOptionsViewModelCurrentTipIsCustom = false;
        java.lang.String orderOptionsViewModelPromoErrorMessageGet = null;
        boolean orderOptionsViewModelPromoCodeIsNotSet = false;
        boolean orderOptionsViewModelPromoCodeDisabledExplanationVisible = false;
        java.lang.String orderOptionsViewModelTipSummary = null;
        int orderOptionsViewModelPromoCodeDisabledExplanationVisibleViewGONEOrderOptionsViewModelPromoCodeDisabledExplanationVisibleViewVISIBLE = 0;
        java.lang.String orderOptionsViewModelOrderOptionsSummary = null;
        boolean orderOptionsViewModelPromoErrorVisible = false;
        // The model is read once, so every block in this pass works on the same instance even if
        // the setter runs meanwhile.
        com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;
        java.lang.String orderOptionsViewModelPromoCodeTextOrderOptionsViewModelPromoCodeIsSetStringEmpty = null;
        int orderOptionsViewModelPromoErrorVisibleViewVISIBLEViewGONE = 0;

        // These values come from plain getter calls with no registration, so the inner 0x50 test
        // refreshes them only when the model is set, notifies as a whole, or everything is
        // invalidated.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x50L) != 0) {

                    if (orderOptionsViewModel != null) {
                        // read orderOptionsViewModel.getTipMessage()
                        tipMessage = orderOptionsViewModel.getTipMessage();
                        // read orderOptionsViewModel.promoCodeIsAllowed()
                        orderOptionsViewModelPromoCodeIsAllowed = orderOptionsViewModel.promoCodeIsAllowed();
                        // read orderOptionsViewModel.getPromoCodeDisabledExplanation()
                        promoCodeDisabledExplanation = orderOptionsViewModel.getPromoCodeDisabledExplanation();
                        // read orderOptionsViewModel.isTipsEnabled()
                        orderOptionsViewModelTipsEnabled = orderOptionsViewModel.isTipsEnabled();
                        // read orderOptionsViewModel.getPromoCodeDisabledExplanationVisible()
                        orderOptionsViewModelPromoCodeDisabledExplanationVisible = orderOptionsViewModel.getPromoCodeDisabledExplanationVisible();
                        // read orderOptionsViewModel.getOrderOptionsSummary()
                        orderOptionsViewModelOrderOptionsSummary = orderOptionsViewModel.getOrderOptionsSummary();
                        // read orderOptionsViewModel.getTipSummary()
                        orderOptionsViewModelTipSummary = orderOptionsViewModel.getTipSummary();
                        // read orderOptionsViewModel.getCurrentTipIsCustom()
                        orderOptionsViewModelCurrentTipIsCustom = orderOptionsViewModel.getCurrentTipIsCustom();
                        // read orderOptionsViewModel.isPromoErrorVisible()
                        orderOptionsViewModelPromoErrorVisible = orderOptionsViewModel.isPromoErrorVisible();
                    }
                if((dirtyFlags & 0x50L) != 0) {
                    if(orderOptionsViewModelPromoCodeIsAllowed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(orderOptionsViewModelPromoCodeDisabledExplanationVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(orderOptionsViewModelCurrentTipIsCustom) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(orderOptionsViewModelPromoErrorVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read orderOptionsViewModel.promoCodeIsAllowed() ? View.VISIBLE : View.GONE
                orderOptionsViewModelPromoCodeIsAllowedViewGONEOrderOptionsViewModelPromoCodeIsAllowedViewVISIBLE = ((orderOptionsViewModelPromoCodeIsAllowed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Converters.toVisibility(orderOptionsViewModel.isTipsEnabled())
                orderOptionsViewModelTipsEnabledViewVISIBLEViewGONE = Converters.toVisibility(orderOptionsViewModelTipsEnabled);
                // read orderOptionsViewModel.getPromoCodeDisabledExplanationVisible() ? View.VISIBLE : View.GONE
                orderOptionsViewModelPromoCodeDisabledExplanationVisibleViewGONEOrderOptionsViewModelPromoCodeDisabledExplanationVisibleViewVISIBLE = ((orderOptionsViewModelPromoCodeDisabledExplanationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderOptionsViewModel.getCurrentTipIsCustom() ? View.VISIBLE : View.GONE
                orderOptionsViewModelCurrentTipIsCustomViewVISIBLEViewGONE = ((orderOptionsViewModelCurrentTipIsCustom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderOptionsViewModel.isPromoErrorVisible() ? View.VISIBLE : View.GONE
                orderOptionsViewModelPromoErrorVisibleViewVISIBLEViewGONE = ((orderOptionsViewModelPromoErrorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x51L) != 0) {

                if (orderOptionsViewModel != null) {
                    // read orderOptionsViewModel.getPromoAppliedText()
                    orderOptionsViewModelPromoAppliedText = orderOptionsViewModel.getPromoAppliedText();
                }
                // Re-registers slot 0 on whatever applied-text field the current model returns.
                // Passing null when the model or field is missing removes the previous
                // registration, so an old field stops driving this binding.
                updateRegistration(0, orderOptionsViewModelPromoAppliedText);


                if (orderOptionsViewModelPromoAppliedText != null) {
                    // read orderOptionsViewModel.getPromoAppliedText().get()
                    orderOptionsViewModelPromoAppliedTextGet = orderOptionsViewModelPromoAppliedText.get();
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {

                if (orderOptionsViewModel != null) {
                    // read orderOptionsViewModel.getCustomTipAmount()
                    orderOptionsViewModelCustomTipAmount = orderOptionsViewModel.getCustomTipAmount();
                }
                updateRegistration(2, orderOptionsViewModelCustomTipAmount);


                if (orderOptionsViewModelCustomTipAmount != null) {
                    // read orderOptionsViewModel.getCustomTipAmount().get()
                    orderOptionsViewModelCustomTipAmountGet = orderOptionsViewModelCustomTipAmount.get();
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {

                if (orderOptionsViewModel != null) {
                    // read orderOptionsViewModel.getPromoErrorMessage()
                    orderOptionsViewModelPromoErrorMessage = orderOptionsViewModel.getPromoErrorMessage();
                }
                updateRegistration(3, orderOptionsViewModelPromoErrorMessage);


                if (orderOptionsViewModelPromoErrorMessage != null) {
                    // read orderOptionsViewModel.getPromoErrorMessage().get()
                    orderOptionsViewModelPromoErrorMessageGet = orderOptionsViewModelPromoErrorMessage.get();
                }
        }
        // Reads promoCodeIsSet when the promo text field changes or the model is set. When no code
        // is set, bit 0x200000 is raised so the promo text field is read further down; when a code
        // is set, that field is not read this pass.
        if ((dirtyFlags & 0x52L) != 0) {

                if (orderOptionsViewModel != null) {
                    // read orderOptionsViewModel.promoCodeIsSet()
                    orderOptionsViewModelPromoCodeIsSet = orderOptionsViewModel.promoCodeIsSet();
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(orderOptionsViewModelPromoCodeIsSet) {
                            dirtyFlags |= 0x100400L;
                    }
                    else {
                            dirtyFlags |= 0x80200L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(orderOptionsViewModelPromoCodeIsSet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

            // Derived only under 0x50. The promo button and field are enabled exactly when no code
            // is set, and the field's hint is the label_promo_code string in that case and empty
            // otherwise. Example: promoCodeIsSet true gives enabled false, an empty hint and
            // mboundView15 VISIBLE.
            if((dirtyFlags & 0x50L) != 0) {
                // read !orderOptionsViewModel.promoCodeIsSet()
                orderOptionsViewModelPromoCodeIsNotSet = !orderOptionsViewModelPromoCodeIsSet;
                // read orderOptionsViewModel.promoCodeIsSet() ? "" : @string/label_promo_code
                orderOptionsViewModelPromoCodeTextOrderOptionsViewModelPromoCodeIsSetStringEmpty = ((orderOptionsViewModelPromoCodeIsSet) ? ("") : (promoCodeField.getResources().getString(R.string.label_promo_code)));
                // read orderOptionsViewModel.promoCodeIsSet() ? View.VISIBLE : View.GONE
                orderOptionsViewModelPromoCodeIsSetViewVISIBLEViewGONE = ((orderOptionsViewModelPromoCodeIsSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs for the expanded field or the model. safeUnbox turns a null Boolean, including one
        // from a missing field, into false, which gives the expand description; true gives the
        // collapse description.
        if ((dirtyFlags & 0x70L) != 0) {

                if (orderOptionsViewModel != null) {
                    // read orderOptionsViewModel.getOrderOptionsExpanded()
                    orderOptionsViewModelOrderOptionsExpanded = orderOptionsViewModel.getOrderOptionsExpanded();
                }
                updateRegistration(5, orderOptionsViewModelOrderOptionsExpanded);


                // read ViewDataBinding.safeUnbox(orderOptionsViewModel.getOrderOptionsExpanded().get())
                orderOptionsViewModelOrderOptionsExpandedGetBoolean = ViewDataBinding.safeUnbox(orderOptionsViewModelOrderOptionsExpanded != null ? orderOptionsViewModelOrderOptionsExpanded.get() : null);
            if((dirtyFlags & 0x70L) != 0) {
                if(orderOptionsViewModelOrderOptionsExpandedGetBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read ViewDataBinding.safeUnbox(orderOptionsViewModel.getOrderOptionsExpanded().get()) ? @string/collapse_order_option_description : @string/expand_order_options_description
                orderOptionsExpandIconContentDescription = ((orderOptionsViewModelOrderOptionsExpandedGetBoolean) ? (orderOptionsExpandIcon.getResources().getString(R.string.collapse_order_option_description)) : (orderOptionsExpandIcon.getResources().getString(R.string.expand_order_options_description)));
        }
        // Bit 0x200000 is set only above, when promoCodeIsSet is false under mask 0x52. Only in
        // that case is the promo text field registered as slot 1 and read.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (orderOptionsViewModel != null) {
                    // read orderOptionsViewModel.getPromoCodeText()
                    orderOptionsViewModelPromoCodeText = orderOptionsViewModel.getPromoCodeText();
                }
                updateRegistration(1, orderOptionsViewModelPromoCodeText);


                if (orderOptionsViewModelPromoCodeText != null) {
                    // read orderOptionsViewModel.getPromoCodeText().get()
                    orderOptionsViewModelPromoCodeTextGetString = orderOptionsViewModelPromoCodeText.get();
                }
        }

        // Example: with promoCodeIsSet false and field text "abc", the field shows "abc". With
        // promoCodeIsSet true, it shows an empty string whatever the field holds.
        if ((dirtyFlags & 0x52L) != 0) {

                // read orderOptionsViewModel.promoCodeIsSet() ? "" : orderOptionsViewModel.getPromoCodeText().get()
                orderOptionsViewModelPromoCodeTextGet = ((orderOptionsViewModelPromoCodeIsSet) ? ("") : (orderOptionsViewModelPromoCodeTextGetString));
        }
        // Writes every value derived from the plain getters. Four views share the tips-enabled
        // visibility, customTipAmount is shown only for a custom tip, and the promo section
        // follows promoCodeIsAllowed.
        if ((dirtyFlags & 0x50L) != 0) {

            this.customTipAmount.setVisibility(orderOptionsViewModelCurrentTipIsCustomViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(orderOptionsViewModelTipsEnabledViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView11, promoCodeDisabledExplanation);
            this.mboundView11.setVisibility(orderOptionsViewModelPromoCodeDisabledExplanationVisibleViewGONEOrderOptionsViewModelPromoCodeDisabledExplanationVisibleViewVISIBLE);
            this.mboundView15.setVisibility(orderOptionsViewModelPromoCodeIsSetViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(orderOptionsViewModelTipsEnabledViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, orderOptionsViewModelOrderOptionsSummary);
            this.mboundView4.setVisibility(orderOptionsViewModelTipsEnabledViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView6, orderOptionsViewModelTipSummary);
            this.mboundView9.setVisibility(orderOptionsViewModelTipsEnabledViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView9, tipMessage);
            this.promoButton.setEnabled(orderOptionsViewModelPromoCodeIsNotSet);
            this.promoCodeField.setHint(orderOptionsViewModelPromoCodeTextOrderOptionsViewModelPromoCodeIsSetStringEmpty);
            this.promoCodeField.setEnabled(orderOptionsViewModelPromoCodeIsNotSet);
            this.promoErrorMessage.setVisibility(orderOptionsViewModelPromoErrorVisibleViewVISIBLEViewGONE);
            this.promoSection.setVisibility(orderOptionsViewModelPromoCodeIsAllowedViewGONEOrderOptionsViewModelPromoCodeIsAllowedViewVISIBLE);
        }
        // Formats the tip into editTipAmount through the dollar-string adapter on each tip or
        // model change; the inverse listener parses that same text back.
        if ((dirtyFlags & 0x54L) != 0) {

                // read Converters.toDollarStringBindingAdapter(editTipAmount, orderOptionsViewModel.getCustomTipAmount().get())
                com.torrovik.storefront.viewmodels.util.Converters.toDollarStringBindingAdapter(editTipAmount, orderOptionsViewModelCustomTipAmountGet);
        }
        // Only a full-invalidation pass attaches the text watcher and the four click listeners.
        // The watcher gets null for its before, on and after callbacks, and only the inverse
        // listener is passed.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editTipAmount, null, null, null, editTipAmountandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback60);
            this.mboundView17.setOnClickListener(mCallback63);
            this.mboundView5.setOnClickListener(mCallback61);
            this.promoButton.setOnClickListener(mCallback62);
        }
        // mboundView16 shows the applied-promo text, refreshed when that field or the model
        // changes.
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, orderOptionsViewModelPromoAppliedTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The content description is applied only when the build SDK level reported by the
            // binding is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.orderOptionsExpandIcon.setContentDescription(orderOptionsExpandIconContentDescription);
            }
        }
        // While a code is set, the promo field gets empty text; together with the empty hint and
        // disabled state set under 0x50, this leaves it blank.
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.promoCodeField, orderOptionsViewModelPromoCodeTextGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // A missing model or error field writes null text to promoErrorMessage. Its visibility
            // is set separately from isPromoErrorVisible.
            TextViewBindingAdapter.setText(this.promoErrorMessage, orderOptionsViewModelPromoErrorMessageGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is mboundView1 toggling the options panel, 2 is
        // mboundView5 selecting a tip amount, 3 is promoButton applying the promo, and 4 is
        // mboundView17 clearing it. Each case reads the current model at click time and does
        // nothing if it is null. Any other id matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // orderOptionsViewModel != null
                boolean orderOptionsViewModelJavaLangObjectNull = false;
                // orderOptionsViewModel
                com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;



                orderOptionsViewModelJavaLangObjectNull = (orderOptionsViewModel) != (null);
                if (orderOptionsViewModelJavaLangObjectNull) {


                    orderOptionsViewModel.onClickOrderOptionsToggle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // orderOptionsViewModel != null
                boolean orderOptionsViewModelJavaLangObjectNull = false;
                // orderOptionsViewModel
                com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;



                orderOptionsViewModelJavaLangObjectNull = (orderOptionsViewModel) != (null);
                if (orderOptionsViewModelJavaLangObjectNull) {


                    orderOptionsViewModel.onClickSelectTipAmount();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // orderOptionsViewModel != null
                boolean orderOptionsViewModelJavaLangObjectNull = false;
                // orderOptionsViewModel
                com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;



                orderOptionsViewModelJavaLangObjectNull = (orderOptionsViewModel) != (null);
                if (orderOptionsViewModelJavaLangObjectNull) {


                    orderOptionsViewModel.onClickApplyPromo();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // orderOptionsViewModel != null
                boolean orderOptionsViewModelJavaLangObjectNull = false;
                // orderOptionsViewModel
                com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;



                orderOptionsViewModelJavaLangObjectNull = (orderOptionsViewModel) != (null);
                if (orderOptionsViewModelJavaLangObjectNull) {


                    orderOptionsViewModel.onClickClearPromo();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): orderOptionsViewModel.getPromoAppliedText()
        flag 1 (0x2L): orderOptionsViewModel.getPromoCodeText()
        flag 2 (0x4L): orderOptionsViewModel.getCustomTipAmount()
        flag 3 (0x8L): orderOptionsViewModel.getPromoErrorMessage()
        flag 4 (0x10L): orderOptionsViewModel
        flag 5 (0x20L): orderOptionsViewModel.getOrderOptionsExpanded()
        flag 6 (0x40L): null
        flags 7 and up: branches of the conditional expressions
    flag mapping end*/
}
