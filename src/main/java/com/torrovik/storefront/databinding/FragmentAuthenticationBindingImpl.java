/*
 * Keeps the authentication screen's views in step with an AuthenticationViewModel. setViewModel
 * and LiveData change notices set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, updates only the views whose inputs are dirty, and
 * re-registers its LiveData observers while reading them. Three click listeners share one
 * callback, _internalCallbackOnClick, which routes by source id to the model's get-help, log-in
 * and sign-up handlers and does nothing while no model is set.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.viewmodels.AuthenticationViewModel;
import com.torrovik.storefront.widget.PrivacyPolicyLinkView;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.TermsOfServiceView;

public class FragmentAuthenticationBindingImpl extends FragmentAuthenticationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the privacy policy view is found by id, into slot 7. Slots 0 to 6 are the views
        // whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.privacy_policy_link_view, 7);
    }
    // listeners
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback66;

    public FragmentAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, each cast to its view type in the private constructor; the order
        // matches the superclass parameter list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observer slot count: slot 0 for titleText and slot 1 for descriptionText,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[0]
            , (CardView) bindings[6]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (SliceButton) bindings[3]
            , (PrivacyPolicyLinkView) bindings[7]
            , (MaterialTextView) bindings[4]
            , (TermsOfServiceView) bindings[5]
            );
        // privacyPolicyLinkView is not in this list because it is found through the id map and is
        // never bound.
        this.auth0LoginRl.setTag(null);
        this.getHelp.setTag(null);
        this.guestAccountDescription.setTag(null);
        this.guestAccountTitle.setTag(null);
        this.loginButton.setTag(null);
        this.signUpButton.setTag(null);
        this.termsOfServiceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 log in
        // on loginButton, 2 sign up on signUpButton, 3 get help on getHelp.
        mCallback65 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 2);
        // Runs the first full refresh, so the views are filled and the listeners attached before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), yet every block in executeBindings runs: 0x8 & 0xe, 0x8
                // & 0xd and 0x8 & 0xc are all nonzero, and 0x8 alone also attaches the listeners.
                mDirtyFlags = 0x8L;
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
        // Only id 10 is accepted, the same id setViewModel reports through notifyPropertyChanged.
        // Any other id returns false and stores nothing.
        if (10 == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AuthenticationViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in all three masks, 0xe, 0xd and 0xc, so a new model refreshes the
            // title, description and terms text. It is not in 0x8, so the listeners are not set
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 having been registered with the titleText LiveData in
                // executeBindings; slot 1 is likewise the description.
                return onChangeViewModelTitleText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescriptionText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(MutableLiveData<String> ViewModelTitleText, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other field id is reported as unhandled and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(MutableLiveData<String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 appears only in mask 0xe, so a description change rebinds
                    // guestAccountDescription and leaves the title and terms untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDescriptionTextGetValue = null;
        String viewModelTitleTextGetValue = null;
        int viewModelTermsOfServiceLinkColor = 0;
        AuthenticationViewModel viewModel = mViewModel;
        int viewModelTermsOfServiceStyleResId = 0;
        LiveData<String> viewModelDescriptionText = null;
        LiveData<String> viewModelTitleText = null;

        // Mask 0xe combines the description (0x2), the model (0x4) and a full refresh (0x8). For
        // example, a title-only change leaves 0x1, and 0x1 & 0xe is 0, so this block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                // With no model, the LiveData and its value stay null, and null text is bound
                // below.
                if (viewModel != null) {
                    // read viewModel.descriptionText
                    viewModelDescriptionText = viewModel.getDescriptionText();
                }
                // Runs even when the LiveData is null: it replaces whatever slot 1 observed
                // before, so an old model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(1, viewModelDescriptionText);


                if (viewModelDescriptionText != null) {
                    // read viewModel.descriptionText.getValue()
                    viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
                }
        }
        // Mask 0xd combines the title (0x1), the model (0x4) and a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateLiveDataRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
        }
        // Mask 0xc covers only a new model or a full refresh. These two values are read once and
        // not observed, so a later change inside the model reaches the view only through
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.termsOfServiceLinkColor
                    viewModelTermsOfServiceLinkColor = viewModel.getTermsOfServiceLinkColor();
                    // read viewModel.termsOfServiceStyleResId
                    viewModelTermsOfServiceStyleResId = viewModel.getTermsOfServiceStyleResId();
                }
        }
        // The callbacks are final and never replaced, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.getHelp.setOnClickListener(mCallback67);
            this.loginButton.setOnClickListener(mCallback65);
            this.signUpButton.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.guestAccountDescription, viewModelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.guestAccountTitle, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The three strings come from resources on every run of this block. With no model, the
            // style resource id and the link color are passed as 0.
            TermsOfServiceView.setMessage(this.termsOfServiceView, this.termsOfServiceView.getResources().getString(R.string.by_tapping_log_in_or_sign_up), this.termsOfServiceView.getResources().getString(R.string.terms_of_service), viewModelTermsOfServiceStyleResId, viewModelTermsOfServiceLinkColor, this.termsOfServiceView.getResources().getString(R.string.screen_location_account));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A source id other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                AuthenticationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // mViewModel is read once into a local, so a concurrent setViewModel(null)
                    // between the null check and this call cannot cause a null dereference.
                    viewModel.onClickGetHelp();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AuthenticationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickLogIn();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AuthenticationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSignUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.descriptionText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
