package chatinput;

/** The chat input's view side: it takes its presenter before it is shown. */
public interface ObserverType {
    void setPresenter(PlayStatusObserver observer);
}
