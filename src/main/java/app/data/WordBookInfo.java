/*
 * Holds a word book id and code as public string fields.
 */
package app.data;

public class WordBookInfo {
    public String id;
    public String code;
}
