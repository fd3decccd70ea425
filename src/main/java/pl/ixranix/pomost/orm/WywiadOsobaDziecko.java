package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WywiadOsobaDziecko implements Serializable {

    /** identifier field */
    private java.lang.Integer idWywiadOsobaDziecko;

    private java.util.Date dataOrzeczenia;

    private java.util.Date dataUmieszczenia;

    private java.lang.String wiek;

    private java.lang.Short czyPostepowanie;

    private java.lang.Short czyUprawnieniePielegnacyjny;

    private java.util.Date pielegnacyjnyOd;

    private java.util.Date pielegnacyjnyDo;

    private java.lang.String potrzeby;

    private java.lang.String dotychczasowaPomoc;

    private java.math.BigDecimal dochodRenta;

    private java.math.BigDecimal dochodDodatekSierot;

    private java.math.BigDecimal dochodZasilekPielegnacyjny;

    private java.math.BigDecimal dochodDodatekPielegnacyjny;

    private java.math.BigDecimal dochodAlimenty;

    private java.math.BigDecimal dochodMajatek;

    private java.math.BigDecimal dochodCalkowity;

    private java.math.BigDecimal dochodCalkowityPolowa;

    private WywiadOsoba wywiadOsoba;

    public WywiadOsobaDziecko() {
    }

    /**
     * Shallow copy of another child record, id included, attached to the given WywiadOsoba; Date
     * fields are shared, not cloned, so mutating one changes both. A null wod throws
     * NullPointerException.
     */
    public WywiadOsobaDziecko(WywiadOsobaDziecko wod, WywiadOsoba wywiadOsoba) {
        idWywiadOsobaDziecko = wod.idWywiadOsobaDziecko;
        dataOrzeczenia = wod.dataOrzeczenia;
        dataUmieszczenia = wod.dataUmieszczenia;
        wiek = wod.wiek;
        czyPostepowanie = wod.czyPostepowanie;
        czyUprawnieniePielegnacyjny = wod.czyUprawnieniePielegnacyjny;
        pielegnacyjnyOd = wod.pielegnacyjnyOd;
        pielegnacyjnyDo = wod.pielegnacyjnyDo;
        potrzeby = wod.potrzeby;
        dotychczasowaPomoc = wod.dotychczasowaPomoc;
        dochodRenta = wod.dochodRenta;
        dochodDodatekSierot = wod.dochodDodatekSierot;
        dochodZasilekPielegnacyjny = wod.dochodZasilekPielegnacyjny;
        dochodDodatekPielegnacyjny = wod.dochodDodatekPielegnacyjny;
        dochodAlimenty = wod.dochodAlimenty;
        dochodMajatek = wod.dochodMajatek;
        dochodCalkowity = wod.dochodCalkowity;
        dochodCalkowityPolowa = wod.dochodCalkowityPolowa;
        this.wywiadOsoba = wywiadOsoba;
    }

    public java.lang.Short getCzyPostepowanie() {
        return this.czyPostepowanie;
    }

    public void setCzyPostepowanie(java.lang.Short czyPostepowanie) {
        this.czyPostepowanie = czyPostepowanie;
    }

    public java.lang.Short getCzyUprawnieniePielegnacyjny() {
        return this.czyUprawnieniePielegnacyjny;
    }

    public void setCzyUprawnieniePielegnacyjny(java.lang.Short czyUprawnieniePielegnacyjny) {
        this.czyUprawnieniePielegnacyjny = czyUprawnieniePielegnacyjny;
    }

    public java.util.Date getDataOrzeczenia() {
        return this.dataOrzeczenia;
    }

    public void setDataOrzeczenia(java.util.Date dataOrzeczenia) {
        this.dataOrzeczenia = dataOrzeczenia;
    }

    public java.util.Date getDataUmieszczenia() {
        return this.dataUmieszczenia;
    }

    public void setDataUmieszczenia(java.util.Date dataUmieszczenia) {
        this.dataUmieszczenia = dataUmieszczenia;
    }

    public java.math.BigDecimal getDochodAlimenty() {
        return this.dochodAlimenty;
    }

    public void setDochodAlimenty(java.math.BigDecimal dochodAlimenty) {
        this.dochodAlimenty = dochodAlimenty;
    }

    public java.math.BigDecimal getDochodCalkowity() {
        return this.dochodCalkowity;
    }

    public void setDochodCalkowity(java.math.BigDecimal dochodCalkowity) {
        this.dochodCalkowity = dochodCalkowity;
    }

    public java.math.BigDecimal getDochodCalkowityPolowa() {
        return this.dochodCalkowityPolowa;
    }

    public void setDochodCalkowityPolowa(java.math.BigDecimal dochodCalkowityPolowa) {
        this.dochodCalkowityPolowa = dochodCalkowityPolowa;
    }

    public java.math.BigDecimal getDochodDodatekPielegnacyjny() {
        return this.dochodDodatekPielegnacyjny;
    }

    public void setDochodDodatekPielegnacyjny(java.math.BigDecimal dochodDodatekPielegnacyjny) {
        this.dochodDodatekPielegnacyjny = dochodDodatekPielegnacyjny;
    }

    public java.math.BigDecimal getDochodDodatekSierot() {
        return this.dochodDodatekSierot;
    }

    public void setDochodDodatekSierot(java.math.BigDecimal dochodDodatekSierot) {
        this.dochodDodatekSierot = dochodDodatekSierot;
    }

    public java.math.BigDecimal getDochodMajatek() {
        return this.dochodMajatek;
    }

    public void setDochodMajatek(java.math.BigDecimal dochodMajatek) {
        this.dochodMajatek = dochodMajatek;
    }

    public java.math.BigDecimal getDochodRenta() {
        return this.dochodRenta;
    }

    public void setDochodRenta(java.math.BigDecimal dochodRenta) {
        this.dochodRenta = dochodRenta;
    }

    public java.math.BigDecimal getDochodZasilekPielegnacyjny() {
        return this.dochodZasilekPielegnacyjny;
    }

    public void setDochodZasilekPielegnacyjny(java.math.BigDecimal dochodZasilekPielegnacyjny) {
        this.dochodZasilekPielegnacyjny = dochodZasilekPielegnacyjny;
    }

    public java.lang.String getDotychczasowaPomoc() {
        return this.dotychczasowaPomoc;
    }

    public void setDotychczasowaPomoc(java.lang.String dotychczasowaPomoc) {
        this.dotychczasowaPomoc = dotychczasowaPomoc;
    }

    public java.lang.Integer getIdWywiadOsobaDziecko() {
        return this.idWywiadOsobaDziecko;
    }

    public void setIdWywiadOsobaDziecko(java.lang.Integer idWywiadOsobaDziecko) {
        this.idWywiadOsobaDziecko = idWywiadOsobaDziecko;
    }

    public java.lang.String getPotrzeby() {
        return this.potrzeby;
    }

    public void setPotrzeby(java.lang.String potrzeby) {
        this.potrzeby = potrzeby;
    }

    public java.lang.String getWiek() {
        return this.wiek;
    }

    public void setWiek(java.lang.String wiek) {
        this.wiek = wiek;
    }

    public WywiadOsoba getWywiadOsoba() {
        return this.wywiadOsoba;
    }

    public void setWywiadOsoba(WywiadOsoba wywiadOsoba) {
        this.wywiadOsoba = wywiadOsoba;
    }

    public String toString() {
        return new ToStringBuilder(this).append("idWywiadOsobaDziecko", getIdWywiadOsobaDziecko()).toString();
    }

    /**
     * Identity is idWywiadOsobaDziecko alone; unsaved copies with null ids all compare equal, and
     * copies made by the copying constructor equal their source.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WywiadOsobaDziecko)) {
            return false;
        }
        WywiadOsobaDziecko castOther = (WywiadOsobaDziecko) other;
        return new EqualsBuilder().append(this.getIdWywiadOsobaDziecko(), castOther.getIdWywiadOsobaDziecko()).isEquals();
    }

    /**
     * Hash follows the id, so it changes when the id is first assigned after persisting.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdWywiadOsobaDziecko()).toHashCode();
    }

    public java.util.Date getPielegnacyjnyDo() {
        return pielegnacyjnyDo;
    }

    public void setPielegnacyjnyDo(java.util.Date pielegnacyjnyDo) {
        this.pielegnacyjnyDo = pielegnacyjnyDo;
    }

    public java.util.Date getPielegnacyjnyOd() {
        return pielegnacyjnyOd;
    }

    public void setPielegnacyjnyOd(java.util.Date pielegnacyjnyOd) {
        this.pielegnacyjnyOd = pielegnacyjnyOd;
    }

    /**
     * Parses text into dochodRenta as kwota does: blank text clears it, text that is no amount is
     * an error.
     */
    public void setDochodRentaStr(String wartosc) {
        dochodRenta = kwota(wartosc);
    }

    /**
     * Same rule for blank and bad input as setDochodRentaStr.
     */
    public void setDochodDodatekSierotStr(String wartosc) {
        dochodDodatekSierot = kwota(wartosc);
    }

    /**
     * Same rule for blank and bad input as setDochodRentaStr.
     */
    public void setDochodZasilekPielegnacyjnyStr(String wartosc) {
        dochodZasilekPielegnacyjny = kwota(wartosc);
    }

    /**
     * Same rule for blank and bad input as setDochodRentaStr.
     */
    public void setDochodDodatekPielegnacyjnyStr(String wartosc) {
        dochodDodatekPielegnacyjny = kwota(wartosc);
    }

    /**
     * Same rule for blank and bad input as setDochodRentaStr.
     */
    public void setDochodAlimentyStr(String wartosc) {
        dochodAlimenty = kwota(wartosc);
    }

    /**
     * Same rule for blank and bad input as setDochodRentaStr.
     */
    public void setDochodMajatekStr(String wartosc) {
        dochodMajatek = kwota(wartosc);
    }

    /**
     * Stores the given text as is; it is not computed from the other income fields here.
     */
    public void setDochodCalkowityStr(String wartosc) {
        dochodCalkowity = kwota(wartosc);
    }

    /**
     * Stores the parsed text as is; it is not derived from dochodCalkowity here, so the two can
     * disagree.
     */
    public void setDochodCalkowityPolowaStr(String wartosc) {
        dochodCalkowityPolowa = kwota(wartosc);
    }

    /** The amount typed, with a decimal point or comma; null for blank text, else an error for text that is no amount. */
    private static java.math.BigDecimal kwota(String wartosc) {
        if (wartosc == null || wartosc.trim().length() == 0) {
            return null;
        }
        try {
            return new java.math.BigDecimal(wartosc.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Nieprawidlowa kwota: " + wartosc, e);
        }
    }

    /**
     * Assigns only when DateUtils.isDate accepts the text; otherwise the earlier date stays, and
     * an empty string never clears it.
     */
    public void setDataOrzeczeniaStr(String wartosc) {
        if (pl.ixranix.pomost.util.DateUtils.isDate(wartosc)) {
            dataOrzeczenia = pl.ixranix.pomost.util.DateUtils.getData(wartosc);
        }
    }

    public void setDataUmieszczeniaStr(String wartosc) {
        if (pl.ixranix.pomost.util.DateUtils.isDate(wartosc)) {
            dataUmieszczenia = pl.ixranix.pomost.util.DateUtils.getData(wartosc);
        }
    }

    /**
     * The Od and Do dates are set independently; nothing here checks that the start precedes the
     * end.
     */
    public void setPielegnacyjnyOdStr(String wartosc) {
        if (pl.ixranix.pomost.util.DateUtils.isDate(wartosc)) {
            pielegnacyjnyOd = pl.ixranix.pomost.util.DateUtils.getData(wartosc);
        }
    }

    public void setPielegnacyjnyDoStr(String wartosc) {
        if (pl.ixranix.pomost.util.DateUtils.isDate(wartosc)) {
            pielegnacyjnyDo = pl.ixranix.pomost.util.DateUtils.getData(wartosc);
        }
    }
}
