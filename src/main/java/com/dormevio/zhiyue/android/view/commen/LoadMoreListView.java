package com.dormevio.zhiyue.android.view.commen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/** A list that shows its touch events to a listener first; the list handles those the listener does not take. */
public class LoadMoreListView extends ListView {
    public interface TouchEventListener {
        boolean onTouchEvent(MotionEvent event);
    }

    private TouchEventListener touchEventListener;

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchEventListener(TouchEventListener listener) {
        touchEventListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (touchEventListener != null && touchEventListener.onTouchEvent(event)) || super.onTouchEvent(event);
    }
}
