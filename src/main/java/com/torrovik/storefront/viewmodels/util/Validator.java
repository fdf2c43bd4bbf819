/*
 * Interface for checking a CharSequence, plus a non-empty check.
 */
package com.torrovik.storefront.viewmodels.util;

public interface Validator {

    boolean isValid(CharSequence str);

    public static class NotEmptyValidator implements Validator {

        @Override
        public boolean isValid(CharSequence str) {
            // A null argument throws NullPointerException; whitespace passes.
            return str.length() > 0;
        }
    }
}
