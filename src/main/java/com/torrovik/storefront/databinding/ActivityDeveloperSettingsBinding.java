/*
 * Provides a typed handle on the developer settings screen layout: it holds final references to
 * the layout's named views and the bindable DeveloperSettingsViewModel, and leaves setViewModel to
 * a concrete subclass. Callers get an instance from an inflate overload, which inflates
 * R.layout.activity_developer_settings, or from bind on a view tree that is already inflated. The
 * overloads without a component argument read the default component and then call the deprecated
 * overloads with a null component.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel;
import com.torrovik.storefront.widget.SliceButton;

/**
 * Abstract because the concrete subclass supplies setViewModel and the rebinding logic; the
 * constructor fills the view fields once and nothing here reassigns them.
 */
public abstract class ActivityDeveloperSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SliceButton apiUrlSetButton;

  @NonNull
  public final EditText apiUrlText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatEditText devSettingsAuth0Audience;

  @NonNull
  public final AppCompatEditText devSettingsClientId;

  @NonNull
  public final AppCompatEditText devSettingsDomain;

  @NonNull
  public final AppCompatEditText salesforceDevNameEditText;

  @NonNull
  public final AppCompatEditText salesforceOrgIdEditText;

  @NonNull
  public final AppCompatEditText salesforceUrlEditText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DeveloperSettingsViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores them unchanged; the local field
   * count is passed straight to ViewDataBinding.
   */
  protected ActivityDeveloperSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliceButton apiUrlSetButton, EditText apiUrlText, AppBarLayout appBar,
      AppCompatEditText devSettingsAuth0Audience, AppCompatEditText devSettingsClientId,
      AppCompatEditText devSettingsDomain, AppCompatEditText salesforceDevNameEditText,
      AppCompatEditText salesforceOrgIdEditText, AppCompatEditText salesforceUrlEditText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiUrlSetButton = apiUrlSetButton;
    this.apiUrlText = apiUrlText;
    this.appBar = appBar;
    this.devSettingsAuth0Audience = devSettingsAuth0Audience;
    this.devSettingsClientId = devSettingsClientId;
    this.devSettingsDomain = devSettingsDomain;
    this.salesforceDevNameEditText = salesforceDevNameEditText;
    this.salesforceOrgIdEditText = salesforceOrgIdEditText;
    this.salesforceUrlEditText = salesforceUrlEditText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DeveloperSettingsViewModel viewModel);

  @Nullable
  public DeveloperSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and the result is dropped; the four-argument overload is
    // then called with a null component, as the other default overloads do.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeveloperSettingsBinding>inflateInternal(inflater, R.layout.activity_developer_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeveloperSettingsBinding>inflateInternal(inflater, R.layout.activity_developer_settings, null, false, component);
  }

  /**
   * Binds to an existing view tree instead of inflating; the view should come from
   * activity_developer_settings, since that layout id is what the base bind is given.
   */
  public static ActivityDeveloperSettingsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDeveloperSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeveloperSettingsBinding)bind(component, view, R.layout.activity_developer_settings);
  }
}
