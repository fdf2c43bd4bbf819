/*
 * Dagger factory for the dependency-free DeepLinkParserLegacyImpl: create returns one shared
 * factory, and every get builds a new parser.
 */
package com.torrovik.managers.deeplinking.parser;

import dagger.internal.Factory;

public final class DeepLinkParserLegacyImpl_Factory implements Factory<DeepLinkParserLegacyImpl> {
  @Override
  public DeepLinkParserLegacyImpl get() {
    return newInstance();
  }

  public static DeepLinkParserLegacyImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkParserLegacyImpl newInstance() {
    return new DeepLinkParserLegacyImpl();
  }

  /**
   * The JVM initializes this holder once, when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final DeepLinkParserLegacyImpl_Factory INSTANCE = new DeepLinkParserLegacyImpl_Factory();
  }
}
