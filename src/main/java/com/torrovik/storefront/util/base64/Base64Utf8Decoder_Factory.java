/*
 * Supplies Base64Utf8Decoder objects to Dagger: get and newInstance each build a new decoder,
 * while create returns one shared factory.
 */
package com.torrovik.storefront.util.base64;

import dagger.internal.Factory;

public final class Base64Utf8Decoder_Factory implements Factory<Base64Utf8Decoder> {
  @Override
  public Base64Utf8Decoder get() {
    return newInstance();
  }

  public static Base64Utf8Decoder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Base64Utf8Decoder newInstance() {
    return new Base64Utf8Decoder();
  }

  /**
   * The holder class delays building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final Base64Utf8Decoder_Factory INSTANCE = new Base64Utf8Decoder_Factory();
  }
}
