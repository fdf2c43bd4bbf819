/*
 * Wraps Gson's normal Product adapter so that descriptions read from JSON are trimmed and have
 * carriage returns and line feeds removed. Products are written through the delegate unchanged.
 */
package com.torrovik.storefront.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.torrovik.remote.models.product.Product;

import java.io.IOException;

/**
 * Handles newlines and extraneous whitespace in {@link Product#getDescription()} strings
 */
public class ProductDescriptionAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != Product.class) {
            return null;
        }
        // Taking the delegate that comes after this factory keeps the adapter from finding itself
        // again and recursing.
        TypeAdapter<Product> delegate = (TypeAdapter<Product>) gson.getDelegateAdapter(this, type);
        return (TypeAdapter<T>) new TypeAdapter<Product>() {
            @Override
            public void write(JsonWriter out, Product product) throws IOException {
                delegate.write(out, product);
            }

            @Override
            public Product read(JsonReader in) throws IOException {
                Product product = delegate.read(in);
                String description = product.getDescription();
                if (description != null) {
                    // Trimming runs before line breaks are removed, so " a\nb " becomes "ab",
                    // while spaces around an inner break survive: "a \n b" becomes "a  b".
                    product.setDescription(description
                            .trim()
                            .replaceAll("\\r|\\n", ""));
                }
                return product;
            }
        };
    }
}
