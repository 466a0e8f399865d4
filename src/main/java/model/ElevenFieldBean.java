package model;

/** The values the item screen LuyptqhqcesActivity (com.weldemex.kuozhi.cuour.demo) fills in on start. */
public class ElevenFieldBean {
    public String fieldA;
    public String fieldB;
    public String fieldC;
    public String fieldD;
    public String fieldE;
    public String fieldF;
    public String fieldG;
    public String fieldH;
    public String fieldI;
    public String fieldJ;
    public String fieldK;
}
