package com.torrovik.storefront;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.compose.ui.semantics.SemanticsActions;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentActivity;
import com.torrovik.core.domain.models.order.ShippingType;
import com.torrovik.shared.shipping.data.repository.ShippingTypeRepositoryImpl;
import com.torrovik.storefront.di.DataModule;
import com.torrovik.storefront.view.RequestAPizzeriaActivity;
import com.torrovik.storefront.view.address.CreateAddressActivity;
import com.torrovik.storefront.view.address.EnterAddressSearchFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Screens started as the app starts them, on ConsumerApp booted from the manifest. */
@RunWith(ManifestProvidersTestRunner.class)
public class ScreenJobsTest {

    /** Job 6: on the order-information screen, choosing pickup is saved as the app's shipping type. */
    @Test
    public void orderInformationSwitchesToPickup() throws Exception {
        Activity screen = Robolectric.buildActivity(AddressAndOrderFulfillmentActivity.class).setup().get();
        assertEquals(ShippingType.DELIVERY, savedShippingType(screen));
        OnboardingJobTest.await(screen, "Toggle pickup").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        for (int i = 0; i < 50 && savedShippingType(screen) != ShippingType.PICKUP; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(ShippingType.PICKUP, savedShippingType(screen));
    }

    /** Job 41: the request-a-pizzeria form (its toolbar inflates) refuses a blank restaurant name and a malformed email. */
    @Test
    public void pizzeriaRequestFormChecksItsFields() throws Exception {
        Activity screen = Robolectric.buildActivity(RequestAPizzeriaActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.edit_name_of_restaurant);
        EditText email = screen.findViewById(R.id.edit_email_address);
        ((EditText) screen.findViewById(R.id.edit_restaurant_location)).setText("12 Elm St");
        email.setText("kai@");
        screen.findViewById(R.id.submit_button).performClick();
        assertEquals("Value required|Error email", name.getError() + "|" + email.getError());
        assertFalse(screen.isFinishing());
    }

    /** Job 42: the new-address flow opens at the address search, which is handed the screen name its intent (provideIntent) carries. */
    @Test
    public void createAddressOpensTheSearchForItsScreen() {
        Context app = ApplicationProvider.getApplicationContext();
        FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(
                CreateAddressActivity.class, CreateAddressActivity.Companion.provideIntent(app, "Saved addresses")).setup().get();
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof EnterAddressSearchFragment);
        assertEquals("Saved addresses", shown.requireArguments().getString("extra_screen_name"));
    }

    /** The shipping type as the app reads it back from its preferences. */
    private static ShippingType savedShippingType(Context context) {
        return new ShippingTypeRepositoryImpl(DataModule.INSTANCE.provideShippingTypeDataSource(
                DataModule.INSTANCE.provideSharedPreferences(context))).getShippingType();
    }
}
