package config;

/** The values the item screen ScrollActivity (com.weldemex.kuozhi.cuour.activities) fills in on start. */
public class ScrollConfigKeys {
    public String keyOne;
    public String keyTwo;
    public String keyThree;
    public String keyFour;
    public String keyFive;
    public String keySix;
    public String keySeven;
    public String keyEight;
    public String keyNine;
    public String keyTen;
    public String keyEleven;
    public String keyTwelve;
    public String keyThirteen;
    public String keyFourteen;
}
