package app.bean;

/** The values the item screen ClickHideRatingActivity (com.weldemex.kuozhi.cuour.szxzcadrou) fills in on start. */
public class ScratchHolder {
}
