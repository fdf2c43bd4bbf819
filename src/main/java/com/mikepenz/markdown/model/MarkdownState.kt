/*
 * Turns the input's Markdown text into a tree and publishes the result through observable state.
 * Parsing runs off the caller's thread, optionally gathering link definitions into the
 * reference-link handler and a link map first. The state starts as Loading and is replaced by
 * Success or Error each time parsing finishes.
 */
package com.mikepenz.markdown.model

import com.mikepenz.markdown.utils.lookupLinkDefinition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class MarkdownState(private val input: Input) {
    /**
     * Loading is seen until the first parse completes, and it already carries the same
     * reference-link handler.
     */
    private val stateFlow = MutableStateFlow<State>(State.Loading(input.referenceLinkHandler))
    public val state: StateFlow<State> = stateFlow.asStateFlow()

    private val linkStateFlow = MutableStateFlow(emptyMap<String, String>())
    private val links: StateFlow<Map<String, String>> = linkStateFlow.asStateFlow()

    public suspend fun parse(): State {
        // Dispatchers.Default keeps the tree building off the calling thread.
        return withContext(Dispatchers.Default) {
            parseBlocking()
        }
    }

    internal fun parseBlocking(): State =
        try {
            val markdownRoot = input.parser.buildMarkdownTreeFromString(input.content)
            if (input.lookupLinks) {
                // Insertion order is kept, so links are stored in the handler in the order they
                // were collected.
                val linkMap = LinkedHashMap<String, String>()
                lookupLinkDefinition(linkMap, markdownRoot, input.content, true)
                linkMap.forEach { (key, value) ->
                    input.referenceLinkHandler.store(key, value)
                }
                linkStateFlow.value = linkMap
            }

            State.Success(
                markdownRoot,
                input.content,
                input.lookupLinks,
                input.referenceLinkHandler,
            )
        } catch (error: Throwable) {
            // Catching Throwable turns any parse failure into an Error state instead of throwing
            // to the caller.
            State.Error(
                error,
                input.referenceLinkHandler,
            )
        }.also { parsed -> stateFlow.value = parsed }
}
