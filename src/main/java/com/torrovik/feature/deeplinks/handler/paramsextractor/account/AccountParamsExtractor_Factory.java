/*
 * Supplies AccountParamsExtractor, which needs no dependencies, so create hands out one shared
 * factory while each get still builds a new extractor.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.account;

import dagger.internal.Factory;

public final class AccountParamsExtractor_Factory implements Factory<AccountParamsExtractor> {
  @Override
  public AccountParamsExtractor get() {
    return newInstance();
  }

  public static AccountParamsExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountParamsExtractor newInstance() {
    return new AccountParamsExtractor();
  }

  /**
   * The JVM initializes INSTANCE once, the first time create touches this holder class.
   */
  private static final class InstanceHolder {
    static final AccountParamsExtractor_Factory INSTANCE = new AccountParamsExtractor_Factory();
  }
}
