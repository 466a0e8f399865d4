package holders;

/** The values the item screens ConcealTimePickerActivity, GytxuvxpxrrActivity (com.weldemex.kuozhi.cuour.armftyfmfy, com.weldemex.kuozhi.cuour.ypfyyymjpw) fill in on start. */
public class ToastUtils {
    public String part1;
    public String part2;
    public String part3;
    public String part4;
    public String part5;
    public String part6;
    public String alpha;
    public String bravo;
    public String charlie;
    public String delta;
    public String echo;
    public String foxtrot;
    public String golf;
    public String hotel;
    public String india;
    public String juliet;
    public String kilo;
    public String lima;
}
