package com.seltador.andclient.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    //true if date2 (day) is bigger than or equal to date ("yyyy-M-d"), i.e. date is not after date2's day
    public static boolean isDate2Bigger(String date, Date date2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        try {
            Date d1 = sdf.parse(date);
            Date d2 = sdf.parse(sdf.format(date2));
            return !d2.before(d1);
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
    }
}
