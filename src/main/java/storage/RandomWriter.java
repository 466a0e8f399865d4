/*
 * Describes a file sink with positioned writes: resize, seek, write, flush with sync, and close.
 * Only `setLength` and `seek` also declare IllegalAccessException.
 */
package storage;

import java.io.IOException;

public interface RandomWriter {
    void setLength(long length) throws IOException, IllegalAccessException;

    void seek(long position) throws IOException, IllegalAccessException;

    void flushAndSync() throws IOException;

    void close() throws IOException;

    void write(byte[] buffer, int offset, int length) throws IOException;
}
