package model;

/** The values the item screen ElevenTapTargetsActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class StyleAttrHolder {
    public String attrInlineProgressStyle1;
    public String attrInlineProgressStyle;
    public String attrAbsoluteStyleShadow;
    public String attrRealAnimationResizable;
    public String attrAbsoluteStyleShadow1;
    public String attrIsAttrLayout;
    public String attrRealAnimationResizable1;
    public String attrRealRef;
    public String attrRealRef1;
    public String attrRealRef2;
    public String attrIsDetailLayout;
}
