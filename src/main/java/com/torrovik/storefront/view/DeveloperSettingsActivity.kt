/*
 * Hosts a data-bound developer-settings screen: it inflates the layout, pads it for edge-to-edge
 * drawing, binds the view model and observes its action stream. Each emitted action is turned into
 * a UI effect: hiding the keyboard, a toast, an alert message, or a clipboard copy followed by a
 * toast. Leaving through either the back key or the toolbar Up arrow starts RestartAppActivity and
 * finishes this activity.
 */
package com.torrovik.storefront.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityDeveloperSettingsBinding
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel

class DeveloperSettingsActivity : Hilt_DeveloperSettingsActivity() {

    /**
     * Scoped to this activity and created lazily on first access, so the same instance survives
     * configuration changes.
     */
    val viewModel: DeveloperSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        finish()

        val binding: ActivityDeveloperSettingsBinding = DataBindingUtil.setContentView(this,
            R.layout.activity_developer_settings
        )
        with(binding) {
            // The inset helpers are extensions declared inside ViewUtils, so they need that object
            // as receiver; the toolbar takes the status-bar inset and the root takes the
            // navigation-bar inset.
            with(ViewUtils) { toolbar.applyStatusBarInset() }
            with(ViewUtils) { root.applyNavigationBarInset() }
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setupHomeAsUpButton()
        }

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this

        // Tied to this lifecycle, so actions are delivered only while the activity is started and
        // the observer is removed on destroy.
        viewModel.actions.observe(this, viewModelObserver)
    }

    override fun onBackPressed() {
        restartApp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow enabled by setupHomeAsUpButton is handled like back; other items go to the
        // default handling.
        return if (item.itemId == android.R.id.home) {
            restartApp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun restartApp() {
        startActivity(RestartAppActivity.getIntent(this))
        finish()
    }

    /**
     * The when is exhaustive over the action types, so adding one requires a branch here; None
     * does nothing.
     */
    private val viewModelObserver: Observer<DeveloperSettingsViewModel.Action> = Observer { action ->
        when (action) {
            DeveloperSettingsViewModel.Action.HideKeyboard -> storefrontDelegate.hideKeyboard()
            DeveloperSettingsViewModel.Action.None -> Unit
            is DeveloperSettingsViewModel.Action.ShowSimpleMessage -> {
                Toast.makeText(this, action.message, Toast.LENGTH_SHORT).show()
            }
            is DeveloperSettingsViewModel.Action.ShowMessage -> {
                AlertReceiverActions.displayMessage(this, action.title, action.message)
            }
            is DeveloperSettingsViewModel.Action.SendToClipboard -> {
                sendClipToClipboard(action.clipLabel, action.clipText)
                Toast.makeText(this, action.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun sendClipToClipboard(label: String, text: String) {
        // The service lookup can return null, in which case nothing is copied, but the toast below
        // still shows.
        ContextCompat.getSystemService(
            this,
            ClipboardManager::class.java
        )?.setPrimaryClip(
            ClipData.newPlainText(
                label,
                text
            )
        )
    }

    companion object {
        /**
         * Evaluates to "DeveloperSettingsActivity", typed String? because simpleName is nullable.
         */
        val SHORTCUT_ID = DeveloperSettingsActivity::class.simpleName

        fun getIntent(context: Context): Intent {
            return Intent(context, DeveloperSettingsActivity::class.java)
        }
    }
}
