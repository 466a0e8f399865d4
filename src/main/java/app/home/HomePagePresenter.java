package app.home;

import base.BasePresenter;
import homepage.view.HomeView;

/** Placeholder while compiling; replaced below. */
public class HomePagePresenter extends BasePresenter<HomeView> {
    public HomePagePresenter(HomeView view) {
        super(view);
    }
}
