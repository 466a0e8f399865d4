/*
 * Saves a user with a token into the session, then builds the primary service through ApiClient
 * and makes the current-user call. It checks both the decoded bean and the headers that the
 * Backend rule recorded for that path.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppConfig;
import app.api.ApiService2;
import app.endpoint.ApiUrls;
import app.session.UserSession;
import host.Backend;

/** The education module's client: its requests reach the backend (the stand-in) and come back as beans. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        // Runs before each test, so the client below is built on an initialised app config.
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
    }

    @Test
    public void requestCarriesTheSessionTokenAndComesBackAsTheBean() throws Exception {
        UserBean user = new UserBean();
        user.setId(20001);
        user.setToken("k-token-20001");
        // The session is written before the client makes its call, because the token asserted in
        // the headers below comes from this saved user.
        UserSession.INSTANCE.saveUser(user);

        // The main URL must point at the loopback host, so the request reaches the local server
        // behind the Backend rule.
        assertTrue(ApiUrls.mainUrl().startsWith("http://127.0.0.1:"));
        // blockingFirst waits for the first emission, so the assertions below run only after the
        // reply has arrived.
        BaseEntity<CheckUserBean> reply = ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getCurrentUserInfo().blockingFirst();

        assertEquals(0, reply.getCode());
        assertEquals("学员小吴", reply.getData().getNickname());
        // Takes the first request recorded for that path; the same token must appear under both
        // header names.
        JsonObject headers = backend.requests("/api/me/info").get(0).getAsJsonObject().getAsJsonObject("headers");
        assertEquals("k-token-20001", headers.get("X-Auth-Token").getAsString());
        assertEquals("k-token-20001", headers.get("userToken").getAsString());
    }
}
