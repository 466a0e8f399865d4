/*
 * View contract for showing and dismissing a loading dialog and setting page status.
 */
package com.ralronex.wujiaxinli.commonlib.network.base;

public interface IView {

    void showLoadingDialog(String content);

    void dismissLoadingDialog(String content);

    void setPageStatues(int pageStatue);


}
