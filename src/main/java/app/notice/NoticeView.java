/*
 * Extends BaseView with callbacks to show a notice, show a text message, and clear notices.
 */
package app.notice;

import com.weldemex.kuozhi.cuour.module.notice.bean.MessageBean;

import mvp.BaseView;

public interface NoticeView extends BaseView {

  void showNotice(MessageBean message);

  void showMessage(String message);

  void clearNotices();

}
