package pl.ixranix.pomost.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DniWolneISwieta {

    /**
     * Public and mutable, holding "yyyy-MM-dd" strings only for 2009–2011. Dates in other years
     * count as free only on weekends.
     */
    public static List<String> datyWolneUstawowo = new ArrayList<String>();

    static {
        datyWolneUstawowo.add("2011-01-01");
        datyWolneUstawowo.add("2011-04-24");
        datyWolneUstawowo.add("2011-05-01");
        datyWolneUstawowo.add("2011-05-03");
        datyWolneUstawowo.add("2011-06-12");
        datyWolneUstawowo.add("2011-06-23");
        datyWolneUstawowo.add("2011-11-01");
        datyWolneUstawowo.add("2011-11-11");
        datyWolneUstawowo.add("2011-12-25");
        datyWolneUstawowo.add("2011-12-26");

        datyWolneUstawowo.add("2010-01-01");
        datyWolneUstawowo.add("2010-04-04");
        datyWolneUstawowo.add("2010-04-05");
        datyWolneUstawowo.add("2010-05-01");
        datyWolneUstawowo.add("2010-05-03");
        datyWolneUstawowo.add("2010-05-23");
        datyWolneUstawowo.add("2010-06-03");
        datyWolneUstawowo.add("2010-08-15");
        datyWolneUstawowo.add("2010-11-01");
        datyWolneUstawowo.add("2010-11-11");
        datyWolneUstawowo.add("2010-12-25");
        datyWolneUstawowo.add("2010-12-26");

        datyWolneUstawowo.add("2009-01-01");
        datyWolneUstawowo.add("2009-04-12");
        datyWolneUstawowo.add("2009-04-13");
        datyWolneUstawowo.add("2009-05-01");
        datyWolneUstawowo.add("2009-05-03");
        datyWolneUstawowo.add("2009-05-31");
        datyWolneUstawowo.add("2009-06-11");
        datyWolneUstawowo.add("2009-08-15");
        datyWolneUstawowo.add("2009-11-01");
        datyWolneUstawowo.add("2009-11-11");
        datyWolneUstawowo.add("2009-12-25");
        datyWolneUstawowo.add("2009-12-26");
    }

    public static boolean czyDzienWolny(String date){
        Date d = DateUtils.getData(date);
        // The list lookup matches the exact string, so date must be in the same "yyyy-MM-dd" form
        // as the entries, while DateUtils.getData parses it for the weekday checks.
        if(datyWolneUstawowo.contains(date) || czyNiedziela(d) || czySobota(d))return true;
        return false;
    }

    public static boolean czyNiedziela(Date data){
        Calendar c = Calendar.getInstance();
        c.setTime(data);
        // Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7, in the default time zone of
        // Calendar.getInstance().
        if(c.get(Calendar.DAY_OF_WEEK) == 1) return true;
        return false;
    }

    public static boolean czySobota(Date data){
        Calendar c = Calendar.getInstance();
        c.setTime(data);
        if(c.get(Calendar.DAY_OF_WEEK) == 7) return true;
        return false;
    }
}
