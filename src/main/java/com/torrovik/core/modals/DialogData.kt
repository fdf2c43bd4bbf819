package com.torrovik.core.modals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Content of a rewards pop-up dialog: texts, icon and the Lottie animation file (empty for none).
 */
@Parcelize
data class DialogData(
    val headline: String,
    val subHeadline: String?,
    val body: String,
    val topButtonText: String,
    val bottomButtonText: String,
    val icon: Int,
    val lottieAnimationFileName: String,
) : Parcelable
