package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Persistent decision template. Equality and hash code rest on idWzorca alone, so two unsaved
 * templates with a null id count as equal.
 */
public class WzorzecDecyzji implements Serializable {

    private Integer idWzorca;

    private String opis;

    private String podstawaPrawna;

    private String uzasadnienie;

    private String pouczenie;

    // kategoria porzadkowa
    private String kategoria;

    private Set decyzjeDps;

    private Set decyzjeWsNaleznosci;

    private Set decyzje;

    // do ktorych jednostek ma byc wzorzec widoczny
    private Integer opsCzyPcpr;    
    //czy archiwum
    private Integer czyArchiwum;

   
    /**
     * Leaves idWzorca, opsCzyPcpr and czyArchiwum null. The three sets are stored as given, not
     * copied.
     */
    public WzorzecDecyzji(String opis, String podstawaPrawna, String uzasadnienie, String pouczenie, String kategoria, Set decyzjeDps, Set decyzjeWsNaleznosci, Set decyzje) {
            this.opis = opis;
            this.podstawaPrawna = podstawaPrawna;
            this.uzasadnienie = uzasadnienie;
            this.pouczenie = pouczenie;
            this.kategoria = kategoria;
            this.decyzjeDps = decyzjeDps;
            this.decyzjeWsNaleznosci = decyzjeWsNaleznosci;
            this.decyzje = decyzje;
    }

    public WzorzecDecyzji() {
        super();
    }
    
    /**
     * Only the three decision sets are set; every text field stays null.
     */
    public WzorzecDecyzji(Set decyzjeDps, Set decyzjeWsNaleznosci, Set decyzje) {
        this.decyzjeDps = decyzjeDps;
        this.decyzjeWsNaleznosci = decyzjeWsNaleznosci;
        this.decyzje = decyzje;
}                           

    public Integer getIdWzorca() {
        return this.idWzorca;
    }

    public void setIdWzorca(Integer idWzorca) {
        this.idWzorca = idWzorca;
    }

    public String getOpis() {
        return this.opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    /**
     * Each call rewrites the stored field too, so the escaping piles up. One call turns "&nbsp;"
     * into "&amp;nbsp;", and a second call gives "&amp;amp;nbsp;". A persisted field changed this
     * way is written back on the next save.
     */
    public String getPodstawaPrawna() {
        if (podstawaPrawna != null) {
            podstawaPrawna = podstawaPrawna.replaceAll("&nbsp;", "&amp;nbsp;");
        }
        return podstawaPrawna;
    }

    public void setPodstawaPrawna(String podstawaPrawna) {
        this.podstawaPrawna = podstawaPrawna;
    }

    /**
     * Same rule as getPodstawaPrawna: replaceAll is applied to the field itself, so repeated reads
     * or a later save keep adding "amp;".
     */
    public String getUzasadnienie() {
        if (uzasadnienie != null) {
            uzasadnienie = uzasadnienie.replaceAll("&nbsp;", "&amp;nbsp;");
        }
        return uzasadnienie;
    }

    public void setUzasadnienie(String uzasadnienie) {
        this.uzasadnienie = uzasadnienie;
    }

    /**
     * Same rule as getPodstawaPrawna: the escaped form replaces the stored value, and a null value
     * is returned untouched.
     */
    public String getPouczenie() {
        if (pouczenie != null) {
            pouczenie = pouczenie.replaceAll("&nbsp;", "&amp;nbsp;");
        }
        return pouczenie;
    }

    public void setPouczenie(String pouczenie) {
        this.pouczenie = pouczenie;
    }

    public String getKategoria() {
        return this.kategoria;
    }

    public void setKategoria(String kategoria) {
        this.kategoria = kategoria;
    }

    public Set getDecyzjeDps() {
        return this.decyzjeDps;
    }

    public void setDecyzjeDps(Set decyzjeDps) {
        this.decyzjeDps = decyzjeDps;
    }

    public Set getDecyzjeWsNaleznosci() {
        return this.decyzjeWsNaleznosci;
    }

    public void setDecyzjeWsNaleznosci(Set decyzjeWsNaleznosci) {
        this.decyzjeWsNaleznosci = decyzjeWsNaleznosci;
    }

    public Set getDecyzje() {
        return decyzje;
    }

    public void setDecyzje(Set decyzje) {
        this.decyzje = decyzje;
    }

    public Integer getOpsCzyPcpr() {
        return opsCzyPcpr;
    }

    public void setOpsCzyPcpr(Integer opsCzyPcpr) {
        this.opsCzyPcpr = opsCzyPcpr;
    }

    public Integer getCzyArchiwum() {
        return czyArchiwum;
    }

    public void setCzyArchiwum(Integer czyArchiwum) {
        this.czyArchiwum = czyArchiwum;
    }

    /**
     * Reflection prints every field, so each of the three sets is read and printed in full.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Only idWzorca is compared, which keeps equals in step with hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if ((other == null) || !(other instanceof WzorzecDecyzji)) return false;
        WzorzecDecyzji castOther = (WzorzecDecyzji) other;

        return new EqualsBuilder()
                .append(this.getIdWzorca(), castOther.getIdWzorca())
                .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.getIdWzorca())
                .toHashCode();
    }


}
