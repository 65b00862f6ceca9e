package com.ralrobex.scanlibrary.bean

import java.io.Serializable

/**
 * One recognition hit. Plants, animals and dishes fill name and score; the posture (general)
 * endpoint fills root and keyword.
 */
data class DiscernInfoBean(
    val name: String,
    val score: String,
    val root: String,
    val keyword: String
) : Serializable
