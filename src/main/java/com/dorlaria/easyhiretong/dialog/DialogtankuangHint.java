/*
 * Shows a full-screen popup holding an auto-scrolling banner built from a list of
 * StartActivityBean2.DataBean items. The constructor must assign banners and the banner view
 * before calling initBanner, which reads both fields, and the popup is shown only after that
 * setup. Tapping a page opens one of two web activities depending on the item's banner type. The
 * close icon dismisses, and background touches are swallowed.
 */
package com.dorlaria.easyhiretong.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.login.StartWeb1Activity;
import com.dorlaria.easyhiretong.activity.login.StartWeb2Activity;
import com.dorlaria.easyhiretong.bean.StartActivityBean2;
import com.dorlaria.easyhiretong.utils.BannerKaiHolder;

import java.util.List;

public class DialogtankuangHint extends PopupWindow {

    /**
     * Kept so the banner click listener can start activities after the constructor has returned.
     */
    Context context;
    ConvenientBanner banner;
    /**
     * The same list is handed to setPages and indexed by click position. It is held by reference,
     * so the click handler sees any later changes the caller makes to it.
     */
    List<StartActivityBean2.DataBean> banners;

    public DialogtankuangHint(Context context,List<StartActivityBean2.DataBean> banners, final setOnDialogClickListener onDialogClick) {
        super(context);
        this.context=context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v =  inflater.inflate(R.layout.pw_dialog_tankuang, null);
        this.banners=banners;
        banner=v.findViewById(R.id.banner_center);

        // Must stay after the assignments above, because initBanner reads banners and banner. A
        // failure inside it is caught there and does not stop the popup from showing.
        initBanner();

       ImageView btnIvClose= v.findViewById(R.id.btn_iv_close);
        btnIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogtankuangHint.this.dismiss();
            }
        });
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Alpha 0x80 (128 of 255, about 50%) gives a darker dim than the 0x50 used by the other
        // popups in this package.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Consuming every root touch keeps the popup open until the close icon is tapped.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

        });
    }

    /**
     * Configures the banner in one chained call: pages built by BannerKaiHolder, visible indicator
     * dots using two drawables and centered horizontally, turning every 3000 ms, plus a click
     * listener. Any exception, for example from a null banners list once banners.size() is
     * evaluated, is printed and swallowed, so the constructor still goes on to show the popup.
     */
    private void initBanner() {
        try {
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new BannerKaiHolder();
                }
            }, banners).setPointViewVisible(true).setPageIndicator(new int[]{R.drawable.banner_dot, R.drawable.banner_theme}).
                    startTurning(3000).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Compares against string literals, so a null or unknown banner type opens
                    // nothing and leaves the popup open. Type 2 passes title and content, and type
                    // 1 passes link_url.
                    if ("2".equals(banners.get(position).getBanner_type())) {
                        context.startActivity(new Intent(context, StartWeb1Activity.class).putExtra("title",banners.get(position).getTitle()).putExtra("content",banners.get(position).getContent()));
                    } else if ("1".equals(banners.get(position).getBanner_type())) {
                        context.startActivity(new Intent(context, StartWeb2Activity.class).putExtra("link_url",banners.get(position).getLink_url()));
                    }
                }
            }).setCanLoop(banners.size()==1?false:true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type of the constructor's listener parameter.
     */
    public interface setOnDialogClickListener {
        void onClick(View view);
    }
    
}
