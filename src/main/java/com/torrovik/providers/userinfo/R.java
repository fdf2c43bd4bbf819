package com.torrovik.providers.userinfo;

public final class R {
  private R() {
  }
}
