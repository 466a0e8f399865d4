/*
 * Callback contract for the home screen, with one show method per content section. Most sections
 * arrive as a BaseEntity-wrapped bean through their own method, so each can update on its own. The
 * two live-course callbacks share LiveCourseBean and differ only by name.
 */
package homepage.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaHomeBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaModeBean;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsBean;
import com.weldemex.kuozhi.cuour.module.mainHome.bean.BannerBean;

import mvp.BaseView;

/**
 * Describe: 首页
 */
public interface HomeView extends BaseView {
    void showEllaRiaHome(BaseEntity<EllaRiaHomeBean> ellaRiaHomeBeanBaseEntity);

    void showEllaRiaModes(BaseEntity<EllaRiaModeBean> ellaRiaModeBeanBaseEntity);

    void showLatestLiveCourses(BaseEntity<LiveCourseBean> liveCourseBeanBaseEntity);

    void showLiveCourses(BaseEntity<LiveCourseBean> liveCourseBeanBaseEntity);

    void showFreeCourses(BaseEntity<FreeCourseBean> freeCourseBeanBaseEntity);

    void showBanners(BaseEntity<BannerBean> baseEntity);

    /**
     * Plain text rather than an entity. The user check in showCheckUser is also unwrapped and
     * receives the bare CheckUserBean.
     */
    void showMessage(String message);

    void showCheckUser(CheckUserBean checkUserBean);

    void showHotClasses(BaseEntity<ClassInfoBean> classInfoBeanBaseEntity);

    void showNews(BaseEntity<NewsBean> newsBeanBaseEntity);
}
