/*
 * Labels for the bottom buttons of a repair screen, each a String constant named after its action.
 */
package com.brivevel.life001.repair.bean;

public class RepairBottomButtonWord {

    /**
     * The text is written as Unicode escapes, so the source file stays ASCII. The compiler turns
     * each escape into its character.
     */
    public static final String EVALUATION = "\u7acb\u5373\u8bc4\u4ef7";

    public static final String CANCEL_REASON = "\u53d6\u6d88\u539f\u56e0";
    public static final String CANCEL_REPAIR = "\u53d6\u6d88\u62a5\u4fee";

    public static final String APPLY_AFTER_SALE = "\u7533\u8bf7\u552e\u540e";
    public static final String AFTER_SALE_PROGRESS = "\u552e\u540e\u8fdb\u5ea6";
    public static final String AFTER_SALE_RECORD = "\u552e\u540e\u8bb0\u5f55";

    public static final String EVALUATION_DETAILS = "\u8bc4\u4ef7\u8be6\u60c5";
    public static final String CONTACT_REPAIRMAN = "\u8054\u7cfb\u5e08\u5085";

    public static final String CONTACT_SERVICE_OUTLET = "\u8054\u7cfb\u7f51\u70b9";

}
