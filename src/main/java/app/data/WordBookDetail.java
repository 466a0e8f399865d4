/*
 * Holds a word book's descriptive fields together with one word entry's spelling, meaning,
 * example, translation and note, all as strings.
 */
package app.data;

public class WordBookDetail {
    public String id;
    public String title;
    public String coverUrl;
    public String description;
    public String author;
    public String updatedAt;
    public String word;
    public String spelling;
    public String meaning;
    public String example;
    public String translation;
    public String note;
}
