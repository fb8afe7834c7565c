package com.brivevel.life001.mine.mvp.cardcoupons.youzan.errorpage

import com.brivevel.life001.commonutils.optimization.mvp.IContract

/**
 * 核销有赞卡券 - 出错信息
 */
interface IWriteOffYouzanError : IContract.IMvpView
