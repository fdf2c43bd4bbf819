/*
 * Supplies Base64Utf8Decoder objects, which are built with no dependencies.
 */
package com.torrovik.core.utils.decoder;

import dagger.internal.Factory;

public final class Base64Utf8Decoder_Factory implements Factory<Base64Utf8Decoder> {
  @Override
  public Base64Utf8Decoder get() {
    return newInstance();
  }

  public static Base64Utf8Decoder_Factory create() {
    // Hands out one shared factory, created when InstanceHolder is first loaded; each get() on it
    // still builds a new decoder.
    return InstanceHolder.INSTANCE;
  }

  public static Base64Utf8Decoder newInstance() {
    return new Base64Utf8Decoder();
  }

  private static final class InstanceHolder {
    static final Base64Utf8Decoder_Factory INSTANCE = new Base64Utf8Decoder_Factory();
  }
}
