package com.ralterix.bc.translation.repository

/**
 * 已选择文件数据类
 */
data class FileInfo(
    val fileName: String,
    val fileSize: Long,
    val fileType: String
)
