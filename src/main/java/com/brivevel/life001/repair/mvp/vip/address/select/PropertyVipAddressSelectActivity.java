/*
 * Lets the user pick one VIP card address from a list handed in by the caller, and returns the
 * picked row's index. loadData reads the Serializable "data" extra and, for each card, builds a
 * clickable row with createItem followed by a divider from genDivider. Each row shows the phone
 * and the bound address through genTextView, plus a radio icon that reflects isChecked. Tapping a
 * row sets RESULT_OK with the row's index as the int extra "data" and finishes, so the caller maps
 * the index back into its own list.
 */
package com.brivevel.life001.repair.mvp.vip.address.select;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.PropertyVipCardAllBean;
import com.brivevel.life001.repair.databinding.ActivityPropertyvipAddressSelectBinding;

import java.util.ArrayList;

public class PropertyVipAddressSelectActivity extends RepairBaseActivity<RepairBasePresenter<?>, ActivityPropertyvipAddressSelectBinding> {

    @Override
    protected int getContentRes() {
        return R.layout.activity_propertyvip_address_select;
    }

    @Override
    protected RepairBasePresenter injectPresenter() {
        return null;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        LinearLayout linearLayout = findViewById(R.id.ll_content);
        // A missing or empty extra adds no rows at all.
        ArrayList<PropertyVipCardAllBean> list = (ArrayList<PropertyVipCardAllBean>) getIntent().getSerializableExtra("data");
        if (null != list && list.size() != 0) {
            // Row order matches list order, so the index i stored on each row is a valid position
            // in the caller's list.
            for (int i = 0; i < list.size(); i++) {
                PropertyVipCardAllBean bean = list.get(i);
                linearLayout.addView(createItem(bean.userPhone, bean.address, i, bean.isChecked));
                linearLayout.addView(genDivider());
            }
        }

    }

    private View createItem(String userPhone, String address, int index, boolean isChecked) {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        // 5dp converted to pixels. The row gets 10dp of left and right padding and 5dp of top and
        // bottom padding.
        int padding = SizeUtils.dp2px(5);
        relativeLayout.setBackgroundResource(R.drawable.button_white_lightgray);
        relativeLayout.setPadding(padding * 2, padding, padding * 2, padding);
        relativeLayout.setTag(index);// 标签为条目下标，点击时作为结果返回
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != view.getTag()) {
                    Intent intent = new Intent();
                    // The Integer tag is unboxed to int, so the caller reads it back as an int
                    // extra.
                    intent.putExtra("data", (int) view.getTag());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(genTextView("用户电话：" + userPhone));
        linearLayout.addView(genTextView("绑定地址：" + address));
        ImageView imageView = new ImageView(this);
        if (isChecked) {
            imageView.setImageResource(R.drawable.radio_checked);
        } else {
            imageView.setImageResource(R.drawable.radio_unchecked);
        }
        // The icon is a square five paddings wide, that is 25dp, pinned to the row's end edge.
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(padding * 5, padding * 5);
        rp.addRule(RelativeLayout.ALIGN_PARENT_END);
        rp.addRule(RelativeLayout.CENTER_VERTICAL);// 内部居中
        relativeLayout.addView(imageView, rp);
        // The text column is added after the icon at full width, so it spans the whole row and the
        // icon sits over its end.
        relativeLayout.addView(linearLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        return relativeLayout;
    }


    private TextView genTextView(String text) {
        TextView textView = new TextView(this);
        // Labels use 14sp text with 5dp of padding above and below each line.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = SizeUtils.dp2px(5);
        textView.setPadding(0, padding, 0, padding);
        textView.setTextColor(getResources().getColor(R.color.text_primary));
        textView.setText(text);
        return textView;
    }

    private View genDivider() {
        View lineView = new View(this);
        // The height of 1 is in pixels, giving a hairline divider. Side margins are 5dp, and a
        // 10dp bottom margin separates it from the next row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        layoutParams.leftMargin = SizeUtils.dp2px(5);
        layoutParams.rightMargin = SizeUtils.dp2px(5);
        layoutParams.bottomMargin = SizeUtils.dp2px(10);
        lineView.setLayoutParams(layoutParams);
        lineView.setBackgroundResource(R.color.ColorD8D8);
        return lineView;
    }

}
