/*
 * Serializes a DialogData into a Parcel as five strings, an int and a last string, and rebuilds it
 * from them. CREATOR reads fields in exactly the order writeToParcel writes them, so both sides
 * must change together.
 */
package com.torrovik.storefront.viewmodels.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovik.core.modals.DialogData;

import paperparcel.internal.StaticAdapters;

/** Parcelable creator and writer for {@link DialogData}. */
@SuppressWarnings("CheckReturnValue") final class PaperParcelRewardsPopupDialogViewModel_DialogData {
  static final Parcelable.Creator<DialogData> CREATOR
      = new Parcelable.Creator<DialogData>() {
    @Override
    public DialogData createFromParcel(Parcel source) {
      // Parcel reads are positional, so this sequence must match the writes below; any mismatch
      // shifts every later value.
      String headline = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String subHeadline = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String body = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String topButtonText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String bottomButtonText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The icon alone is written as a raw int rather than through the string adapter.
      int icon = source.readInt();
      String lottieAnimationFileName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      return new DialogData(
          headline,
          subHeadline,
          body,
          topButtonText,
          bottomButtonText,
          icon,
          lottieAnimationFileName
      );
    }

    @Override
    public DialogData[] newArray(int size) {
      // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
      // expects.
      return new DialogData[size];
    }
  };

  private PaperParcelRewardsPopupDialogViewModel_DialogData() {}

  @SuppressWarnings("unchecked")
  static void writeToParcel(DialogData target, Parcel dest, int flags) {

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getHeadline(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSubHeadline(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getBody(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTopButtonText(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getBottomButtonText(), dest, flags);

    // Must stay between the button texts and the animation file name to mirror createFromParcel.
    dest.writeInt(target.getIcon());

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLottieAnimationFileName(), dest, flags);

  }
}
