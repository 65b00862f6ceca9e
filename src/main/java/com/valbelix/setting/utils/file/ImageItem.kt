package com.valbelix.setting.utils.file

import java.io.File
import java.util.Date

/**
 * One saved image: its path, file name and last-modified date.
 */
data class ImageItem(
    val path: String,
    val name: String,
    val date: Date
) {
    companion object {
        fun fromFile(file: File): ImageItem = ImageItem(file.absolutePath, file.name, Date(file.lastModified()))
    }
}
