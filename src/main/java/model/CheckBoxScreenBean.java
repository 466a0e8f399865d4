package model;

/** The values the item screen HhggspaifgtActivity (com.weldemex.kuozhi.cuour.demo) fills in on start. */
public class CheckBoxScreenBean {
}
