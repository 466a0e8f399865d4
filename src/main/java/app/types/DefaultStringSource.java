/*
 * Concrete StringSource that declares no members of its own.
 */
package app.types;

public class DefaultStringSource implements StringSource {
}
