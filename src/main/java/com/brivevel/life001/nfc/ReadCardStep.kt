/*
 * Runs the APDU read sequence on an NFC CPU card, then hands off to the balance check and the user
 * lookup. ReadCardStep works only through NfcChargeManager's shared fields. Each step sets
 * cpuTransferStep and exeCommand, stores the card's reply in exeResult, logs it and copies parsed
 * parts into mReadCardInfo, so later steps and the error texts read that shared state. The order
 * is fixed: select the root, detect the card type, read the physical id, switch the directory,
 * then read the parameter, wallet and reverse files, and finally check the balance. Every failed
 * check calls readCardError and closes nfcTransfer.
 */
package com.brivevel.life001.nfc

import com.brivevel.life001.nfc.constant.Command
import com.brivevel.life001.nfc.util.CardUtils
import com.brivevel.life001.snowlotus.callback.ReadCardCallback

/**
 * Passed to checkCardMoney as its success action; it starts getIcInfo and routes either the
 * user-info object or the error text to the read callback.
 */
class CheckMoneySuccess(private val callback: ReadCardCallback) : Function0<Unit> {
    override fun invoke() {
        NfcChargeManager.getIcInfo({
            callback.readCardSuccess(it)
        }, {
            callback.readCardError(it)
        })
    }
}

/**
 * ynlx picks the commands for the physical id, wallet and reverse reads and the G-CPU parameter
 * layout; the directory and parameter-file commands use mReadCardInfo.ynlx instead.
 */
class ReadCardStep(
        private val callback: ReadCardCallback, private val ynlx: String) : Function0<Unit> {
    override fun invoke() {
        //切根目录命令
        NfcChargeManager.cpuTransferStep = "切根目录"
        NfcChargeManager.exeCommand = Command.CommonCard.ROOT_DIRECTORY.command
        NfcChargeManager.exeResult = NfcChargeManager.executeCommand(NfcChargeManager.exeCommand, NfcChargeManager.cpuTransferStep)
        NfcChargeManager.uploadLog("NFC读卡，执行切根目录命令:" + NfcChargeManager.exeCommand + ",执行结果:" + NfcChargeManager.exeResult, false)
        // Only the exact reply 9000 passes; the error text joins the current cpuTransferStep with
        // the card's raw reply.
        if (NfcChargeManager.exeResult != "9000") {
            //指令出错，直接返回错误提示
            callback.readCardError(NfcChargeManager.cpuTransferStep + " 失败:" + NfcChargeManager.exeResult)
            NfcChargeManager.nfcTransfer.close()
        } else { //确定卡片类型流程
            NfcChargeManager.cpuTransferStep = "卡片标志判断"
            NfcChargeManager.exeCommand = Command.GMCard.GM_CARD_VERIFY.command
            NfcChargeManager.exeResult = NfcChargeManager.executeCommand(NfcChargeManager.exeCommand, NfcChargeManager.cpuTransferStep)
            // The logged card type is whatever mReadCardInfo already holds, because cardType is
            // assigned only after this reply is examined.
            NfcChargeManager.uploadLog("NFC读卡，执行卡片标志判断命令:" + NfcChargeManager.exeCommand + ",执行结果:" + NfcChargeManager.exeResult + ",卡片类型:" + NfcChargeManager.mReadCardInfo.cardType, false)
            // The card type is decided here. FC019000 makes the card G-CPU at once, and a reply
            // starting with 0451 leads to the second version check. Any other reply, such as 6A82,
            // makes the card P-CPU with no further check.
            if (NfcChargeManager.exeResult == "FC019000") { //国密卡1.0
                NfcChargeManager.mReadCardInfo.cardType = "G-CPU"
            } else if (NfcChargeManager.exeResult.startsWith("0451")) { //1版卡不通过，增加20版卡的判断
                NfcChargeManager.cpuTransferStep = "国密20版本卡片标志判断"
                //继续判断是国密卡2.0
                NfcChargeManager.exeCommand = Command.GMCard.GM_CARD_VERIFY_20.command
                NfcChargeManager.exeResult = NfcChargeManager.executeCommand(NfcChargeManager.exeCommand, NfcChargeManager.cpuTransferStep)
                NfcChargeManager.uploadLog("NFC读卡，执行国密20版本卡片标志判断命令:" + NfcChargeManager.exeCommand + ",执行结果:" + NfcChargeManager.exeResult, false)
                // A 2.0 card must answer with a prefix of 0451020024; isGM20 = Y set here is what
                // WriteCardFileCallback later checks to patch the write data.
                if (NfcChargeManager.exeResult.startsWith("0451020024")) { //取国密卡的FLAG ID,国密卡2.0版增加
                    NfcChargeManager.mReadCardInfo.cardType = "G-CPU"
                    NfcChargeManager.mReadCardInfo.isGM20 = "Y"
                    NfcChargeManager.cpuTransferStep = "读取卡片FLAG ID"
                    NfcChargeManager.exeCommand = Command.GMCard.GM_CARD_20_FLAG_ID.command
                    NfcChargeManager.exeResult = NfcChargeManager.executeCommand(NfcChargeManager.exeCommand, NfcChargeManager.cpuTransferStep)
                    NfcChargeManager.uploadLog("NFC读卡，执行读取卡片FLAG ID命令:" + NfcChargeManager.exeCommand + ",执行结果:" + NfcChargeManager.exeResult, false)
                    if (NfcChargeManager.exeResult.endsWith("9000")) {
                        // The flag id is the reply without its trailing four-character status
                        // word, e.g. A1B29000 gives A1B2.
                        NfcChargeManager.mReadCardInfo.flagId = NfcChargeManager.exeResult.substring(0, NfcChargeManager.exeResult.length - 4)
                    } else {
                        //指令出错，直接返回错误提示
                        callback.readCardError(NfcChargeManager.cpuTransferStep + " 失败:" + NfcChargeManager.exeResult)
                        NfcChargeManager.nfcTransfer.close()
                        return
                    }
                } else {
                    //指令出错，直接返回错误提示
                    callback.readCardError(NfcChargeManager.cpuTransferStep + " 失败:" + NfcChargeManager.exeResult)
                    NfcChargeManager.nfcTransfer.close()
                    return
                }
            } else {

                NfcChargeManager.mReadCardInfo.cardType = "P-CPU"
            }
            //读卡物理卡号
            NfcChargeManager.cpuTransferStep = NfcChargeManager.mReadCardInfo.cardType + "卡读取物理卡号"
            NfcChargeManager.exeCommand = CardUtils.getCommand(CardUtils.COMMAND_TAG_READ_CARD_ID, NfcChargeManager.mReadCardInfo.cardType, ynlx)
            NfcChargeManager.exeResult = NfcChargeManager.executeCommand(NfcChargeManager.exeCommand, NfcChargeManager.cpuTransferStep)
            NfcChargeManager.uploadLog("NFC读卡，执行" + NfcChargeManager.mReadCardInfo.cardType + "卡读取物理卡号命令:" + NfcChargeManager.exeCommand + "，执行结果：" + NfcChargeManager.exeResult, false)
            // A reply shorter than 20 characters cannot hold the physical id, so the read stops.
            if (NfcChargeManager.exeResult.length < 20) {
                callback.readCardError(NfcChargeManager.cpuTransferStep + "失败,原因：物理卡号长度小于20")
                NfcChargeManager.nfcTransfer.close()
            } else {
                // A reply longer than 20 characters gives the 16 characters at index 4 to 19. A
                // reply of exactly 20 gives its first 16. For example, a 24-character reply yields
                // the 16 characters that start after its first four.
                if (NfcChargeManager.exeResult.length > 20) {
                    NfcChargeManager.mReadCardInfo.wlCardId = NfcChargeManager.exeResult.substring(4, 20) //实际物理卡号
                } else {
                    NfcChargeManager.mReadCardInfo.wlCardId = NfcChargeManager.exeResult.substring(0, 16) //实际物理卡号
                }
                //设置文件目录有关信息
                NfcChargeManager.cpuTransferStep = "设置文件目录"
                NfcChargeManager.exeCommand = CardUtils.getCommand(CardUtils.COMMAND_TAG_SWITCH_FILE_DIRECTORY, NfcChargeManager.mReadCardInfo.cardType, NfcChargeManager.mReadCardInfo.ynlx)
                NfcChargeManager.exeResult = NfcChargeManager.executeCommand(NfcChargeManager.exeCommand, NfcChargeManager.cpuTransferStep)
                NfcChargeManager.uploadLog("NFC读卡，执行" + NfcChargeManager.mReadCardInfo.cardType + "设置文件目录命令:" + NfcChargeManager.exeCommand + "，执行结果：" + NfcChargeManager.exeResult, false)
                if (NfcChargeManager.exeResult != "9000") {
                    callback.readCardError(NfcChargeManager.cpuTransferStep + "失败：" + NfcChargeManager.exeResult)
                    NfcChargeManager.nfcTransfer.close()
                } else {
                    //读参数文件，读取文件参数列表
                    NfcChargeManager.cpuTransferStep = "读取参数文件"
                    NfcChargeManager.exeCommand = CardUtils.getCommand(CardUtils.COMMAND_TAG_READ_PARAMS_FILE, NfcChargeManager.mReadCardInfo.cardType, NfcChargeManager.mReadCardInfo.ynlx)
                    NfcChargeManager.exeResult = NfcChargeManager.executeCommand(NfcChargeManager.exeCommand, NfcChargeManager.cpuTransferStep)
                    NfcChargeManager.uploadLog("NFC读卡，执行" + NfcChargeManager.mReadCardInfo.cardType + "读取参数文件命令:" + NfcChargeManager.exeCommand + "，执行结果：" + NfcChargeManager.exeResult, false)
                    // At least 32 characters are needed so that the card code at index 20 to 31
                    // can be cut out.
                    if (NfcChargeManager.exeResult.length < 32) {
                        callback.readCardError(NfcChargeManager.cpuTransferStep + "失败：" + NfcChargeManager.exeResult)
                        NfcChargeManager.nfcTransfer.close()
                    } else {
                        NfcChargeManager.mReadCardInfo.paramFileStr = NfcChargeManager.exeResult
                        // For G-CPU cards with ynlx E the card code sits at index 72 to 83, so the
                        // reply needs 84 characters. Every other card uses index 20 to 31. Both
                        // give 12 hex digits.
                        if (NfcChargeManager.mReadCardInfo.cardType == "G-CPU" && ynlx == "E") {
                            if (NfcChargeManager.exeResult.length < 84) {
                                callback.readCardError(NfcChargeManager.cpuTransferStep + "失败：" + NfcChargeManager.exeResult)
                                NfcChargeManager.nfcTransfer.close()
                                return
                            }
                            NfcChargeManager.mReadCardInfo.icCardCode = NfcChargeManager.exeResult.substring(72, 84) //卡号为6字节：12位16进制
                        } else {
                            NfcChargeManager.mReadCardInfo.icCardCode = NfcChargeManager.exeResult.substring(20, 32) //卡号为6字节：12位16进制
                        }
                        // An all-zero or all-F card code means the card holds no archive record
                        // for this type, and the read stops.
                        if (NfcChargeManager.mReadCardInfo.icCardCode == "000000000000" || NfcChargeManager.mReadCardInfo.icCardCode == "FFFFFFFFFFFF") {
                            callback.readCardError("该卡片无" + CardUtils.getPropertyNameBy(NfcChargeManager.mReadCardInfo.ynlx) + "卡表档案信息！")
                            NfcChargeManager.nfcTransfer.close()
                            return
                        }
                        //参数文件不够长时卡序号取默认值0000
                        NfcChargeManager.mReadCardInfo.KXH = if (NfcChargeManager.exeResult.length > 36) NfcChargeManager.exeResult.substring(32, 36) else "0000"

                        //读钱包文件
                        NfcChargeManager.cpuTransferStep = "读取钱包文件"
                        NfcChargeManager.exeCommand = CardUtils.getCommand(CardUtils.COMMAND_TAG_READ_MONEY_FILE, NfcChargeManager.mReadCardInfo.cardType, ynlx)
                        NfcChargeManager.exeResult = NfcChargeManager.executeCommand(NfcChargeManager.exeCommand, NfcChargeManager.cpuTransferStep)
                        NfcChargeManager.uploadLog("NFC读卡，执行" + NfcChargeManager.mReadCardInfo.cardType + "读取钱包文件命令:" + NfcChargeManager.exeCommand + "，执行结果：" + NfcChargeManager.exeResult, false)
                        if (NfcChargeManager.exeResult.length < 16) {
                            callback.readCardError(NfcChargeManager.cpuTransferStep + "失败：" + NfcChargeManager.exeResult)
                            NfcChargeManager.nfcTransfer.close()
                        } else {
                            // Only a reply of exactly 20 characters is treated as carrying a
                            // status word and is cut to 16. The first 8 characters become
                            // walletFile and the rest becomes chargeCountFile. For example, a
                            // 20-character reply becomes an 8/8 split, and an 18-character reply
                            // becomes 8/10.
                            if (NfcChargeManager.exeResult.length == 20) { //去掉末尾4位状态字
                                NfcChargeManager.exeResult = NfcChargeManager.exeResult.substring(0, NfcChargeManager.exeResult.length - 4)
                            }
                            NfcChargeManager.mReadCardInfo.walletFile = NfcChargeManager.exeResult.substring(0, 8)
                            NfcChargeManager.mReadCardInfo.chargeCountFile = NfcChargeManager.exeResult.substring(8, NfcChargeManager.exeResult.length)

                            //读取反写文件
                            NfcChargeManager.cpuTransferStep = "读取反写文件"
                            NfcChargeManager.exeCommand = CardUtils.getCommand(CardUtils.COMMAND_TAG_READ_REVERSE_FILE, NfcChargeManager.mReadCardInfo.cardType, ynlx)
                            NfcChargeManager.exeResult = NfcChargeManager.executeCommand(NfcChargeManager.exeCommand, NfcChargeManager.cpuTransferStep)
                            NfcChargeManager.uploadLog("NFC读卡，执行" + NfcChargeManager.mReadCardInfo.cardType + "读取反写文件命令:" + NfcChargeManager.exeCommand + "，执行结果：" + NfcChargeManager.exeResult, true)
                            // The reverse-file reply only needs 5 characters and is stored whole
                            // in reverseFileStr for later steps.
                            if (NfcChargeManager.exeResult.length < 5) {
                                callback.readCardError(NfcChargeManager.cpuTransferStep + "失败：" + NfcChargeManager.exeResult)
                                NfcChargeManager.nfcTransfer.close()
                            } else {
                                NfcChargeManager.mReadCardInfo.reverseFileStr = NfcChargeManager.exeResult
                                //检查卡钱包余额
                                NfcChargeManager.checkCardMoney(CheckMoneySuccess(callback), CheckMoneyFailure(callback))
                                // nfcTransfer is closed right after checkCardMoney returns, so the
                                // card channel is closed on this path as on each failure path.
                                NfcChargeManager.nfcTransfer.close()
                            }
                        }
                    }
                }
            }
        }
    }
}
