/*
 * Wraps a list of SentsFeedback entries in one Java-serializable immutable value.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class EssayFeedback(
    val sentsFeedback: List<SentsFeedback>
) : Serializable
