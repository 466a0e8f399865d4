/*
 * Holds a remark with its creation time, content and three extra text slots, all as strings.
 */
package app.data;

public class RemarkInfo {

    public String remark;
    public String createdAt;
    public String content;
    public String text1;
    public String text2;
    public String text3;
}
