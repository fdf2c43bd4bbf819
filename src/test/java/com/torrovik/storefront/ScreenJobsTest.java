package com.torrovik.storefront;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;
import com.torrovik.storefront.view.RequestAPizzeriaActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Screens started as the app starts them, on ConsumerApp booted from the manifest. */
@RunWith(ManifestProvidersTestRunner.class)
public class ScreenJobsTest {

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
}
