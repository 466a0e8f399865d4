package model;

/** The values the item screen EkmvnsqidlvActivity (com.weldemex.kuozhi.cuour.cifyykbccg) fills in on start. */
public class PlaceholderModel {
}
