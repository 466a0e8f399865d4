/*
 * Defines a readable resource that is opened, sized, read at an offset, written, closed and
 * checked for availability.
 */
package stream2;

//Virtual source of some resource.
public interface SourceStream {
    void open() throws StreamException;
    long length() throws StreamException;
    int read(byte[] buffer, long offset, int length) throws StreamException;
    void write(byte[] data,int offset) throws StreamException;
    void close() throws StreamException;
    boolean isAvailable();
}
