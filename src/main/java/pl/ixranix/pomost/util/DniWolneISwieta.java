package pl.ixranix.pomost.util;

import java.time.LocalDate;
import java.time.Month;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DniWolneISwieta {

    /**
     * Public and mutable, holding "yyyy-MM-dd" strings only for 2009–2011. Dates in other years
     * count as free only on weekends.
     */
    public static List<String> datyWolneUstawowo = new ArrayList<String>();

    static {
        datyWolneUstawowo.add("2011-01-01");
        datyWolneUstawowo.add("2011-01-06");
        datyWolneUstawowo.add("2011-04-24");
        datyWolneUstawowo.add("2011-04-25");
        datyWolneUstawowo.add("2011-05-01");
        datyWolneUstawowo.add("2011-05-03");
        datyWolneUstawowo.add("2011-06-12");
        datyWolneUstawowo.add("2011-06-23");
        datyWolneUstawowo.add("2011-08-15");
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

    /**
     * Whether the day is a statutory public holiday in Poland (weekends alone do not count).
     */
    public static boolean czySwieto(LocalDate data) {
        return !swieta(data).isEmpty();
    }

    /**
     * Names of the statutory public holidays falling on the day (usually none or one): the fixed
     * ones, Epiphany from 2011, Christmas Eve from 2025, and the movable feasts counted from
     * Easter Sunday (Gregorian calendar).
     */
    public static Set<String> swieta(LocalDate data) {
        Set<String> swieta = new LinkedHashSet<String>();
        int rok = data.getYear();
        int miesiac = data.getMonthValue();
        int dzien = data.getDayOfMonth();
        if (miesiac == 1 && dzien == 1) swieta.add("Nowy Rok");
        if (miesiac == 1 && dzien == 6 && rok >= 2011) swieta.add("Święto Trzech Króli");
        if (miesiac == 5 && dzien == 1) swieta.add("Święto Państwowe");
        if (miesiac == 5 && dzien == 3) swieta.add("Święto Narodowe Trzeciego Maja");
        if (miesiac == 8 && dzien == 15) swieta.add("Wniebowzięcie Najświętszej Maryi Panny");
        if (miesiac == 11 && dzien == 1) swieta.add("Wszystkich Świętych");
        if (miesiac == 11 && dzien == 11) swieta.add("Narodowe Święto Niepodległości");
        if (miesiac == 12 && dzien == 24 && rok >= 2025) swieta.add("Wigilia Bożego Narodzenia");
        if (miesiac == 12 && dzien == 25) swieta.add("Boże Narodzenie (pierwszy dzień)");
        if (miesiac == 12 && dzien == 26) swieta.add("Boże Narodzenie (drugi dzień)");
        LocalDate wielkanoc = wielkanoc(rok);
        if (data.equals(wielkanoc)) swieta.add("Wielkanoc");
        if (data.equals(wielkanoc.plusDays(1))) swieta.add("Poniedziałek Wielkanocny");
        if (data.equals(wielkanoc.plusDays(49))) swieta.add("Zielone Świątki");
        if (data.equals(wielkanoc.plusDays(60))) swieta.add("Boże Ciało");
        return swieta;
    }

    /** Easter Sunday of the year (Gregorian computus, Meeus/Jones/Butcher). */
    static LocalDate wielkanoc(int rok) {
        int a = rok % 19;
        int b = rok / 100;
        int c = rok % 100;
        int d = b / 4;
        int e = b % 4;
        int f = (b + 8) / 25;
        int g = (b - f + 1) / 3;
        int h = (19 * a + b - d - g + 15) % 30;
        int i = c / 4;
        int k = c % 4;
        int l = (32 + 2 * e + 2 * i - h - k) % 7;
        int m = (a + 11 * h + 22 * l) / 451;
        int miesiac = (h + l - 7 * m + 114) / 31;
        int dzien = (h + l - 7 * m + 114) % 31 + 1;
        return LocalDate.of(rok, Month.of(miesiac), dzien);
    }
}
