/*
 * Callbacks for a chapter screen: a chapter word book result, a wrapped list of word book
 * chapters, a call to show the chapter start, and hiding chapter loading.
 */
package app.view3;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterWordBookBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.WordBookChapterList;

import mvp.BaseView;

/**
 * 作用：章节
 */
public interface WordBookChapterView extends BaseView {
    /**
     * 隐藏章节加载
     */
    void hideChapterLoading();

    void showChapterWordBook(BaseEntity<ChapterWordBookBean>  bean);

    /**
     * 显示章节开始
     */
    void showChapterStart();

    /**
     * 章节信息
     */
    void showWordBookChapters(BaseEntity<WordBookChapterList> value);

}
