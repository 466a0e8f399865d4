/*
 * Declares the single detach operation that presenters implement.
 */
package base;

public interface BasePresenter2 {
    public void detach();
}
