package com.torrovik.storefront.deeplinks.dataprocessor.account;

import dagger.internal.Factory;

/**
 * A provider-instance that will be used to create an instance of the injected generic type.
 */
public final class AccountDataProcessor_Factory implements Factory<AccountDataProcessor> {
  /**
   * Every call builds a new processor; nothing is cached, only the factory itself is shared.
   */
  @Override
  public AccountDataProcessor get() {
    return newInstance();
  }

  /**
   * Returns a factory that creates {@link AccountDataProcessor} instances using the default
   * constructor.
   */
  public static AccountDataProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs a new instance using the default constructor.
   */
  public static AccountDataProcessor newInstance() {
    return new AccountDataProcessor();
  }

  /**
   * The shared factory is created the first time create() reads this holder, and class
   * initialization makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    static final AccountDataProcessor_Factory INSTANCE = new AccountDataProcessor_Factory();
  }
}
