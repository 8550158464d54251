package com.dormevio.zhiyue.android.widgets;

import com.dormevio.zhiyue.android.model.ZhiyueModel;

/** Holds the app model for code that has no application at hand; the application sets it. */
public class ModelHolder {
    public static ZhiyueModel zhiyueModel;
}
