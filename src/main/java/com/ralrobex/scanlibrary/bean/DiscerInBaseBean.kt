/*
 * Wraps the list of DiscernInfoBean entries held in the result field.
 */
package com.ralrobex.scanlibrary.bean

import java.util.ArrayList

data class DiscerInBaseBean(
	val result:ArrayList<DiscernInfoBean>
)
