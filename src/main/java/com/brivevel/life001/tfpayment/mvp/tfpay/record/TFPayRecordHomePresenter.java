/*
 * Loads payment records for one YHBH and ynlx over a fixed month window and passes the nonzero
 * ones to the view. getPaymentRecord asks for every record in a single page and registers the
 * subscription through addDisposable. On success it filters the list, then calls notifyFee and
 * then showContentState; on failure it hands the error to handleError. The month window is
 * computed once, when the presenter is created. convertBean copies TFPayRecordBean fields one by
 * one into PaymentRecordBean and drops entries that have no yhbh.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record;

import android.text.TextUtils;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.TimeUtils;
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter;
import com.brivevel.life001.tfpayment.bean.PaymentRecordBean;
import com.brivevel.life001.tfpayment.bean.PaymentTypedRecordBean;
import com.brivevel.life001.tfpayment.bean.TFPayRecordBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TFPayRecordHomePresenter extends TfPaymentBasePresenter<TFPayRecordHomeContract.View> implements TFPayRecordHomeContract.Presenter {
    /**
     * Both bounds use the yyyy-MM pattern and are set only at construction, so a presenter kept
     * across a month change keeps querying the old window.
     */
    private String startMonth = TimeUtils.getYMBeforeYear(new SimpleDateFormat("yyyy-MM", Locale.getDefault()));
    private String endMonth = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM", Locale.getDefault()));

    public TFPayRecordHomePresenter(TFPayRecordHomeContract.View View) {
        super(View);
    }

    @Override
    public void getPaymentRecord(String YHBH, String ynlx) {
        // Page 1 with Integer.MAX_VALUE as the page size asks for all matching records in one
        // response, so no paging follows; the user id comes from Data, not from the caller.
        getTfMineApi().getJfHistoryNew(1, Integer.MAX_VALUE, Data.getUserId(), YHBH, ynlx, startMonth, endMonth)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<PageBean<PaymentTypedRecordBean>>() {
                    @Override
                    protected void onSuccess(PageBean<PaymentTypedRecordBean> bean) {
                        ArrayList<PaymentTypedRecordBean> lists = new ArrayList<>();
                        // skip records with a zero amount
                        for (PaymentTypedRecordBean bean1:bean.list) {
                            // The check is an exact string match, so "0.00" is dropped while
                            // "12.50" is kept, and other spellings of zero such as "0" pass
                            // through.
                            if (!bean1.getOrderMoney().equals("0.00")){
                                lists.add(bean1);
                            }
                        }
                        // The view may have been detached before the response arrived; ynlx is
                        // passed back so the view can tell which type this list belongs to.
                        if (mView != null) {
                            mView.notifyFee(ynlx, lists);
                            mView.showContentState();
                        }
                    }


                    @Override
                    protected void onFail(ApiException e) {
                        // Errors go only to the base presenter's handleError; the view gets no
                        // notifyFee call on this path, and finished does nothing.
                        handleError(e);
                    }

                    @Override
                    protected void finished(boolean isSuccess) {

                    }
                });
    }

    /**
     * Builds a new list by copying each field of a TFPayRecordBean into its upper-case setter;
     * entries whose yhbh is null or empty are skipped, so the result can be shorter than the input
     * and is empty for an empty input.
     */
    private List<PaymentRecordBean> convertBean(List<TFPayRecordBean> recordBeans) {
        List<PaymentRecordBean> paymentRecordBeans = new ArrayList<>();
        for (TFPayRecordBean tfPayRecordBean : recordBeans) {
            if (!TextUtils.isEmpty(tfPayRecordBean.getYhbh())) {
                PaymentRecordBean paymentRecordBean = new PaymentRecordBean();
                paymentRecordBean.setSSWYJ(tfPayRecordBean.getSswyj());
                paymentRecordBean.setDFNY(tfPayRecordBean.getDfny());
                paymentRecordBean.setJLDDZ(tfPayRecordBean.getJlddz());
                paymentRecordBean.setYHMC(tfPayRecordBean.getYhmc());
                paymentRecordBean.setJYFS(tfPayRecordBean.getJyfs());
                paymentRecordBean.setSSLTFY(tfPayRecordBean.getSsltfy());
                paymentRecordBean.setSSSJ(tfPayRecordBean.getSssj());
                paymentRecordBean.setJSHH(tfPayRecordBean.getJshh());
                paymentRecordBean.setJLDMC(tfPayRecordBean.getJldmc());
                paymentRecordBean.setYHBH(tfPayRecordBean.getYhbh());
                paymentRecordBean.setJLDBH(tfPayRecordBean.getJldbh());
                paymentRecordBean.setJFQDDM(tfPayRecordBean.getJfqddm());
                paymentRecordBean.setYNLXDM(tfPayRecordBean.getYnlxdm());
                paymentRecordBean.setFQR(tfPayRecordBean.getFqr());
                paymentRecordBean.setSSYS(tfPayRecordBean.getSsys());
                paymentRecordBean.setYSLX(tfPayRecordBean.getYslx());
                paymentRecordBean.setSSZE(tfPayRecordBean.getSsze());
                paymentRecordBean.setZZT(tfPayRecordBean.getZzt());
                paymentRecordBean.setZJLX(tfPayRecordBean.getZjlx());
                paymentRecordBean.setSSJBFY(tfPayRecordBean.getSsjbfy());
                paymentRecordBean.setJSHMC(tfPayRecordBean.getJshmc());
                paymentRecordBean.setYYQY(tfPayRecordBean.getYyqy());
                paymentRecordBean.setSSMLFY(tfPayRecordBean.getSsmlfy());
                paymentRecordBean.setSSFY(tfPayRecordBean.getSsfy());
                paymentRecordBean.setSSR(tfPayRecordBean.getSsr());
                paymentRecordBean.setJLDXH(tfPayRecordBean.getJldxh());
                paymentRecordBean.setSSHX(tfPayRecordBean.getSshx());
                paymentRecordBeans.add(paymentRecordBean);
            }
        }
        return paymentRecordBeans;
    }
}
