package com.dormevio.zhiyue.android.model.meta.serviceProvider;

public class ProductMeta {
    /** The service radius that means "no limit". */
    public static final float SERVICE_RADIUS_NO_LIMIT = -1f;
}
