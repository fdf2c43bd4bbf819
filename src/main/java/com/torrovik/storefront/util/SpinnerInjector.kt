/*
 * Overlays a full-screen loading spinner onto a host container and drives its look through a view
 * model. The first showIfNotShown inflates the layout, binds a new SpinnerViewModel, attaches the
 * layout's welcomeContainer to the container with the target id, and caches the binding. Later
 * calls reuse that binding. Every show call replays the fade-in and passes the chosen SpinnerType
 * to the view model. hide only forwards to the view model, so the spinner view stays attached.
 */
package com.torrovik.storefront.util

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.WelcomeInterstitialLoadingSpinnerBinding
import com.torrovik.storefront.viewmodels.SpinnerViewModel

class SpinnerInjector(
    private val containingView: ViewGroup,
    private val layoutInflater: LayoutInflater,
    private val targetContainerId: Int = android.R.id.content,
) {

    /**
     * Non-null once the spinner has been inflated, and it doubles as the already-shown flag that
     * showIfNotShown checks.
     */
    var binding: WelcomeInterstitialLoadingSpinnerBinding? = null
    private var mViewModel: SpinnerViewModel? = null

    constructor(activity: Activity) : this(
        activity.window.decorView as ViewGroup,
        activity.layoutInflater,
        android.R.id.content
    )

    /**
     * The fragment's view must already exist and be a ViewGroup, because the cast throws while it
     * is null. Call this only after the fragment's view has been created.
     */
    constructor(fragment: Fragment, targetContainerId: Int) : this(
        fragment.view as ViewGroup,
        fragment.layoutInflater,
        targetContainerId
    )

    fun showIfNotShown(
        spinnerType: SpinnerType,
        limitHeight: Boolean = false,
    ) {

        if (binding == null) {
            val binding = WelcomeInterstitialLoadingSpinnerBinding.inflate(layoutInflater, null, true)
            mViewModel =
                SpinnerViewModel((layoutInflater.context.applicationContext as StorefrontApplication))
            binding.viewModel = mViewModel

            val welcomeContainer = binding.welcomeContainer
            // The id is looked up inside containingView, so with the activity constructor this
            // finds the content frame inside the decor view.
            val containingV = containingView.findViewById<View>(targetContainerId) as ViewGroup

            containingV.addView(welcomeContainer)

            // Pins the spinner to the container's current measured height instead of the height
            // given in the layout.
            if (limitHeight) {
                val layoutParams = welcomeContainer.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = containingV.measuredHeight
                welcomeContainer.layoutParams = layoutParams
            }

            this.binding = binding
        }

        // This runs on every call, not only the first, so calling again on a spinner that is
        // already shown fades it in again.
        binding?.welcomeContainer?.startAnimation(
            AnimationUtils.loadAnimation(
                layoutInflater.context,
                R.anim.fade_in_on_selected_page
            )
        )
        mViewModel?.show(spinnerType)
    }

    /**
     * Before the first show there is no view model, so this call does nothing.
     */
    fun hide(loadingDesign: SpinnerType) {
        mViewModel?.hide(loadingDesign)
    }

    /**
     * Each entry bundles a background color resource, the asset path of its loading animation, and
     * the text settings shown over it.
     */
    enum class SpinnerType(
        @ColorRes val bgrColor: Int,
        val loadingIndicatorSrc: String,
        val textAttributes: ContentAttributes,
    ) {
        WELCOME_SPINNER_RED_BGR(
            R.color.brick,
            "animations/loading_spinner_white.json",
            ContentAttributes(
                R.color.white,
                R.string.welcome_to_slice,
                R.string.welcome_to_slice_summary,
                true
            )
        ),
        SIGN_OUT_SPINNER_WHITE_BGR(
            R.color.crust_neutral0,
            "animations/loading_spinner.json",
            ContentAttributes(
                R.color.crust_neutral9,
                R.string.sign_out_of_slice,
                R.string.sign_out__of_slice_summary,
                true
            )
        ),
        WELCOME_SPINNER_WHITE_BGR(
            R.color.crust_neutral0,
            "animations/loading_spinner.json",
            ContentAttributes(
                R.color.crust_neutral9,
                R.string.welcome_to_slice,
                R.string.welcome_to_slice_summary,
                true
            )
        ),
        /**
         * Only this entry sets displayContentOnScreen to false, so its welcome texts are carried
         * but not meant to be shown.
         */
        DEFAULT_SPINNER_WHITE_BGR(
            R.color.crust_neutral0,
            "animations/loading_fast.json",
            ContentAttributes(
                R.color.crust_neutral9,
                R.string.welcome_to_slice,
                R.string.welcome_to_slice_summary,
                false
            )
        )
    }

    /**
     * oppositeColor is the text color paired with the entry's background, for example white text
     * on the brick background.
     */
    class ContentAttributes(
        @ColorRes val oppositeColor: Int,
        @StringRes val welcomeText: Int,
        @StringRes val welcomeTextSummary: Int,
        val displayContentOnScreen: Boolean, // Should display the above data in the loader.
    )
}
