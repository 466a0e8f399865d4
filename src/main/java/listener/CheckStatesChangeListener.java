package listener;

/**
 * Asked before the mine page's serving switch (take orders / rest) opens its dialog: a listener
 * that still lacks a prerequisite shows what is missing and answers true, which keeps the switch
 * where it is.
 */
public interface CheckStatesChangeListener {

    boolean interceptCheck();
}
