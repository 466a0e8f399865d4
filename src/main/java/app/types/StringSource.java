/*
 * Callback2 fixed to String; the interface declares nothing further.
 */
package app.types;

import callback.Callback2;

public interface StringSource extends Callback2<String> {
}
