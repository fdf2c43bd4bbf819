/*
 * Shows a review prompt dialog whose view model is built when the binding attaches. The view model
 * receives analytics, the user manager, a dismiss callback and a callback that opens the app's
 * store details page through a market URI.
 */
package com.torrovik.storefront.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.databinding.ViewDataBinding
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentReviewPromptDialogBinding
import com.torrovik.storefront.viewmodels.ReviewPromptViewModel

class ReviewPromptDialogFragment : Dialog() {

    override fun getLayout(): Int {
        return R.layout.fragment_review_prompt_dialog
    }

    override fun onAttachBinding(binding: ViewDataBinding) {
        // The cast assumes the layout from getLayout produced this binding type; any other binding
        // throws ClassCastException.
        val myBinding = binding as FragmentReviewPromptDialogBinding

        val viewModel = ReviewPromptViewModel(
            application.storefrontAnalytics,
            application.userManager,
            this::dismiss,
            {
                val url = "market://details?id=com.torrovik.storefront"
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                    // Without a handler for market links, startActivity throws; the catch makes
                    // the tap do nothing instead of crashing.
                    try {
                        startActivity(this)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app can open store links.
                    }
                }
            }
        )

        myBinding.viewModel = viewModel
    }
}
