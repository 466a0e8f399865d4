package model;

/** The values the item screen RelativeLayoutActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class CacheKey {
    public String first;
}
