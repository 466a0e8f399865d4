/*
 * A plain data holder of nineteen public String fields with no methods, despite the class name;
 * each field is null until a caller assigns it and then keeps that reference.
 */
package tc;

/** The values the item screen ImageActivity (com.weldemex.kuozhi.cuour.activities) fills in on start. */
public class MusicPlayerManager {
    /**
     * Nothing in the class links these field names to any particular content.
     */
    public String text;
    public String label;
    public String title;
    public String hint;
    public String tag;
    public String note;
    public String name;
    public String caption;
    public String value;
    public String code;
    public String subtitle;
    public String path;
    public String source;
    public String target;
    public String prefix;
    public String suffix;
    public String summary;
    public String detail;
    public String extra;
}
