package data;

/** The values the item screens ImageViewDemoActivity, UhcppaetrnhActivity (com.weldemex.kuozhi.cuour.iywplqprsb, com.weldemex.kuozhi.cuour.zhefkpmxsy) fill in on start. */
public class ConfigHolder {
    public String first;
    public String second;
    public String third;
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
}
