/*
 * Collects app-wide constants in static fields and nested holder classes: the app name and log
 * tag, a file suffix, user types, server result codes, login and SMS status codes, activity
 * request codes, preference keys and display titles for credit-information groups. No method here
 * changes any value. Callers read the public fields directly and the private ones through static
 * getters, so no call order matters.
 */
package com.seltador.andclient.util;

//technical  utils
public class U {
    public static final String APP_NAME =  "xyjs";
    /**
     * Holds the same text as APP_NAME but is a separate constant, so changing one leaves the other
     * as it is.
     */
    public static final String TAG= "xyjs";
    /**
     * Includes the leading dot, so appending it to a bare name such as "update" gives
     * "update.apk".
     */
    public static final String DOWNLOAD_APK_FILE_SUFFIX = ".apk";
    //bugly's key
    private static final String TX_BUGLY_KEY =  "YOUR_BUGLY_APP_ID";
    /**
     * The only way to read the private key constant from outside this class.
     */
    public static String getTxBuglyKey(){
        return TX_BUGLY_KEY;
    }
    /**
     * The value is the constant's own name, so the key text and the identifier match.
     */
    private static final String IDS_ENABLED  ="IDS_ENABLED";
    private static final String STATUS_COR_YINYE ="企业状态";
    /**
     * Getter for the private constant above; the text is fixed at class load.
     */
    public static String getIDS_ENABLED(){
        return IDS_ENABLED;
    }
    public static String getSTATUS_COR_YINYE(){return STATUS_COR_YINYE;}
    /**
     * Fixed at 1 and private, so getSITE_ID is the only way to read it.
     */
    private static final int SITE_ID=1;

    public static int getSITE_ID() {
        return SITE_ID;
    }
    /**
     * User type codes; the two values share the NUC_ prefix and differ only after it.
     */
    public static class USERTYPE{
        public static final String PERSON="NUC_PERSONAL";
        public static final String CORPORATE="NUC_CORPORATE";
    }

    //global
    public static class Global {
        //正常返回
        public static final  String SUCCESS="00";
        //返回data为空
        public static  final String SUCCESS_DATA_NULL="01";
        //服务器异常
        public static final String ERR_SERVER="88";
        //未知异常
        public static final String ERR_INTERNAL="99";
        /**
         * Result codes are strings, so compare them with equals rather than ==. This one has three
         * digits while the others have two.
         */
        public static final String ERR_REDIRECT="302";
    }
    //status
    public static class UserStatus{
        /**
         * SMS results are strings while the login states below are ints, so the string "0" in
         * SUCCESS never equals the int 0 in USER_UNLOGIN.
         */
        public static  final  String ERR_SEND_SMS_FAILURE="-1";
        public static  final  String ERR_SEND_SMS_CHECK_ERROR="-2";
        public static  final  String ERR_SEND_SMS_FAILURE_REGISTED="-3";
        public static  final  String SUCCESS="0";
        public static  final  String ERR_SEND_SMS_SUCCESS="7";
        public static  final  String ERR_SEND_SMS_CHECK_SUCCESS="8";
        /**
         * Login states take each int from 0 to 6 exactly once: 0 not logged in, 1 success, 2 to 6
         * errors.
         */
        public static final int SUCCESS_USER_LOGIN = 1;
        public static final int USER_UNLOGIN = 0;

        public static final int ERR_NO_USER = 2;
        public static final int ERR_USER_BANNED = 4;
        public static final int ERR_REAL_NAME_DIS_AUTHENTTICATION  = 6;
        public static final int ERR_USER_PASSWORD = 3;
        public static final int ERR_USER_ACTIVATION = 5;
        /**
         * 0x111 is 273. The field is not final, so it is not a compile-time constant and cannot be
         * used as a switch case label.
         */
        public static  int REQUEST_CODE_LOGIN_SUCCESS  = 0x111;
    }

    public static class RequestCode{
        /**
         * Value 2 differs from 0x111 (273) and 0x113 (275), so results for these requests can be
         * told apart. It is also not final.
         */
        public static  int REQUEST_LOGIN_CODE= 2;
    }

    public static class ACTION{
        /**
         * 0x113 is 275, two above the login success code.
         */
        public static final int REQUEST_CODE_SCAN_IMEI = 0x113;
    }


    //pre_key for sharedprefence
    public final static int PREF_AUTHORITY_DETAIL_QUERY_INFO=0x01;

    public final static int PREF_SELF_CREDIT_INFO=0x02;

    public final static int PREF_KEY_MY_AUTH_CODES_INFO=0x03;

    public final static int PREF_KEY_PRE_AUTH_CODES_INFO=0x04;

    public final static int PREF_MY_CARDS_INFO = 0x05;

    //titles
    public static class GroupTitles{
        /**
         * Matches POOL_COR_BASE_BASE_INFO character for character, and the person and corporate
         * pool titles for 失信被执行人信息 are also identical, so these titles cannot be told apart by
         * text alone.
         */
        public static  final String GROUP_COR_BASE_INFO="法人基本信息";
        public static  final String GROUP_COR_DISHONESTY_INFO="法人失信信息";
        public static  final String GROUP_COR_HONOR_INFO="法人荣誉信息";
        /**
         * Uses ASCII parentheses, while POOL_COR_LICENSE_ZIZHI_INFO uses full-width ones, so the
         * two titles look alike but are not equal as strings.
         */
        public static  final String GROUP_COR_LICENSE_INFO="许可(资质)信息";
        public static  final String GROUP_COR_OTHER_INFO="法人其他信息";
        public static  final String GROUP_PER_BASE_INFO="个人基本信息";
        public static  final String GROUP_PER_DISHONESTY_INFO="个人失信信息";
        public static  final String GROUP_PER_HONOR_INFO="个人荣誉信息";
        public static  final String GROUP_PER_LICENSE_INFO="个人资质信息";
        public static  final String GROUP_PER_OTHER_INFO="其他信息";
        /**
         * 以下信息为Pool显示所用
         */
        //自然人基本信息
        public static final String POOL_PER_BASE_NATURAL_INFO = "自然人基本信息";
        //个人教育信息
        public static final String POOL_PER_BASE_EDUCATION_INFO = "个人教育信息";

        //失信被执行人信息
        public static final String  POOL_PER_DISHONESTY_SXBZXR_INFO = "失信被执行人信息";
        //自然人严重失信黑名单
        public static final String POOL_PER_DISHONESTY_BLACKNAME_INFO = "自然人严重失信黑名单";
        //个人行政处罚信息
        public static final String POOL_PER_DISHONESTY_GRXZCF_INFO = "个人行政处罚信息";
        //商业欠费(违约)信息
        public static final String POOL_PER_DISHONESTY_SYQIANFEI_INFO = "商业欠费（违约）信息";


        //诚实守信红名单
        public static final String POOL_PER_HONOR_REDNAME_INFO = "诚实守信红名单";
        //其它荣誉信息
        public static final String POOL_PER_HONOR_OTHER_INFO = "其它荣誉信息";

        //重点职业资格信息
        public static final String POOL_PER_LICENSE_IMPORTANT_INFO = "重点职业资格信息";


        //法人基本信息
        public static final String   POOL_COR_BASE_BASE_INFO =  "法人基本信息";
        //企业投资参股信息
        public static final String POOL_COR_BASE_TOUZICANGGU_INFO = "企业投资参股信息";
        //注销信息
        public static final String POOL_COR_BASE_ZHUXIAO_INFO = "注销信息";
        //董（监）事会信息
        public static final String POOL_COR_BASE_DONGSHIHUI_INFO = "董（监）事会信息";
        //股权结构信息
        public static final String POOL_COR_BASE_GUQUAN_INFO = "股权结构信息";
        //集团公司信息
        public static final String   POOL_COR_BASE_COR_INFO = "集团公司信息";
        //企业年检信息
        public static final String   POOL_COR_BASE_NIANJIAN_INFO = "企业年检信息";
        //名牌产品信息
        public static final String  POOL_COR_HONOR_MINGPAI_INFO = "名牌产品信息";
        //著名商标信息
        public static final String  POOL_COR_HONOR_SHANGBIAO_INFO = "著名商标信息";
        //法院执行案件信息
        public static final String POOL_COR_OTHER_ANJIAN_INFO = "法院执行案件信息";
        //企业分类管理等级评定信息
        public static final String POOL_COR_OTHER_GRADEPD_INFO = "企业分类管理等级评定信息";
        //专利侵权纠纷
        public static final String POOL_COR_OTHER_ZLQINQUAN_INFO = "专利侵权纠纷";
        //专利权转让登记信息
        public static final String POOL_COR_OTHER_ZLZHUANRANG_INFO = "专利权转让登记信息";
        //法人失信被执行人信息
        public static final String POOL_COR_DISHONESTY_SXBZXR_INFO = "失信被执行人信息";
        //欠费信息
        public static final String POOL_COR_DISHONESTY_QIANFEI_INFO = "欠费信息";
        //欠税公告信息
        public static final String POOL_COR_DISHONESTY_QIANSHUI_INFO = "欠税公告信息";
        //行政处罚公示信息
        public static final String POOL_COR_DISHONESTY_XZCFGS_INFO = "行政处罚公示信息";
        //法人严重失信黑名单
        public static final String  POOL_COR_DISHONESTY_BLACKNAME_INFO="社会法人严重失信黑名单";
        //社会法人诚实守信
        public static final String POOL_COR_HONOR_REDNAME_INFO = "社会法人诚实守信红名单";
        //法人行政许可公示信息
        public static final String POOL_COR_LICENSE_XZXKGS_INFO = "行政许可公示信息";
        //法人资质注销信息
        public static final String  POOL_COR_LICENSE_ZHUXIAO_INFO = "许可（资质）注销信息";
        //法人证（资）年检信息
        public static final String POOL_COR_LICENSE_NIANJIAN_INFO = "许可（资质）年检信息";
        //法人证（资质）信息
        public static final String POOL_COR_LICENSE_ZIZHI_INFO = "许可（资质）信息";
    }
}
