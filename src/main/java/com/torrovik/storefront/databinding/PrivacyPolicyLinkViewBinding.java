/*
 * Exposes the single privacy-policy button of privacy_policy_link_view through static factories.
 * These either inflate that layout or bind an existing view, and return the result typed as this
 * class. No view model variable is declared for this layout.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public abstract class PrivacyPolicyLinkViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonPrivacyPolicy;

    /**
     * No model field follows; only the button is stored after the base constructor runs.
     */
    protected PrivacyPolicyLinkViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton buttonPrivacyPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrivacyPolicy = buttonPrivacyPolicy;
    }

    @NonNull
    public static PrivacyPolicyLinkViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component; root and attachToRoot are left as given.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PrivacyPolicyLinkViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PrivacyPolicyLinkViewBinding>inflateInternal(inflater, R.layout.privacy_policy_link_view, root, attachToRoot, component);
    }

    @NonNull
    public static PrivacyPolicyLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Reaches the (inflater, component) overload, so the view is inflated with no parent and
        // is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PrivacyPolicyLinkViewBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<PrivacyPolicyLinkViewBinding>inflateInternal(inflater, R.layout.privacy_policy_link_view, null, false, component);
    }

    public static PrivacyPolicyLinkViewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PrivacyPolicyLinkViewBinding bind(@NonNull View view, Object component) {
        // Narrows the ViewDataBinding returned for privacy_policy_link_view to this type.
        return (PrivacyPolicyLinkViewBinding)bind(component, view, R.layout.privacy_policy_link_view);
    }
}
