package config;

/** The values the item screen RatingHideActivity (com.weldemex.kuozhi.cuour.armftyfmfy) fills in on start. */
public class ConfigSetTwo {
    public String first;
    public String second;
    public String third;
}
