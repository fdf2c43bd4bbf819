/*
 * Fills the dependency fields of an AccountFragment from nine providers. create stores the
 * providers. injectMembers then calls get on each provider and passes the result to a matching
 * static setter, which writes one field of the fragment. The setters can also be called on their
 * own to set a single field. The fields are assigned directly from this class, so the fragment's
 * fields must be visible to this package and cannot be private.
 */
package com.torrovik.feature.account.presentation;

import com.torrovik.feature.authentication.domain.model.Authenticator;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.launchers.AlterResponseLauncher;
import com.torrovik.feature.launchers.NotificationPreferencesLauncher;
import com.torrovik.feature.launchers.OrderHistoryLauncher;
import com.torrovik.feature.launchers.PaymentMethodsLauncher;
import com.torrovik.feature.launchers.PersonalInfoLauncher;
import com.torrovik.feature.launchers.SavedAddressesLauncher;
import com.torrovik.feature.launchers.SupportLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
   // Each provider is held for the lifetime of the injector and queried once per injectMembers
   // call. Whether two fragments receive the same object or separate ones depends on how the
   // provider itself was built.
   private final Provider<Authenticator> authenticatorProvider;

   private final Provider<PersonalInfoLauncher> personalInfoLauncherProvider;

   private final Provider<AlterResponseLauncher> alterResponseLauncherProvider;

   private final Provider<PaymentMethodsLauncher> paymentMethodsLauncherProvider;

   private final Provider<SavedAddressesLauncher> savedAddressesLauncherProvider;

   private final Provider<NotificationPreferencesLauncher> notificationPreferencesLauncherProvider;

   private final Provider<OrderHistoryLauncher> orderHistoryLauncherProvider;

   private final Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider;

   private final Provider<SupportLauncher> supportLauncherProvider;

   // The constructor is private, so instances come only through create. The providers are stored
   // as given, with no null checks.
   private AccountFragment_MembersInjector(Provider<Authenticator> authenticatorProvider,
       Provider<PersonalInfoLauncher> personalInfoLauncherProvider,
       Provider<AlterResponseLauncher> alterResponseLauncherProvider,
       Provider<PaymentMethodsLauncher> paymentMethodsLauncherProvider,
       Provider<SavedAddressesLauncher> savedAddressesLauncherProvider,
       Provider<NotificationPreferencesLauncher> notificationPreferencesLauncherProvider,
       Provider<OrderHistoryLauncher> orderHistoryLauncherProvider,
       Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
       Provider<SupportLauncher> supportLauncherProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.personalInfoLauncherProvider = personalInfoLauncherProvider;
    this.alterResponseLauncherProvider = alterResponseLauncherProvider;
    this.paymentMethodsLauncherProvider = paymentMethodsLauncherProvider;
    this.savedAddressesLauncherProvider = savedAddressesLauncherProvider;
    this.notificationPreferencesLauncherProvider = notificationPreferencesLauncherProvider;
    this.orderHistoryLauncherProvider = orderHistoryLauncherProvider;
    this.alertDialogHandlerProvider = alertDialogHandlerProvider;
    this.supportLauncherProvider = supportLauncherProvider;
  }

  // Static entry point that wraps the nine providers in a new injector. Every parameter has a
  // distinct type, so passing arguments in the wrong order fails to compile instead of swapping
  // dependencies.
  public static MembersInjector<AccountFragment> create(
      Provider<Authenticator> authenticatorProvider,
      Provider<PersonalInfoLauncher> personalInfoLauncherProvider,
      Provider<AlterResponseLauncher> alterResponseLauncherProvider,
      Provider<PaymentMethodsLauncher> paymentMethodsLauncherProvider,
      Provider<SavedAddressesLauncher> savedAddressesLauncherProvider,
      Provider<NotificationPreferencesLauncher> notificationPreferencesLauncherProvider,
      Provider<OrderHistoryLauncher> orderHistoryLauncherProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<SupportLauncher> supportLauncherProvider) {
    return new AccountFragment_MembersInjector(authenticatorProvider, personalInfoLauncherProvider, alterResponseLauncherProvider, paymentMethodsLauncherProvider, savedAddressesLauncherProvider, notificationPreferencesLauncherProvider, orderHistoryLauncherProvider, alertDialogHandlerProvider, supportLauncherProvider);
  }

  // Assigns all nine fields in declaration order, calling each provider's get just before its
  // setter. If a provider throws, the fields before it are already written and the fields after it
  // stay unset.
  @Override
  public void injectMembers(AccountFragment instance) {
    injectAuthenticator(instance, authenticatorProvider.get());
    injectPersonalInfoLauncher(instance, personalInfoLauncherProvider.get());
    injectAlterResponseLauncher(instance, alterResponseLauncherProvider.get());
    injectPaymentMethodsLauncher(instance, paymentMethodsLauncherProvider.get());
    injectSavedAddressesLauncher(instance, savedAddressesLauncherProvider.get());
    injectNotificationPreferencesLauncher(instance, notificationPreferencesLauncherProvider.get());
    injectOrderHistoryLauncher(instance, orderHistoryLauncherProvider.get());
    injectAlertDialogHandler(instance, alertDialogHandlerProvider.get());
    injectSupportLauncher(instance, supportLauncherProvider.get());
  }

  // Plain field write with no null check; a null argument leaves the fragment's authenticator
  // null.
  public static void injectAuthenticator(AccountFragment instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  // Same direct assignment as the other setters. Calling it again replaces the previous launcher.
  public static void injectPersonalInfoLauncher(AccountFragment instance,
      PersonalInfoLauncher personalInfoLauncher) {
    instance.personalInfoLauncher = personalInfoLauncher;
  }

  // Writes the field as passed, without any null check.
  public static void injectAlterResponseLauncher(AccountFragment instance,
      AlterResponseLauncher alterResponseLauncher) {
    instance.alterResponseLauncher = alterResponseLauncher;
  }

  // Writes the field as passed; the value comes from paymentMethodsLauncherProvider when called
  // from injectMembers.
  public static void injectPaymentMethodsLauncher(AccountFragment instance,
      PaymentMethodsLauncher paymentMethodsLauncher) {
    instance.paymentMethodsLauncher = paymentMethodsLauncher;
  }

  // Writes the field as passed; the value comes from savedAddressesLauncherProvider when called
  // from injectMembers.
  public static void injectSavedAddressesLauncher(AccountFragment instance,
      SavedAddressesLauncher savedAddressesLauncher) {
    instance.savedAddressesLauncher = savedAddressesLauncher;
  }

  // Writes the field as passed; the value comes from notificationPreferencesLauncherProvider when
  // called from injectMembers.
  public static void injectNotificationPreferencesLauncher(AccountFragment instance,
      NotificationPreferencesLauncher notificationPreferencesLauncher) {
    instance.notificationPreferencesLauncher = notificationPreferencesLauncher;
  }

  // Writes the field as passed; the value comes from orderHistoryLauncherProvider when called from
  // injectMembers.
  public static void injectOrderHistoryLauncher(AccountFragment instance,
      OrderHistoryLauncher orderHistoryLauncher) {
    instance.orderHistoryLauncher = orderHistoryLauncher;
  }

  // The target field is named alertDialogHandler, while its type is AlertDialogDisplayHandler.
  public static void injectAlertDialogHandler(AccountFragment instance,
      AlertDialogDisplayHandler alertDialogHandler) {
    instance.alertDialogHandler = alertDialogHandler;
  }

  // Last setter called by injectMembers, so this field is only written after all the other fields
  // have been set.
  public static void injectSupportLauncher(AccountFragment instance,
      SupportLauncher supportLauncher) {
    instance.supportLauncher = supportLauncher;
  }
}
