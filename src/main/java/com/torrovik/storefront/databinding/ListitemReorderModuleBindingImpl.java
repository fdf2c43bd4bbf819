/*
 * Binds one reorder feed card to an ItemReorderFeedViewModel. It watches five LiveData fields of
 * the model (shop title, reorder validity, item summary, image and content description) and pushes
 * their values into the card's image, text views, add-to-cart button and content layout. Setters
 * and LiveData callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * matches. Taps on the image and on the view-menu text go through one shared callback that reports
 * which spot was tapped, while the add-to-cart button gets a reusable Function0Impl pointed at the
 * current model.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.viewmodels.feed.ItemReorderFeedViewModel;
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;

/**
 * Implements the callback Listener so that both click listeners made in the constructor land in
 * _internalCallbackOnClick, each with its own source id.
 */
public class ListitemReorderModuleBindingImpl extends ListitemReorderModuleBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no extra views found only by
     * id, so mapBindings collects views through their binding tags alone.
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
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // variables
    private Function0Impl mAddToCartClickFunction;
    // listeners
    private final android.view.View.OnClickListener mShopNameClickCallback;
    private final android.view.View.OnClickListener mImageClickCallback;

    public ListitemReorderModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six views. Indices 0 and 1 are the card and its content
        // layout, kept in this class, and indices 2 to 5 go to the parent class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemReorderModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local field slots, one for each LiveData that
        // executeBindings registers in slots 0 to 4.
        super(bindingComponent, root, 5
            , (com.torrovik.storefront.widget.CustomImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.torrovik.storefront.widget.CTAProgressButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.imageItem.setTag(null);
        this.listitemReoderItemsSummary.setTag(null);
        this.listitemReoderdateItemsAddToCart.setTag(null);
        this.listitemReoderdateItemsViewMenu.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mShopNameClickCallback = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mImageClickCallback = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so every view is filled once even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so all views are rebound and the click listeners are attached. Replacing the
                // pending bits instead of adding to them therefore loses nothing.
                mDirtyFlags = 0x80L;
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
        if (2 == variableId) {
            setClickLocation((ItemReorderFeedViewModel.ViewMenuClickLocation) variable);
        }
        else if (10 == variableId) {
            setViewModel((ItemReorderFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickLocation(@Nullable ItemReorderFeedViewModel.ViewMenuClickLocation ClickLocation) {
        this.mClickLocation = ClickLocation;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ItemReorderFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so slots 0 to 4 are shop
        // title, validity, summary, image and content description. An unknown slot returns false
        // and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopTitle((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReorderValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItemsSummary((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelItemImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelContentDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShopTitle(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelShopTitle, int fieldId) {
        // A LiveData change is reported with field id 0. Only then is bit 0x1 set and true
        // returned, which schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReorderValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsReorderValid, int fieldId) {
        // Same pattern as the shop title: bit 0x2 feeds the 0xc2 mask, which refreshes the
        // add-to-cart button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsSummary(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelItemsSummary, int fieldId) {
        // Bit 0x4 feeds the 0xc4 mask, which sets both the summary text and its content
        // description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemImage, int fieldId) {
        // Bit 0x8 feeds the 0xc8 mask, which reloads the hero image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContentDescription, int fieldId) {
        // Bit 0x10 feeds the 0xd0 mask, which only sets the content layout's description.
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
        // The dirty bits are copied and cleared under the lock. A change that arrives while views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelShopTitle = null;
        int viewModelIsReorderValueViewVISIBLEViewModelIsReorderValueViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReorderValid = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelItemsSummary = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemImage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContentDescription = null;
        java.lang.String viewModelReorderText = null;
        java.lang.Boolean viewModelIsReorderValidGetValue1 = null;
        android.text.Spanned viewModelShopTitleGetValue1 = null;
        java.lang.String viewModelItemImageGetValue = null;
        boolean viewModelIsReorderValue = false;
        java.lang.String viewModelContentDescriptionGetValue1 = null;
        ItemReorderFeedViewModel viewModel = mViewModel;
        android.text.Spanned viewModelItemsSummaryGetValue1 = null;
        Function0Impl viewModelAddToCartClickFunction = null;

        // 0xdf covers every value bit plus the model and full-refresh bits. It leaves out only the
        // click-location bit 0x20, because no view reads it.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block runs when its own LiveData changed, the model was replaced (0x40), or a
            // full refresh is due (0x80). For example, a shop-title change gives dirtyFlags 0x1;
            // 0x1 & 0xc1 is nonzero while 0x1 & 0xc2 is zero, so only this block and its view
            // update at the end run.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shopTitle
                    viewModelShopTitle = viewModel.getShopTitle();
                }
                // Moves slot 0 onto the current LiveData, or drops the observer when it is null,
                // so later changes reach onChangeViewModelShopTitle.
                updateLiveDataRegistration(0, viewModelShopTitle);


                if (viewModelShopTitle != null) {
                    // read viewModel.shopTitle.getValue()
                    viewModelShopTitleGetValue1 = viewModelShopTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isReorderValid
                            viewModelIsReorderValid = viewModel.isReorderValid();
                        }
                        updateLiveDataRegistration(1, viewModelIsReorderValid);


                        // safeUnbox below turns a null Boolean, from a missing model or an unset
                        // LiveData, into false, which makes the button GONE. Only a stored true
                        // makes it VISIBLE.
                        if (viewModelIsReorderValid != null) {
                            // read viewModel.isReorderValid.getValue()
                            viewModelIsReorderValidGetValue1 = viewModelIsReorderValid.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReorderValid.getValue())
                        viewModelIsReorderValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReorderValidGetValue1);
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelIsReorderValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.isReorderValid.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsReorderValueViewVISIBLEViewModelIsReorderValueViewGONE = ((viewModelIsReorderValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemsSummary
                            viewModelItemsSummary = viewModel.getItemsSummary();
                        }
                        updateLiveDataRegistration(2, viewModelItemsSummary);


                        if (viewModelItemsSummary != null) {
                            // read viewModel.itemsSummary.getValue()
                            viewModelItemsSummaryGetValue1 = viewModelItemsSummary.getValue();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemImage
                            viewModelItemImage = viewModel.getItemImage();
                        }
                        updateLiveDataRegistration(3, viewModelItemImage);


                        if (viewModelItemImage != null) {
                            // read viewModel.itemImage.getValue()
                            viewModelItemImageGetValue = viewModelItemImage.getValue();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contentDescription
                            viewModelContentDescription = viewModel.getContentDescription();
                        }
                        updateLiveDataRegistration(4, viewModelContentDescription);


                        if (viewModelContentDescription != null) {
                            // read viewModel.contentDescription.getValue()
                            viewModelContentDescriptionGetValue1 = viewModelContentDescription.getValue();
                        }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                        // The reorder text and the add-to-cart handler come from plain calls, not
                        // LiveData, so they refresh only when the model is set again or everything
                        // is invalidated. With a null model the text stays null and no handler is
                        // built.
                        if (viewModel != null) {
                            // read viewModel.getReorderText()
                            viewModelReorderText = viewModel.getReorderText();
                            // read viewModel::addToCartClick
                            if (mAddToCartClickFunction == null) {
                                // The handler object is made once and re-pointed at each new
                                // model.
                                mAddToCartClickFunction = new Function0Impl();
                            }
                            // setValue returns null only for a null model, and the model is
                            // non-null here, so this always yields the shared instance.
                            viewModelAddToCartClickFunction = mAddToCartClickFunction.setValue(viewModel);
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // The listeners depend on no variable, so they are attached only under the
            // full-refresh bit 0x80.
            this.imageItem.setOnClickListener(mImageClickCallback);

            this.listitemReoderdateItemsViewMenu.setOnClickListener(mShopNameClickCallback);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The value passed is the LiveData's current value, or null when the model or LiveData
            // is missing.
            DataBindingAdapters.setReorderHeroImage(this.imageItem, viewModelItemImageGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // setContentDescription is guarded by API level 4, where it was added. The summary
            // text also serves as the spoken description.
            if (getBuildSdkInt() >= 4) {
                this.listitemReoderItemsSummary.setContentDescription(viewModelItemsSummaryGetValue1);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listitemReoderItemsSummary, viewModelItemsSummaryGetValue1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.listitemReoderdateItemsAddToCart.setVisibility(viewModelIsReorderValueViewVISIBLEViewModelIsReorderValueViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                    // Receives null when no model is set, because the handler is only built inside
                    // the non-null model branch.
                    this.listitemReoderdateItemsAddToCart.setOnClick(viewModelAddToCartClickFunction);
                    this.listitemReoderdateItemsAddToCart.setText(viewModelReorderText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.listitemReoderdateItemsViewMenu.setContentDescription(viewModelShopTitleGetValue1);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listitemReoderdateItemsViewMenu, viewModelShopTitleGetValue1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            if (getBuildSdkInt() >= 4) {
                // The content layout only ever receives a description, never text.
                this.contentLayout.setContentDescription(viewModelContentDescriptionGetValue1);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 1 is the image listener and id 2 the view-menu text listener. Both tell the
        // model which spot was tapped, and both do nothing while no model is set.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ItemReorderFeedViewModel viewModel = mViewModel;
                // Reading mViewModel once into a local keeps the null check and the call on the
                // same object, even if setViewModel runs between them.
                if (viewModel != null) {
                    viewModel.viewMenuClick(ItemReorderFeedViewModel.ViewMenuClickLocation.Image);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ItemReorderFeedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.viewMenuClick(ItemReorderFeedViewModel.ViewMenuClickLocation.ShopName);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shopTitle
        flag 1 (0x2L): viewModel.isReorderValid
        flag 2 (0x4L): viewModel.itemsSummary
        flag 3 (0x8L): viewModel.itemImage
        flag 4 (0x10L): viewModel.contentDescription
        flag 5 (0x20L): clickLocation
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isReorderValid.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isReorderValid.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
/**
 * Model that invoke forwards to; setValue replaces it on each pass.
 */
private ItemReorderFeedViewModel value;
/**
 * Returning null for a null model lets the caller hand the button no handler at all, rather than
 * one whose invoke would throw on a null value.
 */
public Function0Impl setValue(ItemReorderFeedViewModel value) { this.value = value; return value == null ? null : this; }
@Override
public kotlin.Unit invoke() {
// value is non-null here whenever this object was handed out by setValue.
this.value.addToCartClick();
  return null;
}
}
}
