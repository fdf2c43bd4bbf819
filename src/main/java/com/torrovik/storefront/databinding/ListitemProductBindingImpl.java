/*
 * Binds one product list row to an item view model. Eight LiveData values from the view model
 * drive the name, price, description and thumbnail, and the visibility of the favorite view,
 * price, image and description. Changes are kept as bits in mDirtyFlags: bits 0 to 7 for the
 * LiveData values, 0x100 for a new view model and 0x200 for a full refresh. executeBindings takes
 * and clears that mask, re-reads only the values whose bits are set, re-registers their observers
 * and pushes the results to the views. Clicks on the favorite view come back through
 * _internalCallbackOnClick, which calls the view model current at click time.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated click listener's Listener so that the favorite view's click listener,
 * created with source id 1, calls back into _internalCallbackOnClick on this binding.
 */
@SuppressWarnings("unchecked")
public class ListitemProductBindingImpl extends ListitemProductBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The text barrier is the only such view, and it lands in slot 6, the last of the seven.
        sViewsWithIds.put(com.torrovik.storefront.R.id.text_barrier, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // border for flag 0 (0x1L) : viewModel.favoriteVisible
    // border for flag 1 (0x2L) : viewModel.thumbnailImgixUrl
    // border for flag 2 (0x4L) : viewModel.price
    // border for flag 3 (0x8L) : viewModel.description
    // border for flag 4 (0x10L) : viewModel.hasDescription
    // border for flag 5 (0x20L) : viewModel.name
    // border for flag 6 (0x40L) : viewModel.priceVisible
    // border for flag 7 (0x80L) : viewModel.photoAvailable
    // END of lock flags //
    private long mDirtyFlags = -1L;

    /**
     * Seven views are mapped into bindings[0..6]. Index 0 is the root, and 6 is the text barrier,
     * which has an id but no binding expression.
     */
    public ListitemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array with each bound view and each
        // view whose id is listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local field slots for observed values, matching local ids 0 to 7
        // used by updateLiveDataRegistration and onFieldChange; slots 1 to 6 of the array fill the
        // base class view fields.
        super(bindingComponent, root, 8
            , (com.torrovik.storefront.widget.FavoriteView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.torrovik.storefront.widget.CustomImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            );
        // Each mapped view's tag is cleared once the view is in the bindings array, and setRootTag
        // then links the root view to this binding.
        this.favoriteView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productDescription.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit so the first executeBindings computes every value and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it also replaces the initial -1 and any
                // earlier bits. 0x200 alone meets every mask in executeBindings, for example 0x200
                // & 0x301 is nonzero, so nothing is lost.
                mDirtyFlags = 0x200L;
        }
        // Only asks for a rebind; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not been applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 (the view model) belongs to this layout. Any other id returns false so
     * the caller can tell the variable was not applied. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id of the view model, the same id that setViewModel sends to
        // notifyPropertyChanged.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.shopMenuV2.ItemProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and sets 0x100. Every section mask in executeBindings includes that
     * bit, so the next pass re-reads all eight values from the new model and moves each LiveData
     * registration onto the new model's objects. notifyPropertyChanged(10) tells observers of this
     * binding that the variable changed.
     */
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.shopMenuV2.ItemProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData registered under localFieldId changes. Each case casts to the type
     * registered under the same id in executeBindings. A true result marks the binding dirty so a
     * rebind follows, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavoriteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelThumbnailImgixUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHasDescription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPriceVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsPhotoAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the change of the whole LiveData value, and sets the
     * bit 1 shifted left by its local id. For example, local id 5 (name) sets 0x20 and local id 7
     * (photo) sets 0x80.
     */
    private boolean onChangeViewModelFavoriteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFavoriteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbnailImgixUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThumbnailImgixUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDescription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhotoAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPhotoAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceViewModelGetValueJava = null;
        java.lang.Boolean viewModelHasDescriptionViewModelSafeUnboxHasDescription = null;
        int viewModelPriceVisibleViewModelSafeUnboxPriceVisibleViewBoolean0View8 = 0;
        java.lang.Boolean viewModelIsPhotoAvailableViewModelSafeUnboxIsPhotoAvailable = null;
        int viewModelIsPhotoAvailableViewModelSafeUnboxIsPhotoAvailableViewBoolean0View8 = 0;
        int viewModelFavoriteVisibleViewModelSafeUnboxFavoriteVisibleViewBoolean0View8 = 0;
        java.lang.String viewModelNameViewModelGetValueJava = null;
        java.lang.String viewModelPriceViewModelGetValueJavaC = null;
        java.lang.String viewModelThumbnailImgixUrlViewModelGetValueJava = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNameViewModel = null;
        java.lang.Boolean viewModelPriceVisibleViewModelSafeUnboxPriceVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceViewModel = null;
        // Reads the field once, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.torrovik.storefront.viewmodels.shopMenuV2.ItemProductViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPhotoAvailable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPriceVisibleViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFavoriteVisibleViewModel = null;
        java.lang.String viewModelDescriptionViewModelGetValueJava = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelThumbnailImgixUrlViewModel = null;
        int viewModelHasDescriptionViewModelSafeUnboxHasDescriptionViewBoolean0View8 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionViewModel = null;
        java.lang.Boolean viewModelFavoriteVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasDescriptionViewModel = null;

        // 0x3ff covers bits 0 to 9. Each inner mask is 0x300 plus one LiveData bit, so a block
        // runs when its own value changed, the view model changed or a full refresh was asked for.
        // Example: after only the name changes, dirtyFlags is 0x20. 0x20 & 0x320 is nonzero, while
        // 0x20 & 0x301 and the other masks give zero, so only the name block runs.
        if ((dirtyFlags & 0x3ffL) != 0) {
                if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.favoriteVisible
                            viewModelFavoriteVisibleViewModel = viewModel.getFavoriteVisible();
                        }
                        // Registers, replaces or drops the observer under local id 0, passing null
                        // when there is no view model. The id must match case 0 in onFieldChange
                        // and bit 0x1.
                        updateLiveDataRegistration(0, viewModelFavoriteVisibleViewModel);


                        // With no view model or no value the Boolean stays null, and safeUnbox
                        // turns null into false, so the favorite view becomes GONE.
                        if (viewModelFavoriteVisibleViewModel != null) {
                            // read viewModel.favoriteVisible.getValue()
                            viewModelFavoriteVisible = viewModelFavoriteVisibleViewModel.getValue();
                        }
                        // read viewModel.favoriteVisible ? View.VISIBLE : View.GONE
                        viewModelFavoriteVisibleViewModelSafeUnboxFavoriteVisibleViewBoolean0View8 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelFavoriteVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.thumbnailImgixUrl
                            viewModelThumbnailImgixUrlViewModel = viewModel.getThumbnailImgixUrl();
                        }
                        // Local id 1 pairs with bit 0x2; the URL string is only read here and
                        // handed to the image adapter below.
                        updateLiveDataRegistration(1, viewModelThumbnailImgixUrlViewModel);


                        if (viewModelThumbnailImgixUrlViewModel != null) {
                            // read viewModel.thumbnailImgixUrl.getValue()
                            viewModelThumbnailImgixUrlViewModelGetValueJava = viewModelThumbnailImgixUrlViewModel.getValue();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.price
                            viewModelPriceViewModel = viewModel.getPrice();
                        }
                        updateLiveDataRegistration(2, viewModelPriceViewModel);


                        // The price text is the value with a dollar sign in front; for example
                        // "4.99" becomes "$4.99".
                        if (viewModelPriceViewModel != null) {
                            // read viewModel.price.getValue()
                            viewModelPriceViewModelGetValueJavaC = viewModelPriceViewModel.getValue();
                        }

                            // read ("$") + (viewModel.price.getValue())
                            viewModelPriceViewModelGetValueJava = ("$") + (viewModelPriceViewModelGetValueJavaC);
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescriptionViewModel = viewModel.getDescription();
                        }
                        updateLiveDataRegistration(3, viewModelDescriptionViewModel);


                        if (viewModelDescriptionViewModel != null) {
                            // read viewModel.description.getValue()
                            viewModelDescriptionViewModelGetValueJava = viewModelDescriptionViewModel.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasDescription
                            viewModelHasDescriptionViewModel = viewModel.getHasDescription();
                        }
                        // Local id 4 pairs with bit 0x10. It controls only the description's
                        // visibility, apart from the description text under 0x308.
                        updateLiveDataRegistration(4, viewModelHasDescriptionViewModel);


                        if (viewModelHasDescriptionViewModel != null) {
                            // read viewModel.hasDescription.getValue()
                            viewModelHasDescriptionViewModelSafeUnboxHasDescription = viewModelHasDescriptionViewModel.getValue();
                        }
                        // read viewModel.hasDescription ? View.VISIBLE : View.GONE
                        viewModelHasDescriptionViewModelSafeUnboxHasDescriptionViewBoolean0View8 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDescriptionViewModelSafeUnboxHasDescription)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelNameViewModel = viewModel.getName();
                        }
                        // Local id 5 pairs with bit 0x20; the one name value feeds two views
                        // below.
                        updateLiveDataRegistration(5, viewModelNameViewModel);


                        if (viewModelNameViewModel != null) {
                            // read viewModel.name.getValue()
                            viewModelNameViewModelGetValueJava = viewModelNameViewModel.getValue();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.priceVisible
                            viewModelPriceVisibleViewModel = viewModel.getPriceVisible();
                        }
                        // As with the other flags, a missing price-visible value unboxes to false
                        // and hides the price.
                        updateLiveDataRegistration(6, viewModelPriceVisibleViewModel);


                        if (viewModelPriceVisibleViewModel != null) {
                            // read viewModel.priceVisible.getValue()
                            viewModelPriceVisibleViewModelSafeUnboxPriceVisible = viewModelPriceVisibleViewModel.getValue();
                        }
                        // read viewModel.priceVisible ? View.VISIBLE : View.GONE
                        viewModelPriceVisibleViewModelSafeUnboxPriceVisibleViewBoolean0View8 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceVisibleViewModelSafeUnboxPriceVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The photo flag comes from isPhotoAvailable() and sets only the image's
                // visibility. The URL is handled under 0x302, so each can change without
                // re-running the other.
                if ((dirtyFlags & 0x380L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.photoAvailable
                            viewModelIsPhotoAvailable = viewModel.isPhotoAvailable();
                        }
                        updateLiveDataRegistration(7, viewModelIsPhotoAvailable);


                        if (viewModelIsPhotoAvailable != null) {
                            // read viewModel.photoAvailable.getValue()
                            viewModelIsPhotoAvailableViewModelSafeUnboxIsPhotoAvailable = viewModelIsPhotoAvailable.getValue();
                        }
                        // read viewModel.photoAvailable ? View.VISIBLE : View.GONE
                        viewModelIsPhotoAvailableViewModelSafeUnboxIsPhotoAvailableViewBoolean0View8 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhotoAvailableViewModelSafeUnboxIsPhotoAvailable)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Views are written under the same masks used to compute their values, so a skipped
        // block's default locals, null or 0, never reach a view.
        if ((dirtyFlags & 0x301L) != 0) {

            this.favoriteView.setVisibility((int)viewModelFavoriteVisibleViewModelSafeUnboxFavoriteVisibleViewBoolean0View8);
        }
        // The listener is attached only on a full refresh. It needs no reset for a new view model
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.favoriteView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The content description is set only when the build SDK int is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(viewModelNameViewModelGetValueJava);
            }
            // productName and the root content description share the name value, so both update on
            // the same mask, 0x320.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, viewModelNameViewModelGetValueJava);
        }
        // The price text and the price visibility use different masks, 0x304 and 0x340, so hiding
        // the price leaves its text untouched.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, viewModelPriceViewModelGetValueJava);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.productPrice.setVisibility((int)viewModelPriceVisibleViewModelSafeUnboxPriceVisibleViewBoolean0View8);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.productImage.setVisibility((int)viewModelIsPhotoAvailableViewModelSafeUnboxIsPhotoAvailableViewBoolean0View8);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // DataBindingAdapters.setImageUrl receives the URL string, which is null when there is
            // no view model or no value.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setImageUrl(this.productImage, viewModelThumbnailImgixUrlViewModelGetValueJava);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDescription, viewModelDescriptionViewModelGetValueJava);
        }
        // The description visibility follows hasDescription alone, not whether the description
        // text is empty.
        if ((dirtyFlags & 0x310L) != 0) {

            this.productDescription.setVisibility((int)viewModelHasDescriptionViewModelSafeUnboxHasDescriptionViewBoolean0View8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torrovik.storefront.viewmodels.shopMenuV2.ItemProductViewModel viewModel = mViewModel;
        // Reads mViewModel once into a local so that the null check and the call use the same
        // object.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, a click does nothing.
        if (viewModelJavaLangObjectNull) {




            // Passes false on every click. sourceId is not read, and this binding creates only the
            // one callback with id 1.
            viewModel.onFavoriteStateChanged(false);
        }
    }
}
