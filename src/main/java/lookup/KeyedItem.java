package lookup;

/**
 * An entry of a table sorted by a character key, searched with app.search.BinarySearchUtils.
 */
public interface KeyedItem {

    /** Negative, zero or positive as this item's key is below, equal to or above key. */
    int compareToChar(char key);

    /** Negative, zero or positive as this item's key is below, equal to or above other's key. */
    int compareToItem(KeyedItem other);
}
