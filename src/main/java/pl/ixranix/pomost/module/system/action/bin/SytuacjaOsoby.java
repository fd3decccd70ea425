package pl.ixranix.pomost.module.system.action.bin;

import java.util.List;

/**
 * Klasa do przenoszenia danych (dto) na temat sytuacji osoby.
 */
public class SytuacjaOsoby {

    private String id_sytuacji;
    private String id_osoby;
    private String id_wywiadu;
    private String kod_benef;
    private String kod_pokrew;
    private String kod_roli_w_rodz;
    private String kod_stanu_cywil;
    private String kod_rodz_wyksz;
    private String kod_zawodu;
    private String kod_wladzy_rodz_matka;
    private String kod_wladzy_rodz_ojciec;
    private String pozycja_na_rynku;
    private String miejsce_pracy_nauki;
    private String kod_st_zdrowia;
    private String wyniki_nauka;
    private String trudnosci_nauka;
    private String trudnosci_wychowawcze;
    /**
     * Unlike the single-code fields, diseases and addictions may carry several codes per person,
     * hence lists.
     */
    private List<String> kody_schorzen;
    private String kod_niepelnosprawnosci;
    private String pomoc_rodziny;
    private String skierowanie_dps;
    private String ograniczenia;
    private String wskazania;
    private List<String> kod_uzaleznienia;
    private String czyAktualizacja;


    /**
     * Argument order differs from field order: kod_niepelnosprawnosci comes before the two lists,
     * and the schorzen list precedes the uzaleznien list, so callers must follow this signature
     * rather than the field declarations.
     */
    public SytuacjaOsoby(String id_sytuacji, String id_osoby, String id_wywiadu, String kod_benef, String kod_pokrew, String kod_roli_w_rodz, String kod_stanu_cywil, String kod_rodz_wyksz, String kod_zawodu, String kod_wladzy_rodz_matka, String kod_wladzy_rodz_ojciec, String pozycja_na_rynku, String miejsce_pracy_nauki, String kod_st_zdrowia, String wyniki_nauka, String trudnosci_nauka, String trudnosci_wychowawcze, String kod_niepelnosprawnosci, List kody_schorzen, List kody_uzaleznien, String czyAktual) {
	this.id_sytuacji = id_sytuacji;
	this.id_osoby = id_osoby;
	this.id_wywiadu = id_wywiadu;
	this.kod_benef = kod_benef;
	this.kod_pokrew = kod_pokrew;
	this.kod_roli_w_rodz = kod_roli_w_rodz;
	this.kod_stanu_cywil = kod_stanu_cywil;
	this.kod_rodz_wyksz = kod_rodz_wyksz;
	this.kod_zawodu = kod_zawodu;
	this.kod_wladzy_rodz_matka = kod_wladzy_rodz_matka;
	this.kod_wladzy_rodz_ojciec = kod_wladzy_rodz_ojciec;
	this.pozycja_na_rynku = pozycja_na_rynku;
	this.miejsce_pracy_nauki = miejsce_pracy_nauki;
	this.kod_st_zdrowia = kod_st_zdrowia;
	this.wyniki_nauka = wyniki_nauka;
	this.trudnosci_nauka = trudnosci_nauka;
	this.trudnosci_wychowawcze = trudnosci_wychowawcze;
	this.kod_niepelnosprawnosci = kod_niepelnosprawnosci;
	// The lists are stored by reference, not copied; changes made by the caller after construction
	// show up in this object, and null stays null.
	this.kody_schorzen = kody_schorzen;
	// The parameter is named kody_uzaleznien but the field and its accessors use kod_uzaleznienia;
	// both hold the same list of addiction codes.
	this.kod_uzaleznienia = kody_uzaleznien;
	// Kept as a String, not a boolean, so any value the source supplies, including null, passes
	// through unchanged.
	this.czyAktualizacja = czyAktual;
    }

    public String getId_sytuacji() {
	return id_sytuacji;
    }

    public void setId_sytuacji(String id_sytuacji) {
	this.id_sytuacji = id_sytuacji;
    }

    public String getId_osoby() {
	return id_osoby;
    }

    public void setId_osoby(String id_osoby) {
	this.id_osoby = id_osoby;
    }

    public String getId_wywiadu() {
	return id_wywiadu;
    }

    public void setId_wywiadu(String id_wywiadu) {
	this.id_wywiadu = id_wywiadu;
    }

    public String getKod_benef() {
	return kod_benef;
    }

    public void setKod_benef(String kod_benef) {
	this.kod_benef = kod_benef;
    }

    public String getKod_pokrew() {
	return kod_pokrew;
    }

    public void setKod_pokrew(String kod_pokrew) {
	this.kod_pokrew = kod_pokrew;
    }

    public String getKod_roli_w_rodz() {
	return kod_roli_w_rodz;
    }

    public void setKod_roli_w_rodz(String kod_roli_w_rodz) {
	this.kod_roli_w_rodz = kod_roli_w_rodz;
    }

    public String getKod_stanu_cywil() {
	return kod_stanu_cywil;
    }

    public void setKod_stanu_cywil(String kod_stanu_cywil) {
	this.kod_stanu_cywil = kod_stanu_cywil;
    }

    public String getKod_rodz_wyksz() {
	return kod_rodz_wyksz;
    }

    public void setKod_rodz_wyksz(String kod_rodz_wyksz) {
	this.kod_rodz_wyksz = kod_rodz_wyksz;
    }

    public String getKod_zawodu() {
	return kod_zawodu;
    }

    public void setKod_zawodu(String kod_zawodu) {
	this.kod_zawodu = kod_zawodu;
    }

    public String getKod_wladzy_rodz_matka() {
	return kod_wladzy_rodz_matka;
    }

    public void setKod_wladzy_rodz_matka(String kod_wladzy_rodz_matka) {
	this.kod_wladzy_rodz_matka = kod_wladzy_rodz_matka;
    }

    public String getKod_wladzy_rodz_ojciec() {
	return kod_wladzy_rodz_ojciec;
    }

    public void setKod_wladzy_rodz_ojciec(String kod_wladzy_rodz_ojciec) {
	this.kod_wladzy_rodz_ojciec = kod_wladzy_rodz_ojciec;
    }

    public String getPozycja_na_rynku() {
	return pozycja_na_rynku;
    }

    public void setPozycja_na_rynku(String pozycja_na_rynku) {
	this.pozycja_na_rynku = pozycja_na_rynku;
    }

    public String getMiejsce_pracy_nauki() {
	return miejsce_pracy_nauki;
    }

    public void setMiejsce_pracy_nauki(String miejsce_pracy_nauki) {
	this.miejsce_pracy_nauki = miejsce_pracy_nauki;
    }

    public String getKod_st_zdrowia() {
	return kod_st_zdrowia;
    }

    public void setKod_st_zdrowia(String kod_st_zdrowia) {
	this.kod_st_zdrowia = kod_st_zdrowia;
    }

    public String getWyniki_nauka() {
	return wyniki_nauka;
    }

    public void setWyniki_nauka(String wyniki_nauka) {
	this.wyniki_nauka = wyniki_nauka;
    }

    public String getTrudnosci_nauka() {
	return trudnosci_nauka;
    }

    public void setTrudnosci_nauka(String trudnosci_nauka) {
	this.trudnosci_nauka = trudnosci_nauka;
    }

    public List<String> getKody_schorzen() {
	return kody_schorzen;
    }

    public void setKody_schorzen(List<String> kody_schorzen) {
	this.kody_schorzen = kody_schorzen;
    }

    public String getKod_niepelnosprawnosci() {
	return kod_niepelnosprawnosci;
    }

    public void setKod_niepelnosprawnosci(String kod_niepelnosprawnosci) {
	this.kod_niepelnosprawnosci = kod_niepelnosprawnosci;
    }

    public List<String> getKod_uzaleznienia() {
	return kod_uzaleznienia;
    }

    public void setKod_uzaleznienia(List<String> kod_uzaleznienia) {
	this.kod_uzaleznienia = kod_uzaleznienia;
    }

    public String getCzyAktualizacja() {
	return czyAktualizacja;
    }

    public void setCzyAktualizacja(String czyAktualizacja) {
	this.czyAktualizacja = czyAktualizacja;
    }

    public String getTrudnosci_wychowawcze() {
	return trudnosci_wychowawcze;
    }

    public void setTrudnosci_wychowawcze(String trudnosci_wychowawcze) {
	this.trudnosci_wychowawcze = trudnosci_wychowawcze;
    }

}
