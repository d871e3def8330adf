package com.dalvavan.mvp.ui.activity.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.MainActivity;
import com.dalvavan.mvp.ui.fragment.MineFragment;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.PreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the account screen tests share: a user signed in as the app keeps one, clicks, started screens. */
final class SignedIn {
    private SignedIn() {
    }

    /** Stores the token as the login page does and lets the main screen's Mine tab load the account. */
    static MainActivity as(String token) {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.ll_mine));
        Host.await(() -> AppUtils.getUserInfo() != null && AppUtils.getMasterPersonInfo() != null
                && !AppUtils.getNickName().isEmpty());
        return main;
    }

    /** The Mine tab's own view. */
    static View mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** A click as the user makes it; ButterKnife's bound clicks take one at a time, so the looper runs after it. */
    static void tap(View view) {
        view.performClick();
        Host.await(() -> true);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Starts the screen the given one asked for, checking which it is. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return expected.cast(Host.followStarted(from));
    }
}
