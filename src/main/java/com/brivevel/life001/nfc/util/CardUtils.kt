/*
 * Maps card type codes (ynlx), card kinds and operation tags to the values the NFC flow needs:
 * CardProperty names and values, file numbers, command strings from Command, and fixed payment
 * identifiers. Each lookup depends only on its arguments. On unknown input it returns a sentinel
 * rather than throwing: an empty string, 0 or Int.MIN_VALUE. convertPayType produces the channel
 * codes that getCzyBs switches on, so names pass through it first.
 */
package com.brivevel.life001.nfc.util

import com.brivevel.life001.nfc.constant.CardProperty
import com.brivevel.life001.nfc.constant.Command

object CardUtils {

    /**
     * getCommand compares cardType only with P_CPU, so any other string, G_CPU included, takes the
     * GMCard branch.
     */
    const val G_CPU = "G-CPU"       //G-cpu名称
    const val P_CPU = "P-CPU"       //P-cpu名称
    /**
     * Tags 3 to 7 are the only commandTag values getCommand answers; any other tag gives "".
     */
    const val COMMAND_TAG_READ_CARD_ID = 3       //读取卡ID
    const val COMMAND_TAG_SWITCH_FILE_DIRECTORY = 4       //选择文件目录
    const val COMMAND_TAG_READ_PARAMS_FILE = 5       //读取参数文件
    const val COMMAND_TAG_READ_MONEY_FILE = 6         //读取金额文件
    const val COMMAND_TAG_READ_REVERSE_FILE = 7         //读取冲正文件
    /**
     * Values 0 to 2 are the writeType argument shared by getWjsy and getWriteCommand.
     */
    const val WRITE_MONEY_FILE = 0        //写入金额文件
    const val WRITE_REVERSE_FILE = 1      //写入冲正文件
    const val WRITE_PARAMS_FILE = 2       //写入参数文件


    /**
     * Matches only the literal uppercase letters E, W and G; any other input, lowercase included,
     * gives "".
     */
    fun getPropertyValueBy(ynlx:String): String {
        when(ynlx) {
            "E" -> return CardProperty.E.propertyValue
            "W" -> return CardProperty.W.propertyValue
            "G" -> return CardProperty.G.propertyValue
            else -> return ""
        }
    }

    fun getPropertyNameBy(ynlx:String): String {
        when(ynlx) {
            "E" -> return CardProperty.E.property
            "W" -> return CardProperty.W.property
            "G" -> return CardProperty.G.property
            else -> return ""
        }
    }

    /**
     * Returns the same names as getPropertyNameBy, but keyed by two-digit codes: "01" gives E,
     * "02" gives W and "03" gives G.
     */
    fun getPropertyNameByProperty(ynlx:String): String {
        when(ynlx) {
            "01" -> return CardProperty.E.property
            "02" -> return CardProperty.W.property
            "03" -> return CardProperty.G.property
            else -> return ""
        }
    }

    /**
     * Compares against the CardProperty value field, not the letters used above. E gives 35 and G
     * gives 36, while W or anything else gives 0.
     */
    fun getFileId(ynlx:String): Int{
        return if (ynlx == CardProperty.E.value) 35 else if (ynlx == CardProperty.G.value) 36 else 0
    }

    /**
     * Returns a per-type number for the file to write. For example, E with WRITE_REVERSE_FILE
     * gives 25 and G with WRITE_PARAMS_FILE gives 32. W, an unknown type or an unknown writeType
     * gives the negative sentinel Int.MIN_VALUE.
     */
    fun getWjsy(ynlx:String, writeType: Int):Int {
        if (ynlx == CardProperty.E.value) {
            return when(writeType) {
                WRITE_MONEY_FILE -> 21
                WRITE_REVERSE_FILE -> 25
                WRITE_PARAMS_FILE -> 22
                else -> Int.MIN_VALUE
            }
        } else if (ynlx == CardProperty.G.value) {
            return when(writeType) {
                WRITE_MONEY_FILE -> 31
                WRITE_REVERSE_FILE -> 33
                WRITE_PARAMS_FILE -> 32
                else -> Int.MIN_VALUE
            }
        } else {
            return Int.MIN_VALUE
        }
    }

    /**
     * Uses the same case split as getWjsy, but returns the write command from Command.CommonCard
     * for both E and G. W or unknown input gives "".
     */
    fun getWriteCommand(ynlx:String, writeType: Int):String {
        if (ynlx == CardProperty.E.value) {
            return when(writeType) {
                WRITE_MONEY_FILE -> Command.CommonCard.E_WRITE_MONEY_F.command
                WRITE_REVERSE_FILE -> Command.CommonCard.E_WRITE_REVERSE_F.command
                WRITE_PARAMS_FILE -> Command.CommonCard.E_WRITE_PARAMS_F.command
                else -> ""
            }
        } else if (ynlx == CardProperty.G.value) {
            return when(writeType) {
                WRITE_MONEY_FILE -> Command.CommonCard.G_WRITE_MONEY_F.command
                WRITE_REVERSE_FILE -> Command.CommonCard.G_WRITE_REVERSE_F.command
                WRITE_PARAMS_FILE -> Command.CommonCard.G_WRITE_PARAMS_F.command
                else -> ""
            }
        } else {
            return ""
        }
    }

    /**
     * Chooses a command by tag, then by card kind, then by type. P_CPU uses Command.CommonCard and
     * every other kind uses Command.GMCard. For example, tag 4 with P_CPU and E selects
     * SELECT_E_F.
     */
    fun getCommand(commandTag: Int, cardType: String, ynlx: String): String {
        if (commandTag == COMMAND_TAG_READ_CARD_ID) {
            // On P_CPU the card-id command is the same whatever ynlx is.
            if (cardType == P_CPU) {
                return Command.CommonCard.CARD_ID.command
            } else {
                return when{
                    ynlx == CardProperty.E.value -> Command.GMCard.CARD_ID_E.command
                    ynlx == CardProperty.G.value -> Command.GMCard.CARD_ID_G.command
                    ynlx == CardProperty.W.value -> Command.GMCard.CARD_ID_W.command
                    else -> ""
                }
            }
        } else if (commandTag == COMMAND_TAG_SWITCH_FILE_DIRECTORY) {
            // The P_CPU branch has no W case, so selecting a W directory there gives "".
            return if (cardType == P_CPU) {
                when{
                    ynlx == CardProperty.E.value -> Command.CommonCard.SELECT_E_F.command
                    ynlx == CardProperty.G.value -> Command.CommonCard.SELECT_G_F.command
                    else -> ""
                }
            } else {
                when{
                    ynlx == CardProperty.E.value -> Command.GMCard.SELECT_E_GM_F.command
                    ynlx == CardProperty.G.value -> Command.GMCard.SELECT_G_GM_F.command
                    ynlx == CardProperty.W.value -> Command.GMCard.SELECT_W_GM_F.command
                    else -> ""
                }
            }
        } else if (commandTag == COMMAND_TAG_READ_PARAMS_FILE) {
            return if (cardType == P_CPU) {
                // On P_CPU any ynlx other than E, including W or "", falls through to the G
                // command instead of "".
                if (ynlx == CardProperty.E.value) Command.CommonCard.E_READ_PARAMS_F.command else Command.CommonCard.G_READ_PARAMS_F.command
            } else {
                when{
                    ynlx == CardProperty.E.value -> Command.GMCard.E_GM_READ_PARAMS_F.command
                    ynlx == CardProperty.G.value -> Command.GMCard.G_GM_READ_PARAMS_F.command
                    ynlx == CardProperty.W.value -> Command.GMCard.W_GM_READ_PARAMS_F.command
                    else -> ""
                }
            }
        } else if (commandTag == COMMAND_TAG_READ_MONEY_FILE) {
            return if (cardType == P_CPU) {
                // Uses the same P_CPU fallback to the G command as the params read.
                if (ynlx == CardProperty.E.value) Command.CommonCard.E_READ_MONEY_F.command else Command.CommonCard.G_READ_MONEY_F.command
            } else {
                when{
                    ynlx == CardProperty.E.value -> Command.GMCard.E_GM_READ_MONEY_F.command
                    ynlx == CardProperty.G.value -> Command.GMCard.G_GM_READ_MONEY_F.command
                    ynlx == CardProperty.W.value -> Command.GMCard.W_GM_READ_MONEY_F.command
                    else -> ""
                }
            }
        } else if (commandTag == COMMAND_TAG_READ_REVERSE_FILE) {
            return if (cardType == P_CPU) {
                // Uses the same P_CPU fallback to the G command for the reverse file.
                if (ynlx == CardProperty.E.value) Command.CommonCard.E_READ_REVERSE_F.command else Command.CommonCard.G_READ_REVERSE_F.command
            } else {
                when{
                    ynlx == CardProperty.E.value -> Command.GMCard.E_GM_READ_REVERSE_F.command
                    ynlx == CardProperty.G.value -> Command.GMCard.G_GM_READ_REVERSE_F.command
                    ynlx == CardProperty.W.value -> Command.GMCard.W_GM_READ_REVERSE_F.command
                    else -> ""
                }
            }
        }  else {
            return ""
        }
    }

    /**
     * Formats money as lowercase hex left-padded with zeros to at least 8 digits, so 255 becomes
     * "ff" and then "000000ff". Values above 0xFFFFFFFF stay longer than 8 digits, and a negative
     * value gives 16 two's-complement digits.
     */
    private fun numberSixteen(money: Long):String {
        var m = java.lang.Long.toHexString(money)
        val length = m.length

        if (length < 8) {
            for (i in 0 until 8 - length) {
                m = "0$m"
            }
        }

        return m
    }

    /**
     * Returns a fixed 16-character identifier for the pair of channel code and type letter. Unlike
     * the property lookups, letter H is accepted here. Channel "0" with W, any unknown channel and
     * any unknown letter give "". For example, convertPayType("WX") gives "1", and with "G" that
     * yields "2000000000100011".
     */
    fun getCzyBs(ynlx:String, payType:String):String {
        when (payType) {
            "0" -> {
                when(ynlx) {
                    "E" -> return "2000000000100002"
                    "W" -> return ""
                    "G" -> return "2000000000100008"
                    "H" -> return "2000000000100004"
                    else -> return ""
                }
            }
            "1"-> { // 微信充值
                when(ynlx) {
                    "E" -> return "2000000000100009"
                    "W" -> return "200000000010001A"
                    "G" -> return "2000000000100011"
                    "H" -> return "2000000000100012"
                    else -> return ""
                }
            }
            "2" -> { // 农行充值
                when(ynlx) {
                    "E" -> return "3000000001268920"
                    "W" -> return "3000000001269421"
                    "G" -> return "3000000001269418"
                    "H" -> return "3000000001269420"
                    else -> return ""
                }
            }
            "3" -> { // 电信充值
                when(ynlx) {
                    "E" -> return "3000000000268920"
                    "W" -> return "3000000000269421"
                    "G" -> return "3000000000269418"
                    "H" -> return "3000000000269419"
                    else -> return ""
                }
            }
            "4" -> { // 工行充值
                when(ynlx) {
                    "E" -> return "5200000000520534"
                    "W" -> return "5200000000520536"
                    "G" -> return "5200000000520540"
                    "H" -> return "5200000000520538"
                    else -> return ""
                }
            }
            "5" -> { //建行充值
                when(ynlx) {
                    "E" -> return "5200000000000030"
                    "W" -> return "5200000000000034"
                    "G" -> return "5200000000000033"
                    "H" -> return "5200000000000031"
                    else -> return ""
                }
            }
            else -> {
                return ""
            }
        }
    }

    /**
     * Maps channel names to the codes getCzyBs takes. Any unknown name, including a lowercase one,
     * falls back to "0", which selects the first getCzyBs branch.
     */
    fun convertPayType(payType: String): String {
        when (payType) {
            "ABC" -> return "2"
            "TELECOM_WING" -> return "3"
            "ICBC" -> return "4"
            "CCB" -> return "5"
            "WX" -> return "1"
            else -> return "0"
        }
    }

}
