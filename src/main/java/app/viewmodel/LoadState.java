/*
 * The states a screen can show: loading, empty, error or loaded content.
 */
package app.viewmodel;

public enum LoadState {
    LOADING,
    EMPTY,
    ERROR,
    CONTENT,
}
