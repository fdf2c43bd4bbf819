/*
 * Exposes the close-button view of the onboarding location-settings dialog layout and the
 * OnboardingLocationSettingsDialogViewModel variable its expressions read. Every inflate and bind
 * factory resolves to R.layout.fragment_onboarding_location_settings_dialog. Because the class is
 * abstract, the object returned is always a concrete subclass that implements setViewModel;
 * getViewModel returns what that setter stored.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.OnboardingLocationSettingsDialogViewModel;

public abstract class FragmentOnboardingLocationSettingsDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @Bindable
    protected OnboardingLocationSettingsDialogViewModel mViewModel;

    /**
     * _localFieldCount is passed on to the base class, and closeButton is the only view kept as a
     * public field.
     */
    protected FragmentOnboardingLocationSettingsDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    /**
     * Abstract so the concrete binding can mark the view model dirty and schedule a rebind.
     */
    public abstract void setViewModel(
            @Nullable OnboardingLocationSettingsDialogViewModel viewModel);

    @Nullable
    public OnboardingLocationSettingsDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component held by DataBindingUtil and attaches to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentOnboardingLocationSettingsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed as Object straight to inflateInternal with this dialog's layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentOnboardingLocationSettingsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
        return ViewDataBinding
            .<FragmentOnboardingLocationSettingsDialogBinding>inflateInternal(inflater,
          R.layout.fragment_onboarding_location_settings_dialog, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the inflated root comes back detached.
     */
    @NonNull
    public static FragmentOnboardingLocationSettingsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingLocationSettingsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding
            .<FragmentOnboardingLocationSettingsDialogBinding>inflateInternal(inflater,
          R.layout.fragment_onboarding_location_settings_dialog, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from this layout rather than creating one.
     */
    @NonNull
    public static FragmentOnboardingLocationSettingsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingLocationSettingsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
        // Narrows the general result of the base bind to this layout's binding type.
        return (FragmentOnboardingLocationSettingsDialogBinding)bind(component, view, R.layout.fragment_onboarding_location_settings_dialog);
    }
}
