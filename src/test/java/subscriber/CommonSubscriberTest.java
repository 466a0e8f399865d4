package subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.base.bean.BaseErrorEntity;
import com.weldemex.commonlib.bean.UserBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.AppConfig;
import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import host.Backend;

/** How the education module's subscriber sorts replies into success and ApiException. */
@RunWith(RobolectricTestRunner.class)
public class CommonSubscriberTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * One slot shared by every subscriber the test makes; each callback overwrites it, so an
     * assertion sees only the last outcome, a success's data or an ApiException.
     */
    private final Object[] result = new Object[1];

    @Before
    public void setUp() {
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
    }

    /**
     * The flag goes to the subscriber's constructor; test
     * degradeSwitchFailsASuccessOnlyWhereTheSubscriberHonoursIt makes one subscriber with it off
     * and one with it on.
     */
    private <T> CommonSubscriber<T> capture(boolean reduceLevelEnabled) {
        return new CommonSubscriber<T>(reduceLevelEnabled) {
            @Override
            public void onSuccess(T data) {
                result[0] = data;
            }

            @Override
            public void onFail(ApiException error) {
                result[0] = error;
            }
        };
    }

    @Test
    public void failureEnvelopeArrivesAsApiExceptionWithTheServersCodeAndMessage() {
        Map<String, String> form = new HashMap<>();
        form.put("mobile", "13900000000");
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getUserCenter(new HashMap<>(), form).subscribe(this.<BaseEntity<UserBean>>capture(false));

        // The cast throws ClassCastException if the reply came out as a success, so this line
        // already checks the outcome.
        ApiException e = (ApiException) result[0];
        assertEquals("10003", e.getCode());
        assertEquals("账号或密码错误", e.getErrorMessage());
        assertEquals("账号或密码错误", e.getDisplayMessage());
    }

    @Test
    public void httpErrorArrivesWithTheMessageOfItsBodyOnBothBackends() {
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getComplaintPhone().subscribe(this.capture(false));
        ApiException k = (ApiException) result[0];
        assertEquals("404", k.getCode());
        assertEquals("no data for GET /api/complaint_phone", k.getErrorMessage());

        // The second backend's subscriber names its failure callback onFailure rather than onFail,
        // so capture() cannot be used for it.
        http.ServiceFactory.getInstance().create(app.remote2.ApiService2.class).schoolRegisterUser()
                .subscribe(new subscriber2.CommonSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        result[0] = o;
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        result[0] = e;
                    }
                });
        ApiException p = (ApiException) result[0];
        assertEquals("404", p.getCode());
        assertEquals("no data for GET /user/schoolRegisterUser", p.getErrorMessage());
        assertEquals("no data for GET /user/schoolRegisterUser", p.getDisplayMessage());   // the body is read once
    }

    @Test
    public void degradeSwitchFailsASuccessOnlyWhereTheSubscriberHonoursIt() {
        // Gson fills a raw BaseEntity; code 0 by itself would make this a success.
        BaseEntity<?> degraded = new Gson().fromJson("{\"code\":0,\"message\":\"busy\",\"reduceLevelSwitch\":\"yes\"}", BaseEntity.class);

        // onNext is called directly, with no request, so the subscriber's own check is all that
        // runs.
        this.<BaseEntity<?>>capture(false).onNext(degraded);
        // With the flag off the same instance arrives as data, so the switch is ignored.
        assertSame(degraded, result[0]);

        // With the flag on, the switch value "yes" turns the success into a failure: it appears
        // both as status and as emptyFlag, and the envelope's message becomes the error message.
        this.<BaseEntity<?>>capture(true).onNext(degraded);
        ApiException e = (ApiException) result[0];
        assertEquals("yes", e.getStatus());
        assertEquals("yes", e.getEmptyFlag());
        assertEquals("busy", e.getErrorMessage());
    }

    @Test
    public void errorObjectOfAnErrorEntityIsAFailure() {
        // The failure is read from the nested error object, not from a top-level code.
        BaseErrorEntity failed = new Gson().fromJson("{\"error\":{\"code\":\"4001\",\"message\":\"已加入\"}}", BaseErrorEntity.class);
        this.<BaseErrorEntity>capture(false).onNext(failed);
        ApiException e = (ApiException) result[0];
        assertEquals("4001", e.getCode());
        assertEquals("已加入", e.getErrorMessage());

        // An empty object has no error object, so it is delivered to onSuccess unchanged.
        BaseErrorEntity fine = new Gson().fromJson("{}", BaseErrorEntity.class);
        this.<BaseErrorEntity>capture(false).onNext(fine);
        assertTrue(result[0] instanceof BaseErrorEntity);
    }
}
