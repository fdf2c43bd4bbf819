/*
 * Holds typed references to the app bar, toolbar, web view and LinearLayout of the
 * activity_web_3d_secure layout, with static entry points that inflate that layout or attach to a
 * view already inflated from it. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_web_3d_secure, and the result is cast to this
 * abstract type. The layout binds no variable, so this type exposes no view model. Its only state
 * is four final view fields, set once in the constructor.
 */
package com.torrovik.storefront.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torrovik.storefront.R;

@SuppressLint({"UnknownNullness"})
public abstract class ActivityWeb3dSecureBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    // parentLayout comes from slot 0 of the subclass's bindings array, and the app bar, toolbar
    // and web view come from slots 1 to 3.
    protected ActivityWeb3dSecureBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppBarLayout appBarLayout,
            LinearLayout linearLayout,
            Toolbar toolbar,
            WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBarLayout;
        this.parentLayout = linearLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWeb3dSecureBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // This resolves to inflate(LayoutInflater, Object) with a null component, so the view is
        // inflated without a parent and is not attached.
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static ActivityWeb3dSecureBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToRoot
    ) {
        DataBindingUtil.getDefaultComponent();
        // The component is fixed to null here. Use the four-argument form only when a specific
        // DataBindingComponent is needed.
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    // component is the DataBindingComponent to use, or null.
    @Deprecated
    @NonNull
    public static ActivityWeb3dSecureBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return (ActivityWeb3dSecureBinding) ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.activity_web_3d_secure,
                viewGroup,
                attachToRoot,
                component
        );
    }

    @Deprecated
    @NonNull
    public static ActivityWeb3dSecureBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityWeb3dSecureBinding) ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.activity_web_3d_secure,
                (ViewGroup) null,
                false,
                component
        );
    }

    // The view must come from activity_web_3d_secure, because the cast expects the binding found
    // for it to be of this type.
    public static ActivityWeb3dSecureBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityWeb3dSecureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWeb3dSecureBinding) ViewDataBinding.bind(component, view, R.layout.activity_web_3d_secure);
    }
}
