/*
 * Callback contract delivering subject and order data as raw Map values.
 */
package app.signin.view;

import base.BasePresenter2;
import java.util.Map;

public interface FilterView extends BasePresenter2 {
    void showParams(Map subjectList, Map orderList);
}
