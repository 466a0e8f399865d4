package contract;

import mvp.BaseView;

/**
 * The daily-plan screen as its presenter sees it.
 */
public interface WordBookPlanView extends BaseView {

    /** The plan was saved: the guide shows once, else the screen closes. */
    void showGuide();

    /** The plan's book was checked. */
    void showEmpty();
}
