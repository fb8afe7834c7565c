package com.brivevel.life001.mine.mvp.cardcoupons.youzan.errorpage

import com.brivevel.life001.mine.base.MineBasePresenter

/**
 * 核销有赞卡券 - 出错信息
 */
class WriteOffYouzanErrorPresenter(view: IWriteOffYouzanError) : MineBasePresenter<IWriteOffYouzanError>(view) {
}
