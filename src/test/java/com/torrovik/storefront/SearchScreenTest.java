package com.torrovik.storefront;

import static com.torrovik.storefront.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.Gson;
import com.torrovik.analytics.core.ApplicationLocation;
import com.torrovik.core.util.calculations.SearchShopUtils;
import com.torrovik.remote.models.address.Address;
import com.torrovik.remote.models.feed.FeedContent;
import com.torrovik.remote.models.feed.FeedContentType;
import com.torrovik.remote.models.feed.FeedShopCollectionData;
import com.torrovik.storefront.view.SearchActivity;
import com.torrovik.storefront.viewmodels.util.FindMeHandler;
import com.torrovik.storefront.widget.SearchBoxView;
import com.torrovik.storefront.widget.feed.searchverticalcollection.ShopSearchVerticalCollectionView;
import io.reactivex.observers.TestObserver;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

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

    /** The box's X still clears the typed dish after another search box of the same screen (a feed's) has left it. */
    @Test
    public void clearIconWorksAfterAnotherSearchBoxLeaves() {
        Activity search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.Companion.newIntent(
                ApplicationProvider.getApplicationContext())).setup().get();
        EditText field = search.findViewById(R.id.search_et);
        field.setText("slice");
        ViewGroup content = search.findViewById(android.R.id.content);
        SearchBoxView feedBox = new SearchBoxView(search);
        content.addView(feedBox);
        content.removeView(feedBox);

        search.findViewById(R.id.search_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", field.getText().toString());
    }

    /** The search feed's shop list shows shop 11 first and shop 1 eleventh, all rows at once on a tall screen. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void shopListShowsShopsWhoseIdsAndRowsRunTogether() {
        StorefrontApplication app = ApplicationProvider.getApplicationContext();
        Activity search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.Companion.newIntent(app)).setup().get();
        StringBuilder shops = new StringBuilder();
        for (int id : new int[] {11, 2, 3, 4, 5, 6, 7, 8, 9, 10, 1}) {
            shops.append(shops.length() == 0 ? "" : ",").append("{\"shop_id\":").append(id).append(",\"shop_name\":\"Shop ").append(id).append("\"}");
        }
        FeedShopCollectionData data = new Gson().fromJson(
                "{\"title\":\"Near you\",\"shops_to_show_in_feed\":11,\"shop_list\":[" + shops + "]}", FeedShopCollectionData.class);
        ShopSearchVerticalCollectionView list = new ShopSearchVerticalCollectionView(search);
        list.setData(new FeedContent<>(FeedContentType.SHOP_SEARCH_COLLECTION_VERTICAL, "near", data), 0, "search", "search",
                ApplicationLocation.HomeMainScreen, "", null);
        ((ViewGroup) search.findViewById(android.R.id.content)).addView(list);

        assertTrue(await(search, texts -> texts.contains("Shop 1")).contains("Shop 11"));
    }

    /** A listed shop with neither a discount nor deals gets no promotional text, not a "null%" discount. */
    @Test
    public void shopWithoutDiscountOrDealsHasNoPromotionalText() {
        StorefrontApplication app = ApplicationProvider.getApplicationContext();
        assertNull(SearchShopUtils.INSTANCE.getDiscountAndDealsText(null, app.getResources(), false, false));
    }

    /** Find me on the search screen, where Play services give no last location: the failed lookup falls back to a fresh fix. */
    @Test
    public void findMeWithoutALastLocationDoesNotCrash() {
        StorefrontApplication app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.Companion.newIntent(app)).setup().get();
        FindMeHandler.FindMeListener listener = new FindMeHandler.FindMeListener() {
            @Override public void onLocationFound(Address address, Location location) { }
            @Override public void onPermissionRequested() { }
        };
        TestObserver<?> found = new FindMeHandler(search, listener, ApplicationLocation.SearchByQueryScreen,
                app.getFeatureFlagManager()).getAddressAndLocation().test();
        for (int i = 0; i < 20; i++) {
            Screens.settle(search);
        }
        found.assertNoErrors();
    }
}
