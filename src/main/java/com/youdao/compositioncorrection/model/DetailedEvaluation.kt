/*
 * Groups the phrase-level and sentence-level evaluation lists into one serializable value.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class DetailedEvaluation(
    val phraseEvaluation: List<PhraseEvaluation>,
    val sentenceEvaluation: List<SentenceEvaluation>
): Serializable
