/*
 * Keeps the guest rewards views in step with a GuestRewardsViewModel by tracking what changed in a
 * bit set and rebinding only the views that depend on it. Setting the view model, or a change in
 * one of its three LiveData values, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, re-reads only the
 * values whose bits are set, re-registers the LiveData observers and pushes the results into the
 * views. Clicks on the sign-up and log-in buttons return through _internalCallbackOnClick, which
 * forwards them to whichever view model is set at click time.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.viewmodels.util.Converters;

public class FragmentGuestRewardsBindingImpl extends FragmentGuestRewardsBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id; the values 7, 8 and 9 are their slots in the
        // bindings array, the same indexes the private constructor reads for earnPizzaTitle,
        // signUpOrLogin and dividerLine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.earn_pizza_title, 7);
        sViewsWithIds.put(R.id.sign_up_or_login, 8);
        sViewsWithIds.put(R.id.divider_line, 9);
    }
    // views
    @NonNull
    private final android.widget.Space mboundView5;
    @NonNull
    private final android.widget.Space mboundView6;
    // listeners
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback14;

    public FragmentGuestRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into an array of ten views, indexed as the private
        // constructor below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGuestRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching cases 0 to 2 of
        // onFieldChange and the slots used with updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.torrovik.storefront.widget.SliceButton) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.torrovik.storefront.widget.SliceButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.torrovik.storefront.widget.TermsOfServiceView) bindings[4]
            );
        // Each bound view's tag is reset once mapBindings has located it; the three views found by
        // id are not touched.
        this.loginButton.setTag(null);
        this.mboundView5 = (android.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Space) bindings[6];
        this.mboundView6.setTag(null);
        this.scrollView.setTag(null);
        this.signupButton.setTag(null);
        this.sliceRewardsDesc.setTag(null);
        this.termsOfServiceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 alone, so the first pass
        // attaches the click listeners and rebinds every view whose mask includes 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped. Nothing is lost
                // because 0x10 is part of every mask executeBindings tests before deriving 0x40.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x10 that invalidateAll leaves before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id accepted, the same id setViewModel announces; any other id
        // returns false, and a value of the wrong type fails the cast.
        if (12 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.fragment.GuestRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.fragment.GuestRewardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself; every mask in executeBindings includes it, so a
            // new model re-reads all of its values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the description text,
        // 1 the font-scale flag, 2 the cart button flag; returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewardsDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFontScaleOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCartCTAButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRewardsDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRewardsDescriptionText, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1, which executeBindings tests through
        // mask 0x19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFontScaleOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFontScaleOn, int fieldId) {
        // Bit 0x2 is in mask 0x1e, so a font-scale change recomputes the combined visibility of
        // mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCartCTAButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCartCTAButtonVisible, int fieldId) {
        // Bit 0x4 is in both 0x1e and 0x1c, so a cart flag change updates both mboundView5 and
        // mboundView6.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and is handled on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelToVisibility = 0;
        com.torrovik.storefront.viewmodels.fragment.GuestRewardsViewModel viewModel = mViewModel;
        java.lang.String viewModelRewardsDescriptionTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCartCTAButtonVisible = null;
        int viewModelIsCartCTAButtonVisibleToVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFontScaleOn = false;
        java.lang.Boolean viewModelIsCartCTAButtonVisibleGetValue = null;
        int viewModelTermsOfServiceLinkColorResId = 0;
        int viewModelTermsOfServiceStyleResId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRewardsDescriptionText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartCTAButtonVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFontScaleOn = null;
        java.lang.Boolean viewModelIsFontScaleOnGetValue = null;

        // 0x1f covers bits 0x1 through 0x10; the derived bits 0x20 and 0x40 are only added to the
        // local copy inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means the view model changed or a full invalidate ran. The terms-of-service
            // style and link colour ids come from plain getters, not LiveData, so they refresh
            // only then; with a null model both stay 0.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTermsOfServiceLinkColorResId()
                        viewModelTermsOfServiceLinkColorResId = viewModel.getTermsOfServiceLinkColorResId();
                        // read viewModel.getTermsOfServiceStyleResId()
                        viewModelTermsOfServiceStyleResId = viewModel.getTermsOfServiceStyleResId();
                    }
            }
            // 0x19 is 0x1 description plus 0x8 view model plus 0x10 invalidate. Slot 0 is
            // re-pointed at the current LiveData, or cleared with null, before the value is read,
            // so later changes arrive through onFieldChange case 0.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel != null ? viewModel.getRewardsDescriptionText() : null
                    viewModelRewardsDescriptionText = ((viewModel != null) ? viewModel.getRewardsDescriptionText() : null);

                    updateLiveDataRegistration(0, viewModelRewardsDescriptionText);


                if (viewModelRewardsDescriptionText != null) {
                    // read viewModel.rewardsDescriptionText.getValue()
                    viewModelRewardsDescriptionTextGetValue = viewModelRewardsDescriptionText.getValue();
                }
            }
            // 0x1e is 0x2 plus 0x4 plus 0x8 plus 0x10. safeUnbox turns a null Boolean into false,
            // so a missing model or unset value behaves exactly like false.
            if ((dirtyFlags & 0x1eL) != 0) {


                    // read viewModel != null ? viewModel.isCartCTAButtonVisible() : null
                    viewModelIsCartCTAButtonVisible = ((viewModel != null) ? viewModel.isCartCTAButtonVisible() : null);

                    updateLiveDataRegistration(2, viewModelIsCartCTAButtonVisible);


                if (viewModelIsCartCTAButtonVisible != null) {
                    // read viewModel.isCartCTAButtonVisible().getValue()
                    viewModelIsCartCTAButtonVisibleGetValue = viewModelIsCartCTAButtonVisible.getValue();
                }
                // read ViewModel.isCartCTAButtonVisible().getValue() != null ? ViewModel.isCartCTAButtonVisible().getValue() : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartCTAButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCartCTAButtonVisibleGetValue);

                // Records the branch only in the local flags: 0x40 when the cart flag is true,
                // which enables the font-scale read below, and 0x20 otherwise.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartCTAButtonVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // 0x1c leaves out 0x2, so a font-scale change alone does not recompute
                // mboundView5's visibility.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read Converters.toVisibility(viewModel.isCartCTAButtonVisible().getValue())
                        viewModelIsCartCTAButtonVisibleToVisibility = Converters.toVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartCTAButtonVisible);
                }
            }
        }


        // 0x40 can only have been set earlier in this same pass, so this runs only when the cart
        // flag was true; otherwise isFontScaleOn is not read and its unboxed value stays false.
        if ((dirtyFlags & 0x40L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isFontScaleOn()
                    viewModelIsFontScaleOn = viewModel.isFontScaleOn();
                }

                // Slot 1 follows the font-scale LiveData, so a later change comes back through
                // onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelIsFontScaleOn);


            if (viewModelIsFontScaleOn != null) {
                // read viewModel.isFontScaleOn().getValue()
                viewModelIsFontScaleOnGetValue = viewModelIsFontScaleOn.getValue();
            }
            // read ViewModel.isFontScaleOn().getValue() != null ? ViewModel.isFontScaleOn().getValue() : false
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsFontScaleOn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFontScaleOnGetValue);
        }
        // The font-scale local is reused to hold the AND of both flags. For example, cart true and
        // font scale true give true; cart true and font scale null give false through safeUnbox;
        // cart false gives false without reading font scale.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read ViewModel.isCartCTAButtonVisible().getValue() && ViewModel.isFontScaleOn().getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFontScaleOn = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartCTAButtonVisible) && (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFontScaleOn));
                // read Converters.toVisibility(...) of the combined flag
                viewModelToVisibility = Converters.toVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFontScaleOn);
        }
        // Listeners are attached only when bit 0x10 is set, as after the constructor's
        // invalidateAll; a view-model swap needs no reattach because the callbacks read mViewModel
        // at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.loginButton.setOnClickListener(mCallback15);
            this.signupButton.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView5 depends on the cart flag alone, while mboundView6 uses the combined
            // cart-and-font-scale value.
            this.mboundView5.setVisibility(viewModelIsCartCTAButtonVisibleToVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mboundView6.setVisibility(viewModelToVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null LiveData or a null value passes null text to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliceRewardsDesc, viewModelRewardsDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The three strings are looked up from the view's resources on every such pass; the
            // style and colour ids are 0 when no view model is set.
            com.torrovik.storefront.widget.TermsOfServiceView.setMessage(
                    this.termsOfServiceView,
                    termsOfServiceView.getResources().getString(R.string.rewards_terms_of_service_and_privacy),
                    termsOfServiceView.getResources().getString(R.string.terms_of_service),
                    viewModelTermsOfServiceStyleResId,
                    viewModelTermsOfServiceLinkColorResId,
                    termsOfServiceView.getResources().getString(R.string.screen_location_rewards));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torrovik.storefront.viewmodels.fragment.GuestRewardsViewModel viewModel = mViewModel;



        // sourceId is the value given to each OnClickListener in the constructor; with no view
        // model set, either click is ignored.
        switch(sourceId) {
            case 1: {
                // ViewModel.onClickSignUp()
                if (viewModel != null) {
                    viewModel.onClickSignUp();
                }
                break;
            }
            case 2: {
                // ViewModel.onClickLogIn()
                if (viewModel != null) {
                    viewModel.onClickLogIn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rewardsDescriptionText
        flag 1 (0x2L): viewModel.isFontScaleOn()
        flag 2 (0x4L): viewModel.isCartCTAButtonVisible()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isCartCTAButtonVisible() ? false : false
        flag 6 (0x40L): viewModel.isCartCTAButtonVisible() ? viewModel.isFontScaleOn() : false
    flag mapping end*/
}
