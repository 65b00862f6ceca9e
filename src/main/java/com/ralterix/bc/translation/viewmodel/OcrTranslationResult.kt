/*
 * Holds an original text and its translation as one immutable value.
 */
package com.ralterix.bc.translation.viewmodel

data class OcrTranslationResult(
    val originalText: String,
    val translatedText: String,
)
