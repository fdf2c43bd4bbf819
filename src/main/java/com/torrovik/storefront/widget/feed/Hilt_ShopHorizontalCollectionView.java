/*
 * Base class that lets a RelativeLayout get its dependencies from a Hilt view component while it
 * is being constructed. Each constructor first runs the matching RelativeLayout constructor and
 * then, except in edit mode, calls inject(). inject() lazily builds a ViewComponentManager and
 * asks it for the component. It casts that component to
 * ShopHorizontalCollectionView_GeneratedInjector and passes this view to it, and the injected flag
 * limits that hand-off to once per instance.
 */
package com.torrovik.storefront.widget.feed;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShopHorizontalCollectionView extends RelativeLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so any later call to inject(), including one
      // from a subclass override that calls super, does nothing.
      injected = true;
      ((ShopHorizontalCollectionView_GeneratedInjector) generatedComponent()).injectShopHorizontalCollectionView(UnsafeCasts.<ShopHorizontalCollectionView>unsafeCast(this));
    }
  }

  Hilt_ShopHorizontalCollectionView(Context context) {
    super(context);
    // Edit mode means a layout preview tool is drawing the view, so injection is skipped there and
    // the injected fields stay unset.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ShopHorizontalCollectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ShopHorizontalCollectionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  Hilt_ShopHorizontalCollectionView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }
}
