/*
 * Sixteen public String fields with no behaviour of their own; nothing sets defaults or validates,
 * so any field a caller skips is read back as null.
 */
package v7;

/** The values the item screen MjojngjvkclActivity (com.weldemex.kuozhi.cuour.khpkkxflbc) fills in on start. */
public class ConfigBlockOne {
    public String valueOne;
    public String valueTwo;
    public String valueThree;
    public String valueFour;
    public String valueFive;
    public String valueSix;
    public String valueSeven;
    public String valueEight;
    public String valueNine;
    public String valueTen;
    public String valueEleven;
    public String valueTwelve;
    public String valueThirteen;
    public String valueFourteen;
    public String valueFifteen;
    public String valueSixteen;
}
