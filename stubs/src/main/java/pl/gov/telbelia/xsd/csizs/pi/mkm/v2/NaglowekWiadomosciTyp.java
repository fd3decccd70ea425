// Stand-in for the header elements the CSiZS message types of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/v2 share (sender, addressee, document number and kind, correlation and confirmation data); its members are the protocol fields the project's message entity (pl.ixranix.pomost.orm.Wiadomosc) keeps, under the same names.
package pl.gov.telbelia.xsd.csizs.pi.mkm.v2;

import java.io.Serializable;
import java.util.Date;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NaglowekWiadomosciTyp", propOrder = {"nadawca", "odbiorca", "nrDokumentu", "nrDokPowiaz", "idKorelacji", "rodzajDok", "obszarZSkod", "doreczenieOdp", "wymagaUrzPotw", "podpisanaWiadomosc", "typPotwierdzenia", "idWiadPotwierdzanej", "idWiadomosci", "dataWiadomosci", "kodJO", "nazwaJO"})
public abstract class NaglowekWiadomosciTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "nadawca")
    protected String nadawca;

    @XmlElement(name = "odbiorca")
    protected String odbiorca;

    @XmlElement(name = "nrDokumentu")
    protected String nrDokumentu;

    @XmlElement(name = "nrDokPowiaz")
    protected String nrDokPowiaz;

    @XmlElement(name = "idKorelacji")
    protected String idKorelacji;

    @XmlElement(name = "rodzajDok")
    protected long rodzajDok;

    @XmlElement(name = "obszarZSkod")
    protected String obszarZSkod;

    @XmlElement(name = "doreczenieOdp")
    protected Long doreczenieOdp;

    @XmlElement(name = "wymagaUrzPotw")
    protected boolean wymagaUrzPotw;

    @XmlElement(name = "podpisanaWiadomosc")
    protected boolean podpisanaWiadomosc;

    @XmlElement(name = "typPotwierdzenia")
    protected String typPotwierdzenia;

    @XmlElement(name = "idWiadPotwierdzanej")
    protected long idWiadPotwierdzanej;

    @XmlElement(name = "idWiadomosci")
    protected Long idWiadomosci;

    @XmlElement(name = "dataWiadomosci")
    protected Date dataWiadomosci;

    @XmlElement(name = "kodJO")
    protected String kodJO;

    @XmlElement(name = "nazwaJO")
    protected String nazwaJO;

    public String getNadawca() {
        return nadawca;
    }

    public void setNadawca(String value) {
        this.nadawca = value;
    }

    public String getOdbiorca() {
        return odbiorca;
    }

    public void setOdbiorca(String value) {
        this.odbiorca = value;
    }

    public String getNrDokumentu() {
        return nrDokumentu;
    }

    public void setNrDokumentu(String value) {
        this.nrDokumentu = value;
    }

    public String getNrDokPowiaz() {
        return nrDokPowiaz;
    }

    public void setNrDokPowiaz(String value) {
        this.nrDokPowiaz = value;
    }

    public String getIdKorelacji() {
        return idKorelacji;
    }

    public void setIdKorelacji(String value) {
        this.idKorelacji = value;
    }

    public long getRodzajDok() {
        return rodzajDok;
    }

    public void setRodzajDok(long value) {
        this.rodzajDok = value;
    }

    public String getObszarZSkod() {
        return obszarZSkod;
    }

    public void setObszarZSkod(String value) {
        this.obszarZSkod = value;
    }

    public Long getDoreczenieOdp() {
        return doreczenieOdp;
    }

    public void setDoreczenieOdp(Long value) {
        this.doreczenieOdp = value;
    }

    public boolean isWymagaUrzPotw() {
        return wymagaUrzPotw;
    }

    public void setWymagaUrzPotw(boolean value) {
        this.wymagaUrzPotw = value;
    }

    public boolean isPodpisanaWiadomosc() {
        return podpisanaWiadomosc;
    }

    public void setPodpisanaWiadomosc(boolean value) {
        this.podpisanaWiadomosc = value;
    }

    public String getTypPotwierdzenia() {
        return typPotwierdzenia;
    }

    public void setTypPotwierdzenia(String value) {
        this.typPotwierdzenia = value;
    }

    public long getIdWiadPotwierdzanej() {
        return idWiadPotwierdzanej;
    }

    public void setIdWiadPotwierdzanej(long value) {
        this.idWiadPotwierdzanej = value;
    }

    public Long getIdWiadomosci() {
        return idWiadomosci;
    }

    public void setIdWiadomosci(Long value) {
        this.idWiadomosci = value;
    }

    public Date getDataWiadomosci() {
        return dataWiadomosci;
    }

    public void setDataWiadomosci(Date value) {
        this.dataWiadomosci = value;
    }

    public String getKodJO() {
        return kodJO;
    }

    public void setKodJO(String value) {
        this.kodJO = value;
    }

    public String getNazwaJO() {
        return nazwaJO;
    }

    public void setNazwaJO(String value) {
        this.nazwaJO = value;
    }
}
