/*
 * Declares one method that returns an object's text.
 */
package ui.wheel;

public interface TextProvider {
	String getText();
}
