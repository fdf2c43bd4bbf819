/*
 * Builds OrderInterruptionBottomSheetViewModel objects for Dagger by keeping one Provider per
 * constructor dependency and asking each for a value whenever get is called. create assembles the
 * factory from six providers, get resolves them in a fixed order, and newInstance makes the
 * constructor call, so callers that already hold the dependencies can bypass the providers. The
 * only state is the six provider references, set once in the constructor and never replaced.
 */
package com.torrovik.feature.shop.presentation;

import com.torrovik.feature.launchers.DatePickerLauncher;
import com.torrovik.feature.launchers.HomeLauncher;
import com.torrovik.feature.launchers.ShopMenuLauncher;
import com.torrovik.feature.shop.presentation.analytics.OrderInterruptionAnalyticsDelegate;
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderInterruptionBottomSheetViewModel_Factory implements Factory<OrderInterruptionBottomSheetViewModel> {
    /**
     * Provider fields are final and assigned only in the constructor; whether get yields a new or
     * shared dependency is decided by the provider passed in, not by this class.
     */
    private final Provider<ShopMenuLauncher> shopMenuLauncherProvider;

    private final Provider<DatePickerLauncher> datePickerLauncherProvider;

    private final Provider<HomeLauncher> homeLauncherProvider;

    private final Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider;

    private final Provider<OrderInterruptionUIStateMapper> orderInterruptionUIStateMapperProvider;

    private final Provider<OrderInterruptionAnalyticsDelegate> orderInterruptionAnalyticsDelegateProvider;

    /**
     * Private, so instances come only through create; providers are stored as given, and a null
     * one surfaces only when get dereferences it.
     */
    private OrderInterruptionBottomSheetViewModel_Factory(
            Provider<ShopMenuLauncher> shopMenuLauncherProvider,
            Provider<DatePickerLauncher> datePickerLauncherProvider,
            Provider<HomeLauncher> homeLauncherProvider,
            Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider,
            Provider<OrderInterruptionUIStateMapper> orderInterruptionUIStateMapperProvider,
            Provider<OrderInterruptionAnalyticsDelegate> orderInterruptionAnalyticsDelegateProvider) {
        this.shopMenuLauncherProvider = shopMenuLauncherProvider;
        this.datePickerLauncherProvider = datePickerLauncherProvider;
        this.homeLauncherProvider = homeLauncherProvider;
        this.changeShippingTypeUseCaseProvider = changeShippingTypeUseCaseProvider;
        this.orderInterruptionUIStateMapperProvider = orderInterruptionUIStateMapperProvider;
        this.orderInterruptionAnalyticsDelegateProvider = orderInterruptionAnalyticsDelegateProvider;
    }

    @Override
    public OrderInterruptionBottomSheetViewModel get() {
        // Providers are queried left to right in constructor order, so if one throws, the later
        // ones are never called and no view model is built.
        return newInstance(shopMenuLauncherProvider.get(), datePickerLauncherProvider.get(), homeLauncherProvider.get(), changeShippingTypeUseCaseProvider.get(), orderInterruptionUIStateMapperProvider.get(), orderInterruptionAnalyticsDelegateProvider.get());
    }

    /**
     * Each call returns a new factory; nothing is cached, so two calls give independent factories
     * that share only the providers handed in.
     */
    public static OrderInterruptionBottomSheetViewModel_Factory create(
            Provider<ShopMenuLauncher> shopMenuLauncherProvider,
            Provider<DatePickerLauncher> datePickerLauncherProvider,
            Provider<HomeLauncher> homeLauncherProvider,
            Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider,
            Provider<OrderInterruptionUIStateMapper> orderInterruptionUIStateMapperProvider,
            Provider<OrderInterruptionAnalyticsDelegate> orderInterruptionAnalyticsDelegateProvider) {
        return new OrderInterruptionBottomSheetViewModel_Factory(shopMenuLauncherProvider, datePickerLauncherProvider, homeLauncherProvider, changeShippingTypeUseCaseProvider, orderInterruptionUIStateMapperProvider, orderInterruptionAnalyticsDelegateProvider);
    }

    /**
     * Performs the constructor call with resolved dependencies; get goes through here, so both
     * paths build the view model identically.
     */
    public static OrderInterruptionBottomSheetViewModel newInstance(
            ShopMenuLauncher shopMenuLauncher, DatePickerLauncher datePickerLauncher,
            HomeLauncher homeLauncher, ChangeShippingTypeUseCase changeShippingTypeUseCase,
            OrderInterruptionUIStateMapper orderInterruptionUIStateMapper,
            OrderInterruptionAnalyticsDelegate orderInterruptionAnalyticsDelegate) {
        return new OrderInterruptionBottomSheetViewModel(shopMenuLauncher, datePickerLauncher, homeLauncher, changeShippingTypeUseCase, orderInterruptionUIStateMapper, orderInterruptionAnalyticsDelegate);
    }
}
