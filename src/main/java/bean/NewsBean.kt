package bean

/**
 * One brain teaser from result.list: the question and its answer.
 */
data class NewsBean(val id: Int, val quest: String?, val result: String?)
