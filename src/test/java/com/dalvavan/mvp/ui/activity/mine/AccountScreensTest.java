/*
 * Drives the account screens end to end under Robolectric against a stub server that setUp starts
 * and tearDown stops for each test. Each test signs in through SignedIn.as with a seeded token. It
 * then reaches the screen either from the drawer, with accountInfo and SignedIn.next starting the
 * screen the click asked for, or by building the activity directly. Fields are filled with
 * SignedIn.type and buttons pressed with SignedIn.tap. Results are checked on screen through the
 * latest toast, and on the server, for example by trying the old and new passwords with
 * server.login.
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

import android.view.View;
import android.widget.TextView;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Account info, password change, nickname change and feedback. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Recreated for each test by setUp; tests that change data on it, such as a password, read the
     * change back through it.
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

    private static String toast() {
        // Robolectric keeps only the text of the most recent toast, so each check must follow
        // right after the action that should have shown it.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the account info screen from the drawer, as the user does. */
    private static AccountManagerActivity accountInfo(MainActivity main) {
        // The drawer has to be opened before its account row can be tapped; next then fails unless
        // that tap asked for AccountManagerActivity.
        tap(main.findViewById(R.id.iv_hamburg));
        tap(main.findViewById(R.id.ll_account_info));
        return next(main, AccountManagerActivity.class);
    }

    @Test
    public void accountInfoShowsTheAccountAndChangesPassword() {
        AccountManagerActivity account = accountInfo(SignedIn.as("tk-zhangwei-7f3a"));
        // The screen shows the signed-in account's name, its mobile with the middle four of eleven
        // digits masked, and its mail.
        assertEquals("张伟", text(account, R.id.tv_user_name));
        assertEquals("138****0001", text(account, R.id.tv_mobile));
        assertEquals("zhangwei@example.com", text(account, R.id.tv_mail));
        // The unregister row settles only after a later load, so the test waits for its visibility
        // instead of asserting it at once.
        Host.await(() -> account.findViewById(R.id.tv_unregister).getVisibility() == View.VISIBLE);

        tap(account.findViewById(R.id.ll_modify_password));
        ModifyPasswordActivity modify = next(account, ModifyPasswordActivity.class);
        assertEquals("zhangwei", text(modify, R.id.tv_account));
        // The submit checks depend on the password strategy, so the fields are filled only once
        // the loading dialog has closed.
        Host.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the strategy has arrived
        type(modify, R.id.et_old_password, "Zw123456");
        type(modify, R.id.et_new_password, "Zw#20240601");
        type(modify, R.id.et_new_password_again, "Zw#20240601");
        tap(modify.findViewById(R.id.tv_submit));
        Host.await(modify::isFinishing);
        assertEquals(modify.getString(R.string.modify_succeed), toast());
        // The server confirms the change: the old password no longer logs in and the new one does.
        assertNull(server.login("zhangwei", "Zw123456"));
        assertNotNull(server.login("zhangwei", "Zw#20240601"));
    }

    @Test
    public void passwordChangeFollowsTheTenantStrategyAndNeedsTheOldPassword() {
        SignedIn.as("tk-zhangwei-7f3a");
        // Built directly rather than from the drawer; the token stored by SignedIn.as is all it
        // needs to load.
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        Host.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the strategy has arrived
        View submit = modify.findViewById(R.id.tv_submit);
        assertFalse(submit.isEnabled()); // nothing typed yet
        type(modify, R.id.et_old_password, "Zw123456");
        // Each pair is a new password and the toast it must cause, and each breaks one rule while
        // meeting the others, e.g. "Zw#2024" has upper and lower case, digits and a special sign
        // but only 7 characters against the 10 required.
        String[][] refused = {
                {"Zw#2024", modify.getString(R.string.password_atleast_pwd_length, 10)}, // tenant t1: 10 long
                {"zw#2024060", modify.getString(R.string.password_must_contain_big_small)},
                {"Zw#abcdefg1", modify.getString(R.string.password_atleast_number_count, 2)},
                {"Zw20240601x", modify.getString(R.string.password_must_contain_special)}};
        for (String[] c : refused) {
            type(modify, R.id.et_new_password, c[0]);
            type(modify, R.id.et_new_password_again, c[0]);
            tap(submit);
            // The refused password is the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], toast());
        }
        // Only the new field changes, so it no longer matches the repeat field, which still holds
        // the last refused value; the mismatch toast shows the bracket already passed the
        // character rules.
        type(modify, R.id.et_new_password, "Zw[20240601"); // a bracket is a special character too
        tap(submit);
        assertEquals(modify.getString(R.string.password_no_adapt), toast());
        type(modify, R.id.et_new_password, "Zw#20240601");
        tap(submit);
        assertEquals(modify.getString(R.string.password_no_adapt), toast());

        // With a wrong old password and both new fields equal, only the server can refuse; its
        // answer arrives later, hence the wait, and the stored password stays as it was.
        type(modify, R.id.et_old_password, "wrong-old");
        type(modify, R.id.et_new_password_again, "Zw#20240601");
        tap(submit);
        Host.await(() -> "原密码错误".equals(toast()));
        assertFalse(modify.isFinishing());
        assertNotNull(server.login("zhangwei", "Zw123456"));
    }

    @Test
    public void unregisterIsOfferedToPersonalUsersOnly() {
        AccountManagerActivity account = accountInfo(SignedIn.as("tk-zhaolei-3e47")); // an enterprise user
        assertEquals("赵磊", text(account, R.id.tv_user_name));
        // The same row that personal users see must end GONE for this account.
        Host.await(() -> account.findViewById(R.id.tv_unregister).getVisibility() == View.GONE);
    }

    @Test
    public void nickNameChangeIsFilteredAndReachesTheServer() {
        MainActivity main = SignedIn.as("tk-zhangwei-7f3a");
        // Opened directly; the field starts with the nickname that SignedIn.as waited to load.
        EditNickNameActivity edit = Robolectric.buildActivity(EditNickNameActivity.class).setup().get();
        assertEquals("张伟", text(edit, R.id.et_nick_name));
        // An empty name is refused at once, without waiting.
        type(edit, R.id.et_nick_name, "");
        tap(edit.findViewById(R.id.tv_inner_right));
        assertEquals(edit.getString(R.string.nick_name_no_empty), toast());
        type(edit, R.id.et_nick_name, "刷单小能手");
        tap(edit.findViewById(R.id.tv_inner_right));
        // This refusal arrives only after a wait and as literal text, not a string resource.
        Host.await(() -> "内容含有敏感词，请修改".equals(toast()));
        type(edit, R.id.et_nick_name, "一二三四五六七八九十一二三四五六七八九十多余");
        // The field keeps at most 20 characters: the 22-character name typed above is cut to its
        // first 20.
        assertEquals(20, text(edit, R.id.et_nick_name).length());

        type(edit, R.id.et_nick_name, "张大伟");
        tap(edit.findViewById(R.id.tv_inner_right));
        Host.await(edit::isFinishing);
        assertEquals(edit.getString(R.string.save_success), toast());
        // The Mine tab reads the name back from the server when shown again.
        tap(main.findViewById(R.id.ll_application));
        tap(main.findViewById(R.id.ll_mine));
        // The name lives in the Mine fragment's view, which SignedIn.mine finds through the
        // fragment manager.
        TextView name = SignedIn.mine(main).findViewById(R.id.tv_name);
        Host.await(() -> "张大伟".equals(name.getText().toString()));
    }

    @Test
    public void feedBackNeedsContentAndIsSubmitted() {
        MainActivity main = SignedIn.as("tk-liuna-21c9");
        tap(main.findViewById(R.id.iv_hamburg));
        tap(main.findViewById(R.id.ll_feed_back));
        FeedBackActivity feedBack = next(main, FeedBackActivity.class);
        // A type is chosen first so the only thing missing on the first submit is the content.
        tap(feedBack.findViewById(R.id.tv_type_safe_problem));
        tap(feedBack.findViewById(R.id.tv_submit));
        assertEquals(feedBack.getString(R.string.please_input_problem_or_suggestion), toast());
        type(feedBack, R.id.et_content, "换手机后收不到验证码");
        type(feedBack, R.id.et_contact_phone, "13800000002");
        tap(feedBack.findViewById(R.id.tv_submit));
        // The screen finishes only after the submission completes, so the test waits for it.
        Host.await(feedBack::isFinishing);
        assertEquals(feedBack.getString(R.string.submit_success), toast());
    }
}
