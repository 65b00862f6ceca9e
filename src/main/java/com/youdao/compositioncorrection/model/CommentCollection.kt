/*
 * Carries AspectComment, four Strings and a titleConflict flag, all serializable together.
 */
package com.youdao.compositioncorrection.model

data class CommentCollection(
    val aspectComment: AspectComment,
    val comment: String,
    val expectTitle: String,
    val rating: String,
    val style: String,
    val titleConflict: Boolean
): java.io.Serializable
