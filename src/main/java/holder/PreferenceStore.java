/*
 * A plain holder of eighteen public String fields with no methods. Values are written and read
 * directly, and any field left unset stays null.
 */
package holder;

/** The values the item screen LinearActivity (com.weldemex.kuozhi.cuour.psbiqglakj) fills in on start. */
public class PreferenceStore {
    public String title;
    public String subtitle;
    public String summary;
    public String detail;
    public String caption;
    public String note;
    public String tag;
    public String code;
    public String hint;
    public String message;
    public String description;
    public String header;
    public String footer;
    public String token;
    public String alias;
    public String path;
    public String query;
    public String label;
}
