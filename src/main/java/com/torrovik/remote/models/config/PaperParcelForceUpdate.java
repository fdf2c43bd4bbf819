/*
 * Converts a ForceUpdate to and from an Android Parcel. writeToParcel writes the bundle id,
 * minimum supported version, play link and detail text in that order, and CREATOR reads them back
 * in the same order into a new instance through its setters. The two sides must stay in step,
 * because a field reordered or added on one side only shifts every later read.
 */
package com.torrovik.remote.models.config;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelForceUpdate {
  static final Parcelable.Creator<ForceUpdate> CREATOR = new Parcelable.Creator<ForceUpdate>() {
    public ForceUpdate createFromParcel(Parcel in) {
      String bundleId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Read as a plain int with no null marker, matching the writeInt on the write side.
      int minimumSupportedVersion_ = in.readInt();
      String playLink = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String detailText = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      ForceUpdate instance = new ForceUpdate();
      instance.setBundleId(bundleId);
      instance.setMinimumSupportedVersion(minimumSupportedVersion_);
      instance.setPlayLink(playLink);
      instance.setDetailText(detailText);
      return instance;
    }

    public ForceUpdate[] newArray(int size) {
      return new ForceUpdate[size];
    }
  };

  static void writeToParcel(ForceUpdate value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBundleId(), dest, flags);
    dest.writeInt(value.getMinimumSupportedVersion());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPlayLink(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDetailText(), dest, flags);
  }

  private PaperParcelForceUpdate() {
  }
}
