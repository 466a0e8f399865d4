/*
 * Runs the app's ApiService2 calls through ServiceFactory against the server that the Backend rule
 * starts and resets before each test, so every test begins from the same seed data. Each call is
 * subscribed with a capture() subscriber, which writes the decoded value or the ApiException into
 * result[0]. The tests read that slot straight after subscribe returns, so they count on the call
 * finishing before then. The token test also reads the server's own request log to compare the
 * headers that the signed-in service and the alternate service send.
 */
package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.archives.bean.UpdateProfileRequestBean;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.AppConfig;
import app.http.ApiException;
import app.remote2.ApiService2;
import app.repository2.ServiceRepository;
import app.util5.UserPrefs;
import host.Backend;
import route.RoutePaths;
import route.RouteTables;
import subscriber2.CommonSubscriber;

/** The counselling backend's services: sign-in, a failed sign-in, a saved profile read back. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {

    /**
     * Before each test this starts the server if it is not already running and posts its reset, so
     * saved profiles do not carry over.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * One slot shared by every capture() subscriber: each outcome overwrites the last, so an
     * assertion sees only the most recent call's success value or ApiException.
     */
    private final Object[] result = new Object[1];

    @Before
    public void setUp() {
        // Resets config to defaults and wipes the saved user, so no token from an earlier test
        // reaches these requests.
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
        UserPrefs.clearUserPrefs(RuntimeEnvironment.getApplication());
    }

    private <T> CommonSubscriber<T> capture() {
        // Either callback fills the slot, so tests tell success from failure by casting result[0];
        // a failure read as a BaseEntity throws ClassCastException.
        return new CommonSubscriber<T>() {
            @Override
            public void onSuccess(T t) {
                result[0] = t;
            }

            @Override
            public void onFailure(ApiException e) {
                result[0] = e;
            }
        };
    }

    private static Map<String, String> signIn(String code) {
        // Sign-in form as loginType "2", a fixed phone and the verification code under "info";
        // only the code differs between the right and wrong attempts.
        Map<String, String> map = new HashMap<>();
        map.put("loginType", "2");
        map.put("phone", "13800000000");
        map.put("info", code);
        return map;
    }

    @Test
    public void signInWithTheRightCodeGivesTheUserAndAWrongCodeTheServersMessage() {
        ApiService2 api = ServiceFactory.getInstance().create(ApiService2.class);

        api.loginUser(signIn("1234")).subscribe(this.<BaseEntity<UserBean>>capture());
        UserBean user = ((BaseEntity<UserBean>) result[0]).getData();
        assertEquals(10001, user.getUserId());
        assertEquals("p-token-10001", user.getUserToken());

        // "0000" is rejected: the server's code "10001" and its message arrive as an ApiException
        // in onFailure, not as a BaseEntity.
        api.loginUser(signIn("0000")).subscribe(this.<BaseEntity<UserBean>>capture());
        ApiException e = (ApiException) result[0];
        assertEquals("10001", e.getCode());
        assertEquals("验证码错误", e.getErrorMessage());
    }

    @Test
    public void savedProfileIsWhatTheNextReadShows() {
        ApiService2 api = ServiceFactory.getInstance().create(ApiService2.class);
        UpdateProfileRequestBean profile = new UpdateProfileRequestBean();
        profile.setUserNickname("新名字");
        profile.setUserAutograph("在听");
        // The save's outcome is overwritten by the read below, so only the read is checked: the
        // fields written here come back through ServiceRepository.getUserInfo.
        api.saveProfile("10001", profile).subscribe(this.capture());

        new ServiceRepository().getUserInfo("10001").subscribe(this.<BaseEntity<UserBean>>capture());

        UserBean user = ((BaseEntity<UserBean>) result[0]).getData();
        assertEquals("新名字", user.getUserNickname());
        assertEquals("在听", user.getUserAutograph());
    }

    @Test
    public void signedInRequestsCarryTheTokenAndAlternateServicesDoNot() throws Exception {
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("p-token-10001");
        // Saving a signed-in user is what gives the next requests a token to send.
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), user);

        ServiceFactory.getInstance().create(ApiService2.class).getReceiveAndroidInfo().subscribe(this.capture());
        ServiceFactory.getInstance().createAlternateService(ApiService2.class).getReceiveAndroidInfo().subscribe(this.capture());

        // The log keeps arrival order, so index 0 is the ServiceFactory.create call and index 1
        // the createAlternateService call.
        JsonArray requests = backend.requests("/statistics/receiveAndroidInfo");
        JsonObject signed = requests.get(0).getAsJsonObject().getAsJsonObject("headers");
        assertEquals("p-token-10001", signed.get("X-Auth-Token").getAsString());
        assertEquals("p-token-10001", signed.get("userToken").getAsString());
        assertFalse(requests.get(1).getAsJsonObject().getAsJsonObject("headers").has("X-Auth-Token"));
        // result[0] holds only the alternate call's outcome here, the later of the two.
        assertFalse(result[0] instanceof ApiException);
    }

    @Test
    public void code100000SignsTheCounsellingUserOut() {
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("p-token-10001");
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), user);
        // Route tables and arouter must be ready before the sign-out runs, and loginPath must name
        // the sign-in page it navigates to.
        RouteTables.registerAll();   // as the app's start does: the sign-out opens the sign-in page
        ARouter.init(RuntimeEnvironment.getApplication());
        RoutePaths.loginPath = "/wujia/login";

        // Constructing the exception with code "100000" is enough to sign out; nothing is thrown
        // or subscribed, and the assertion below sees the saved token cleared.
        new ApiException("100000", "登录已过期");

        assertEquals("", UserPrefs.loadUser(RuntimeEnvironment.getApplication()).getUserToken());
    }
}
