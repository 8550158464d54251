package kankan.wheel.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * Replacement for the wheel library's WheelView (the library is not served here): it lists the
 * adapter's items one under another and keeps a current index, which a tap on an item sets. The
 * current item wears the foreground drawable.
 */
public class WheelView extends LinearLayout {
    private int currentItem;
    private int foreground;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            final int index = i;
            View item = adapter.getItem(i, null, this);
            item.setOnClickListener(v -> setCurrentItem(index));
            addView(item);
        }
        setCurrentItem(0);
    }

    public void setVisibleItems(int count) {
        setMinimumHeight(count * 48 * (int) getResources().getDisplayMetrics().density);
    }

    public void setWheelBackground(int resource) {
        setBackgroundResource(resource);
    }

    public void setWheelForeground(int resource) {
        foreground = resource;
        setCurrentItem(currentItem);
    }

    public void setShadowColor(int start, int middle, int end) {
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        for (int i = 0; i < getChildCount(); i++) {
            if (i == index && foreground != 0) {
                getChildAt(i).setBackgroundResource(foreground);
            } else {
                getChildAt(i).setBackground(new ColorDrawable(0));
            }
        }
    }
}
