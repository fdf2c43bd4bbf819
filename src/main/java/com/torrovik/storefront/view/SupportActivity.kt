/*
 * Hosts the support screen: it binds a SupportViewModel into a data-bound layout and turns the
 * actions that view model emits into a chat launch, a phone launch or an SMS composer. onCreate
 * sets up edge-to-edge drawing, the insets and the toolbar, then registers the back callback and
 * the action observer. The toolbar's up arrow and system back both go through the same dispatcher
 * callback, so a dismissal event is tracked before navigating up. onStop clears the pending
 * action.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.torrovik.feature.launchers.PhoneLauncher
import com.torrovik.feature.launchers.SalesforceChatLauncher
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivitySupportBinding
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.util.extension.tryToOpenActivityWithImplicitIntentOrQuitSilently
import com.torrovik.storefront.viewmodels.SupportViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SupportActivity : Hilt_SupportActivity() {

    @Inject
    lateinit var salesforceChatLauncher: SalesforceChatLauncher

    @Inject
    lateinit var phoneLauncher: PhoneLauncher

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * and the observer re-attaches to the same instance.
     */
    val viewModel: SupportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        val binding: ActivitySupportBinding = DataBindingUtil.setContentView(this, R.layout.activity_support)

        // enableEdgeToEdge lets content draw behind the system bars, so the toolbar takes the
        // status bar inset and the root takes the navigation bar inset.
        with(ViewUtils) { binding.toolbar.applyStatusBarInset() }
        with(ViewUtils) { binding.root.applyNavigationBarInset() }

        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setupHomeAsUpButton()

        // Sending the up arrow through the dispatcher means the callback from handleBackPressed
        // handles it too, instead of a separate path that would skip tracking.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        handleBackPressed()
        initObservers()
    }

    private fun initObservers() {
        // The observer is bound to this activity's lifecycle, so actions are handled only while
        // the screen is started.
        viewModel.actions.observe(
            this,
            {
                when (it) {
                    is SupportViewModel.Action.LaunchSalesforceChat -> salesforceChatLauncher.launch(
                        this@SupportActivity,
                        it.user,
                    )

                    is SupportViewModel.Action.LaunchPhone -> phoneLauncher.launch(
                        this@SupportActivity,
                        it.phone,
                    )

                    is SupportViewModel.Action.LaunchSMS -> {
                        val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                            // ACTION_SENDTO with an smsto: URI targets messaging apps and
                            // addresses the message to the action's phone number.
                            data = Uri.parse("smsto:" + it.phone)
                        }
                        tryToOpenActivityWithImplicitIntentOrQuitSilently(smsIntent)
                    }

                    // NONE is the idle value and needs no work.
                    SupportViewModel.Action.NONE -> Unit
                }
            },
        )
    }

    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.trackScreenDismissedEvent()
                    navigateUpToExistingActivity()
                }
            },
        )
    }

    /**
     * Since observed LiveData hands its latest value to an observer that becomes active again, an
     * uncleared launch action would fire once more when the screen returns.
     */
    override fun onStop() {
        super.onStop()
        viewModel.resetActions()
    }

    companion object {
        /**
         * JvmStatic lets Java callers write SupportActivity.newIntent(context).
         */
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, SupportActivity::class.java)
    }
}
