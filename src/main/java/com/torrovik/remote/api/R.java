package com.torrovik.remote.api;

public final class R {
  private R() {
  }
}
