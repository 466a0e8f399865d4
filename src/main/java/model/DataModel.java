package model;

/** The values the item screen ButtonDismissActivity (com.weldemex.kuozhi.cuour.fgrnkmpglc) fills in on start. */
public class DataModel {
}
