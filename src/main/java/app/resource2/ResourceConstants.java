/*
 * Declares an empty final class with no members.
 */
package app.resource2;

public final class ResourceConstants {
}
