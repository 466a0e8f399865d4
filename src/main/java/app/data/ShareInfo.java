/*
 * Holds a share URL and one accompanying text string.
 */
package app.data;

public class ShareInfo {
    public String url;
    public String text1;
}
