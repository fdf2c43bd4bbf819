/*
 * Sets up Datadog when constructed and serves as a writer for the app's Logger. The SDK with RUM,
 * logs and tracing is set up first, then a Timber tree wrapping a Datadog logger is planted, then
 * this object registers with Logger. That order ensures the SDK exists when the Datadog logger is
 * built. Log calls are mapped to Android priorities and passed through Timber. Actions, feature
 * flags, views and user info go straight to the SDK.
 */
package com.torrovik.logging.writers

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.ComponentPredicate
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.LogInfoSetter
import com.torrovik.utils.logger.core.LogWriter
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.LoggingAction
import io.opentracing.util.GlobalTracer
import timber.log.Timber
import com.datadog.android.log.Logger as DatadogLogger

internal class DataDogLogWriter(private val context: Context) : LogWriter, LogInfoSetter,
    com.torrovik.logging.writers.LogInfoSetter {

    init {
        initializeDatadog()
        initializeTimber()
        Logger.registerWriter(this)
    }

    override fun log(level: Level, message: String?, throwable: Throwable?, attributes: Map<String, Any>?) {
        // Any failure while logging is caught and logged again through Timber at ERROR, so it
        // becomes a RUM error with the original inputs written into the message.
        runCatching {
            // Attributes travel as the only vararg so AppDatadogTree finds them as its first
            // argument; null attributes mean no arguments, and the tree then uses an empty map.
            val tags = if (attributes != null) arrayOf(attributes) else arrayOf()
            // VERBOSE and DEBUG still reach Timber, but the AppDatadogTree planted here forwards
            // only INFO, WARN and ERROR.
            val logLevel = when (level) {
                Level.VERBOSE -> Log.VERBOSE
                Level.DEBUG -> Log.DEBUG
                Level.INFO -> Log.INFO
                Level.WARNING -> Log.WARN
                Level.ERROR -> Log.ERROR
            }
            Timber.log(priority = logLevel, throwable, message, *tags)
        }.onFailure { exception ->
            Timber.log(
                priority = Log.ERROR,
                t = exception,
                message = "Error logging message: $message, throwable: $throwable, attributes $attributes"
            )
        }
    }

    private fun initializeDatadog() {
        // Prevents setting up the SDK twice in one process; RUM, logs and traces are enabled only
        // in this branch.
        if (!Datadog.isInitialized()) {
            Datadog.initialize(context, createDatadogConfig(), TrackingConsent.GRANTED)
            enableDatadogRUM()
            enableDataDogLogs()
            enableDatadogTraces()
        }
    }

    private fun createDatadogConfig(): Configuration {
        val clientToken = "<DATADOG_CLIENT_TOKEN>"
        val environmentName = "production"
        val variantName = "default"
        return Configuration.Builder(
            clientToken,
            environmentName,
            variantName,
            DATADOG_SERVICE_NAME
        ).build()
    }

    private fun enableDatadogRUM() {
        // trackExtras adds each tracked screen's extras as view attributes.
        val viewTrackingStrategy = MixedViewTrackingStrategy(
            trackExtras = true,
            // Activities using Compose navigation are tracked through the nav controller instead
            object : ComponentPredicate<Activity> {
                // Returning false skips automatic view tracking for activities that implement
                // IsUsingComposeNavigation.
                override fun accept(component: Activity): Boolean {
                    return component !is IsUsingComposeNavigation
                }

                override fun getViewName(component: Activity): String? {
                    return null
                }
            }
        )
        val applicationId = "<DATADOG_RUM_APPLICATION_ID>"
        // Main-thread tasks longer than 250 ms are reported as long tasks, and user interactions
        // are tracked automatically.
        val rumConfig = RumConfiguration.Builder(applicationId)
            .useViewTrackingStrategy(viewTrackingStrategy)
            .trackUserInteractions()
            .trackLongTasks(250L)
            .build()
        Rum.enable(rumConfig)
    }

    private fun enableDatadogTraces() {
        val traceConfig = TraceConfiguration.Builder().build()
        Trace.enable(traceConfig)
        // registerIfAbsent keeps any tracer already registered; ParentSpanInterceptor builds its
        // spans from this global tracer.
        GlobalTracer.registerIfAbsent(AndroidTracer.Builder().build())
    }

    private fun enableDataDogLogs() {
        Logs.enable(LogsConfiguration.Builder().build())
    }

    /**
     * The uuid identifies the user on events sent after this call, until clearUserInfo runs.
     */
    override fun setUserInfo(uuid: String) {
        Datadog.setUserInfo(uuid)
    }

    override fun clearUserInfo() {
        // Clears the user set by setUserInfo.
        Datadog.clearUserInfo()
    }

    private fun initializeTimber() {
        // This logger does not echo to logcat, and it adds network info to each log.
        val logger = DatadogLogger.Builder()
            .setName("consumer_android")
            .setLogcatLogsEnabled(false)
            .setNetworkInfoEnabled(true)
            .setService(DATADOG_SERVICE_NAME)
            .build()

        val deviceObject = JsonObject()
        val abiArray = JsonArray()
        // Device reads are wrapped so a failure leaves the objects partly filled instead of
        // stopping setup; both objects are attached either way.
        runCatching {
            deviceObject.addProperty("api", Build.VERSION.SDK_INT)
            deviceObject.addProperty("brand", Build.BRAND)
            deviceObject.addProperty("manufacturer", Build.MANUFACTURER)
            deviceObject.addProperty("model", Build.MODEL)
            Build.SUPPORTED_ABIS.forEach(abiArray::add)
        }
        logger.addAttribute("device", deviceObject)
        logger.addAttribute("supported_abis", abiArray)
        // Fixed tags mark every log from this logger as coming from a release, prod build.
        logger.addTag("build_type", "release")
        logger.addTag("flavor", "prod")
        Timber.plant(AppDatadogTree(logger = logger))
    }

    override fun logAction(action: LoggingAction, name: String, attributes: Map<String, Any>) {
        val rumActionType = action.toRumActionType()
        GlobalRumMonitor.get().addAction(rumActionType, name, attributes)
    }

    override fun logFeatureFlagDecision(key: String, enabled: Boolean) {
        GlobalRumMonitor.get().addFeatureFlagEvaluation(key, enabled)
    }

    override fun logStartView(key: String, name: String, attributes: Map<String, Any>) {
        GlobalRumMonitor.get().startView(key, name, attributes)
    }

    override fun logStopView(key: String, attributes: Map<String, Any>) {
        GlobalRumMonitor.get().stopView(key, attributes)
    }

    /**
     * The when is exhaustive, so a new LoggingAction value must be mapped here before the code
     * compiles.
     */
    private fun LoggingAction.toRumActionType(): RumActionType {
        return when (this) {
            LoggingAction.TAP -> RumActionType.TAP
            LoggingAction.SCROLL -> RumActionType.SCROLL
            LoggingAction.SWIPE -> RumActionType.SWIPE
            LoggingAction.CLICK -> RumActionType.CLICK
            LoggingAction.BACK -> RumActionType.BACK
            LoggingAction.CUSTOM -> RumActionType.CUSTOM
        }
    }

    /**
     * Shared by the SDK configuration and the logger so both report the same service.
     */
    companion object {
        private const val DATADOG_SERVICE_NAME = "consumer-android"
    }
}
