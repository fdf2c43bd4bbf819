/*
 * Binds a CartV2BindingModel to the cart screen's views: it finds the layout's views once, then on
 * each rebind reads the model and sets each view's text, visibility, drawables, text style and
 * enabled state. Callers hand in the model through setModel, or through setVariable with id 4;
 * either one records a dirty bit and requests a rebind, and executeBindings later takes and clears
 * mDirtyFlags under the object's lock before it touches any view. The embedded missing-items
 * warning is a binding of its own: invalidation, pending state, lifecycle owner and bindings are
 * passed on to it, and a change inside it sets bit 0x1 here. Bit 0x1 means the include changed,
 * 0x2 means the model was set and 0x4 means full invalidation; views are updated only when 0x2 or
 * 0x4 is set.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCartV2BindingImpl extends ActivityCartV2Binding {

    /**
     * Records that slot 5, the LinearLayout later held as mboundView5, hosts the included
     * missing-items warning layout, whose binding goes into slot 27.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id instead of by binding tag; these fill
     * slots 28 to 33.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the size of the bindings array, slots 0 to 33, and it must match the count passed
        // to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(5, 
            new String[] {"include_missing_items_warning_v2"},
            new int[] {27},
            new int[] {com.torrovik.storefront.R.layout.include_missing_items_warning_v2});
        // Every view in this table is only handed to the superclass and is never touched during
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrovik.storefront.R.id.app_bar, 28);
        sViewsWithIds.put(com.torrovik.storefront.R.id.toolbar, 29);
        sViewsWithIds.put(com.torrovik.storefront.R.id.orderitems_container, 30);
        sViewsWithIds.put(com.torrovik.storefront.R.id.addons_recyclerview, 31);
        sViewsWithIds.put(com.torrovik.storefront.R.id.rewards_container_compose, 32);
        sViewsWithIds.put(com.torrovik.storefront.R.id.subtotal_container, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shown only when the model's showRewards is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Receives the subtotal accessibility description built from the receipt total.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    /**
     * Takes the reverse of the service fee rows: visible when shouldShowFeesDisclosure is false,
     * gone when it is true.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView16;
    /**
     * Shows the receipt's delivery fees and shares the delivery label's visibility.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView19;
    /**
     * Shows the shop name, while its visibility is set on shopTitle.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    /**
     * Shows the receipt's service fee and shares the service fee label's visibility.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView21;
    /**
     * Shows the discount value and follows showDiscountSection, as discountLabel does.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView23;
    /**
     * Shows the minimum-order message, or a placeholder when no remaining amount is known; gone
     * unless a minimum spend exists and is not fulfilled.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView25;
    /**
     * Holds the scrolling cart content; set to the opposite of the error view, so it is gone on a
     * cart error.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView4;
    /**
     * Parent of the included warning layout; none of the bound values are set on it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Follows hasDiscount, the same value that drives discountContainerCompose.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Follows showMissingItemsWarning, the same value that drives the included warning's root.
     */
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the view tree once and fills a 34-slot array, with each view placed at its
     * slot index; the private constructor then casts those slots to their view types.
     */
    public ActivityCartV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed fields; field 0 is the included warning
     * binding, which onFieldChange handles.
     */
    private ActivityCartV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.google.android.material.appbar.AppBarLayout) bindings[28]
            , (com.torrovik.storefront.widget.SliceButton) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (com.torrovik.storefront.widget.SliceButton) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (com.torrovik.storefront.widget.ReloadableNetworkErrorView) bindings[3]
            , (com.torrovik.storefront.databinding.IncludeMissingItemsWarningV2Binding) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.compose.ui.platform.ComposeView) bindings[32]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[29]
            );
        // Clearing the tags drops the binding markers that mapBindings read, so the views carry no
        // stale tag after mapping.
        this.cartButton.setTag(null);
        this.cartCheckoutContainer.setTag(null);
        this.cartCheckoutCtaBtn.setTag(null);
        this.cartContainer.setTag(null);
        this.deliveryLabel.setTag(null);
        this.discountContainerCompose.setTag(null);
        this.discountLabel.setTag(null);
        this.emptyCartContainer.setTag(null);
        this.errorView.setTag(null);
        // Registers the include so that its property changes come back through onFieldChange and
        // it is treated as part of this binding.
        setContainedBinding(this.includeMissingItemsWarning);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textview.MaterialTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (com.google.android.material.textview.MaterialTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.google.android.material.textview.MaterialTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (com.google.android.material.textview.MaterialTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (com.google.android.material.textview.MaterialTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.rewardsHintContainerCompose.setTag(null);
        this.serviceFeeLabel.setTag(null);
        this.shopTitle.setTag(null);
        this.subtotal.setTag(null);
        this.textSubtotalCost.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the field to exactly 0x4 replaces the all-ones value it starts with, leaving
        // only the full-invalidate bit.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full rebind also refreshes the warning's own
        // bindings.
        includeMissingItemsWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by every writer of mDirtyFlags; the include's pending
        // state is checked outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMissingItemsWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of "model"
        if (4 == variableId) {
            // The cast fails with a ClassCastException if a non-null object of another type is
            // passed for id 4; any other id leaves the binding unchanged and returns false.
            setModel((com.torrovik.storefront.view.cartv2.CartV2BindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torrovik.storefront.view.cartv2.CartV2BindingModel Model) {
        // The reference is stored before bit 0x2 is set, so a rebind that sees the bit also sees
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 4 changed, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes its data with the same lifecycle as this one.
        includeMissingItemsWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included warning, is observed; any other id returns
                // false and requests no rebind.
                return onChangeIncludeMissingItemsWarning((com.torrovik.storefront.databinding.IncludeMissingItemsWarningV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMissingItemsWarning(com.torrovik.storefront.databinding.IncludeMissingItemsWarningV2Binding IncludeMissingItemsWarning, int fieldId) {
        // field id 0 means any property of the included binding changed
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
        // The snapshot is taken and cleared in one locked step, so a setModel call made while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single model, even if setModel runs at
        // the same time.
        com.torrovik.storefront.view.cartv2.CartV2BindingModel model = mModel;
        int minimumOrderVisibility = 0;
        boolean modelShoppingCartError = false;
        boolean modelIsCartEmpty = false;
        com.torrovik.storefront.view.cartv2.CartV2BindingModel.MinimumSpendState modelMinimumSpend = null;
        android.graphics.drawable.Drawable cartButtonBackground = null;
        java.math.BigDecimal minimumSpendAmountRemainingValue = null;
        int deliveryFeeVisibility = 0;
        android.graphics.drawable.Drawable deliveryLabelDrawableEnd = null;
        int errorViewVisibility = 0;
        int discountSectionVisibility = 0;
        int modelAddItemsButtonTextRes = 0;
        int shopTitleVisibility = 0;
        int rewardsHintVisibility = 0;
        int contentVisibility = 0;
        int subtotalVisibility = 0;
        java.lang.String receiptServiceFee = null;
        java.lang.String receiptSubtotalValue = null;
        java.lang.String modelDiscountValue = null;
        boolean hasAmountRemaining = false;
        java.lang.String subtotalContentDescription = null;
        int discountVisibility = 0;
        android.graphics.drawable.Drawable serviceFeeLabelDrawableEnd = null;
        int missingItemsWarningVisibility = 0;
        java.lang.String modelShopName = null;
        int cartButtonTextAppearance = 0;
        boolean hasMinimumSpend = false;
        int emptyCartVisibility = 0;
        boolean modelCheckoutEnabled = false;
        java.lang.String receiptDeliveryFees = null;
        int feesDisclosureHiddenVisibility = 0;
        int rewardsVisibility = 0;
        int shopAddonsVisibility = 0;
        int serviceFeeVisibility = 0;

        // With a null model, every boolean below stays false: error and empty views are gone,
        // content and the checkout bar are visible, the cart button gets the secondary style, and
        // receipt texts are null.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean modelShowShopAddons = false;
                boolean modelShowDiscountSection = false;
                com.torrovik.storefront.view.cartv2.CartV2BindingModel.ReceiptState modelReceipt = null;
                boolean modelShowRewards = false;
                boolean modelHasDiscount = false;
                com.torrovik.storefront.view.cartv2.CartV2BindingModel.FeesDisclosureState modelFeesDisclosure = null;
                boolean modelShowShopName = false;
                boolean modelShowMissingItemsWarning = false;
                boolean modelShowRewardsHint = false;

                if (model != null) {
                    // read model.showShopAddons
                    modelShowShopAddons = model.getShowShopAddons();
                    // read model.shoppingCartError
                    modelShoppingCartError = model.getShoppingCartError();
                    // read model.showDiscountSection
                    modelShowDiscountSection = model.getShowDiscountSection();
                    // read model.addItemsButtonTextRes
                    modelAddItemsButtonTextRes = model.getAddItemsButtonTextRes();
                    // read model.receipt
                    modelReceipt = model.getReceipt();
                    // read model.checkoutEnabled
                    modelCheckoutEnabled = model.getCheckoutEnabled();
                    // read model.isCartEmpty
                    modelIsCartEmpty = model.isCartEmpty();
                    // read model.minimumSpend
                    modelMinimumSpend = model.getMinimumSpend();
                    // read model.discountValue
                    modelDiscountValue = model.getDiscountValue();
                    // read model.showRewards
                    modelShowRewards = model.getShowRewards();
                    // read model.hasDiscount
                    modelHasDiscount = model.getHasDiscount();
                    // read model.feesDisclosure
                    modelFeesDisclosure = model.getFeesDisclosure();
                    // read model.showShopName
                    modelShowShopName = model.getShowShopName();
                    // read model.showMissingItemsWarning
                    modelShowMissingItemsWarning = model.getShowMissingItemsWarning();
                    // read model.showRewardsHint
                    modelShowRewardsHint = model.getShowRewardsHint();
                    // read model.shopName
                    modelShopName = model.getShopName();
                }

                // Bits above 0x4 are only ORed into the local copy and record which side of each
                // condition was taken; just 0x10000000 and 0x400000000 are read later.
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelShowShopAddons ? 0x1000000L : 0x800000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelShoppingCartError ? 0x1001000000000L : 0x800800000000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelShowDiscountSection ? 0x400L : 0x200L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelIsCartEmpty ? 0x40004000000L : 0x20002000000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelShowRewards ? 0x40L : 0x20L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelHasDiscount ? 0x400000L : 0x200000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelShowShopName ? 0x100L : 0x80L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelShowMissingItemsWarning ? 0x40000L : 0x20000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelShowRewardsHint ? 0x100000000000L : 0x80000000000L;
                }

                // read showShopAddons ? VISIBLE : GONE
                shopAddonsVisibility = ((modelShowShopAddons) ? (View.VISIBLE) : (View.GONE));
                // read shoppingCartError ? VISIBLE : GONE
                errorViewVisibility = ((modelShoppingCartError) ? (View.VISIBLE) : (View.GONE));
                // read shoppingCartError ? GONE : VISIBLE
                contentVisibility = ((modelShoppingCartError) ? (View.GONE) : (View.VISIBLE));
                // read showDiscountSection ? VISIBLE : GONE
                discountSectionVisibility = ((modelShowDiscountSection) ? (View.VISIBLE) : (View.GONE));
                // The subtotal row depends only on whether a receipt exists, not on its values.
                boolean hasReceipt = modelReceipt != null;
                // read isCartEmpty ? VISIBLE : GONE
                emptyCartVisibility = ((modelIsCartEmpty) ? (View.VISIBLE) : (View.GONE));
                // read isCartEmpty ? R.style.Slice_TextAppearance_Button_Primary_Large : R.style.Slice_TextAppearance_Button_Secondary_Large
                cartButtonTextAppearance = ((modelIsCartEmpty) ? (com.torrovik.storefront.R.style.Slice_TextAppearance_Button_Primary_Large) : (com.torrovik.storefront.R.style.Slice_TextAppearance_Button_Secondary_Large));
                // read AppCompatResources.getDrawable(cartButton.getContext(), isCartEmpty ? R.drawable.button_primary_with_ripple_effect : R.drawable.button_secondary_with_ripple_effect)
                cartButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(cartButton.getContext(), ((modelIsCartEmpty) ? (com.torrovik.storefront.R.drawable.button_primary_with_ripple_effect) : (com.torrovik.storefront.R.drawable.button_secondary_with_ripple_effect)));
                // Sets bit 0x10000000 below, which is the only way the fulfilled check runs.
                hasMinimumSpend = modelMinimumSpend != null;
                // read showRewards ? VISIBLE : GONE
                rewardsVisibility = ((modelShowRewards) ? (View.VISIBLE) : (View.GONE));
                // read hasDiscount ? VISIBLE : GONE
                discountVisibility = ((modelHasDiscount) ? (View.VISIBLE) : (View.GONE));
                // read showShopName ? VISIBLE : GONE
                shopTitleVisibility = ((modelShowShopName) ? (View.VISIBLE) : (View.GONE));
                // read showMissingItemsWarning ? VISIBLE : GONE
                missingItemsWarningVisibility = ((modelShowMissingItemsWarning) ? (View.VISIBLE) : (View.GONE));
                // read showRewardsHint ? VISIBLE : GONE
                rewardsHintVisibility = ((modelShowRewardsHint) ? (View.VISIBLE) : (View.GONE));

                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= hasReceipt ? 0x4000000000L : 0x2000000000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= hasMinimumSpend ? 0x10000000L : 0x8000000L;
                }

                java.lang.String receiptTotal = null;
                // With no receipt, the four receipt strings stay null and
                // TextViewBindingAdapter.setText receives null.
                if (modelReceipt != null) {
                    // read model.receipt.serviceFee
                    receiptServiceFee = modelReceipt.getServiceFee();
                    // read model.receipt.subtotalValue
                    receiptSubtotalValue = modelReceipt.getSubtotalValue();
                    // read model.receipt.total
                    receiptTotal = modelReceipt.getTotal();
                    // read model.receipt.deliveryFees
                    receiptDeliveryFees = modelReceipt.getDeliveryFees();
                }

                if (modelMinimumSpend != null) {
                    // read model.minimumSpend.amountRemainingValue
                    minimumSpendAmountRemainingValue = modelMinimumSpend.getAmountRemainingValue();
                }

                boolean shouldShowDeliveryFee = false;
                boolean showDeliveryFeeInfo = false;
                boolean shouldShowFeesDisclosure = false;
                boolean showServiceFeeInfo = false;
                // With no fees disclosure object, both fee rows are gone, their info icons are
                // null and mboundView16 is visible.
                if (modelFeesDisclosure != null) {
                    // read model.feesDisclosure.shouldShowDeliveryFee
                    shouldShowDeliveryFee = modelFeesDisclosure.getShouldShowDeliveryFee();
                    // read model.feesDisclosure.showDeliveryFeeInfo
                    showDeliveryFeeInfo = modelFeesDisclosure.getShowDeliveryFeeInfo();
                    // read model.feesDisclosure.shouldShowFeesDisclosure
                    shouldShowFeesDisclosure = modelFeesDisclosure.getShouldShowFeesDisclosure();
                    // read model.feesDisclosure.showServiceFeeInfo
                    showServiceFeeInfo = modelFeesDisclosure.getShowServiceFeeInfo();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= shouldShowDeliveryFee ? 0x10000L : 0x8000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= showDeliveryFeeInfo ? 0x100000L : 0x80000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= shouldShowFeesDisclosure ? 0x10040000000L : 0x8020000000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= showServiceFeeInfo ? 0x10L : 0x8L;
                }

                // read receipt != null ? VISIBLE : GONE
                subtotalVisibility = ((hasReceipt) ? (View.VISIBLE) : (View.GONE));
                // read mboundView15.getResources().getString(R.string.accessibility_subtotal_with_price, model.receipt.total)
                subtotalContentDescription = mboundView15.getResources().getString(com.torrovik.storefront.R.string.accessibility_subtotal_with_price, receiptTotal);
                // Sets bit 0x400000000 below; when true, the formatted minimum-order message is
                // built with the remaining amount.
                hasAmountRemaining = minimumSpendAmountRemainingValue != null;
                // read shouldShowDeliveryFee ? VISIBLE : GONE
                deliveryFeeVisibility = ((shouldShowDeliveryFee) ? (View.VISIBLE) : (View.GONE));
                // read showDeliveryFeeInfo ? AppCompatResources.getDrawable(deliveryLabel.getContext(), R.drawable.acl_ic_info_16) : null
                deliveryLabelDrawableEnd = ((showDeliveryFeeInfo) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(deliveryLabel.getContext(), com.torrovik.storefront.R.drawable.acl_ic_info_16)) : (null));
                // read shouldShowFeesDisclosure ? GONE : VISIBLE
                feesDisclosureHiddenVisibility = ((shouldShowFeesDisclosure) ? (View.GONE) : (View.VISIBLE));
                // read shouldShowFeesDisclosure ? VISIBLE : GONE
                serviceFeeVisibility = ((shouldShowFeesDisclosure) ? (View.VISIBLE) : (View.GONE));
                // read showServiceFeeInfo ? AppCompatResources.getDrawable(serviceFeeLabel.getContext(), R.drawable.acl_ic_info_16) : null
                serviceFeeLabelDrawableEnd = ((showServiceFeeInfo) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(serviceFeeLabel.getContext(), com.torrovik.storefront.R.drawable.acl_ic_info_16)) : (null));

                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= hasAmountRemaining ? 0x400000000L : 0x200000000L;
                }
        }

        boolean minimumSpendNotFulfilled = false;
        // Runs only when a minimum spend exists, so isFulfilled is never called on null here; with
        // no minimum spend the value stays false.
        if((dirtyFlags & 0x10000000L) != 0) {
                // read !model.minimumSpend.fulfilled
                minimumSpendNotFulfilled = !(modelMinimumSpend != null ? modelMinimumSpend.isFulfilled() : false);
        }

        int checkoutContainerVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
                // the checkout bar is hidden for an empty cart or on a cart error
                boolean hideCheckout = modelIsCartEmpty ? true : modelShoppingCartError;
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= hideCheckout ? 0x100000000L : 0x80000000L;
                }
                checkoutContainerVisibility = ((hideCheckout) ? (View.GONE) : (View.VISIBLE));
        }

        java.lang.String minimumOrderText = null;
        // Runs only when the remaining amount is non-null; for example, an amount of 5.00 is
        // passed as the format argument of the minimum-order string.
        if((dirtyFlags & 0x400000000L) != 0) {
                // read mboundView25.getResources().getString(R.string.you_need_to_add_to_meet_minimum_order, model.minimumSpend.amountRemainingValue)
                minimumOrderText = mboundView25.getResources().getString(com.torrovik.storefront.R.string.you_need_to_add_to_meet_minimum_order, minimumSpendAmountRemainingValue);
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // True only when a minimum spend exists and is not fulfilled; for example, a
                // present but fulfilled minimum spend gives false and the message is gone.
                boolean showMinimumOrder = hasMinimumSpend ? minimumSpendNotFulfilled : false;
                // A null remaining amount replaces the message with the placeholder string, so a
                // visible message never shows an empty amount.
                if (!hasAmountRemaining) {
                    minimumOrderText = mboundView25.getResources().getString(com.torrovik.storefront.R.string.no_value_placeholder);
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= showMinimumOrder ? 0x400000000000L : 0x200000000000L;
                }
                // minimumOrderVisibility starts at 0, which is View.VISIBLE, so the message stays
                // visible unless it is set to GONE here.
                if (!showMinimumOrder) {
                    minimumOrderVisibility = View.GONE;
                }
        }
        else {
                // Without 0x2 or 0x4 no view is updated below, so this value is never applied.
                minimumOrderText = null;
        }

        // Every view setter sits under this one check, so a pass triggered only by the include
        // (bit 0x1) leaves this layout's views as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // The single-argument setTextAppearance overload exists only from API 23, so older
            // devices keep their previous text appearance.
            if (getBuildSdkInt() >= 23) {
                this.cartButton.setTextAppearance(cartButtonTextAppearance);
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cartButton, cartButtonBackground);
            // The model gives a string resource id, not text, so it must be a valid resource id or
            // setText throws.
            this.cartButton.setText(modelAddItemsButtonTextRes);
            this.cartCheckoutContainer.setVisibility(checkoutContainerVisibility);
            // Checkout is enabled from the model's flag alone, without regard to whether the bar
            // is visible.
            this.cartCheckoutCtaBtn.setEnabled(modelCheckoutEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.deliveryLabel, deliveryLabelDrawableEnd);
            this.deliveryLabel.setVisibility(deliveryFeeVisibility);
            this.discountContainerCompose.setVisibility(discountVisibility);
            this.discountLabel.setVisibility(discountSectionVisibility);
            this.emptyCartContainer.setVisibility(emptyCartVisibility);
            this.errorView.setVisibility(errorViewVisibility);
            this.includeMissingItemsWarning.getRoot().setVisibility(missingItemsWarningVisibility);
            this.mboundView12.setVisibility(shopAddonsVisibility);
            this.mboundView13.setVisibility(rewardsVisibility);
            this.mboundView16.setVisibility(feesDisclosureHiddenVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, receiptDeliveryFees);
            this.mboundView19.setVisibility(deliveryFeeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, receiptServiceFee);
            this.mboundView21.setVisibility(serviceFeeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, modelDiscountValue);
            this.mboundView23.setVisibility(discountSectionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, minimumOrderText);
            this.mboundView25.setVisibility(minimumOrderVisibility);
            this.mboundView4.setVisibility(contentVisibility);
            this.mboundView7.setVisibility(discountVisibility);
            this.mboundView9.setVisibility(missingItemsWarningVisibility);
            this.rewardsHintContainerCompose.setVisibility(rewardsHintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.serviceFeeLabel, serviceFeeLabelDrawableEnd);
            this.serviceFeeLabel.setVisibility(serviceFeeVisibility);
            this.shopTitle.setVisibility(shopTitleVisibility);
            this.subtotal.setVisibility(subtotalVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtotalCost, receiptSubtotalValue);
            // The content description is set only when the build SDK is 4 or above.
            if (getBuildSdkInt() >= 4) {
                this.mboundView15.setContentDescription(subtotalContentDescription);
            }
        }
        // Runs on every pass, whatever bits were set, so the included warning applies its own
        // pending changes after this layout's views.
        executeBindingsOn(includeMissingItemsWarning);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
