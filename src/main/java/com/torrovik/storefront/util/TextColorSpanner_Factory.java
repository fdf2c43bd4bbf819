/*
 * Builds a TextColorSpanner for Dagger: get fetches a Context from the provider on each call and
 * hands it to newInstance, so each call returns a new instance, and create only wraps the
 * provider.
 */
package com.torrovik.storefront.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextColorSpanner_Factory implements Factory<TextColorSpanner> {
    private final Provider<Context> contextProvider;

    public TextColorSpanner_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TextColorSpanner get() {
        return newInstance(contextProvider.get());
    }

    public static TextColorSpanner_Factory create(Provider<Context> contextProvider) {
        return new TextColorSpanner_Factory(contextProvider);
    }

    public static TextColorSpanner newInstance(Context context) {
        return new TextColorSpanner(context);
    }
}
