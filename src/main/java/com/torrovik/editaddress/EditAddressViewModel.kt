package com.torrovik.editaddress

private const val DELAY_IN_MILLIS = 250L
