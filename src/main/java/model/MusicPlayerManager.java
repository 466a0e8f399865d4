/*
 * Thirty-nine public text slots and nothing more: no player, no playback and no methods, so every
 * slot starts null. Six screens use this one type, so changing a slot's name or type reaches each
 * of them.
 */
package model;

/** The values the item screens ChduvvplqesActivity, HideScrollViewsActivity, LinearLayoutActivity, QjgiisagrkkActivity, SwitchDemoActivity, TextViewActivity (com.weldemex.kuozhi.cuour.activities, com.weldemex.kuozhi.cuour.ceilwlzqaq, com.weldemex.kuozhi.cuour.fetcosover, com.weldemex.kuozhi.cuour.fgrnkmpglc, com.weldemex.kuozhi.cuour.iywplqprsb, com.weldemex.kuozhi.cuour.nebqdvelwc) fill in on start. */
public class MusicPlayerManager {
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
    /**
     * Twelve named slots, name to extra, sit between the tenth and eleventh ordinals.
     */
    public String name;
    public String title;
    public String label;
    public String tag;
    public String code;
    public String note;
    public String summary;
    public String detail;
    public String source;
    public String category;
    public String remark;
    public String extra;
    /**
     * eleventh to fifteenth continue the ordinal run from first to tenth, though declared after
     * the named slots.
     */
    public String eleventh;
    public String twelfth;
    public String thirteenth;
    public String fourteenth;
    public String fifteenth;
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
    public String value9;
    public String value10;
    public String value11;
    public String value12;
}
