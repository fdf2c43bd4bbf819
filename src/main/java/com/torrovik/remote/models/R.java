package com.torrovik.remote.models;

public final class R {
  private R() {
  }
}
