/*
 * Connects a guided-order welcome screen layout to an OnboardingWelcomeViewModel. The layout's
 * views are located once into an array, handed to the base class, and then filled from the view
 * model whenever a rebind runs. The bit field mDirtyFlags is the shared state: setViewModel and
 * invalidateAll set bits under the object lock, and executeBindings copies and clears them before
 * refreshing only the groups those bits mark. Five click listeners route taps on the skip,
 * Facebook, Google, sign-up and log-in views through one dispatch method to the matching view
 * model call. Both clicks and bindings read the current view model and skip it while it is null.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;

public class ScreenGuidedOrderWelcomeSsoBindingImpl extends ScreenGuidedOrderWelcomeSsoBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so null is handed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to fixed slots 7 to 12 of the
        // array mapBindings fills; the lower slots hold the other mapped views, and the
        // constructor reads every slot back by these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcome_message_title, 7);
        sViewsWithIds.put(R.id.sso_button_layout, 8);
        sViewsWithIds.put(R.id.button_layout, 9);
        sViewsWithIds.put(R.id.sign_up, 10);
        sViewsWithIds.put(R.id.dot_divider, 11);
        sViewsWithIds.put(R.id.log_in, 12);
    }
    // views
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView1;
    // listeners
    private OnClickListener mCallback3;
    /**
     * mCallback1 goes on the slot 1 button and reaches onClickSkip; the others go to Facebook (2),
     * Google (3), the sign-up holder (4) and the log-in holder (5).
     */
    private OnClickListener mCallback1;
    private OnClickListener mCallback5;
    private OnClickListener mCallback4;
    private OnClickListener mCallback2;

    public ScreenGuidedOrderWelcomeSsoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array, one slot per mapped view, before
        // the private constructor casts each slot to its view type, so slot numbers here and there
        // must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScreenGuidedOrderWelcomeSsoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order (the first is
        // slot 9, the second slot 0); the 0 before them means no observable fields are tracked,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.torrovik.storefront.widget.TermsOfServiceView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Each mapped view's tag is cleared once mapBindings has used it to find the view, so the
        // binding marker from the layout does not stay on it.
        this.content.setTag(null);
        this.facebookSso.setTag(null);
        this.googleSso.setTag(null);
        this.logInHolder.setTag(null);
        this.mboundView1 = (com.torrovik.storefront.widget.SliceButton) bindings[1];
        this.mboundView1.setTag(null);
        this.signUpHolder.setTag(null);
        this.termsOfServiceView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        // Each listener is built with this binding and a source id; the id matches the case in
        // _internalCallbackOnClick that calls the view model for that view.
        mCallback1 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with just the first-bind bit and schedules a pass,
        // so listeners are attached and the view-model views get their defaults even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing is enough: 0x2 lies inside the 0x3 mask, so a full
                // pass still reloads every view model value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the first-bind bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id accepted; any other id changes nothing and returns false, so
        // the caller can tell the variable does not belong to this layout.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.guidedorder.OnboardingWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.guidedorder.OnboardingWelcomeViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees 0x1 also sees the new
        // view model; null is allowed and makes the next pass hide both sign-in buttons.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of variable 18, then asks for a rebind instead of running
        // executeBindings here.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can need a rebind, so every call
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setViewModel arriving during this pass
            // raises fresh bits and gets its own later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when no view model is set: both visibilities false, so
        // both sign-in buttons end up GONE, a null terms text and 0 for both resource ids.
        int viewModelTermsOfServiceLinkColorResId = 0;
        int viewModelGoogleSSOVisibilityViewVISIBLEViewGONE = 0;
        int viewModelFacebookSSOVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelGoogleSSOVisibility = false;
        int viewModelTermsOfServiceStyleResId = 0;
        java.lang.String viewModelTermsOfService = null;
        com.torrovik.storefront.viewmodels.guidedorder.OnboardingWelcomeViewModel viewModel = mViewModel;
        boolean viewModelFacebookSSOVisibility = false;

        // 0x3 covers a new view model (0x1) and the first or forced pass (0x2); e.g. right after
        // construction the flags are 0x2, 0x2 & 0x3 = 0x2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // All five values come from the single reference taken above, so one pass never
                // mixes two view models.
                if (viewModel != null) {
                    // read viewModel.termsOfServiceLinkColorResId
                    viewModelTermsOfServiceLinkColorResId = viewModel.getTermsOfServiceLinkColorResId();
                    // read viewModel.googleSSOVisibility
                    viewModelGoogleSSOVisibility = viewModel.getGoogleSSOVisibility();
                    // read viewModel.facebookSSOVisibility
                    viewModelFacebookSSOVisibility = viewModel.getFacebookSSOVisibility();
                    // read viewModel.termsOfService
                    viewModelTermsOfService = viewModel.getTermsOfService();
                    // read viewModel.termsOfServiceStyleResId
                    viewModelTermsOfServiceStyleResId = viewModel.getTermsOfServiceStyleResId();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGoogleSSOVisibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelFacebookSSOVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.googleSSOVisibility ? View.VISIBLE : View.GONE
                viewModelGoogleSSOVisibilityViewVISIBLEViewGONE = ((viewModelGoogleSSOVisibility) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.facebookSSOVisibility ? View.VISIBLE : View.GONE
                viewModelFacebookSSOVisibilityViewVISIBLEViewGONE = ((viewModelFacebookSSOVisibility) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on the first pass or after invalidateAll; a later
            // setViewModel (0x1 alone) leaves them as they are, which works because each one reads
            // mViewModel at click time.
            this.mboundView1.setOnClickListener(mCallback1);
            this.facebookSso.setOnClickListener(mCallback2);
            this.googleSso.setOnClickListener(mCallback3);
            this.logInHolder.setOnClickListener(mCallback5);
            this.signUpHolder.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and the terms text are rewritten on every pass that has either of the two
            // low bits set.
            this.facebookSso.setVisibility(viewModelFacebookSSOVisibilityViewVISIBLEViewGONE);
            this.googleSso.setVisibility(viewModelGoogleSSOVisibilityViewVISIBLEViewGONE);
            // Both resource strings are read from the terms view's own resources on each pass and
            // passed along with the view model's text, style and link color ids.
            com.torrovik.storefront.widget.TermsOfServiceView.setMessage(this.termsOfServiceView, viewModelTermsOfService, this.termsOfServiceView.getResources().getString(R.string.terms_of_service), viewModelTermsOfServiceStyleResId, viewModelTermsOfServiceLinkColorResId, this.termsOfServiceView.getResources().getString(R.string.screen_location_onboarding));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was built with; an id with no case does nothing.
        switch(sourceId) {
            // Google button: mViewModel is read once into a local so the null check and the call
            // act on the same object even if it is replaced in between.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torrovik.storefront.viewmodels.guidedorder.OnboardingWelcomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickLoginWithGoogle();
                }
                break;
            }
            // Slot 1 button, same pattern; with no view model the tap is dropped.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torrovik.storefront.viewmodels.guidedorder.OnboardingWelcomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSkip();
                }
                break;
            }
            // Log-in holder, same pattern.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torrovik.storefront.viewmodels.guidedorder.OnboardingWelcomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSignIn();
                }
                break;
            }
            // Sign-up holder calls onClickGetStarted.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torrovik.storefront.viewmodels.guidedorder.OnboardingWelcomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickGetStarted();
                }
                break;
            }
            // Facebook button, same pattern.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torrovik.storefront.viewmodels.guidedorder.OnboardingWelcomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickLoginWithFacebook();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listeners and first bind
        flag 2 (0x4L): viewModel.facebookSSOVisibility is false
        flag 3 (0x8L): viewModel.facebookSSOVisibility is true
        flag 4 (0x10L): viewModel.googleSSOVisibility is false
        flag 5 (0x20L): viewModel.googleSSOVisibility is true
    flag mapping end*/
}
