/*
 * Supplies Markdown sample strings to Compose previews: the tooling iterates values and renders
 * one preview per string, so each sample tests one group of syntax on its own. Each sample is a
 * raw string passed through trimIndent, which strips the shared 12-space source indent so block
 * syntax starts at column 0 while deeper relative indents survive. The companion holds the strings
 * that values references by name, and the order of values is the order in which previews appear.
 */
package com.salesforce.android.smi.ui.internal.common.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * This class represents a batch of Markdown elements that are used to test the proper rendering within the underlying markdown engine.
 */
class MarkdownPreviewTestData : PreviewParameterProvider<String> {

    /**
     * Lists twelve samples, and the tooling renders them in this order, one preview per entry.
     */
    override val values: Sequence<String> = sequenceOf(
        headers,
        horizontalRules,
        emphasis,
        blockQuotes,
        lists,
        code,
        tables,
        links,
        misc,
        definitionLists,
        abbreviations,
        math,
    )

    companion object {
        val headers = """
            # h1 Heading
            ## h2 Heading
            ### h3 Heading
            #### h4 Heading
            ##### h5 Heading
            ###### h6 Heading
        """.trimIndent()

        // Blank lines between the rules keep each one a separate block; without them, a "---"
        // directly under paragraph text would be read as a heading underline instead of a rule.
        val horizontalRules = """
            
            ___

            ---

            ***

        """.trimIndent()

        val emphasis = """
            **This is bold text**

            __This is bold text__

            *This is italic text*

            _This is italic text_

            ~~Strikethrough~~
        """.trimIndent()

        val blockQuotes = """
            > Blockquotes can also be nested...
            >> ...by using additional greater-than signs right next to each other...
            > > > ...or with spaces between arrows.
        """.trimIndent()

        // After trimIndent the sub-list keeps its 2-space and 4-space relative indents, which is
        // what nests it. The last list starts at 57, so a CommonMark renderer numbers "foo" 57 and
        // "bar" 58 and ignores the "1.".
        val lists = """
            Unordered

            + Create a list by starting a line with `+`, `-`, or `*`
            + Sub-lists are made by indenting 2 spaces:
              - Marker character change forces new list start:
                * Ac tristique libero volutpat at
                + Facilisis in pretium nisl aliquet
                - Nulla volutpat aliquam velit
            + Very easy!

            Ordered

            1. Lorem ipsum dolor sit amet
            2. Consectetur adipiscing elit
            3. Integer molestie lorem at massa


            1. You can use sequential numbers...
            1. ...or keep all the numbers as `1.`

            Start numbering with offset:

            57. foo
            1. bar
        """.trimIndent()

        // The indented block sits 16 spaces deep in source; trimIndent removes the shared 12,
        // leaving the 4 spaces Markdown needs for an indented code block. The "js" after the fence
        // is the info string naming a language.
        val code = """
            Inline `code`

            Indented code

                // Some comments
                line 1 of code
                line 2 of code
                line 3 of code


            Block code "fences"

            ```
            Sample text here...
            ```

            Syntax highlighting

            ``` js
            var foo = function (bar) {
              return bar++;
            };

            console.log(foo(5));
            ```
        """.trimIndent()

        // A colon on the right end of a delimiter cell, as in "------:", right-aligns that column;
        // plain dashes leave the default alignment.
        val tables = """
            | Option | Type | Description |
            | ------ | ----------- | ----------- |
            | data   | path | to data files to supply the data that will be passed into templates. |
            | engine | engine | to be used for processing templates. Handlebars is the default. |
            | ext    | extension | to be used for dest files. |
            
            Right aligned columns

            | Option | Description |
            | ------:| -----------:|
            | data   | path to data files to supply the data that will be passed into templates. |
            | engine | engine to be used for processing templates. Handlebars is the default. |
            | ext    | extension to be used for dest files. |
        """.trimIndent()

        val links = """
            [link text](http://dev.nodeca.com)

            [link with title](http://nodeca.github.io/pica/demo/ "title text!")

            Autoconverted link https://github.com/nodeca/pica (enable linkify to see)
        """.trimIndent()

        // The "[id]" reference resolves to the definition at the end, which supplies both the URL
        // and the quoted title.
        val images = """
            ![Minion](https://octodex.github.com/images/minion.png)
            ![Stormtroopocat](https://octodex.github.com/images/stormtroopocat.jpg "The Stormtroopocat")

            Like links, Images also have a footnote style syntax

            ![Alt text][id]

            With a reference later in the document defining the URL location:

            [id]: https://octodex.github.com/images/dojocat.jpg  "The Dojocat"
        """.trimIndent()

        // Superscript, subscript, inserted and marked text and footnotes are extension syntax, so
        // how these lines look depends on which extensions the engine enables. The indented line
        // continues the first footnote as a second paragraph.
        val misc = """
            - 19^th^
            - H~2~O

            ++Inserted text++

            ==Marked text==

            Footnote 1 link[^first].

            Footnote 2 link[^second].

            Inline footnote^[Text of inline footnote] definition.

            Duplicated footnote reference[^second].

            [^first]: Footnote **can have markup**

                and multiple paragraphs.

            [^second]: Footnote text.
        """.trimIndent()

        val definitionLists = """
            Term 1

            :   Definition 1
            with lazy continuation.

            Term 2 with *inline markup*

            :   Definition 2

                    { some code, part of Definition 2 }

                Third paragraph of definition 2.

            _Compact style:_

            Term 1
              ~ Definition 1

            Term 2
              ~ Definition 2a
              ~ Definition 2b
        """.trimIndent()

        val abbreviations = """
            This is HTML abbreviation example.

            It converts "HTML", but keep intact partial entries like "xxxHTMLyyy" and so on.

            *[HTML]: Hyper Text Markup Language
        """.trimIndent()

        // Backslash escapes don't work in a Kotlin raw string and a dollar sign can start a
        // template, so each ${'$'} inserts one literal dollar sign; the last line becomes "Start
        // $$10+2=12$$ End".
        val math = """
            This is a math and dollar sign example. Dollar signs should be visible.
            Start ${'$'}30 ${'$'}50 End
            Start ${'$'}20 End
            Start ${'$'}${'$'}10+2=12${'$'}${'$'} End
        """.trimIndent()
    }
}
