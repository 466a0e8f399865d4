package v7;

/** The values the item screen MldoughofkiActivity (com.weldemex.kuozhi.cuour.khpkkxflbc) fills in on start. */
public class ConfigBlockTwo {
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
}
