/*
 * Exercises the classroom agreement form under Robolectric against the Backend rule, using the
 * IdCardUtils check both through the form and directly. The open helper chooses the form variant
 * through the insurance extra: which fields show, when submit enables, and what the protocol
 * request carries. A submit that passes the local ID check first calls the identity-verification
 * endpoint and only then sends the protocol request and finishes the screen. A number that fails
 * locally, or an identity the server refuses, stops before the protocol is sent and leaves the
 * screen open with a toast.
 */
package com.weldemex.kuozhi.cuour.module.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomAgreementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppConfig;
import app.util.ToastUtils;
import host.Backend;
import route.LostRoutes;
import util.IdCardUtils;

/** The classroom agreement form: the signer's name, phone, ID number and exam region. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomAgreementTest {

    /**
     * An 18-character number ending in X that IdCardUtils.isIdCard accepts, as the last test
     * checks; it is reused wherever the form needs a valid ID.
     */
    private static final String ID = "11010519491231002X";

    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
        // ToastUtils.lastText is static; emptying it keeps a toast text from an earlier test from
        // being read here.
        ToastUtils.lastText = "";
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * The insurance value fills both "isReadInsuranceProtocol" and "setInsurance", so one argument
     * picks the variant: "1" shows phone and region, "2" hides them and shows the tips, "3" hides
     * the tips. setProtocol is always "1" and the classroom is "301".
     */
    private ClassroomAgreementActivity open(String insurance) {
        Intent open = new Intent(app, ClassroomAgreementActivity.class)
                .putExtra("isReadInsuranceProtocol", insurance).putExtra("setProtocol", "1")
                .putExtra("classroomId", "301").putExtra("setInsurance", insurance);
        return Screens.open(ClassroomAgreementActivity.class, open);
    }

    /**
     * Reads the text from the custom toast layout's tv_toast view rather than the toast's plain
     * text; it throws if no toast has been shown.
     */
    private static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void signerFillsTheFormPicksARegionAndTheAgreementIsKept() throws Exception {
        ClassroomAgreementActivity a = open("1");
        assertFalse(a.submitButton.isEnabled());
        a.nameInput.setText("张三");
        a.phoneInput.setText("13800138000");
        a.idNumberInput.setText(ID);
        // Name, phone and ID alone are not enough to enable submit in variant "1"; the region is
        // still missing.
        assertFalse(a.submitButton.isEnabled());

        a.regionInput.performClick();
        // Tapping the region field opens the popup and loads the cities; three entries mean they
        // have arrived.
        Wait.until("the cities", () -> a.cityAdapter.getData().size() == 3);
        assertTrue(a.regionPopup.isShowing());
        // Picking city position 2 closes the popup, fills "北京 海淀区", and later makes the protocol
        // carry testPlace "1" and testCity "1003".
        a.cityAdapter.getOnItemClickListener().onItemClick(a.cityAdapter, null, 2);
        assertFalse(a.regionPopup.isShowing());
        assertEquals("北京 海淀区", a.regionInput.getText().toString());
        assertTrue(a.submitButton.isEnabled());

        a.submitButton.performClick();
        // Waiting for isFinishing covers both requests, because the screen finishes only after the
        // identity check and the protocol call.
        Wait.until("the agreement kept", a::isFinishing);
        JsonObject verify = backend.requests("/api/verify_identity").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("张三", verify.get("truename").getAsString());
        JsonObject kept = backend.requests("/api/classroom/301/protocol").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("13800138000", kept.get("mobile").getAsString());
        assertEquals("1", kept.get("testPlace").getAsString());
        assertEquals("1003", kept.get("testCity").getAsString());
        assertEquals("1", kept.get("setProtocol").getAsString());
        assertEquals("1", kept.get("setInsurance").getAsString());
    }

    @Test
    public void insuranceWithoutRegionAsksOnlyNameAndId() throws Exception {
        ClassroomAgreementActivity a = open("2");
        assertEquals(View.GONE, a.phoneInput.getVisibility());
        assertEquals(View.GONE, a.regionInput.getVisibility());
        assertEquals(View.VISIBLE, a.tipsView.getVisibility());
        a.nameInput.setText("张三");
        a.idNumberInput.setText(ID);
        assertTrue(a.submitButton.isEnabled());
        a.submitButton.performClick();
        Wait.until("the agreement kept", a::isFinishing);
        JsonObject kept = backend.requests("/api/classroom/301/protocol").get(0).getAsJsonObject().getAsJsonObject("params");
        // Variant "2" sends no mobile field; the ID number goes under "idcard".
        assertFalse(kept.has("mobile"));
        assertEquals(ID, kept.get("idcard").getAsString());
    }

    @Test
    public void aWrongIdNumberIsRefusedBeforeAnythingIsSent() throws Exception {
        ClassroomAgreementActivity a = open("3");
        assertEquals(View.GONE, a.tipsView.getVisibility());
        a.nameInput.setText("张三");
        // This number fails isIdCard, as the last test asserts, so the submit is refused locally:
        // a toast appears, no verify request is sent and the screen stays open.
        a.idNumberInput.setText("110105194912310021");
        a.submitButton.performClick();
        assertEquals("身份证号码不合法", lastToast());
        assertEquals(0, backend.requests("/api/verify_identity").size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void anIdNumberWithAnImpossibleBirthDateIsRefusedOnLeavingTheField() throws Exception {
        ClassroomAgreementActivity a = open("3");
        // Focus has to enter the ID field and then leave it, because the check tested here runs
        // when the field loses focus, not on submit.
        a.idNumberInput.requestFocus();
        a.idNumberInput.setText("110105194913310011");
        a.nameInput.requestFocus();
        assertEquals("身份证号码不合法", lastToast());
        assertFalse(IdCardUtils.isIdCard("110105194913310011"));
    }

    @Test
    public void anIdentityTheServerRefusesAsksToCheckAndSendAgain() throws Exception {
        ClassroomAgreementActivity a = open("2");
        a.nameInput.setText("李四");
        a.idNumberInput.setText("110105194912310011");
        // The number passes the local check, so the refusal below can only come from the server's
        // verification answer.
        assertTrue(IdCardUtils.isIdCard("110105194912310011"));
        a.submitButton.performClick();
        Wait.until("the refusal", () -> backend.requests("/api/verify_identity").size() == 1 && ShadowToast.getLatestToast() != null);
        // Idling the main looper lets the toast posted for the refusal appear before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请确认手机号、身份证号准确后重新上传", lastToast());
        assertEquals(0, backend.requests("/api/classroom/301/protocol").size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void idNumbersAreCheckedByLengthDateAndCheckDigit() throws Exception {
        assertTrue(IdCardUtils.isIdCard(ID));
        // Cases: a lowercase x is accepted; a number differing from ID only in its last digit is
        // rejected; 17 characters are rejected; a 15-character number is accepted.
        assertTrue(IdCardUtils.isIdCard(ID.toLowerCase()));
        assertFalse(IdCardUtils.isIdCard("110105194912310021"));
        assertFalse(IdCardUtils.isIdCard("11010519491231002"));
        assertTrue(IdCardUtils.isIdCard("110105491231002"));
    }
}
