package com.torrovik.mappers;

public final class R {
  private R() {
  }
}
