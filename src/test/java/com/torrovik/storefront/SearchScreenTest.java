package com.torrovik.storefront;

import static com.torrovik.storefront.Screens.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.torrovik.remote.models.address.Address;
import com.torrovik.storefront.view.SearchActivity;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The search screen, started as the search launcher starts it, with a delivery address saved as the current one: a dish
 * typed into its box lists the stand-in's shops near the address that serve it, with the matching dishes.
 */
@RunWith(ManifestProvidersTestRunner.class)
public class SearchScreenTest {

    @Test
    public void searchFindsShopsWithTheDish() {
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
        // The query waits for a pause in typing, then the server's answer comes on background threads, in real time.
        List<String> shown = await(search, texts -> texts.stream().filter(shops::contains).distinct().count() >= 2)
                .stream().filter(shops::contains).distinct().collect(Collectors.toList());
        // Torre Pizza Co. also delivers here but serves no slice; Bramble Slice shows with the first of its slices.
        assertEquals(List.of("Bramble Slice", "Cheese Slice"), shown);
    }
}
