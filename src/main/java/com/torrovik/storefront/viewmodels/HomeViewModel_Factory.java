/*
 * Builds HomeViewModel objects from twenty-seven dependency providers kept by one factory
 * instance. The constructor, or create(), stores the providers without touching them. Each get()
 * then asks twenty-five of them for a value and passes the results, together with two raw Provider
 * objects, in one fixed order to newInstance(), which calls the HomeViewModel constructor. The two
 * raw providers go through unresolved, so the view model decides when to pull those values. The
 * factory caches no view model and keeps no mutable state, so every get() produces a separate
 * HomeViewModel and concurrent calls share only the stored providers.
 */
package com.torrovik.storefront.viewmodels;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.managers.salesforce.SupportChat;
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase;
import com.torrovik.core.usecases.TrackTabSelectedEventUseCase;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.feedbackv4.usecase.GetOrderFeedbackFormUseCase;
import com.torrovik.feature.feedbackv4.usecase.SubmitFeedbackUseCase;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.orders.presentation.ui.common.ShowRatingDialogUseCase;
import com.torrovik.managers.deeplinking.DeepLinkingManager;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.providers.connectivity.ConnectivityStateProvider;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.promocode.PromoRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.storage.local.preferences.LocalStorage;
import com.torrovik.storefront.StorefrontApplication;
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandler;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.storefront.service.notification.InAppMessageManagerRegistrar;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, so a graph can hold this object and call get() whenever a
 * HomeViewModel is needed. All of its state lives in the final fields below.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Every field is a provider, not a value. Storing them costs nothing, and a dependency is only
   * resolved when get() calls its get().
   */
  private final Provider<StorefrontApplication> applicationProvider;

  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<InAppMessageManagerRegistrar> inAppMessageSetterProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  /**
   * Raw Provider with no type argument. get() forwards this object itself instead of its value, so
   * HomeViewModel receives the provider and the compiler cannot check what it yields.
   */
  private final Provider notificationsPromptDelegateProvider;

  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  private final Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ShowRatingDialogUseCase> showRatingDialogUseCaseProvider;

  /**
   * A provider of DispatchersProvider. In newInstance() the parameter with this same name is the
   * resolved DispatchersProvider, so the name means different things in the two places.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<TrackClickedViewMenuEventUseCase> trackClickedViewMenuEventUseCaseProvider;

  private final Provider<TrackTabSelectedEventUseCase> trackTabSelectedEventUseCaseProvider;

  private final Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider;

  /**
   * Same naming overlap as dispatchersProvider: here it is a Provider of
   * ConnectivityStateProvider, while newInstance() receives the ConnectivityStateProvider itself.
   */
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  /**
   * Resolved on each get() like the other typed providers, so the view model gets whatever
   * Resources instance this provider returns at that moment.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<SupportChat> supportChatProvider;

  private final Provider<GetOrderFeedbackFormUseCase> getOrderFeedbackFormUseCaseProvider;

  private final Provider<SubmitFeedbackUseCase> submitFeedbackUseCaseProvider;

  /**
   * Second raw Provider, also forwarded unresolved. Because it has the same raw type as
   * notificationsPromptDelegateProvider, swapping the two in any argument list would still
   * compile.
   */
  private final Provider webToAppTransitionDelegateFactoryProvider;

  /**
   * Parameter order must match create() and the assignments below. Nothing is null-checked here: a
   * null typed provider shows up as a NullPointerException on the first get(), while a null raw
   * provider is handed on to HomeViewModel as is.
   */
  public HomeViewModel_Factory(Provider<StorefrontApplication> applicationProvider,
      Provider<Loyalty> loyaltyProvider, Provider<Analytics> analyticsProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<InAppMessageManagerRegistrar> inAppMessageSetterProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider notificationsPromptDelegateProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ShowRatingDialogUseCase> showRatingDialogUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TrackClickedViewMenuEventUseCase> trackClickedViewMenuEventUseCaseProvider,
      Provider<TrackTabSelectedEventUseCase> trackTabSelectedEventUseCaseProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<PromoRepository> promoRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<CartManager> cartManagerProvider, Provider<Resources> resourcesProvider,
      Provider<SupportChat> supportChatProvider,
      Provider<GetOrderFeedbackFormUseCase> getOrderFeedbackFormUseCaseProvider,
      Provider<SubmitFeedbackUseCase> submitFeedbackUseCaseProvider,
      Provider webToAppTransitionDelegateFactoryProvider) {
    // Plain field copies. After this the factory never changes, so one instance can serve any
    // number of get() calls.
    this.applicationProvider = applicationProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.analyticsProvider = analyticsProvider;
    this.localStorageProvider = localStorageProvider;
    this.inAppMessageSetterProvider = inAppMessageSetterProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.notificationsPromptDelegateProvider = notificationsPromptDelegateProvider;
    this.deepLinkingManagerProvider = deepLinkingManagerProvider;
    this.deepLinkActionHandlerProvider = deepLinkActionHandlerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.showRatingDialogUseCaseProvider = showRatingDialogUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackClickedViewMenuEventUseCaseProvider = trackClickedViewMenuEventUseCaseProvider;
    this.trackTabSelectedEventUseCaseProvider = trackTabSelectedEventUseCaseProvider;
    this.trackTriggeredErrorEventUseCaseProvider = trackTriggeredErrorEventUseCaseProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.supportChatProvider = supportChatProvider;
    this.getOrderFeedbackFormUseCaseProvider = getOrderFeedbackFormUseCaseProvider;
    this.submitFeedbackUseCaseProvider = submitFeedbackUseCaseProvider;
    this.webToAppTransitionDelegateFactoryProvider = webToAppTransitionDelegateFactoryProvider;
  }

  /**
   * Whether a dependency is new or shared between view models depends on how its provider behaves.
   * This method adds no caching of its own and resolves the typed providers left to right each
   * time.
   */
  @Override
  public HomeViewModel get() {
    // The 10th and 27th arguments pass the raw providers themselves without get(). Every other
    // argument is its provider's current value, in the same order as newInstance()'s parameters.
    return newInstance(applicationProvider.get(), loyaltyProvider.get(), analyticsProvider.get(), localStorageProvider.get(), inAppMessageSetterProvider.get(), pushNotificationManagerProvider.get(), cartRepositoryProvider.get(), userRepositoryProvider.get(), ordersRepositoryProvider.get(), notificationsPromptDelegateProvider, deepLinkingManagerProvider.get(), deepLinkActionHandlerProvider.get(), featureFlagManagerProvider.get(), showRatingDialogUseCaseProvider.get(), dispatchersProvider.get(), trackClickedViewMenuEventUseCaseProvider.get(), trackTabSelectedEventUseCaseProvider.get(), trackTriggeredErrorEventUseCaseProvider.get(), connectivityStateProvider.get(), promoRepositoryProvider.get(), userManagerProvider.get(), cartManagerProvider.get(), resourcesProvider.get(), supportChatProvider.get(), getOrderFeedbackFormUseCaseProvider.get(), submitFeedbackUseCaseProvider.get(), webToAppTransitionDelegateFactoryProvider);
  }

  /**
   * Equivalent to calling the constructor with the same providers. Each call returns a new
   * factory, unlike the shared instances the launcher factories hand out.
   */
  public static HomeViewModel_Factory create(
      Provider<StorefrontApplication> applicationProvider, Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider, Provider<LocalStorage> localStorageProvider,
      Provider<InAppMessageManagerRegistrar> inAppMessageSetterProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider notificationsPromptDelegateProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ShowRatingDialogUseCase> showRatingDialogUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TrackClickedViewMenuEventUseCase> trackClickedViewMenuEventUseCaseProvider,
      Provider<TrackTabSelectedEventUseCase> trackTabSelectedEventUseCaseProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<PromoRepository> promoRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<CartManager> cartManagerProvider, Provider<Resources> resourcesProvider,
      Provider<SupportChat> supportChatProvider,
      Provider<GetOrderFeedbackFormUseCase> getOrderFeedbackFormUseCaseProvider,
      Provider<SubmitFeedbackUseCase> submitFeedbackUseCaseProvider,
      Provider webToAppTransitionDelegateFactoryProvider) {
    // Argument order mirrors the constructor's parameter list exactly. Since the two raw providers
    // share a type, only their position keeps each one in its intended field.
    return new HomeViewModel_Factory(applicationProvider, loyaltyProvider, analyticsProvider, localStorageProvider, inAppMessageSetterProvider, pushNotificationManagerProvider, cartRepositoryProvider, userRepositoryProvider, ordersRepositoryProvider, notificationsPromptDelegateProvider, deepLinkingManagerProvider, deepLinkActionHandlerProvider, featureFlagManagerProvider, showRatingDialogUseCaseProvider, dispatchersProvider, trackClickedViewMenuEventUseCaseProvider, trackTabSelectedEventUseCaseProvider, trackTriggeredErrorEventUseCaseProvider, connectivityStateProvider, promoRepositoryProvider, userManagerProvider, cartManagerProvider, resourcesProvider, supportChatProvider, getOrderFeedbackFormUseCaseProvider, submitFeedbackUseCaseProvider, webToAppTransitionDelegateFactoryProvider);
  }

  /**
   * Builds a HomeViewModel from values already resolved, with no providers except the two raw
   * ones; get() is just this call fed with provider results. The loyalty parameter is written with
   * its full package name but is the same Loyalty type imported above.
   */
  public static HomeViewModel newInstance(
      StorefrontApplication application, com.torrovik.feature.loyalty.domain.Loyalty loyalty,
      Analytics analytics, LocalStorage localStorage,
      InAppMessageManagerRegistrar inAppMessageSetter,
      PushNotificationManager pushNotificationManager, CartRepository cartRepository,
      UserRepository userRepository, OrdersRepository ordersRepository,
      Provider notificationsPromptDelegateProvider,
      DeepLinkingManager deepLinkingManager, DeepLinkActionHandler deepLinkActionHandler,
      FeatureFlagManager featureFlagManager, ShowRatingDialogUseCase showRatingDialogUseCase,
      DispatchersProvider dispatchersProvider,
      TrackClickedViewMenuEventUseCase trackClickedViewMenuEventUseCase,
      TrackTabSelectedEventUseCase trackTabSelectedEventUseCase,
      TrackTriggeredErrorEventUseCase trackTriggeredErrorEventUseCase,
      ConnectivityStateProvider connectivityStateProvider, PromoRepository promoRepository,
      UserManager userManager, CartManager cartManager, Resources resources,
      SupportChat supportChat, GetOrderFeedbackFormUseCase getOrderFeedbackFormUseCase,
      SubmitFeedbackUseCase submitFeedbackUseCase,
      Provider webToAppTransitionDelegateFactoryProvider) {
    // Arguments go straight to the HomeViewModel constructor in parameter order. Nothing is
    // checked or converted here, so nulls reach the view model as given.
    return new HomeViewModel(application, loyalty, analytics, localStorage, inAppMessageSetter, pushNotificationManager, cartRepository, userRepository, ordersRepository, notificationsPromptDelegateProvider, deepLinkingManager, deepLinkActionHandler, featureFlagManager, showRatingDialogUseCase, dispatchersProvider, trackClickedViewMenuEventUseCase, trackTabSelectedEventUseCase, trackTriggeredErrorEventUseCase, connectivityStateProvider, promoRepository, userManager, cartManager, resources, supportChat, getOrderFeedbackFormUseCase, submitFeedbackUseCase, webToAppTransitionDelegateFactoryProvider);
  }
}
