package com.dormevio.zhiyue.android.model;

/** The statistics centre: which part of the app the user's next steps are counted under. */
public class DataStatistic {
    private String currentCenter;
    private Object currentSubCenter;

    public void setCurrentCenter(String center, Object subCenter) {
        currentCenter = center;
        currentSubCenter = subCenter;
    }

    public String getCurrentCenter() {
        return currentCenter;
    }
}
