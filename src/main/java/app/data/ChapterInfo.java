/*
 * Holds a chapter id and code as public mutable string fields.
 */
package app.data;

public class ChapterInfo {
    public String id;
    public String code;
}
