/*
 * Narrows Callback2 to a callback whose value is a string array.
 */
package live.callback;

import callback.Callback2;

public interface ArrayCallback extends Callback2<String[]> {

}
