package com.torrovik.storefront;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.compose.ui.semantics.SemanticsActions;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentActivity;
import com.torrovik.core.domain.models.order.ShippingType;
import com.torrovik.shared.shipping.data.repository.ShippingTypeRepositoryImpl;
import com.torrovik.storefront.di.DataModule;
import com.torrovik.remote.models.order.OrderItem;
import com.torrovik.remote.models.product.Product;
import com.torrovik.repositories.shop.ShopRepository;
import com.torrovik.repositories.shop.ShopRepositoryKt;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsActivity;
import com.torrovik.remote.api.order.OrderApiService;
import com.torrovik.remote.models.payment.CashPaymentMethod;
import com.torrovik.storefront.ui.home.ShopHomeActivity;
import com.torrovik.storefront.view.CartActivity;
import com.torrovik.storefront.view.OldReviewOrderActivity;
import com.torrovik.storefront.view.launchers.DatePickerLauncherImpl;
import com.torrovik.storefront.view.launchers.ReviewOrderLauncherImpl;
import com.torrovik.storefront.view.RequestAPizzeriaActivity;
import com.torrovik.storefront.view.RequestThisPizzeriaDialogFragment;
import com.torrovik.storefront.view.userinfo.CheckoutActivity;
import dagger.hilt.EntryPoints;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import com.torrovik.storefront.view.address.CreateAddressActivity;
import com.torrovik.storefront.view.address.EnterAddressSearchFragment;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.semantics.SemanticsNode;
import com.torrovik.analytics.core.ApplicationLocation;
import com.torrovik.components.library.formelements.DatePickerDay;
import com.torrovik.components.library.formelements.DatePickerTime;
import com.torrovik.core.ui.base.BottomSheetExtensionsKt;
import com.torrovik.core.ui.models.OrderDatePickerData;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag;
import com.torrovik.remote.api.address.AddressApiService;
import com.torrovik.remote.models.address.Address;
import com.torrovik.remote.models.address.CreateSavedAddressRequest;
import com.torrovik.storefront.view.ReviewOrderActivity;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import org.robolectric.annotation.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import static org.robolectric.Shadows.shadowOf;

/** Screens started as the app starts them, on ConsumerApp booted from the manifest. */
@RunWith(ManifestProvidersTestRunner.class)
public class ScreenJobsTest {

    /** On the order-information screen, choosing pickup is saved as the app's shipping type. */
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

    /** The request-a-pizzeria form (its toolbar inflates) refuses a blank restaurant name and a malformed email. */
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

    /** The request-this-pizzeria dialog (as the shop menu makes and shows it) is shown again, with the shop's name, after a rotation. */
    @Test
    public void requestThisPizzeriaDialogSurvivesRotation() {
        ActivityController<RequestAPizzeriaActivity> screen = Robolectric.buildActivity(RequestAPizzeriaActivity.class).setup();
        screen.get().showDialog(new RequestThisPizzeriaDialogFragment("Torre Pizza Co.", "5550100"));
        ShadowLooper.idleMainLooper();
        screen.recreate();
        ShadowLooper.idleMainLooper();
        DialogFragment shown = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("dialog");
        TextView description = shown.requireDialog().findViewById(R.id.request_this_pizzeria_dialog_desc);
        assertTrue(description.getText().toString().contains("Torre Pizza Co."));
    }

    /** The new-address flow opens at the address search, which is handed the screen name its intent (provideIntent) carries. */
    @Test
    public void createAddressOpensTheSearchForItsScreen() {
        Context app = ApplicationProvider.getApplicationContext();
        FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(
                CreateAddressActivity.class, CreateAddressActivity.Companion.provideIntent(app, "Saved addresses")).setup().get();
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof EnterAddressSearchFragment);
        assertEquals("Saved addresses", shown.requireArguments().getString("extra_screen_name"));
    }

    /**
     * A Margherita added to the cart as the item screen adds it (the shop's own menu, from the stand-in server)
     * is priced by the server; the cart screen binds its view model's total, the checkout screen its step indicator.
     */
    @Test
    public void cartAndCheckoutShowTheCart() throws Exception {
        StorefrontApplication app = ApplicationProvider.getApplicationContext();
        fillCart(app);

        Activity cartScreen = Robolectric.buildActivity(CartActivity.class).setup().get();
        // $14.99 with the shop's delivery fee ($2.99) and service fee ($0.50 and 2%): a fresh install orders for delivery.
        assertEquals("$18.78", ((TextView) cartScreen.findViewById(R.id.text_subtotal_cost)).getText().toString());

        Activity checkout = Robolectric.buildActivity(CheckoutActivity.class, CheckoutActivity.Companion.newIntent(app, true)).setup().get();
        // A guest's cart lacks personal and location details: two steps, so the bound indicator (pagerIndicatorVisible) shows.
        ViewGroup root = (ViewGroup) ((ViewGroup) checkout.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(View.VISIBLE, root.getChildAt(0).getVisibility());
    }

    /** The review-order screen that checkout's launcher opens (the older one, with the flags off) lists the cart's item and total. */
    @Test
    public void reviewOrderShowsTheCart() throws Exception {
        StorefrontApplication app = ApplicationProvider.getApplicationContext();
        Activity review = openReview(app, fillCart(app));
        TextView item = review.findViewById(R.id.order_info_content).findViewById(R.id.text_name);
        // The layout's only view with the total is the place-order button ("Place order · $x", or "Schedule order · $x" while the shop is closed).
        String placeOrder = ((TextView) review.findViewById(R.id.btn_checkout)).getText().toString();
        // The cart's $18.78 with the shop's tax.
        assertEquals("Margherita|$20.38", item.getText() + "|" + placeOrder.substring(placeOrder.lastIndexOf(' ') + 1));
    }

    /**
     * Signed in, with a pickup cart paid in cash at the shop, "Place order" on the review screen that checkout's
     * launcher opens places the order on the server, and the app opens its details; with the last name left empty, the
     * tap places none and the field says the value is required.
     */
    @Test
    public void reviewOrderPlacesTheOrder() throws Exception {
        new AccountScreensTest().signIn();
        StorefrontApplication app = ApplicationProvider.getApplicationContext();
        // As on a device, the app takes in the sign-in (the cart's defaults from the profile) once it is in the foreground,
        // before the cart is filled and its payment chosen.
        Robolectric.buildActivity(RequestAPizzeriaActivity.class).setup();
        Screens.until(null, () -> app.getCartManager().getCart().getFirstName());
        CartManager cart = fillCart(app);
        cart.setShippingType(com.torrovik.remote.models.shop.ShippingType.PICKUP);
        // The shop takes pickup from 11:00 to 23:00 in New York; a closed shop needs a pickup time, so the order is set
        // for noon tomorrow there, whatever the hour the test runs.
        Calendar noon = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"));
        noon.add(Calendar.DAY_OF_YEAR, 1);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        cart.setDeliveryTime(noon.getTime());
        cart.setPaymentMethod(new CashPaymentMethod(), done -> Unit.INSTANCE);
        Activity review = openReview(app, cart);
        OrderApiService orders = StubServer.retrofitFor(app, StubServer.booted.auth).create(OrderApiService.class);
        EditText lastName = review.findViewById(R.id.edit_last_name);
        View placeOrder = review.findViewById(R.id.btn_checkout);

        lastName.setText("");
        placeOrder.performClick();
        Screens.settle(review);
        assertEquals(app.getString(R.string.required), String.valueOf(lastName.getError()));
        assertEquals(0, orders.ordersPerPage(20, 1).blockingGet().getOrders().size());

        lastName.setText("Rivera");
        // The button is enabled again once the screen has no error to show; a tap needs it shown and enabled.
        Screens.until(review, () -> placeOrder.isEnabled() ? true : null);
        shadowOf(placeOrder).checkedPerformClick();
        Intent home = Screens.awaitStarted(review);
        long placed = orders.ordersPerPage(20, 1).blockingGet().getOrders().get(0).getId();
        Activity homeScreen = Robolectric.buildActivity(ShopHomeActivity.class, home).setup().get();
        Intent details = Screens.awaitStarted(homeScreen);
        assertEquals(OrderDetailsActivity.class.getName() + "|" + placed,
                details.getComponent().getClassName() + "|" + details.getLongExtra(OrderDetailsActivity.EXTRA_ORDER_ID, -1));
    }

    /**
     * Signed in with a saved address, the review screen that checkout's launcher opens with the guest-checkout flag on
     * shows the address among its saved addresses before "view more" is tapped.
     */
    @Test
    public void reviewOrderShowsTheSavedAddress() throws Exception {
        new AccountScreensTest().signIn();
        StorefrontApplication app = ApplicationProvider.getApplicationContext();
        Address home = new Address();
        home.setName("Home");
        home.setAddress("20 Mill Street");
        home.setCity("Eastbrook");
        home.setState("NY");
        home.setZipcode("10001");
        StubServer.retrofitFor(app, StubServer.booted.auth).create(AddressApiService.class)
                .saveAddress(new CreateSavedAddressRequest(home)).blockingGet();
        // As on a device, the app takes in the sign-in once it is in the foreground, before the cart is filled.
        ActivityController<RequestAPizzeriaActivity> foreground = Robolectric.buildActivity(RequestAPizzeriaActivity.class).setup();
        Screens.until(null, () -> app.getCartManager().getCart().getFirstName());
        foreground.pause().stop();
        CartManager cart = fillCart(app);
        FeatureFlagManager flags = EntryPoints.get(app, StorefrontApplication.ApplicationEntryPoint.class).featureFlagManager();
        FeatureFlagManager guestCheckout = (FeatureFlagManager) Proxy.newProxyInstance(FeatureFlagManager.class.getClassLoader(),
                new Class<?>[] {FeatureFlagManager.class}, (p, m, a) -> m.getName().equals("isFeatureFlagEnabled")
                        && a[0] == FeatureFlag.GuestCheckout.INSTANCE ? Boolean.TRUE : m.invoke(flags, a));
        ActivityController<RequestAPizzeriaActivity> host = Robolectric.buildActivity(RequestAPizzeriaActivity.class).setup();
        new ReviewOrderLauncherImpl(guestCheckout, cart).launch(host.get());
        host.pause().stop();
        ShadowChoreographer.setPaused(true);
        Activity review = Robolectric.buildActivity(ReviewOrderActivity.class, shadowOf(host.get()).getNextStartedActivity()).setup().get();
        ViewGroup saved = review.findViewById(R.id.saved_addresses_container);
        View row = Screens.until(review, () -> saved.getChildCount() > 0 ? saved.getChildAt(0) : null);
        assertEquals(View.VISIBLE, row.getVisibility());
    }

    /**
     * On a phone of density 2, a time tapped on the date sheet (as the review screens open it, through the app's date
     * launcher) comes to rest in the picker's band, level with its day (the first day, which rests there unscrolled).
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void dateSheetBringsTheTimeToItsBand() throws Exception {
        Activity screen = Robolectric.buildActivity(AddressAndOrderFulfillmentActivity.class).setup().get();
        DatePickerTime first = time("6:30 pm", 1, 18, 30);
        openDateSheet(screen, first, picked -> Unit.INSTANCE,
                new DatePickerDay("Friday", Arrays.asList(first, time("7:00 pm", 1, 19, 0), time("7:30 pm", 1, 19, 30))));
        tap(screen, "7:30 pm");
        Screens.until(screen, () -> top(screen, "7:30 pm") == top(screen, "Friday") ? true : null);
        assertEquals(top(screen, "Friday"), top(screen, "7:30 pm"), 0.5f);
    }

    /**
     * On the date sheet, a time tapped on one day is kept on a day that offers all that day's times and an earlier one:
     * "Set" hands on that time of the new day.
     */
    @Test
    public void dateSheetKeepsTheTimeOnAnotherDay() throws Exception {
        Activity screen = Robolectric.buildActivity(AddressAndOrderFulfillmentActivity.class).setup().get();
        DatePickerTime friday = time("7:00 pm", 1, 19, 0);
        DatePickerTime saturday = time("7:30 pm", 2, 19, 30);
        Date[] set = new Date[1];
        openDateSheet(screen, friday, picked -> {
                    set[0] = picked.getTime();
                    return Unit.INSTANCE;
                },
                new DatePickerDay("Friday", Arrays.asList(friday, time("7:30 pm", 1, 19, 30))),
                new DatePickerDay("Saturday", Arrays.asList(time("6:30 pm", 2, 18, 30), time("7:00 pm", 2, 19, 0), saturday)));
        tap(screen, "7:30 pm");
        tap(screen, "Saturday");
        tapSet(screen);
        assertEquals(saturday.getDate(), Screens.until(screen, () -> set[0]));
    }

    /** The date sheet, opened on a time chosen before (a later time of the second day), hands that time on at "Set". */
    @Test
    public void dateSheetOpensOnTheChosenTime() throws Exception {
        Activity screen = Robolectric.buildActivity(AddressAndOrderFulfillmentActivity.class).setup().get();
        DatePickerTime chosen = time("7:30 pm", 2, 19, 30);
        Date[] set = new Date[1];
        openDateSheet(screen, chosen, picked -> {
                    set[0] = picked.getTime();
                    return Unit.INSTANCE;
                },
                new DatePickerDay("Friday", Arrays.asList(time("7:00 pm", 1, 19, 0), time("7:30 pm", 1, 19, 30))),
                new DatePickerDay("Saturday", Arrays.asList(time("6:30 pm", 2, 18, 30), time("7:00 pm", 2, 19, 0), chosen)));
        tapSet(screen);
        assertEquals(chosen.getDate(), Screens.until(screen, () -> set[0]));
    }

    /** Opens the review screen as checkout's launcher does, from a screen it covers, and lets it load. */
    private static Activity openReview(StorefrontApplication app, CartManager cart) throws Exception {
        ActivityController<RequestAPizzeriaActivity> host = Robolectric.buildActivity(RequestAPizzeriaActivity.class).setup();
        new ReviewOrderLauncherImpl(EntryPoints.get(app, StorefrontApplication.ApplicationEntryPoint.class).featureFlagManager(), cart).launch(host.get());
        // The review screen covers the one that opened it.
        host.pause().stop();
        // The screen's loading placeholders animate without end; with the choreographer paused the looper can idle.
        ShadowChoreographer.setPaused(true);
        Activity review = Robolectric.buildActivity(OldReviewOrderActivity.class, shadowOf(host.get()).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        return review;
    }

    /** A Margherita added to the cart as the item screen adds it, priced by the server. */
    private static CartManager fillCart(StorefrontApplication app) throws Exception {
        ShopRepository shops = EntryPoints.get(app, StorefrontApplication.ApplicationEntryPoint.class).shopRepository();
        Product margherita = shops.shopMenu(101).blockingGet().getCategories().get(0).getProducts().get(0);
        OrderItem item = new OrderItem();
        item.setProductQuantity(1);
        item.setSelections(new ArrayList<>());
        item.setProduct(margherita);
        item.setProductTypeId(margherita.getProductTypes().get(0).getTypeId());
        CartManager cart = app.getCartManager();
        cart.setShop(ShopRepositoryKt.shopWithSchedule(shops, 101, null, null).blockingGet().getShop());
        cart.addOrderItem(item);
        // The cart manager asks the server 300 ms after a change, then prices on a background thread.
        for (int i = 0; i < 100 && cart.getCartCalculator().getSubtotal().signum() == 0; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        return cart;
    }

    /**
     * Opens the date sheet on the screen as the review screens do, through the app's date launcher, for shop 101 in New
     * York with the given days, open on the given time; the picked time goes to the callback (the sheet also sets it on
     * the cart).
     */
    private static void openDateSheet(Activity screen, DatePickerTime selected, Function1<Calendar, Unit> onPicked, DatePickerDay... days) {
        new DatePickerLauncherImpl().launch(BottomSheetExtensionsKt.createBottomSheetDelegate((ComponentActivity) screen),
                new OrderDatePickerData(101, TimeZone.getTimeZone("America/New_York"), Arrays.asList(days), selected),
                ApplicationLocation.CheckoutScreen, () -> Unit.INSTANCE, onPicked);
        Screens.await(screen, selected.getName());
        // A few frames more, in which the picker puts its lists on the time it opens on.
        frames(screen);
    }

    /** A time, available, the given number of days from today at the hour and minute in New York. */
    private static DatePickerTime time(String name, int daysAhead, int hour, int minute) {
        Calendar at = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"));
        at.add(Calendar.DAY_OF_YEAR, daysAhead);
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        return new DatePickerTime(name, at.getTime(), true);
    }

    /** The composable row (the first clickable node up from the text) that shows the text on the screen. */
    private static SemanticsNode row(Activity screen, String text) {
        for (SemanticsNode node : Screens.nodes(screen.getWindow().getDecorView())) {
            if (Screens.texts(node).contains(text)) {
                for (SemanticsNode row = node; row != null; row = row.getParent()) {
                    if (row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return row;
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The top of that row on the screen, in pixels. */
    private static float top(Activity screen, String text) {
        return row(screen, text).getBoundsInRoot().getTop();
    }

    /** Taps the row that shows the text, and lets the screen run a few frames. */
    private static void tap(Activity screen, String text) {
        row(screen, text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        frames(screen);
    }

    /** Taps the date sheet's button, which shows its label in capitals. */
    private static void tapSet(Activity screen) {
        tap(screen, screen.getString(R.string.order_date_picker_button).toUpperCase(Locale.ROOT));
    }

    private static void frames(Activity screen) {
        for (int i = 0; i < 5; i++) {
            Screens.settle(screen);
        }
    }

    /** The shipping type as the app reads it back from its preferences. */
    private static ShippingType savedShippingType(Context context) {
        return new ShippingTypeRepositoryImpl(DataModule.INSTANCE.provideShippingTypeDataSource(
                DataModule.INSTANCE.provideSharedPreferences(context))).getShippingType();
    }
}
