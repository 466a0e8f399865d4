/*
 * Keeps released byte arrays for reuse, up to maxSize total bytes. Each array is tracked in two
 * lists: one in release order, used to evict the oldest, and one sorted by length, used for
 * best-fit lookup. The totalSize field counts the bytes held in both lists.
 */
package cc.linkedme.linkaccount.task.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class BufferPool {

    public List<byte[]> insertionOrder = new LinkedList<byte[]>();
    public List<byte[]> sortedBySize = new ArrayList<byte[]>(64);
    public int totalSize = 0;
    public final int maxSize;
    public static final Comparator<byte[]> BY_SIZE_COMPARATOR = new Comparator<byte[]>() {
        public int compare(byte[] e1, byte[] e2) {
            return e1.length - e2.length;
        }
    };

    public BufferPool(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Scans lengths in ascending order, so the smallest array of at least size bytes wins; for
     * example, lengths 100, 300 and 500 with size 256 return the 300-byte array. If none fits, a
     * new array is made that is not counted in the pool.
     */
    public synchronized byte[] borrow(int size) {
        byte[] buf = null;
        for (int i = 0; i < sortedBySize.size(); i++) {
            buf = sortedBySize.get(i);
            if (buf.length >= size) {
                totalSize -= buf.length;
                sortedBySize.remove(i);
                insertionOrder.remove(buf);
                return buf;
            }
        }
        return new byte[size];
    }

    public synchronized void release(byte[] buf) {
        if (buf == null || buf.length > maxSize)
            return;
        insertionOrder.add(buf);
        int pos = Collections.binarySearch(sortedBySize, buf,
                BY_SIZE_COMPARATOR);
        if (pos < 0)
            pos = -pos - 1;
        sortedBySize.add(pos, buf);
        totalSize += buf.length;
        trimToMaxSize();
    }

    private synchronized void trimToMaxSize() {
        while (totalSize > maxSize) {
            byte[] buf = insertionOrder.remove(0);
            sortedBySize.remove(buf);
            totalSize -= buf.length;
        }
    }
}
