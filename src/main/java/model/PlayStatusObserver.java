package model;

/** The values the item screen HuceqscqwhsActivity (com.weldemex.kuozhi.cuour.fgrnkmpglc) fills in on start. */
public class PlayStatusObserver {
}
