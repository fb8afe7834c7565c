/*
 * Holds one health-check report. Each public section field points to an inner object whose fields
 * carry one test's readings as strings (ints for urinalysis), and whose getResult turns a coded
 * Result such as "1" or "-1" into a Chinese label. Each section's getData calls the shared
 * reflective getKeyValue to list its public fields as name/value pairs. getHealthyItemList and
 * getNoResultHealthyItemList walk the sections in a fixed order and skip absent or empty ones.
 * They wrap each kept section in a HealthyItem that holds a display title, a result text and those
 * pairs.
 */
package com.brivevel.life001.home.bean;

import android.text.TextUtils;
import android.util.Pair;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HealthyReportBeanOriginal {


    /**
     * Neither item-list method reads MeasureTime or Member.
     */
    public String MeasureTime;
    /**
     * Field names repeat their type names. In expressions such as Lung.Lung the simple name
     * resolves to the field before the type, so it reads the Lung field of the Lung section
     * object.
     */
    public Member Member;
    public Temp Temperature;
    public MinFat MinFat;
    public Fat Fat;
    public Whr Whr;
    public BloodPressure BloodPressure;
    public Bo Bo;
    public BloodSugar BloodSugar;
    public Ua Ua;
    public Hb Hb;
    public Chol Chol;
    public Alcohol Alcohol;
    public Cardiovascular Cardiovascular;
    public Bmd BMD;
    public BloodFat BloodFat;
    public Urinalysis Urinalysis;
    public ArteryAve ArteryAve;
    public Ecg Ecg;
    public Peecg PEEcg;
    public Height Height;
    public Lung Lung;

    /**
     * Every section class is an inner (non-static) class, so each instance carries a reference to
     * an enclosing report. That reference is a synthetic non-public field, so it never appears in
     * getKeyValue output.
     */
    public class Member {
        public String UserID;
        public String UserIcon;
        public String Name;
        private String Sex;  //0-女，其他-男
        public String Birthday;
        public String Age;
        public String Nation;
        public String Address;
        public String Department;
        public String Mobile;
        public String IdCode;
        public String StartDate;
        public String EndDate;
        public String SocialCode;  //社保编码
        public String BarCode;  //电子条形码
        public String IcCode;  //卡片识别码

        /**
         * Only the code "0" gives 女; any other non-null code, including an empty string, gives 男.
         * A null Sex makes equals throw, so Sex must be set before this is called.
         */
        public String getSex() {
            return Sex.equals("0") ? "女" : "男";
        }
    }

    public class Temp {
        public String Temperature;
        /**
         * Result is package-private, so getKeyValue does not list it; it reaches the items only as
         * the label from getResult.
         */
        String Result; //1-高温 -1-低温  0-正常

        String getResult() {
            // A switch on a String throws on null, so Result must be set before getResult is
            // called, and an unlisted code such as "2" falls to the default 正常. Every switch-based
            // getResult below follows the same rule.
            switch (Result) {
                case "1":
                    return "高温";
                case "-1":
                    return "低温";
                default:
                    return "正常";
            }
        }

        public List<Pair<String, String>> getData() {
            // A null exclude list means every public field is listed, which here is only
            // Temperature.
            return getKeyValue(this, null);
        }
    }

    public class MinFat {
        public String Weight;  //体重
        public String Bmi;  //BMI指数
        public String FatRate;  //脂肪率
        public String BasicMetabolism;  //基础代谢
        public String Height;  //身高
        public String Physique; //轻重   1 偏低  3 偏高  4 高  其他 标准
        public String Shape; //体形判定  1 消瘦，3隐藏性肥胖，4肌肉型肥胖/健壮，5肥胖，其他 标准
        String Result;  //1 超重，2 肥胖, 0 标准, -1 稍瘦

        public String getPhysique() {
            switch (Physique) {
                case "1":
                    return "偏低";
                case "3":
                    return "偏高";
                case "4":
                    return "高";
                default:
                    return "标准";
            }
        }

        String getResult() {
            switch (Result) {
                case "1":
                    return "超重";
                case "2":
                    return "肥胖";
                case "-1":
                    return "稍瘦";
                default:
                    return "标准";
            }
        }

        public String getShape() {
            switch (Shape) {
                case "1":
                    return "消瘦";
                case "3":
                    return "隐藏性肥胖";
                case "4":
                    return "肌肉型肥胖/健壮";
                case "5":
                    return "肥胖";
                default:
                    return "标准";
            }
        }

        public List<Pair<String, String>> getData() {
            // Physique and Shape are left out of the reflective pass so their raw codes are not
            // listed, then re-added at the end as labels. For example, Physique "3" and Shape "4"
            // yield ("Physique","偏高") and ("Shape","肌肉型肥胖/健壮") as the last two pairs. Both fields
            // must be non-null because the switches throw otherwise.
            List<String> excludeKey = new ArrayList<>();
            excludeKey.add("Physique");
            excludeKey.add("Shape");
            List<Pair<String, String>> data = getKeyValue(this, excludeKey);
            data.add(new Pair<String, String>("Physique", getPhysique()));
            data.add(new Pair<String, String>("Shape", getShape()));
            return data;
        }
    }

    public class Fat {
        public String BasicMetabolism;
        public String Bmc;
        public String Fat;  //脂肪
        public String QuganFat;  //躯干脂肪
        public String YoubiFat;  //右臂脂肪
        public String ZuobiFat;  //左臂脂肪
        public String YoutuiFat;  //右腿脂肪
        public String ZuotuiFat; //左腿脂肪
        public String Water;  //水分
        public String Muscle;  //肌肉量

        public String QuganMuscle;   //躯干肌肉量
        public String YoubiMuscle;    //右臂肌肉量
        public String ZuobiMuscle;    //左臂肌肉量
        public String YoutuiMuscle;   //右腿肌肉量
        public String ZuotuiMuscle;     //左腿肌肉量

        public String FatRate;  //脂肪率
        public String MuscleRate;  //肌肉率
        public String WaterRate;
        public String Viscera;  //内脏等级
        public String ExceptFat;  //去脂体重
        public String Protein;
        public String Minerals;

        public String MuscleAdjust;
        public String FatAdjust;
        public String WeightAdjust;
        public String Foc;
        public String Fic;
        String Result;//1 超重，2 肥胖, 0 标准, -1 稍瘦

        String getResult() {
            switch (Result) {
                case "1":
                    return "超重";
                case "2":
                    return "肥胖";
                case "-1":
                    return "稍瘦";
                default:
                    return "标准";
            }
        }

        public List<Pair<String, String>> getData() {
            // All public readings, including the Adjust values and Foc/Fic, are listed raw with no
            // label translation.
            return getKeyValue(this, null);
        }
    }

    public class Whr {  //腰臀比
        public String Whr;
        public String Waistline;  //腰围
        public String Hipline;  //臀围
        String Result;  //1 上身肥胖,  2 下身肥胖, 0 正常

        String getResult() {
            switch (Result) {
                case "1":
                    return "上身肥胖";
                case "2":
                    return "下身肥胖";
                default:
                    return "正常";
            }
        }


        public List<Pair<String, String>> getData() {
            return getKeyValue(this, null);
        }
    }


    public class BloodPressure {
        public String HighPressure;
        public String LowPressure;
        public String Pulse;
        String Result;//1 正常高压, 2 轻度高压, 3 中度高压, 4 重度高压,   -1 低压, 0 正常

        String getResult() {
            switch (Result) {
                case "1":
                    return "正常高压";
                case "2":
                    return "轻度高压";
                case "3":
                    return "中度高压";
                case "4":
                    return "重度高压";
                case "-1":
                    return "低压";
                default:
                    return "正常";
            }
        }


        public List<Pair<String, String>> getData() {
            return getKeyValue(this, null);
        }
    }

    public class Bo {   //血氧
        public String Oxygen;
        String Result;  //-1 低血氧   0 正常
        public String Bpm;
        public String SecondCount;
        public String StartTime;
        public String EndTime;
        public String BpmList;
        public String OxygenList;

        String getResult() {
            switch (Result) {
                case "-1":
                    return "低血氧";
                default:
                    return "正常";
            }
        }


        public List<Pair<String, String>> getData() {
            return getKeyValue(this, null);
        }
    }

    public class BloodSugar {


        public String BloodSugar;
        String Result;  //1 偏高,  2 高, -1 低血糖, 0 正常
        String BloodsugarType;  //2为餐后  3为随机  其他为餐前

        String getBloodsugarType() {
            switch (BloodsugarType) {
                case "2":
                    return "餐后血糖";
                case "3":
                    return "随机血糖";
                default:
                    return "餐前血糖";
            }
        }

        String getResult() {
            switch (Result) {
                case "1":
                    return "偏高";
                case "2":
                    return "高";
                case "-1":
                    return "低血糖";
                default:
                    return "正常";
            }
        }


        public List<Pair<String, String>> getData() {
            List<String> excluded = new ArrayList<>();
            // BloodsugarType is appended after the reflective pairs as its label, so "2" becomes
            // ("BloodsugarType","餐后血糖"), while "1" or an empty code gives 餐前血糖. The field must be
            // non-null for the switch.
            excluded.add("BloodsugarType");
            List<Pair<String, String>> pairList = getKeyValue(this, excluded);
            pairList.add(new Pair<String, String>("BloodsugarType", getBloodsugarType()));
            return pairList;
        }
    }

    public class Ua {
        public String Ua;
        String Result;  //  1 高     -1 低  0 正常

        String getResult() {
            switch (Result) {
                case "1":
                    return "高";
                case "-1":
                    return "低";
                default:
                    return "正常";
            }
        }

        public List<Pair<String, String>> getData() {
            return getKeyValue(this, null);
        }
    }

    public class Hb {
        public String Hb;
        public String Hct;
        String Result; // 1 血红蛋白偏高  -1 血红蛋白偏低  0 正常

        String getResult() {
            switch (Result) {
                case "1":
                    return "血红蛋白偏高";
                case "-1":
                    return "血红蛋白偏低";
                default:
                    return "正常";
            }
        }


        public List<Pair<String, String>> getData() {
            return getKeyValue(this, null);
        }
    }

    public class Chol {
        public String Chol;
        String Result;  //    1 高     2 过高     -1   低  0 正常

        String getResult() {
            switch (Result) {
                case "1":
                    return "高";
                case "2":
                    return "过高";
                case "-1":
                    return "低";
                default:
                    return "正常";
            }
        }


        public List<Pair<String, String>> getData() {
            return getKeyValue(this, null);
        }
    }

    public class Alcohol {
        public String Alcohol;
        String Result;  //    1 饮酒     2 醉酒     0 正常

        String getResult() {
            switch (Result) {
                case "1":
                    return "饮酒";
                case "2":
                    return "醉酒";
                default:
                    return "正常";
            }
        }


        public List<Pair<String, String>> getData() {
            return getKeyValue(this, null);
        }
    }

    public class Cardiovascular {

        public String HeartFunction1;
        public String HeartFunction2;
        public String VascularCondition1;
        public String VascularCondition2;
        public String HOV;
        public String SV;
        public String CO;
        public String N;
        public String TPR;
        public String PAWP;
        public String CMBV;

        /**
         * Result is package-private, so the pairs carry only the readings. This section's
         * inclusion in getHealthyItemList depends on HeartFunction1 or SV rather than on this
         * code.
         */
        String Result;   //    1 高     -1  低   0 正常

        String getResult() {
            switch (Result) {
                case "1":
                    return "高";
                case "-1":
                    return "低";
                default:
                    return "正常";
            }
        }

        public List<Pair<String, String>> getData() {
            return getKeyValue(this, null);
        }
    }

    public class Bmd {  //骨密度
        public String BQI;
        /**
         * Result here is public, and getKeyValue's "result" filter is case-sensitive, so the raw
         * code (e.g. "-1") appears in the pairs alongside the label from getResult.
         */
        public String Result;  //  0 骨密度正常     -1 骨质疏松  -2 骨强度不足
        public String YOUNG_ADULT;
        public String AGE_MATCHED;
        public String SOS;
        public String TSCORE;
        public String BUA;
        public String OI;
        public String EOA;
        public String PAB;
        public String RRF;
        public String ZSCORE;

        public String getResult() {
            switch (Result) {
                case "-1":
                    return "骨质疏松";
                case "-2":
                    return "骨强度不足";
                default:
                    return "正常";
            }
        }


        public List<Pair<String, String>> getData() {
            return getKeyValue(this, null);
        }
    }

    public class BloodFat {
        public String TChol;  //总胆固醇
        String Result;
        public String Trig;
        public String HdlChol;
        public String TcHdl;
        public String CalcLdl;

        String getResult() {
            switch (Result) {
                case "1":
                    return "高";
                case "-1":
                    return "低";
                default:
                    return "正常";
            }
        }


        public List<Pair<String, String>> getData() {
            return getKeyValue(this, null);
        }
    }

    public class Urinalysis {
        /**
         * Result is package-private and exposed only through getResult, which returns the raw int
         * without a label. Neither item-list method reads it.
         */
        int Result;
        /**
         * The readings are ints that stay 0 when unset, so getKeyValue renders each as text such
         * as "0" rather than an empty string.
         */
        public int GLU;  //葡萄糖
        public int BIL;  //胆红素
        public int KET;  //酮体
        public int BLD;  //血
        public int PRO;
        public int URO;  //尿胆原
        public int NIT;
        public int LEU;
        public int VC;  //抗坏血酸
        public int UCA;
        public int SG;
        public int PH;
        public int CR;    //肌酐
        public int MAL;

        public int getResult() {
            return Result;
        }


        public List<Pair<String, String>> getData() {
            return getKeyValue(this, null);
        }
    }

    public class ArteryAve {   //动脉硬化
        public String CAPP;
        public String SBP;
        public String DBP;
        public String Pulse;
        public String AVI;
        public String API;
        public String CSBP;


        public List<Pair<String, String>> getData() {
            return getKeyValue(this, null);
        }
    }

    public class Ecg {   //心电
        public String Analysis;
        /**
         * Hr is package-private. getNoResultHealthyItemList tests it to decide inclusion, but it
         * never appears in the pairs.
         */
        String Hr;  //心率

        /**
         * The only public field, Analysis, is dropped by name in getKeyValue, so this list is
         * empty. The analysis text is passed as the item's result instead.
         */
        public List<Pair<String, String>> getData() {
            return getKeyValue(this, null);
        }

        /**
         * Not read by either item-list method, which uses Analysis as the result text.
         */
        public String getResult() {
            return "";
        }
    }

    public class Peecg {   //12导心电
        public String Hr;
        String Result;

        /**
         * Returns the raw Result unchanged, which becomes the 12-lead item's result text and is
         * null if Result was never set.
         */
        String getResult() {
            return Result;
        }

        public List<Pair<String, String>> getData() {
            return getKeyValue(this, null);
        }
    }

    /**
     * Has no getData, and neither item-list method reads this section.
     */
    public class Height {   //身高，体重，BMI
        public String Weight;
        public String Height;
        public String BMI;
        public String IdealWeight;
        public String Result;  //    0正常     1 超重     2  肥胖,  -1 消瘦

        public String getResult() {
            switch (Result) {
                case "1":
                    return "超重";
                case "2":
                    return "肥胖";
                case "-1":
                    return "消瘦";
                default:
                    return "正常";
            }
        }

    }

    public class Lung {   //肺功能
        public String FEV1;
        public String FEF75;
        public String FEF2575;
        public String FEF25;
        public String PEF;
        public String FVC;
        /**
         * Result is public, so its raw value is listed among the pairs. Lung is package-private:
         * it decides inclusion in getNoResultHealthyItemList but is never listed.
         */
        public String Result;
        String Lung;

        public List<Pair<String, String>> getData() {
            return getKeyValue(this, null);
        }

        /**
         * Not read by the item list, which passes "" as the lung item's result directly.
         */
        public String getResult() {
            return "";
        }
    }

    /**
     * getFields returns only public fields, so package-private ones such as Result or Hr are
     * skipped without any filter. Pair order follows getFields, which does not promise to match
     * source order. A fresh list is returned on each call, so callers like MinFat.getData may
     * append to it.
     */
    private static List<Pair<String, String>> getKeyValue(Object object, List<String> excludeKey) {
        List<Pair<String, String>> keyValue = new ArrayList<>();
        try {
            Class clazz = object.getClass();
            Field[] fields = clazz.getFields();
            //遍历获得属性
            for (Field field : fields) {
                String fieldName = field.getName();
                // The fixed names are compared case-sensitively. "Analysis" drops Ecg's field,
                // while "name" and "result" match none of the capitalised field names in these
                // sections. A null excludeKey applies only the fixed names.
                if (!fieldName.equals("name") && !fieldName.equals("result") && !fieldName.equals("Analysis") && (excludeKey == null || !excludeKey.contains(fieldName))) {
                    Object value = field.get(object);
                    // Null values become an empty string and others use toString, so an int 0
                    // gives "0" and an unset String gives "".
                    String valueText = "";
                    if (value != null) {
                        valueText = value.toString();
                    }
                    keyValue.add(new Pair<>(fieldName, valueText));
                }

            }
        } catch (IllegalAccessException e) {
            // An access failure ends the loop and is only printed; the pairs gathered before it
            // are still returned.
            e.printStackTrace();
        }
        return keyValue;
    }


    /**
     * Builds items for sections without a coded result label, in the order lung, single-lead ECG,
     * urinalysis, artery, 12-lead ECG. Each section is added only when it is non-null and its key
     * reading is present.
     */
    public List<HealthyReportBeanOriginal.HealthyItem> getNoResultHealthyItemList() {
        List<HealthyReportBeanOriginal.HealthyItem> healthyItemList = new ArrayList<>();
        // Lung.Lung reads the section's non-public Lung field, which only gates inclusion; the
        // pairs come from the public readings.
        if (Lung != null && !TextUtils.isEmpty(Lung.Lung)) {
            HealthyReportBeanOriginal.HealthyItem lungInfo = new HealthyReportBeanOriginal.HealthyItem("肺活量", "", Lung.getData());
            healthyItemList.add(lungInfo);
        }

        if (Ecg != null && !TextUtils.isEmpty(Ecg.Hr)) {
            HealthyReportBeanOriginal.HealthyItem ecgInfo = new HealthyReportBeanOriginal.HealthyItem("单导心电", Ecg.Analysis, Ecg.getData());
            healthyItemList.add(ecgInfo);
        }

        // Urinalysis is kept when any of SG, URO or NIT is nonzero. For example, SG 1020 with URO
        // and NIT at 0 is kept, while all three at 0 drops the section even if other readings are
        // set.
        if (Urinalysis != null && (Urinalysis.SG != 0 || Urinalysis.URO != 0 || Urinalysis.NIT != 0)) {
            HealthyReportBeanOriginal.HealthyItem urinalysisInfo = new HealthyReportBeanOriginal.HealthyItem("尿液分析", "", Urinalysis.getData());
            healthyItemList.add(urinalysisInfo);
        }

        // SBP, DBP and Pulse must be non-null here because equals is called on them. The section
        // is kept if any of them differs from "0": "0","0","72" keeps it, while "0","0","0" drops
        // it.
        if (ArteryAve != null &&
                (!ArteryAve.SBP.equals("0") || !ArteryAve.DBP.equals("0") || !ArteryAve.Pulse.equals("0"))) {
            HealthyReportBeanOriginal.HealthyItem arteryAveInfo = new HealthyReportBeanOriginal.HealthyItem("兆和动脉硬化", "", ArteryAve.getData());
            healthyItemList.add(arteryAveInfo);
        }

        if (PEEcg != null && !TextUtils.isEmpty(PEEcg.Hr)) {
            HealthyReportBeanOriginal.HealthyItem peEcgInfo = new HealthyReportBeanOriginal.HealthyItem("12导心电", PEEcg.getResult(), PEEcg.getData());
            healthyItemList.add(peEcgInfo);
        }

        return healthyItemList;
    }

    /**
     * Builds items for sections with a coded result, in a fixed order from temperature to blood
     * fat. The switch-based getResult methods return a non-empty label for any non-null code, so
     * the isEmpty checks keep every non-null section. A section whose Result is null makes
     * getResult throw.
     */
    public List<HealthyReportBeanOriginal.HealthyItem> getHealthyItemList() {
        List<HealthyReportBeanOriginal.HealthyItem> healthyItemList = new ArrayList<>();

        if (Temperature != null && !TextUtils.isEmpty(Temperature.getResult())) {
            HealthyReportBeanOriginal.HealthyItem tempInfo = new HealthyReportBeanOriginal.HealthyItem("体温", Temperature.getResult(), Temperature.getData());
            healthyItemList.add(tempInfo);
        }
        if (MinFat != null && !TextUtils.isEmpty(MinFat.getResult())) {
            HealthyReportBeanOriginal.HealthyItem minFatInfo = new HealthyReportBeanOriginal.HealthyItem("人体成分（脂肪）", MinFat.getResult(), MinFat.getData());
            healthyItemList.add(minFatInfo);
        }

        // MinFat and Fat get the same title, so a report holding both yields two items named
        // 人体成分（脂肪）.
        if (Fat != null && !TextUtils.isEmpty(Fat.getResult())) {
            HealthyReportBeanOriginal.HealthyItem minFatInfo = new HealthyReportBeanOriginal.HealthyItem("人体成分（脂肪）", Fat.getResult(), Fat.getData());
            healthyItemList.add(minFatInfo);
        }

        if (Whr != null && !TextUtils.isEmpty(Whr.getResult())) {
            HealthyReportBeanOriginal.HealthyItem whrInfo = new HealthyReportBeanOriginal.HealthyItem("腰臀比", Whr.getResult(), Whr.getData());
            healthyItemList.add(whrInfo);
        }
        if (BloodPressure != null && !TextUtils.isEmpty(BloodPressure.getResult())) {
            HealthyReportBeanOriginal.HealthyItem bloodPressure = new HealthyReportBeanOriginal.HealthyItem("血压", BloodPressure.getResult(), BloodPressure.getData());
            healthyItemList.add(bloodPressure);
        }
        if (Bo != null && !TextUtils.isEmpty(Bo.getResult())) {
            HealthyReportBeanOriginal.HealthyItem bo = new HealthyReportBeanOriginal.HealthyItem("血氧", Bo.getResult(), Bo.getData());
            healthyItemList.add(bo);
        }

        if (BloodSugar != null && !TextUtils.isEmpty(BloodSugar.getResult())) {
            HealthyReportBeanOriginal.HealthyItem bloodSugar = new HealthyReportBeanOriginal.HealthyItem("血糖", BloodSugar.getResult(), BloodSugar.getData());
            healthyItemList.add(bloodSugar);
        }

        if (Ua != null && !TextUtils.isEmpty(Ua.getResult())) {
            HealthyReportBeanOriginal.HealthyItem ua = new HealthyReportBeanOriginal.HealthyItem("血尿酸", Ua.getResult(), Ua.getData());
            healthyItemList.add(ua);
        }
        if (Hb != null && !TextUtils.isEmpty(Hb.getResult())) {
            HealthyReportBeanOriginal.HealthyItem hb = new HealthyReportBeanOriginal.HealthyItem("血红蛋白", Hb.getResult(), Hb.getData());
            healthyItemList.add(hb);
        }

        if (Chol != null && !TextUtils.isEmpty(Chol.getResult())) {
            HealthyReportBeanOriginal.HealthyItem chol = new HealthyReportBeanOriginal.HealthyItem("总胆固醇", Chol.getResult(), Chol.getData());
            healthyItemList.add(chol);
        }
        if (Alcohol != null && !TextUtils.isEmpty(Alcohol.getResult())) {
            HealthyReportBeanOriginal.HealthyItem alcohol = new HealthyReportBeanOriginal.HealthyItem("酒精浓度", Alcohol.getResult(), Alcohol.getData());
            healthyItemList.add(alcohol);
        }
        // This section is gated on readings instead of its result: it is kept when HeartFunction1
        // or SV is non-empty.
        if (Cardiovascular != null && (!TextUtils.isEmpty(Cardiovascular.HeartFunction1) || !TextUtils.isEmpty(Cardiovascular.SV))) {
            HealthyReportBeanOriginal.HealthyItem cardiovascular = new HealthyReportBeanOriginal.HealthyItem("心血管功能", Cardiovascular.getResult(), Cardiovascular.getData());
            healthyItemList.add(cardiovascular);
        }
        // The item's result is the label, while the raw code also appears in the pairs.
        if (BMD != null && !TextUtils.isEmpty(BMD.getResult())) {
            HealthyReportBeanOriginal.HealthyItem bmd = new HealthyReportBeanOriginal.HealthyItem("骨密度", BMD.getResult(), BMD.getData());
            healthyItemList.add(bmd);
        }
        if (BloodFat != null && !TextUtils.isEmpty(BloodFat.getResult())) {
            HealthyReportBeanOriginal.HealthyItem bloodFat = new HealthyReportBeanOriginal.HealthyItem("血脂", BloodFat.getResult(), BloodFat.getData());
            healthyItemList.add(bloodFat);
        }
        return healthyItemList;
    }

    /**
     * Being static, items can be built without an enclosing report instance. The constructor is
     * package-private, so only code in this package creates them.
     */
    public static class HealthyItem {
        String name;
        String result;
        /**
         * The constructor copies the passed pairs into this separate list, so later appends to the
         * source list do not show here. The Pair objects themselves are shared.
         */
        List<Pair<String, String>> healthyData = new ArrayList<>();

        HealthyItem(String name, String result, List<Pair<String, String>> pairs) {
            this.name = name;
            this.result = result;
            setHealthyData(pairs);
        }

        /**
         * Returns the internal list itself, so changes made by a caller alter the item.
         */
        public List<Pair<String, String>> getHealthyData() {
            return healthyData;
        }

        private void setHealthyData(List<Pair<String, String>> healthyData) {
            // Clearing first makes the call replace any earlier contents. A null list would make
            // addAll throw, and getData never returns null.
            this.healthyData.clear();
            this.healthyData.addAll(healthyData);
        }

        public String getName() {
            return name;
        }

        public String getResult() {
            return result;
        }
    }
}
