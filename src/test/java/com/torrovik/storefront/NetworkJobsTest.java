package com.torrovik.storefront;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.torrovik.core.data.repositories.feed.FeedRepository;
import com.torrovik.core.utils.mappers.ConsumerMenuMapper;
import com.torrovik.core.exceptions.StorefrontException;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag;
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlagVariable;
import com.torrovik.remote.api.location.LocationApiService;
import com.torrovik.remote.api.shop.ShopApiService;
import com.torrovik.remote.models.cart.validation.PromoCodeValidationRequest;
import com.torrovik.remote.models.category.Category;
import com.torrovik.remote.models.coupon.Coupon;
import com.torrovik.remote.models.coupon.CouponCondition;
import com.torrovik.remote.models.feed.FeedContent;
import com.torrovik.remote.models.feed.FeedResponse;
import com.torrovik.remote.models.feed.FeedShop;
import com.torrovik.remote.models.feed.FeedShopCollectionData;
import com.torrovik.remote.models.feed.ShopWithProductsCollectionData;
import com.torrovik.remote.models.feed.ShopWithProductsComboCard;
import com.torrovik.remote.models.location.AutoCompleteAddressDTO;
import com.torrovik.remote.models.product.Product;
import com.torrovik.remote.models.shop.PartnershipRecommendationRequest;
import com.torrovik.remote.models.product.ProductAddOn;
import com.torrovik.remote.models.product.Selection;
import com.torrovik.repositories.promocode.SlicePromoRepository;
import com.torrovik.repositories.shop.SliceShopRepository;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;

/** User jobs that run from the app's own Retrofit wiring and repositories against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkJobsTest {

    /**
     * A fresh server for each test; pizzeriaRecommendationIsRecorded reads back index 0 of what
     * this test's server recorded.
     */
    private StubServer server;
    /**
     * Built once per test by StubServer.coreRetrofit, and every repository and service below is
     * created on top of it.
     */
    private Retrofit retrofit;

    @Before
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The server is created first, so the Retrofit built on the next line is made after it
        // exists.
        server = new StubServer(app);
        retrofit = StubServer.coreRetrofit(app);
    }

    @After
    public void stop() {
        // JUnit runs this after a failing test too, so the server is closed even when an assertion
        // throws.
        server.close();
    }

    /** Nearby shops for a delivery location; only shops whose zone reaches it are listed. */
    @Test
    public void feedListsShopsDeliveringToTheLocation() {
        // blockingGet waits for the Single and returns its value on the test thread, so the
        // assertions below see a finished response.
        FeedResponse feed = FeedRepository.Companion.getInstance(retrofit, NO_FLAGS).getSearchFeedHome(-73.9897, 40.7431, true).blockingGet();
        List<String> names = new ArrayList<>();
        for (FeedContent<?> content : feed.getFeedContent()) {
            // Each content item is cast to a shop collection; a feed item of any other kind would
            // fail this test with a ClassCastException.
            for (FeedShop shop : ((FeedShopCollectionData) content.getFeedData()).getShops()) {
                names.add(shop.getShopName());
            }
        }
        // Compared as sets, so order and repeats are ignored, but a missing shop or an extra shop
        // fails the test.
        assertEquals(Set.of("Torre Pizza Co.", "Bramble Slice"), new HashSet<>(names));
    }

    /** A dish search lists the nearby shops that serve it, each with the matching dishes. */
    @Test
    public void searchFindsShopsWithTheDish() {
        FeedResponse feed = FeedRepository.Companion.getInstance(retrofit, NO_FLAGS).getFeedSearchByQuery(-73.9897, 40.7431, "pepperoni", true).blockingGet();
        // Only the first content item is read, and it must be a shop-with-products collection.
        List<ShopWithProductsComboCard> cards = ((ShopWithProductsCollectionData) feed.getFeedContent().get(0).getFeedData()).getShops();
        assertEquals(1, cards.size());
        assertEquals("Torre Pizza Co.", cards.get(0).getShop().getShopName());
        assertEquals("Pepperoni Pie", cards.get(0).getProducts().get(0).getProductName());
    }

    /** Typing an address gives the matching place suggestions. */
    @Test
    public void autocompleteSuggestsMatchingAddresses() {
        LocationApiService api = retrofit.create(LocationApiService.class);
        List<AutoCompleteAddressDTO> found = api.getAutoComplete("20 mill", "session-1").blockingGet();
        assertEquals("20 Mill Street", found.get(0).getMainText());
    }

    /**
     * A shop's menu as categories of dishes; a topping priced whole comes with its two halves, and a
     * required one-of choice is a radio group while toppings are checkboxes.
     */
    @Test
    public void shopMenuMapsCategoriesAndAddOns() {
        // Shop 101's categories are checked by position, so Pizzas must come before Sides.
        List<Category> menu = new SliceShopRepository(retrofit, new ConsumerMenuMapper()).shopMenu(101).blockingGet().getCategories();
        assertEquals(List.of("Pizzas", "Sides"), List.of(menu.get(0).getName(), menu.get(1).getName()));
        Product margherita = menu.get(0).getProducts().get(0);
        assertEquals(2, margherita.getProductTypes().size());
        ProductAddOn toppings = margherita.getAddOns().get(0), crust = margherita.getAddOns().get(1);
        assertEquals(List.of("Toppings", "checkbox", "radio"), List.of(toppings.getName(), toppings.getAddOnType(), crust.getAddOnType()));
        Selection mushrooms = toppings.getSelections().get(0);
        // BigDecimal.equals also compares scale: a whole price of 2 and a left half of 1 match
        // only as written, and "2.00" would not equal "2".
        assertEquals(List.of(new BigDecimal("2"), new BigDecimal("1")), List.of(mushrooms.getPrice(), mushrooms.getLeft().getPrice()));
    }

    /** A shop's deals are listed with their minimum-subtotal condition read into its parameters. */
    @Test
    public void shopDealsCarryTheirConditions() {
        Coupon deal = new SliceShopRepository(retrofit, new ConsumerMenuMapper()).shopCoupons(101, "order_subtotal").blockingGet().getCoupons().get(0);
        CouponCondition.OrderSubtotalParams minimum = (CouponCondition.OrderSubtotalParams) deal.getConditions().get(0).getParameters();
        // For the same reason the minimum must come back with two decimals: 35.00 matches, while
        // 35 would fail.
        assertEquals(List.of("Two Large Deal", new BigDecimal("35.00")), List.of(deal.getName(), minimum.getOrderSubtotal()));
        assertTrue(deal.isValidDeal());
    }

    /** Switching to delivery checks the address against the shop's delivery zone. */
    @Test
    public void deliveryZoneIsCheckedForTheAddress() {
        SliceShopRepository shops = new SliceShopRepository(retrofit, new ConsumerMenuMapper());
        // The same shop is checked twice: an address in its zone passes, and one outside it does
        // not.
        assertTrue(shops.deliveryZoneValidation(101, "20 Mill Street 10001").blockingGet().getDeliveryAddressInfo().deliversTo());
        assertFalse(shops.deliveryZoneValidation(101, "Far Hollow Road").blockingGet().getDeliveryAddressInfo().deliversTo());
    }

    /** The shop's payment gateway is looked up for checkout; a failed lookup gives none instead of an error. */
    @Test
    public void paymentGatewayLookupFallsBackToNone() {
        SliceShopRepository shops = new SliceShopRepository(retrofit, new ConsumerMenuMapper());
        // get() throws NoSuchElementException if the lookup comes back empty, so this line also
        // checks that a known shop id resolves.
        assertEquals("adyen", shops.paymentGatewayApi("5b0c1e2a-0102-4c1d-9a01-000000000102").get().getGateway());
        // A failed lookup must come back as an empty Optional and not as a thrown error.
        assertFalse(shops.paymentGatewayApi("no-such-shop").isPresent());
    }

    /** A shop link's path resolves to the shop it names. */
    @Test
    public void shopLinkResolvesToTheShop() {
        assertEquals(103, new SliceShopRepository(retrofit, new ConsumerMenuMapper()).resolveRestaurantPath("/harbor-oven").blockingGet().getId());
    }

    /** A pizzeria the user asks for is recorded by the server with the form's fields and where they searched. */
    @Test
    public void pizzeriaRecommendationIsRecorded() throws Exception {
        // blockingAwait waits for the Completable to finish and rethrows any failure, so the read
        // below happens after the post.
        new SliceShopRepository(retrofit, new ConsumerMenuMapper()).postPartnershipRecommendation(new PartnershipRecommendationRequest(
                "Crust Corner", "kai@example.test", "12 Elm St", "Great calzones", "20 Mill Street 10001", true)).blockingAwait();
        // The response is read from the server's test endpoint with a plain OkHttp client, outside
        // the app's Retrofit; try-with-resources closes it.
        try (okhttp3.Response read = new OkHttpClient().newCall(new Request.Builder().url(server.url + "__test__/recommendations").build()).execute()) {
            JsonObject recorded = JsonParser.parseString(read.body().string()).getAsJsonObject().getAsJsonArray("recommendations").get(0).getAsJsonObject();
            // Four fields are joined with "|" so that one assertion reports all of them; the email
            // and the note are not checked.
            assertEquals("Crust Corner|12 Elm St|20 Mill Street 10001|true", recorded.get("name").getAsString() + "|" + recorded.get("location").getAsString()
                    + "|" + recorded.get("search_location").getAsString() + "|" + recorded.get("should_notify").getAsBoolean());
        }
    }

    /** A promo code is validated by the server and comes back with its discount. */
    @Test
    public void promoCodeIsValidated() {
        // BigDecimal scale matters here too: the code's percent amount must come back as exactly
        // 10.
        assertEquals(new BigDecimal("10"), new SlicePromoRepository(retrofit)
                .validatePromoCode(new PromoCodeValidationRequest("slice10", null)).blockingGet().getPromoCode().getPercentAmount());
    }

    /** A server error reaches the caller as the app's StorefrontException, with the server's message and status. */
    @Test
    public void unknownShopFailsWithTheServersMessage() {
        try {
            retrofit.create(ShopApiService.class).shop(999999, null, null).blockingGet();
            // fail throws an AssertionError, which is not a RuntimeException, so the catch below
            // does not swallow it.
            fail("no error");
        } catch (RuntimeException e) {
            // The app's error arrives as the cause of the RuntimeException from blockingGet; any
            // other cause type fails the test at this cast.
            StorefrontException error = (StorefrontException) e.getCause();
            assertEquals("Shop not found", error.getLocalizedMessage());
            // Boxed, so assertEquals compares the Integer that getCode returns.
            assertEquals(Integer.valueOf(404), error.getCode());
        }
    }

    /** Remote config with nothing fetched: every flag is unset. */
    private static final FeatureFlagManager NO_FLAGS = new FeatureFlagManager() {
        // Returning Unit and not the coroutine suspension marker means the call counts as already
        // finished, and callers resume at once.
        @Override public Object initialize(Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public void setEmail(String emailAddress) { }
        @Override public void clearUserData() { }
        // Every flag reads as disabled, and each variable getter below returns null, as when
        // nothing has been fetched.
        @Override public boolean isFeatureFlagEnabled(FeatureFlag<? extends FeatureFlagVariable> featureFlag) { return false; }
        @Override public <V extends FeatureFlagVariable> String getStringFeatureFlagVariable(V v) { return null; }
        @Override public <V extends FeatureFlagVariable> Integer getIntegerFeatureFlagVariable(V v) { return null; }
        @Override public <V extends FeatureFlagVariable> Boolean getBooleanFeatureFlagVariable(V v) { return null; }
        @Override public <V extends FeatureFlagVariable> Double getDoubleFeatureFlagVariable(V v) { return null; }
        @Override public Object applyStaticConfig(Map<String, ?> map, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object update(Continuation<? super Unit> c) { return Unit.INSTANCE; }
    };
}
