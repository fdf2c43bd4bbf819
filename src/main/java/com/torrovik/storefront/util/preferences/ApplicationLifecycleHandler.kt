package com.torrovik.storefront.util.preferences

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.managers.analytic.event.appopen.ApplicationOpenedEvent
import com.torrovik.core.usecases.ReportAppSettingsUseCase
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.core.utils.extensions.safeSubscribe
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.managers.deeplinking.analytics.DeepLinkingAnalyticsManager
import com.torrovik.storefront.usecases.smsoptin.SmsOptInController
import com.torrovik.storefront.view.SplashActivity

import io.reactivex.disposables.CompositeDisposable

/**
 * Application Lifecycle Handler
 *
 * Handles lifecycle changes
 */
class ApplicationLifecycleHandler(
    private val storefrontAnalytics: StorefrontAnalytics,
    private val sharedPreferences: SharedPreferences,
    private val reportAppSettingsUseCase: ReportAppSettingsUseCase,
    private val analyticSessionController: AnalyticSessionController,
    private val analytics: Analytics,
    private val smsOptInController: SmsOptInController,
    private val deepLinkingAnalyticsManager: DeepLinkingAnalyticsManager,
    private val refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase
) : Application.ActivityLifecycleCallbacks {
    /**
     * These version values are written by hand, as is the one in BuildConfigVersionProvider, so
     * change them together.
     */
    private companion object {
        @Deprecated("Use BuildConfig.VERSION_CODE for access")
        const val CURRENT_VERSION_BUILD = 232535964

        @Deprecated("Use BuildConfig.VERSION_NAME for access")
        const val CURRENT_VERSION_NAME = "7.7.1"

        @Deprecated("Used for logic to differentiate first versus subsequent run: check if version name is null in sharedPreferences")
        const val VERSION_BUILD_KEY = "build"

        @Deprecated("Used for logic to differentiate first versus subsequent run: check if version name is null in sharedPreferences")
        const val VERSION_NAME_KEY = "version"

        @Deprecated("Used for logic to differentiate first versus subsequent run")
        const val DOESNT_EXIST = -1
    }

    /**
     * Set only when an activity stops and read when one starts. On rotation the stop sees true and
     * the count hits 0, so nothing is reported. The restart then sees the same true flag, so no
     * foreground is reported either.
     */
    private var isActivityChangingConfigurations = false

    /**
     * Activities started but not yet stopped. 0 means the app is in the background.
     */
    private var numOfStartedActivities = 0
    /**
     * Cleared on the first foreground of this process, not per install.
     */
    private var isFirstRun = true

    private val disposableContainer = CompositeDisposable()

    /**
     * Check First Run
     *
     * Checks to see if we're running after a first run or an update.
     */
    private fun checkFirstRun() {
        // The stored build is -1 only when nothing has been saved yet, which is taken as a fresh
        // install.
        val previousVersionBuild = sharedPreferences.getInt(VERSION_BUILD_KEY, DOESNT_EXIST)
        val previousVersionName = sharedPreferences.getString(VERSION_NAME_KEY, null)

        // This is the first installation (unless the user deleted the app data before launching again)
        if (previousVersionBuild == DOESNT_EXIST) {
            storefrontAnalytics.onApplicationInstalled(CURRENT_VERSION_NAME, CURRENT_VERSION_BUILD)
        // This is an update.
        } else if (CURRENT_VERSION_BUILD > previousVersionBuild || CURRENT_VERSION_NAME != previousVersionName) {
            storefrontAnalytics.onApplicationUpdated(
                CURRENT_VERSION_NAME, CURRENT_VERSION_BUILD, previousVersionName, previousVersionBuild
            )
        }

        // Update shared preferences
        sharedPreferences.edit()
            .putInt(VERSION_BUILD_KEY, CURRENT_VERSION_BUILD)
            .putString(VERSION_NAME_KEY, CURRENT_VERSION_NAME).apply()
    }

    override fun onActivityStarted(activity: Activity) {
        // If we have a new activity starting entering the foreground,
        // and this is not because a configuration change is occurring.
        numOfStartedActivities++

        if (numOfStartedActivities == 1 && !isActivityChangingConfigurations) {
            appForegrounded()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // If we have a top most running activity that is not changing configurations,
        // and it is not going to the foreground, because these activities are foreground.
        isActivityChangingConfigurations = activity.isChangingConfigurations
        // Decrement before the check so the last stop reaches 0.
        numOfStartedActivities--

        if (numOfStartedActivities == 0 && !isActivityChangingConfigurations) {
            appBackgrounded()
        }
    }

    /**
     * The platform calls this only from API 29 on. It runs before onActivityStarted, so the first
     * activity checks before isFirstRun is cleared.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Is this the first run of the app?
        if (isFirstRun) {
            checkFirstRun()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Below API 29 onActivityPreCreated is not called, so check here instead.
        if (isFirstRun && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            checkFirstRun()
        }

        // Get deep link data
        val deepLink: String = activity.intent.dataString ?: ""
        if (activity is SplashActivity) deepLinkingAnalyticsManager.onAppOpened(deepLink)
    }

    override fun onActivityResumed(activity: Activity) {
        // Nothing to do in this case
    }

    override fun onActivityPaused(activity: Activity) {
        // Nothing to do in this case
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Nothing to do in this case
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Nothing to do in this case
    }

    /**
     * Application Foregrounded
     *
     * Handles situations when the application is made foreground.
     */
    private fun appForegrounded() {
        analyticSessionController.appForegrounded()
        // Logged before appFirstRun, so the first foreground of the process sends false for the
        // returning flag.
        trackAppOpenedEvent()

        // Is this the first run of the application?
        if (isFirstRun) {
            appFirstRun()
        }

        // Fetch current sms opt-in status.
        smsOptInController.fetchSmsOptInStatus()
        refreshAchievementsCollectionUseCase()
    }

    private fun trackAppOpenedEvent() {
        val event = ApplicationOpenedEvent(CURRENT_VERSION_NAME, CURRENT_VERSION_BUILD, !isFirstRun)
        analytics.logEvent(event)
    }

    /**
     * Application backgrounded
     *
     * Handles situations when the application is made backgrounded.
     */
    private fun appBackgrounded() {
        storefrontAnalytics.onApplicationBackgrounded()

        analyticSessionController.appBackgrounded()
    }

    /**
     * App First Run
     *
     * Handles situations when this is the first run of the application.
     */
    private fun appFirstRun() {
        // Reports settings once per process on the first foreground. Later foregrounds report only
        // through AnalyticSessionController after two minutes away.
        reportAppSettingsUseCase().safeSubscribe().disposedBy(disposableContainer)

        isFirstRun = false
    }

}
