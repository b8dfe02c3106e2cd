// Stand-in for androidx.collection's DELETED marker of sparse arrays.
package collection;

public final class DeletedMarker {
    public static final Object DELETED = new Object();
}
