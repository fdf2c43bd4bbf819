/*
 * Holds typed references to the views of the activity_bundle_wizard_flow layout and offers static
 * ways to obtain them: inflate builds the view tree from the layout resource, while bind wraps a
 * view that already exists. Every entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The concrete subclass supplies the view references
 * through the protected constructor.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.view.StepIndicator;

public abstract class ActivityBundleWizardFlowBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ChangeHandlerFrameLayout controllerContainer;

  @NonNull
  public final StepIndicator stepIndicator;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Each view is assigned once to its final field, so the references stay fixed for the binding's
   * lifetime; _localFieldCount goes to the base class unchanged.
   */
  protected ActivityBundleWizardFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ChangeHandlerFrameLayout controllerContainer,
      StepIndicator stepIndicator, MaterialTextView title, Toolbar toolbar,
      FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.controllerContainer = controllerContainer;
    this.stepIndicator = stepIndicator;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public static ActivityBundleWizardFlowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityBundleWizardFlowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot are passed straight through to the inflation, together with this
    // layout's resource id.
    return ViewDataBinding.<ActivityBundleWizardFlowBinding>inflateInternal(inflater, R.layout.activity_bundle_wizard_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBundleWizardFlowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload below with a null component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityBundleWizardFlowBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityBundleWizardFlowBinding>inflateInternal(inflater, R.layout.activity_bundle_wizard_flow, null, false, component);
  }

  public static ActivityBundleWizardFlowBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an existing view with a null component; the overload below casts the base class result
    // to this binding type.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityBundleWizardFlowBinding bind(@NonNull View view, Object component) {
    return (ActivityBundleWizardFlowBinding)bind(component, view, R.layout.activity_bundle_wizard_flow);
  }
}
