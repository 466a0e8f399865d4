/*
 * Robolectric tests cover the real-name certification screen. Certificate types load from the
 * backend, a type is picked on a WheelPickerDialog, and submit checks type, name and number before
 * posting them to SAVE. The Backend rule records the save, so its params can be checked. A second
 * visit then shows the saved state. openLoaded waits for the type map before any picking, and
 * openPicker opens the wheel by tapping the type row.
 */
package com.weldemex.kuozhi.cuour.module.mainMine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.google.gson.JsonObject;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.RealNameAuthenticationActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.WheelPickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.AppConfig;
import app.session.UserSession;
import app.util.ToastUtils;
import host.Backend;
import picker.Views;

/** Real-name certification: the type picked on the wheel, the name and number sent for review. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthenticationTest {

    /**
     * The save endpoint path as recorded by the Backend rule.
     */
    private static final String SAVE = "/honor-api/user-cert/save";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        ToastUtils.lastText = "";
        UserBean user = new UserBean();
        user.setId(20001);
        user.setToken("k-token-20001");
        UserSession.INSTANCE.saveUser(user);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        UserSession.INSTANCE.clearUser();
    }

    private static RealNameAuthenticationActivity openLoaded() {
        RealNameAuthenticationActivity a = Screens.open(RealNameAuthenticationActivity.class);
        // The wheel's items come from this map, so picking before it loads has nothing to choose.
        Wait.until("the types", () -> !a.viewModel.getTypeMap().isEmpty());
        return a;
    }

    private static WheelPickerDialog openPicker(RealNameAuthenticationActivity a) {
        a.findViewById(R.id.ll_auth_type).performClick();
        // Takes the most recently shown dialog; the cast fails if the type row opened anything
        // else.
        WheelPickerDialog picker = (WheelPickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        return picker;
    }

    @Test
    public void thePickedTypeNameAndNumberAreSentAndKept() throws Exception {
        RealNameAuthenticationActivity a = openLoaded();
        WheelPickerDialog picker = openPicker(a);
        View sheet = picker.getWindow().getDecorView();
        // Tapping a label moves the wheel's choice, and Done copies it to the type row.
        Views.withText(sheet, "护照").performClick();
        sheet.findViewById(R.id.selectDone).performClick();
        assertFalse(picker.isShowing());
        assertEquals("护照", a.typeText.getText().toString());

        a.nameEdit.setText("吴小明");
        a.numberEdit.setText("E12345678");
        a.findViewById(R.id.btn_auth_submit).performClick();
        Wait.until("the save", () -> backend.requests(SAVE).size() == 1);
        JsonObject params = backend.requests(SAVE).get(0).getAsJsonObject().getAsJsonObject("params");
        // The type is sent as its id, 2, while on the wheel it sits at index 1 (see the check at
        // the end).
        assertEquals(2, params.get("type").getAsInt());
        assertEquals("吴小明", params.get("name").getAsString());
        assertEquals("E12345678", params.get("number").getAsString());
        Wait.until("the answer", () -> "提交成功".equals(ToastUtils.lastText));
        // After a successful submit the status bar moves to step 1.
        assertEquals(1, a.statusBar.getProgress());

        // the next visit reads back what was sent, under review, and the wheel starts at its type
        RealNameAuthenticationActivity again = Screens.open(RealNameAuthenticationActivity.class);
        Wait.until("the state", () -> "吴小明".equals(again.nameEdit.getText().toString()));
        assertEquals("护照", again.typeText.getText().toString());
        assertEquals("E12345678", again.numberEdit.getText().toString());
        assertEquals(1, again.statusBar.getProgress());
        assertEquals(1, openPicker(again).selectedIndex);
    }

    @Test
    public void aMissingTypeNameOrNumberIsRefusedAndCancelKeepsTheType() throws Exception {
        RealNameAuthenticationActivity a = openLoaded();
        a.nameEdit.setText("吴小明");
        a.numberEdit.setText("E12345678");
        a.findViewById(R.id.btn_auth_submit).performClick();
        // A missing type is refused before the name and number are looked at.
        assertEquals("请选择证件类型", ToastUtils.lastText);

        WheelPickerDialog picker = openPicker(a);
        View sheet = picker.getWindow().getDecorView();
        Views.withText(sheet, "港澳通行证").performClick();
        // Cancel drops the tapped choice, so the type row stays blank.
        sheet.findViewById(R.id.selectCancel).performClick();
        assertFalse(picker.isShowing());
        assertEquals("", a.typeText.getText().toString());

        picker = openPicker(a);
        // Done without a tap takes the wheel's starting item.
        picker.getWindow().getDecorView().findViewById(R.id.selectDone).performClick();
        assertEquals("身份证", a.typeText.getText().toString());
        // A name of only spaces counts as missing.
        a.nameEdit.setText("  ");
        a.findViewById(R.id.btn_auth_submit).performClick();
        assertEquals("请输入姓名", ToastUtils.lastText);
        a.nameEdit.setText("吴小明");
        a.numberEdit.setText("");
        a.findViewById(R.id.btn_auth_submit).performClick();
        assertEquals("请输入证件号码", ToastUtils.lastText);
        // None of the refused submits reached the backend.
        assertEquals(0, backend.requests(SAVE).size());
    }
}
