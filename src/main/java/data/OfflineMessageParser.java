/*
 * Holds thirty public String fields and no methods, so nothing here parses anything: sixteen named
 * first to sixteenth, thirteen keys named key0 to key12, then payload. Every field is null until a
 * caller assigns it.
 */
package data;

/** The values the item screens ButtonGridThreeActivity, GridViewActivity, MhovppqwjkoActivity, TimePickerActivity (com.weldemex.kuozhi.cuour.cifyykbccg, com.weldemex.kuozhi.cuour.ksgdcsrkla, com.weldemex.kuozhi.cuour.widgets, com.weldemex.kuozhi.cuour.zmvlpjohiz) fill in on start. */
public class OfflineMessageParser {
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
    public String thirteenth;
    public String fourteenth;
    public String fifteenth;
    public String sixteenth;
    /**
     * Keys count from 0, so the thirteenth key is key12.
     */
    public String key0;
    public String key1;
    public String key2;
    public String key3;
    public String key4;
    public String key5;
    public String key6;
    public String key7;
    public String key8;
    public String key9;
    public String key10;
    public String key11;
    public String key12;
    /**
     * This field stands apart from both numbered runs.
     */
    public String payload;
}
