/*
 * Hooks a BaseBottomNavFragment subclass into the dependency component on attach: the host context
 * is wrapped once, then inject takes the component from a lazily built manager and fills the
 * subclass fields a single time. getContext and onGetLayoutInflater hand out contexts wrapped with
 * this fragment instead of the bare host context. componentContext and the context-fix flag are
 * set together on first use and never cleared.
 */
package com.torrovik.storefront.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of BottomNavRewardsFragment. It wraps the fragment's context with the fragment component, sets the injected
 * fields when the fragment attaches and serves Hilt ViewModels from the component.
 */
public abstract class Hilt_BottomNavRewardsFragment<T extends com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel> extends BaseBottomNavFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Host context wrapped with this fragment; stays null until the first attach or getContext call.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile so a thread that reads it non-null outside the lock sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BottomNavRewardsFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is set before it is wrapped. The AndroidX
    // Fragment may call onAttach(Activity) from here as well, so both steps below may already be
    // done.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that is attached again must come back to the same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps super.getContext(), because calling this.getContext() here would recurse back into
      // this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Called only from componentManager inside the lock, so at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes a second attach inject nothing.
    if (!injected) {
      // The cast below assumes this object is the matching subclass and that the component
      // implements its injector.
      injected = true;
      ((BottomNavRewardsFragment_GeneratedInjector) this.generatedComponent()).injectBottomNavRewardsFragment(UnsafeCasts.<BottomNavRewardsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels the component does not supply fall back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
