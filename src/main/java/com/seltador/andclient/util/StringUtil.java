package com.seltador.andclient.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Input checks and small conversions; every check answers false for null instead of throwing.
 */
public class StringUtil {

    //province codes: first two digits of an ID card number
    private static final List<String> SFZ_PROVINCES = Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65",
            "71", "81", "82", "91");
    private static final int[] SFZ_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] SFZ_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isPhone(String phone) {
        // Eleven digits: a 1, then 3 to 9, then nine more digits.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isPhoneNo(String phone) {
        return isPhone(phone);
    }

    //4-digit SMS code
    public static boolean isSmsNumber(String sms) {
        return sms != null && sms.matches("^\\d{4}$");
    }

    //digits that Integer.parseInt takes
    public static boolean isIntNumber(String str) {
        // At most nine digits, so Integer.parseInt never overflows: 999999999 is below 2147483647.
        return str != null && str.matches("^\\d{1,9}$");
    }

    public static boolean isLegalSFZId(String id) {
        if (id == null) {
            return false;
        }
        String birth;
        // Eighteen characters: chars 6 to 13 hold the birth date as yyyyMMdd, and the last one may
        // be x or X.
        if (id.matches("^\\d{17}[\\dXx]$")) {
            birth = id.substring(6, 14);
        } else if (id.matches("^\\d{15}$")) {
            // The fifteen-digit form has a yyMMdd birth date at chars 6 to 11, read as a year in
            // the 1900s.
            birth = "19" + id.substring(6, 12);
        } else {
            return false;
        }
        if (!SFZ_PROVINCES.contains(id.substring(0, 2))) {
            return false;
        }
        // Non-lenient, so an impossible day such as the 30th of February fails instead of rolling
        // over.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        sdf.setLenient(false);
        try {
            Date date = sdf.parse(birth);
            if (date.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        // The fifteen-digit form has no check character, so it passes once province and date are
        // valid.
        if (id.length() == 15) {
            return true;
        }
        // Weighted sum of the first 17 digits, taken mod 11, selects the expected check character.
        // A sum of 346 gives 346 % 11 = 5, so the last character must be '7'.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * SFZ_WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == SFZ_CHECK_CODES[sum % 11];
    }

    //2-5 Chinese characters
    public static boolean isLegalName(String name) {
        return name != null && name.matches("^[\u4E00-\u9FA5]{2,5}$");
    }

    //8-character auth code
    public static boolean isAuthrityCode(String code) {
        return code != null && code.matches("^[A-Za-z0-9]{8}$");
    }

    public static String imgToBase642(String path) {
        InputStream in = null;
        try {
            File file = new File(path);
            // The buffer is sized from the file length, and read may return fewer bytes, so
            // reading loops until the buffer is full or the stream ends.
            byte[] data = new byte[(int) file.length()];
            in = new FileInputStream(file);
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            // Only the bytes actually read are encoded, with no line breaks. A missing or
            // unreadable file returns null.
            return Base64.encodeToString(data, 0, off, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean regxStr(String str, String regex) {
        // The pattern is compiled on every call, and a null str throws NullPointerException.
        return Pattern.compile(regex).matcher(str).matches();
    }

    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Takes off a year while this year's birthday is still ahead. Someone born in July is 31,
        // not 32, in June of the 32nd year after.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    //display length: a Chinese character counts 1, any other character 0.5
    public static double getRealCountString(String str) {
        double count = 0;
        // A null str throws NullPointerException. For example, "ab中" counts 0.5 + 0.5 + 1 = 2, and
        // "a中" counts 1.5, rounded up to 2.
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            count += (c >= '\u4E00' && c <= '\u9FA5') ? 1 : 0.5;
        }
        return Math.ceil(count);
    }

    public static String formatDateTimeYYYYMMddHHmmss(long time) {
        // Formats in the default time zone, with a new formatter on each call.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
