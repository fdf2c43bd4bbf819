/*
 * Builds OrdersAnalyticsDelegate objects for dependency injection from ten providers. These are
 * dispatchers, analytics, a coroutine scope, and seven tracking use cases covering screen views,
 * reorder and order clicks, order views, triggered errors, notification prompt views and observed
 * order status. create stores the providers, and each get reads all ten once, in constructor
 * order, and hands the values to newInstance, which calls the delegate constructor. No instance is
 * kept here, so each get yields a new delegate. The scope and use cases it receives are new or
 * shared only as the supplied providers decide.
 */
package com.torrovik.feature.orders.presentation.ui.delegate;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.orders.presentation.ui.common.TrackOrderClickedUseCase;
import com.torrovik.feature.orders.presentation.ui.common.TrackOrderViewedUseCase;
import com.torrovik.feature.orders.presentation.ui.common.TrackOrdersScreenViewedUseCase;
import com.torrovik.feature.orders.presentation.ui.common.TrackReorderClickedUseCase;
import com.torrovik.feature.orders.presentation.ui.common.TrackViewedNotificationPromptUseCase;
import com.torrovik.feature.orders.presentation.ui.usecase.TrackObservedOrderStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OrdersAnalyticsDelegate_Factory implements Factory<OrdersAnalyticsDelegate> {
    private final Provider<Analytics> analyticsProvider;

    /**
     * Supplies the CoroutineScope handed to the delegate; a delegate gets whatever this provider
     * returns at the moment get runs.
     */
    private final Provider<CoroutineScope> coroutineScopeProvider;

    private final Provider<DispatchersProvider> dispatchersProvider;

    /**
     * Unlike the other six tracking use cases, which come from the common package, this one is
     * imported from the usecase package.
     */
    private final Provider<TrackObservedOrderStatusUseCase> trackObservedOrderStatusUseCaseProvider;

    private final Provider<TrackOrderClickedUseCase> trackOrderClickedUseCaseProvider;

    private final Provider<TrackOrderViewedUseCase> trackOrderViewedUseCaseProvider;

    private final Provider<TrackOrdersScreenViewedUseCase> trackOrdersScreenViewedUseCaseProvider;

    private final Provider<TrackReorderClickedUseCase> trackReorderClickedUseCaseProvider;

    private final Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider;

    private final Provider<TrackViewedNotificationPromptUseCase> trackViewedNotificationPromptUseCaseProvider;

    /**
     * Private, so create is the entry point. The parameter order is dispatchers, analytics, scope,
     * screen viewed, reorder clicked, order clicked, order viewed, triggered error, notification
     * prompt, observed order status. get, create and newInstance all use this order, while the
     * fields are declared alphabetically.
     */
    private OrdersAnalyticsDelegate_Factory(Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<TrackOrdersScreenViewedUseCase> trackOrdersScreenViewedUseCaseProvider, Provider<TrackReorderClickedUseCase> trackReorderClickedUseCaseProvider, Provider<TrackOrderClickedUseCase> trackOrderClickedUseCaseProvider, Provider<TrackOrderViewedUseCase> trackOrderViewedUseCaseProvider, Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider, Provider<TrackViewedNotificationPromptUseCase> trackViewedNotificationPromptUseCaseProvider, Provider<TrackObservedOrderStatusUseCase> trackObservedOrderStatusUseCaseProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.analyticsProvider = analyticsProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.trackOrdersScreenViewedUseCaseProvider = trackOrdersScreenViewedUseCaseProvider;
        this.trackReorderClickedUseCaseProvider = trackReorderClickedUseCaseProvider;
        this.trackOrderClickedUseCaseProvider = trackOrderClickedUseCaseProvider;
        this.trackOrderViewedUseCaseProvider = trackOrderViewedUseCaseProvider;
        this.trackTriggeredErrorEventUseCaseProvider = trackTriggeredErrorEventUseCaseProvider;
        this.trackViewedNotificationPromptUseCaseProvider = trackViewedNotificationPromptUseCaseProvider;
        this.trackObservedOrderStatusUseCaseProvider = trackObservedOrderStatusUseCaseProvider;
    }

    @Override
    public OrdersAnalyticsDelegate get() {
        // Arguments are evaluated left to right, so the dispatchers provider is read first and the
        // observed order status provider last. If one throws, the providers after it are not read
        // and no delegate is built.
        return newInstance(this.dispatchersProvider.get(), this.analyticsProvider.get(), this.coroutineScopeProvider.get(), this.trackOrdersScreenViewedUseCaseProvider.get(), this.trackReorderClickedUseCaseProvider.get(), this.trackOrderClickedUseCaseProvider.get(), this.trackOrderViewedUseCaseProvider.get(), this.trackTriggeredErrorEventUseCaseProvider.get(), this.trackViewedNotificationPromptUseCaseProvider.get(), this.trackObservedOrderStatusUseCaseProvider.get());
    }

    /**
     * The only public way to obtain this factory; callers must pass the ten providers in the same
     * order as the private constructor.
     */
    public static OrdersAnalyticsDelegate_Factory create(Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<TrackOrdersScreenViewedUseCase> trackOrdersScreenViewedUseCaseProvider, Provider<TrackReorderClickedUseCase> trackReorderClickedUseCaseProvider, Provider<TrackOrderClickedUseCase> trackOrderClickedUseCaseProvider, Provider<TrackOrderViewedUseCase> trackOrderViewedUseCaseProvider, Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider, Provider<TrackViewedNotificationPromptUseCase> trackViewedNotificationPromptUseCaseProvider, Provider<TrackObservedOrderStatusUseCase> trackObservedOrderStatusUseCaseProvider) {
        return new OrdersAnalyticsDelegate_Factory(dispatchersProvider, analyticsProvider, coroutineScopeProvider, trackOrdersScreenViewedUseCaseProvider, trackReorderClickedUseCaseProvider, trackOrderClickedUseCaseProvider, trackOrderViewedUseCaseProvider, trackTriggeredErrorEventUseCaseProvider, trackViewedNotificationPromptUseCaseProvider, trackObservedOrderStatusUseCaseProvider);
    }

    /**
     * Direct construction path that skips providers. The scope parameter receives the
     * CoroutineScope, and the rest follow the constructor order above.
     */
    public static OrdersAnalyticsDelegate newInstance(DispatchersProvider dispatchersProvider, Analytics analytics, CoroutineScope scope, TrackOrdersScreenViewedUseCase trackOrdersScreenViewedUseCase, TrackReorderClickedUseCase trackReorderClickedUseCase, TrackOrderClickedUseCase trackOrderClickedUseCase, TrackOrderViewedUseCase trackOrderViewedUseCase, TrackTriggeredErrorEventUseCase trackTriggeredErrorEventUseCase, TrackViewedNotificationPromptUseCase trackViewedNotificationPromptUseCase, TrackObservedOrderStatusUseCase trackObservedOrderStatusUseCase) {
        return new OrdersAnalyticsDelegate(dispatchersProvider, analytics, scope, trackOrdersScreenViewedUseCase, trackReorderClickedUseCase, trackOrderClickedUseCase, trackOrderViewedUseCase, trackTriggeredErrorEventUseCase, trackViewedNotificationPromptUseCase, trackObservedOrderStatusUseCase);
    }
}
