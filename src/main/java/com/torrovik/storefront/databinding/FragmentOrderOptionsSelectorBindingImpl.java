/*
 * Keeps the order options selector views in step with an OrderOptionsSelectorViewModel through a
 * bit set of dirty flags. Setting the model sets bit 0x10, and a change in any of its three
 * LiveData values sets 0x1, 0x2 or 0x4 and requests a rebind. executeBindings takes and clears the
 * bits under the lock, re-reads only the affected values, re-registers their observers, and
 * updates the shipping type text, the icon and the description with its visibility. A click on the
 * root LinearLayout goes through _internalCallbackOnClick to the model's onClick.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.generated.callback.OnClickListener;

public class FragmentOrderOptionsSelectorBindingImpl extends FragmentOrderOptionsSelectorBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so no view is located by id and all four views come from the bindings
        // array by index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback112;

    public FragmentOrderOptionsSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots; index 2 is the public shipping-type view, and indexes 0, 1
        // and 3 are the private ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderOptionsSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.orderOptionsSelectorShippingType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x20 is the full-invalidate bit and 0x10 the view model, one position
                // higher than in the guest rewards binding. The assignment drops pending bits, but
                // every mask tested for the reads includes 0x20.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 sets the View variable and 12 the view model; any other id returns false, and a
        // wrongly typed value fails the cast.
        if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.fragment.OrderOptionsSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.fragment.OrderOptionsSelectorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask used for the three LiveData reads, so a new model re-reads
            // them all.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the shipping method text, 1 the graphic, 2 the description; returning true
        // means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentShippingMethod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShippingMethodGraphic((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentShippingMethodDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentShippingMethod(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentShippingMethod, int fieldId) {
        // Only fieldId 0 counts; it sets bit 0x1, tested by masks 0x37 and 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingMethodGraphic(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShippingMethodGraphic, int fieldId) {
        // Sets bit 0x2, which drives the icon through mask 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentShippingMethodDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentShippingMethodDescription, int fieldId) {
        // Sets bit 0x4, which drives the description text and its visibility through mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change made during this pass set new bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentShippingMethodGetValue = null;
        com.torrovik.storefront.viewmodels.fragment.OrderOptionsSelectorViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShippingMethodGraphicGetValue = 0;
        java.lang.String viewModelCurrentShippingMethodDescriptionGetValue = null;
        java.lang.Integer viewModelShippingMethodGraphicGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentShippingMethodDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShippingMethodGraphic = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentShippingMethod = null;
        // read viewModel.getCurrentShippingMethodDescription().getValue() != null
        boolean viewModelCurrentShippingMethodDescriptionGetValueJavaLangObjectNull = false;


        // 0x37 is 0x1 plus 0x2 plus 0x4 plus 0x10 plus 0x20; bits 0x40 and 0x80 are only derived
        // within this pass.
        if ((dirtyFlags & 0x37L) != 0) {


            // Each read first re-points its registration slot at the model's current LiveData, or
            // null when there is no model, and then reads the value.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentShippingMethod()
                    viewModelCurrentShippingMethod = viewModel.getCurrentShippingMethod();
                }

                updateLiveDataRegistration(0, viewModelCurrentShippingMethod);


                if (viewModelCurrentShippingMethod != null) {
                    // read viewModel.getCurrentShippingMethod().getValue()
                    viewModelCurrentShippingMethodGetValue = viewModelCurrentShippingMethod.getValue();
                }
            }
            // safeUnbox turns a null Integer into 0, so the image setter receives 0 when the model
            // or the graphic value is missing.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getShippingMethodGraphic()
                    viewModelShippingMethodGraphic = viewModel.getShippingMethodGraphic();
                }

                updateLiveDataRegistration(1, viewModelShippingMethodGraphic);


                if (viewModelShippingMethodGraphic != null) {
                    // read viewModel.getShippingMethodGraphic().getValue()
                    viewModelShippingMethodGraphicGetValue = viewModelShippingMethodGraphic.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShippingMethodGraphic.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShippingMethodGraphicGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShippingMethodGraphicGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentShippingMethodDescription()
                    viewModelCurrentShippingMethodDescription = viewModel.getCurrentShippingMethodDescription();
                }

                updateLiveDataRegistration(2, viewModelCurrentShippingMethodDescription);


                if (viewModelCurrentShippingMethodDescription != null) {
                    // read viewModel.getCurrentShippingMethodDescription().getValue()
                    viewModelCurrentShippingMethodDescriptionGetValue = viewModelCurrentShippingMethodDescription.getValue();
                }
                // Visibility depends only on whether the description is non-null. For example, a
                // non-null string gives true, local bit 0x80 and VISIBLE; null gives false, bit
                // 0x40, GONE, and null text.
                viewModelCurrentShippingMethodDescriptionGetValueJavaLangObjectNull = (viewModelCurrentShippingMethodDescriptionGetValue) != (null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelCurrentShippingMethodDescriptionGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // The root click listener is attached only when 0x20 is set; it reads mViewModel at click
        // time, so a model swap needs no reattach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter receives the unboxed graphic value, 0 when nothing is available.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setImageDrawable(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelShippingMethodGraphicGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentShippingMethodDescriptionGetValue);
            // This tests for null, not emptiness, so an empty string still leaves the view
            // VISIBLE.
            this.mboundView3.setVisibility(((viewModelCurrentShippingMethodDescriptionGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Under mask 0x31 the shipping method text updates independently of the description
            // and icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderOptionsSelectorShippingType, viewModelCurrentShippingMethodGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torrovik.storefront.viewmodels.fragment.OrderOptionsSelectorViewModel viewModel = mViewModel;



        // ViewModel.onClick()
        if (viewModel != null) {
            // Reached only with a model set; mViewModel was copied into a local above, so the null
            // check and the call see the same object.
            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentShippingMethod
        flag 1 (0x2L): viewModel.shippingMethodGraphic
        flag 2 (0x4L): viewModel.currentShippingMethodDescription
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.currentShippingMethodDescription == null
        flag 7 (0x80L): viewModel.currentShippingMethodDescription != null
    flag mapping end*/
}
