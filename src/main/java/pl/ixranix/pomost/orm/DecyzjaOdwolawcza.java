package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Encja.
 */
public class DecyzjaOdwolawcza implements Serializable {

    /**
     * Part of equals and hashCode, so it stays null on new objects until assigned.
     */
    private Integer idDecyzjiOdw;
    private String urzedNrOdw;
    private Date dataPodjecia;
    private String kodRodzajuDecOdw;
    private String podstawaPrawna;
    private String uzasadnienie;
    private Short czyZaskarzonoNsa;
    private Odwolanie odwolanie;

    /**
     * Leaves idDecyzjiOdw null, so equals compares only odwolanie until an id is set.
     */
    public DecyzjaOdwolawcza(String urzedNrOdw, Date dataPodjecia, String kodRodzajuDecOdw,
            String podstawaPrawna, String uzasadnienie, Short czyZaskarzonoNsa, Odwolanie odwolanie) {
        this.urzedNrOdw = urzedNrOdw;
        this.dataPodjecia = dataPodjecia;
        this.kodRodzajuDecOdw = kodRodzajuDecOdw;
        this.podstawaPrawna = podstawaPrawna;
        this.uzasadnienie = uzasadnienie;
        this.czyZaskarzonoNsa = czyZaskarzonoNsa;
        this.odwolanie = odwolanie;
    }

    public DecyzjaOdwolawcza() {
    }

    /**
     * Only number, date and odwolanie are set; kod, texts and czyZaskarzonoNsa stay null.
     */
    public DecyzjaOdwolawcza(String urzedNrOdw, Date dataPodjecia, Odwolanie odwolanie) {
        this.urzedNrOdw = urzedNrOdw;
        this.dataPodjecia = dataPodjecia;
        this.odwolanie = odwolanie;
    }

    public Integer getIdDecyzjiOdw() {
        return this.idDecyzjiOdw;
    }

    public void setIdDecyzjiOdw(Integer idDecyzjiOdw) {
        this.idDecyzjiOdw = idDecyzjiOdw;
    }

    public String getUrzedNrOdw() {
        return this.urzedNrOdw;
    }

    public void setUrzedNrOdw(String urzedNrOdw) {
        this.urzedNrOdw = urzedNrOdw;
    }

    public Date getDataPodjecia() {
        return this.dataPodjecia;
    }

    public void setDataPodjecia(Date dataPodjecia) {
        this.dataPodjecia = dataPodjecia;
    }

    public String getKodRodzajuDecOdw() {
        return this.kodRodzajuDecOdw;
    }

    public void setKodRodzajuDecOdw(String kodRodzajuDecOdw) {
        this.kodRodzajuDecOdw = kodRodzajuDecOdw;
    }

    /**
     * 0getter
     *
     * @return podstawa prawna skompilowana do jsp
     */

    public String getPodstawaPrawna() {
        // Each call escapes the field again in place; "&nbsp;" read twice becomes
        // "&amp;amp;nbsp;".
        if (podstawaPrawna != null) {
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
        // Same cumulative in-place escaping as getPodstawaPrawna.
        if (uzasadnienie != null) {
            uzasadnienie = uzasadnienie.replaceAll("&nbsp;", "&amp;nbsp;");
        }
        return uzasadnienie;
    }

    public void setUzasadnienie(String uzasadnienie) {
        this.uzasadnienie = uzasadnienie;
    }

    public Short getCzyZaskarzonoNsa() {
        return this.czyZaskarzonoNsa;
    }

    public void setCzyZaskarzonoNsa(Short czyZaskarzonoNsa) {
        this.czyZaskarzonoNsa = czyZaskarzonoNsa;
    }

    public Odwolanie getOdwolanie() {
        return this.odwolanie;
    }

    public void setOdwolanie(Odwolanie odwolanie) {
        this.odwolanie = odwolanie;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof below also makes null return false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecyzjaOdwolawcza)) {
            return false;
        }
        DecyzjaOdwolawcza castOther = (DecyzjaOdwolawcza) other;

        // Compares id and odwolanie; an object whose id is assigned after insertion into a hashed
        // set changes its hash.
        return new EqualsBuilder().append(this.getIdDecyzjiOdw(), castOther.getIdDecyzjiOdw()).append(this.getOdwolanie(), castOther.getOdwolanie()).isEquals();
    }

    @Override
    public int hashCode() {
        // Default HashCodeBuilder seeds; matches the fields used in equals.
        return new HashCodeBuilder().append(getIdDecyzjiOdw()).append(getOdwolanie()).toHashCode();
    }
}
