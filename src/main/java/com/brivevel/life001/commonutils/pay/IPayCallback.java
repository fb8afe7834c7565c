package com.brivevel.life001.commonutils.pay;

/**
 * The outcome of one payment: paid, failed with a code, or cancelled by the user.
 */
public interface IPayCallback {

    void success(String transaction);

    void failed(int code);

    void cancel();
}
