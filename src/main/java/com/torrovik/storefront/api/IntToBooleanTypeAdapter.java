/*
 * Reads booleans leniently from JSON booleans, strings or integers, and writes them back as JSON
 * booleans or null.
 */
package com.torrovik.storefront.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntToBooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken next = in.peek();
        switch (next) {
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            case STRING:
                // Only "true", ignoring case, gives true; any other string, such as "1", gives
                // false.
                return Boolean.parseBoolean(in.nextString());
            case NUMBER:
                // Any nonzero integer is true, so 2 gives true and 0 gives false; a fractional
                // number such as 1.5 makes nextInt throw.
                int intValue = in.nextInt();
                return intValue != 0;
        }
        throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + next);
    }
}
