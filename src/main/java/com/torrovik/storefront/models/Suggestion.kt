package com.torrovik.storefront.models

/**
 * One entry of EmailValidationResponse.suggestions. No caller reads an entry's fields, so it
 * holds none; Gson fills only the list.
 */
class Suggestion
