/*
 * Shows a bottom popup holding a wheel of service radius choices and reports the chosen entry to a
 * listener. Each show call builds a new popup, fills the wheel with a fixed list of distances plus
 * a no-limit entry, and dims the activity window to alpha 0.7; PopupDismissListener restores the
 * alpha when the popup closes. The OK button hands the entry under the wheel's current item to the
 * listener, if one is set, and then dismisses; cancel only dismisses. The context must be an
 * Activity.
 */
package com.dormevio.zhiyue.android.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.meta.serviceAccount.IdNameMeta;
import com.dormevio.zhiyue.android.model.meta.serviceProvider.ProductMeta;
import com.dormevio.zhiyue.android.view.task.ServiceAccountTask;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

@NBSInstrumented
public class RadiusPickerPopup implements View.OnClickListener {

    private PopupWindow popupWindow;
    private WheelView wheelView;
    /**
     * Rebuilt by loadRadiusItems on each show; the OK button indexes it with the wheel's current
     * item.
     */
    ArrayList<IdNameMeta> radiusItems;

    /**
     * Package-visible so that PopupDismissListener can reach the activity window.
     */
    Context context;
    private final ZhiyueApplication app;
    private final ServiceAccountTask dataService;
    private RadiusSelectListener selectListener;
    private View anchorView;

    public RadiusPickerPopup(Context context,View anchor) {
        this.context = context;
        app = (ZhiyueApplication) ((Activity) context).getApplication();
        anchorView = anchor;
        dataService = new ServiceAccountTask(app);
    }

    public void show() {
        //找到布局用于显示
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_radius_wheel,null);
        // The last argument makes the popup focusable, so it takes input while open; it spans the
        // full width and its height follows the content.
        popupWindow = new PopupWindow(contentView,FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,true);

        initViews(contentView);
        //设置弹出框可触摸
        popupWindow.setTouchable(true);
        //设置弹出框的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置过渡动画
        popupWindow.setAnimationStyle(R.style.popupwindow_animation2);
        //设置添加屏幕的背景透明度
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Any dismissal, whether by a button or by other means, runs the dismiss listener, which
        // resets this alpha.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) context).getWindow().setAttributes(lp);
        //popupWindow消失的时候恢复成原来的透明度
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        //显示在底部居中
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }

    private void initViews (View view) {

        TextView cancel = view.findViewById(R.id.btn_cancel);
        TextView btnOK = view.findViewById(R.id.btn_ok);

        wheelView = view.findViewById(R.id.wheel_radius);
        styleWheel(wheelView);

        cancel.setOnClickListener(this);
        btnOK.setOnClickListener(this);

        // An empty adapter goes in first and is then replaced by loadRadiusItems with the filled
        // list and a starting position.
        wheelView.setViewAdapter(new RadiusWheelAdapter(context, new ArrayList<IdNameMeta>()));
        loadRadiusItems();
        wheelView.setVisibleItems(5);
    }
    private void styleWheel(WheelView wheel) {
        wheel.setWheelBackground(R.drawable.wheel_bg_holo);
        wheel.setWheelForeground(R.drawable.wheel_val_holo);
        wheel.setShadowColor(0xFFFFFFFF, 0x88FFFFFF, 0x00FFFFFF);
    }
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.btn_ok:
                if(selectListener != null) {
                    // The id of the chosen entry is the radius as a float string.
                    selectListener.onRadiusSelected(radiusItems.get(wheelView.getCurrentItem()));
                }
                popupWindow.dismiss();
                break;
            case R.id.btn_cancel:
                popupWindow.dismiss();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setListener(RadiusSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Starts at 0 and steps by 0.5 below 3, by 1 below 5, then by 5, stopping once 20 is added.
     * That gives 0.5, 1.0, 1.5, 2.0, 2.5, 3.0, 4.0, 5.0, 10.0, 15.0 and 20.0, eleven entries, so
     * the loop never reaches its twenty passes. Each id is Float.toString of the value: 0.5 gives
     * id 0.5 and a name of 0.5, a space and the kilometre string.
     */
    private void loadRadiusItems() {
        radiusItems = new ArrayList<>();
        float radius = 0;
        for(int i=0; i<20;i++) {
            if(radius < 3)
                radius += 0.5f;
            else if(radius < 5)
                radius += 1;
            else
                radius += 5;
            radiusItems.add(new IdNameMeta(Float.toString(radius), Float.toString(radius) + " " + context.getString(R.string.kilometre)));
            if(radius >= 20)
                break;
        }
        // The no-limit entry always comes last, with its id built from
        // ProductMeta.SERVICE_RADIUS_NO_LIMIT.
        radiusItems.add(new IdNameMeta(Float.toString(ProductMeta.SERVICE_RADIUS_NO_LIMIT), context.getString(R.string.service_no_limit)));
        wheelView.setViewAdapter(new RadiusWheelAdapter(context, radiusItems));
        // With twelve entries the wheel starts at index 6, which is the 4.0 entry.
        wheelView.setCurrentItem(radiusItems.size()/2);
    }
    class RadiusWheelAdapter extends AbstractWheelTextAdapter {
        public ArrayList<IdNameMeta> items;

        protected RadiusWheelAdapter(Context context,ArrayList<IdNameMeta> items) {
            super(context, R.layout.layout_wheel_text, 0);
            this.items = items;
            setItemTextResource(R.id.tv_wheel_name);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Returns null for a missing list, an out-of-range index or a null entry instead of
            // throwing.
            String name = null;
            if(items != null) {
                if(index >= 0 && index < items.size()) {
                    IdNameMeta item = items.get(index);
                    if(item != null) {
                        name = item.getName();
                    }
                }
            }
            return name;
        }

        @Override
        public int getItemsCount() {
            return items == null ? 0 : items.size();
        }
    }
    public interface RadiusSelectListener {
        void onRadiusSelected(IdNameMeta radius);
    }
}
