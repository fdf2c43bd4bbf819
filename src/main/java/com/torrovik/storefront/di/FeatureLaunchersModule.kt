/*
 * Maps 30 launcher interfaces from feature packages to launcher implementations in the storefront
 * package. Feature code injects a launcher by its interface and receives the storefront class. A
 * @Binds method has no body: Dagger reads only its parameter type and return type, so method names
 * have no effect on the graph. None of these bindings has a scope, so whether callers share one
 * launcher depends on each implementation class's own annotation. Each interface is bound exactly
 * once here.
 */
package com.torrovik.storefront.di

import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher
import com.torrovik.feature.launchers.AddressEntryIntentProvider
import com.torrovik.feature.launchers.AlterResponseLauncher
import com.torrovik.feature.launchers.CartLauncher
import com.torrovik.feature.launchers.CheckoutLauncher
import com.torrovik.feature.launchers.ContactSupportLauncher
import com.torrovik.feature.launchers.DatePickerLauncher
import com.torrovik.feature.launchers.HomeLauncher
import com.torrovik.feature.launchers.MapsLauncher
import com.torrovik.feature.launchers.NotificationPreferencesLauncher
import com.torrovik.feature.launchers.OnboardingSearchLauncher
import com.torrovik.feature.launchers.OrderDetailsLauncher
import com.torrovik.feature.launchers.OrderHistoryLauncher
import com.torrovik.feature.launchers.PaymentMethodsLauncher
import com.torrovik.feature.launchers.PersonalInfoLauncher
import com.torrovik.feature.launchers.PhoneLauncher
import com.torrovik.feature.launchers.ReviewOrderLauncher
import com.torrovik.feature.launchers.RewardDetailsLauncher
import com.torrovik.feature.launchers.SalesforceChatLauncher
import com.torrovik.feature.launchers.SavedAddressesLauncher
import com.torrovik.feature.launchers.SearchScreenLauncher
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.feature.launchers.ShopsOnMapLauncher
import com.torrovik.feature.launchers.SmsLauncher
import com.torrovik.feature.launchers.SupportLauncher
import com.torrovik.feature.launchers.SystemNotificationSettingsLauncher
import com.torrovik.feature.launchers.WebPageLauncher
import com.torrovik.feature.shophome.presentation.launchers.RecentItemDetailsLauncher
import com.torrovik.feature.shopmenu.presentation.launchers.ItemDetailsLauncher
import com.torrovik.feature.shopmenu.presentation.launchers.ShopDealsLauncher
import com.torrovik.storefront.view.launchers.AddressAndOrderFulfillmentLauncherImpl
import com.torrovik.storefront.view.launchers.AddressEntryIntentProviderImpl
import com.torrovik.storefront.view.launchers.AlterResponseLauncherImpl
import com.torrovik.storefront.view.launchers.CartLauncherImpl
import com.torrovik.storefront.view.launchers.CheckoutLauncherImpl
import com.torrovik.storefront.view.launchers.ContactSupportLauncherImpl
import com.torrovik.storefront.view.launchers.DatePickerLauncherImpl
import com.torrovik.storefront.view.launchers.DefaultSmsLauncher
import com.torrovik.storefront.view.launchers.HomeLauncherImpl
import com.torrovik.storefront.view.launchers.ItemDetailsLauncherImpl
import com.torrovik.storefront.view.launchers.MapsLauncherImpl
import com.torrovik.storefront.view.launchers.NotificationPreferencesLauncherImpl
import com.torrovik.storefront.view.launchers.OnboardingSearchLauncherImpl
import com.torrovik.storefront.view.launchers.OrderDetailsLauncherImpl
import com.torrovik.storefront.view.launchers.OrderHistoryLauncherImpl
import com.torrovik.storefront.view.launchers.PaymentMethodsLauncherImpl
import com.torrovik.storefront.view.launchers.PersonalInfoLauncherImpl
import com.torrovik.storefront.view.launchers.PhoneLauncherImpl
import com.torrovik.storefront.view.launchers.ReviewOrderLauncherImpl
import com.torrovik.storefront.view.launchers.RewardDetailsLauncherImpl
import com.torrovik.storefront.view.launchers.SalesforceChatLauncherImpl
import com.torrovik.storefront.view.launchers.SavedAddressesLauncherImpl
import com.torrovik.storefront.view.launchers.SearchScreenLauncherImpl
import com.torrovik.storefront.view.launchers.ShopDealsLauncherImpl
import com.torrovik.storefront.view.launchers.ShopMenuLauncherImpl
import com.torrovik.storefront.view.launchers.ShopsOnMapLauncherImpl
import com.torrovik.storefront.view.launchers.SupportLauncherImpl
import com.torrovik.storefront.view.launchers.SystemNotificationSettingsLauncherImpl
import com.torrovik.storefront.view.launchers.WebPageLauncherImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FeatureLaunchersModule {

    @Binds
    internal abstract fun bindOrderDetailsLauncher(launcherImpl: OrderDetailsLauncherImpl): OrderDetailsLauncher

    /**
     * The method name says shop details, but the key is ShopMenuLauncher; renaming the method
     * changes nothing in the graph.
     */
    @Binds
    internal abstract fun bindShopDetailsLauncher(launcherImpl: ShopMenuLauncherImpl): ShopMenuLauncher

    @Binds
    internal abstract fun bindOrderHistoryLauncher(launcherImpl: OrderHistoryLauncherImpl): OrderHistoryLauncher

    @Binds
    internal abstract fun bindContactSupportLauncher(launcherImpl: ContactSupportLauncherImpl): ContactSupportLauncher

    @Binds
    internal abstract fun bindMapsLauncher(launcherImpl: MapsLauncherImpl): MapsLauncher

    /**
     * ShopDealsLauncher and ItemDetailsLauncher come from the shopmenu presentation package and
     * RecentItemDetailsLauncher from shophome. The other interfaces come from
     * com.torrovik.feature.launchers.
     */
    @Binds
    internal abstract fun shopDealsLauncher(launcherImpl: ShopDealsLauncherImpl): ShopDealsLauncher

    @Binds
    internal abstract fun bindCheckoutLauncher(launcherImpl: CheckoutLauncherImpl): CheckoutLauncher

    @Binds
    internal abstract fun bindSupportLauncher(launcherImpl: SupportLauncherImpl): SupportLauncher

    @Binds
    internal abstract fun bindCartLauncher(launcherImpl: CartLauncherImpl): CartLauncher

    @Binds
    internal abstract fun bindPersonalInfoLauncher(launcherImpl: PersonalInfoLauncherImpl): PersonalInfoLauncher

    @Binds
    internal abstract fun bindPaymentMethodsLauncher(launcherImpl: PaymentMethodsLauncherImpl): PaymentMethodsLauncher

    /**
     * NotificationPreferencesLauncher and SystemNotificationSettingsLauncher are separate keys
     * with separate implementations; callers choose one by the type they inject.
     */
    @Binds
    internal abstract fun bindNotificationPreferencesLauncher(launcherImpl: NotificationPreferencesLauncherImpl): NotificationPreferencesLauncher

    @Binds
    internal abstract fun bindPhoneLauncher(launcherImpl: PhoneLauncherImpl): PhoneLauncher

    @Binds
    internal abstract fun bindSalesforceChatLauncher(launcherImpl: SalesforceChatLauncherImpl): SalesforceChatLauncher

    /**
     * The implementation here is DefaultSmsLauncher rather than an Impl-suffixed class; the key is
     * still SmsLauncher.
     */
    @Binds
    internal abstract fun bindSmsLauncher(launcherImpl: DefaultSmsLauncher): SmsLauncher

    @Binds
    internal abstract fun bindSystemNotificationsSettingsLauncher(launcherImpl: SystemNotificationSettingsLauncherImpl): SystemNotificationSettingsLauncher

    @Binds
    internal abstract fun webPageLauncher(launcherImpl: WebPageLauncherImpl): WebPageLauncher

    @Binds
    internal abstract fun rewardsDetailsLauncher(launcherImpl: RewardDetailsLauncherImpl): RewardDetailsLauncher

    /**
     * An intent provider is bound alongside the launchers; callers inject it as
     * AddressEntryIntentProvider.
     */
    @Binds
    internal abstract fun addressEntryLauncher(launcherImpl: AddressEntryIntentProviderImpl): AddressEntryIntentProvider

    @Binds
    internal abstract fun addressAndOrderFulfillmentLauncher(launcherImpl: AddressAndOrderFulfillmentLauncherImpl): AddressAndOrderFulfillmentLauncher

    @Binds
    internal abstract fun datePickerLauncher(launcherImpl: DatePickerLauncherImpl): DatePickerLauncher

    /**
     * ItemDetailsLauncherImpl backs both this key and RecentItemDetailsLauncher below, so it must
     * implement both interfaces. If the class is unscoped, each key yields a separate instance.
     */
    @Binds
    internal abstract fun itemDetailsLauncher(launcherImpl: ItemDetailsLauncherImpl): ItemDetailsLauncher

    /**
     * Second key for the same class. If ItemDetailsLauncherImpl stops implementing
     * RecentItemDetailsLauncher, this line fails to compile, and changes to the shared class reach
     * callers of both interfaces.
     */
    @Binds
    internal abstract fun recentItemDetailsLauncher(launcherImpl: ItemDetailsLauncherImpl): RecentItemDetailsLauncher

    @Binds
    internal abstract fun reviewOrderLauncher(launcherImpl: ReviewOrderLauncherImpl): ReviewOrderLauncher

    @Binds
    internal abstract fun bindSavedAddressesLauncher(launcherImpl: SavedAddressesLauncherImpl): SavedAddressesLauncher

    @Binds
    internal abstract fun bindHomeLauncher(launcherImpl: HomeLauncherImpl): HomeLauncher

    @Binds
    internal abstract fun bindAlterResponseLauncher(launcherImpl: AlterResponseLauncherImpl): AlterResponseLauncher

    @Binds
    internal abstract fun searchScreenLauncher(launcherImpl: SearchScreenLauncherImpl): SearchScreenLauncher

    @Binds
    internal abstract fun bindOnboardingSearchLauncher(launcherImpl: OnboardingSearchLauncherImpl): OnboardingSearchLauncher

    @Binds
    internal abstract fun shopsOnMapLauncher(launcherImpl: ShopsOnMapLauncherImpl): ShopsOnMapLauncher
}
