/*
 * Exposes data-binding state for a full-screen loading spinner. Every field starts with the values
 * of DEFAULT_SPINNER_WHITE_BGR. show copies all visual values from the requested SpinnerType and
 * makes the spinner visible. hide clears visibility only when it is given the type that is
 * currently stored. Each change ends with notifyChange so that bound views refresh.
 */
package com.torrovik.storefront.viewmodels

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.SpinnerInjector.SpinnerType
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class SpinnerViewModel(val application: StorefrontApplication) : BaseObservable(),
    ViewModel {


    companion object {

        fun viewModelFactory(application: StorefrontApplication) =
            GeneralViewModelFactory({ SpinnerViewModel(application) })
    }

    val fullScreenVisibility = ObservableField<Boolean>(false)
    val backgroundColor = ObservableField<Int>(SpinnerType.DEFAULT_SPINNER_WHITE_BGR.bgrColor)
    val lottieAnimationSrc =
        ObservableField<String>(SpinnerType.DEFAULT_SPINNER_WHITE_BGR.loadingIndicatorSrc)
    val welcomeText =
        ObservableField<String>(application.getString(SpinnerType.DEFAULT_SPINNER_WHITE_BGR.textAttributes.welcomeText))
    val welcomeTextSummary = ObservableField<String>(
        application.getString(
            SpinnerType.DEFAULT_SPINNER_WHITE_BGR.textAttributes.welcomeTextSummary
        )
    )
    val screenContentOppositeColor =
        ObservableField<Int>(SpinnerType.DEFAULT_SPINNER_WHITE_BGR.textAttributes.oppositeColor)
    val displayContentOnScreen: ObservableField<Boolean> =
        ObservableField(SpinnerType.DEFAULT_SPINNER_WHITE_BGR.textAttributes.displayContentOnScreen)

    var spinnerType = ObservableField<SpinnerType>()

    fun show(nextSpinnerType: SpinnerType) {
        // If the same type is already visible, nothing is reset and no change is sent.
        if (fullScreenVisibility.get() == true && spinnerType.get() == nextSpinnerType) {
            return
        }
        // Stored first, because hide compares against this value.
        spinnerType.set(nextSpinnerType)
        fullScreenVisibility.set(true)
        lottieAnimationSrc.set(nextSpinnerType.loadingIndicatorSrc)
        displayContentOnScreen.set(nextSpinnerType.textAttributes.displayContentOnScreen)
        backgroundColor.set(
            ContextCompat.getColor(
                application,
                nextSpinnerType.bgrColor
            )
        )
        screenContentOppositeColor.set(
            ContextCompat.getColor(
                application,
                nextSpinnerType.textAttributes.oppositeColor
            )
        )
        welcomeText.set(application.getString(nextSpinnerType.textAttributes.welcomeText))
        welcomeTextSummary.set(
            application.getString(
                nextSpinnerType.textAttributes.welcomeTextSummary
            )
        )
        // Signals a change to every bound property of this observable, not only the fields that
        // were set above.
        notifyChange()
    }

    fun hide(nextSpinnerType: SpinnerType) {
        // A different type is ignored. For example, show(A) then hide(B) leaves the spinner
        // visible. spinnerType is kept after hiding, so a later show(A) passes the guard because
        // visibility is false.
        if (spinnerType.get() == nextSpinnerType) {
            fullScreenVisibility.set(false)
            notifyChange()
        }
    }

    override fun onDestroy() {
    }


}
