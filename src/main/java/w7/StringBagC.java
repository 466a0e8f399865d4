package w7;

/** The values the item screen MbwvonnvhltActivity (com.weldemex.kuozhi.cuour.ksgdcsrkla) fills in on start. */
public class StringBagC {
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String text8;
    public String text9;
    public String text10;
    public String text11;
}
