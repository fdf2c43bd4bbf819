/*
 * Base for bottom-nav order screens that prompt for push notifications. It builds a dialogs
 * manager for the enable-push dialogs and acts as their listener, forwarding each button callback
 * to the view model. It also holds a launcher for the system notification settings screen, and
 * returning from that screen turns on all push preferences.
 */
package com.torrovik.storefront.view.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.torrovik.core.launchers.NotificationSystemSettingLauncher
import com.torrovik.storefront.managers.MyOrderOverlayDialogsManager
import com.torrovik.storefront.view.dialog.EnablePushModalFragment
import com.torrovik.storefront.view.dialog.EnablePushV2DialogFragment
import com.torrovik.storefront.viewmodels.postorder.BaseBottomNavOrdersViewModel

abstract class BaseBottomNavOrdersFragment<T : BaseBottomNavOrdersViewModel>
    : BaseBottomNavFragment<T>(), EnablePushV2DialogFragment.EnablePushV2DialogListener, EnablePushModalFragment.EnablePushModalListener {

    protected var dialogsManager: MyOrderOverlayDialogsManager? = null

    /**
     * Registered in a field initializer so that registration happens before the fragment is
     * created, as registerForActivityResult requires. The callback does not read the result value.
     */
    protected val settingScreenLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(NotificationSystemSettingLauncher()) {
        viewModel?.turnOnAllPushNotificationPreferences()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the activity's fragment manager and passes this fragment as both listener
        // arguments. A new manager is built each time a view is created.
        dialogsManager = MyOrderOverlayDialogsManager(requireActivity().supportFragmentManager, this, this)
    }

    override fun onClickNoThanks() {
        viewModel?.onClickNoThanks()
    }

    override fun onClickPushEnable(isEnabled: Boolean) {
        viewModel?.onClickPushEnable(isEnabled)
    }

    override fun onClickEnableAllChannels() {
        viewModel?.onClickEnableAllPushNotificationChannels()
    }
}
