/*
 * Copies a ForceUpdate into a Parcel and rebuilds it from one. writeToParcel writes bundleId,
 * minimumSupportedVersion, playLink and detailText in that order. CREATOR reads the same four
 * values in the same order before setting them on a new ForceUpdate.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelForceUpdate {
  static final Parcelable.Creator<ForceUpdate> CREATOR = new Parcelable.Creator<ForceUpdate>() {
    @Override
    public ForceUpdate createFromParcel(Parcel source) {
      String bundleId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The version is a primitive int written with writeInt, so unlike the strings it has no null
      // case. It must stay at this position in the stream.
      int minimumSupportedVersion = source.readInt();
      String playLink = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String detailText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      ForceUpdate value0 = new ForceUpdate();
      value0.setBundleId(bundleId);
      value0.setMinimumSupportedVersion(minimumSupportedVersion);
      value0.setPlayLink(playLink);
      value0.setDetailText(detailText);
      return value0;
    }

    @Override
    public ForceUpdate[] newArray(int size) {
      return new ForceUpdate[size];
    }
  };

  private PaperParcelForceUpdate() {
  }

  static void writeToParcel(ForceUpdate value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBundleId(), dest, flags);
    dest.writeInt(value.getMinimumSupportedVersion());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPlayLink(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDetailText(), dest, flags);
  }
}
