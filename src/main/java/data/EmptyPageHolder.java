package data;

/** The values the item screen SwitchDemoActivity (com.weldemex.kuozhi.cuour.bjxdywyxdi) fills in on start. */
public class EmptyPageHolder {
}
