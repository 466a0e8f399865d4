/*
 * Delivers an exam detail as a raw Gson JsonObject, or reports load failure.
 */
package cyvarel;

import com.google.gson.JsonObject;

import mvp.BaseView;

public interface ExamDetailView extends BaseView {
    void showExamDetail(JsonObject response);
    void onLoadFailed();
}
