/*
 * Declares an empty marker type with no fields or behaviour.
 */
package app.model.basic;

public class EmptyMarker {
}
