package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Encja.
 */
public class DecyzjaOZwrocie implements Serializable {

    /**
     * Left unset by this class; equality does not use it.
     */
    private Integer id;
    private Wniosek wniosek;
    private Decyzja decyzja;
    private Osoba osoba;
    private String uzasadnienie;
    private String podstawaPrawna;
    private String pouczenie;
    private String uwagi;
    private String nrDecyzji;
    private Date data;
    private SzablonWydruku szablon;
    /**
     * Starts as an empty set, so getZwroty is not null unless setZwroty passes null.
     */
    private Set zwroty = new HashSet();

    /**
     * @return the data
     */
    public Date getData() {
        return data;
    }

    /**
     * @param data the data to set
     */
    public void setData(Date data) {
        this.data = data;
    }

    /**
     * @return the decyzja
     */
    public Decyzja getDecyzja() {
        return decyzja;
    }

    /**
     * @param decyzja the decyzja to set
     */
    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    /**
     *
     * @return id decyzji
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id decyzji
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * nrDecyzji getter
     *
     * @return nummer decyzji
     */
    public String getNrDecyzji() {
        return nrDecyzji;
    }

    /**
     * Ustawia nr decyzji
     *
     * @param nrDecyzji
     */
    public void setNrDecyzji(String nrDecyzji) {
        this.nrDecyzji = nrDecyzji;
    }

    /**
     * 0getter
     *
     * @return podstawa prawna skompiliowana do jsp
     */
    public String getPodstawaPrawna() {
        if (podstawaPrawna != null) {
            // Escaping is written back to the field, so each call adds another "amp;"; two reads
            // turn "&nbsp;" into "&amp;amp;nbsp;".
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
     * @return pouczenie skompilowane do jsp
     */
    public String getPouczenie() {
        // Same cumulative in-place escaping as getPodstawaPrawna.
        if (pouczenie != null) {
            pouczenie = pouczenie.replaceAll("&nbsp;", "&amp;nbsp;");
        }
        return pouczenie;
    }

    public void setPouczenie(String pouczenie) {
        this.pouczenie = pouczenie;
    }

    /**
     * 0getter
     *
     * @return uwagi skompiowane do jsp
     */
    public String getUwagi() {
        // Same cumulative in-place escaping as getPodstawaPrawna.
        if (uwagi != null) {
            uwagi = uwagi.replaceAll("&nbsp;", "&amp;nbsp;");
        }
        return uwagi;
    }

    public void setUwagi(String uwagi) {
        this.uwagi = uwagi;
    }

    /**
     * 0getter
     *
     * @return uzasadnienie skompilowane do jsp
     */
    public String getUzasadnienie() {
        // Same cumulative in-place escaping as getPodstawaPrawna.
        if (uzasadnienie != null) {
            uzasadnienie = uzasadnienie.replaceAll("&nbsp;", "&amp;nbsp;");
        }
        return uzasadnienie;
    }

    public void setUzasadnienie(String uzasadnienie) {
        this.uzasadnienie = uzasadnienie;
    }

    /**
     *
     *
     * @return wniosek związany z decyzją
     */
    public Wniosek getWniosek() {
        return wniosek;
    }

    /**
     * Ustawia wniosek do decyzji
     *
     * @param wniosek
     */
    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    /**
     * Osoba
     *
     * @return Osoba.
     */
    public Osoba getOsoba() {
        return osoba;
    }

    /**
     * Ustawia etity osoba.
     *
     * @param osoba Obiekt osoba
     */
    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    /**
     * 0getter
     *
     * @return zestaw ZwrotPomostu powiązanych z decyzją
     */
    public Set<Zwrot> getZwroty() {
        return zwroty;
    }

    public void setZwroty(Set zwroty) {
        this.zwroty = zwroty;
    }

    /**
     * 0getter
     *
     * @return szablon wydruku
     */
    public SzablonWydruku getSzablon() {
        return szablon;
    }

    public void setSzablon(SzablonWydruku szablon) {
        this.szablon = szablon;
    }

    @Override
    public boolean equals(Object other) {

        // instanceof is false for null, so null returns false before the cast.
        if (!(other instanceof DecyzjaOZwrocie)) {
            return false;
        }

        if (this == other) {
            return true;
        }

        DecyzjaOZwrocie tmp = (DecyzjaOZwrocie) other;

        // Equality rests on nrDecyzji, data and decyzja, not id; two unsaved objects with the same
        // three values are equal.
        return new EqualsBuilder()
                .append(this.nrDecyzji, tmp.getNrDecyzji())
                .append(this.data, tmp.getData())
                .append(this.decyzja, tmp.getDecyzja())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals; changing any of them while the object sits in a
        // HashSet leaves it under the old hash.
        return new HashCodeBuilder(101, 201)
                .append(this.nrDecyzji)
                .append(this.data)
                .append(this.decyzja)
                .toHashCode();
    }
}
