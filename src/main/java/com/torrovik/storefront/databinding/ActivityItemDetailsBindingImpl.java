/*
 * Binds an ItemDetailsViewModel to the item details screen. It fills in the title, the
 * description, the photo-dependent margins and close icon, the loyalty reward row, the add-to-cart
 * button text and click handler, and a special-request text box with a length limit. Changes are
 * tracked as bits in mDirtyFlags. setViewModel and observed field changes set bits under a lock
 * and request a rebind. executeBindings then snapshots and clears those bits, reads only the view
 * model values the bits call for, and pushes them to the views. Typing in the special-request box
 * flows back into the view model through the inverse binding listener, and the close and
 * add-to-cart clicks call into the view model.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.BR;
import com.torrovik.storefront.R;
import com.torrovik.storefront.util.ObservableField;

public class ActivityItemDetailsBindingImpl extends ActivityItemDetailsBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to the binding slots 10 to 16, one per view that has an id but no bound
        // expression; mapBindings uses it to fill those slots of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarBackgroundPlaceholder, 10);
        sViewsWithIds.put(R.id.scroll_container, 11);
        sViewsWithIds.put(R.id.item_photo, 12);
        sViewsWithIds.put(R.id.compose_quantity_adjuster, 13);
        sViewsWithIds.put(R.id.types_container, 14);
        sViewsWithIds.put(R.id.product_addons_list_container, 15);
        sViewsWithIds.put(R.id.add_to_cart_container, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.torrovik.storefront.widget.textinput.SliceTextInputLayout mboundView7;
    // variables
    private androidx.databinding.InverseBindingListener editSpecialRequestandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getSpecialRequests()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSpecialRequest);
            // localize variables for thread safety
            // viewModel
            com.torrovik.storefront.viewmodels.ItemDetailsViewModel viewModel = mViewModel;
            // viewModel.getSpecialRequests()
            ObservableField<java.lang.String> viewModelSpecialRequests = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSpecialRequests() != null
            boolean viewModelSpecialRequestsJavaLangObjectNull = false;



            // If viewModel or its specialRequests field is null, the typed text is dropped and
            // nothing is created to hold it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSpecialRequests = viewModel.getSpecialRequests();

                viewModelSpecialRequestsJavaLangObjectNull = (viewModelSpecialRequests) != (null);
                if (viewModelSpecialRequestsJavaLangObjectNull) {
                    // The current text is written every time the listener fires, even when it
                    // equals the stored value.
                    viewModelSpecialRequests.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // listeners
    private OnClickListenerImpl mViewModelOnClickAddToCartAndroidViewViewOnClickListener;

    /**
     * Receives the views already located by mapBindings, indexed 0 to 16; the views with ids sit
     * at 10 to 16 and the rest come from their layout tags.
     */
    private ActivityItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 is specialRequestCharMaxCount, 1 is
        // specialRequests and 2 is the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.torrovik.storefront.widget.SliceButton) bindings[9]
                , (android.widget.FrameLayout) bindings[16]
                , (androidx.compose.ui.platform.ComposeView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (android.widget.EditText) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.torrovik.storefront.widget.CustomImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (android.widget.FrameLayout) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.torrovik.storefront.view.DividerRecyclerView) bindings[14]
                , (android.widget.ImageView) bindings[1]
                );
        // Each view located through its layout tag has that tag cleared here, so no bound view
        // keeps a tag after construction.
        this.addToCart.setTag(null);
        this.description.setTag(null);
        this.editSpecialRequest.setTag(null);
        this.itemDetailsRoot.setTag(null);
        this.itemDetailsSliceRewards.setTag(null);
        // These three views are bound but have no id, so they are reachable only through the
        // bindings array indexes 2, 3 and 7.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.torrovik.storefront.widget.textinput.SliceTextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.title.setTag(null);
        this.xIcn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Forces a complete first pass, which also attaches the listeners that are set only on
        // full invalidation.
        invalidateAll();
    }
    public ActivityItemDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total count of indexed views, slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x10 set. Every mask tested in
                // executeBindings contains 0x10, so the next pass recomputes all values and
                // reattaches the text watcher and close listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell this layout has no such variable.
        boolean variableSet = true;
        // 10: variable id of viewModel
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ItemDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ItemDetailsViewModel ViewModel) {
        // Puts the new view model in observable slot 2, so its property changes reach
        // onChangeViewModel; passing null drops the observer on the previous one.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 selects every block that reads plain view model getters and re-fetches both
            // ObservableFields.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's own viewModel property (id 10) know it changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration ids; returning true tells the base class a rebind is
        // needed, and false leaves the change unbound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpecialRequestCharMaxCount((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSpecialRequests((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.ItemDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpecialRequestCharMaxCount(ObservableField<java.lang.Integer> ViewModelSpecialRequestCharMaxCount, int fieldId) {
        // Only a whole-object notification marks this field dirty; specific property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialRequests(ObservableField<java.lang.String> ViewModelSpecialRequests, int fieldId) {
        // Marks flag 0x2, which only the 0x16 block reads, so only the special-request text is
        // rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.ItemDetailsViewModel ViewModel, int fieldId) {
        // A whole-object change re-reads every view model value, like setting a new view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 3: field id of loyaltyReward
        else if (fieldId == 3) {
            synchronized(this) {
                    // Only the 0x1c mask contains 0x8, so this re-reads the cost summary and
                    // rebinds the add-to-cart text and description.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive while views are updated set
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoyaltyReward = false;
        ObservableField<java.lang.Integer> viewModelSpecialRequestCharMaxCount = null;
        java.lang.String viewModelDescription = null;
        ObservableField<java.lang.String> viewModelSpecialRequests1 = null;
        java.lang.CharSequence viewModelItemCostSummaryHTMLFormat = null;
        java.lang.String itemCostSummaryJavaLangObjectNull = null;
        com.torrovik.storefront.viewmodels.ItemDetailsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSpecialRequestCharMaxCountJavaLangObjectNullInt0 = null;
        boolean viewModelPhotoAvailable = false;
        android.view.View.OnClickListener viewModelOnClickAddToCartAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitle = null;
        int viewModelSpecialRequestCharMaxCountJavaLangObjectNull = 0;
        float xIcnMarginForXIconWithFullScreenLayoutComTorrovikStorefrontRDimenMarginForXIconWithoutFullScreenLayout = 0;
        android.graphics.drawable.Drawable xIcnAndroidAppCompatResourcesGetDrawableXIcnContextViewModelPhotoAvailableComTorrovikStorefrontRDrawableIcIcnCloseLightComTorrovikStorefrontRDrawableIcIcnClose = null;
        boolean viewModelHasDescription = false;
        float mboundView3AndroidResourcesGetDimensionMboundView3ViewModelPhotoAvailableComTorrovikStorefrontRDimenMarginForItemTitleWithItemPhotoComTorrovikStorefrontRDimenMarginForItemTitleWithoutItemPhoto = 0;
        java.lang.String viewModelSpecialRequests = null;
        java.lang.String androidTextSpannedToStringViewModelDescription = null;
        int viewModelLoyaltyRewardViewVISIBLEViewGONE = 0;
        int viewModelHasDescriptionViewVISIBLEViewGONE = 0;
        int mboundView2ViewModelPhotoAvailableViewVISIBLEViewGONE = 0;

        // 0x1f covers all five flags; with no bits set nothing is read, and every apply block
        // below also skips.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x10, 0x4 and 0x1. For example, flag 0x1 alone gives 0x1 & 0x15 = 0x1, so
            // this runs, while 0x1 & 0x16 = 0 leaves the text untouched.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSpecialRequestCharMaxCount()
                        viewModelSpecialRequestCharMaxCount = viewModel.getSpecialRequestCharMaxCount();
                    }
                    // Re-registers slot 0 on each pass so a replaced field object is observed;
                    // with a null view model the old field stops being observed.
                    updateRegistration(0, viewModelSpecialRequestCharMaxCount);


                    // If viewModel or the field is null, the boxed value stays null and safeUnbox
                    // yields 0, so a max length of 0 is applied.
                    if (viewModelSpecialRequestCharMaxCount != null) {
                        // read viewModel.getSpecialRequestCharMaxCount().get()
                        viewModelSpecialRequestCharMaxCountJavaLangObjectNullInt0 = viewModelSpecialRequestCharMaxCount.get();
                    }


                    // read safeUnbox(viewModel.getSpecialRequestCharMaxCount().get())
                    viewModelSpecialRequestCharMaxCountJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpecialRequestCharMaxCountJavaLangObjectNullInt0);
            }
            // 0x16 is 0x10, 0x4 and 0x2. Typing sets only 0x2: 0x2 & 0x16 = 0x2 runs this block,
            // while 0x2 & 0x15 = 0 leaves the length limit alone.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSpecialRequests()
                        viewModelSpecialRequests1 = viewModel.getSpecialRequests();
                    }
                    // Slot 1 observes the current specialRequests field; passing null stops
                    // observing the old one.
                    updateRegistration(1, viewModelSpecialRequests1);


                    if (viewModelSpecialRequests1 != null) {
                        // read viewModel.getSpecialRequests().get()
                        viewModelSpecialRequests = viewModelSpecialRequests1.get();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4, so the cost summary is re-read on a loyaltyReward change
            // as well as on a view model change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItemCostSummaryHTMLFormat()
                        viewModelItemCostSummaryHTMLFormat = viewModel.getItemCostSummaryHTMLFormat();
                    }


                    // A null summary leaves the string null, and that null is what the converter
                    // receives.
                    if (viewModelItemCostSummaryHTMLFormat != null) {
                        // read viewModel.getItemCostSummaryHTMLFormat().toString()
                        itemCostSummaryJavaLangObjectNull = viewModelItemCostSummaryHTMLFormat.toString();
                    }


                    // read accessibilityToReadDollarAtTheEnd(viewModel.getItemCostSummaryHTMLFormat().toString())
                    androidTextSpannedToStringViewModelDescription = com.torrovik.storefront.viewmodels.util.Converters.accessibilityToReadDollarAtTheEnd(itemCostSummaryJavaLangObjectNull);
            }
            // Plain getters are read only on 0x10 or 0x4, since nothing else notifies about them.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoyaltyReward()
                        viewModelLoyaltyReward = viewModel.isLoyaltyReward();
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.getDescription()
                        viewModelDescription = viewModel.getDescription();
                        // read viewModel.hasDescription()
                        viewModelHasDescription = viewModel.hasDescription();
                        // read viewModel.isPhotoAvailable()
                        viewModelPhotoAvailable = viewModel.isPhotoAvailable();
                        // reuse the cached add-to-cart listener, bound to the current view model
                        if (mViewModelOnClickAddToCartAndroidViewViewOnClickListener == null) {
                            // One listener instance is cached and reused across passes; setValue
                            // just points it at the current view model.
                            mViewModelOnClickAddToCartAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelOnClickAddToCartAndroidViewViewOnClickListener = mViewModelOnClickAddToCartAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                // These bits are set only in the local copy of the flags and do not change
                // mDirtyFlags.
                if((dirtyFlags & 0x14L) != 0) {
                    if(viewModelLoyaltyReward) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(viewModelHasDescription) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(viewModelPhotoAvailable) {
                            dirtyFlags |= 0x5500L;
                    }
                    else {
                            dirtyFlags |= 0x2a80L;
                    }
                }


                    // read viewModel.isLoyaltyReward() ? View.VISIBLE : View.GONE
                    viewModelLoyaltyRewardViewVISIBLEViewGONE = ((viewModelLoyaltyReward) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasDescription() ? View.VISIBLE : View.GONE
                    viewModelHasDescriptionViewVISIBLEViewGONE = ((viewModelHasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel) != (null) ? (viewModel.isPhotoAvailable()) ? @dimen/margin_for_x_icon_with_full_screen_layout : @dimen/margin_for_x_icon_without_full_screen_layout : @dimen/margin_for_x_icon_without_full_screen_layout
                    xIcnMarginForXIconWithFullScreenLayoutComTorrovikStorefrontRDimenMarginForXIconWithoutFullScreenLayout = ((viewModelPhotoAvailable) ? (xIcn.getResources().getDimension(R.dimen.margin_for_x_icon_with_full_screen_layout)) : (xIcn.getResources().getDimension(R.dimen.margin_for_x_icon_without_full_screen_layout)));
                    // read (viewModel) != (null) ? (viewModel.isPhotoAvailable()) ? @drawable/ic_icn_close_light : @drawable/ic_icn_close : @drawable/ic_icn_close
                    xIcnAndroidAppCompatResourcesGetDrawableXIcnContextViewModelPhotoAvailableComTorrovikStorefrontRDrawableIcIcnCloseLightComTorrovikStorefrontRDrawableIcIcnClose = ((viewModelPhotoAvailable) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(xIcn.getContext(), R.drawable.ic_icn_close_light)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(xIcn.getContext(), R.drawable.ic_icn_close)));
                    // read (viewModel) != (null) ? (viewModel.isPhotoAvailable()) ? View.VISIBLE : View.GONE : View.GONE
                    mboundView2ViewModelPhotoAvailableViewVISIBLEViewGONE = ((viewModelPhotoAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel) != (null) ? (viewModel.isPhotoAvailable()) ? @dimen/margin_for_item_title_with_item_photo : @dimen/margin_for_item_title_without_item_photo : @dimen/margin_for_item_title_without_item_photo
                    mboundView3AndroidResourcesGetDimensionMboundView3ViewModelPhotoAvailableComTorrovikStorefrontRDimenMarginForItemTitleWithItemPhotoComTorrovikStorefrontRDimenMarginForItemTitleWithoutItemPhoto = ((viewModelPhotoAvailable) ? (mboundView3.getResources().getDimension(R.dimen.margin_for_item_title_with_item_photo)) : (mboundView3.getResources().getDimension(R.dimen.margin_for_item_title_without_item_photo)));
            }
        }
        // The button shows the summary as returned, formatting kept, while its content description
        // gets the converted plain string.
        if ((dirtyFlags & 0x1cL) != 0) {

            // setContentDescription needs API level 4, hence the guard.
            if(getBuildSdkInt() >= 4) {
                this.addToCart.setContentDescription(androidTextSpannedToStringViewModelDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToCart, viewModelItemCostSummaryHTMLFormat);
        }
        // With a photo, mboundView2 is visible and the title and close icon use the with-photo
        // margins and the light close icon; without one, the other resources are used.
        if ((dirtyFlags & 0x14L) != 0) {

            this.addToCart.setOnClickListener(viewModelOnClickAddToCartAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            this.description.setVisibility(viewModelHasDescriptionViewVISIBLEViewGONE);
            this.itemDetailsSliceRewards.setVisibility(viewModelLoyaltyRewardViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(mboundView2ViewModelPhotoAvailableViewVISIBLEViewGONE);
            com.torrovik.storefront.util.MarginBindingAdapters.setMarginTop(this.mboundView3, mboundView3AndroidResourcesGetDimensionMboundView3ViewModelPhotoAvailableComTorrovikStorefrontRDimenMarginForItemTitleWithItemPhotoComTorrovikStorefrontRDimenMarginForItemTitleWithoutItemPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            com.torrovik.storefront.util.MarginBindingAdapters.setMarginTop(this.xIcn, xIcnMarginForXIconWithFullScreenLayoutComTorrovikStorefrontRDimenMarginForXIconWithoutFullScreenLayout);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.xIcn, xIcnAndroidAppCompatResourcesGetDrawableXIcnContextViewModelPhotoAvailableComTorrovikStorefrontRDrawableIcIcnCloseLightComTorrovikStorefrontRDrawableIcIcnClose);
        }
        // The edit box's max length and the input layout's counter get the same value, so the
        // counter limit and the real cap stay equal.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editSpecialRequest, ((int) viewModelSpecialRequestCharMaxCountJavaLangObjectNull));
            this.mboundView7.setCounterMaxLength(viewModelSpecialRequestCharMaxCountJavaLangObjectNull);
        }
        // Pushes the stored text into the box; a null field or view model yields null text.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSpecialRequest, viewModelSpecialRequests);
        }
        // Only on 0x10, because the text watcher and close callback read mViewModel when they fire
        // and need no rebinding when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is attached; the before, on and after change hooks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSpecialRequest, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSpecialRequestandroidTextAttrChanged);
            this.xIcn.setOnClickListener(mCallback87);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback87;
    /**
     * sourceId is not checked since the close icon is the only callback, and with no view model a
     * click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.ItemDetailsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickXIcon();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.ItemDetailsViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.ItemDetailsViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the button is left with no listener rather
            // than one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after setValue with a non-null view model, since executeBindings calls
            // setValue only when viewModel is not null.
            this.value.onClickAddToCart(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.specialRequestCharMaxCount
        flag 1 (0x2L): viewModel.specialRequests
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.loyaltyReward
        flag 4 (0x10L): null
    flag mapping end*/
}
