package app.search;

import lookup.KeyedItem;

public abstract class BinarySearchUtils {
    /**
     * Items must be sorted in the order compareToChar uses. Returns the match index, or
     * -(insertion point + 1) on a miss, so any negative result is a miss; a key above all three
     * items of a 3-item array gives -4.
     */
    public static int searchByChar(KeyedItem[] items, char key) {
        int low   = 0;
        int high  = items.length - 1;

        // An empty array returns -1, the same value a miss at insertion point 0 gives.
        if (items.length < 1)
            return high;

        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid   = (low + high) >>> 1;
            int value = items[mid].compareToChar(key);

            if (value < 0) {
                low = mid + 1;
            } else if (value > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }

        // This line is only reached if the item isn't found, and now we are returning
        // the next higher element, which can point to the end of the array.
        // It is up to the caller to determine if a hit or a miss was found.
        return -(low + 1);
    }

    /**
     * Same contract as searchByChar, ordered by compareToItem.
     */
    public static int searchByItem(KeyedItem[] items, KeyedItem key) {
        int low   = 0;
        int high  = items.length - 1;

        if (items.length < 1)
            return high;

        while (low <= high) {
            int mid   = (low + high) >>> 1;
            int value = items[mid].compareToItem(key);

            if (value < 0) {
                low = mid + 1;
            } else if (value > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }

        // This line is only reached if the item isn't found, and now we are returning
        // the next higher element, which can point to the end of the array.
        // It is up to the caller to determine if a hit or a miss was found.
        return -(low + 1);
    }
}
