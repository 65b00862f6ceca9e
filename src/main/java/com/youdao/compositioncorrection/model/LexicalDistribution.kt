/*
 * Holds word counts for six vocabulary bands, each paired with a Double share, plus advice text,
 * as one Serializable value.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class LexicalDistribution(
    val advice: String,
    val cet4WordNum: Int,
    val cet4WordNumPercent: Double,
    val cet6WordNum: Int,
    val cet6WordNumPercent: Double,
    val juniorWordNum: Int,
    val juniorWordNumPercent: Double,
    val primaryWordNum: Int,
    val primaryWordNumPercent: Double,
    val seniorWordNum: Int,
    val seniorWordNumPercent: Double,
    val toeflAndIeltsWordNum: Int,
    val toeflAndIeltsWordNumPercent: Double
): Serializable
