/*
 * Dagger factory for the dependency-free DeepLinkParserImpl: create returns one shared factory,
 * and every get builds a new parser.
 */
package com.torrovik.managers.deeplinking.parser;

import dagger.internal.Factory;

public final class DeepLinkParserImpl_Factory implements Factory<DeepLinkParserImpl> {
  @Override
  public DeepLinkParserImpl get() {
    return newInstance();
  }

  public static DeepLinkParserImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkParserImpl newInstance() {
    return new DeepLinkParserImpl();
  }

  /**
   * Initialized once, on first use of create.
   */
  private static final class InstanceHolder {
    static final DeepLinkParserImpl_Factory INSTANCE = new DeepLinkParserImpl_Factory();
  }
}
