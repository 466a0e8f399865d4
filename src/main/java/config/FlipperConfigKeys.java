package config;

/** The values the item screen FlipperActivity (com.weldemex.kuozhi.cuour.activities) fills in on start. */
public class FlipperConfigKeys {
    public String keyOne;
    public String keyTwo;
    public String keyThree;
    public String keyFour;
}
