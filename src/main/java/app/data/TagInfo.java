/*
 * Holds a tag as a name and value pair of strings.
 */
package app.data;

public class TagInfo {
    public String name;
    public String value;
}
