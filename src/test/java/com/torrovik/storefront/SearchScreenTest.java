package com.torrovik.storefront;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.torrovik.remote.models.address.Address;
import com.torrovik.storefront.view.SearchActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * The search screen, started as the search launcher starts it, with a delivery address saved as the current one: a dish
 * typed into its box lists the stand-in's shops near the address that serve it, with the matching dishes.
 */
@RunWith(ManifestProvidersTestRunner.class)
public class SearchScreenTest {

    @Test
    public void searchFindsShopsWithTheDish() throws Exception {
        StorefrontApplication app = ApplicationProvider.getApplicationContext();
        Address home = new Address();
        home.setAddress("20 Mill Street");
        home.setCity("Eastbrook");
        home.setState("NY");
        home.setZipcode("10001");
        home.setLatitude(40.7445);
        home.setLongitude(-73.9921);
        app.getUserManager().setCurrentAddress(home);
        Activity search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.Companion.newIntent(app)).setup().get();

        ((EditText) search.findViewById(R.id.search_et)).setText("slice");
        List<String> shops = List.of("Torre Pizza Co.", "Bramble Slice", "Cheese Slice");
        List<String> shown = List.of();
        // The query waits for a pause in typing, then the server's answer comes on background threads, in real time.
        for (int i = 0; i < 200 && shown.size() < 2; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            search.getWindow().getDecorView().requestLayout();
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            List<String> texts = new ArrayList<>();
            texts(search.getWindow().getDecorView(), texts);
            shown = texts.stream().filter(shops::contains).distinct().collect(Collectors.toList());
        }
        // Torre Pizza Co. also delivers here but serves no slice; Bramble Slice shows with the first of its slices.
        assertEquals(List.of("Bramble Slice", "Cheese Slice"), shown);
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && !(view instanceof EditText) && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
