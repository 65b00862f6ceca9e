package com.ralrobex.scanlibrary.img

import androidx.fragment.app.Fragment

/**
 * Base of the storage-scan fragments.
 */
open class SDBaseFragment : Fragment()
