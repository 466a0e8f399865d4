package contract;

import com.google.gson.JsonObject;
import com.weldemex.kuozhi.cuour.module.classroom.bean.CityBean;

import java.util.List;

import mvp.BaseView;

/**
 * The classroom agreement form: a province's cities; the identity check passed (the form is then
 * sent) or refused (the user is asked to check and send again); the form kept.
 */
public interface AgreementView extends BaseView {

    void showCityList(List<CityBean> cities);

    void onSubmitRequested();

    void showReuploadHint(String message);

    void onSubmitSuccess(JsonObject data);
}
