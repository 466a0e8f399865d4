package risk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.weldemex.commonlib.business.shumei.bean.ShuMeiBean;
import com.weldemex.commonlib.business.shumei.bean.ShuMeiResponseBean;

import java.io.IOException;

import app.endpoint.ApiUrls;
import app.session.UserSession;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Checks what a user writes or uploads (a nickname, a chat message, an avatar) with the content
 * moderation service before it goes out: text is posted to {host}/text/v4, an image (base64) to
 * {host}/image/v4, as a ShuMeiBean. The reply (a ShuMeiResponseBean: code 1100 and risk level
 * "PASS" when the content may go out) reaches the callback on the main thread; a failed request
 * reaches onError. The host is the app's main host, which the "app.backend" setting points at
 * this machine.
 */
public class ContentRiskChecker {

    /** The event of the content: 0 a nickname, 1 a chat message. */
    private static final String[] EVENTS = {"nickname", "message"};
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static ContentRiskChecker instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private RiskCheckCallback callback;
    private String text;
    private int eventType;
    private String imageData;

    public interface RiskCheckCallback {
        void onResult(ShuMeiResponseBean result);

        void onError();
    }

    public static synchronized ContentRiskChecker getInstance() {
        if (instance == null) {
            instance = new ContentRiskChecker();
        }
        return instance;
    }

    public void setCallback(RiskCheckCallback callback) {
        this.callback = callback;
    }

    public void setText(String text, int eventType) {
        this.text = text;
        this.eventType = eventType;
        this.imageData = null;
    }

    public void setImageData(String base64) {
        this.imageData = base64;
        this.text = null;
    }

    /** Checks this text; the answer goes to the callback set (before or after this call). */
    public void check(String text, int eventType) {
        setText(text, eventType);
        send(null);
    }

    /** Checks the text or image set before; the answer goes to this callback alone. */
    public void check(RiskCheckCallback callback) {
        send(callback);
    }

    private void send(final RiskCheckCallback target) {
        ShuMeiBean bean = new ShuMeiBean();
        ShuMeiBean.DataBean data = new ShuMeiBean.DataBean();
        data.setTokenId(String.valueOf(UserSession.INSTANCE.getUserId()));
        boolean image = imageData != null;
        if (image) {
            data.setImg(imageData);
            bean.setType("POLITICS_PORN_AD");
        } else {
            data.setText(text);
            bean.setType("TEXTRISK");
        }
        bean.setEventId(EVENTS[eventType >= 0 && eventType < EVENTS.length ? eventType : 0]);
        bean.setData(data);
        Request request = new Request.Builder()
                .url(ApiUrls.mainUrl() + (image ? "/image/v4" : "/text/v4"))
                .post(RequestBody.create(JSON, gson.toJson(bean)))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> {
                    RiskCheckCallback cb = target != null ? target : callback;
                    if (cb != null) {
                        cb.onError();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                ShuMeiResponseBean result;
                try {
                    result = gson.fromJson(body, ShuMeiResponseBean.class);
                } catch (RuntimeException e) {
                    result = null;
                }
                ShuMeiResponseBean answer = result;
                mainHandler.post(() -> {
                    RiskCheckCallback cb = target != null ? target : callback;
                    if (cb == null) {
                        return;
                    }
                    if (answer == null || answer.getCode() == null) {
                        cb.onError();
                    } else {
                        cb.onResult(answer);
                    }
                });
            }
        });
    }
}
