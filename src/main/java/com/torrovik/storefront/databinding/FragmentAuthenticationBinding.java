/*
 * Declares typed view references and an AuthenticationViewModel variable for the authentication
 * layout, and offers static inflate and bind entry points that all use
 * R.layout.fragment_authentication. A concrete subclass passes the eight views up through the
 * constructor, implements setViewModel and runs the binding pass. This class only stores those
 * references and returns the model through getViewModel. Each non-deprecated overload reads the
 * default component, discards it, and then delegates to a deprecated overload with a null
 * component.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.AuthenticationViewModel;
import com.torrovik.storefront.widget.PrivacyPolicyLinkView;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.TermsOfServiceView;

public abstract class FragmentAuthenticationBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout auth0LoginRl;
    @NonNull
    public final CardView getHelp;
    @NonNull
    public final MaterialTextView guestAccountDescription;
    @NonNull
    public final MaterialTextView guestAccountTitle;
    @NonNull
    public final SliceButton loginButton;
    @NonNull
    public final PrivacyPolicyLinkView privacyPolicyLinkView;
    @NonNull
    public final MaterialTextView signUpButton;
    @NonNull
    public final TermsOfServiceView termsOfServiceView;
    /**
     * Null until the subclass's setViewModel stores a model. getViewModel returns this field as it
     * stands, so callers must handle null.
     */
    @Bindable
    protected AuthenticationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observer slots the subclass tracks; the Impl passes 2, one
     * for each observed LiveData. Every view field is final and set exactly once here.
     */
    protected FragmentAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout auth0LoginRl
        , CardView getHelp
        , MaterialTextView guestAccountDescription
        , MaterialTextView guestAccountTitle
        , SliceButton loginButton
        , PrivacyPolicyLinkView privacyPolicyLinkView
        , MaterialTextView signUpButton
        , TermsOfServiceView termsOfServiceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auth0LoginRl = auth0LoginRl;
        this.getHelp = getHelp;
        this.guestAccountDescription = guestAccountDescription;
        this.guestAccountTitle = guestAccountTitle;
        this.loginButton = loginButton;
        this.privacyPolicyLinkView = privacyPolicyLinkView;
        this.signUpButton = signUpButton;
        this.termsOfServiceView = termsOfServiceView;
    }
    public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

    @Nullable
    public AuthenticationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned component is discarded, and the four-argument overload below runs with a
        // null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it. The new view
        // is added to root only when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The null here is the component argument, so this resolves to the two-argument overload,
        // which inflates with no parent and does not attach.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the caller to add the returned root view to
        // a hierarchy.
        return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, null, false, component);
    }
    public static FragmentAuthenticationBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind looks up or creates the binding for an already inflated view by
        // layout id. The cast holds because that id is fixed to fragment_authentication.
        return (FragmentAuthenticationBinding)bind(component, view, R.layout.fragment_authentication);
    }
}
