package config;

/** The values the item screen VfkvgslieujActivity (com.weldemex.kuozhi.cuour.tpesswsqcy) fills in on start. */
public class ConfigPartsB {
    public String part1;
    public String part2;
    public String part3;
    public String part4;
    public String part5;
    public String part6;
    public String part7;
    public String part8;
    public String part9;
    public String part10;
    public String part11;
    public String part12;
    public String part13;
    public String part14;
    public String part15;
    public String part16;
    public String part17;
}
