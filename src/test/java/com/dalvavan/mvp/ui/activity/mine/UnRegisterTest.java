/*
 * Walks the account-cancellation flow against a stub server, from the account screen through the
 * notice, confirmation and SMS-code screens. Each screen is reached with SignedIn.next from the
 * one before it, and the SMS step gets its code from the server through sendCode. One test checks
 * that the right code signs the user out and removes the account on the server. The other checks
 * that a wrong code leaves both the session and the account in place.
 */
package com.dalvavan.mvp.ui.activity.mine;

import static com.dalvavan.mvp.ui.activity.mine.SignedIn.next;
import static com.dalvavan.mvp.ui.activity.mine.SignedIn.tap;
import static com.dalvavan.mvp.ui.activity.mine.SignedIn.text;
import static com.dalvavan.mvp.ui.activity.mine.SignedIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.MainActivity;
import com.dalvavan.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Cancelling the account: notice, confirmation, SMS code. */
@RunWith(RobolectricTestRunner.class)
public class UnRegisterTest {
    /**
     * Set in setUp and stopped in tearDown, so each test talks to a server started just for it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        Host.stopServer(server);
    }

    /** Asks for a code on the SMS step and waits until the server has sent one. */
    private String sendCode(UnRegisterThirdActivity verify) {
        // The tap asks for a code; the wait then needs two things: the server has recorded a code
        // for the number, and the button is disabled while its countdown runs.
        tap(verify.findViewById(R.id.tv_verificaion));
        // Waiting only for the server code could return before the screen has handled the send;
        // the extra disabled-button check waits for that as well.
        Host.await(() -> server.verificationCode("13800000002") != null && !verify.findViewById(R.id.tv_verificaion).isEnabled());
        return server.verificationCode("13800000002");
    }

    @Test
    public void accountIsCancelledWithTheSmsCode() {
        SignedIn.as("tk-liuna-21c9");
        AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        Host.await(() -> account.findViewById(R.id.tv_unregister).isShown());
        tap(account.findViewById(R.id.tv_unregister));
        UnRegisterFirstActivity notice = next(account, UnRegisterFirstActivity.class);
        // The notice's next button stays disabled until the agreement box is checked, so the check
        // must come before the tap.
        assertFalse(notice.findViewById(R.id.tv_next).isEnabled());
        ((CheckBox) notice.findViewById(R.id.cb_agree)).setChecked(true);
        tap(notice.findViewById(R.id.tv_next));
        UnRegisterSecondActivity confirm = next(notice, UnRegisterSecondActivity.class);
        assertEquals("刘娜", text(confirm, R.id.tv_account));
        // The confirmation screen shows the number masked, while the SMS screen below shows it in
        // full.
        assertEquals("138****0002", text(confirm, R.id.tv_mobile));
        tap(confirm.findViewById(R.id.tv_next));
        UnRegisterThirdActivity verify = next(confirm, UnRegisterThirdActivity.class);
        assertEquals("13800000002", text(verify, R.id.tv_mobile));

        type(verify, R.id.et_verification, sendCode(verify));
        tap(verify.findViewById(R.id.tv_confirm));
        // Cancellation ends the session, so the test waits for the app to report that no one is
        // signed in before it checks the screens.
        Host.await(() -> !AppUtils.isLogin());
        // The earlier steps of the flow must be closing once the account is gone, not left on the
        // back stack.
        assertTrue(notice.isFinishing() && confirm.isFinishing());
        assertEquals(MainActivity.class, next(verify, MainActivity.class).getClass());
        assertNull(server.login("liuna", "Ln123456")); // the account is gone
    }

    @Test
    public void wrongCodeKeepsTheAccount() {
        SignedIn.as("tk-liuna-21c9");
        // The SMS screen is built directly here, since the earlier steps are covered by the test
        // above.
        UnRegisterThirdActivity verify = Robolectric.buildActivity(UnRegisterThirdActivity.class).setup().get();
        assertEquals(verify.getString(R.string.get_verification_code), text(verify, R.id.tv_verificaion));
        String code = sendCode(verify);
        assertEquals(verify.getString(R.string.send_succeed), ShadowToast.getTextOfLatestToast());
        // After a successful send the button shows a 60-second countdown instead of its label.
        assertEquals(verify.getString(R.string.sending_verification_code, 60), text(verify, R.id.tv_verificaion));
        // The typed code is always different from the real one: if the server sent "000000",
        // "111111" is typed; otherwise "000000" is typed.
        type(verify, R.id.et_verification, code.equals("000000") ? "111111" : "000000");
        tap(verify.findViewById(R.id.tv_confirm));
        Host.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must leave the session in place, and the account must still accept its
        // password on the server.
        assertTrue(AppUtils.isLogin());
        assertNotNull(server.login("liuna", "Ln123456"));
    }
}
