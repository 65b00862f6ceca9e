package bean

/**
 * result of the "毒鸡汤" API: one sentence.
 */
data class ChickenSoupBean(val content: String?)
