// Stand-in for androidx.collection's ContainerHelpers: binary search over sorted long keys.
package arrays;

public final class SparseArrayUtils {
    /** The index of key, or the bitwise complement of where it would go. */
    public static int binarySearch(long[] keys, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
