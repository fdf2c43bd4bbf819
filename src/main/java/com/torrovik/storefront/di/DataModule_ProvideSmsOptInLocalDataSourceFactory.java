/*
 * Supplies an SmsOptInLocalDataSource that needs no inputs. One shared factory object serves all
 * callers, while each get() calls DataModule.INSTANCE again.
 */
package com.torrovik.storefront.di;

import com.torrovik.storage.local.smsoptin.SmsOptInLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideSmsOptInLocalDataSourceFactory implements Factory<SmsOptInLocalDataSource> {
  @Override
  public SmsOptInLocalDataSource get() {
    return provideSmsOptInLocalDataSource();
  }

  public static DataModule_ProvideSmsOptInLocalDataSourceFactory create() {
    // Returns the lazily created shared factory held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static SmsOptInLocalDataSource provideSmsOptInLocalDataSource() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSmsOptInLocalDataSource());
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this initialiser once, the first time create() touches InstanceHolder.
     */
    static final DataModule_ProvideSmsOptInLocalDataSourceFactory INSTANCE = new DataModule_ProvideSmsOptInLocalDataSourceFactory();
  }
}
