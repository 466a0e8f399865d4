/*
 * Callbacks a view implements to receive a chapter word book result and hide chapter loading.
 */
package app.view3;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterWordBookBean;

import mvp.BaseView;

/**
 * 作用：章节
 */
public interface ChapterWordBookView extends BaseView {
    /**
     * 隐藏章节加载
     */
    void hideChapterLoading();

    void showChapterWordBook(BaseEntity<ChapterWordBookBean>  bean);

}
