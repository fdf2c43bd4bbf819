package com.torrovik.storefront.service.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SliceBrazeBroadcastReceiver. Each onReceive first makes sure the receiver's injected fields are set, from the
 * singleton component reached through the context.
 */
public abstract class Hilt_SliceBrazeBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((SliceBrazeBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSliceBrazeBroadcastReceiver(UnsafeCasts.<SliceBrazeBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
