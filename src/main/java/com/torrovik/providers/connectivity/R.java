package com.torrovik.providers.connectivity;

public final class R {
  private R() {
  }
}
