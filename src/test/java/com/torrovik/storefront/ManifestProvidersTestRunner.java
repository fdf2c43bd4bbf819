package com.torrovik.storefront;

import android.app.Application;
import android.app.Instrumentation;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import javax.inject.Named;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.android.internal.RoboMonitoringInstrumentation;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric, with the host's part that Android does before Application.onCreate: it installs the content providers
 * the manifest declares (FirebaseInitProvider starts the default FirebaseApp, androidx.startup runs its initializers).
 * Robolectric leaves them out unless its test environment is told otherwise. For the tests that boot ConsumerApp.
 * Before ConsumerApp starts, the stand-in server from stubs/ is started and the app's own API URL setting points at
 * it ({@link StubServer#booted}), so the app's graph (its core Retrofit reads the URL once) talks to the stand-in.
 */
public class ManifestProvidersTestRunner extends RobolectricTestRunner {

    public ManifestProvidersTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector().bind(AndroidSandbox.TestEnvironmentSpec.class,
                new AndroidSandbox.TestEnvironmentSpec(StandInServerEnvironment.class)).build());
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** Robolectric's test environment, with the stand-in server started for each boot of the app and ended after. */
    public static class StandInServerEnvironment extends AndroidTestEnvironment {

        public StandInServerEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        }

        @Override
        protected Instrumentation pickInstrumentation() {
            return new RoboMonitoringInstrumentation() {
                @Override
                public void callApplicationOnCreate(Application app) {
                    try {
                        StubServer.booted = new StubServer(app);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    super.callApplicationOnCreate(app);
                }
            };
        }

        @Override
        public void tearDownApplication() {
            try {
                super.tearDownApplication();
            } finally {
                if (StubServer.booted != null) {
                    StubServer.booted.close();
                    StubServer.booted = null;
                }
            }
        }
    }
}
