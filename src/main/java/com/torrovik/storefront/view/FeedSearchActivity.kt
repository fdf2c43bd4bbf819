/*
 * Hosts a feed search screen under a Compose title bar and an order fulfillment toolbar whose
 * summary click opens the address and order fulfillment flow. onCreate forces light mode, draws
 * edge to edge and pads the root view by the system bar insets. It then builds the data-bound
 * layout and installs the Compose title bar in that order. The title comes from
 * FeedSearchViewModel, and the toolbar reads OrderFulfillmentToolbarViewModel through data
 * binding.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.res.stringResource
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.TitleBarDefault
import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityFeedSearchBinding
import com.torrovik.storefront.viewmodels.FeedSearchViewModel
import com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel
import com.torrovik.storefront.widget.OrderFulfillmentToolbarView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeedSearchActivity : Hilt_FeedSearchActivity(), OrderFulfillmentToolbarView.OrderFulfillmentSummaryClickListener {
    @Inject
    lateinit var addressAndOrderFulfillmentLauncher: AddressAndOrderFulfillmentLauncher
    private val orderFulfillmentToolbarViewModel: OrderFulfillmentToolbarViewModel by viewModels()
    private val feedSearchViewModel: FeedSearchViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default night mode is process-wide in AppCompat, so opening this screen keeps the
        // app in light mode for other activities too.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        enableEdgeToEdge()
        val binding = setupBinding()
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // Light status bars draw dark icons, which matches the forced light theme now that content
        // sits behind the status bar.
        controller.isAppearanceLightStatusBars = true
        // The layout must be attached first: R.id.main is looked up in the window's hierarchy, and
        // before this call that lookup returns null and the !! throws.
        setContentView(binding.getRoot())
        val mainView = findViewById<View>(R.id.main)
        // Edge-to-edge lets content extend under the system bars, so the root gets padding equal
        // to those insets. For example, a 24px status bar and a 48px navigation bar become 24px
        // top and 48px bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(mainView!!, OnApplyWindowInsetsListener { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        })
        binding.orderFulfillmentToolbar.setContainerPadding(0, 0, 0, 0)
        applyComposeToolbar(binding)
    }

    private fun setupBinding(): ActivityFeedSearchBinding {
        val binding = ActivityFeedSearchBinding.inflate(LayoutInflater.from(this))
        binding.setOrderFulfillmentToolbarViewModel(orderFulfillmentToolbarViewModel)
        // Without a lifecycle owner, data-bound expressions that observe LiveData in the view
        // model would not update the layout.
        binding.lifecycleOwner = this

        return binding
    }

    private fun applyComposeToolbar(binding: ActivityFeedSearchBinding) {
        binding.titleBar.setContent {
            SliceAppTheme() {
                // The collection is lifecycle-aware and stops when the activity drops below the
                // started state. A null title is shown as an empty string.
                val title = feedSearchViewModel.toolbarTitle.collectAsStateWithLifecycle()
                // A close action is offered only when another activity sits beneath this one in
                // the task. As the task root, actionLeft is null and the bar shows no left action.
                val closeIcon = ActionIcon(
                    R.drawable.acl_ic_close_24_transition,
                    stringResource(R.string.accessibility_close),
                    { finish() }
                ).takeUnless { isTaskRoot }
                TitleBarDefault(
                    backgroundColor = SliceTheme.colors.surfaceWhite,
                    actionLeft = closeIcon,
                    title = title.value ?: "",
                )
            }
        }
    }

    override fun openAddressAndOrderInformation() {
        addressAndOrderFulfillmentLauncher.launch(this)
    }

    companion object {
        /**
         * The intent carries no extras, so the screen's content depends only on its view models.
         */
        fun defaultIntent(context: Context): Intent {
            return Intent(context, FeedSearchActivity::class.java)
        }
    }
}
