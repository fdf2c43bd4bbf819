package com.torrovik.storefront;

import static com.torrovik.storefront.Screens.awaitStarted;
import static com.torrovik.storefront.Screens.nodes;
import static com.torrovik.storefront.Screens.until;
import static com.torrovik.storefront.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import com.torrovik.analytics.core.ApplicationLocation;
import com.torrovik.feature.shop.domain.models.FullShopData;
import com.torrovik.remote.models.address.Address;
import com.torrovik.remote.models.category.Category;
import com.torrovik.remote.models.coupon.Coupon;
import com.torrovik.remote.models.order.OrderItem;
import com.torrovik.remote.models.product.Product;
import com.torrovik.remote.models.product.ProductType;
import com.torrovik.remote.models.shop.Shop;
import com.torrovik.repositories.shop.ShopRepository;
import com.torrovik.repositories.shop.ShopRepositoryKt;
import com.torrovik.storefront.StorefrontApplication.ApplicationEntryPoint;
import com.torrovik.storefront.di.DataModule;
import com.torrovik.storefront.ui.home.ShopHomeActivity;
import com.torrovik.storefront.view.AccountActivity;
import com.torrovik.storefront.view.BundleWizardFlowActivity;
import com.torrovik.storefront.view.FeedSearchActivity;
import com.torrovik.storefront.view.ItemDetailsActivity;
import com.torrovik.storefront.view.ShopDealsActivity;
import com.torrovik.storefront.view.StepIndicator;
import com.torrovik.storefront.view.launchers.AboutUsLauncherImpl;
import com.torrovik.storefront.widget.NavigationItemType;
import dagger.hilt.EntryPoints;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The shop-side screens, started as the app starts them, on ConsumerApp booted from the manifest with the stand-in
 * server's shops and menus. Robolectric draws no frames, and Compose lays out new content when it draws, so each wait
 * lays the screen out itself.
 */
@RunWith(ManifestProvidersTestRunner.class)
public class ShopScreensTest {

    private final StorefrontApplication app = ApplicationProvider.getApplicationContext();
    private final ApplicationEntryPoint graph = EntryPoints.get(app, ApplicationEntryPoint.class);

    /**
     * A shop opened as the shop cards open it (ShopMenuLauncher records it as viewed) lands on the shop
     * home, which shows the server's shop and its menu; tapping a dish opens its details.
     */
    @Test
    public void shopHomeShowsTheShopAndItsMenu() {
        graph.shopMenuLauncher().launch(app, 101, null, null);
        Intent started = awaitStarted(app);
        assertEquals(ShopHomeActivity.class.getName(), started.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(ShopHomeActivity.class, started).setup().get();

        assertNotNull("the shop's name shows", await(home, "TORRE PIZZA CO.", false));
        SemanticsNode margherita = await(home, "Margherita", true);
        assertNotNull("the menu shows its dishes", margherita);
        assertNotNull("the menu's category tabs show", await(home, "Sides", true));
        SemanticsNode soda = await(home, "Cane Soda", true);
        soda.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals(ItemDetailsActivity.class.getName(), awaitStarted(home).getComponent().getClassName());
    }

    /** The shop menu's About launcher, given the menu's banner, opens the About page showing the shop and the banner. */
    @Test
    public void aboutLauncherShowsTheShopAndItsBanner() throws Exception {
        graph.shopMenuLauncher().launch(app, 101, null, null);
        Activity home = Robolectric.buildActivity(ShopHomeActivity.class, awaitStarted(app)).setup().get();
        FullShopData shop = until(home, () -> app.getFeatureShopRepository().getCurrentShopDataFlow().getValue());
        new AboutUsLauncherImpl().launch(home, shop, "Closed for delivery until 5 PM");
        Intent started = awaitStarted(home);
        Activity about = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        List<String> shown = Screens.await(about, "Closed for delivery until 5 PM");
        assertTrue(shown.toString(), shown.contains("Closed for delivery until 5 PM") && shown.contains("Torre Pizza Co."));
    }

    /** The home started on its Account tab opens the account screen on top once; recreated (a rotation), it does not open it again. */
    @Test
    public void homeOnTheAccountTabOpensAccountOnlyOnce() {
        ActivityController<ShopHomeActivity> home = Robolectric.buildActivity(ShopHomeActivity.class,
                ShopHomeActivity.Companion.createFirstLaunchIntent(app, NavigationItemType.ACCOUNT, null)).setup();
        assertTrue(startedScreens().contains(AccountActivity.class.getName()));
        home.recreate();
        assertTrue(!startedScreens().contains(AccountActivity.class.getName()));
    }

    private List<String> startedScreens() {
        ShadowLooper.idleMainLooper();
        List<String> started = new java.util.ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        return started;
    }

    /** The shop's reward dish (the Garlic Knots) tapped on the shop home opens its details as a loyalty reward. */
    @Test
    public void shopHomeOpensTheRewardDishAsAReward() {
        graph.shopMenuLauncher().launch(app, 101, null, null);
        Activity home = Robolectric.buildActivity(ShopHomeActivity.class, awaitStarted(app)).setup().get();
        await(home, "Garlic Knots", true).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Product knots = awaitStarted(home).getParcelableExtra("extra_product");
        assertEquals(Boolean.TRUE, knots.isLoyaltyReward());
    }

    /** An item of the shop's menu, opened as the item launcher opens it, shows its price and goes into the cart. */
    @Test
    public void itemDetailsAddsTheItemToTheCart() {
        ShopRepository shops = graph.shopRepository();
        Product soda = shops.shopMenu(101).blockingGet().getCategories().get(1).getProducts().get(1);
        Shop shop = ShopRepositoryKt.shopWithSchedule(shops, 101, null, null).blockingGet().getShop();
        Activity details = Robolectric.buildActivity(ItemDetailsActivity.class, ItemDetailsActivity.Companion.newIntent(
                app, soda, shop, "ShopHomeActivity", ApplicationLocation.ShopHomeScreen)).setup().get();
        assertEquals("Cane Soda", ((TextView) details.findViewById(R.id.title)).getText().toString());
        TextView add = details.findViewById(R.id.add_to_cart);
        assertTrue(add.getText().toString(), add.getText().toString().contains("2.50"));

        add.performClick();
        // The cart had no shop: the screen loads this one into the cart first, then adds the item and closes.
        until(null, () -> app.getCartManager().getCart().getOrderItems().isEmpty() ? null : true);
        List<OrderItem> items = app.getCartManager().getCart().getOrderItems();
        assertEquals(1, items.size());
        assertEquals("Cane Soda", items.get(0).getProduct().getName());
        assertEquals(101, app.getCartManager().getShop().getShopId());
        assertTrue(details.isFinishing());
    }

    /** The shop's deals screen lists the deals the server holds for the shop; choosing one puts it on the cart. */
    @Test
    public void shopDealsListsTheShopsDealsAndAppliesOne() {
        Shop shop = ShopRepositoryKt.shopWithSchedule(graph.shopRepository(), 101, null, null).blockingGet().getShop();
        Activity deals = Robolectric.buildActivity(ShopDealsActivity.class, ShopDealsActivity.Companion.newIntent(app, shop)).setup().get();
        assertNotNull(awaitView(deals, "Two Large Deal"));
        View knots = awaitView(deals, "Knots on us");
        while (!knots.isClickable()) {
            knots = (View) knots.getParent();
        }
        knots.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Knots on us", graph.cartRepository().getActiveCoupon().getName());
        assertEquals(101, graph.cartRepository().getShop().getShopId());
    }

    /**
     * Bundles: a bundle deal (two medium pies; the stand-in server serves flat deals only, so it is read here in
     * the server's form) opens the wizard as the deals screen opens it, one step for each pie, with the shop's menu.
     */
    @Test
    public void bundleWizardStepsThroughTheBundlesPies() {
        ShopRepository shops = graph.shopRepository();
        Shop shop = ShopRepositoryKt.shopWithSchedule(shops, 101, null, null).blockingGet().getShop();
        // The menu's products by product type, as the deals screen maps them for the wizard.
        Map<Long, Product> byType = new HashMap<>();
        for (Category category : shops.shopMenu(101).blockingGet().getCategories()) {
            for (Product product : category.getProducts()) {
                for (ProductType type : product.getProductTypes()) {
                    byType.put(type.getTypeId(), product);
                }
            }
        }
        String twoPies = "{\"id\":504,\"shop_id\":101,\"name\":\"Two Pie Night\",\"pricing_type\":\"bundle_price\",\"discount_amount\":\"28.00\","
                + "\"coupon_conditions\":[{\"id\":5041,\"condition_type\":\"has_product_type\",\"raw_parameters\":\"{\\\"product_type_id\\\":101111,\\\"count\\\":1}\","
                + "\"parameters\":{\"product_type_id\":101111,\"count\":1}},{\"id\":5042,\"condition_type\":\"has_product_type\","
                + "\"raw_parameters\":\"{\\\"product_type_id\\\":101121,\\\"count\\\":1}\",\"parameters\":{\"product_type_id\":101121,\"count\":1}}]}";
        Coupon bundle = DataModule.INSTANCE.provideGson().fromJson(twoPies, Coupon.class);
        Activity wizard = Robolectric.buildActivity(BundleWizardFlowActivity.class,
                BundleWizardFlowActivity.Companion.newIntent(app, shop, bundle, byType, null)).setup().get();
        assertEquals(2, ((StepIndicator) wizard.findViewById(R.id.step_indicator)).getNumSteps());
        assertEquals("Margherita", ((TextView) wizard.findViewById(R.id.title)).getText().toString());
        assertNotNull(awaitView(wizard, "Medium 14\""));
    }

    /**
     * The shop picker lists the shops near the current address (with no shop viewed yet it asks to select one);
     * picking one opens its shop home.
     */
    @Test
    public void feedSearchListsNearbyShopsAndOpensOne() {
        graph.userManager().setCurrentAddress(NEAR_THE_MILL);
        Activity picker = Robolectric.buildActivity(FeedSearchActivity.class, FeedSearchActivity.Companion.defaultIntent(app)).setup().get();
        assertNotNull(await(picker, "SELECT SHOP", false));
        View torre = awaitView(picker, "Torre Pizza Co.");
        while (!torre.isClickable()) {
            torre = (View) torre.getParent();
        }
        torre.performClick();
        assertEquals(ShopHomeActivity.class.getName(), awaitStarted(picker).getComponent().getClassName());
    }

    private static final Address NEAR_THE_MILL = new Address();
    static {
        NEAR_THE_MILL.setAddress("20 Mill Street");
        NEAR_THE_MILL.setCity("Eastbrook");
        NEAR_THE_MILL.setState("NY");
        NEAR_THE_MILL.setZipcode("10001");
        NEAR_THE_MILL.setLatitude(40.7445);
        NEAR_THE_MILL.setLongitude(-73.9921);
    }

    /** The Compose node showing the text (or its clickable parent), scrolling the screen's lists down to it. */
    private static SemanticsNode await(Activity activity, String text, boolean scroll) {
        int[] tries = {0};
        return until(activity, () -> {
            for (View root : views(activity.getWindow().getDecorView())) {
                SemanticsNode found = root instanceof RootForTest
                        ? find(((RootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode(), text) : null;
                if (found != null) {
                    return found;
                }
            }
            if (scroll && ++tries[0] % 5 == 0) {
                nodes(activity.getWindow().getDecorView()).forEach(ShopScreensTest::scrollDown);
            }
            return null;
        });
    }

    /** The view showing the text, scrolling the screen's lists down to it. */
    private static View awaitView(Activity activity, String text) {
        int[] tries = {0};
        return until(activity, () -> {
            List<View> views = views(activity.getWindow().getDecorView());
            for (View view : views) {
                if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
                    return view;
                }
            }
            if (++tries[0] % 5 == 0) {
                for (View view : views) {
                    if (view instanceof RecyclerView && view.isShown() && view.canScrollVertically(1)) {
                        view.scrollBy(0, view.getHeight() / 2);
                    }
                }
            }
            return null;
        });
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) {
                    return node;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                        && !found.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? node : found;
            }
        }
        return null;
    }

    /** Scrolls the node down by half its height, if it is a vertical list. */
    private static void scrollDown(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())
                && node.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())) {
            Function2<Float, Float, Boolean> scrollBy = node.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction();
            scrollBy.invoke(0f, node.getBoundsInRoot().getHeight() / 2f);
        }
    }
}
