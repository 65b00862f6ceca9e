package lookup;

/**
 * An item that BinarySearchUtils can find: ordered by its key character, or against another item.
 */
public interface KeyedItem {
    int compareToChar(char key);

    int compareToItem(KeyedItem other);
}
