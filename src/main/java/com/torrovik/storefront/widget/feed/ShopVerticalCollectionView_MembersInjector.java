/*
 * Fills the three tracking use-case fields of a ShopVerticalCollectionView from providers passed
 * in at creation. create builds the injector around those providers. Each injectMembers call asks
 * every provider for a value with get() and hands it to a static setter that writes the view's
 * field directly. The setters are public and static, so a single field can also be set without a
 * provider. Direct assignment requires the view's fields to remain reachable from this package.
 */
package com.torrovik.storefront.widget.feed;

import com.torrovik.core.usecases.TrackClickedViewAllEventUseCase;
import com.torrovik.feature.onboarding.domain.usecase.TrackShopSearchOnboardingEventUseCase;
import com.torrovik.storefront.analytics.events.search.TrackShopCardEventUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopVerticalCollectionView_MembersInjector implements MembersInjector<ShopVerticalCollectionView> {
  // Stored for as long as the injector lives; get() runs on every injectMembers call, so each view
  // gets whatever the provider returns at that time.
  private final Provider<TrackClickedViewAllEventUseCase> trackClickedViewAllEventUseCaseProvider;

  private final Provider<TrackShopCardEventUseCase> trackShopCardEventUseCaseProvider;

  private final Provider<TrackShopSearchOnboardingEventUseCase> trackShopSearchOnboardingEventUseCaseProvider;

  private ShopVerticalCollectionView_MembersInjector(
      Provider<TrackClickedViewAllEventUseCase> trackClickedViewAllEventUseCaseProvider,
      Provider<TrackShopCardEventUseCase> trackShopCardEventUseCaseProvider,
      Provider<TrackShopSearchOnboardingEventUseCase> trackShopSearchOnboardingEventUseCaseProvider) {
    this.trackClickedViewAllEventUseCaseProvider = trackClickedViewAllEventUseCaseProvider;
    this.trackShopCardEventUseCaseProvider = trackShopCardEventUseCaseProvider;
    this.trackShopSearchOnboardingEventUseCaseProvider = trackShopSearchOnboardingEventUseCaseProvider;
  }

  // Single public way to build an injector, since the constructor is private.
  public static MembersInjector<ShopVerticalCollectionView> create(
      Provider<TrackClickedViewAllEventUseCase> trackClickedViewAllEventUseCaseProvider,
      Provider<TrackShopCardEventUseCase> trackShopCardEventUseCaseProvider,
      Provider<TrackShopSearchOnboardingEventUseCase> trackShopSearchOnboardingEventUseCaseProvider) {
    return new ShopVerticalCollectionView_MembersInjector(trackClickedViewAllEventUseCaseProvider, trackShopCardEventUseCaseProvider, trackShopSearchOnboardingEventUseCaseProvider);
  }

  @Override
  public void injectMembers(ShopVerticalCollectionView instance) {
    // Assignments happen in this order, so an exception from one provider's get() leaves the
    // remaining fields of this view unset.
    injectTrackClickedViewAllEventUseCase(instance, trackClickedViewAllEventUseCaseProvider.get());
    injectTrackShopCardEventUseCase(instance, trackShopCardEventUseCaseProvider.get());
    injectTrackShopSearchOnboardingEventUseCase(instance, trackShopSearchOnboardingEventUseCaseProvider.get());
  }

  public static void injectTrackClickedViewAllEventUseCase(
      ShopVerticalCollectionView instance,
      TrackClickedViewAllEventUseCase trackClickedViewAllEventUseCase) {
    instance.trackClickedViewAllEventUseCase = trackClickedViewAllEventUseCase;
  }

  public static void injectTrackShopCardEventUseCase(ShopVerticalCollectionView instance,
      TrackShopCardEventUseCase trackShopCardEventUseCase) {
    instance.trackShopCardEventUseCase = trackShopCardEventUseCase;
  }

  public static void injectTrackShopSearchOnboardingEventUseCase(
      ShopVerticalCollectionView instance,
      TrackShopSearchOnboardingEventUseCase trackShopSearchOnboardingEventUseCase) {
    instance.trackShopSearchOnboardingEventUseCase = trackShopSearchOnboardingEventUseCase;
  }
}
