package config;

/** The values the item screen DtsqlsnelgeActivity (com.weldemex.kuozhi.cuour.xasnupvfxo) fills in on start. */
public class ShortTokenConfig {
    public String firstToken;
    public String secondToken;
    public String thirdToken;
    public String fourthToken;
    public String fifthToken;
    public String sixthToken;
    public String seventhToken;
    public String eighthToken;
}
