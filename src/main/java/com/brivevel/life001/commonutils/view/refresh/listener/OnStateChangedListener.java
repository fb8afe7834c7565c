/*
 * Callback told of a RefreshLayout moving from one RefreshState to another, receiving the layout
 * together with the previous and the new state.
 */
package com.brivevel.life001.commonutils.view.refresh.listener;

import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.constant.RefreshState;

public interface OnStateChangedListener {

    void onStateChanged(com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
