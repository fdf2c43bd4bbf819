/*
 * Builds BrazeAssistant objects from four providers: a Context, a DeepLinkingManager, a
 * ShopMenuLauncher and a TrackClickedViewMenuEventUseCase. The constructor is private, so create()
 * is the only way to get the factory, and it keeps the providers without resolving them. Each
 * get() call resolves all four in the constructor's parameter order and passes them to
 * newInstance. No dependency is looked up until an assistant is requested. The factory holds no
 * instance of its own, so every get() builds a new BrazeAssistant.
 */
package com.torrovik.storefront.service.notification;

import android.content.Context;

import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase;
import com.torrovik.feature.launchers.ShopMenuLauncher;
import com.torrovik.managers.deeplinking.DeepLinkingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrazeAssistant_Factory implements Factory<BrazeAssistant> {
  private final Provider<Context> contextProvider;

  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  private final Provider<ShopMenuLauncher> shopMenuLauncherProvider;

  private final Provider<TrackClickedViewMenuEventUseCase> trackClickedViewMenuEventUseCaseProvider;

  private BrazeAssistant_Factory(Provider<Context> contextProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<ShopMenuLauncher> shopMenuLauncherProvider,
      Provider<TrackClickedViewMenuEventUseCase> trackClickedViewMenuEventUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.deepLinkingManagerProvider = deepLinkingManagerProvider;
    this.shopMenuLauncherProvider = shopMenuLauncherProvider;
    this.trackClickedViewMenuEventUseCaseProvider = trackClickedViewMenuEventUseCaseProvider;
  }

  @Override
  public BrazeAssistant get() {
    // The providers are resolved left to right. If any of the four get() calls throws, no
    // BrazeAssistant is built and the exception reaches the caller.
    return newInstance(contextProvider.get(), deepLinkingManagerProvider.get(), shopMenuLauncherProvider.get(), trackClickedViewMenuEventUseCaseProvider.get());
  }

  public static BrazeAssistant_Factory create(Provider<Context> contextProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<ShopMenuLauncher> shopMenuLauncherProvider,
      Provider<TrackClickedViewMenuEventUseCase> trackClickedViewMenuEventUseCaseProvider) {
    return new BrazeAssistant_Factory(contextProvider, deepLinkingManagerProvider, shopMenuLauncherProvider, trackClickedViewMenuEventUseCaseProvider);
  }

  public static BrazeAssistant newInstance(Context context,
      DeepLinkingManager deepLinkingManager, ShopMenuLauncher shopMenuLauncher,
      TrackClickedViewMenuEventUseCase trackClickedViewMenuEventUseCase) {
    return new BrazeAssistant(context, deepLinkingManager, shopMenuLauncher, trackClickedViewMenuEventUseCase);
  }
}
