/*
 * Declares an empty marker type with no fields or behaviour.
 */
package app.model.extra;

public class EmptyMarkerExtra {
}
