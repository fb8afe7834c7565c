/*
 * Renders a flat list of fee-detail plan entries. Each entry's getItemType picks one of six row
 * kinds: section title, fee without warranty, fee with unit price and warranty, package, discount
 * section title, or discount amount. getItemViewType reads the type from the bean,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder reads the type
 * again and casts the holder to match. Because of that, the branches in the two methods must stay
 * in step with the same constants. setList stores the list without notifying, and a null list
 * gives zero rows.
 */
package com.brivevel.life001.repair.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.bean.RepairDetailsBean;

import java.util.List;

public class FeeListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, and each bean carries its own row type, so the item order and types come
     * entirely from the caller.
     */
    private List<RepairDetailsBean.FeeDetailsBean.PlanListBean> list;

    public void setList(List<RepairDetailsBean.FeeDetailsBean.PlanListBean> list) {
        this.list = list;
    }

    /**
     * The codes are 4096 plus 0, 1, 2, 4, 8 or 16 (4096, 4097, 4098, 4100, 4104, 4112), so each is
     * distinct. Beans must return exactly these values from getItemType.
     */
    public final static int ITEM_TYPE_TITLE = 4096;
    //只有标题跟费用，没有保质期
    public final static int ITEM_TYPE_BASE_APPEND_FEE1 = ITEM_TYPE_TITLE + 1;
    //标题，费用，保质期
    public final static int ITEM_TYPE_BASE_APPEND_FEE2 = ITEM_TYPE_TITLE + 2;

    //套餐
    public final static int ITEM_TYPE_PACKAGE = ITEM_TYPE_TITLE + 8;
    //优惠金额
    public final static int ITEM_TYPE_DISCOUNT_FEE = ITEM_TYPE_TITLE + 4;
    //优惠标题
    public final static int ITEM_TYPE_DISCOUNT_TITLE = ITEM_TYPE_TITLE + 16;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type not matched below falls through to the discount holder. That covers
        // ITEM_TYPE_DISCOUNT_FEE and also any unknown value.
        if (viewType == ITEM_TYPE_TITLE) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fees_lists_title, parent, false));
        } else if (viewType == ITEM_TYPE_BASE_APPEND_FEE1) {
            return new SimpleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fees_lists_item, parent, false));
        } else if (viewType == ITEM_TYPE_BASE_APPEND_FEE2) {
            return new ComplexHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fees_lists_item2, parent, false));
        } else if (viewType == ITEM_TYPE_PACKAGE) {
            // The package row reuses SimpleHolder with a different layout, so that layout must
            // also contain total_price and service_name.
            return new SimpleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fees_list_package_name, parent, false));
        } else if (viewType == ITEM_TYPE_DISCOUNT_TITLE) {
            return new DiscountTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fees_list_discount_title, parent, false));
        } else {
            return new DiscountHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.discount_information_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RepairDetailsBean.FeeDetailsBean.PlanListBean item = list.get(position);
        // The type is read from the bean again, which gives the same value the holder was created
        // for because getItemViewType reads the same bean.
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_BASE_APPEND_FEE2) {
            ComplexHolder complexHolder = (ComplexHolder) holder;
            complexHolder.mNumberText.setText("x " + item.getServiceNum());
            // The spec is joined with a full-width comma only when it is non-empty; otherwise only
            // the plan name is shown.
            if (TextUtils.isEmpty(item.getSpec())) {
                complexHolder.mServiceNameText.setText(item.getPlanName());
            } else {
                complexHolder.mServiceNameText.setText(item.getPlanName() + "，" + item.getSpec());
            }
            // The total comes from the before-amount and the unit price from the service cost.
            // Both get the yuan sign whether or not a value is present.
            complexHolder.mTotalPriceText.setText("¥" + item.getBeforeAmount());
            complexHolder.mUnitPriceText.setText("¥" + item.getServiceCost());
            // The warranty line is shown only for a non-empty warranty day. It is explicitly
            // hidden otherwise, so a recycled row cannot keep an earlier item's warranty.
            if (!TextUtils.isEmpty(item.getWarrantyDay())) {
                complexHolder.mWarrantyText.setText("保质期" + item.getWarrantyDay() + "天");
                complexHolder.mWarrantyText.setVisibility(View.VISIBLE);
            } else {
                complexHolder.mWarrantyText.setVisibility(View.GONE);
            }
        } else if (viewType == ITEM_TYPE_BASE_APPEND_FEE1) {
            SimpleHolder simpleHolder = (SimpleHolder) holder;
            if (TextUtils.isEmpty(item.getSpec())) {
                simpleHolder.mServiceNameText.setText(item.getPlanName());
            } else {
                simpleHolder.mServiceNameText.setText(item.getPlanName() + "，" + item.getSpec());
            }
            // An empty before-amount clears the price instead of showing a lone sign. For example,
            // "" shows nothing, while "35" shows "¥35".
            if (TextUtils.isEmpty(item.getBeforeAmount())) {
                simpleHolder.mTotalPriceText.setText("");
            } else {
                simpleHolder.mTotalPriceText.setText("¥" + item.getBeforeAmount());
            }
        } else if (viewType == ITEM_TYPE_TITLE) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.title.setText(item.getPlanName());
        } else if (viewType == ITEM_TYPE_PACKAGE) {
            SimpleHolder simpleHolder = (SimpleHolder) holder;
            // The package row is filled only when it has a name, else cleared. Its right-hand text
            // shows the expiry time instead of a price.
            if (!TextUtils.isEmpty(item.getPlanName())) {
                simpleHolder.mServiceNameText.setText(item.getPlanName());
                simpleHolder.mTotalPriceText.setText("到期时间：" + item.getValidTimeEnd());
            } else {
                simpleHolder.mServiceNameText.setText("");
                simpleHolder.mTotalPriceText.setText("");
            }
        } else if (viewType == ITEM_TYPE_DISCOUNT_TITLE) {
            DiscountTitleHolder discountTitleHolder = (DiscountTitleHolder) holder;
            if (!TextUtils.isEmpty(item.getPlanName())) {
                discountTitleHolder.mServiceNameText.setText(item.getPlanName());
            } else {
                discountTitleHolder.mServiceNameText.setText("");
            }
            // Each discount title decides its own divider from the bean flag, so the caller sets
            // which titles get one.
            if (item.isShowDiscountTitleDivider()) {
                discountTitleHolder.divider.setVisibility(View.VISIBLE);
            } else {
                discountTitleHolder.divider.setVisibility(View.GONE);
            }
        } else {
            // This branch takes ITEM_TYPE_DISCOUNT_FEE and any unknown type, matching the fallback
            // in onCreateViewHolder so the cast to DiscountHolder holds.
            DiscountHolder discountHolder = (DiscountHolder) holder;
            discountHolder.discount_name.setText(item.getPlanName());
            // The discount amount goes through MoneyUtils.stringTo2Point before display, with a
            // space after the currency sign.
            discountHolder.discount_money.setText("¥ " + MoneyUtils.stringTo2Point(item.getDiscountAmount()));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes only from the bean at this position, so position must be within the
        // current list.
        return list.get(position).getItemType();
    }


    /**
     * Holds the name and amount views for discount rows, the fallback row kind.
     */
    private static class DiscountHolder extends RecyclerView.ViewHolder {
        private TextView discount_name;
        private TextView discount_money;

        DiscountHolder(@NonNull View itemView) {
            super(itemView);
            discount_name = itemView.findViewById(R.id.discount_name);
            discount_money = itemView.findViewById(R.id.money);
        }
    }

    private static class TitleHolder extends RecyclerView.ViewHolder {
        TitleHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }

        private TextView title;
    }

    /**
     * Holds the views of the fee row that also has a quantity, a unit price and a warranty.
     */
    private static class ComplexHolder extends RecyclerView.ViewHolder {
        //数量
        private TextView mNumberText;
        //保质期
        private TextView mWarrantyText;
        //单价
        private TextView mUnitPriceText;
        //总价
        private TextView mTotalPriceText;
        //维修服务名称
        private TextView mServiceNameText;

        ComplexHolder(@NonNull View itemView) {
            super(itemView);
            mNumberText = itemView.findViewById(R.id.number);
            mWarrantyText = itemView.findViewById(R.id.warranty);
            mUnitPriceText = itemView.findViewById(R.id.unit_price);
            mTotalPriceText = itemView.findViewById(R.id.total_price);
            mServiceNameText = itemView.findViewById(R.id.service_name);
        }
    }

    private static class DiscountTitleHolder extends RecyclerView.ViewHolder {
        //维修服务名称
        private TextView mServiceNameText;
        private View divider;

        DiscountTitleHolder(@NonNull View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.view_divider);
            mServiceNameText = itemView.findViewById(R.id.service_name);
        }
    }

    /**
     * Shared by the warranty-free fee row and the package row. Both layouts provide the same two
     * ids.
     */
    private static class SimpleHolder extends RecyclerView.ViewHolder {
        //总价
        private TextView mTotalPriceText;
        //维修服务名称
        private TextView mServiceNameText;

        SimpleHolder(@NonNull View itemView) {
            super(itemView);
            mTotalPriceText = itemView.findViewById(R.id.total_price);
            mServiceNameText = itemView.findViewById(R.id.service_name);
        }

    }
}
