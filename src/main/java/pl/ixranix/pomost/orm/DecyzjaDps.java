package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

/**
 * Decision entity with no equals or hashCode of its own, so instances compare by identity.
 */
public class DecyzjaDps implements Serializable {

    private Integer id;
    private Date dataPodjecia;
    private String urzedNr;
    private String kodRodzajuDecyzji;
    private String podstawaPrawna;
    private String uzasadnienie;
    private BigDecimal odplatnoscOsoba;
    private BigDecimal odplatnoscRodzina;
    private BigDecimal odplatnoscOps;
    private String uwagi;
    private Osoba osoba;
    private WzorzecDecyzji wzorzecDecyzji;
    private Wniosek wniosek;
    private SzablonWydruku szablonWydruku;
    private PodmiotGosp podmiotGospodarczy;
    private Set pobytyDps;

    /**
     * Leaves id, the three odplatnosc amounts, uwagi and podmiotGospodarczy null; id is left unset
     * here.
     */
    public DecyzjaDps(Date dataPodjecia, String urzedNr, String kodRodzajuDecyzji,
            String podstawaPrawna, String uzasadnienie,
            Osoba osoba, WzorzecDecyzji wzorzecDecyzji,
            Wniosek wniosek, SzablonWydruku szablonWydruku, Set pobytyDps) {
        this.dataPodjecia = dataPodjecia;
        this.urzedNr = urzedNr;
        this.kodRodzajuDecyzji = kodRodzajuDecyzji;
        this.podstawaPrawna = podstawaPrawna;
        this.uzasadnienie = uzasadnienie;
        this.osoba = osoba;
        this.wzorzecDecyzji = wzorzecDecyzji;
        this.wniosek = wniosek;
        this.szablonWydruku = szablonWydruku;
        this.pobytyDps = pobytyDps;
    }

    public DecyzjaDps() {
    }

    /**
     * Only the associations are set; date, number, code and texts stay null until their setters
     * run.
     */
    public DecyzjaDps(Osoba osoba, WzorzecDecyzji wzorzecDecyzji, Wniosek wniosek, SzablonWydruku szablonWydruku, Set pobytyDps) {
        this.osoba = osoba;
        this.wzorzecDecyzji = wzorzecDecyzji;
        this.wniosek = wniosek;
        this.szablonWydruku = szablonWydruku;
        this.pobytyDps = pobytyDps;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Date getDataPodjecia() {
        return this.dataPodjecia;
    }

    public void setDataPodjecia(Date dataPodjecia) {
        this.dataPodjecia = dataPodjecia;
    }

    public String getUrzedNr() {
        return this.urzedNr;
    }

    public void setUrzedNr(String urzedNr) {
        this.urzedNr = urzedNr;
    }

    public String getKodRodzajuDecyzji() {
        return this.kodRodzajuDecyzji;
    }

    public void setKodRodzajuDecyzji(String kodRodzajuDecyzji) {
        this.kodRodzajuDecyzji = kodRodzajuDecyzji;
    }

    /**
     * 0getter
     *
     * @return podstawa prawna skompiliowana do jsp
     */
    public String getPodstawaPrawna() {
        // Each call rewrites the field itself, so repeated reads keep escaping: "&nbsp;" becomes
        // "&amp;nbsp;" on the first call and "&amp;amp;nbsp;" on the second, since the new text
        // again contains "&nbsp;".
        if (podstawaPrawna != null) {
            // replaceAll takes a regex, but this pattern holds no special characters, so it
            // matches literally.
            podstawaPrawna = podstawaPrawna.replaceAll("&nbsp;", "&amp;nbsp;");
        }
        return podstawaPrawna;
    }

    public void setPodstawaPrawna(String podstawaPrawna) {
        this.podstawaPrawna = podstawaPrawna;
    }

    /**
     * 0getter
     *
     * @return uzasadnienie skompilowane do jsp
     */
    public String getUzasadnienie() {
        // Same in-place escaping as getPodstawaPrawna; each read adds another "amp;" before every
        // "nbsp;".
        if (uzasadnienie != null) {
            uzasadnienie = uzasadnienie.replaceAll("&nbsp;", "&amp;nbsp;");
        }
        return uzasadnienie;
    }

    public void setUzasadnienie(String uzasadnienie) {
        this.uzasadnienie = uzasadnienie;
    }

    /**
     * 0getter
     *
     * @return uwagi skompilowane do jsp
     */
    public String getUwagi() {
        // Same in-place escaping; a later persist of this object stores the already escaped text.
        if (uwagi != null) {
            uwagi = uwagi.replaceAll("&nbsp;", "&amp;nbsp;");
        }
        return uwagi;
    }

    public void setUwagi(String uwagi) {
        this.uwagi = uwagi;
    }

    public BigDecimal getOdplatnoscOps() {
        return odplatnoscOps;
    }

    public void setOdplatnoscOps(BigDecimal odplatnoscOps) {
        this.odplatnoscOps = odplatnoscOps;
    }

    public BigDecimal getOdplatnoscOsoba() {
        return this.odplatnoscOsoba;
    }

    public void setOdplatnoscOsoba(BigDecimal odplatnoscOsoba) {
        this.odplatnoscOsoba = odplatnoscOsoba;
    }

    public BigDecimal getOdplatnoscRodzina() {
        return this.odplatnoscRodzina;
    }

    public void setOdplatnoscRodzina(BigDecimal odplatnoscRodzina) {
        this.odplatnoscRodzina = odplatnoscRodzina;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public WzorzecDecyzji getWzorzecDecyzji() {
        return this.wzorzecDecyzji;
    }

    public void setWzorzecDecyzji(WzorzecDecyzji wzorzecDecyzji) {
        this.wzorzecDecyzji = wzorzecDecyzji;
    }

    public Wniosek getWniosek() {
        return this.wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public SzablonWydruku getSzablonWydruku() {
        return this.szablonWydruku;
    }

    public void setSzablonWydruku(SzablonWydruku szablonWydruku) {
        this.szablonWydruku = szablonWydruku;
    }

    public PodmiotGosp getPodmiotGospodarczy() {
        return podmiotGospodarczy;
    }

    public void setPodmiotGospodarczy(PodmiotGosp podmiotGospodarczy) {
        this.podmiotGospodarczy = podmiotGospodarczy;
    }

    public Set getPobytyDps() {
        return pobytyDps;
    }

    public void setPobytyDps(Set pobytyDps) {
        this.pobytyDps = pobytyDps;
    }
}
