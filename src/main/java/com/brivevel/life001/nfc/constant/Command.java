/*
 * Holds card command strings as enum constants, each pairing a readable label with a hex command
 * string that callers read through getName and getCommand. The outer Command enum declares no
 * constants, so every value lives in the nested CommonCard and GMCard enums, which share its
 * name/command shape. Nothing here sends or parses a command; it is a fixed lookup table. Several
 * constants carry identical command strings, so a string alone cannot be mapped back to one
 * constant, and callers should keep the constant itself.
 */
package com.brivevel.life001.nfc.constant;

public enum Command {
    /**
     * The bare semicolon ends an empty constant list, so Command.values() returns an empty array.
     */
    ;
    private String name;
    private String command;

    Command(String name, String command) {
        this.name = name;
        this.command = command;
    }

    public String getName() {
        return name;
    }

    public String getCommand() {
        return command;
    }

    /**
     * The entries fall into a shared directory and card-id group, then an electricity group and a
     * gas group, each opened by its own SELECT constant.
     */
    public enum CommonCard {
        ROOT_DIRECTORY("切根目录", "00A40000023F00"),   //公共
        CARD_ID("物理卡号", "00B092000A"), //公共
        RANDOM("随机数", "0084000008"),  //公共
        SELECT_E_F("切电卡目录", "00A40000023F01"),     //公共
        E_READ_PARAMS_F("CPU电卡-读参数文件", "00B0810043"), //公共
        E_READ_REVERSE_F("CPU电卡-读反写文件", "00B0850062"), //公共
        /**
         * E_READ_MONEY_F and G_READ_MONEY_F carry the same command string, as do the two
         * WRITE_MONEY entries; only the label and the preceding directory select tell them apart.
         */
        E_READ_MONEY_F("CPU电卡-读钱包文件", "00B0820008"), //公共
        E_WRITE_PARAMS_F("CPU电卡-写参数文件", "04D681003D"), //公共
        E_WRITE_REVERSE_F("CPU电卡-写反写文件", "04D685005C"), //公共
        E_WRITE_MONEY_F("CPU电卡-写钱包文件", "04D682000C"), //公共
        /**
         * SELECT_G_F has the same command string as GMCard.SELECT_G_GM_F, so both enums send the
         * same bytes for this step.
         */
        SELECT_G_F("切燃气目录", "00A40000023F03"),     //公共
        G_READ_PARAMS_F("CPU燃气-读参数文件", "00B0810034"), //公共
        G_READ_REVERSE_F("CPU燃气-读反写文件", "00B0830033"), //公共
        G_READ_MONEY_F("CPU燃气-读钱包文件", "00B0820008"), //公共
        G_WRITE_PARAMS_F("CPU燃气-写参数文件", "04D6810038"), //公共
        G_WRITE_REVERSE_F("CPU燃气-写反写文件", "04D6830037"), //公共
        G_WRITE_MONEY_F("CPU燃气-写钱包文件", "04D682000C"); //公共
        private String name;
        private String command;

        CommonCard(String name, String command) {
            this.name = name;
            this.command = command;
        }


        public String getName() {
            return name;
        }

        public String getCommand() {
            return command;
        }
    }

    /**
     * Constants are grouped by the W_GM, G_GM and E_GM name prefixes, and each group starts with a
     * SELECT entry. The entries ahead of the groups read card flags and ids.
     */
    public enum GMCard {
        GM_CARD_VERIFY("卡片标志判断","00B09F0002"),
        GM_CARD_VERIFY_20("国密卡片20版本标志判断","00B09F0005"),
        GM_CARD_20_FLAG_ID("国密卡FLAG ID","00B0920002"),
        CARD_ID_E("电卡物理卡号", "00B0990108"),
        CARD_ID_G("气卡物理卡号", "00B0920208"),
        /**
         * CARD_ID_W has the same command string as CARD_ID_G, so the two differ only in their
         * label.
         */
        CARD_ID_W("水卡物理卡号", "00B0920208"),
        SYSTEM_AUTHOR_K1("系统身份认证获取8字节密文K1","0088000108"),
        SELECT_W_GM_F("GM_CPU切水目录", "00A40000023F02"),
        W_GM_READ_PARAMS_F("GM_CPU水-读参数文件", "00B0810034"),
        W_GM_READ_REVERSE_F("GM_CPU水读反写文件", "00B0830033"),
        W_GM_READ_MONEY_F("GM_CPU水-读钱包文件", "00B0820008"),
        W_GM_WRITE_DIVTTIMEINFO_F("GM_CPU水-写阶梯费率文件", "04D6840036"),
        W_GM_WRITE_PARAMS_F("GM_CPU水-写参数文件", "04D6810042"),
        W_GM_WRITE_REVERSE_F("GM_CPU水-写反写文件", "04D6830041"),
        W_GM_WRITE_MONEY_F("GM_CPU水-写钱包文件", "04D682000C"),

        SELECT_G_GM_F("GM_CPU切燃气目录", "00A40000023F03"),
        G_GM_READ_PARAMS_F("GM_CPU燃气-读参数文件", "00B0810034"),
        G_GM_READ_REVERSE_F("GM_CPU燃气-读反写文件", "00B0830033"),
        G_GM_READ_MONEY_F("GM_CPU燃气-读钱包文件", "00B0820008"),
        G_GM_WRITE_PARAMS_F("GM_CPU燃气-写参数文件", "04D6810042"),
        G_GM_WRITE_REVERSE_F("GM_CPU燃气-写反写文件", "04D6830041"),
        G_GM_WRITE_MONEY_F("GM_CPU燃气-写钱包文件", "04D682000C"),
        G_GM_WRITE_STEPINFO_F("GM_CPU燃气-写阶梯费率","04D6840036"),

        SELECT_E_GM_F("GM_CPU切电卡目录", "00A4000002DF01"),
        E_GM_READ_PARAMS_F("GM_CPU电卡-读参数文件", "00B081002D"),
        E_GM_READ_REVERSE_F("GM_CPU电卡-读反写文件", "00B0850031"),
        E_GM_READ_MONEY_F("GM_CPU电卡-读钱包文件", "00B0820008"),
        /**
         * The four ENCKEY steps carry identical command strings. Their order is expressed only by
         * the constant names; the enum itself enforces no sequence.
         */
        E_GM_WRITE_ENCKEY1_F("GM_CPU电卡-更新秘钥专有步骤1", "84D401FF20"),
        E_GM_WRITE_ENCKEY2_F("GM_CPU电卡-更新秘钥专有步骤2", "84D401FF20"),
        E_GM_WRITE_ENCKEY3_F("GM_CPU电卡-更新秘钥专有步骤3", "84D401FF20"),
        E_GM_WRITE_ENCKEY4_F("GM_CPU电卡-更新秘钥专有步骤4", "84D401FF20"),
        /**
         * Each two-step pair differs in its last four hex digits, for example "04D6830084" then
         * "04D6838086". The _20_ variants split the same write into four steps with their own
         * strings.
         */
        E_GM_WRITE_003_ONE_F("GM_CPU电卡-写当前套电价文件步骤1", "04D6830084"),
        E_GM_WRITE_003_TWO_F("GM_CPU电卡-写当前套电价文件步骤2", "04D6838086"),
        E_GM_20_WRITE_003_ONE_F("GM_20_CPU电卡-写当前套电价文件步骤1", "04D6830044"),
        E_GM_20_WRITE_003_TWO_F("GM_20_CPU电卡-写当前套电价文件步骤2", "04D6834044"),
        E_GM_20_WRITE_003_THREE_F("GM_20_CPU电卡-写当前套电价文件步骤3", "04D6838044"),
        E_GM_20_WRITE_003_FOUR_F("GM_20_CPU电卡-写当前套电价文件步骤4", "04D683C046"),
        E_GM_WRITE_004_ONE_F("GM_CPU电卡-写备用套电价文件步骤1", "04D6840084"),
        E_GM_WRITE_004_TWO_F("GM_CPU电卡-写备用套电价文件步骤2", "04D6848086"),
        E_GM_20_WRITE_004_ONE_F("GM_20_CPU电卡-写备用套电价文件步骤1", "04D6840044"),
        E_GM_20_WRITE_004_TWO_F("GM_20_CPU电卡-写备用套电价文件步骤2", "04D6844044"),
        E_GM_20_WRITE_004_THREE_F("GM_20_CPU电卡-写备用套电价文件步骤3", "04D6848044"),
        E_GM_20_WRITE_004_FOUR_F("GM_20_CPU电卡-写备用套电价文件步骤4", "04D684C046"),
        E_GM_WRITE_PARAMS_F("GM_CPU电卡-写参数文件", "04D6810031"),
        E_GM_WRITE_REVERSE_F("GM_CPU电卡-写反写文件", "04D6850035"),
        E_GM_WRITE_MONEY_F("GM_CPU电卡-写钱包文件", "04D682000C"),

        /**
         * The semicolon after the trailing comma closes the constant list; Java accepts the
         * trailing comma.
         */
        ;


        private String name;
        private String command;

        /**
         * The label and command are assigned once here and have no setters, so each constant's
         * values stay fixed for the life of the process.
         */
        GMCard(String name, String command) {
            this.name = name;
            this.command = command;
        }


        public String getName() {
            return name;
        }

        public String getCommand() {
            return command;
        }
    }
}
