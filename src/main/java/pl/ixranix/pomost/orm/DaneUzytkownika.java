package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import pl.ixranix.cennik.poczta_polska.PrzekazPocztowy.SposobNadania;
import pl.ixranix.piecza.service.wyliczenia.DodatekWychowawczy;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.przekazyPocztowe.oplata.DomyslnyAlgorytmObliczen;
import pl.ixranix.pomost.przekazyPocztowe.oplata.ParametryObliczen;

/**
 * Data and settings of the institution (one row per branch, filia): name and address, account
 * numbers, stamps, numbering templates and counters, mail and licence settings, and the
 * positional parametry string read by getParametryValue.
 */
public class DaneUzytkownika implements Serializable {

    private Integer id;
    private String nazwa;
    private String nazwaSkrocona;
    private String miejscowosc;
    private String kodPocztowy;
    private String ulica;
    private String nrDomu;
    private String nrLokalu;
    private String gmina;
    private String powiat;
    private String wojewodztwo;
    private String teryt;
    private String terytPowiat;
    private String typMiejscowosci;
    private String telefon;
    private String fax;
    private String email;
    private String nip;
    private String regon;
    private String keso;
    private String nts;
    private String kodGUS;
    private String kodJednostki;
    private String kodLokalizacji;
    private String kodRodzajuJednostki;
    private String nrKonta;
    private String nrKonta1;
    private String nrKonta2;
    private String pieczatka1;
    private String pieczatka2;
    private String pieczatka3;
    private String pieczatka4;
    /**
     * Holds one character per parameter, read by getParametryValue with 1-based positions.
     * Inserting or removing a character shifts every later parameter.
     */
    private String parametry;
    private String autonumWniosekNumer;
    private String autonumWywiadNumer;
    private String autonumDecyzjaNumer;
    private String autonumKlientNumer;
    private String autonumKartotekaNumer;
    private String drukarka;
    private String smtp;
    private String smtpEncryption;
    private String emailUser;
    private String emailPassword;
    private String aktywnaEmpatia;
    private String ankieta;
    private String idEmpatia;
    private String loginEmpatia;
    private String hasloEmpatia;
    private String licencja;
    private String licencjaLogin;
    private String licencjaHaslo;
    private String licencjaNumer;
    private String licencjaPrzelew;
    private String minIlZnakowHaslaStr;
    private String maxIlZnakowHaslaStr;
    private String przekazTypAlg;
    /** The name of the way money orders are sent (PrzekazPocztowy.SposobNadania); null: at a post office. */
    private String przekazSposobNadania;
    private String sprOdbiorcaNazwa;
    private String sprOdbiorcaUlica;
    private String sprOdbiorcaKod;
    private String kodBanku;
    private String wersjaFormularzy;
    private String autonumListaNumer;
    private String domyslnieLista;
    private String odwolanieText;
    private String sposobText;
    private String terminText;
    private String minIlZnakowNANHaslaStr;
    private String sposobLiczeniaOdplatnosciWUslugach;
    private String naglowekListy;
    private String stopkaListy;
    private String licencjaXml;
    private Integer filia;
    private Integer autonumWniosek;
    private Integer autonumWywiad;
    private Integer autonumDecyzja;
    private Integer autonumLista;
    private Integer autonumKlient;
    private Integer autonumKartoteka;
    private Integer cityKarta;
    private Integer numerSprawozdania;
    private Integer liczbaStanowisk;
    private Integer smtpPort;
    private Short czyComboAdres;
    private Short czyDrukowacDaneOpsPrzekaz;
    private Short czyGenerowacNumerDecyzji;
    private Short czyGenerowacNumerWniosku;
    private Short czyLiczycOkresowkiWlasne;
    private Short czyOdplatnoscJestKosztemOps;
    private Short czyWieleAutonumDecyzja;
    private Short czyZaokroglWszystPien;
    private Short iloscDniHaslo;
    private Short pieczaG;
    private Short pieczaP;
    private Short wersjaSlownika;
    private Short wydrukLinie;
    private Short zastepcza;
    private Short czyCelOsobnymSwiadczeniem;
    private Short czyDrukowacTerminyDecyzja;
    private Short czySlownieDecyzja;
    private Short czyZaokraglDofinOkres;
    private Short sposobLiczeniaOdplatnosci;
    private Short czyGenerowacNumerListyWyplat;
    private BigDecimal cenaUslugiWDniPowszednie;
    private BigDecimal cenaUslugiWDniSwiateczne;
    private BigDecimal podzialStalych;
    private BigDecimal procentDofinPosilkow;
    private BigDecimal przekazKwota;
    private BigDecimal przekazProcent;
    private BigDecimal przekazUpust;
    private BigDecimal sdsKwota;
    private Date dataWczytaniaSlownika;
    private byte[] certyfikatEmpatiaZwrotny;
    /**
     * Holds the Obszar constant name and is read through getObszarEmpatia. Renaming a constant
     * makes that getter throw for rows saved under the old name.
     */
    private String obszarEmpatiaNazwa;

    /** Sposób wyliczania harmonogramów nowych świadczeń; zapisywany nazwą stałej. */
    private String metodaObliczenHarmonogramuNazwa;
    /** Jak rozumieć okres "na rok" przy dodatku wychowawczym; zapisywany nazwą stałej. */
    private String interpretacjaZnaczeniaSlowaNaRokNazwa;
    /** Jak jednostka przeprowadza wywiady (elektronicznie na terminalach albo na papierze); zapisywany nazwą stałej. */
    private String metodaWywiadyNazwa;
    /** Które dane eksportować do PUP (nazwa stałej DaneEksportowane); pusty oznacza brak eksportu. */
    private String daneEksportowanePup;
    private Adres adresKorespondencyjny;

    public DaneUzytkownika() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getNazwaSkrocona() {
        return nazwaSkrocona;
    }

    public void setNazwaSkrocona(String nazwaSkrocona) {
        this.nazwaSkrocona = nazwaSkrocona;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String miejscowosc) {
        this.miejscowosc = miejscowosc;
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String kodPocztowy) {
        this.kodPocztowy = kodPocztowy;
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

    public String getTerytPowiat() {
        return terytPowiat;
    }

    public void setTerytPowiat(String terytPowiat) {
        this.terytPowiat = terytPowiat;
    }

    public String getTypMiejscowosci() {
        return typMiejscowosci;
    }

    public void setTypMiejscowosci(String typMiejscowosci) {
        this.typMiejscowosci = typMiejscowosci;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNip() {
        return nip;
    }

    public void setNip(String nip) {
        this.nip = nip;
    }

    public String getRegon() {
        return regon;
    }

    public void setRegon(String regon) {
        this.regon = regon;
    }

    public String getKeso() {
        return keso;
    }

    public void setKeso(String keso) {
        this.keso = keso;
    }

    public String getNts() {
        return nts;
    }

    public void setNts(String nts) {
        this.nts = nts;
    }

    public String getKodGUS() {
        return kodGUS;
    }

    public void setKodGUS(String kodGUS) {
        this.kodGUS = kodGUS;
    }

    public String getKodJednostki() {
        return kodJednostki;
    }

    public void setKodJednostki(String kodJednostki) {
        this.kodJednostki = kodJednostki;
    }

    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    public void setKodLokalizacji(String kodLokalizacji) {
        this.kodLokalizacji = kodLokalizacji;
    }

    public String getKodRodzajuJednostki() {
        return kodRodzajuJednostki;
    }

    public void setKodRodzajuJednostki(String kodRodzajuJednostki) {
        this.kodRodzajuJednostki = kodRodzajuJednostki;
    }

    public String getNrKonta() {
        return nrKonta;
    }

    public void setNrKonta(String nrKonta) {
        this.nrKonta = nrKonta;
    }

    public String getNrKonta1() {
        return nrKonta1;
    }

    public void setNrKonta1(String nrKonta1) {
        this.nrKonta1 = nrKonta1;
    }

    public String getNrKonta2() {
        return nrKonta2;
    }

    public void setNrKonta2(String nrKonta2) {
        this.nrKonta2 = nrKonta2;
    }

    public String getPieczatka1() {
        return pieczatka1;
    }

    public void setPieczatka1(String pieczatka1) {
        this.pieczatka1 = pieczatka1;
    }

    public String getPieczatka2() {
        return pieczatka2;
    }

    public void setPieczatka2(String pieczatka2) {
        this.pieczatka2 = pieczatka2;
    }

    public String getPieczatka3() {
        return pieczatka3;
    }

    public void setPieczatka3(String pieczatka3) {
        this.pieczatka3 = pieczatka3;
    }

    public String getPieczatka4() {
        return pieczatka4;
    }

    public void setPieczatka4(String pieczatka4) {
        this.pieczatka4 = pieczatka4;
    }

    public String getParametry() {
        return parametry;
    }

    public void setParametry(String parametry) {
        this.parametry = parametry;
    }

    public String getAutonumWniosekNumer() {
        return autonumWniosekNumer;
    }

    public void setAutonumWniosekNumer(String autonumWniosekNumer) {
        this.autonumWniosekNumer = autonumWniosekNumer;
    }

    public String getAutonumWywiadNumer() {
        return autonumWywiadNumer;
    }

    public void setAutonumWywiadNumer(String autonumWywiadNumer) {
        this.autonumWywiadNumer = autonumWywiadNumer;
    }

    public String getAutonumDecyzjaNumer() {
        return autonumDecyzjaNumer;
    }

    public void setAutonumDecyzjaNumer(String autonumDecyzjaNumer) {
        this.autonumDecyzjaNumer = autonumDecyzjaNumer;
    }

    public String getAutonumKlientNumer() {
        return autonumKlientNumer;
    }

    public void setAutonumKlientNumer(String autonumKlientNumer) {
        this.autonumKlientNumer = autonumKlientNumer;
    }

    public String getAutonumKartotekaNumer() {
        return autonumKartotekaNumer;
    }

    public void setAutonumKartotekaNumer(String autonumKartotekaNumer) {
        this.autonumKartotekaNumer = autonumKartotekaNumer;
    }

    public String getDrukarka() {
        return drukarka;
    }

    public void setDrukarka(String drukarka) {
        this.drukarka = drukarka;
    }

    public String getSmtp() {
        return smtp;
    }

    public void setSmtp(String smtp) {
        this.smtp = smtp;
    }

    public String getSmtpEncryption() {
        return smtpEncryption;
    }

    public void setSmtpEncryption(String smtpEncryption) {
        this.smtpEncryption = smtpEncryption;
    }

    public String getEmailUser() {
        return emailUser;
    }

    public void setEmailUser(String emailUser) {
        this.emailUser = emailUser;
    }

    public String getEmailPassword() {
        return emailPassword;
    }

    public void setEmailPassword(String emailPassword) {
        this.emailPassword = emailPassword;
    }

    public String getAktywnaEmpatia() {
        return aktywnaEmpatia;
    }

    public void setAktywnaEmpatia(String aktywnaEmpatia) {
        this.aktywnaEmpatia = aktywnaEmpatia;
    }

    public String getAnkieta() {
        return ankieta;
    }

    public void setAnkieta(String ankieta) {
        this.ankieta = ankieta;
    }

    public String getIdEmpatia() {
        return idEmpatia;
    }

    public void setIdEmpatia(String idEmpatia) {
        this.idEmpatia = idEmpatia;
    }

    public String getLoginEmpatia() {
        return loginEmpatia;
    }

    public void setLoginEmpatia(String loginEmpatia) {
        this.loginEmpatia = loginEmpatia;
    }

    public String getHasloEmpatia() {
        return hasloEmpatia;
    }

    public void setHasloEmpatia(String hasloEmpatia) {
        this.hasloEmpatia = hasloEmpatia;
    }

    public String getLicencja() {
        return licencja;
    }

    public void setLicencja(String licencja) {
        this.licencja = licencja;
    }

    public String getLicencjaLogin() {
        return licencjaLogin;
    }

    public void setLicencjaLogin(String licencjaLogin) {
        this.licencjaLogin = licencjaLogin;
    }

    public String getLicencjaHaslo() {
        return licencjaHaslo;
    }

    public void setLicencjaHaslo(String licencjaHaslo) {
        this.licencjaHaslo = licencjaHaslo;
    }

    public String getLicencjaNumer() {
        return licencjaNumer;
    }

    public void setLicencjaNumer(String licencjaNumer) {
        this.licencjaNumer = licencjaNumer;
    }

    public String getLicencjaPrzelew() {
        return licencjaPrzelew;
    }

    public void setLicencjaPrzelew(String licencjaPrzelew) {
        this.licencjaPrzelew = licencjaPrzelew;
    }

    public String getMinIlZnakowHaslaStr() {
        return minIlZnakowHaslaStr;
    }

    public void setMinIlZnakowHaslaStr(String minIlZnakowHaslaStr) {
        this.minIlZnakowHaslaStr = minIlZnakowHaslaStr;
    }

    public String getMaxIlZnakowHaslaStr() {
        return maxIlZnakowHaslaStr;
    }

    public void setMaxIlZnakowHaslaStr(String maxIlZnakowHaslaStr) {
        this.maxIlZnakowHaslaStr = maxIlZnakowHaslaStr;
    }

    public String getPrzekazTypAlg() {
        return przekazTypAlg;
    }

    public void setPrzekazTypAlg(String przekazTypAlg) {
        this.przekazTypAlg = przekazTypAlg;
    }

    /** The money-order fee algorithm chosen by przekazTypAlg. */
    public ParametryObliczen.Algorytm getPrzekazAlgorytm() {
        // Derived on each call by DomyslnyAlgorytmObliczen from this record; no field stores the
        // result.
        return DomyslnyAlgorytmObliczen.get(this);
    }

    /** The way the institution sends money orders; at a post office when none is set. */
    public SposobNadania getPrzekazSposobNadania() {
        // Unlike the other name-backed getters, this one neither trims nor treats a blank value as
        // unset. valueOf throws IllegalArgumentException for a blank, padded or unknown name.
        return przekazSposobNadania != null ? SposobNadania.valueOf(przekazSposobNadania) : SposobNadania.W_PLACOWCE_POCZTOWEJ;
    }

    public void setPrzekazSposobNadania(SposobNadania sposobNadania) {
        // Stores the constant's name, so renaming a SposobNadania constant makes the getter fail
        // for rows saved under the old name.
        this.przekazSposobNadania = sposobNadania == null ? null : sposobNadania.name();
    }

    public String getSprOdbiorcaNazwa() {
        return sprOdbiorcaNazwa;
    }

    public void setSprOdbiorcaNazwa(String sprOdbiorcaNazwa) {
        this.sprOdbiorcaNazwa = sprOdbiorcaNazwa;
    }

    public String getSprOdbiorcaUlica() {
        return sprOdbiorcaUlica;
    }

    public void setSprOdbiorcaUlica(String sprOdbiorcaUlica) {
        this.sprOdbiorcaUlica = sprOdbiorcaUlica;
    }

    public String getSprOdbiorcaKod() {
        return sprOdbiorcaKod;
    }

    public void setSprOdbiorcaKod(String sprOdbiorcaKod) {
        this.sprOdbiorcaKod = sprOdbiorcaKod;
    }

    public String getKodBanku() {
        return kodBanku;
    }

    public void setKodBanku(String kodBanku) {
        this.kodBanku = kodBanku;
    }

    public String getWersjaFormularzy() {
        return wersjaFormularzy;
    }

    public void setWersjaFormularzy(String wersjaFormularzy) {
        this.wersjaFormularzy = wersjaFormularzy;
    }

    public String getAutonumListaNumer() {
        return autonumListaNumer;
    }

    public void setAutonumListaNumer(String autonumListaNumer) {
        this.autonumListaNumer = autonumListaNumer;
    }

    public String getDomyslnieLista() {
        return domyslnieLista;
    }

    public void setDomyslnieLista(String domyslnieLista) {
        this.domyslnieLista = domyslnieLista;
    }

    public String getOdwolanieText() {
        return odwolanieText;
    }

    public void setOdwolanieText(String odwolanieText) {
        this.odwolanieText = odwolanieText;
    }

    public String getSposobText() {
        return sposobText;
    }

    public void setSposobText(String sposobText) {
        this.sposobText = sposobText;
    }

    public String getTerminText() {
        return terminText;
    }

    public void setTerminText(String terminText) {
        this.terminText = terminText;
    }

    public String getMinIlZnakowNANHaslaStr() {
        return minIlZnakowNANHaslaStr;
    }

    public void setMinIlZnakowNANHaslaStr(String minIlZnakowNANHaslaStr) {
        this.minIlZnakowNANHaslaStr = minIlZnakowNANHaslaStr;
    }

    public String getSposobLiczeniaOdplatnosciWUslugach() {
        return sposobLiczeniaOdplatnosciWUslugach;
    }

    public void setSposobLiczeniaOdplatnosciWUslugach(String sposobLiczeniaOdplatnosciWUslugach) {
        this.sposobLiczeniaOdplatnosciWUslugach = sposobLiczeniaOdplatnosciWUslugach;
    }

    public String getNaglowekListy() {
        return naglowekListy;
    }

    public void setNaglowekListy(String naglowekListy) {
        this.naglowekListy = naglowekListy;
    }

    public String getStopkaListy() {
        return stopkaListy;
    }

    public void setStopkaListy(String stopkaListy) {
        this.stopkaListy = stopkaListy;
    }

    public String getLicencjaXml() {
        return licencjaXml;
    }

    public void setLicencjaXml(String licencjaXml) {
        this.licencjaXml = licencjaXml;
    }

    public Integer getFilia() {
        return filia;
    }

    public void setFilia(Integer filia) {
        this.filia = filia;
    }

    public Integer getAutonumWniosek() {
        return autonumWniosek;
    }

    public void setAutonumWniosek(Integer autonumWniosek) {
        this.autonumWniosek = autonumWniosek;
    }

    public Integer getAutonumWywiad() {
        return autonumWywiad;
    }

    public void setAutonumWywiad(Integer autonumWywiad) {
        this.autonumWywiad = autonumWywiad;
    }

    public Integer getAutonumDecyzja() {
        return autonumDecyzja;
    }

    public void setAutonumDecyzja(Integer autonumDecyzja) {
        this.autonumDecyzja = autonumDecyzja;
    }

    public Integer getAutonumLista() {
        return autonumLista;
    }

    public void setAutonumLista(Integer autonumLista) {
        this.autonumLista = autonumLista;
    }

    public Integer getAutonumKlient() {
        return autonumKlient;
    }

    public void setAutonumKlient(Integer autonumKlient) {
        this.autonumKlient = autonumKlient;
    }

    public Integer getAutonumKartoteka() {
        return autonumKartoteka;
    }

    public void setAutonumKartoteka(Integer autonumKartoteka) {
        this.autonumKartoteka = autonumKartoteka;
    }

    public Integer getCityKarta() {
        return cityKarta;
    }

    public void setCityKarta(Integer cityKarta) {
        this.cityKarta = cityKarta;
    }

    public Integer getNumerSprawozdania() {
        return numerSprawozdania;
    }

    public void setNumerSprawozdania(Integer numerSprawozdania) {
        this.numerSprawozdania = numerSprawozdania;
    }

    public Integer getLiczbaStanowisk() {
        return liczbaStanowisk;
    }

    public void setLiczbaStanowisk(Integer liczbaStanowisk) {
        this.liczbaStanowisk = liczbaStanowisk;
    }

    public Integer getSmtpPort() {
        return smtpPort;
    }

    public void setSmtpPort(Integer smtpPort) {
        this.smtpPort = smtpPort;
    }

    public Short getCzyComboAdres() {
        return czyComboAdres;
    }

    public void setCzyComboAdres(Short czyComboAdres) {
        this.czyComboAdres = czyComboAdres;
    }

    public Short getCzyDrukowacDaneOpsPrzekaz() {
        return czyDrukowacDaneOpsPrzekaz;
    }

    public void setCzyDrukowacDaneOpsPrzekaz(Short czyDrukowacDaneOpsPrzekaz) {
        this.czyDrukowacDaneOpsPrzekaz = czyDrukowacDaneOpsPrzekaz;
    }

    public Short getCzyGenerowacNumerDecyzji() {
        return czyGenerowacNumerDecyzji;
    }

    public void setCzyGenerowacNumerDecyzji(Short czyGenerowacNumerDecyzji) {
        this.czyGenerowacNumerDecyzji = czyGenerowacNumerDecyzji;
    }

    public Short getCzyGenerowacNumerWniosku() {
        return czyGenerowacNumerWniosku;
    }

    public void setCzyGenerowacNumerWniosku(Short czyGenerowacNumerWniosku) {
        this.czyGenerowacNumerWniosku = czyGenerowacNumerWniosku;
    }

    public Short getCzyLiczycOkresowkiWlasne() {
        return czyLiczycOkresowkiWlasne;
    }

    public void setCzyLiczycOkresowkiWlasne(Short czyLiczycOkresowkiWlasne) {
        this.czyLiczycOkresowkiWlasne = czyLiczycOkresowkiWlasne;
    }

    public Short getCzyOdplatnoscJestKosztemOps() {
        return czyOdplatnoscJestKosztemOps;
    }

    public void setCzyOdplatnoscJestKosztemOps(Short czyOdplatnoscJestKosztemOps) {
        this.czyOdplatnoscJestKosztemOps = czyOdplatnoscJestKosztemOps;
    }

    public Short getCzyWieleAutonumDecyzja() {
        return czyWieleAutonumDecyzja;
    }

    public void setCzyWieleAutonumDecyzja(Short czyWieleAutonumDecyzja) {
        this.czyWieleAutonumDecyzja = czyWieleAutonumDecyzja;
    }

    public Short getCzyZaokroglWszystPien() {
        return czyZaokroglWszystPien;
    }

    public void setCzyZaokroglWszystPien(Short czyZaokroglWszystPien) {
        this.czyZaokroglWszystPien = czyZaokroglWszystPien;
    }

    public Short getIloscDniHaslo() {
        return iloscDniHaslo;
    }

    public void setIloscDniHaslo(Short iloscDniHaslo) {
        this.iloscDniHaslo = iloscDniHaslo;
    }

    public Short getPieczaG() {
        return pieczaG;
    }

    public void setPieczaG(Short pieczaG) {
        this.pieczaG = pieczaG;
    }

    public Short getPieczaP() {
        return pieczaP;
    }

    public void setPieczaP(Short pieczaP) {
        this.pieczaP = pieczaP;
    }

    public Short getWersjaSlownika() {
        return wersjaSlownika;
    }

    public void setWersjaSlownika(Short wersjaSlownika) {
        this.wersjaSlownika = wersjaSlownika;
    }

    public Short getWydrukLinie() {
        return wydrukLinie;
    }

    public void setWydrukLinie(Short wydrukLinie) {
        this.wydrukLinie = wydrukLinie;
    }

    public Short getZastepcza() {
        return zastepcza;
    }

    public void setZastepcza(Short zastepcza) {
        this.zastepcza = zastepcza;
    }

    public Short getCzyCelOsobnymSwiadczeniem() {
        return czyCelOsobnymSwiadczeniem;
    }

    public void setCzyCelOsobnymSwiadczeniem(Short czyCelOsobnymSwiadczeniem) {
        this.czyCelOsobnymSwiadczeniem = czyCelOsobnymSwiadczeniem;
    }

    public Short getCzyDrukowacTerminyDecyzja() {
        return czyDrukowacTerminyDecyzja;
    }

    public void setCzyDrukowacTerminyDecyzja(Short czyDrukowacTerminyDecyzja) {
        this.czyDrukowacTerminyDecyzja = czyDrukowacTerminyDecyzja;
    }

    public Short getCzySlownieDecyzja() {
        return czySlownieDecyzja;
    }

    public void setCzySlownieDecyzja(Short czySlownieDecyzja) {
        this.czySlownieDecyzja = czySlownieDecyzja;
    }

    public Short getCzyZaokraglDofinOkres() {
        return czyZaokraglDofinOkres;
    }

    public void setCzyZaokraglDofinOkres(Short czyZaokraglDofinOkres) {
        this.czyZaokraglDofinOkres = czyZaokraglDofinOkres;
    }

    public Short getSposobLiczeniaOdplatnosci() {
        return sposobLiczeniaOdplatnosci;
    }

    public void setSposobLiczeniaOdplatnosci(Short sposobLiczeniaOdplatnosci) {
        this.sposobLiczeniaOdplatnosci = sposobLiczeniaOdplatnosci;
    }

    public Short getCzyGenerowacNumerListyWyplat() {
        return czyGenerowacNumerListyWyplat;
    }

    public void setCzyGenerowacNumerListyWyplat(Short czyGenerowacNumerListyWyplat) {
        this.czyGenerowacNumerListyWyplat = czyGenerowacNumerListyWyplat;
    }

    public BigDecimal getCenaUslugiWDniPowszednie() {
        return cenaUslugiWDniPowszednie;
    }

    public void setCenaUslugiWDniPowszednie(BigDecimal cenaUslugiWDniPowszednie) {
        this.cenaUslugiWDniPowszednie = cenaUslugiWDniPowszednie;
    }

    public BigDecimal getCenaUslugiWDniSwiateczne() {
        return cenaUslugiWDniSwiateczne;
    }

    public void setCenaUslugiWDniSwiateczne(BigDecimal cenaUslugiWDniSwiateczne) {
        this.cenaUslugiWDniSwiateczne = cenaUslugiWDniSwiateczne;
    }

    public BigDecimal getPodzialStalych() {
        return podzialStalych;
    }

    public void setPodzialStalych(BigDecimal podzialStalych) {
        this.podzialStalych = podzialStalych;
    }

    public BigDecimal getProcentDofinPosilkow() {
        return procentDofinPosilkow;
    }

    public void setProcentDofinPosilkow(BigDecimal procentDofinPosilkow) {
        this.procentDofinPosilkow = procentDofinPosilkow;
    }

    public BigDecimal getPrzekazKwota() {
        return przekazKwota;
    }

    public void setPrzekazKwota(BigDecimal przekazKwota) {
        this.przekazKwota = przekazKwota;
    }

    public BigDecimal getPrzekazProcent() {
        return przekazProcent;
    }

    public void setPrzekazProcent(BigDecimal przekazProcent) {
        this.przekazProcent = przekazProcent;
    }

    public BigDecimal getPrzekazUpust() {
        return przekazUpust;
    }

    public void setPrzekazUpust(BigDecimal przekazUpust) {
        this.przekazUpust = przekazUpust;
    }

    public BigDecimal getSdsKwota() {
        return sdsKwota;
    }

    public void setSdsKwota(BigDecimal sdsKwota) {
        this.sdsKwota = sdsKwota;
    }

    public Date getDataWczytaniaSlownika() {
        return dataWczytaniaSlownika;
    }

    public void setDataWczytaniaSlownika(Date dataWczytaniaSlownika) {
        this.dataWczytaniaSlownika = dataWczytaniaSlownika;
    }

    public byte[] getCertyfikatEmpatiaZwrotny() {
        // Returns the stored array itself, so changes a caller makes to it change this record.
        return certyfikatEmpatiaZwrotny;
    }

    public void setCertyfikatEmpatiaZwrotny(byte[] certyfikatEmpatiaZwrotny) {
        // Keeps the caller's array rather than a copy, so later changes by the caller show up
        // here.
        this.certyfikatEmpatiaZwrotny = certyfikatEmpatiaZwrotny;
    }

    public Adres getAdresKorespondencyjny() {
        return adresKorespondencyjny;
    }

    public void setAdresKorespondencyjny(Adres adresKorespondencyjny) {
        this.adresKorespondencyjny = adresKorespondencyjny;
    }

    /**
     * Organisational level of the institution, as reported to the central register.
     */
    public enum PoziomOrganizacyjny {
        PCPR, MOPR, MOPS, MGOPS, GOPS, ROPS, OPS_FILIA, CUS, OPS
    }

    /**
     * Value of the parameter at 1-based position ktory of the parametry string (one character
     * per parameter). A null parametry, a non-numeric ktory or a position out of range give "".
     */
    public String getParametryValue(String ktory) {
        try {
            // Position n is charAt(n - 1) after trimming ktory. With parametry "1A0", ktory " 2 "
            // gives "A" and "3" gives "0", while "0" or "4" fall outside the string.
            return "" + parametry.charAt(Integer.parseInt(ktory.trim()) - 1);
        } catch (Exception e) {
            // This catches four cases: the NullPointerException from a null parametry or ktory,
            // the NumberFormatException from a non-numeric ktory, and the index error from an
            // out-of-range position. Callers get "" for all of them and cannot tell them apart.
            return "";
        }
    }

    /** Area of the central register the institution reports in; stored by constant name. */
    public Obszar getObszarEmpatia() {
        // Null or blank means no area. The name is trimmed, so surrounding spaces in the stored
        // value still match. An unknown name makes valueOf throw IllegalArgumentException.
        return obszarEmpatiaNazwa == null || obszarEmpatiaNazwa.trim().isEmpty() ? null : Obszar.valueOf(obszarEmpatiaNazwa.trim());
    }

    public void setObszarEmpatia(Obszar obszarEmpatia) {
        // Stores the constant name; null clears it, and the getter then returns null.
        this.obszarEmpatiaNazwa = obszarEmpatia == null ? null : obszarEmpatia.name();
    }

    /** Sposób wyliczania harmonogramów wypłat nowych świadczeń; null, gdy nie ustawiono. */
    public Swiadczenie.Wyplata.MetodaObliczenHarmonogramu getMetodaObliczenHarmonogramu() {
        // Trims the name and treats blank as unset, like getObszarEmpatia. A name with no matching
        // constant throws IllegalArgumentException rather than giving null.
        return metodaObliczenHarmonogramuNazwa == null || metodaObliczenHarmonogramuNazwa.trim().isEmpty()
                ? null : Swiadczenie.Wyplata.MetodaObliczenHarmonogramu.valueOf(metodaObliczenHarmonogramuNazwa.trim());
    }

    public void setMetodaObliczenHarmonogramu(Swiadczenie.Wyplata.MetodaObliczenHarmonogramu metoda) {
        // Stores the constant name, so renaming a MetodaObliczenHarmonogramu constant breaks
        // reading rows saved earlier.
        this.metodaObliczenHarmonogramuNazwa = metoda == null ? null : metoda.name();
    }

    /** Jak rozumieć okres "na rok" przy dodatku wychowawczym; NA_ROK, gdy nie ustawiono. */
    public DodatekWychowawczy.InterpretacjaZnaczeniaSlowaNaRok getInterpretacjaZnaczeniaSlowaNaRok() {
        // Blank or null falls back to NA_ROK, so a stored null and an explicit NA_ROK read back
        // the same.
        return interpretacjaZnaczeniaSlowaNaRokNazwa == null || interpretacjaZnaczeniaSlowaNaRokNazwa.trim().isEmpty()
                ? DodatekWychowawczy.InterpretacjaZnaczeniaSlowaNaRok.NA_ROK
                : DodatekWychowawczy.InterpretacjaZnaczeniaSlowaNaRok.valueOf(interpretacjaZnaczeniaSlowaNaRokNazwa.trim());
    }

    public void setInterpretacjaZnaczeniaSlowaNaRok(DodatekWychowawczy.InterpretacjaZnaczeniaSlowaNaRok interpretacja) {
        // Passing null stores null, which the getter then reports as NA_ROK rather than as unset.
        this.interpretacjaZnaczeniaSlowaNaRokNazwa = interpretacja == null ? null : interpretacja.name();
    }

    /**
     * How the unit carries out its interviews, as reported to the central register; PAPIEROWY when
     * not set.
     */
    public MetodaWywiady getMetodaWywiady() {
        // Blank or null falls back to PAPIEROWY; an unknown name throws IllegalArgumentException
        // from valueOf.
        return metodaWywiadyNazwa == null || metodaWywiadyNazwa.trim().isEmpty()
                ? MetodaWywiady.PAPIEROWY : MetodaWywiady.valueOf(metodaWywiadyNazwa.trim());
    }

    public void setMetodaWywiady(MetodaWywiady metodaWywiady) {
        // Passing null stores null, which the getter reads back as PAPIEROWY.
        this.metodaWywiadyNazwa = metodaWywiady == null ? null : metodaWywiady.name();
    }

    /**
     * Interview method of the unit; the names match the central register's interview modes.
     */
    public enum MetodaWywiady {
        /**
         * Stored by name in metodaWywiadyNazwa. Constants may be reordered freely, but renaming
         * one breaks rows saved under the old name.
         */
        ELEKTRONICZNY, PAPIEROWY
    }

    public String getDaneEksportowanePup() {
        return daneEksportowanePup;
    }

    public void setDaneEksportowanePup(String daneEksportowanePup) {
        this.daneEksportowanePup = daneEksportowanePup;
    }

    /** Same as {@link #getParametryValue(String)} for a numeric position. */
    public String getParametryValue(int ktory) {
        // Goes through the String overload, so 0 and negative positions also give "".
        return getParametryValue(String.valueOf(ktory));
    }

    /** Two records are equal when their ids are equal. */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DaneUzytkownika))
            return false;
        DaneUzytkownika castOther = (DaneUzytkownika) other;
        // EqualsBuilder treats two null ids as equal, so records not yet given an id all compare
        // equal. The instanceof check also lets a subclass instance with the same id match.
        return new EqualsBuilder().append(this.getId(), castOther.getId()).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash depends only on the id, matching equals. Changing the id of a record held in a
        // hash set leaves it in the wrong bucket.
        return new HashCodeBuilder().append(getId()).toHashCode();
    }

}
