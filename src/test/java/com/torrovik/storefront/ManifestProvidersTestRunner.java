package com.torrovik.storefront;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import com.google.android.gms.maps.PlayServicesMaps;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Named;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleDispatcher;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.android.internal.RoboMonitoringInstrumentation;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.shadows.ShadowBroadcastReceiver;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric, with the host's part that Android does before Application.onCreate: it installs the content providers
 * the manifest declares (FirebaseInitProvider starts the default FirebaseApp, androidx.startup runs its initializers).
 * Robolectric leaves them out. As a device's Play services is there before any app, its maps side (the stand-in
 * {@link PlayServicesMaps}) fills Google Maps' factories first. For the tests that boot ConsumerApp.
 * Before the providers are installed, the stand-in server from stubs/ is started and the app's own API URL setting
 * points at it ({@link StubServer#booted}), so the app's graph (its core Retrofit reads the URL once, and the app's
 * initializers build it inside InitializationProvider) talks to the stand-in.
 */
public class ManifestProvidersTestRunner extends RobolectricTestRunner {

    public ManifestProvidersTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector().bind(AndroidSandbox.TestEnvironmentSpec.class,
                new AndroidSandbox.TestEnvironmentSpec(StandInServerEnvironment.class)).build());
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        Class<?>[] shadows = super.getExtraShadows(method);
        Class<?>[] all = Arrays.copyOf(shadows, shadows.length + 1);
        all[shadows.length] = DeliveryPendingResults.class;
        return all;
    }

    /**
     * The system's part in ordered broadcasts: each delivery to a receiver finishes a pending result of its own.
     * Robolectric sets an ordered broadcast's pending result on the receiver when it is sent, not when it is delivered,
     * so two sent before the first is delivered (the app's alert broadcasts come from network threads) leave the
     * receiver holding the second's: the first delivery finishes it, the second throws "Broadcast already finished",
     * and the first's is never finished. Here a delivery whose receiver holds a finished result takes the oldest one
     * given to that receiver that is still open.
     */
    @Implements(BroadcastReceiver.class)
    public static class DeliveryPendingResults extends ShadowBroadcastReceiver {
        @RealObject
        private BroadcastReceiver real;
        private final Queue<BroadcastReceiver.PendingResult> given = new ConcurrentLinkedQueue<>();

        @Implementation
        protected void setPendingResult(BroadcastReceiver.PendingResult result) {
            given.removeIf(DeliveryPendingResults::finished);
            if (result != null) {
                given.add(result);
            }
            reflector(ReceiverReflector.class, real).setPendingResult(result);
        }

        @Override
        public void onReceive(Context context, Intent intent, AtomicBoolean abort) {
            BroadcastReceiver.PendingResult held = real.getPendingResult();
            if (held != null && finished(held)) {
                given.removeIf(DeliveryPendingResults::finished);
                reflector(ReceiverReflector.class, real).setPendingResult(given.peek());
            }
            super.onReceive(context, intent, abort);
        }

        private static boolean finished(BroadcastReceiver.PendingResult result) {
            return ((ShadowBroadcastPendingResult) Shadow.extract(result)).getFuture().isDone();
        }

        @ForType(BroadcastReceiver.class)
        interface ReceiverReflector {
            @Direct
            void setPendingResult(BroadcastReceiver.PendingResult result);
        }
    }

    /**
     * Robolectric's test environment, with the stand-in server started for each boot of the app and ended after, and
     * the manifest's content providers installed after it starts, before Application.onCreate.
     */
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
                    PlayServicesMaps.install();
                    startAsNewProcess();
                    installContentProviders(app);
                    super.callApplicationOnCreate(app);
                }
            };
        }

        /**
         * Each boot of the app is a new process on a device, but this JVM keeps lifecycle-process's and androidx.startup's
         * singletons from an earlier test's app: ProcessLifecycleOwner would stay resumed, with that app's observers, so
         * this app's observers would see the process in the foreground at Application.onCreate, before any activity (and
         * take in a sign-in, sync orders, pick the current shop in another order than on a device); startup would run no
         * initializer. The earlier app goes to the background; this one starts with no activity, its initializers run.
         */
        private static void startAsNewProcess() {
            try {
                ProcessLifecycleOwner process = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
                LifecycleRegistry earlier = (LifecycleRegistry) process.getLifecycle();
                if (earlier.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    earlier.setCurrentState(Lifecycle.State.CREATED);
                }
                field(ProcessLifecycleOwner.class, "registry").set(process, new LifecycleRegistry(process));
                field(ProcessLifecycleOwner.class, "startedCounter").setInt(process, 0);
                field(ProcessLifecycleOwner.class, "resumedCounter").setInt(process, 0);
                field(ProcessLifecycleOwner.class, "pauseSent").setBoolean(process, true);
                field(ProcessLifecycleOwner.class, "stopSent").setBoolean(process, true);
                ((AtomicBoolean) field(LifecycleDispatcher.class, "initialized").get(null)).set(false);
                field(AppInitializer.class, "sInstance").set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private static java.lang.reflect.Field field(Class<?> type, String name) throws NoSuchFieldException {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        }

        /** As Android does: each provider the manifest declares, highest initOrder first, attached and registered. */
        private static void installContentProviders(Application app) {
            ProviderInfo[] providers;
            try {
                providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                        PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            if (providers == null) {
                return;
            }
            providers = providers.clone();
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo info) -> info.initOrder).reversed());
            for (ProviderInfo info : providers) {
                ContentProvider provider;
                try {
                    provider = (ContentProvider) Class.forName(info.name, true, app.getClassLoader())
                            .getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                provider.attachInfo(app, info);
                for (String authority : info.authority.split(";")) {
                    ShadowContentResolver.registerProviderInternal(authority, provider);
                }
            }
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
