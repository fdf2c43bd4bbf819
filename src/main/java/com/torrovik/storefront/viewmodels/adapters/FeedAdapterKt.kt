package com.torrovik.storefront.viewmodels.adapters
