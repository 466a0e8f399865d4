package model;

/** The values the item screens CwxoaobrrnaActivity, GridFillerActivity, ImageViewActivity, SlideFrameActivity (com.weldemex.kuozhi.cuour.padding, com.weldemex.kuozhi.cuour.page, com.weldemex.kuozhi.cuour.zcbkgiajml, com.weldemex.kuozhi.cuour.zmvlpjohiz) fill in on start. */
public class DensityUtils {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
    public String twelfth;
    public String thirteenth;
    public String fourteenth;
    public String fifteenth;
    public String sixteenth;
}
