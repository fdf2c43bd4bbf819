/*
 * Reads BigDecimal values through Gson while tolerating JSON null and empty values. Writing is
 * left to a delegate adapter, by default Gson's built-in BigDecimal adapter, which read never
 * uses.
 */
package com.torrovik.storefront.api;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends TypeAdapter<BigDecimal> {

    private final TypeAdapter<BigDecimal> mDelegate;

    public BigDecimalTypeAdapter() {
        this(TypeAdapters.BIG_DECIMAL);
    }

    BigDecimalTypeAdapter(TypeAdapter<BigDecimal> delegate) {
        mDelegate = delegate;
    }
    
    @Override
    public void write(JsonWriter out, BigDecimal value) throws IOException {
        mDelegate.write(out, value);
    }

    @Override
    public BigDecimal read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        
        // nextString also accepts a JSON number, so 12.5 and "12.5" both arrive here as text.
        String result = in.nextString();
        // An empty value reads as BigDecimal.ZERO instead of failing to parse.
        if (result.isEmpty()) {
            return BigDecimal.ZERO;
        }

        // "0.0" is given scale two, so it equals other two-decimal zeros such as 0.00 under
        // equals; every other value keeps the scale it arrives with.
        if (result.equals("0.0")) {
            return new BigDecimal("0.00");
        }

        try {
            return new BigDecimal(result);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
