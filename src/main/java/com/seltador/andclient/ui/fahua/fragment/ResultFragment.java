/*
 * On each resume, this fragment writes the liveness face bitmap as a JPEG to
 * cache/sensetime/face.jpg and shows that bitmap. When the SDK holder also has byte data, it
 * base64-encodes the saved file and sends it, together with the ID number and name from
 * FaHuaMainActivity, to the real-name verification API. A loading fragment from
 * mBackHandledInterface covers the request. Code "0" sends the user to LoginActivity and finishes
 * the host, and several listed codes show the server message. Any other code decodes the two
 * leading characters of data into an ID-check reason and a portrait-check reason. CheckSession
 * separately validates the stored token and credentials with the server.
 */
package com.seltador.andclient.ui.fahua.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.NptAppLoginBeanData;
import com.seltador.andclient.db.bean.CreditSInfo;
import com.seltador.andclient.db.dao.CreditBaseInfoDao;
import com.seltador.andclient.db.daoimpl.CreditBaseInfoDaoImpl;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.LoginActivity;
import com.seltador.andclient.ui.fahua.FaHuaMainActivity;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.PreferenceUtil;
import com.seltador.andclient.util.StringUtil;
import com.sensetime.liveness.silent.SilentLivenessImageHolder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultFragment extends BaseFragment {
    private ImageView mResultImageView = null;
    /**
     * Rebuilt on every onResume and used both to save the capture and to read it back for base64
     * encoding.
     */
    String imgPath = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_page, container, false);

        mResultImageView = view.findViewById(R.id.img_result);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Deleting the previous capture first means a failed save cannot leave an older image at
        // this path to be uploaded.
        imgPath = new File(getActivity().getCacheDir(), "sensetime" + File.separator + "face.jpg").getAbsolutePath();
        File f = new File(imgPath);
        if(f.exists()){
            f.delete();
        }
        Bitmap face = SilentLivenessImageHolder.getImageData();
        saveBitmapToFile(face,imgPath);
        // The byte array only gates the upload. The photo actually sent is read back from the
        // saved JPEG.
        byte[] bytes = SilentLivenessImageHolder.getImageDataByteArrays();
        if(bytes != null)
        {
            String photo = StringUtil.imgToBase642(imgPath);
            // The keys idcard, photo and name are the request parameters that getSMRZAPI receives.
            Map map = new HashMap<>();
            map.put("idcard", ((FaHuaMainActivity) getActivity()).getIDcard());
            map.put("photo", photo);
            map.put("name", ((FaHuaMainActivity) getActivity()).getRealName());
            // The loader is started before the request, and onComplete stops it first whatever the
            // code.
            mBackHandledInterface.startLoadingFragent("验证中。。。");
            XYJSHttpClient.shareInstance.getSMRZAPI(new XYJSResponseHandler() {
                @Override
                public void onComplete(String code, String msg, Object data) {
                    mBackHandledInterface.stoptLoadingFragent();
                    if("0".equals(code))
                    {
                        App.showShortToast("实名认证成功,请重新登录");
                        // On success the user must log in again, so the login screen opens and the
                        // host activity closes.
                        ContextUtil.startActivity(getActivity(), LoginActivity.class);
                        ((FaHuaMainActivity) getActivity()).finish();
                    }else if("1".equals(code))
                    {
                        App.showShortToast(msg);
                    }else if("-33".equals(code))
                    {
                        App.showShortToast(msg);
                    }else if("-36".equals(code))
                    {
                        App.showShortToast(msg);
                    }else if("-34".equals(code))
                    {
                        App.showShortToast(msg);
                    }else if("99".equals(code))
                    {
                        // Code "99" is reported as a network disconnect, as CheckSession also
                        // does.
                        App.showShortToast("网络断开");
                    }else {
                        // In this fallback, data is read as a code string: its first character is
                        // the ID-and-name check and its second the portrait check. For example,
                        // "01" gives the ID match text and, from tmp "1", the not-same-person
                        // text.
                        String sfzReason = "";
                        if(((String)data).startsWith("5"))
                        {

                        }else if(((String)data).startsWith("7"))
                        {

                        }
                        // Only a leading "0" is a match. Every other first character gets the
                        // comparison-not-executed text.
                        if(((String)data).startsWith("0"))
                        {
                            sfzReason = "身份证号码和姓名一致";
                        }else
                        {
                            sfzReason = "身份证比对未执行错误";
                        }
                        // substring(1) drops the ID-check character so the tests below look at the
                        // portrait character. Letters are matched in both cases by listing upper
                        // and lower forms.
                        String tmp = ((String)data).substring(1);
                        String phReason = "";
                        if(tmp.startsWith("1") || tmp.startsWith("4"))
                        {
                            phReason = "非同一人";
                        }else
                        if(tmp.startsWith("2") || tmp.startsWith("5"))
                        {
                            phReason = "疑似";
                        }else
                        if(tmp.startsWith("9"))
                        {
                            phReason = "未提供照片";
                        }else
                        if(tmp.startsWith("A") || tmp.startsWith("a"))
                        {
                            phReason = "人像比对数据库操作异常";
                        }else
                        if(tmp.startsWith("B") || tmp.startsWith("b"))
                        {
                            phReason = "人像比对异常";
                        }else
                        if(tmp.startsWith("E") || tmp.startsWith("e"))
                        {
                            phReason = "图像格式不支持";
                        }else
                        if(tmp.startsWith("F") || tmp.startsWith("f"))
                        {
                            phReason = "待比对图像建模失败";
                        }else
                        if(tmp.startsWith("G") || tmp.startsWith("g"))
                        {
                            phReason = "身份证照片模板不存在";
                        }else
                        if(tmp.startsWith("J") || tmp.startsWith("j"))
                        {
                            phReason = "现场照片小于 5K 字节";
                        }else
                        if(tmp.startsWith("K") || tmp.startsWith("k"))
                        {
                            phReason = "公安制证照片或人口照片小于5K字节";
                        }else
                        if(tmp.startsWith("W") || tmp.startsWith("w"))
                        {
                            phReason = "系统其他错误";
                        }else
                        if(tmp.startsWith("X") || tmp.startsWith("x"))
                        {
                            phReason = "人像比对未执行错误";
                        }else
                        {
                            // Any character not listed above, such as "0" or "3", gets the same
                            // text as "B".
                            phReason = "人像比对异常";
                        }
                        // The toast combines the server message, the raw code string and both
                        // decoded reasons.
                        App.showShortToast("实名认证失败："+msg+"  错误代码："+(String)data+"  身份证比对结果:"+sfzReason+"  人像比对结果"+phReason);
                    }
                }
            }, map);
        }
        // 显示截取的人脸图像
        mResultImageView.setImageBitmap(SilentLivenessImageHolder.getImageData());
    }
    /**
     * Writes the bitmap as a JPEG at quality 80. An IOException is only printed, so the caller
     * cannot tell that the save failed.
     */
    private void saveBitmapToFile(Bitmap bitmap, String filePath) {
        try {
            File file = new File(filePath);

            if (!file.exists()) {
                // The file is created here only when mkdirs reports that it made the directory.
                // Otherwise control falls through to FileOutputStream, which opens the path
                // itself.
                if (file.getParentFile().mkdirs()) {
                    if (!file.createNewFile()) {
                        return;
                    }
                }
            }

            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads the token from preferences and the stored user name and password from the DAO. The
     * server is called only when all three are non-empty; otherwise a toast asks the user to log
     * in.
     */
    void CheckSession() {

        String strToken = PreferenceUtil.getString(App.getInstance(), "pref_token_info", "pref_key_token_info");
        CreditBaseInfoDao infoDao = new CreditBaseInfoDaoImpl();
        String name = null,pwd=null;
        try {
            CreditSInfo info = infoDao.findUser();
            if(info!= null) {
                name = info.getUserName();
                pwd = info.getUserPWD();
            }
            // Reached only when findUser does not throw.
            infoDao.closeRealm();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(strToken != null && !strToken.isEmpty() && name != null && !name.isEmpty() && pwd != null && !pwd.isEmpty()) {

            XYJSHttpClient.shareInstance.getCheckSessionAPI(new XYJSResponseHandler() {
                @Override
                public void onComplete(String code, String msg, Object data) {
                    // Codes "1" and "6" mean a live session. The code is later stored as the user
                    // status through parseInt, giving 1 or 6.
                    if(code.equals("1") ||  code.equals("6")) {
                        if (data != null && !((String) data).isEmpty()) {
                            // data is a JSON array, and only its first element is used.
                            List<NptAppLoginBeanData> list = JSON.parseArray((String) data, NptAppLoginBeanData.class);
                            NptAppLoginBeanData dataArgs = list.get(0);
                            // Only the NUC_PERSONAL category is accepted. Any other clears the
                            // user name, sets status -1 and tells enterprise users to log in on
                            // the website.
                            if(dataArgs != null && "NUC_PERSONAL".equals(dataArgs.getUserCategory())) {
                                App.setUserLoginInfo(dataArgs);
                                CreditBaseInfoDao infoDao = new CreditBaseInfoDaoImpl();
                                try {
                                    CreditSInfo info = infoDao.findUser();
                                    if (info != null) {
                                        App.setUserName(info.getUserName());
                                        App.setUserStatus(Integer.parseInt(code));
                                    }
                                    infoDao.closeRealm();
                                    ((FaHuaMainActivity)getActivity()).finish();
                                }catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }else
                            { App.setUserName("");App.setUserStatus(-1); App.showShortToast("企业用户请登录信用江苏网站！"); }
                        }
                    }else if(code.equals("99"))
                    {
                        // On a network failure the user is sent back to the login screen.
                        App.showShortToast("网络断开");
                        ContextUtil.startActivity(getActivity(), LoginActivity.class);
                        ((FaHuaMainActivity)getActivity()).finish();
                    }else {
                        // Any other code shows the server message, if there is one, and returns to
                        // login.
                        if(msg != null && msg.length()>0) {
                            App.showShortToast(msg);
                        }
                        ContextUtil.startActivity(getActivity(), LoginActivity.class);
                        ((FaHuaMainActivity)getActivity()).finish();
                    }
                }
            });
        }else {
            App.showShortToast("请登录");
        }
    }
}
