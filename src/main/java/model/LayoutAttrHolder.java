/*
 * Eighteen public text slots, each named after a layout attribute, with no methods; holding a name
 * applies no attribute, and every slot starts null.
 */
package model;

/** The values the item screen ThirteenTapTargetsActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class LayoutAttrHolder {
    public String attrLayoutLeader;
    public String attrResizableSizedStyle;
    /**
     * Numbered twins such as attrLayoutLeader1 and attrLayoutLeader2 are separate slots, not
     * aliases, so writing one leaves the others as they were.
     */
    public String attrLayoutLeader1;
    public String attrLayoutLeader2;
    public String attrInlineProgressStyle1;
    public String attrIsDetailLayout;
    public String attrInlineProgressStyle;
    public String attrFraFontModuleEffect;
    public String attrLeader;
    public String attrPolygonStyle;
    public String attrProgressStyleLayout;
    public String attrProgressStyleLayout1;
    public String attrChatButtonStyle;
    public String attrIsAttrLayout;
    public String attrFraFontModuleEffect1;
    public String attrRealInlineProgressStyle;
    public String attrIsAttrLayout1;
    public String attrChatButtonStyle1;
}
