package com.dormevio.zhiyue.android.view.activity.serviceprovider;

import android.app.Activity;
import android.content.Intent;

import com.dormevio.zhiyue.android.model.meta.serviceAccount.AddressDetailMeta;

/** The address editor, only started here: it gets the address to edit in its Intent. */
public class AddrCreateActivity extends Activity {
    public static void start(Activity activity, AddressDetailMeta address, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AddrCreateActivity.class)
                .putExtra("address", address), requestCode);
    }
}
