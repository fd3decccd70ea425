package pl.ixranix.pomost.db.wersjonowanie.liquibase;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.annotation.Nullable;

import liquibase.change.custom.CustomTaskChange;
import liquibase.database.Database;
import liquibase.exception.SetupException;
import liquibase.exception.ValidationErrors;
import liquibase.resource.ResourceAccessor;

/**
 * A Liquibase custom task that fills "$zatNN" placeholders in an xml template with values read
 * from a result set.
 */
public class MRIPS06TaskChange implements CustomTaskChange {

    @Override
    public String getConfirmationMessage() {
        // No confirmation message is supplied to Liquibase.
        return null;
    }

    @Override
    public ValidationErrors validate(Database database) {
        // The task reports no validation result of its own.
        return null;
    }

    @Override
    public void setUp() throws SetupException {
    }

    @Override
    public void setFileOpener(ResourceAccessor resourceAccessor) {
    }

    /**
     * Fills the employment placeholders of the xml template from the current row and returns the
     * new text. Each placeholder is replaced once per call, so a placeholder already filled is no
     * longer present for a later call.
     */
    private String uzupelnijDaneOZatrudnieniu(ResultSet rs, String xml) throws SQLException {
        // $zat50 gets the sum of five columns, each counted as zero when null. For example, 2 +
        // 1.5 + 0 + 3 + 1 gives 7.50, because the 1.5 term carries scale 2 and BigDecimal addition
        // keeps the larger scale.
        BigDecimal ogolem = tryToZero(get(rs, "ZAT_STARSZYSPEC10"))
                .add(tryToZero(get(rs, "ZAT_SPECSOC13")))
                .add(tryToZero(get(rs, "ZAT_STARPRACSOC15")))
                .add(tryToZero(get(rs, "ZAT_PRACSOC16")))
                .add(tryToZero(get(rs, "ZAT_GLOWNYSPEC9"))
                );
        // This fills $zat50 before the per-column placeholders are processed.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat50", ogolem);
        // $zat01 is the sum of the eight unit columns that are also written on their own to
        // $zat02, $zat03, $zat04, $zat21, $zat37, $zat38, $zat44 and $zat45.
        ogolem = tryToZero(get(rs, "ZAT_SLUZBY2"))
                .add(tryToZero(get(rs, "ZAT_REGIONALE3")))
                .add(tryToZero(get(rs, "ZAT_PCPR4")))
                .add(tryToZero(get(rs, "ZAT_OPS21")))
                .add(tryToZero(get(rs, "ZAT_DPS37")))
                .add(tryToZero(get(rs, "ZAT_PLACKIPOR38")))
                .add(tryToZero(get(rs, "ZAT_OIK44")))
                .add(tryToZero(get(rs, "ZAT_OW45"))
                );
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat01", ogolem);
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat02", get(rs, "ZAT_SLUZBY2"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat03", get(rs, "ZAT_REGIONALE3"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat04", get(rs, "ZAT_PCPR4"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat05", get(rs, "ZAT_DYREKTORZ5"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat06", get(rs, "ZAT_KIEROWNIKZ6"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat07", get(rs, "ZAT_KIEROWNIKD7"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat08", get(rs, "ZAT_KIEROWNIKS8"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat09", get(rs, "ZAT_GLOWNYSPEC9"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat10", get(rs, "ZAT_STARSZYSPEC10"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat11", get(rs, "ZAT_KONS11"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat12", get(rs, "ZAT_STARSZYSPECRODZ12"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat13", get(rs, "ZAT_SPECSOC13"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat14", get(rs, "ZAT_SPECRODZ14"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat15", get(rs, "ZAT_STARPRACSOC15"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat16", get(rs, "ZAT_PRACSOC16"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat17", get(rs, "ZAT_ASPPRACSOC17"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat18", get(rs, "ZAT_KOORKOMP18"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat19", get(rs, "ZAT_RADCAP19"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat20", get(rs, "ZAT_POZOSTALI20"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat21", get(rs, "ZAT_OPS21"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat22", get(rs, "ZAT_OPSKIEROWNICY22"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat23", get(rs, "ZAT_OPSZASTEPCY23"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat24", get(rs, "ZAT_OPSSOCJALNI24"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat25", get(rs, "ZAT_OPSSTARSZYSPEC25"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat26", get(rs, "ZAT_OPSSPEC26"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat27", get(rs, "ZAT_OPSSTARSZYSOC27"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat28", get(rs, "ZAT_OPSSOC28"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat29", get(rs, "ZAT_OPSREJONY29"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat30", get(rs, "ZAT_OPSASP30"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat31", get(rs, "ZAT_OPSPRACOPIEK31"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat32", get(rs, "ZAT_OPSPRACSPECOPIEK32"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat33", get(rs, "ZAT_OPSKONS33"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat34", get(rs, "ZAT_OPSKOORDKOMP34"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat35", get(rs, "ZAT_OPSRADCAP35"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat36", get(rs, "ZAT_OPSPOZOSTALI36"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat37", get(rs, "ZAT_DPS37"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat38", get(rs, "ZAT_PLACKIPOR38"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat39", get(rs, "ZAT_PLACKIPORRODZ39"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat40", get(rs, "ZAT_PLACKIWYCH40"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat41", get(rs, "ZAT_PLACKIWYCHNAUCZ41"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat42", get(rs, "ZAT_OAO42"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat43", get(rs, "ZAT_OAONAUCZ43"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat44", get(rs, "ZAT_OIK44"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat45", get(rs, "ZAT_OW45"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat46", get(rs, "ZAT_OWS46"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat47", get(rs, "ZAT_OWD47"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat48", get(rs, "ZAT_OWN48"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat49", get(rs, "ZAT_OWO49"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat50", get(rs, "ZAT_PSO50"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat51", get(rs, "ZAT_BPS51"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat52", get(rs, "ZAT_GS52"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat53", get(rs, "ZAT_BPS53"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat54", get(rs, "ZAT54"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat55", get(rs, "ZAT55"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat56", get(rs, "ZAT56"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat57", get(rs, "ZAT57"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat58", get(rs, "ZAT58"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat63", get(rs, "ZAT63"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat64", get(rs, "ZAT64"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat65", get(rs, "ZAT65"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat66", get(rs, "ZAT66"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat67", get(rs, "ZAT67"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat68", get(rs, "ZAT68"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat69", get(rs, "ZAT69"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat70", get(rs, "ZAT70"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat71", get(rs, "ZAT71"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat72", get(rs, "ZAT72"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat73", get(rs, "ZAT73"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat74", get(rs, "ZAT74"));
        return xml;
    }

    /**
     * The komorka argument is a regular expression, which is why callers pass "\\$zatNN" with the
     * dollar escaped. Every occurrence in the template is replaced, not just the first.
     */
    private String uzupelnijKomorkeParzystychKwartalow(String xml, String komorka, BigDecimal wartosc) {
        BigDecimal _wartosc = tryToZero(wartosc);
        // The "Osoba" variant must be replaced before the bare placeholder. The bare name is a
        // prefix of it, so reversing the two lines would turn "$zat01Osoba" into the number
        // followed by the leftover text "Osoba".
        xml = xml.replaceAll(komorka + "Osoba", String.valueOf(_wartosc.intValue()));
        // The replacement text holds only digits, a minus sign and a dot. None of these are
        // special in a replaceAll replacement string, so no quoting is needed.
        return xml.replaceAll(komorka, _wartosc.toString());
    }

    /**
     * A SQL NULL in the column comes back as zero. It is then zero in every sum and is written as
     * "0" rather than left as a placeholder. Passing the result through tryToZero again leaves it
     * unchanged.
     */
    private BigDecimal get(ResultSet rs, String column) throws SQLException {
        return tryToZero(rs.getBigDecimal(column));
    }

    /*
        Zamienia null na zero; liczby całkowite dostają skalę 0, pozostałe skalę 2.
    */
    private BigDecimal tryToZero(@Nullable BigDecimal wartosc) {
        // Both scales are applied to the original value, and only the stripped copy is tested. So
        // 5.000 becomes 5, 100 stays 100 (stripping gives 1E+2 with scale -2), and 2.5 becomes
        // 2.50. A value with more than two significant decimals, such as 1.234, makes setScale(2)
        // throw ArithmeticException because no rounding mode is given.
        return wartosc != null ? wartosc.stripTrailingZeros().scale() <= 0 ? wartosc.setScale(0) : wartosc.setScale(2) : BigDecimal.ZERO;
    }
}
