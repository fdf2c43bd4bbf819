package com.torrovik.storefront;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric, with the host's part that Android does before Application.onCreate: it installs the content providers
 * the manifest declares (FirebaseInitProvider starts the default FirebaseApp, androidx.startup runs its initializers).
 * Robolectric leaves them out unless its test environment is told otherwise. For the tests that boot ConsumerApp.
 */
public class ManifestProvidersTestRunner extends RobolectricTestRunner {

    public ManifestProvidersTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
