/*
 * Lets Gson read CouponCondition objects whose parameters member has a shape that depends on the
 * condition type. create builds one parameter adapter for each entry in TYPE_TO_PARAMS and returns
 * an adapter whose read strips parameters from the parsed tree. It reads the rest through the
 * delegate, then reads parameters with the adapter picked by the resulting condition type and
 * attaches them through copy. Writing goes straight to the delegate.
 */
package com.torrovik.storefront.api;

import android.util.Log;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.torrovik.remote.models.coupon.CouponCondition;

import java.io.IOException;
import java.util.Map;

/**
 * Factory class that allows Gson to deserialize the parameters of {@code CouponCondition} properly.
 */
public class CouponConditionTypeAdapterFactory implements TypeAdapterFactory {
    private static final String TAG = CouponConditionTypeAdapterFactory.class.getSimpleName();

    // Condition types whose parameters can be deserialized, mapped to their parameter types
    private static final ImmutableMap<CouponCondition.ConditionType, TypeToken<? extends CouponCondition.ConditionParameters>>
            TYPE_TO_PARAMS = ImmutableMap.of(
                    CouponCondition.ConditionType.ORDER_SUBTOTAL, TypeToken.get(CouponCondition.OrderSubtotalParams.class),
                    CouponCondition.ConditionType.HAS_PRODUCT_TYPE, TypeToken.get(CouponCondition.HasProductTypeParams.class)
            );

    private TypeAdapter<CouponCondition> mDelegate;

    public CouponConditionTypeAdapterFactory() { }

    /**
     * Package-private constructor that fixes the body adapter, so create skips the Gson lookup for
     * it.
     */
    CouponConditionTypeAdapterFactory(TypeAdapter<CouponCondition> delegate) {
        this.mDelegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        // Only an exact CouponCondition match is handled; subclasses and every other type fall
        // through to other factories because null is returned.
        if (type.getRawType() != CouponCondition.class) {
            return null;
        }

        // Get a reference to the delegate used to deserialize; falls back to Gson's
        // delegate adapter when none was supplied
        TypeAdapter<CouponCondition> delegate = mDelegate != null ?
                mDelegate :
                (TypeAdapter<CouponCondition>) gson.getDelegateAdapter(this, type);

        // Precompute TypeAdapters for turning the parameter JsonElements into usable Java objects
        final Map<CouponCondition.ConditionType, TypeAdapter<?>> conditionTypeToParamDelegate = Maps.newHashMap();
        for (Map.Entry<CouponCondition.ConditionType, TypeToken<? extends CouponCondition.ConditionParameters>> entry
                 : TYPE_TO_PARAMS.entrySet()) {
            conditionTypeToParamDelegate.put(entry.getKey(),
                    gson.getAdapter(entry.getValue()));
        }

        // This raw-typed alias lets the anonymous adapter call write and fromJsonTree without
        // generic casts.
        final TypeAdapter rawDelegate = delegate;
        return (TypeAdapter<T>) new TypeAdapter<CouponCondition>() {
            @Override
            public void write(JsonWriter out, CouponCondition value) throws IOException {
                rawDelegate.write(out, value);
            }

            @Override
            public CouponCondition read(JsonReader in) throws IOException {
                // The value is parsed into a whole tree first so the parameters member can be
                // removed before the delegate sees it; a value that is neither null nor an object
                // fails at getAsJsonObject.
                JsonElement jsonTree = Streams.parse(in);
                if (jsonTree.isJsonNull()) {
                    return null;
                }
                // Deserialize the condition with the parameters portion removed...
                JsonElement paramsTree = jsonTree.getAsJsonObject().remove("parameters");
                // The body must be read before the parameters, because its condition type selects
                // their adapter.
                CouponCondition couponCondition = (CouponCondition) rawDelegate.fromJsonTree(jsonTree);

                // ...then deserialize the parameters separately, if present
                if (paramsTree == null) {
                    return couponCondition;
                }

                // The parameters type is chosen by the condition type
                TypeAdapter<?> paramToDelegate
                        = conditionTypeToParamDelegate.get(couponCondition.getConditionType());

                // If the condition type is missing from TYPE_TO_PARAMS, including a null type, the
                // whole condition reads as null after logging and is not returned without
                // parameters.
                if (null == paramToDelegate) {
                    Log.e(TAG, "cannot deserialize CouponParameters of condition type named " + couponCondition.getConditionType() + "; is this type implemented?");
                    return null;
                }

                CouponCondition.ConditionParameters parameters = (CouponCondition.ConditionParameters) paramToDelegate.fromJsonTree(paramsTree);

                // For an ORDER_SUBTOTAL condition, for example, the parameters are read as
                // OrderSubtotalParams and placed into a copy that keeps the body's id, condition
                // type and customer text.
                return couponCondition.copy(couponCondition.getId(), couponCondition.getConditionType(), parameters, couponCondition.getCustomerText());
            }
        };
    }
}
