package app.bean2;

/** The values the item screen PcdqtcsqkbrActivity (com.weldemex.kuozhi.cuour.doghnltbfd) fills in on start. */
public class DemoHolderOne {
}
