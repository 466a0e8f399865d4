/*
 * Holds a single cover URL string in a public mutable field.
 */
package app.data;

public class CoverInfo{
    public String coverUrl;
}
