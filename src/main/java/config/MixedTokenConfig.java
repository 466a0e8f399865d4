package config;

/** The values the item screen EnxzepdlutsActivity (com.weldemex.kuozhi.cuour.xasnupvfxo) fills in on start. */
public class MixedTokenConfig {
    public String firstToken;
    public String secondToken;
    public String thirdToken;
    public String fourthToken;
    public String fifthToken;
    public String sixthToken;
    public String seventhToken;
    public String eighthToken;
    public String ninthToken;
    public String tenthToken;
    public String eleventhToken;
    public String twelfthToken;
    public String thirteenthToken;
    public String fourteenthToken;
}
