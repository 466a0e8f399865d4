package data;

/** The values the item screen ScrollViewDemoActivity2 (com.weldemex.kuozhi.cuour.bjxdywyxdi) fills in on start. */
public class EmptyStateHolder {
}
