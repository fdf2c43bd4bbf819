package com.torrovik.storefront.util

import android.content.res.Resources
import com.torrovik.storefront.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.net.MalformedURLException

object ImgixUtils {
    /**
     * An empty URL gives "". An unparseable URL throws MalformedURLException. Hosts outside
     * imgix.net come back unchanged.
     */
    fun customizeImgixUrl(imgUrl: String, height: Int?, width: Int?, fit: String?): String {
        if (imgUrl.isEmpty()) return ""
        val url = imgUrl.toHttpUrlOrNull() ?: throw MalformedURLException()
        if (!url.host.contains("imgix.net", true)) return imgUrl
        val urlNew = url.newBuilder()
        // A null or 0 size removes any existing h or w. For example, "...imgix.net/a.jpg?h=50"
        // with height 0 loses h.
        if (height != null && height != 0) urlNew.setQueryParameter("h", height.toString()) else urlNew.removeAllQueryParameters("h")
        if (width != null && width != 0) urlNew.setQueryParameter("w", width.toString()) else urlNew.removeAllQueryParameters("w")
        // A null or empty fit leaves any existing fit parameter as it is.
        if (fit != "" && fit != null) urlNew.setQueryParameter("fit", fit)
        return urlNew.toString()
    }

    /**
     * The menu row's thumbnail: the photo sits in the space the row's title leaves for it, so the
     * square side is the title margin with a photo less the margin without one.
     */
    fun generateThumbnailImgixUrl(imgUrl: String, resources: Resources): String {
        val size = resources.getDimensionPixelSize(R.dimen.margin_for_item_title_with_item_photo) -
            resources.getDimensionPixelSize(R.dimen.margin_for_item_title_without_item_photo)
        return customizeImgixUrl(imgUrl, size, size, null)
    }
}
