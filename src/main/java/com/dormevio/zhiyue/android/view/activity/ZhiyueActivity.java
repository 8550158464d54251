/*
 * Gives the app's screens one place to show short toasts. showMessage passes text through to
 * showToast, while showMessageRes and showNotice both end in ToastUtils.showMessage with a
 * resource id.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;
import android.widget.Toast;

import com.dormevio.zhiyue.android.utils.ToastUtils;

/** Base of the app's screens: getActivity() and the toasts their listeners show. */
public class ZhiyueActivity extends Activity {
    public Activity getActivity() {
        return this;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String text) {
        showToast(text);
    }

    public void showNotice(int resId) {
        ToastUtils.showMessage(this, resId);
    }

    public void showMessageRes(int resId) {
        showNotice(resId);
    }
}
