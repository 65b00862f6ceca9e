/*
 * Groups four guidance strings into one immutable, Serializable value.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class Guidance(
    val analysis: String,
    val corePoint: String,
    val material: String,
    val paraAlloc: String
): Serializable
