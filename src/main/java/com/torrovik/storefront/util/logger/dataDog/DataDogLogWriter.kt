/*
 * Sends application logs, traces, RUM data and the user's identity to the Datadog SDK, and routes
 * Timber output there. After newInstance sets app, initializeDatadog sets up the SDK once and
 * starts following the current user. initializeTimber builds the Datadog logger, attaches device
 * details and plants it in Timber. log, the LogWriter entry point, maps each Level to the matching
 * logger call and needs initializeTimber to have run first. The user subscription is kept in
 * disposableContainer.
 */
package com.torrovik.storefront.util.logger.dataDog

import android.os.Build
import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.log.Logger
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.timber.DatadogTree
import com.datadog.android.tracing.AndroidTracer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.disposedBy
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.LogWriter
import io.opentracing.util.GlobalTracer
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class DataDogLogWriter: LogWriter {

    /**
     * Must be set, as newInstance does, before initializeDatadog or updateUserInfo is called;
     * reading it earlier throws.
     */
    lateinit var app: StorefrontApplication
    /**
     * Assigned only by initializeTimber, so log throws if it is called before that.
     */
    lateinit var logger: Logger
    /**
     * Holds the user subscription created by updateUserInfo.
     */
    var disposableContainer = CompositeDisposable()

    companion object {
        // Passed to setFirstPartyHosts, so the SDK treats requests to these hosts as first-party
        // for tracing.
        val tracedHosts: List<String> = listOf (
                    "accounts.orderhub.example",
                    "accounts.dev.orderhub.example",
                    "accounts.orderhub.example",
                    "accounts.qa.orderhub.example",
                    "https://consumer.dev.orderhub.example/",
                    "https://consumer.prod.orderhub.example/",
                    "https://consumer.qa.orderhub.example/",
                    "https://consumer.prod.orderhub.example/"
                )

        fun newInstance(app: StorefrontApplication): DataDogLogWriter {
            return DataDogLogWriter().apply {
                this.app = app
            }
        }
    }

    fun initializeDatadog() {
        // After the first initialization in the process this block is skipped, so this path
        // creates only one user subscription.
        if (!Datadog.isInitialized()) {
            Datadog.initialize(
                app.applicationContext,
                createDatadogCredentials(),
                createDatadogConfiguration(),
                TrackingConsent.GRANTED
            )

            Datadog.setVerbosity(Log.VERBOSE)
            updateUserInfo()
        }
    }

    fun updateUserInfo() {
            // Every emission of the user stream updates Datadog: a present user sets id, name and
            // email, while an absent user clears id and email and sets name to an empty string.
            app.userManager.user.subscribe { user ->
                user.orNull()?.let { currentUser ->
                    Datadog.setUserInfo(
                        id = currentUser.uuid,
                        name = currentUser.fullName,
                        email = currentUser.email
                    )
                } ?: run {
                    Datadog.setUserInfo(
                        id = null,
                        name = "",
                        email = null
                    )
                }
            }.disposedBy(disposableContainer)
        // These run on every call to updateUserInfo, but the tracer and RUM monitor are registered
        // only if none is registered globally yet.
        GlobalTracer.registerIfAbsent(AndroidTracer.Builder().build())
        GlobalRum.registerIfAbsent(RumMonitor.Builder().build())
    }

    /**
     * Unlike the absent-user branch in updateUserInfo, this sets name to null rather than an empty
     * string.
     */
    fun clearUserInfo() {
        Datadog.setUserInfo(
            id = null,
            name = null,
            email = null
        )
    }

    private fun createDatadogCredentials(): Credentials {
        return Credentials(
            clientToken = "<DATADOG_CLIENT_TOKEN>",
            envName = "release",
            variant = "default",
            rumApplicationId = "<DATADOG_RUM_APPLICATION_ID>"
        )
    }

    private fun createDatadogConfiguration(): Configuration {
        return Configuration
            .Builder(
                logsEnabled = true,
                tracesEnabled = true,
                crashReportsEnabled = true,
                rumEnabled = true
            )
            .trackInteractions()
            .useViewTrackingStrategy(MixedViewTrackingStrategy(true))
            .setFirstPartyHosts(tracedHosts)
            .build()
    }

    fun initializeTimber() {

        // The logger sends output both to logcat and to Datadog. It is built in a local variable
        // and assigned to the field only after its attributes and tag are added.
        val logger = Logger.Builder()
            .setLoggerName("consumer_android")
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setDatadogLogsEnabled(true)
            .setBundleWithTraceEnabled(true)
            .setBundleWithRumEnabled(true)
            .setServiceName("Consumer Android")
            .build()

        val device = JsonObject()
        val supportedAbis = JsonArray()

        // Device details are optional; failures while reading them are ignored
        try {
            device.addProperty("api", Build.VERSION.SDK_INT)
            device.addProperty("brand", Build.BRAND)
            device.addProperty("manufacturer", Build.MANUFACTURER)
            device.addProperty("model", Build.MODEL)

            for (abi in Build.SUPPORTED_ABIS) {
                supportedAbis.add(abi)
            }
        } catch (error: Throwable) { }

        // If reading Build failed partway, device still holds the properties added before the
        // failure and is attached anyway.
        logger.addAttribute("device", device)
        logger.addAttribute("supported_abis", supportedAbis)
        logger.addTag("build_type", "release")

        this.logger = logger
        // Once planted, every later Timber call also goes through this logger.
        Timber.plant(DatadogTree(this.logger))
    }

    override fun log(level: Level, message: String?, throwable: Throwable?, attributes: Map<String, Any?>?) {
       when (level) {
           // A null message becomes an empty string and null attributes become an empty map; the
           // throwable is passed unchanged.
           Level.VERBOSE -> logger.v(message ?: "", throwable, attributes ?: mapOf())
           Level.INFO -> logger.i(message ?: "", throwable, attributes ?: mapOf())
           Level.DEBUG -> logger.d(message ?: "", throwable, attributes ?: mapOf())
           Level.WARNING -> logger.w(message ?: "", throwable, attributes ?: mapOf())
           Level.ERROR -> logger.e(message ?: "", throwable, attributes ?: mapOf())
       }
    }

}
