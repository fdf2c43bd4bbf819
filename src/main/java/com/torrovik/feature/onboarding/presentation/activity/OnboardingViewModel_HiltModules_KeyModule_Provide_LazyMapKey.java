package com.torrovik.feature.onboarding.presentation.activity;

/**
 * An annotation processor generated file, which creates the lazy class key required by Hilt Dagger
 * for {@code com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel}.
 */
public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Only keeps OnboardingViewModel referenced next to the key name below.
   */
  static OnboardingViewModel keepFieldType;

  /**
   * Must stay identical to OnboardingViewModel's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel";
}
