package com.torrovik.core.test.utils.utils;

public final class R {
  private R() {
  }
}
