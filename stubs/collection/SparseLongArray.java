// Stand-in for androidx.collection's LongSparseArray: sorted long keys, values, deleted marks.
package collection;

import java.util.Arrays;

import arrays.SparseArrayUtils;

public final class SparseLongArray {
    public long[] keys;
    public Object[] values;
    public int size;
    public boolean garbage;

    public SparseLongArray(int capacity) {
        keys = new long[Math.max(capacity, 1)];
        values = new Object[Math.max(capacity, 1)];
    }

    void gc() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != DeletedMarker.DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        Arrays.fill(values, kept, size, null);
        size = kept;
        garbage = false;
    }

    public void put(long key, Object value) {
        int index = SparseArrayUtils.binarySearch(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        // Unlike androidx's LongSparseArray, which first reuses a deleted slot at the insertion
        // point and compacts only when the arrays are full, this stub compacts whenever garbage is
        // set.
        if (garbage) {
            gc();
            index = SparseArrayUtils.binarySearch(keys, size, key);
        }
        index = ~index;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public Object get(long key) {
        int index = SparseArrayUtils.binarySearch(keys, size, key);
        return index < 0 || values[index] == DeletedMarker.DELETED ? null : values[index];
    }

    public int size() {
        if (garbage) {
            gc();
        }
        return size;
    }
}
