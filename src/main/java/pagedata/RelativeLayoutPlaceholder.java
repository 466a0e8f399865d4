package pagedata;

/** The values the item screen RpycxwdvxmgActivity (com.weldemex.kuozhi.cuour.zmvlpjohiz) fills in on start. */
public class RelativeLayoutPlaceholder {
}
