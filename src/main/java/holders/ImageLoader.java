package holders;

/** The values the item screen ConcealTableActivity (com.weldemex.kuozhi.cuour.armftyfmfy) fills in on start. */
public class ImageLoader {
    public String part1;
    public String part2;
    public String part3;
    public String part4;
    public String part5;
    public String part6;
    public String part7;
    public String part8;
}
