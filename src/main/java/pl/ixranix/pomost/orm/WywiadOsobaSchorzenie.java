package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * One health record attached to a WywiadOsoba. As in WywiadOsobaPraca, identity rests on
 * idSchorzenia alone. The many descriptive fields (disability ruling number and dates, referrals,
 * care and aid flags, guardian) play no part in equals, hashCode or toString. Changing one of them
 * never changes where the object sits in a hash-based collection.
 */
public class WywiadOsobaSchorzenie implements Serializable {

    private Integer idSchorzenia;
    private String kodRodzajuSchorzenia;
    private String inneProblemy;
    private String dostepSwiadczen;
    private String dlaczegoBrakDostepu;
    private String kodOrzeczeniaNiepelnospr;
    /** Stopień niepełnosprawności z orzeczenia: 1 nieokreślony, 2 lekki, 3 umiarkowany, 4 znaczny. */
    private Short stopienNiepelnosprawnosci;
    private String numerOrzeczenia;
    private Date dataOrzeczeniaOd;
    private Date dataOrzeczeniaDo;
    private Date terminKolejnegoBadania;
    private String wskazania;
    private String ograniczenia;
    private String skierowanieDoOsrWsp;
    private String skierowanieDoMieszkChron;
    private String uslugiOpiekuncze;
    private String skierDps;
    private String pomocRodziny;
    private String pomocGminy;
    private String zaopatrzenieSprzetPotrzeby;
    private String ubezwlasnowolniona;
    private String opiekun;
    private WywiadOsoba wywiadOsoba;

    /**
     * Fills all twenty descriptive fields and the owner in declaration order. Every parameter is a
     * String except the three Date values and the WywiadOsoba. Swapping two adjacent String
     * arguments still compiles, so call sites must follow this order exactly. idSchorzenia is not
     * a parameter and stays null.
     */
    public WywiadOsobaSchorzenie(String kodRodzajuSchorzenia, String inneProblemy, String dostepSwiadczen, String dlaczegoBrakDostepu, String kodOrzeczeniaNiepelnospr, String numerOrzeczenia, Date dataOrzeczeniaOd, Date dataOrzeczeniaDo, Date terminKolejnegoBadania, String wskazania, String ograniczenia, String skierowanieDoOsrWsp, String skierowanieDoMieszkChron, String uslugiOpiekuncze, String skierDps, String pomocRodziny, String pomocGminy, String zaopatrzenieSprzetPotrzeby, String ubezwlasnowolniona, String opiekun, WywiadOsoba wywiadOsoba) {
        this.kodRodzajuSchorzenia = kodRodzajuSchorzenia;
        this.inneProblemy = inneProblemy;
        this.dostepSwiadczen = dostepSwiadczen;
        this.dlaczegoBrakDostepu = dlaczegoBrakDostepu;
        this.kodOrzeczeniaNiepelnospr = kodOrzeczeniaNiepelnospr;
        this.numerOrzeczenia = numerOrzeczenia;
        this.dataOrzeczeniaOd = dataOrzeczeniaOd;
        this.dataOrzeczeniaDo = dataOrzeczeniaDo;
        this.terminKolejnegoBadania = terminKolejnegoBadania;
        this.wskazania = wskazania;
        this.ograniczenia = ograniczenia;
        this.skierowanieDoOsrWsp = skierowanieDoOsrWsp;
        this.skierowanieDoMieszkChron = skierowanieDoMieszkChron;
        this.uslugiOpiekuncze = uslugiOpiekuncze;
        this.skierDps = skierDps;
        this.pomocRodziny = pomocRodziny;
        this.pomocGminy = pomocGminy;
        this.zaopatrzenieSprzetPotrzeby = zaopatrzenieSprzetPotrzeby;
        this.ubezwlasnowolniona = ubezwlasnowolniona;
        this.opiekun = opiekun;
        this.wywiadOsoba = wywiadOsoba;
    }

    /**
     * No-argument constructor; every field starts null.
     */
    public WywiadOsobaSchorzenie() {
    }

    /**
     * Sets only the owning WywiadOsoba. The id and all descriptive fields stay null.
     */
    public WywiadOsobaSchorzenie(WywiadOsoba wywiadOsoba) {
        this.wywiadOsoba = wywiadOsoba;
    }

    public Integer getIdSchorzenia() {
        return this.idSchorzenia;
    }

    public void setIdSchorzenia(Integer idSchorzenia) {
        this.idSchorzenia = idSchorzenia;
    }

    public String getKodRodzajuSchorzenia() {
        return this.kodRodzajuSchorzenia;
    }

    public void setKodRodzajuSchorzenia(String kodRodzajuSchorzenia) {
        this.kodRodzajuSchorzenia = kodRodzajuSchorzenia;
    }

    public String getInneProblemy() {
        return this.inneProblemy;
    }

    public void setInneProblemy(String inneProblemy) {
        this.inneProblemy = inneProblemy;
    }

    public String getDostepSwiadczen() {
        return this.dostepSwiadczen;
    }

    public void setDostepSwiadczen(String dostepSwiadczen) {
        this.dostepSwiadczen = dostepSwiadczen;
    }

    public String getDlaczegoBrakDostepu() {
        return this.dlaczegoBrakDostepu;
    }

    public void setDlaczegoBrakDostepu(String dlaczegoBrakDostepu) {
        this.dlaczegoBrakDostepu = dlaczegoBrakDostepu;
    }

    public String getKodOrzeczeniaNiepelnospr() {
        return this.kodOrzeczeniaNiepelnospr;
    }

    public void setKodOrzeczeniaNiepelnospr(String kodOrzeczeniaNiepelnospr) {
        this.kodOrzeczeniaNiepelnospr = kodOrzeczeniaNiepelnospr;
    }

    public Short getStopienNiepelnosprawnosci() {
        return this.stopienNiepelnosprawnosci;
    }

    public void setStopienNiepelnosprawnosci(Short stopienNiepelnosprawnosci) {
        this.stopienNiepelnosprawnosci = stopienNiepelnosprawnosci;
    }

    public String getNumerOrzeczenia() {
        return this.numerOrzeczenia;
    }

    public void setNumerOrzeczenia(String numerOrzeczenia) {
        this.numerOrzeczenia = numerOrzeczenia;
    }

    public Date getDataOrzeczeniaOd() {
        return this.dataOrzeczeniaOd;
    }

    public void setDataOrzeczeniaOd(Date dataOrzeczeniaOd) {
        this.dataOrzeczeniaOd = dataOrzeczeniaOd;
    }

    public Date getDataOrzeczeniaDo() {
        return this.dataOrzeczeniaDo;
    }

    public void setDataOrzeczeniaDo(Date dataOrzeczeniaDo) {
        this.dataOrzeczeniaDo = dataOrzeczeniaDo;
    }

    public Date getTerminKolejnegoBadania() {
        return this.terminKolejnegoBadania;
    }

    public void setTerminKolejnegoBadania(Date terminKolejnegoBadania) {
        this.terminKolejnegoBadania = terminKolejnegoBadania;
    }

    public String getWskazania() {
        return this.wskazania;
    }

    public void setWskazania(String wskazania) {
        this.wskazania = wskazania;
    }

    public String getOgraniczenia() {
        return this.ograniczenia;
    }

    public void setOgraniczenia(String ograniczenia) {
        this.ograniczenia = ograniczenia;
    }

    public String getSkierowanieDoOsrWsp() {
        return this.skierowanieDoOsrWsp;
    }

    public void setSkierowanieDoOsrWsp(String skierowanieDoOsrWsp) {
        this.skierowanieDoOsrWsp = skierowanieDoOsrWsp;
    }

    public String getSkierowanieDoMieszkChron() {
        return this.skierowanieDoMieszkChron;
    }

    public void setSkierowanieDoMieszkChron(String skierowanieDoMieszkChron) {
        this.skierowanieDoMieszkChron = skierowanieDoMieszkChron;
    }

    public String getUslugiOpiekuncze() {
        return this.uslugiOpiekuncze;
    }

    public void setUslugiOpiekuncze(String uslugiOpiekuncze) {
        this.uslugiOpiekuncze = uslugiOpiekuncze;
    }

    public String getSkierDps() {
        return this.skierDps;
    }

    public void setSkierDps(String skierDps) {
        this.skierDps = skierDps;
    }

    public String getPomocRodziny() {
        return this.pomocRodziny;
    }

    public void setPomocRodziny(String pomocRodziny) {
        this.pomocRodziny = pomocRodziny;
    }

    public String getPomocGminy() {
        return this.pomocGminy;
    }

    public void setPomocGminy(String pomocGminy) {
        this.pomocGminy = pomocGminy;
    }

    public String getZaopatrzenieSprzetPotrzeby() {
        return this.zaopatrzenieSprzetPotrzeby;
    }

    public void setZaopatrzenieSprzetPotrzeby(String zaopatrzenieSprzetPotrzeby) {
        this.zaopatrzenieSprzetPotrzeby = zaopatrzenieSprzetPotrzeby;
    }

    public String getUbezwlasnowolniona() {
        return this.ubezwlasnowolniona;
    }

    public void setUbezwlasnowolniona(String ubezwlasnowolniona) {
        this.ubezwlasnowolniona = ubezwlasnowolniona;
    }

    public String getOpiekun() {
        return this.opiekun;
    }

    public void setOpiekun(String opiekun) {
        this.opiekun = opiekun;
    }

    public WywiadOsoba getWywiadOsoba() {
        return this.wywiadOsoba;
    }

    public void setWywiadOsoba(WywiadOsoba wywiadOsoba) {
        this.wywiadOsoba = wywiadOsoba;
    }

    @Override
    public String toString() {
        // Prints only idSchorzenia. Instances that have no id yet all print the same null id.
        return new ToStringBuilder(this).append("idSchorzenia", getIdSchorzenia()).toString();
    }

    /**
     * Compares idSchorzenia alone. Two instances whose ids are both null are equal under
     * EqualsBuilder, even if every other field differs. A set of new records that have no id
     * therefore keeps only one of them.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof lets a subclass instance with the same id compare equal.
        if (!(other instanceof WywiadOsobaSchorzenie)) {
            return false;
        }
        WywiadOsobaSchorzenie castOther = (WywiadOsobaSchorzenie) other;
        return new EqualsBuilder().append(getIdSchorzenia(), castOther.getIdSchorzenia()).isEquals();
    }

    @Override
    public int hashCode() {
        // Hash follows idSchorzenia, so it changes once the id is set. Add instances to hashed
        // collections only after they have an id, or rebuild those collections afterwards.
        return new HashCodeBuilder().append(getIdSchorzenia()).toHashCode();
    }

    /** Czy osoba jest niepełnosprawna: "1" tak, "0" nie. */
    private String niepelnosprawna;

    public String getNiepelnosprawna() {
        return niepelnosprawna;
    }

    public void setNiepelnosprawna(String niepelnosprawna) {
        this.niepelnosprawna = niepelnosprawna;
    }

    /** Clears the disability ruling, the referrals and the incapacitation, so a reused record keeps none of an earlier save. */
    public void wyczyscOrzeczenie() {
        kodOrzeczeniaNiepelnospr = null;
        numerOrzeczenia = null;
        dataOrzeczeniaOd = null;
        dataOrzeczeniaDo = null;
        terminKolejnegoBadania = null;
        skierDps = null;
        skierowanieDoMieszkChron = null;
        skierowanieDoOsrWsp = null;
        ubezwlasnowolniona = null;
    }
}
