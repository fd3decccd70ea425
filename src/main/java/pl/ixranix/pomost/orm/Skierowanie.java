package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.sql.Date;

/**
 * Mapped entity with nullable wrapper fields throughout, so every Boolean flag can be null as well
 * as true or false. Callers must test it before unboxing.
 */
public class Skierowanie implements Serializable {

    private Integer id;
    /**
     * java.sql.Date, not java.util.Date as in Slowo, so values carry only a day when exchanged
     * through JDBC.
     */
    private Date data;
    private Date dataOd;
    private Date dataDo;
    private PodmiotGosp placowka;
    private Boolean czyDomDlaMatekZDziecmi;
    private Integer statusSkierowania;
    private Osoba kierowany;
    private Wniosek wniosek;
    private SzablonUmowyRz zawiadomienie;
    private SzablonUmowyRz skierowanie;
    private String numer;
    private Boolean czyPobytKrotkotrwaly;
    private Boolean czySkierowanieZSzablonu;
    private Boolean czyZawiadomienieZSzablonu;
    /**
     * Both printout fields are plain strings, kept apart from the template references used to
     * produce them.
     */
    private String wydrukSkierowania;
    private String wydruZawiadomienia;

    public String getNumer() {
        return numer;
    }
    public void setNumer(String numer) {
        this.numer = numer;
    }

    /**
     * No-argument constructor, needed by the persistence layer and by serialization frameworks to
     * instantiate the entity.
     */
    public Skierowanie() {
    }

    /**
     * Sets only the core fields. The issue date, number, templates, short-stay flag,
     * template-origin flags and printouts all stay null until set explicitly.
     */
    public Skierowanie(Integer id, Date dataOd, Date dataDo, PodmiotGosp placowka, Boolean czyDomDlaMatekZDziecmi, Integer statusSkierowania, Osoba kierowany, Wniosek wniosek) {
        this.id = id;
        this.dataOd = dataOd;
        this.dataDo = dataDo;
        this.placowka = placowka;
        this.czyDomDlaMatekZDziecmi = czyDomDlaMatekZDziecmi;
        this.statusSkierowania = statusSkierowania;
        this.kierowany = kierowany;
        this.wniosek = wniosek;
    }

    public PodmiotGosp getPlacowka() {
        return placowka;
    }

    public void setPlacowka(PodmiotGosp placowka) {
        this.placowka = placowka;
    }

    public Osoba getKierowany() {
        return kierowany;
    }

    public void setKierowany(Osoba kierowany) {
        this.kierowany = kierowany;
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public Date getDataOd() {
        return dataOd;
    }

    public void setDataOd(Date dataOd) {
        this.dataOd = dataOd;
    }

    public Date getDataDo() {
        return dataDo;
    }

    public void setDataDo(Date dataDo) {
        this.dataDo = dataDo;
    }

    public Boolean getCzyDomDlaMatekZDziecmi() {
        return czyDomDlaMatekZDziecmi;
    }

    public void setCzyDomDlaMatekZDziecmi(Boolean czyDomDlaMatekZDziecmi) {
        this.czyDomDlaMatekZDziecmi = czyDomDlaMatekZDziecmi;
    }

    public Integer getStatusSkierowania() {
        return statusSkierowania;
    }

    public void setStatusSkierowania(Integer statusSkierowania) {
        this.statusSkierowania = statusSkierowania;
    }

    public SzablonUmowyRz getZawiadomienie() {
        return zawiadomienie;
    }

    public void setZawiadomienie(SzablonUmowyRz zawiadomienie) {
        this.zawiadomienie = zawiadomienie;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

	public SzablonUmowyRz getSkierowanie() {
		return skierowanie;
	}

	public void setSkierowanie(SzablonUmowyRz skierowanie) {
		this.skierowanie = skierowanie;
	}

    public Boolean getCzyPobytKrotkotrwaly() {
        return czyPobytKrotkotrwaly;
    }

    public void setCzyPobytKrotkotrwaly(Boolean czyPobytKrotkotrwaly) {
        this.czyPobytKrotkotrwaly = czyPobytKrotkotrwaly;
    }

    public Boolean getCzySkierowanieZSzablonu() {
        return czySkierowanieZSzablonu;
    }

    public void setCzySkierowanieZSzablonu(Boolean czySkierowanieZSzablonu) {
        this.czySkierowanieZSzablonu = czySkierowanieZSzablonu;
    }

    public Boolean getCzyZawiadomienieZSzablonu() {
        return czyZawiadomienieZSzablonu;
    }

    public void setCzyZawiadomienieZSzablonu(Boolean czyZawiadomienieZSzablonu) {
        this.czyZawiadomienieZSzablonu = czyZawiadomienieZSzablonu;
    }

    public String getWydrukSkierowania() {
        return wydrukSkierowania;
    }

    public void setWydrukSkierowania(String wydrukSkierowania) {
        this.wydrukSkierowania = wydrukSkierowania;
    }

    public String getWydruZawiadomienia() {
        return wydruZawiadomienia;
    }

    public void setWydruZawiadomienia(String wydruZawiadomienia) {
        this.wydruZawiadomienia = wydruZawiadomienia;
    }
}
