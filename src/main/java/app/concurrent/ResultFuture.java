/*
 * Future subtype that adds no methods, annotated so Error Prone flags attempts to mock it.
 */
package app.concurrent;

import com.google.errorprone.annotations.DoNotMock;

import java.util.concurrent.Future;

@DoNotMock
public interface ResultFuture<V> extends Future<V> {}
