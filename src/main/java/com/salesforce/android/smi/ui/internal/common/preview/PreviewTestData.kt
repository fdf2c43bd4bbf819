/*
 * Builds fixed sample chat data for UI previews: participants, a conversation, message entries of
 * several payload kinds, pre-chat fields, terms text and citation metadata. Most entries come from
 * the chain messageEntry to payloadEntry to CoreConversationEntry, and each call draws fresh
 * random UUIDs and reads the clock, so ids and times differ every time the object is initialized.
 * entriesPagingDataFlow wraps a list of entries in a Flow that emits one PagingData. It then walks
 * each adjacent pair of entries to set lastInGroup, without adding any items. The properties are
 * initialized top to bottom, so a property may only read properties declared above it.
 */
package com.salesforce.android.smi.ui.internal.common.preview

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.Citation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationLink
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedInlineMetadata
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.util.Date
import java.util.UUID
import kotlin.random.Random

internal object PreviewTestData {
    val markdown = MarkdownPreviewTestData

    /**
     * All six participants share the same first argument "sub1", so it does not set them apart;
     * they differ by role, display name and isLocal. The first five are remote: four are Agents
     * and one is a Chatbot. Only the last, the end user, is local.
     */
    val participants = listOf(
        CoreParticipant(
            "sub1",
            isLocal = false,
            roleType = ParticipantRoleType.Agent,
            displayName = "Bob One",
        ),
        CoreParticipant(
            "sub1",
            isLocal = false,
            roleType = ParticipantRoleType.Chatbot,
            displayName = "Chatbot Two",
        ),
        CoreParticipant(
            "sub1",
            isLocal = false,
            roleType = ParticipantRoleType.Agent,
            displayName = "Alice Three",
        ),
        CoreParticipant(
            "sub1",
            isLocal = false,
            roleType = ParticipantRoleType.Agent,
            displayName = "Jane Four",
        ),
        CoreParticipant(
            "sub1",
            isLocal = false,
            roleType = ParticipantRoleType.Agent,
            displayName = "Joe Five",
        ),
        CoreParticipant(
            "sub1",
            roleType = ParticipantRoleType.EndUser,
            displayName = END_USER_NAME,
            isLocal = true,
        ),
    )

    /**
     * The identifier is a new random UUID each time the object is initialized. The participants
     * are the list above.
     */
    val conversation = CoreConversation(
        identifier = UUID.randomUUID(),
        developerName = "devName",
        participants = participants,
    )

    /**
     * Being const, this value is inlined at compile time, so reading it in participants above
     * works even though it is declared later.
     */
    const val END_USER_NAME = "John Doe"
    /**
     * This must stay above entriesPagingDataFlow. Object properties initialize in textual order,
     * so moving it below would pass an uninitialized value into the call on the next line.
     */
    val entryList = entriesList()
    val entriesPagingDataFlow = entriesPagingDataFlow(entryList)
    /**
     * With every default, this is a remote, Sent static text message reading "Hello world! Hello
     * New Line!".
     */
    val entry: ConversationEntry = messageEntry()

    /**
     * There are three single-input sections with ids "0", "1" and "2", taken from the List index.
     * All three are multiline text inputs sharing the title "title".
     */
    val formEntry: ConversationEntry = messageEntry(
        abstractMessage = Message.FormMessage(
            id = UUID.randomUUID().toString(),
            content = FormFormat.InputsFormat(
                formTitle = TitleItem.DefaultTitleItem(title = "Test Title"),
                message = TitleItem.DefaultTitleItem(title = "Test Message"),
                sections = List(3) { idx ->
                    InputSection.SingleInputSection(
                        input = Input.TextInput(
                            id = idx.toString(),
                            title = TitleItem.DefaultTitleItem(title = "title"),
                            textInputType = Input.TextInput.TextInputType.Multiline,
                        ),
                    )
                },
            ),
        ),
    )

    /**
     * The carousel has three cards, each with the same long header and three options. The option
     * ids optionId0 to optionId2 repeat on every card, so an option id alone does not say which
     * card it came from.
     */
    val carouselEntry: ConversationEntry = messageEntry(
        abstractMessage = Message.ChoicesMessage(
            id = UUID.randomUUID().toString(),
            content = ChoicesFormat.CarouselFormat(
                items = List(3) { carouselIdx ->
                    TitleItem.TitleItemWithInteractions(
                        header = TitleItem.TitleImageItem(
                            title = "test this long title to see how it fits",
                            subtitle = "Test this long line to see if the layout wraps correctly or is out of bounds",
                            body = "Test this long long long long long long long " +
                                "longline to see if the layout wraps correctly or is out of bounds",
                        ),
                        items = List(3) { idx ->
                            OptionItem.TypedOptionItem.TitleOptionItem(
                                optionId = "optionId$idx",
                                null,
                                titleItem = TitleItem.DefaultTitleItem(title = "Test this long selection option to test how it fits"),
                            )
                        },
                    )
                },
                emptyList(),
            ),
        ),
    )

    /**
     * The id is fixed at "id", and the wait time is requested with 999 seconds on the Initial
     * routing type.
     */
    val routingResultEntry = payloadEntry(
        payload = EntryPayload.RoutingResultPayload(
            id = "id",
            recordId = "recordId",
            failureType = RoutingFailureType.None,
            routingType = RoutingType.Initial,
            estimatedWaitTime = EstimatedWaitTime(
                isEWTRequested = true,
                estimatedWaitTimeInSeconds = 999,
            ),
        ),
    )

    /**
     * This is identical to routingResultEntry except that routingType is Transfer, so the two
     * differ only by that field.
     */
    val routingResultTransferEntry = payloadEntry(
        payload = EntryPayload.RoutingResultPayload(
            id = "id",
            recordId = "recordId",
            failureType = RoutingFailureType.None,
            routingType = RoutingType.Transfer,
            estimatedWaitTime = EstimatedWaitTime(
                isEWTRequested = true,
                estimatedWaitTimeInSeconds = 999,
            ),
        ),
    )

    /**
     * The raw string keeps its line breaks, and replace turns each one into a space, giving a
     * single paragraph with no newline characters.
     */
    val longText = """Research indicates that incorporating diverse perspectives into educational
curricula can significantly enhance student learning outcomes.
This is particularly true when students are given opportunities
to engage with content that reflects their own cultural backgrounds
and experiences. For instance, studies have shown that incorporating
culturally relevant examples and activities into mathematics lessons
can improve student engagement and understanding of complex concepts.
Further, incorporating diverse voices and perspectives can promote
critical thinking skills and prepare students to become informed and
engaged citizens in a complex global society. The findings underscore
the importance of intentionally designing curricula that promote
inclusivity and equity. Additionally, research shows that when teachers
create a learning environment that is inclusive and accepting of all students,
it can lead to improved school climate and academic achievement for all students.""".replace("\n", " ")

    /**
     * The sample holds two phone numbers, an email address and a URL. The newline before
     * "reference." becomes a space, so the whole sentence is one line.
     */
    val autolinkText = """This is my phone number +1 (123) 456-7890 or +1 098-765-4321 and email someone@chatvendor.example for autolink https://chatvendor.example
reference.""".replace("\n", " ")

    /**
     * value is set after construction through apply, so the input starts empty.
     * maximumCharacterCount caps it at 10 characters.
     */
    val input =
        Input.TextInput(
            id = "id1",
            title = TitleItem.DefaultTitleItem(title = "fake title"),
            required = false,
            textContentType = Input.TextInput.TextContentType.EmailAddress,
            placeholder = "fake placeholder",
            prefixText = "fake prefix",
            maximumCharacterCount = 10,
        ).apply { value = "" }

    /**
     * This is a required choice-list pre-chat field built inline with three values, so no other
     * ChoiceListField class is needed.
     */
    val choiceListField = object : ChoiceListField {
        override val choiceListId: String = "Example Choice ID"
        override var choiceList: ChoiceList? = ChoiceList(
            choiceListId = choiceListId,
            choiceListValues = List(3) { i ->
                val number = i + 1
                // The order is zero-based while the names are one-based. For example, i = 0 gives
                // order 0, name and label "value1", id "Choice 1", and it is the only default
                // value.
                ChoiceListValue(
                    order = i,
                    choiceListValueName = "value$number",
                    choiceListValueId = "Choice $number",
                    isDefaultValue = i == 0,
                    label = "value$number",
                )
            },
        )
        override val name: String = "Example Name"
        override val order: Int = 1
        override val labels: PreChatLabels = PreChatLabels("Example Label")
        override val type: PreChatFieldType = PreChatFieldType.ChoiceList
        override val required: Boolean = true
        override val maxLength: Int = 25
        // The input starts as the non-empty "None", so validate returns None at first even though
        // the field is required.
        override var userInput: String = "None"
        override var errorType: PreChatErrorType = PreChatErrorType.None
        override var isHidden: Boolean = false
        override var isEditable: Boolean = true

        // Only a required field with empty input gives RequiredField. The result is returned
        // rather than stored in errorType, and maxLength plays no part in the check.
        override fun validate(): PreChatErrorType {
            if (required && userInput.isEmpty()) {
                return PreChatErrorType.RequiredField
            }
            return PreChatErrorType.None
        }

        // This recomputes validate on every call, so it follows the current userInput.
        override fun isValid(): Boolean = (validate() == PreChatErrorType.None)
    }

    /**
     * This text field follows the same rules as choiceListField, but its userInput starts empty.
     * While required and empty, validate returns RequiredField, and errorType stays None until a
     * caller assigns it.
     */
    val preChatField = object : PreChatField {
        override var userInput: String = ""
        override var errorType: PreChatErrorType = PreChatErrorType.None
        override var isHidden: Boolean = false
        override var isEditable: Boolean = true
        override val name: String = "Name"
        override val order: Int = 1
        override val labels: PreChatLabels = PreChatLabels("Display")
        override val type: PreChatFieldType = PreChatFieldType.Text
        override val required: Boolean = true
        override val maxLength: Int = 25

        override fun validate(): PreChatErrorType {
            if (required && userInput.isEmpty()) {
                return PreChatErrorType.RequiredField
            }
            return PreChatErrorType.None
        }

        override fun isValid(): Boolean = (validate() == PreChatErrorType.None)
    }

    /**
     * The terms are required and start checked. The label embeds two links in [text](url) form.
     */
    val termsAndConditionsField = TermsAndConditions(
        isTermsAndConditionsRequired = true,
        isChecked = true,
        label = "You agree to the [Privacy Policy](https://www.chatvendor.example) and" +
            " [Terms of Use](https://www.google.com)",
    )

    /**
     * Each claim is a character range, and its citedLocationOffset sits one before claimEndOffset.
     * The last citation has two locations, 889 and 981, for the same claim 775 to 982.
     */
    val citationContent = CitationContent(
        citations = listOf(
            Citation(
                citedReference = CitedReference.LinkCitedReference(
                    link = CitationLink("https://www.apa.org/news/apa/2024/diversity-learning"),
                ),
                citedDetails = CitedDetails.InlineMetadataCitedDetails(
                    listOf(
                        CitedInlineMetadata(claim = CitationClaim(claimStartOffset = 1, claimEndOffset = 138), citedLocationOffset = 137),
                    ),
                ),
            ),
            Citation(
                citedReference = CitedReference.LinkCitedReference(
                    link = CitationLink("https://www.example.com/math_diversity"),
                ),
                citedDetails = CitedDetails.InlineMetadataCitedDetails(
                    listOf(
                        CitedInlineMetadata(claim = CitationClaim(claimStartOffset = 140, claimEndOffset = 478), citedLocationOffset = 477),
                    ),
                ),
            ),
            Citation(
                citedReference = CitedReference.LinkCitedReference(
                    link = CitationLink("https://www.example.org/global_citizenship"),
                ),
                citedDetails = CitedDetails.InlineMetadataCitedDetails(
                    listOf(
                        CitedInlineMetadata(claim = CitationClaim(claimStartOffset = 480, claimEndOffset = 660), citedLocationOffset = 659),
                    ),
                ),
            ),
            Citation(
                citedReference = CitedReference.LinkCitedReference(
                    link = CitationLink("https://www.example.edu/equity_curriculum"),
                ),
                citedDetails = CitedDetails.InlineMetadataCitedDetails(
                    listOf(
                        CitedInlineMetadata(claim = CitationClaim(claimStartOffset = 662, claimEndOffset = 773), citedLocationOffset = 772),
                    ),
                ),
            ),
            Citation(
                citedReference = CitedReference.LinkCitedReference(
                    link = CitationLink("https://www.example.com/inclusive_teaching"),
                ),
                citedDetails = CitedDetails.InlineMetadataCitedDetails(
                    listOf(
                        CitedInlineMetadata(claim = CitationClaim(claimStartOffset = 775, claimEndOffset = 982), citedLocationOffset = 889),
                        CitedInlineMetadata(claim = CitationClaim(claimStartOffset = 775, claimEndOffset = 982), citedLocationOffset = 981),
                    ),
                ),
            ),
        ),
    )

    /**
     * The entry models are built once, when this function is called, and flowOf emits that single
     * PagingData. Every collection runs the map again over the same model objects, which sets the
     * same flags each time. ChatFeedEntry is the separator type so that the result widens to
     * Flow<PagingData<ChatFeedEntry>>.
     */
    fun entriesPagingDataFlow(entries: List<CoreConversationEntry>): Flow<PagingData<ChatFeedEntry>> = flowOf(
        PagingData.from(
            entries.map {
                // Each CoreConversationEntry is wrapped in a ComposedEntryModel, whose contentType
                // is compared in the pass below.
                InternalChatFeedEntry.ComposedEntryModel(it)
            },
        ),
    ).map { pagingData ->
        pagingData.insertSeparators<InternalChatFeedEntry.ComposedEntryModel, ChatFeedEntry> { before, after ->
            // An entry closes its group when the entry before it has a different content type
            if (after != null) {
                // The first entry is compared with null, and the call at the end of the list with
                // after == null is skipped. For example, content types A, A, B give the flags
                // true, false, true.
                after.lastInGroup = after.contentType != before?.contentType
            }
            // Returning null adds no separator, so the pass only updates lastInGroup and the item
            // count stays the same.
            null
        }
    }

    /**
     * Each element reads the clock again and adds its index, so in a fast call index 3 lands about
     * 3 ms after index 0. isLocal is random, so each list mixes local and remote entries
     * differently. The default size is 20.
     */
    fun entriesList(size: Int = 20) = List(size) {
        messageEntry(
            timestamp = Date().time + it,
            isLocal = Random.nextBoolean(),
        )
    }

    /**
     * The default abstractMessage reads the text parameter, so text only takes effect when
     * abstractMessage is not passed. The message and the payload each get their own random id.
     */
    fun messageEntry(
        text: String = "Hello world! Hello New Line!",
        timestamp: Long = Date().time,
        isLocal: Boolean = false,
        status: ConversationEntryStatus = ConversationEntryStatus.Sent,
        abstractMessage: Message = Message.StaticContentMessage(
            id = UUID.randomUUID().toString(),
            content = StaticContentFormat.TextFormat(
                text = text,
            ),
        ),
    ) = payloadEntry(
        timestamp = timestamp,
        isLocal = isLocal,
        status = status,
        payload = EntryPayload.MessagePayload(
            id = UUID.randomUUID().toString(),
            abstractMessage = abstractMessage,
        ),
    )

    /**
     * The timestamp goes into the typing payload only. The entry's own timestamp falls back to
     * payloadEntry's current time. Because a sender is always passed, the isLocal argument does
     * not shape the sender here.
     */
    fun typingEntry(
        sender: Participant = CoreParticipant(
            "sub",
            isLocal = false,
            roleType = ParticipantRoleType.Agent,
            displayName = END_USER_NAME,
        ),
        timestamp: Long = Date().time,
    ) = payloadEntry(
        isLocal = false,
        payload = EntryPayload.TypingStartedIndicatorPayload(
            id = UUID.randomUUID().toString(),
            timestamp = timestamp,
        ),
        sender = sender,
    )

    /**
     * isLocal only affects the default sender. clientId is always END_USER_NAME, and entryType is
     * always Message, whatever the payload is. conversationId is a new random UUID on each call,
     * separate from conversation.identifier.
     */
    fun payloadEntry(
        timestamp: Long = Date().time,
        isLocal: Boolean = false,
        status: ConversationEntryStatus = ConversationEntryStatus.Sent,
        payload: EntryPayload,
        sender: Participant = CoreParticipant(
            "sub",
            roleType = ParticipantRoleType.Agent,
            displayName = END_USER_NAME,
            isLocal = isLocal,
        ),
    ) = CoreConversationEntry(
        clientId = END_USER_NAME,
        conversationId = UUID.randomUUID(),
        sender = sender,
        payload = payload,
        entryType = ConversationEntryType.Message,
        identifier = UUID.randomUUID().toString(),
        status = status,
        timestamp = timestamp,
    )
}
