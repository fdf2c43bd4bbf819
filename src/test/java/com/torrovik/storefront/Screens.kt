@file:JvmName("Screens")

package com.torrovik.storefront

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/*
 * What the screen tests share: what a screen shows, and a bounded wait for the app's work, which runs on the main looper
 * and, in real time, on background threads. Robolectric draws no frames, and Compose measures and lays out changed
 * content (a lazy list's new rows too) when it draws, so each wait lays the screen's Compose content out itself.
 */

/** The view and every view inside it. */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

/** Every semantics node of the Compose content inside the view. */
fun nodes(view: View): List<SemanticsNode> = views(view).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/** The texts the node shows, a text field's value included. */
fun SemanticsNode.texts(): List<String> =
    (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map { it.text }

/** What the view shows: the texts of its composables and of its shown text views. */
fun shown(view: View): List<String> =
    nodes(view).flatMap { it.texts() } + views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

fun shown(screen: Activity): List<String> = shown(screen.window.decorView)

/** Runs the main looper 100 ms on and lets background work run a while; then lays the screen out as a drawn frame would. */
fun settle(screen: Activity?) {
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    Thread.sleep(50)
    val window = screen?.window?.decorView ?: return
    views(window).filterIsInstance<RootForTest>().forEach { it.measureAndLayoutForTest() }
    window.requestLayout()
    ShadowLooper.idleMainLooper()
}

/** Settles the screen until the value is there, for at most 20 s; null if it never is. */
fun <T> until(screen: Activity?, value: () -> T?): T? {
    val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
    var got = value()
    while (got == null && System.nanoTime() < end) {
        settle(screen)
        got = value()
    }
    return got
}

/** Settles the screen until it shows the text (for at most 20 s); then all it shows. */
fun await(screen: Activity, text: String): List<String> = await(screen) { text in it }

fun await(screen: Activity, done: (List<String>) -> Boolean): List<String> = until(screen) { shown(screen).takeIf(done) } ?: shown(screen)

/** The intent of the activity that the app or the activity started next, once the app's work has run. */
fun awaitStarted(from: Context): Intent =
    until(null) { if (from is Activity) shadowOf(from).nextStartedActivity else shadowOf(from as Application).nextStartedActivity }
        ?: throw AssertionError("no screen started")
