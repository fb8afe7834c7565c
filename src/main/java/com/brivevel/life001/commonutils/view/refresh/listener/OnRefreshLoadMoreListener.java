/*
 * Joins the refresh and load-more callbacks so one object can handle both.
 */
package com.brivevel.life001.commonutils.view.refresh.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
