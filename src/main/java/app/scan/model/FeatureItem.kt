package app.scan.model

/**
 * One feature of the app: its id (the favourites are saved by id), name, icon and whether it is
 * chosen as a favourite.
 */
data class FeatureItem(val id: Int, val name: String, val iconRes: Int, var isChecked: Boolean = false) {

    /**
     * The form the Java callers use for the default: bit 8 of mask leaves isChecked out, so it
     * takes its default (false).
     */
    constructor(id: Int, name: String, iconRes: Int, isChecked: Boolean, mask: Int, marker: Any?) :
        this(id, name, iconRes, if (mask and 8 != 0) false else isChecked)
}
