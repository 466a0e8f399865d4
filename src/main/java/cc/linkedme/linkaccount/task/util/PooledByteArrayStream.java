/*
 * A ByteArrayOutputStream whose backing array is borrowed from a BufferPool. Writes grow the array
 * through the same pool, and close or finalize hand it back.
 */
package cc.linkedme.linkaccount.task.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayStream extends ByteArrayOutputStream {

    public static final int DEFAULT_SIZE = 256;
    public final BufferPool pool;

    public PooledByteArrayStream(BufferPool pool) {
        this(pool, DEFAULT_SIZE);
    }

    public PooledByteArrayStream(BufferPool pool, int size) {
        this.pool = pool;
        buf = pool.borrow(Math.max(size, DEFAULT_SIZE));
    }

    private void ensureCapacity(int bytesToWrite) {
        int newBytes = count + bytesToWrite;
        if (newBytes <= buf.length) {
            return;
        }
        // Borrows twice the needed length: with count 200, writing 100 bytes into a 256-byte array
        // borrows 600, copies the 200 used bytes and releases the old array.
        byte[] newbuf = pool.borrow(newBytes * 2);
        System.arraycopy(buf, 0, newbuf, 0, count);
        pool.release(buf);
        buf = newbuf;
    }

    @Override
    public void close() throws IOException {
        pool.release(buf);
        // After close the array is null, so the stream must not be written again.
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        pool.release(buf);
    }

    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }
}
