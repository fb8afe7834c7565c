/*
 * Shows a popup list of city names and reports which one the user picks. onCreatePopupView
 * inflates the layout, and setUiBeforShow then wires a RecyclerView to it. The RecyclerView uses a
 * row adapter wrapped in a header/footer adapter, with a footer that only closes the popup. Rows
 * are styled by comparing each name with the current city. A row tap passes that name to the
 * registered listener and dismisses the popup.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.dialog.widget.popup.base.BasePopup;
import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.base.BaseAdapterHelper;
import com.brivevel.life001.commonutils.base.CommonRecyclerAdp;
import com.brivevel.life001.commonutils.view.refresh.RecyclerAdapterWithHF;

import java.util.List;

/**
 * 描述：selectCity
 */
public class EnvironmentCityPop extends BasePopup<EnvironmentCityPop> implements RecyclerAdapterWithHF.OnItemClickListener {
    private Context mContent;
    private View mView;
    private RecyclerView mPopRecycler;
    private List<String> mList;
    private RecyclerAdapterWithHF mAdapterWithHF;
    private String mCity;
    private onCityChangeListener mOnCityChangeListener;

    /**
     * The given list is stored as is and read for both row binding and click lookup, so it must
     * stay in step with what is displayed.
     */
    public EnvironmentCityPop(Context context, List<String> cityList, String city) {
        super(context);
        mContent = context;
        mList = cityList;
        mCity = city;
    }

    @Override
    public View onCreatePopupView() {
        mView = View.inflate(mContext, R.layout.environment_city_pop_layout, null);
        return mView;
    }

    @Override
    public void setUiBeforShow() {
        // Depends on mView being set by onCreatePopupView, so it must run after that call.
        mPopRecycler = mView.findViewById(R.id.pop_recycler);
        mPopRecycler.setLayoutManager(new LinearLayoutManager(mContent, LinearLayoutManager.VERTICAL, false));
        CommonRecyclerAdp<String> mAdp = new CommonRecyclerAdp<String>(mContent, mList, R.layout.city_poprecycler_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item, int position) {
                helper.setText(R.id.item_text, item);
                // Row 0 always shows a location icon: it uses the highlighted icon and dark text
                // when it equals the current city, and a plain icon and light text otherwise.
                if (position == 0) { // 默认地址
                    helper.getImageView(R.id.item_img).setVisibility(View.VISIBLE);
                    if (item.equals(mCity)) {
                        helper.getImageView(R.id.item_img).setImageResource(R.drawable.icon_location_blue);
                        helper.getTextView(R.id.item_text).setTextColor(mContent.getResources().getColor(R.color.Color3333));
                    } else { // 如果两个地址不相等
                        helper.getImageView(R.id.item_img).setImageResource(R.drawable.icon_location_8);
                        helper.getTextView(R.id.item_text).setTextColor(mContent.getResources().getColor(R.color.Color9999));
                    }
                } else { // 不是默认地址的其他地址
                    // Any other row shows a check icon only when it matches the current city;
                    // INVISIBLE rather than GONE keeps the text aligned across rows.
                    if (item.equals(mCity)) {
                        helper.getImageView(R.id.item_img).setVisibility(View.VISIBLE);
                        helper.getImageView(R.id.item_img).setImageResource(R.drawable.icon_utils_selected);
                        helper.getTextView(R.id.item_text).setTextColor(mContent.getResources().getColor(R.color.Color3333));
                    } else {
                        helper.getImageView(R.id.item_img).setVisibility(View.INVISIBLE);
                        helper.getTextView(R.id.item_text).setTextColor(mContent.getResources().getColor(R.color.Color9999));
                    }
                }
            }
        };
        mAdapterWithHF = new RecyclerAdapterWithHF(mAdp);
        mPopRecycler.setAdapter(mAdapterWithHF);
        // Inflating with the recycler as parent but not attaching gives the footer correct layout
        // params.
        View footerView = LayoutInflater.from(mContent).inflate(R.layout.pop_city_footer_layout, mPopRecycler, false);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnvironmentCityPop.this.dismiss();
            }
        });
        mAdapterWithHF.addFooter(footerView);
        mAdapterWithHF.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
        // The adapter position is used directly as an index into mList.
        String data = mList.get(position);
        if (mOnCityChangeListener != null) {
            mOnCityChangeListener.onCityChange(data);
        }
        // The listener is notified before dismissing, and a missing listener still closes the
        // popup.
        dismiss();
    }

    public EnvironmentCityPop setOnCityChangeListener(onCityChangeListener listener) {
        mOnCityChangeListener = listener;
        return this;
    }

    public interface onCityChangeListener {
        void onCityChange(String cityName);
    }
}
