package pl.ixranix.pomost.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.common.collect.Range;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.common.temporal.ExtraChronoUnit;
import pl.ixranix.pomost.util.constants.Miesiace;

/**
 * Date helpers shared by the whole application. Dates travel as text in the form "yyyy-MM-dd"
 * (the form the SQL literals, the forms and the DAO layer use) or as java.util.Date; months are
 * numbered 1-12 and days of the week as in Calendar.DAY_OF_WEEK (Sunday = 1).
 */
public final class DateUtils {

    private static final String FORMAT_DATY = "yyyy-MM-dd";

    /** Lower bound used where a missing "from" date means "no limit". */
    public static final Date MIN = toDate(LocalDate.of(1900, 1, 1));

    /** Upper bound used where a missing "to" date means "no limit". */
    public static final Date MAX = toDate(LocalDate.of(2999, 12, 31));

    private DateUtils() {
    }

    private static SimpleDateFormat format(String wzorzec) {
        SimpleDateFormat sdf = new SimpleDateFormat(wzorzec);
        sdf.setLenient(false);
        return sdf;
    }

    private static Date toDate(LocalDate data) {
        return LocalDates.toDate(data);
    }

    private static LocalDate local(Date data) {
        return LocalDates.from(data);
    }

    private static LocalDate local(String data) {
        Date d = getData(data);
        if (d == null) {
            throw new IllegalArgumentException("Niepoprawna data: '" + data + "'");
        }
        return local(d);
    }

    private static String tekst(LocalDate data) {
        return getDataString(toDate(data));
    }

    // ---------------------------------------------------------------- parsing and formatting

    /**
     * Parses "yyyy-MM-dd" text (anything after the date, e.g. a time part, is ignored); null, empty
     * or unreadable text gives null, which the callers test for.
     */
    public static Date getData(String data) {
        if (data == null) {
            return null;
        }
        try {
            return format(FORMAT_DATY).parse(data.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Like getData, but only for text that is exactly a valid "yyyy-MM-dd" date; anything else gives null.
     */
    public static Date getDate(String data) {
        return isDate(data) ? getData(data) : null;
    }

    /**
     * True for text holding a valid "yyyy-MM-dd" date (month and day lengths checked, leap years
     * included).
     */
    public static boolean isDate(String data) {
        if (data == null || !data.trim().matches("\\d{4}-\\d{2}-\\d{2}")) {
            return false;
        }
        try {
            format(FORMAT_DATY).parse(data.trim());
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /** "yyyy-MM-dd"; null gives null. */
    public static String getDataString(Date data) {
        return data != null ? format(FORMAT_DATY).format(data) : null;
    }

    /** "yyyy-MM-dd", or "" for null. */
    public static String getDataStringIfNullEmptyString(Date data) {
        return data != null ? getDataString(data) : "";
    }

    /** Parses the text, or gives {@link #MIN} when it is not a valid date. */
    public static Date getDataStringOrPutMinData(String data) {
        return isDate(data) ? getData(data) : MIN;
    }

    /** Parses the text, or gives {@link #MAX} when it is not a valid date. */
    public static Date getDataStringOrPutMaxData(String data) {
        return isDate(data) ? getData(data) : MAX;
    }

    /** Date for the central register (ZBC) files: "yyyy-MM-dd", and "" rather than null for a missing date. */
    public static String getDataStringZBC(Date data) {
        return getDataStringIfNullEmptyString(data);
    }

    /** "ddMMyyyy"; null gives "". */
    public static String getDateDDMMRRRR(Date data) {
        return data != null ? format("ddMMyyyy").format(data) : "";
    }

    /** "yyyy-MM-dd" text turned into "ddMMyyyy"; text that is not a date gives "". */
    public static String getDateDDMMRRRR(String data) {
        return isDate(data) ? getDateDDMMRRRR(getData(data)) : "";
    }

    /** The same calendar day with the time of day cut off. */
    public static Date getFormattedDate2(Date data) {
        return getData(getDataString(data));
    }

    /** Time of day "HH:mm:ss". */
    public static String getCzasString(Date data) {
        return format("HH:mm:ss").format(data);
    }

    /** Time of day "HHmm". */
    public static String getCzasStringHHMM(Date data) {
        return format("HHmm").format(data);
    }

    // ---------------------------------------------------------------- today

    /** Today as "yyyy-MM-dd". */
    public static String getActualDate() {
        return tekst(LocalDate.now());
    }

    /** Today as "yyyy-MM-dd". */
    public static String getAktualnaData() {
        return getActualDate();
    }

    /** Today at midnight. */
    public static Date getAktualnaDataDate() {
        return toDate(LocalDate.now());
    }

    /** Today as "ddMMyyyy". */
    public static String getActualDateDDMMRRRR() {
        return getDateDDMMRRRR(getAktualnaDataDate());
    }

    /** Today as "yyMMdd". */
    public static String getActualDateRRMMDD() {
        return format("yyMMdd").format(getAktualnaDataDate());
    }

    public static int getActualYear() {
        return LocalDate.now().getYear();
    }

    // ---------------------------------------------------------------- parts of a date

    /** The year; a null date gives 0. */
    public static int getRokZDaty(Date data) {
        return data != null ? local(data).getYear() : 0;
    }

    /** Month 1-12; a null date gives 0. */
    public static int getMiesiacZDaty(Date data) {
        return data != null ? local(data).getMonthValue() : 0;
    }

    /** Day of the month; a null date gives 0. */
    public static int getDzienZDaty(Date data) {
        return data != null ? local(data).getDayOfMonth() : 0;
    }

    /** Name of month "1".."12" in the nominative, e.g. "Styczeń"; other text gives null. */
    public static String getNazweMiesiaca(String miesiac) {
        return Miesiace.miesiace.get(miesiac == null ? null : miesiac.trim());
    }

    // ---------------------------------------------------------------- months and quarters

    /** "yyyy-MM-01" of the month of the given "yyyy-MM-dd" date. */
    public static String getFirstDayOfMonth(String data) {
        return tekst(local(data).withDayOfMonth(1));
    }

    /** "yyyy-MM-dd" of the last day of the month of the given date (Feb 29 in leap years). */
    public static String getLastDayOfMonth(String data) {
        return tekst(YearMonth.from(local(data)).atEndOfMonth());
    }

    /** Number of the last day of the month (1-12) in the year, as text, e.g. ("2", "2024") gives "29". */
    public static String getLastDayOfMonth(String miesiac, String rok) {
        return Integer.toString(YearMonth.of(Integer.parseInt(rok.trim()), Integer.parseInt(miesiac.trim())).lengthOfMonth());
    }

    public static boolean isTheLastDayOfTheMonth(Date data) {
        LocalDate d = local(data);
        return d.getDayOfMonth() == d.lengthOfMonth();
    }

    public static int getNumberOfDaysInMonth(Date data) {
        return local(data).lengthOfMonth();
    }

    public static int getIloscDniWMiesiacu(Date data) {
        return getNumberOfDaysInMonth(data);
    }

    /** The day before, "yyyy-MM-dd" (1 March gives the last day of February). */
    public static String getPreviousDay(String data) {
        return tekst(local(data).minusDays(1));
    }

    /** The date moved by the given number of months, "yyyy-MM-dd"; a missing day becomes the month's last. */
    public static String addMonth(String data, int ileMiesiecy) {
        return tekst(local(data).plusMonths(ileMiesiecy));
    }

    public static String addMonth(Date data, int ileMiesiecy) {
        return tekst(local(data).plusMonths(ileMiesiecy));
    }

    private static int kwartal(LocalDate data) {
        return (data.getMonthValue() + 2) / 3;
    }

    /** First day of the quarter holding the date, "yyyy-MM-dd". */
    public static String getDataPoczatkuKwartalu(String data) {
        LocalDate d = local(data);
        return tekst(LocalDate.of(d.getYear(), kwartal(d) * 3 - 2, 1));
    }

    /** Last day of the quarter holding the date, "yyyy-MM-dd". */
    public static String getDataKoncaKwartalu(String data) {
        LocalDate d = local(data);
        return tekst(YearMonth.of(d.getYear(), kwartal(d) * 3).atEndOfMonth());
    }

    /** First day of quarter 1-4 of the year, "yyyy-MM-dd". */
    public static String getDataPoczatkuKwartalu(String rok, String kwartal) {
        return tekst(LocalDate.of(Integer.parseInt(rok.trim()), Integer.parseInt(kwartal.trim()) * 3 - 2, 1));
    }

    /** Last day of quarter 1-4 of the year, "yyyy-MM-dd". */
    public static String getDataKoncaKwartalu(String rok, String kwartal) {
        return tekst(YearMonth.of(Integer.parseInt(rok.trim()), Integer.parseInt(kwartal.trim()) * 3).atEndOfMonth());
    }

    /** End of the meal period started at the given date: the last day of that calendar year. */
    public static String getDateKoncaPosilkow(String dataOd) {
        return tekst(local(dataOd).withMonth(12).withDayOfMonth(31));
    }

    /**
     * Months of the range [dataOd, dataDo] in order, each cut to the range: the first starts at
     * dataOd and the last ends at dataDo, e.g. 15 Jan - 10 Mar gives 15-31 Jan, Feb, 1-10 Mar.
     */
    public static List<Range<LocalDate>> getSortedListOkresyMiesieczne(LocalDate dataOd, LocalDate dataDo) {
        List<Range<LocalDate>> okresy = new ArrayList<>();
        for (YearMonth m = YearMonth.from(dataOd); !m.isAfter(YearMonth.from(dataDo)); m = m.plusMonths(1)) {
            LocalDate od = m.atDay(1).isBefore(dataOd) ? dataOd : m.atDay(1);
            LocalDate dO = m.atEndOfMonth().isAfter(dataDo) ? dataDo : m.atEndOfMonth();
            okresy.add(Range.closed(od, dO));
        }
        return okresy;
    }

    // ---------------------------------------------------------------- comparisons

    /** True when data lies in [od, do], both ends included. */
    public static boolean dateBetweenOrEqual(Date od, Date dO, Date data) {
        return !local(data).isBefore(local(od)) && !local(data).isAfter(local(dO));
    }

    /** As dateBetweenOrEqual, but a null bound means no limit on that side; a null date gives false. */
    public static boolean dateBetweenOrEqualSafe(Date od, Date dO, Date data) {
        if (data == null) {
            return false;
        }
        return (od == null || !local(data).isBefore(local(od))) && (dO == null || !local(data).isAfter(local(dO)));
    }

    /** Text form of dateBetweenOrEqualSafe; text that is not a date counts as missing. */
    public static boolean dateBetweenOrEqualSafe(String od, String dO, String data) {
        return dateBetweenOrEqualSafe(getDate(od), getDate(dO), getDate(data));
    }

    /** True when data1 is strictly before data2. */
    public static boolean isSmollestDate(String data1, String data2) {
        return local(data1).isBefore(local(data2));
    }

    public static boolean isSmollestDate(Date data1, Date data2) {
        return local(data1).isBefore(local(data2));
    }

    /** True when data1 is before or on data2. */
    public static boolean isSmollestEqualsDate(String data1, String data2) {
        return !local(data1).isAfter(local(data2));
    }

    // ---------------------------------------------------------------- counting

    /** Days from data1 to data2 (data2 - data1, end day not counted). */
    public static int getDaysBetween(Date data1, Date data2) {
        return (int) ChronoUnit.DAYS.between(local(data1), local(data2));
    }

    /** Days from the date to today. */
    public static Integer getElapsedDays(Date data) {
        return (int) ChronoUnit.DAYS.between(local(data), LocalDate.now());
    }

    /** Whole months from od to dO, e.g. 31 Jan - 28 Feb is 0, 15 Jan - 15 Mar is 2. */
    public static int getElapsedMonths(Date od, Date dO) {
        return (int) ChronoUnit.MONTHS.between(local(od), local(dO));
    }

    /** Whole months from the date to today. */
    public static int getElapsedMonths(Date od) {
        return getElapsedMonths(od, getAktualnaDataDate());
    }

    /** Whole years from the date to today; a null date gives 0. */
    public static int getElapsedYearsOrZero(Date data) {
        return data != null ? (int) ExtraChronoUnit.LEGAL_YEARS.between(local(data), LocalDate.now()) : 0;
    }

    /** Age today in years with a fraction (days / 365.25). */
    public static float getAgeFloatInYears(Date dataUr) {
        return (float) (ChronoUnit.DAYS.between(local(dataUr), LocalDate.now()) / 365.25);
    }

    /** Age today, in whole years, of a person born on the given "yyyy-MM-dd" date. */
    public static int getWiek(String dataUr) {
        return getWiekNaPodstawieDat(dataUr, getActualDate());
    }

    /** Age in whole years on naDzien of a person born on dataUr (both "yyyy-MM-dd"). */
    public static int getWiekNaPodstawieDat(String dataUr, String naDzien) {
        return (int) ExtraChronoUnit.LEGAL_YEARS.between(local(dataUr), local(naDzien));
    }

    /** Age in whole years on naDzien; null when the birth date is unknown. */
    public static Integer lata(LocalDate dataUr, LocalDate naDzien) {
        return dataUr != null ? (int) ExtraChronoUnit.LEGAL_YEARS.between(dataUr, naDzien) : null;
    }

    /** Calendar months touched by [od, dO], both ends counted: Jan-Jan is 1, Jan-Feb is 2. */
    public static int getMonthBetween(Date od, Date dO) {
        return indeksMiesiaca(dO) - indeksMiesiaca(od) + 1;
    }

    /** Absolute difference between the calendar months of the two dates: Jan-Mar is 2. */
    public static int getMonthIn(Date od, Date dO) {
        return Math.abs(indeksMiesiaca(dO) - indeksMiesiaca(od));
    }

    private static int indeksMiesiaca(Date data) {
        LocalDate d = local(data);
        return d.getYear() * 12 + d.getMonthValue() - 1;
    }

    private static boolean dzienTygodnia(LocalDate data, int[] dniTygodnia) {
        // Calendar numbering: Sunday = 1 ... Saturday = 7.
        int dzien = data.getDayOfWeek().getValue() % 7 + 1;
        for (int d : dniTygodnia) {
            if (d == dzien) {
                return true;
            }
        }
        return false;
    }

    private static int policz(LocalDate od, LocalDate dO, int[] dniTygodnia) {
        int ilosc = 0;
        for (LocalDate d = od; !d.isAfter(dO); d = d.plusDays(1)) {
            if (dzienTygodnia(d, dniTygodnia)) {
                ilosc++;
            }
        }
        return ilosc;
    }

    /** Days of the whole month of the date that fall on the given Calendar.DAY_OF_WEEK values. */
    public static int getNumberOfDays(String data, int[] dniTygodnia) {
        YearMonth m = YearMonth.from(local(data));
        return policz(m.atDay(1), m.atEndOfMonth(), dniTygodnia);
    }

    /** As getNumberOfDays, counted from the date (included) to the month's end. */
    public static int getNumberOfDaysOdDatyDoKoncaMiesiaca(String data, int[] dniTygodnia) {
        LocalDate d = local(data);
        return policz(d, YearMonth.from(d).atEndOfMonth(), dniTygodnia);
    }

    /** As getNumberOfDays, counted from the month's first day to the date (included). */
    public static int getNumberOfDaysOdPoczatkuMiesiacaDoDaty(String data, int[] dniTygodnia) {
        LocalDate d = local(data);
        return policz(d.withDayOfMonth(1), d, dniTygodnia);
    }
}
