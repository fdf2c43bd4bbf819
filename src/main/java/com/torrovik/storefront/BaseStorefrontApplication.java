/*
 * An Application subclass that adds no behaviour to Android's Application.
 */
package com.torrovik.storefront;

import android.app.Application;

public class BaseStorefrontApplication extends Application {
}
