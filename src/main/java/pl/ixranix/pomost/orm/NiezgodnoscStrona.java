package pl.ixranix.pomost.orm;

import java.io.Serializable;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

/**
 * Serializable entity made of flat fields plus a back-reference to its Niezgodnosc. Every field
 * may be null, since the only constructor is the implicit no-arg one and nothing is validated.
 */
@EntityTypeFormatterEntityAnnotation
public class NiezgodnoscStrona implements Serializable {

    /**
     * Kept at 1 so serialized instances stay readable across builds. Bump it only when the field
     * layout changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Integer rather than int so an instance that has not been assigned an id reads as null
     * instead of 0.
     */
    @EntityTypeConverterID
    private Integer id;
    /**
     * Boxed Long, so "not set" stays null instead of becoming 0.
     */
    private Long idStronyNiezgodnosci;
    private Long idOsobySD;
    private String jednostkaTerenowaKod;
    /**
     * Held as plain text rather than an enum, so any value is accepted here and nothing checks it
     * against a code list.
     */
    private String rodzajObiektuType;
    private String wyroznikBazowyType;
    private String wyroznikSD;
    private String obszarZabSpolKod;
    private String typAdresuWartosc;
    private String typAdresuKod;
    private String typAdresuWersja;
    private String adresRodzaj;
    private String dokumentSeriaNumer;
    private String dokumentWartosc;
    private String dokumentKod;
    private String dokumentWersja;
    private String dokumentRodzaj;
    private String pole;
    /**
     * Owning Niezgodnosc. This class never sets it itself; the caller must link it through
     * setNiezgodnosc.
     */
    private Niezgodnosc niezgodnosc;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Niezgodnosc getNiezgodnosc() {
        return niezgodnosc;
    }

    public void setNiezgodnosc(Niezgodnosc niezgodnosc) {
        this.niezgodnosc = niezgodnosc;
    }

    public Long getIdStronyNiezgodnosci() {
        return idStronyNiezgodnosci;
    }

    public void setIdStronyNiezgodnosci(Long idStronyNiezgodnosci) {
        this.idStronyNiezgodnosci = idStronyNiezgodnosci;
    }

    public String getJednostkaTerenowaKod() {
        return jednostkaTerenowaKod;
    }

    public void setJednostkaTerenowaKod(String jednostkaTerenowaKod) {
        this.jednostkaTerenowaKod = jednostkaTerenowaKod;
    }

    public Long getIdOsobySD() {
        return idOsobySD;
    }

    public void setIdOsobySD(Long idOsobySD) {
        this.idOsobySD = idOsobySD;
    }

    public String getRodzajObiektuType() {
        return rodzajObiektuType;
    }

    public void setRodzajObiektuType(String rodzajObiektuType) {
        this.rodzajObiektuType = rodzajObiektuType;
    }

    public String getWyroznikBazowyType() {
        return wyroznikBazowyType;
    }

    public void setWyroznikBazowyType(String wyroznikBazowyType) {
        this.wyroznikBazowyType = wyroznikBazowyType;
    }

    public String getWyroznikSD() {
        return wyroznikSD;
    }

    public void setWyroznikSD(String wyroznikSD) {
        this.wyroznikSD = wyroznikSD;
    }

    public String getObszarZabSpolKod() {
        return obszarZabSpolKod;
    }

    public void setObszarZabSpolKod(String obszarZabSpolKod) {
        this.obszarZabSpolKod = obszarZabSpolKod;
    }

    public String getTypAdresuWartosc() {
        return typAdresuWartosc;
    }

    public void setTypAdresuWartosc(String typAdresuWartosc) {
        this.typAdresuWartosc = typAdresuWartosc;
    }

    public String getTypAdresuKod() {
        return typAdresuKod;
    }

    public void setTypAdresuKod(String typAdresuKod) {
        this.typAdresuKod = typAdresuKod;
    }

    public String getTypAdresuWersja() {
        return typAdresuWersja;
    }

    public void setTypAdresuWersja(String typAdresuWersja) {
        this.typAdresuWersja = typAdresuWersja;
    }

    public String getAdresRodzaj() {
        return adresRodzaj;
    }

    public void setAdresRodzaj(String adresRodzaj) {
        this.adresRodzaj = adresRodzaj;
    }

    public String getDokumentSeriaNumer() {
        return dokumentSeriaNumer;
    }

    public void setDokumentSeriaNumer(String dokumentSeriaNumer) {
        this.dokumentSeriaNumer = dokumentSeriaNumer;
    }

    public String getDokumentWartosc() {
        return dokumentWartosc;
    }

    public void setDokumentWartosc(String dokumentWartosc) {
        this.dokumentWartosc = dokumentWartosc;
    }

    public String getDokumentKod() {
        return dokumentKod;
    }

    public void setDokumentKod(String dokumentKod) {
        this.dokumentKod = dokumentKod;
    }

    public String getDokumentWersja() {
        return dokumentWersja;
    }

    public void setDokumentWersja(String dokumentWersja) {
        this.dokumentWersja = dokumentWersja;
    }

    public String getDokumentRodzaj() {
        return dokumentRodzaj;
    }

    public void setDokumentRodzaj(String dokumentRodzaj) {
        this.dokumentRodzaj = dokumentRodzaj;
    }

    public String getPole() {
        return pole;
    }

    public void setPole(String pole) {
        this.pole = pole;
    }
}
