package com.torrovik.feature.onboarding.presentation.activity;

/**
 * An annotation processor generated file, which creates the lazy class key required by Hilt Dagger
 * for {@code com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel}.
 */
public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Only keeps OnboardingViewModel referenced alongside the string key below.
   */
  static OnboardingViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name; renaming the class requires updating this.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel";
}
