/*
 * Sets five collaborators on a BottomNavAccountFragment: a web page launcher, the authenticator,
 * the feature flag manager, and the payment-methods and personal-info launchers. create captures
 * one provider for each, in a fixed argument order that the constructor and fields mirror.
 * injectMembers then calls get on each provider in that same order and passes the result to its
 * static setter. The setters share no state and each writes exactly one field, so any one of them
 * can be called alone.
 */
package com.torrovik.storefront.view.fragment;

import com.torrovik.feature.authentication.domain.model.Authenticator;
import com.torrovik.feature.launchers.PaymentMethodsLauncher;
import com.torrovik.feature.launchers.PersonalInfoLauncher;
import com.torrovik.feature.launchers.WebPageLauncher;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BottomNavAccountFragment_MembersInjector implements MembersInjector<BottomNavAccountFragment> {
  /**
   * Like the four providers below, this one is stored unresolved and asked for a value only when
   * injectMembers runs.
   */
  private final Provider<WebPageLauncher> webPageLauncherProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<PaymentMethodsLauncher> paymentMethodsLauncherProvider;

  private final Provider<PersonalInfoLauncher> personalInfoLauncherProvider;

  private BottomNavAccountFragment_MembersInjector(
      Provider<WebPageLauncher> webPageLauncherProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<PaymentMethodsLauncher> paymentMethodsLauncherProvider,
      Provider<PersonalInfoLauncher> personalInfoLauncherProvider) {
    this.webPageLauncherProvider = webPageLauncherProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.paymentMethodsLauncherProvider = paymentMethodsLauncherProvider;
    this.personalInfoLauncherProvider = personalInfoLauncherProvider;
  }

  /**
   * Each argument has its own type, so passing two providers in swapped positions fails to compile
   * instead of setting the wrong field.
   */
  public static MembersInjector<BottomNavAccountFragment> create(
      Provider<WebPageLauncher> webPageLauncherProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<PaymentMethodsLauncher> paymentMethodsLauncherProvider,
      Provider<PersonalInfoLauncher> personalInfoLauncherProvider) {
    return new BottomNavAccountFragment_MembersInjector(webPageLauncherProvider, authenticatorProvider, featureFlagManagerProvider, paymentMethodsLauncherProvider, personalInfoLauncherProvider);
  }

  @Override
  public void injectMembers(BottomNavAccountFragment instance) {
    // There are five get calls per injection. If one throws, the fields set on earlier lines stay
    // set and the later ones keep their previous values.
    injectWebPageLauncher(instance, webPageLauncherProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectPaymentMethodsLauncher(instance, paymentMethodsLauncherProvider.get());
    // This runs last, so it is asked for only after the other four fields have been assigned.
    injectPersonalInfoLauncher(instance, personalInfoLauncherProvider.get());
  }

  public static void injectWebPageLauncher(BottomNavAccountFragment instance,
      WebPageLauncher webPageLauncher) {
    // This is a plain assignment, so a second call replaces the earlier launcher.
    instance.webPageLauncher = webPageLauncher;
  }

  public static void injectAuthenticator(BottomNavAccountFragment instance,
      Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectFeatureFlagManager(BottomNavAccountFragment instance,
      FeatureFlagManager featureFlagManager) {
    // Like every setter here, this writes one field and reads nothing from the fragment.
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectPaymentMethodsLauncher(BottomNavAccountFragment instance,
      PaymentMethodsLauncher paymentMethodsLauncher) {
    instance.paymentMethodsLauncher = paymentMethodsLauncher;
  }

  public static void injectPersonalInfoLauncher(BottomNavAccountFragment instance,
      PersonalInfoLauncher personalInfoLauncher) {
    instance.personalInfoLauncher = personalInfoLauncher;
  }
}
