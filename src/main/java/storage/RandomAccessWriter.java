/*
 * Implements RandomWriter over a RandomAccessFile opened in "rw" mode, with writes buffered
 * through a FileOutputStream on the same file descriptor. `WriterFactory` is the
 * OutputHelper.WriterCreator that always reports itself supported and builds these writers.
 */
package storage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import output.OutputHelper;

public class RandomAccessWriter implements RandomWriter {
    public final RandomAccessFile file;
    public final FileDescriptor fileDescriptor;
    public final BufferedOutputStream outputStream;

    public static class WriterFactory implements OutputHelper.WriterCreator {
        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public RandomWriter create(File file) throws IOException {
            return new RandomAccessWriter(file);
        }
    }

    public RandomAccessWriter(File file) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
        this.fileDescriptor = this.file.getFD();
        // Because the descriptor is shared, `seek` and `setLength` act on the file the buffered
        // stream writes into. Buffered bytes land at whatever position is current when they are
        // flushed, so `flushAndSync` must come before a `seek`.
        this.outputStream = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

    @Override
    public void setLength(long length) throws IOException {
        this.file.setLength(length);
    }

    @Override
    public void seek(long position) throws IOException {
        this.file.seek(position);
    }

    @Override
    public void flushAndSync() throws IOException {
        this.outputStream.flush();
        this.fileDescriptor.sync();
    }

    @Override
    public void close() throws IOException {
        // Closing the buffered stream first writes any pending bytes before the file itself is
        // closed.
        this.outputStream.close();
        this.file.close();
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        this.outputStream.write(buffer, offset, length);
    }
}
