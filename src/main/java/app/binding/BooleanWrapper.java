/*
 * Wraps a Boolean in a BooleanValue, exposed as the delegate field.
 */
package app.binding;

import value.BooleanValue;

public class BooleanWrapper implements ValueWrapper {
  public final BooleanValue delegate;

  public BooleanWrapper(Boolean from) {
    delegate = new BooleanValue(from);
  }

}
