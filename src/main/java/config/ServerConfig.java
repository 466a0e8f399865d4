/*
 * Holds twenty-one public String fields and no methods, one type for both listed screens; each
 * starts as null until assigned.
 */
package config;

/** The values the item screens ListViewPageActivity, RadioButtonActivity (com.weldemex.kuozhi.cuour.pages, com.weldemex.kuozhi.cuour.screens) fill in on start. */
public class ServerConfig {
    public String label;
    public String text;
    public String title;
    public String note;
    public String tag;
    public String code;
    public String name;
    public String hint;
    public String detail;
    /**
     * The ordinal fields, first to twelfth, follow nine plain-named ones and are independent of
     * them.
     */
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
    public String twelfth;
}
