/*
 * Pairs the presenter calls for a teacher detail screen with the view callbacks that report their
 * results. The calls load teacher info, load a page of comments and change the collection state,
 * and each has a success callback and an error callback that carries a message string.
 */
package com.ralronex.wujiaxinli.module.listener.contract;

import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.commonlib.network.base.IView;
import com.ralronex.wujiaxinli.module.listener.bean.TeacherCommentResponse;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

public class ListenerIntroductionDetailContact {

    public interface IListenerIntroductionDetailPresenter extends IPresenter{
        void queryTeacherInfo(String teacherId);
        /**
         * Page and page size are strings, which matches the string parameters of the model's
         * queryTeacherComment.
         */
        void queryTeacherComment(String teacherId , String page , String pageSize);
        void editCollectionInfo(String colType, String colStatus, String sourceId);
    }

    public interface IListenerIntroductionDetailView extends IView{
        void onQueryTeacherInfoSuccess(TeacherInfoBean data);
        void onQueryTeacherInfoError(String error);
        void onQueryTeacherCommentSuccess(TeacherCommentResponse data);
        void onQueryTeacherCommentError(String error);
        void onEditCollectionInfoSuccess(String msg);
        void onEditCollectionInfoError(String error);
    }
}
