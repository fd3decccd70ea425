package pl.ixranix.pomost.empatia.orm.pi.poczta;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A message of the central mail (CSIZS PI poczta): the kind of the document it carries, its body
 * as received (XML bytes) and its attachments.
 */
@Entity(name = "csizsWiadomosc")
@Table(name = "CSIZS_WIADOMOSC")
public class Wiadomosc implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CSIZS_WIADOMOSC_ID")
    @SequenceGenerator(name = "GEN_CSIZS_WIADOMOSC_ID", sequenceName = "GEN_CSIZS_WIADOMOSC_ID", allocationSize = 1)
    @Column(name = "ID_WIADOMOSCI")
    private Integer idWiadomosci;

    /**
     * Code of the kind of document the message carries; 0 when not given.
     */
    @Column(name = "RODZAJ_DOK", nullable = false)
    private long rodzajDok;

    @Lob
    @Column(name = "WIADOMOSC_TRESC")
    private byte[] wiadomoscTresc;

    /**
     * Attachments own the link (WiadomoscZalacznik.wiadomosc) and are saved on their own.
     */
    @OneToMany(mappedBy = "wiadomosc")
    private Set<WiadomoscZalacznik> zalaczniki = new HashSet<>();

    public Integer getIdWiadomosci() {
        return idWiadomosci;
    }

    public void setIdWiadomosci(Integer idWiadomosci) {
        this.idWiadomosci = idWiadomosci;
    }

    public long getRodzajDok() {
        return rodzajDok;
    }

    public void setRodzajDok(long rodzajDok) {
        this.rodzajDok = rodzajDok;
    }

    public byte[] getWiadomoscTresc() {
        return wiadomoscTresc;
    }

    public void setWiadomoscTresc(byte[] wiadomoscTresc) {
        this.wiadomoscTresc = wiadomoscTresc;
    }

    /**
     * The body read as UTF-8; null when there is none.
     */
    public String getWiadomoscTrescStr() {
        return wiadomoscTresc != null ? new String(wiadomoscTresc, StandardCharsets.UTF_8) : null;
    }

    public Set<WiadomoscZalacznik> getZalaczniki() {
        return zalaczniki;
    }

    public void setZalaczniki(Set<WiadomoscZalacznik> zalaczniki) {
        this.zalaczniki = zalaczniki;
    }
}
