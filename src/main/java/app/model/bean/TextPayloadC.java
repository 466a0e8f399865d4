package app.model.bean;

/** The values the item screen ImageViewDemoActivity (com.weldemex.kuozhi.cuour.demo) fills in on start. */
public class TextPayloadC {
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
    public String fieldL;
}
