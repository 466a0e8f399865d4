/*
 * Forty-one public text slots and nothing else: the class loads no images and has no methods, so
 * each slot is null until a screen writes it. Six screens share this one type, so a rename or
 * removal reaches all of them.
 */
package model;

/** The values the item screens GridViewActivity, GurvairvyzjActivity, HideButtonsActivity, ScrollActivity, TextViewActivity3, UiluwpejdrnActivity (com.weldemex.kuozhi.cuour.iqnrtiemqr, com.weldemex.kuozhi.cuour.page, com.weldemex.kuozhi.cuour.screens, com.weldemex.kuozhi.cuour.zcbkgiajml) fill in on start. */
public class ImageLoader {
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
    /**
     * value1 to value8 are slots distinct from first and the other ordinals.
     */
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
    /**
     * The named run, title to description, holds eighteen more slots.
     */
    public String title;
    public String subtitle;
    public String label;
    public String caption;
    public String summary;
    public String detail;
    public String message;
    public String hint;
    public String note;
    public String tag;
    public String code;
    public String name;
    public String remark;
    public String extra;
    public String content;
    public String text;
    public String comment;
    public String description;
}
