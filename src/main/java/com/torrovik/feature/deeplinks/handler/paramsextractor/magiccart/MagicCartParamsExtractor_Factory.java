/*
 * Supplies MagicCartParamsExtractor, which takes no dependencies, through one shared factory
 * object.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.magiccart;

import dagger.internal.Factory;

public final class MagicCartParamsExtractor_Factory implements Factory<MagicCartParamsExtractor> {
    @Override
    public MagicCartParamsExtractor get() {
        return newInstance();
    }

    public static MagicCartParamsExtractor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MagicCartParamsExtractor newInstance() {
        return new MagicCartParamsExtractor();
    }

    /**
     * The JVM initializes this holder class only when create() first reads INSTANCE, so the
     * factory is made lazily and exactly once.
     */
    private static final class InstanceHolder {
        static final MagicCartParamsExtractor_Factory INSTANCE = new MagicCartParamsExtractor_Factory();
    }
}
