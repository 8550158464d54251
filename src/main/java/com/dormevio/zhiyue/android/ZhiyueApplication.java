package com.dormevio.zhiyue.android;

import android.app.Application;

import com.dormevio.zhiyue.android.model.DataStatistic;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.utils.bitmap.loader.ImageLoader;
import com.dormevio.zhiyue.android.widgets.ModelHolder;

/**
 * The application: builds the one app model (the account, the app model and ModelHolder's model
 * are all it) and the image loader, and loads the clip list from the server.
 */
public class ZhiyueApplication extends Application {
    public static ZhiyueApplication instance;

    private ZhiyueModel zhiyueModel;
    private ImageLoader imageLoader;
    private final DataStatistic dataStatistic = new DataStatistic();

    public static ZhiyueApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        zhiyueModel = new ZhiyueModel(this);
        ModelHolder.zhiyueModel = zhiyueModel;
        imageLoader = new ImageLoader();
        zhiyueModel.loadAppClips();
    }

    public ZhiyueModel getAccount() {
        return zhiyueModel;
    }

    public ZhiyueModel getAppModel() {
        return zhiyueModel;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public DataStatistic getDataStatistic() {
        return dataStatistic;
    }

    public ZhiyueConfig getConfig() {
        return new ZhiyueConfig(this);
    }

    /** Whether an image link in an article opens the image browser: setting "image_browse", on by default. */
    public boolean isImageBrowseEnabled() {
        return getSharedPreferences("settings", MODE_PRIVATE).getBoolean("image_browse", true);
    }

    /** The image setting "image_mode": 0 loads images, 1 is the no-image mode. */
    public int getImageSetting() {
        return getSharedPreferences("settings", MODE_PRIVATE).getInt("image_mode", 0);
    }
}
