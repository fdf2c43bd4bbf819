/*
 * Parcels ConfirmCancelDialogViewModel.DialogData as four strings: title, message, confirm button
 * text and cancel button text. writeToParcel and CREATOR must keep this order identical, because a
 * Parcel is read back purely by position.
 */
package com.torrovik.storefront.viewmodels.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torrovik.storefront.viewmodels.dialog.ConfirmCancelDialogViewModel.DialogData;

import paperparcel.internal.StaticAdapters;

final class PaperParcelConfirmCancelDialogViewModel_DialogData {
  @NonNull
  static final Parcelable.Creator<DialogData> CREATOR = new Parcelable.Creator<DialogData>() {
    @Override
    public DialogData createFromParcel(Parcel source) {
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String message = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String confirmButtonText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String cancelButtonText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Arguments reach the constructor in the same order they were read, which is also the write
      // order.
      return new ConfirmCancelDialogViewModel.DialogData(title, message, confirmButtonText, cancelButtonText);
    }

    @Override
    public DialogData[] newArray(int size) {
      return new DialogData[size];
    }
  };

  private PaperParcelConfirmCancelDialogViewModel_DialogData() {
  }

  /**
   * Must mirror the reads in createFromParcel exactly. All four values are strings, so swapping
   * two lines would not fail; for example, the confirm and cancel texts would silently trade
   * places.
   */
  static void writeToParcel(@NonNull DialogData value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getConfirmButtonText(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCancelButtonText(), dest, flags);
  }
}
