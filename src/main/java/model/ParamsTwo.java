package model;

/** The values the item screen ImageViewActivity4 (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class ParamsTwo {
    public String first;
    public String second;
}
