/*
 * Holds one example as a title and its content, with data-class equality and copy.
 */
package com.ralterix.bc.translation.ui

data class TranslationExample(
    val title: String,
    val content: String,
)
