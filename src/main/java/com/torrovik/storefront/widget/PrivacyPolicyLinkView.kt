/*
 * Provides a Hilt-injected button that opens the privacy policy page and records an analytics
 * event on click. Construction resolves the hosting activity from the context and requires the
 * view to have an id. It then inflates the layout bound to that activity and registers the view as
 * an observer of the activity's lifecycle.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.feature.launchers.WebPageLauncher
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.PrivacyPolicyLinkViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrivacyPolicyLinkView : Hilt_PrivacyPolicyLinkView, LifecycleObserver {

    /**
     * Used only when the button is clicked, to open the policy page.
     */
    @Inject
    lateinit var webPageLauncher: WebPageLauncher

    @Inject
    lateinit var storefrontAnalytics: StorefrontAnalytics

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    fun init(uncheckedContext: Context) {
        // Accepts the activity directly or one ContextWrapper level above it. If the wrapper's
        // base context is not a ComponentActivity, the cast throws ClassCastException.
        val activity: ComponentActivity = when (uncheckedContext) {
            is ComponentActivity -> uncheckedContext
            is ContextWrapper -> {
                uncheckedContext.baseContext as ComponentActivity
            }
            else -> {
                throw ClassCastException(CONTEXT_EXCEPTION_MESSAGE)
            }
        }

        // -1 is View.NO_ID. At this point the id can only come from the layout attributes, so a
        // view declared without an id fails here.
        if (id == -1) {
            throw IndexOutOfBoundsException(NO_VIEW_ID_EXCEPTION_MESSAGE)
        }

        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<PrivacyPolicyLinkViewBinding>(layoutInflater, R.layout.privacy_policy_link_view, this, true)
        binding.lifecycleOwner = activity
        // Registers this view with the activity's lifecycle, which the binding also uses as its
        // owner.
        activity.lifecycle.addObserver(this)
        binding.buttonPrivacyPolicy.setOnClickListener { onPrivacyPolicyClicked() }
    }

    private fun onPrivacyPolicyClicked() {
        // The URL and title are read from resources at click time, so they follow the current
        // configuration.
        val url = resources.getString(R.string.privacy_policy_link)
        val title = resources.getString(R.string.privacy_policy_text)
        webPageLauncher.launch(context, url, title)
        // The analytics event is recorded after the launch call returns.
        storefrontAnalytics.onClickedPrivacyPolicy()
    }

    companion object {
        private const val CONTEXT_EXCEPTION_MESSAGE = "The activity that hosts the view must be an instance of FragmentActivity"
        private const val NO_VIEW_ID_EXCEPTION_MESSAGE = "Expected view to have associated id"
    }
}
