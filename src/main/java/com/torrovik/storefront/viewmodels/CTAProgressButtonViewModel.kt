/*
 * Holds the LiveData state for a call-to-action button that shows a progress bar while work runs.
 * updateProgress toggles the progress bar and routes the opposite flag through setEnabled, which
 * ties the button's alpha to its enabled state. Every LiveData update uses postValue, so updates
 * may come from any thread but reach observers later on the main thread. The view-disabling pair
 * works on a remembered array: enabledClicksOnExistingViews re-enables only the views passed to
 * the last disableClicksOnViews call.
 */
package com.torrovik.storefront.viewmodels

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class CTAProgressButtonViewModel(application: StorefrontApplication) :
    BaseViewModel(application) {
    val progressBarVisible = MutableLiveData<Boolean>().default(false)

    val alpha: MutableLiveData<Float> = MutableLiveData<Float>().default(1.0f)

    val buttonEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    val text = MutableLiveData<String>().default("")

    var viewsToDisableDuringBgrWorkAndEnabledAfterIt: Array<View> = arrayOf()

    /**
     * Showing progress disables the button, and hiding it enables it again.
     */
    fun updateProgress(showLoadinggProgress: Boolean) {
        // Display or hide progress bar
        progressBarVisible.postValue(showLoadinggProgress)
        // Disable or enable button
        setEnabled(!showLoadinggProgress)
    }

    override fun onStop() {
        // Reads value, which holds only values already delivered from postValue, so a post still
        // pending is not seen here.
        if (progressBarVisible.value == true) {
            progressBarVisible.postValue(false)
            setEnabled(true)
        }
    }

    /**
     * An enabled button is fully opaque (1.0) and a disabled one is half transparent (0.5).
     */
    fun setEnabled(buttonEnable: Boolean) {
        buttonEnabled.postValue(buttonEnable)
        if (buttonEnable) {
            alpha.postValue(1.0f)
        } else {
            alpha.postValue(0.5f)
        }
    }

    fun updateText(updatedText: String) {
        text.postValue(updatedText)
    }

    /**
     * Replaces the remembered array, so views from an earlier call are no longer re-enabled.
     */
    fun disableClicksOnViews(viewsToDisable: Array<View>) {
        viewsToDisableDuringBgrWorkAndEnabledAfterIt = viewsToDisable
        for (view in viewsToDisable) {
            view.isEnabled = false
        }
    }

    /**
     * With the default empty array this does nothing.
     */
    fun enabledClicksOnExistingViews() {
        for (view in viewsToDisableDuringBgrWorkAndEnabledAfterIt) {
            view.isEnabled = true
        }
    }
}
