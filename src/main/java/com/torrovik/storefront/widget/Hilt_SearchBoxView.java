/*
 * Abstract RelativeLayout base that injects a SearchBoxView as soon as it is constructed. Each of
 * the four constructors runs super and then, outside edit mode, calls inject. inject lazily gets a
 * ViewComponentManager, takes its component, casts it to SearchBoxView_GeneratedInjector and
 * passes this view to injectSearchBoxView.
 */
package com.torrovik.storefront.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchBoxView extends RelativeLayout implements GeneratedComponentManager {
  /**
   * Created lazily by getComponentManager and then reused.
   */
  private ViewComponentManager componentManager;

  /**
   * Guards inject against running twice on one view.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Subclasses may override this to supply another manager; it runs at most once per view through
   * getComponentManager.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  Hilt_SearchBoxView(Context context) {
    super(context);
    // When isInEditMode() is true nothing is injected.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_SearchBoxView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_SearchBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  Hilt_SearchBoxView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  protected void inject() {
    // Marked before injecting, so a repeat call returns at once even if the first injection threw.
    if (!injected) {
    injected = true;
    ((SearchBoxView_GeneratedInjector) this.generatedComponent()).injectSearchBoxView(UnsafeCasts.<SearchBoxView>unsafeCast(this));
    }
  }
}
