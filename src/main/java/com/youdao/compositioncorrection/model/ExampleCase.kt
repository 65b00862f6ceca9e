/*
 * Pairs an erroneous text with its correction and the correction's translation.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class ExampleCase(val error: String, val right: String, val rightTranslate: String) : Serializable
