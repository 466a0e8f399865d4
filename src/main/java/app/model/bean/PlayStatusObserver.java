package app.model.bean;

/** The values the item screen VtxyotzcuxaActivity (com.weldemex.kuozhi.cuour.demo) fills in on start. */
public class PlayStatusObserver {
}
