package com.torrovik.feature.locationprompt.data;

public final class R {
  private R() {}
}
