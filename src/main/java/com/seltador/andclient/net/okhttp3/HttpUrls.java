/*
 * Builds the absolute URL strings the client requests. Each one appends a fixed path to BASE_URL,
 * or to HOLIDAY_URL for getHolidayResult, and some endpoints also get caller values in the query
 * string via String.format. Nothing is cached: every call reads the current base, so assigning a
 * new value to either public static base changes every URL built afterwards. Builders without
 * parameters return a fixed URL; when XYJSHttpClient posts to one, the request parameters travel
 * in its form map instead.
 */
package com.seltador.andclient.net.okhttp3;

public class HttpUrls {

    /**
     * Base for every builder except getHolidayResult. It is concatenated into the format pattern
     * itself, so it must contain no '%', which String.format would read as the start of a
     * conversion.
     */
    public static String BASE_URL = "http://www.credit-portal.example";

    /**
     * Base used only by getHolidayResult; like BASE_URL it is non-final and can be repointed at
     * runtime.
     */
    public static String HOLIDAY_URL = "http://api.goseek.cn";

    /**
     * With no arguments and no '%' in the pattern, String.format returns the pattern as is, so the
     * result is plain concatenation; the same holds for every builder here that takes no
     * parameter.
     */
    public static String getShouYeNewsUrl(){
        String url = String.format(BASE_URL + "/api/content/list.jspx?channelIds=694");
        return url;
    };

    /**
     * Same list endpoint as getShouYeNewsUrl; the two differ only in the channelIds value.
     */
    public static String getShouYeLaBaNewsUrl(){
        String url = String.format(BASE_URL + "/api/content/list.jspx?channelIds=555");
        return url;
    };

    /**
     * Shares its path with getXZCFUrl; the two URLs differ only in the _type value, al here and ap
     * there.
     */
    public static String getXZGSUrl(){
        String url = String.format(BASE_URL + "/credit/p/two_publicity/mobileIndex.do?_type=al");
        return url;
    }

    public static String getXZCFUrl(){
        String url = String.format(BASE_URL + "/credit/p/two_publicity/mobileIndex.do?_type=ap");
        return url;
    }

    public static String getSHTieLuUrl(){
        String url = String.format(BASE_URL + "/credit/p/common/illegal_travel/mobileIndex.do");
        return url;
    }

    public static String getSXBZXRUrl(){
        String url = String.format(BASE_URL + "/credit/p/common/dishonesty/mobileIndex.do");
        return url;
    }

    public static String getBumenUrl(){
        String url = String.format(BASE_URL + "/wxbmdt/index.jhtml");
        return url;
    }

    public static String getDishiUrl(){
        String url = String.format(BASE_URL + "/wxsxdt/index.jhtml");
        return url;
    }

    public static String getVersion(){
        String url = String.format(BASE_URL + "/credit/appPublish/and/version.do");
        return url;
    };

    public static String getSms(){
        String url = String.format(BASE_URL + "/credit/wxbind/getsms.do");
        return url;
    };

    public static String getLoginUrl(){
        String url = String.format(BASE_URL + "/login_app.jspx");
        return url;
    }

    public static String getCheckSessionUrl(){
        String url = String.format(BASE_URL + "/sessionChecker.jspx");
        return url;
    }

    /**
     * The value is inserted as given, e.g. "12345" gives BASE_URL +
     * "/credit/user/getsms.do?phone=12345"; a null phone becomes the text "null" in the URL.
     */
    public static String getSendSMSUrl(String phone){
        String url = String.format(BASE_URL + "/credit/user/getsms.do?phone=%s", phone);
        return url;
    };

    public static String getCheckSMSUrl(){
        String url = String.format(BASE_URL + "/credit/user/checkSMS.do");
        return url;
    };

    public static String getRegisterUrl(){
        String url = String.format(BASE_URL + "/credit/user/appRegister.do");
        return url;
    };

    /**
     * The keyword is placed in the query exactly as passed, so any escaping a query value needs
     * must be done by the caller; this holds for every builder here with a %s slot.
     */
    public static String getPerQueryUrl(String key){
        String url = String.format(BASE_URL + "/credit/appPubSearch/query/per.do?keyword=%s", key);
        return url;
    }

    /**
     * Detail lookups take a ukValue identifying one record instead of a search keyword;
     * getCorDetailQueryUrl and getZDRQPerDetailUrl follow the same pattern.
     */
    public static String getPerDetailQueryUrl(String uFieldValue){
        String url = String.format(BASE_URL + "/credit/appPubSearch/query/per/details.do?ukValue=%s",
                uFieldValue);
        return url;
    }

    public static String getSelfCreditInfoQueryUrl(){
        String url = String.format(BASE_URL + "/credit/app/certification/mycredit.do");
        return url;
    }

    public static String getCorQueryUrl(String key){
        String url = String.format(BASE_URL + "/credit/appPubSearch/query/cor.do?keyword=%s", key);
        return url;
    }

    public static String getCorDetailQueryUrl(String uFieldValue){
        String url = String.format(BASE_URL + "/credit/appPubSearch/query/cor/details.do?ukValue=%s",
                uFieldValue);
        return url;
    }

    public static String getReporrtDownloadUrl(String name){
        String url = String.format(BASE_URL + "/credit/selfquery/loadReport.do?username=%s",
                name);
        return url;
    }

    public static String getAuthorityQueryByCodeUrl(){
        String url = String.format(BASE_URL + "/credit/app/licenseKey/query.do");
        return url;
    }

    public static String getAuthorityDetailQueryByCodeUrl(){
        String url = String.format(BASE_URL + "/credit/app/licenseKey/query/details.do");
        return url;
    }

    public static String getMyCardsUrl(){
        String url = String.format(BASE_URL + "/credit/app/creditCard/getAlls.do");
        return url;
    }

    public static String getViewOtherCardUrl(String id){
        String url = String.format(BASE_URL + "/credit/cs/card/cardView.do?_CARD_ID=%s", id);
        return url;
    }

    public static String getEnableCardUrl(){

        String url = String.format(BASE_URL + "/credit/app/creditCard/enable.do");
        return url;
    }

    public static String getDisableCardUrl(){

        String url = String.format(BASE_URL + "/credit/app/creditCard/disable.do");
        return url;
    }

    public static String getDeleteCardUrl(){
        String url = String.format(BASE_URL + "/credit/app/creditCard/delete.do");
        return url;
    }

    public static String getCreateCardUrl(){
        String url = String.format(BASE_URL + "/credit/app/creditCard/createCard.do");
        return url;
    }

    public static String getEditCardUrl(){
        String url = String.format(BASE_URL + "/credit/app/creditCard/editCard.do");
        return url;
    }

    public static String getUploadPicUrl(){
        String url = String.format(BASE_URL + "/credit/app/creditCard/upload.do");
        return url;
    }

    public static String getDownloadPicUrl(String name){
        String url = String.format(BASE_URL + "/credit/app/creditCard/download.do?img=%s", name);
        return url;
    }

    /**
     * %d writes the long as a decimal number, e.g. poolid 1024 gives "..._POOL_ID=1024"; a
     * negative id keeps its minus sign.
     */
    public static String getScopDetailUrl(long poolid){
        String url = String.format(BASE_URL + "/credit/app/creditCard/loadCardScopeDetail.do?_POOL_ID=%d", poolid);
        return url;
    }

    public static String getAllLicensCodeUrl(){
        String url = String.format(BASE_URL + "/credit/app/licenseKey/getAlls.do");
        return url;
    }


    public static String getPreLoad(){
        String url = String.format(BASE_URL + "/credit/app/licenseKey/preLoad.do");
        return url;
    }

    public static String getCreateLicensCodeUrl(){
        String url = String.format(BASE_URL + "/credit/app/licenseKey/create.do");
        return url;
    }

    public static String getEditAuthCodeKeyUrl(){
        String url = String.format(BASE_URL + "/credit/app/licenseKey/edit.do");
        return url;
    }

    public static String getDeleteAuthCodeKeyUrl(){
        String url = String.format(BASE_URL + "/credit/app/licenseKey/delete.do");
        return url;
    }


    public static String getCreditInfoConfirmAPI(){
        String url = String.format(BASE_URL + "/credit/app/creditCard/confirm.do");
        return url;
    }

    public static String getCreditInfoAppealAddAPI(){
        String url = String.format(BASE_URL + "/credit/app/creditCard/appeal/add.do");
        return url;
    }

    public static String getCreditInfoAppealUploadAPI(){
        String url = String.format(BASE_URL + "/credit/app/creditCard/appeal/upload.do");
        return url;
    }

    public static String getBookGuestSubmitAPI(){
        String url = String.format(BASE_URL + "/credit/guestbook/submit.do");
        return url;
    }

    public static String getReportPickUpAddressAPI(){
        String url = String.format(BASE_URL + "/credit/app/reportReservePrint/getReportPickUpAddress.do");
        return url;
    }


    /**
     * The reservation and appeal detail endpoints carry the id in a parameter named data, e.g. id
     * 7 gives "detail.do?data=7".
     */
    public static String getReportPrintDetailAPI(long id){
        String url = String.format(BASE_URL + "/credit/app/reportReservePrint/detail.do?data=%d", id);
        return url;
    }

    /**
     * Paging values go straight into the query with no range check, e.g. (1, 20) yields
     * ".../list.do?curPage=1&pageSize=20".
     */
    public static String getReportPrintHistoryAPI(int curPage, int pageSize){
        String url = String.format(BASE_URL + "/credit/app/reportReservePrint/list.do?curPage=%d&pageSize=%d", curPage, pageSize);
        return url;
    }

    public static String getReportPrintAddAPI(){
        String url = String.format(BASE_URL + "/credit/app/reportReservePrint/add.do");
        return url;
    }

    public static String getAppealDetailAPI(long id){
        String url = String.format(BASE_URL + "/credit/app/appeal/detail.do?data=%d", id);
        return url;
    }

    /**
     * Same paging scheme as getReportPrintHistoryAPI, applied to the appeal list.
     */
    public static String getAppealHistoryAPI(int curPage, int pageSize){
        String url = String.format(BASE_URL + "/credit/app/appeal/list.do?curPage=%d&pageSize=%d", curPage, pageSize);
        return url;
    }

    /**
     * Takes the same keyword parameter as getPerQueryUrl but targets the verificationSearch
     * endpoint under query/per.
     */
    public static String getPerUrl(String key){
        String url = String.format(BASE_URL + "/credit/appPubSearch/query/per/verificationSearch.do?keyword=%s", key);
        return url;
    }

    /**
     * The name argument fills the attachmentId parameter unchanged.
     */
    public static String getDownloadAppealAttachmentUrl(String name){
        String url = String.format(BASE_URL + "/credit/app/appeal/download.do?attachmentId=%s", name);
        return url;
    }

    /**
     * The two %s slots are filled in argument order, so key becomes keyword and kctype becomes
     * kcType, e.g. ("a", "b") gives "keyCrowd.do?keyword=a&kcType=b".
     */
    public static String getZDRQPerUrl(String key, String kctype){
        String url = String.format(BASE_URL + "/credit/appPubSearch/query/keyCrowd.do?keyword=%s&kcType=%s", key, kctype);
        return url;
    }

    public static String getZDRQPerDetailUrl(String ukValue){
        String url = String.format(BASE_URL + "/credit/appPubSearch/query/keyCrowd/detail.do?ukValue=%s", ukValue);
        return url;
    }

    public static String getSMRZUrl(){
        String url = String.format(BASE_URL + "/credit/fahua/realName_fahua.do");
        return url;
    }

    /**
     * The only builder on HOLIDAY_URL, so changing BASE_URL does not affect it; the date is
     * inserted in whatever format the caller supplies.
     */
    public static String getHolidayResult(String date){
        String url = String.format(HOLIDAY_URL + "/Tools/holiday?date=%s", date);
        return url;
    }

}
