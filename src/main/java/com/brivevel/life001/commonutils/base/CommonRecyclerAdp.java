/*
 * Specialises BaseQuickAdp to BaseAdapterHelper holders, passing context, item layout id and list
 * to its constructor.
 */
package com.brivevel.life001.commonutils.base;

import android.content.Context;

import java.util.List;

public abstract class CommonRecyclerAdp<T> extends BaseQuickAdp<T, BaseAdapterHelper> {

    public CommonRecyclerAdp(Context context, List<T> dataList, int itemLayoutId) {
        super(context, itemLayoutId, dataList);
    }

}
