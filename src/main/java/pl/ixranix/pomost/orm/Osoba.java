package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.Period;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import com.google.common.collect.Range;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.model.REGON;
import pl.ixranix.common.model.TERYT;
import pl.ixranix.integracja.edoreczenia.AdresDoEdoreczen;
import pl.ixranix.pomost.osoby.Plec;

/**
 * A person known to the office: client, family member, applicant, guardian. Holds personal
 * data and address, the links to families (osobaRodzinas) and the records kept for the person.
 * Sex, birth date and age fall back on the PESEL number when not entered.
 */
public class Osoba implements Serializable {

    private Integer idOsoby;
    private Edoreczenia edoreczenia;
    private String imie;
    private String imie2;
    private String nazwisko;
    private String nazwisko2;
    private String pesel;
    private String nip;
    private String imieMatki;
    private String imieOjca;
    private String nazwiskoMatki;
    private String kodObywatelstwa;
    private String kodRodzajuDokumentu;
    private String numerDokumentu;
    private String rodzajInnegoDokumentu;
    private String kodStanuCywilnego;
    private String kodRodzajuWyksztalcenia;
    private String kodStanuZdrowia;
    private String kodPozycjiNaRynkuPracy;
    private String kodWlRodz;
    private String narodowosc;
    private String miejsceUr;
    private String miejscowosc;
    private String ulica;
    private String nrDomu;
    private String nrLokalu;
    private String kodPocztowy;
    private String poczta;
    private String gmina;
    private String powiat;
    private String wojewodztwo;
    private String teryt;
    private String osiedle;
    private String telefon;
    private String email;
    private String czyBezdomny;
    private String kodBanku;
    private String nrKonta;
    private String nrKartoteki;
    private String nrKartotekiPcpr;
    private String numer;
    private String rejon;
    private String rejonPcpr;
    private String inne1;
    private String inne2;
    private String inne3;
    private String inne4;
    private String sprzeciw;
    private String zrodlo;
    private String statusUchodzcyDecyzja;
    private String miejscePobytu;
    private String cityKarta;
    private String kodRoliWRodzine;
    private String kodRoliWRodzineOk;
    private String kodRodzajuBeneficjenta;
    private String statusCBB;
    private Integer typ;
    private Integer plec;
    private Integer filia;
    private Integer czyMaOpiekuna;
    private Integer zablokowany;
    private Integer statusWeryfikacjiOn;
    private Integer grupaPracownikow;
    private Integer idCBB;
    private Date dataUr;
    private Date dataWprowadzenia;
    private Date dataZgloszenia;
    private Date dataZgonu;
    private Date statusUchodzcy;
    private Date statusUchodzcyData;
    private Date dataWjazduRP;
    private String regon;
    private Pracownik pracownik;
    private Pracownik pracownik2;
    private Osoba opiekun;
    private Set<OsobaRodzina> osobaRodzinas = new HashSet<>();
    private Set<AdresOsoba> adresOsoby = new HashSet<>();
    private Set<PodmiotOsoba> podmiotOsoba = new HashSet<>();
    private Set<Decyzja> decyzje = new HashSet<>();
    private Set<WywiadOsoba> wywiadyOsoby = new HashSet<>();
    private Set<Wywiad8> wywiadyUsamodzielnienie = new HashSet<>();
    private Set<pl.ixranix.piecza.orm.PrzynaleznoscPieczaInstytucjonalna> przynaleznosciWPlacowce = new HashSet<>();
    private Set decyzjeDps = new HashSet();
    private Set decyzjeWsNaleznosci = new HashSet();
    private Set naleznosci = new HashSet();
    private Set pisma = new HashSet();
    private Set pobytyDps = new HashSet();
    private Set praceSocjalne = new HashSet();
    private Set programyIntegracji = new HashSet();
    private Set swiadczenia = new HashSet();
    private Set umieszczenia = new HashSet();
    private Set umowy = new HashSet();
    private Set wnioskiByIdOsoby = new HashSet();
    private Set wnioskiByIdWnioskodawcy = new HashSet();
    private Set wywiady = new HashSet();
    private Set zalacznikiDoSwiadczenia = new HashSet();
    private Set zalacznikiDoWniosku = new HashSet();
    private Set daneUdostepnione = new HashSet();
    private Set programyUsamodzielnien = new HashSet();
    private Set rodziny = new HashSet();
    private Set adresy = new HashSet();
    private OsobaDzieckoRz daneDzieckaRz;

    public Osoba() {
    }

    /**
     * Copy of the given record's own data (including the regon, referenced workers and guardian),
     * without its id and with empty collections; a null source gives an empty record.
     */
    public Osoba(Osoba zrodlo) {
        // A null source leaves every field at its default. The collection fields still hold the
        // empty sets from their initialisers, which run before this body.
        if (zrodlo == null) {
            return;
        }
        // Only values and references are copied. The Date fields, both workers and the guardian
        // are the same objects as in the source, so changing a Date in place shows in both
        // records. idOsoby, the collections, daneDzieckaRz, edoreczenia and glowna are not copied.
        this.imie = zrodlo.imie;
        this.imie2 = zrodlo.imie2;
        this.nazwisko = zrodlo.nazwisko;
        this.nazwisko2 = zrodlo.nazwisko2;
        this.pesel = zrodlo.pesel;
        this.nip = zrodlo.nip;
        this.imieMatki = zrodlo.imieMatki;
        this.imieOjca = zrodlo.imieOjca;
        this.nazwiskoMatki = zrodlo.nazwiskoMatki;
        this.kodObywatelstwa = zrodlo.kodObywatelstwa;
        this.kodRodzajuDokumentu = zrodlo.kodRodzajuDokumentu;
        this.numerDokumentu = zrodlo.numerDokumentu;
        this.rodzajInnegoDokumentu = zrodlo.rodzajInnegoDokumentu;
        this.kodStanuCywilnego = zrodlo.kodStanuCywilnego;
        this.kodRodzajuWyksztalcenia = zrodlo.kodRodzajuWyksztalcenia;
        this.kodStanuZdrowia = zrodlo.kodStanuZdrowia;
        this.kodPozycjiNaRynkuPracy = zrodlo.kodPozycjiNaRynkuPracy;
        this.kodWlRodz = zrodlo.kodWlRodz;
        this.narodowosc = zrodlo.narodowosc;
        this.miejsceUr = zrodlo.miejsceUr;
        this.miejscowosc = zrodlo.miejscowosc;
        this.ulica = zrodlo.ulica;
        this.nrDomu = zrodlo.nrDomu;
        this.nrLokalu = zrodlo.nrLokalu;
        this.kodPocztowy = zrodlo.kodPocztowy;
        this.poczta = zrodlo.poczta;
        this.gmina = zrodlo.gmina;
        this.powiat = zrodlo.powiat;
        this.wojewodztwo = zrodlo.wojewodztwo;
        this.teryt = zrodlo.teryt;
        this.osiedle = zrodlo.osiedle;
        this.telefon = zrodlo.telefon;
        this.email = zrodlo.email;
        this.czyBezdomny = zrodlo.czyBezdomny;
        this.kodBanku = zrodlo.kodBanku;
        this.nrKonta = zrodlo.nrKonta;
        this.nrKartoteki = zrodlo.nrKartoteki;
        this.nrKartotekiPcpr = zrodlo.nrKartotekiPcpr;
        this.numer = zrodlo.numer;
        this.rejon = zrodlo.rejon;
        this.rejonPcpr = zrodlo.rejonPcpr;
        this.inne1 = zrodlo.inne1;
        this.inne2 = zrodlo.inne2;
        this.inne3 = zrodlo.inne3;
        this.inne4 = zrodlo.inne4;
        this.sprzeciw = zrodlo.sprzeciw;
        this.zrodlo = zrodlo.zrodlo;
        this.statusUchodzcyDecyzja = zrodlo.statusUchodzcyDecyzja;
        this.miejscePobytu = zrodlo.miejscePobytu;
        this.cityKarta = zrodlo.cityKarta;
        this.kodRoliWRodzine = zrodlo.kodRoliWRodzine;
        this.kodRoliWRodzineOk = zrodlo.kodRoliWRodzineOk;
        this.kodRodzajuBeneficjenta = zrodlo.kodRodzajuBeneficjenta;
        this.statusCBB = zrodlo.statusCBB;
        this.typ = zrodlo.typ;
        this.plec = zrodlo.plec;
        this.filia = zrodlo.filia;
        this.czyMaOpiekuna = zrodlo.czyMaOpiekuna;
        this.zablokowany = zrodlo.zablokowany;
        this.statusWeryfikacjiOn = zrodlo.statusWeryfikacjiOn;
        this.grupaPracownikow = zrodlo.grupaPracownikow;
        this.idCBB = zrodlo.idCBB;
        this.dataUr = zrodlo.dataUr;
        this.dataWprowadzenia = zrodlo.dataWprowadzenia;
        this.dataZgloszenia = zrodlo.dataZgloszenia;
        this.dataZgonu = zrodlo.dataZgonu;
        this.statusUchodzcy = zrodlo.statusUchodzcy;
        this.statusUchodzcyData = zrodlo.statusUchodzcyData;
        this.dataWjazduRP = zrodlo.dataWjazduRP;
        this.regon = zrodlo.regon;
        this.pracownik = zrodlo.pracownik;
        this.pracownik2 = zrodlo.pracownik2;
        this.opiekun = zrodlo.opiekun;
    }

    public Integer getIdOsoby() {
        return idOsoby;
    }

    public void setIdOsoby(Integer idOsoby) {
        this.idOsoby = idOsoby;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String imie) {
        this.imie = imie;
    }

    public String getImie2() {
        return imie2;
    }

    public void setImie2(String imie2) {
        this.imie2 = imie2;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }

    public String getNazwisko2() {
        return nazwisko2;
    }

    public void setNazwisko2(String nazwisko2) {
        this.nazwisko2 = nazwisko2;
    }

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String pesel) {
        this.pesel = pesel;
    }

    public String getNip() {
        return nip;
    }

    public void setNip(String nip) {
        this.nip = nip;
    }

    public String getImieMatki() {
        return imieMatki;
    }

    public void setImieMatki(String imieMatki) {
        this.imieMatki = imieMatki;
    }

    public String getImieOjca() {
        return imieOjca;
    }

    public void setImieOjca(String imieOjca) {
        this.imieOjca = imieOjca;
    }

    public String getNazwiskoMatki() {
        return nazwiskoMatki;
    }

    public void setNazwiskoMatki(String nazwiskoMatki) {
        this.nazwiskoMatki = nazwiskoMatki;
    }

    public String getKodObywatelstwa() {
        return kodObywatelstwa;
    }

    public void setKodObywatelstwa(String kodObywatelstwa) {
        this.kodObywatelstwa = kodObywatelstwa;
    }

    public String getKodRodzajuDokumentu() {
        return kodRodzajuDokumentu;
    }

    public void setKodRodzajuDokumentu(String kodRodzajuDokumentu) {
        this.kodRodzajuDokumentu = kodRodzajuDokumentu;
    }

    public String getNumerDokumentu() {
        return numerDokumentu;
    }

    public void setNumerDokumentu(String numerDokumentu) {
        this.numerDokumentu = numerDokumentu;
    }

    public String getRodzajInnegoDokumentu() {
        return rodzajInnegoDokumentu;
    }

    public void setRodzajInnegoDokumentu(String rodzajInnegoDokumentu) {
        this.rodzajInnegoDokumentu = rodzajInnegoDokumentu;
    }

    public String getKodStanuCywilnego() {
        return kodStanuCywilnego;
    }

    public void setKodStanuCywilnego(String kodStanuCywilnego) {
        this.kodStanuCywilnego = kodStanuCywilnego;
    }

    public String getKodRodzajuWyksztalcenia() {
        return kodRodzajuWyksztalcenia;
    }

    public void setKodRodzajuWyksztalcenia(String kodRodzajuWyksztalcenia) {
        this.kodRodzajuWyksztalcenia = kodRodzajuWyksztalcenia;
    }

    public String getKodStanuZdrowia() {
        return kodStanuZdrowia;
    }

    public void setKodStanuZdrowia(String kodStanuZdrowia) {
        this.kodStanuZdrowia = kodStanuZdrowia;
    }

    public String getKodPozycjiNaRynkuPracy() {
        return kodPozycjiNaRynkuPracy;
    }

    public void setKodPozycjiNaRynkuPracy(String kodPozycjiNaRynkuPracy) {
        this.kodPozycjiNaRynkuPracy = kodPozycjiNaRynkuPracy;
    }

    public String getKodWlRodz() {
        return kodWlRodz;
    }

    public void setKodWlRodz(String kodWlRodz) {
        this.kodWlRodz = kodWlRodz;
    }

    public String getNarodowosc() {
        return narodowosc;
    }

    public void setNarodowosc(String narodowosc) {
        this.narodowosc = narodowosc;
    }

    public String getMiejsceUr() {
        return miejsceUr;
    }

    public void setMiejsceUr(String miejsceUr) {
        this.miejsceUr = miejsceUr;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String miejscowosc) {
        this.miejscowosc = miejscowosc;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String ulica) {
        this.ulica = ulica;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(String nrDomu) {
        this.nrDomu = nrDomu;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(String nrLokalu) {
        this.nrLokalu = nrLokalu;
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String kodPocztowy) {
        this.kodPocztowy = kodPocztowy;
    }

    public String getPoczta() {
        return poczta;
    }

    public void setPoczta(String poczta) {
        this.poczta = poczta;
    }

    public String getGmina() {
        return gmina;
    }

    public void setGmina(String gmina) {
        this.gmina = gmina;
    }

    public String getPowiat() {
        return powiat;
    }

    public void setPowiat(String powiat) {
        this.powiat = powiat;
    }

    public String getWojewodztwo() {
        return wojewodztwo;
    }

    public void setWojewodztwo(String wojewodztwo) {
        this.wojewodztwo = wojewodztwo;
    }

    public String getTeryt() {
        return teryt;
    }

    public void setTeryt(String teryt) {
        this.teryt = teryt;
    }

    public String getOsiedle() {
        return osiedle;
    }

    public void setOsiedle(String osiedle) {
        this.osiedle = osiedle;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCzyBezdomny() {
        return czyBezdomny;
    }

    public void setCzyBezdomny(String czyBezdomny) {
        this.czyBezdomny = czyBezdomny;
    }

    public String getKodBanku() {
        return kodBanku;
    }

    public void setKodBanku(String kodBanku) {
        this.kodBanku = kodBanku;
    }

    public String getNrKonta() {
        return nrKonta;
    }

    public void setNrKonta(String nrKonta) {
        this.nrKonta = nrKonta;
    }

    public String getNrKartoteki() {
        return nrKartoteki;
    }

    public void setNrKartoteki(String nrKartoteki) {
        this.nrKartoteki = nrKartoteki;
    }

    public String getNrKartotekiPcpr() {
        return nrKartotekiPcpr;
    }

    public void setNrKartotekiPcpr(String nrKartotekiPcpr) {
        this.nrKartotekiPcpr = nrKartotekiPcpr;
    }

    public String getNumer() {
        return numer;
    }

    public void setNumer(String numer) {
        this.numer = numer;
    }

    public String getRejon() {
        return rejon;
    }

    public void setRejon(String rejon) {
        this.rejon = rejon;
    }

    public String getRejonPcpr() {
        return rejonPcpr;
    }

    public void setRejonPcpr(String rejonPcpr) {
        this.rejonPcpr = rejonPcpr;
    }

    public String getInne1() {
        return inne1;
    }

    public void setInne1(String inne1) {
        this.inne1 = inne1;
    }

    public String getInne2() {
        return inne2;
    }

    public void setInne2(String inne2) {
        this.inne2 = inne2;
    }

    public String getInne3() {
        return inne3;
    }

    public void setInne3(String inne3) {
        this.inne3 = inne3;
    }

    public String getInne4() {
        return inne4;
    }

    public void setInne4(String inne4) {
        this.inne4 = inne4;
    }

    public String getSprzeciw() {
        return sprzeciw;
    }

    public void setSprzeciw(String sprzeciw) {
        this.sprzeciw = sprzeciw;
    }

    public String getZrodlo() {
        return zrodlo;
    }

    public void setZrodlo(String zrodlo) {
        this.zrodlo = zrodlo;
    }

    public String getStatusUchodzcyDecyzja() {
        return statusUchodzcyDecyzja;
    }

    public void setStatusUchodzcyDecyzja(String statusUchodzcyDecyzja) {
        this.statusUchodzcyDecyzja = statusUchodzcyDecyzja;
    }

    public String getMiejscePobytu() {
        return miejscePobytu;
    }

    public void setMiejscePobytu(String miejscePobytu) {
        this.miejscePobytu = miejscePobytu;
    }

    public String getCityKarta() {
        return cityKarta;
    }

    public void setCityKarta(String cityKarta) {
        this.cityKarta = cityKarta;
    }

    public String getKodRoliWRodzine() {
        return kodRoliWRodzine;
    }

    public void setKodRoliWRodzine(String kodRoliWRodzine) {
        this.kodRoliWRodzine = kodRoliWRodzine;
    }

    public String getKodRoliWRodzineOk() {
        return kodRoliWRodzineOk;
    }

    public void setKodRoliWRodzineOk(String kodRoliWRodzineOk) {
        this.kodRoliWRodzineOk = kodRoliWRodzineOk;
    }

    public String getKodRodzajuBeneficjenta() {
        return kodRodzajuBeneficjenta;
    }

    public void setKodRodzajuBeneficjenta(String kodRodzajuBeneficjenta) {
        this.kodRodzajuBeneficjenta = kodRodzajuBeneficjenta;
    }

    public String getStatusCBB() {
        return statusCBB;
    }

    public void setStatusCBB(String statusCBB) {
        this.statusCBB = statusCBB;
    }

    public Integer getTyp() {
        return typ;
    }

    public void setTyp(Integer typ) {
        this.typ = typ;
    }

    public Integer getPlec() {
        return plec;
    }

    public void setPlec(Integer plec) {
        this.plec = plec;
    }

    public Integer getFilia() {
        return filia;
    }

    public void setFilia(Integer filia) {
        this.filia = filia;
    }

    public Integer getCzyMaOpiekuna() {
        return czyMaOpiekuna;
    }

    public void setCzyMaOpiekuna(Integer czyMaOpiekuna) {
        this.czyMaOpiekuna = czyMaOpiekuna;
    }

    public Integer getZablokowany() {
        return zablokowany;
    }

    public void setZablokowany(Integer zablokowany) {
        this.zablokowany = zablokowany;
    }

    public Integer getStatusWeryfikacjiOn() {
        return statusWeryfikacjiOn;
    }

    public void setStatusWeryfikacjiOn(Integer statusWeryfikacjiOn) {
        this.statusWeryfikacjiOn = statusWeryfikacjiOn;
    }

    public Integer getGrupaPracownikow() {
        return grupaPracownikow;
    }

    public void setGrupaPracownikow(Integer grupaPracownikow) {
        this.grupaPracownikow = grupaPracownikow;
    }

    public Integer getIdCBB() {
        return idCBB;
    }

    public void setIdCBB(Integer idCBB) {
        this.idCBB = idCBB;
    }

    public Date getDataUr() {
        return dataUr;
    }

    public void setDataUr(Date dataUr) {
        this.dataUr = dataUr;
    }

    public Date getDataWprowadzenia() {
        return dataWprowadzenia;
    }

    public void setDataWprowadzenia(Date dataWprowadzenia) {
        this.dataWprowadzenia = dataWprowadzenia;
    }

    public Date getDataZgloszenia() {
        return dataZgloszenia;
    }

    public void setDataZgloszenia(Date dataZgloszenia) {
        this.dataZgloszenia = dataZgloszenia;
    }

    public Date getDataZgonu() {
        return dataZgonu;
    }

    public void setDataZgonu(Date dataZgonu) {
        this.dataZgonu = dataZgonu;
    }

    public Date getStatusUchodzcy() {
        return statusUchodzcy;
    }

    public void setStatusUchodzcy(Date statusUchodzcy) {
        this.statusUchodzcy = statusUchodzcy;
    }

    public Date getStatusUchodzcyData() {
        return statusUchodzcyData;
    }

    public void setStatusUchodzcyData(Date statusUchodzcyData) {
        this.statusUchodzcyData = statusUchodzcyData;
    }

    public Date getDataWjazduRP() {
        return dataWjazduRP;
    }

    public void setDataWjazduRP(Date dataWjazduRP) {
        this.dataWjazduRP = dataWjazduRP;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public Pracownik getPracownik2() {
        return pracownik2;
    }

    public void setPracownik2(Pracownik pracownik2) {
        this.pracownik2 = pracownik2;
    }

    public Osoba getOpiekun() {
        return opiekun;
    }

    public void setOpiekun(Osoba opiekun) {
        this.opiekun = opiekun;
    }

    public Set<OsobaRodzina> getOsobaRodzinas() {
        return osobaRodzinas;
    }

    public void setOsobaRodzinas(Set<OsobaRodzina> osobaRodzinas) {
        this.osobaRodzinas = osobaRodzinas;
    }

    public Set<AdresOsoba> getAdresOsoby() {
        return adresOsoby;
    }

    public void setAdresOsoby(Set<AdresOsoba> adresOsoby) {
        this.adresOsoby = adresOsoby;
    }

    public Set<PodmiotOsoba> getPodmiotOsoba() {
        return podmiotOsoba;
    }

    public void setPodmiotOsoba(Set<PodmiotOsoba> podmiotOsoba) {
        this.podmiotOsoba = podmiotOsoba;
    }

    public Set<Decyzja> getDecyzje() {
        return decyzje;
    }

    public void setDecyzje(Set<Decyzja> decyzje) {
        this.decyzje = decyzje;
    }

    public Set<WywiadOsoba> getWywiadyOsoby() {
        return wywiadyOsoby;
    }

    public void setWywiadyOsoby(Set<WywiadOsoba> wywiadyOsoby) {
        this.wywiadyOsoby = wywiadyOsoby;
    }

    public Set<pl.ixranix.piecza.orm.PrzynaleznoscPieczaInstytucjonalna> getPrzynaleznosciWPlacowce() {
        return przynaleznosciWPlacowce;
    }

    public void setPrzynaleznosciWPlacowce(Set<pl.ixranix.piecza.orm.PrzynaleznoscPieczaInstytucjonalna> przynaleznosciWPlacowce) {
        this.przynaleznosciWPlacowce = przynaleznosciWPlacowce;
    }

    public Set<Wywiad8> getWywiadyUsamodzielnienie() {
        return wywiadyUsamodzielnienie;
    }

    public void setWywiadyUsamodzielnienie(Set<Wywiad8> wywiadyUsamodzielnienie) {
        this.wywiadyUsamodzielnienie = wywiadyUsamodzielnienie;
    }

    public Set getDecyzjeDps() {
        return decyzjeDps;
    }

    public void setDecyzjeDps(Set decyzjeDps) {
        this.decyzjeDps = decyzjeDps;
    }

    public Set getDecyzjeWsNaleznosci() {
        return decyzjeWsNaleznosci;
    }

    public void setDecyzjeWsNaleznosci(Set decyzjeWsNaleznosci) {
        this.decyzjeWsNaleznosci = decyzjeWsNaleznosci;
    }

    /**
     * The person's rulings: those of the person's decisions whose matter (wsprawie) is one of the
     * ruling kinds of {@link Decyzja.TypDecyzji} (the _POSTANOWIENIE ones).
     */
    public Set<Decyzja> getPostanowienia() {
        // A new set is built on each call, so adding to it or removing from it leaves decyzje
        // unchanged.
        Set<Decyzja> postanowienia = new HashSet<Decyzja>();
        for (Decyzja decyzja : getDecyzje()) {
            // Every kind is tried for every decision, and only kinds whose name starts with
            // "_POSTANOWIENIE" count. A new ruling kind must keep that prefix to be found here.
            for (Decyzja.TypDecyzji typ : Decyzja.TypDecyzji.values()) {
                if (typ.name().startsWith("_POSTANOWIENIE") && typ.getValue().equals(decyzja.getWsprawie())) {
                    postanowienia.add(decyzja);
                }
            }
        }
        return postanowienia;
    }

    public Set getNaleznosci() {
        return naleznosci;
    }

    public void setNaleznosci(Set naleznosci) {
        this.naleznosci = naleznosci;
    }

    public Set getPisma() {
        return pisma;
    }

    public void setPisma(Set pisma) {
        this.pisma = pisma;
    }

    public Set getPobytyDps() {
        return pobytyDps;
    }

    public void setPobytyDps(Set pobytyDps) {
        this.pobytyDps = pobytyDps;
    }

    public Set getPraceSocjalne() {
        return praceSocjalne;
    }

    public void setPraceSocjalne(Set praceSocjalne) {
        this.praceSocjalne = praceSocjalne;
    }

    public Set getProgramyIntegracji() {
        return programyIntegracji;
    }

    public void setProgramyIntegracji(Set programyIntegracji) {
        this.programyIntegracji = programyIntegracji;
    }

    public Set getSwiadczenia() {
        return swiadczenia;
    }

    public void setSwiadczenia(Set swiadczenia) {
        this.swiadczenia = swiadczenia;
    }

    public Set getUmieszczenia() {
        return umieszczenia;
    }

    public void setUmieszczenia(Set umieszczenia) {
        this.umieszczenia = umieszczenia;
    }

    public Set getUmowy() {
        return umowy;
    }

    public void setUmowy(Set umowy) {
        this.umowy = umowy;
    }

    public Set getWnioskiByIdOsoby() {
        return wnioskiByIdOsoby;
    }

    public void setWnioskiByIdOsoby(Set wnioskiByIdOsoby) {
        this.wnioskiByIdOsoby = wnioskiByIdOsoby;
    }

    public Set getWnioskiByIdWnioskodawcy() {
        return wnioskiByIdWnioskodawcy;
    }

    public void setWnioskiByIdWnioskodawcy(Set wnioskiByIdWnioskodawcy) {
        this.wnioskiByIdWnioskodawcy = wnioskiByIdWnioskodawcy;
    }

    public Set getWywiady() {
        return wywiady;
    }

    public void setWywiady(Set wywiady) {
        this.wywiady = wywiady;
    }

    public Set getZalacznikiDoSwiadczenia() {
        return zalacznikiDoSwiadczenia;
    }

    public void setZalacznikiDoSwiadczenia(Set zalacznikiDoSwiadczenia) {
        this.zalacznikiDoSwiadczenia = zalacznikiDoSwiadczenia;
    }

    public Set getZalacznikiDoWniosku() {
        return zalacznikiDoWniosku;
    }

    public void setZalacznikiDoWniosku(Set zalacznikiDoWniosku) {
        this.zalacznikiDoWniosku = zalacznikiDoWniosku;
    }

    public Set getDaneUdostepnione() {
        return daneUdostepnione;
    }

    public void setDaneUdostepnione(Set daneUdostepnione) {
        this.daneUdostepnione = daneUdostepnione;
    }

    public Set getProgramyUsamodzielnien() {
        return programyUsamodzielnien;
    }

    public void setProgramyUsamodzielnien(Set programyUsamodzielnien) {
        this.programyUsamodzielnien = programyUsamodzielnien;
    }

    public Set getRodziny() {
        return rodziny;
    }

    public void setRodziny(Set rodziny) {
        this.rodziny = rodziny;
    }

    public Set getAdresy() {
        return adresy;
    }

    public void setAdresy(Set adresy) {
        this.adresy = adresy;
    }

    public OsobaDzieckoRz getDaneDzieckaRz() {
        return daneDzieckaRz;
    }

    /** The child's data take the person's id when saved (OsobaDzieckoRz.hbm.xml), so they name the person. */
    public void setDaneDzieckaRz(OsobaDzieckoRz daneDzieckaRz) {
        this.daneDzieckaRz = daneDzieckaRz;
        if (daneDzieckaRz != null) {
            // This sets the back link so the child's data name this person. Passing null leaves
            // the previous child data still pointing at this person.
            daneDzieckaRz.setOsobaOKtorejSaInformacje(this);
        }
    }

    /** Transient mark of the head of the household while a family is being imported. */
    private boolean glowna;

    public boolean isGlowna() {
        return glowna;
    }

    public void setGlowna(boolean glowna) {
        // glowna takes no part in equals, hashCode or the copy constructor.
        this.glowna = glowna;
    }

    /**
     * Kind of beneficiary, stored as its code in kodRodzajuBeneficjenta (e.g. "61" for a Polish
     * citizen).
     */
    public enum RodzajBeneficjenta {
        POLAK("61", "obywatel polski"),
        CUDZOZIEMIEC_62E("62e", "cudzoziemiec (62e)");

        private final String kod;
        private final String opis;

        RodzajBeneficjenta(String kod, String opis) {
            this.kod = kod;
            this.opis = opis;
        }

        public String getKod() {
            return kod;
        }

        public String getOpis() {
            return opis;
        }

        /** The kind with the given code (trimmed, any letter case), or null when none has it. */
        public static RodzajBeneficjenta getByKod(String kod) {
            if (kod == null) {
                return null;
            }
            for (RodzajBeneficjenta rodzaj : values()) {
                if (rodzaj.kod.equalsIgnoreCase(kod.trim())) {
                    return rodzaj;
                }
            }
            return null;
        }
    }

    public RodzajBeneficjenta getRodzajBeneficjenta() {
        // Codes are matched trimmed and ignoring case, so " 62E" reads as CUDZOZIEMIEC_62E. An
        // unknown code reads as null while kodRodzajuBeneficjenta still keeps it.
        return RodzajBeneficjenta.getByKod(kodRodzajuBeneficjenta);
    }

    public void setRodzajBeneficjenta(RodzajBeneficjenta rodzajBeneficjenta) {
        // Null clears the stored code.
        this.kodRodzajuBeneficjenta = rodzajBeneficjenta == null ? null : rodzajBeneficjenta.getKod();
    }

    /** The PESEL number as a value, or null when it is empty or not a valid number. */
    public PESEL getPESEL() {
        // Blank text gives null without parsing. Otherwise the trimmed text is parsed, and an
        // IllegalArgumentException from parsing also gives null, so callers cannot tell an empty
        // number from an invalid one.
        if (pesel == null || pesel.trim().isEmpty()) {
            return null;
        }
        try {
            return PESEL.valueOf(pesel.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The NIP as a value, or null when it is empty or not valid. */
    public NIP getNIP() {
        if (nip == null || nip.trim().isEmpty()) {
            return null;
        }
        try {
            // Dashes are removed first, so a NIP written with dashes parses the same as its digits
            // alone.
            return NIP.valueOf(nip.trim().replace("-", ""));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The REGON as a value, or null when it is empty or not valid. */
    public REGON getREGON() {
        if (regon == null || regon.trim().isEmpty()) {
            return null;
        }
        try {
            return REGON.valueOf(regon.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The TERYT code of the address as a value, or null when it is empty or not valid. */
    public TERYT getCommonTeryt() {
        if (teryt == null || teryt.trim().isEmpty()) {
            return null;
        }
        try {
            return TERYT.valueOf(teryt.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Sex from the plec code (1 man, 2 woman); when no code is entered, from the PESEL number
     * (odd tenth digit for a man). Null when neither gives it.
     */
    public Plec getPlecOsoby() {
        // Only 1 and 2 are read as a sex. Any other stored code counts as missing, and the PESEL
        // decides.
        if (plec != null) {
            if (plec.intValue() == 1) {
                return Plec.MEZCZYZNA;
            }
            if (plec.intValue() == 2) {
                return Plec.KOBIETA;
            }
        }
        PESEL numer = getPESEL();
        if (numer == null) {
            return null;
        }
        // Index 9 is the tenth digit. A 3 there gives a man and a 4 gives a woman.
        return (numer.value().charAt(9) - '0') % 2 == 1 ? Plec.MEZCZYZNA : Plec.KOBIETA;
    }

    public void setPlecOsoby(Plec plecOsoby) {
        // Every value other than MEZCZYZNA is stored as 2.
        this.plec = plecOsoby == null ? null : Integer.valueOf(plecOsoby == Plec.MEZCZYZNA ? 1 : 2);
    }

    /**
     * Birth date: dataUr when entered, otherwise read from the PESEL number (the month carries the
     * century: +80 for the 1800s, +20 for the 2000s, +40, +60 for later ones). Null when neither
     * gives it.
     */
    public LocalDate getDataUrodzenia() {
        if (dataUr != null) {
            // A plain java.util.Date is wrapped in java.sql.Date so that toLocalDate can be used.
            // The day is taken in the JVM's default time zone.
            return dataUr instanceof java.sql.Date ? ((java.sql.Date) dataUr).toLocalDate()
                    : new java.sql.Date(dataUr.getTime()).toLocalDate();
        }
        PESEL numer = getPESEL();
        if (numer == null) {
            return null;
        }
        String p = numer.value();
        // PESEL positions 0-1 hold the year within the century, 2-3 the month with the century
        // offset, and 4-5 the day.
        int rok = Integer.parseInt(p.substring(0, 2));
        int miesiac = Integer.parseInt(p.substring(2, 4));
        int dzien = Integer.parseInt(p.substring(4, 6));
        int stulecie;
        // The offsets are tested from the largest down because each test is "greater than". Month
        // 85 gives month 5 of the 1800s, 45 gives month 5 of the 2100s, 25 gives month 5 of the
        // 2000s and 05 gives month 5 of the 1900s. Testing 20 first would misread 85.
        if (miesiac > 80) {
            stulecie = 1800;
            miesiac -= 80;
        } else if (miesiac > 60) {
            stulecie = 2200;
            miesiac -= 60;
        } else if (miesiac > 40) {
            stulecie = 2100;
            miesiac -= 40;
        } else if (miesiac > 20) {
            stulecie = 2000;
            miesiac -= 20;
        } else {
            stulecie = 1900;
        }
        try {
            // An impossible day or month, such as month 13 to 20 or day 31 in a 30-day month,
            // gives null rather than an exception.
            return LocalDate.of(stulecie + rok, miesiac, dzien);
        } catch (java.time.DateTimeException e) {
            return null;
        }
    }

    /**
     * Full years of age on the given day.
     *
     * @throws IllegalStateException when the birth date is unknown (see getDataUrodzenia)
     */
    public int getLata(LocalDate naDzien) {
        LocalDate urodzony = getDataUrodzenia();
        if (urodzony == null) {
            // The message shows "null" for a record that has not been saved yet.
            throw new IllegalStateException("Nieznana data urodzenia osoby #" + idOsoby);
        }
        // Only whole years count, so the day before a birthday still gives the previous age. A
        // naDzien before the birth date gives zero or a negative number.
        return Period.between(urodzony, naDzien).getYears();
    }

    /** Full years of age today; see getLata. */
    public int getWiek() {
        // Today means today in the JVM's default time zone.
        return getLata(LocalDate.now());
    }

    /**
     * From the birth date to the date of death, each end open when unknown.
     */
    public Range<LocalDate> getOkresZycia() {
        LocalDate od = getDataUrodzenia();
        // The death date is turned into a day the same way as dataUr, in the default time zone.
        LocalDate zgon = dataZgonu == null ? null : new java.sql.Date(dataZgonu.getTime()).toLocalDate();
        if (od != null && zgon != null) {
            // Range.closed throws IllegalArgumentException when the death date is before the birth
            // date.
            return Range.closed(od, zgon);
        }
        if (od != null) {
            return Range.atLeast(od);
        }
        if (zgon != null) {
            return Range.atMost(zgon);
        }
        // With neither date known, the range holds every date.
        return Range.all();
    }

    /** First name and surname, e.g. "Jan Kowalski"; missing parts are left out. */
    public String getImieNazwisko() {
        return polacz(" ", imie, nazwisko);
    }

    /** Surname and first name, e.g. "Kowalski Jan"; missing parts are left out. */
    public String getNazwiskoImie() {
        return polacz(" ", nazwisko, imie);
    }

    /**
     * First address line for an envelope: the street, or the town when there is no street,
     * followed by the house and flat number ("Polna 5/3").
     */
    public String getAdresLinia1() {
        // House "5" and flat "3" give "5/3". A flat number with no house number gives just "3".
        String numerDomu = polacz("/", nrDomu, nrLokalu);
        // With neither street nor town, the line is the number alone.
        return polacz(" ", pusty(ulica) ? miejscowosc : ulica, numerDomu);
    }

    /** Second address line: postcode and post office, or the town when no post office is given. */
    public String getAdresLinia2() {
        return polacz(" ", kodPocztowy, pusty(poczta) ? miejscowosc : poczta);
    }

    private static boolean pusty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Null and blank parts are skipped and the rest are trimmed, so the separator only stands
     * between kept parts. For example, " Jan ", null and "Kowalski" joined with a space give "Jan
     * Kowalski", and all-empty parts give "".
     */
    private static String polacz(String separator, String... czesci) {
        StringBuilder sb = new StringBuilder();
        for (String czesc : czesci) {
            if (!pusty(czesc)) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(czesc.trim());
            }
        }
        return sb.toString();
    }

    /** The membership of this person in the given family, or null when there is none. */
    public OsobaRodzina getOsobaTaRodzina(Rodzina rodzina) {
        // A null family or a null set gives null instead of failing.
        if (rodzina == null || osobaRodzinas == null) {
            return null;
        }
        for (OsobaRodzina osr : osobaRodzinas) {
            // Families are matched by id, not by equals, so a family with a null id never matches.
            // With several memberships in one family, the first met in set iteration order is
            // returned.
            if (osr.getRodzina() != null && osr.getRodzina().getIdRodziny() != null
                    && osr.getRodzina().getIdRodziny().equals(rodzina.getIdRodziny())) {
                return osr;
            }
        }
        return null;
    }

    /**
     * The person's type (client, member, applicant...) in the given family, or -1 when not in it; a membership saved
     * in this request, which the person's own set does not hold yet, is found among the family's.
     */
    public int getTypWTejRodzinie(Rodzina rodzina) {
        OsobaRodzina osr = getOsobaTaRodzina(rodzina);
        // The fallback needs the person's id, so an unsaved person is found only through its own
        // set.
        if (osr == null && rodzina != null && rodzina.getOsobaRodzinas() != null && idOsoby != null) {
            for (OsobaRodzina r : rodzina.getOsobaRodzinas()) {
                if (r.getOsoba() != null && idOsoby.equals(r.getOsoba().getIdOsoby())) {
                    // There is no break, so with several matches the last one in the family's set
                    // wins.
                    osr = r;
                }
            }
        }
        // -1 is the no-membership mark. 0 is a real type (TYP_CZLONEK), so test for -1, not for 0.
        return osr == null ? -1 : osr.getTyp();
    }

    /**
     * The family of the person's current membership (aktualne = 0); with several, the one joined
     * last. Null when the person belongs to none now.
     */
    public Rodzina getRodzina() {
        return aktualnaRodzina(false);
    }

    /** As getRodzina, but only memberships as client or member count. */
    public Rodzina getRodzinaWKtorejJestKlientemLubCzlonkiem() {
        return aktualnaRodzina(true);
    }

    private Rodzina aktualnaRodzina(boolean tylkoKlientLubCzlonek) {
        // A null set gives null rather than failing.
        if (osobaRodzinas == null) {
            return null;
        }
        OsobaRodzina wybrana = null;
        for (OsobaRodzina osr : osobaRodzinas) {
            // Only aktualne 0 counts as current. Any other value skips the membership, as does a
            // membership without a family.
            if (osr.getAktualne() != 0 || osr.getRodzina() == null) {
                continue;
            }
            if (tylkoKlientLubCzlonek && osr.getTyp() != TYP_KLIENT && osr.getTyp() != TYP_CZLONEK) {
                continue;
            }
            // A membership without a start date is kept only until one with a date appears.
            // Because after is strict, among equal dates the first one seen stays; HashSet order
            // is unspecified, so ties have no fixed winner.
            if (wybrana == null || (osr.getPrzynaleznoscOd() != null && (wybrana.getPrzynaleznoscOd() == null
                    || osr.getPrzynaleznoscOd().after(wybrana.getPrzynaleznoscOd())))) {
                wybrana = osr;
            }
        }
        return wybrana == null ? null : wybrana.getRodzina();
    }

    /** Membership types, as KlientService.TYPOSOBYCZLONEK and TYPOSOBYKLIENT. */
    private static final int TYP_CZLONEK = 0;
    /**
     * These must keep the values of the KlientService constants named above, since aktualnaRodzina
     * compares membership types against them.
     */
    private static final int TYP_KLIENT = 1;

    /**
     * The person's placement in the given foster family that is current today (marked current,
     * started, not ended), or null.
     */
    public UmieszczenieRz getAktualneUmieszczenieWRodzinie(Integer idRodziny) {
        // A null id or a null set gives null.
        if (idRodziny == null || umieszczenia == null) {
            return null;
        }
        Date dzis = new Date();
        for (Object o : umieszczenia) {
            // umieszczenia is a raw set and every element is cast to UmieszczenieRz, so any other
            // element type throws ClassCastException.
            UmieszczenieRz u = (UmieszczenieRz) o;
            // The start is inclusive (not after now) and the end is exclusive (after now). dzis
            // carries the time of day, so an end stored at midnight today already counts as ended.
            // The first match found is returned.
            if (u.getCzyAktualne() == 1 && u.getZastRodzina() != null && idRodziny.equals(u.getZastRodzina().getIdRodziny())
                    && (u.getDataOd() == null || !u.getDataOd().after(dzis))
                    && (u.getDataDo() == null || u.getDataDo().after(dzis))) {
                return u;
            }
        }
        return null;
    }

    /** The person's address as a contact address value (a new object on each call). */
    public pl.ixranix.common.model.kontakty.Adres getCommonAdres() {
        // poczta, teryt and osiedle are not carried into the contact address.
        pl.ixranix.common.model.kontakty.Adres adres = new pl.ixranix.common.model.kontakty.Adres();
        adres.setMiejscowosc(miejscowosc);
        adres.setUlica(ulica);
        adres.setBudynek(nrDomu);
        adres.setLokal(nrLokalu);
        adres.setKod(kodPocztowy);
        adres.setGmina(gmina);
        adres.setPowiat(powiat);
        adres.setWojewodztwo(wojewodztwo);
        return adres;
    }

    /** Dane do e-Doręczeń osoby; null, gdy nie podano adresu do e-Doręczeń. */
    public Edoreczenia getEdoreczenia() {
        return edoreczenia;
    }

    public void setEdoreczenia(Edoreczenia edoreczenia) {
        this.edoreczenia = edoreczenia;
    }

    /** Dane do e-Doręczeń: adres do e-Doręczeń osoby. */
    public static class Edoreczenia implements Serializable {

        private static final long serialVersionUID = 1L;

        private AdresDoEdoreczen adres;

        public AdresDoEdoreczen getAdres() {
            return adres;
        }

        public void setAdres(AdresDoEdoreczen adres) {
            this.adres = adres;
        }
    }

    /** Two records are equal when their ids are equal. */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Osoba))
            return false;
        Osoba castOther = (Osoba) other;
        // EqualsBuilder treats two null ids as equal, so any two unsaved persons compare equal. A
        // subclass instance can equal a base instance.
        return new EqualsBuilder().append(this.getIdOsoby(), castOther.getIdOsoby()).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash follows idOsoby. Assign the id before putting a person into a hash-based set,
        // such as another entity's collection, or the person will not be found there afterwards.
        return new HashCodeBuilder().append(getIdOsoby()).toHashCode();
    }

}
