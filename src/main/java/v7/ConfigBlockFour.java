package v7;

/** The values the item screen NckgfjogscjActivity (com.weldemex.kuozhi.cuour.khpkkxflbc) fills in on start. */
public class ConfigBlockFour {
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
}
