/*
 * Stores FeedbackViewModel's fully qualified class name as text, plus a field declared with that
 * type.
 */
package com.torrovik.storefront.viewmodels.orderfeedback;

public final class FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel";

  static FeedbackViewModel keepFieldType;
}
