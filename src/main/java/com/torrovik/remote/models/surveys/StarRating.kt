/*
 * Maps the string keys of star choices to ratings 1 to 5, with UNSUPPORTED for anything else.
 */
package com.torrovik.remote.models.surveys

enum class StarRating(val key: String, val value: Int) {

    ONE_STAR("one_star", 1),
    TWO_STARS("two_stars", 2),
    THREE_STARS("three_stars", 3),
    FOUR_STARS("four_stars", 4),
    FIVE_STARS("five_stars", 5),
    UNSUPPORTED("", -1);

    companion object {
        /**
         * Returns the constant whose key equals valueToCheck, so two_stars gives TWO_STARS, while
         * null or any key that matches nothing gives UNSUPPORTED.
         */
        fun mapStarValueToIndex(valueToCheck: String?): StarRating {
            for(value in values()) {
                if (value.key == valueToCheck) {
                    return value
                }
            }
            return UNSUPPORTED
        }
    }
}
