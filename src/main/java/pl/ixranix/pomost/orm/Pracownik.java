package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import pl.ixranix.pomost.util.Archiwum;

/**
 * Klasa przechowująca dane pracownika
 */
public class Pracownik implements Serializable {
    /**
     * Values compared with typ elsewhere. These are public and not final, so any code can reassign
     * them. Compare with equals(), not ==.
     */
    public static String TYP_ASYSTENT = "a";
    public static String TYP_NIE_ASYSTENT = "n";
    private Integer idPracownika;
    /**
     * Free-form parameters, written by setParametryString and read by the typed getters below.
     * Nothing shown here links this map to the parametry string field. The map starts empty, but
     * setMapaParametry can replace it with null.
     */
    private HashMap mapaParametry = new HashMap();
    private Integer filia;
    private Integer idGrupy;
    private String parametry;
    private String nazwisko;
    private String imie;
    private String login;
    private String haslo;
    private Short czyZablokowany;
    private Date hasloData;
    private String pdodawanieKlientow;
    private String pprzegladanieKlientow;
    private String pedycjaPracownikow;
    private String rola;
    private String email;
    private String telefon;
    private String smtp;
    private String emailUser;
    private String emailPassword;
    /**
     * wywiady, osoby, haslaPracownikow and asystenciRodzina start as null. listy,
     * decyzjeWsNaleznosci, decyzje and wnioski start as empty sets. Callers using the no-argument
     * constructor must null-check the former group before iterating.
     */
    private Set wywiady;
    private Set osoby;
    private Set listy = new HashSet();
    private Set decyzjeWsNaleznosci = new HashSet();
    private Set decyzje = new HashSet();
    private Set haslaPracownikow;
    private Integer iloscNiePrawLog;
    private DaneUzytkownika daneUzytkownika;
    private Integer ilLogPozDoZabl;
    private Set wnioski = new HashSet();
    private Set asystenciRodzina;
    /** Uprawnienia nadane pracownikowi pojedynczo; zapisywane w kolumnie UPRAWNIENIA jako nazwy stałych rozdzielone przecinkami. */
    private Set<Uprawnienie> uprawnienia = EnumSet.noneOf(Uprawnienie.class);
    /** Ustawienia ekranów zapamiętane dla pracownika (kolumny PREF_*). */
    private Preferencje preferencje = new Preferencje();
    private Date dataZatrudnienia;
    private Date dataZwolnienia;
    private String wyksztalcenie;
    private String wyksztalcenieP;
    private String wyksztalcenieU;
    private String kurs;
    private String stazDzieci;
    private String stazRodzina;
    private String wladzaRodzicielska;
    private String wypelniaObowiazekAlim;
    private String skazany;
    private String postepowanie;
    private String typ;
    private String typUmowy;
    private String zatrudnionyPrzez;
    /** Stały identyfikator pracownika, zapisywany w kolumnie UUID. */
    private UUID uuid;
    private String stanowisko;
    /** Czy konto pracownika jest bieżące, czy przeniesione do archiwum (kolumna CZY_ARCHIWUM). */
    private Archiwum archiwum;
    private String nrBudynku;
    private String pietro;
    private String nrPokoju;
    private Integer smtpPort;
    /** Szyfrowanie połączenia z serwerem poczty: SSL, TLS albo puste dla braku. */
    private String smtpEncryption;



    /**
     * Stores every Set argument as given, so the object holds the caller's set itself. A null
     * argument replaces the empty default set for listy, decyzjeWsNaleznosci and decyzje. Fields
     * not listed here, such as id and filia, stay null.
     */
    public Pracownik(String nazwisko, String imie, String login, String haslo,
                     Short czyZablokowany, Date hasloData, String pdodawanieKlientow,
                     String pprzegladanieKlientow, String pedycjaPracownikow, String rola,
                     String email, String smtp, String emailUser, String emailPassword,
                     Set wywiady,
                     Set osoby, Set listy, Set decyzjeWsNaleznosci, Set decyzje,
                     Set haslaPracownikow) {
        this.nazwisko = nazwisko;
        this.imie = imie;
        this.login = login;
        this.haslo = haslo;
        this.czyZablokowany = czyZablokowany;
        this.hasloData = hasloData;
        this.pdodawanieKlientow = pdodawanieKlientow;
        this.pprzegladanieKlientow = pprzegladanieKlientow;
        this.pedycjaPracownikow = pedycjaPracownikow;
        this.rola = rola;
        this.email = email;
        this.smtp = smtp;
        this.emailUser = emailUser;
        this.emailPassword = emailPassword;
        this.wywiady = wywiady;
        this.osoby = osoby;
        this.listy = listy;
        this.decyzjeWsNaleznosci = decyzjeWsNaleznosci;
        this.decyzje = decyzje;
        this.haslaPracownikow = haslaPracownikow;
    }

    public Pracownik() {
    }

    /**
     * Same as the full constructor, but hasloData, the permission strings, rola and all e-mail
     * fields stay null.
     */
    public Pracownik(String nazwisko, String imie, String login, String haslo, Short czyZablokowany, Set wywiady, Set osoby,
                     Set listy, Set decyzjeWsNaleznosci, Set decyzje, Set haslaPracownikow) {
        this.nazwisko = nazwisko;
        this.imie = imie;
        this.login = login;
        this.haslo = haslo;
        this.czyZablokowany = czyZablokowany;
        this.wywiady = wywiady;
        this.osoby = osoby;
        this.listy = listy;
        this.decyzjeWsNaleznosci = decyzjeWsNaleznosci;
        this.decyzje = decyzje;
        this.haslaPracownikow = haslaPracownikow;
    }

    public Integer getIdPracownika() {
        return this.idPracownika;
    }

    public void setIdPracownika(Integer idPracownika) {
        this.idPracownika = idPracownika;
    }

    public String getNazwisko() {
        return this.nazwisko;
    }

    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }

    public String getImie() {
        return this.imie;
    }

    public void setImie(String imie) {
        this.imie = imie;
    }

    public String getLogin() {
        return this.login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getHaslo() {
        return this.haslo;
    }

    public void setHaslo(String haslo) {
        this.haslo = haslo;
    }

    public Short getCzyZablokowany() {
        return this.czyZablokowany;
    }

    public void setCzyZablokowany(Short czyZablokowany) {
        this.czyZablokowany = czyZablokowany;
    }

    public Date getHasloData() {
        return this.hasloData;
    }

    public void setHasloData(Date hasloData) {
        this.hasloData = hasloData;
    }

    public String getPdodawanieKlientow() {
        return this.pdodawanieKlientow;
    }

    public void setPdodawanieKlientow(String pdodawanieKlientow) {
        this.pdodawanieKlientow = pdodawanieKlientow;
    }

    public String getPprzegladanieKlientow() {
        return this.pprzegladanieKlientow;
    }

    public void setPprzegladanieKlientow(String pprzegladanieKlientow) {
        this.pprzegladanieKlientow = pprzegladanieKlientow;
    }

    public String getPedycjaPracownikow() {
        return this.pedycjaPracownikow;
    }

    public void setPedycjaPracownikow(String pedycjaPracownikow) {
        this.pedycjaPracownikow = pedycjaPracownikow;
    }

    public String getRola() {
        return rola;
    }

    public void setRola(String rola) {
        this.rola = rola;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public String getSmtp() {
        return smtp;
    }

    public void setSmtp(String smtp) {
        this.smtp = smtp;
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

    public Set getWywiady() {
        return this.wywiady;
    }

    public void setWywiady(Set wywiady) {
        this.wywiady = wywiady;
    }

    public Set getOsoby() {
        return this.osoby;
    }

    public void setOsoby(Set osoby) {
        this.osoby = osoby;
    }

    public Set getListy() {
        return this.listy;
    }

    public void setListy(Set listy) {
        this.listy = listy;
    }

    public Set getDecyzjeWsNaleznosci() {
        return this.decyzjeWsNaleznosci;
    }

    public void setDecyzjeWsNaleznosci(Set decyzjeWsNaleznosci) {
        this.decyzjeWsNaleznosci = decyzjeWsNaleznosci;
    }

    public Set getDecyzje() {
        return this.decyzje;
    }

    public void setDecyzje(Set decyzje) {
        this.decyzje = decyzje;
    }

    public Set getHaslaPracownikow() {
        return this.haslaPracownikow;
    }

    public void setHaslaPracownikow(Set haslaPracownikow) {
        this.haslaPracownikow = haslaPracownikow;
    }

    public Set getWnioski() {
        return wnioski;
    }

    public void setWnioski(Set wnioski) {
        this.wnioski = wnioski;
    }

    public DaneUzytkownika getDaneUzytkownika() {
        return daneUzytkownika;
    }

    public void setDaneUzytkownika(DaneUzytkownika daneUzytkownika) {
        this.daneUzytkownika = daneUzytkownika;
    }

    /**
     * Prints only the identifier. This keeps the output short and avoids reading the login,
     * password or related sets.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("idPracownika", getIdPracownika())
            .toString();
    }

    /**
     * Identity is the idPracownika value alone. Two objects with the same id are equal even if
     * every other field differs. Two objects that both have a null id are also equal, because
     * EqualsBuilder treats two nulls as equal. Do not use unsaved instances as distinct keys.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pracownik)) {
            return false;
        }
        Pracownik castOther = (Pracownik) other;
        return new EqualsBuilder().append(this.getIdPracownika(),
                                          castOther.getIdPracownika()).isEquals();
    }

    /**
     * Computed from idPracownika alone, to match equals. If the id is assigned after the object
     * was added to a HashSet or used as a HashMap key, its hash changes and later lookups by that
     * object fail. Assign the id before inserting.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdPracownika()).toHashCode();
    }

    public Integer getFilia() {
        return filia;
    }

    public void setFilia(Integer filia) {
        this.filia = filia;
    }

    public Integer getIdGrupy() {
        return idGrupy;
    }

    public void setIdGrupy(Integer idGrupy) {
        this.idGrupy = idGrupy;
    }

    public String getParametry() {
        return parametry;
    }

    public void setParametry(String parametry) {
        this.parametry = parametry;
    }

    /**
     * Returns the live map, not a copy. Changes made through it affect the values the getters
     * below return.
     */
    public HashMap getMapaParametry() {
        return mapaParametry;
    }

    public void setMapaParametry(HashMap mapaParametry) {
        this.mapaParametry = mapaParametry;
    }

    /**
     * If the map was replaced by null, a new one is created before the put. The value is text, as
     * the getter gives it back, so forms set it by name (parametryString(key)). An existing key is overwritten. Exceptions are caught and
     * only printed to standard output, so the caller is never told the put failed.
     */
    public void setParametryString(String klucz, String wartosc) {
        try {
            if (mapaParametry == null) {
                mapaParametry = new HashMap<String, String>();
            }
            mapaParametry.put(klucz, wartosc);
        } catch (Exception e) {
            System.out.println("Error przy ustawianiu " + "wartosci pola " +
                               klucz + " " +
                               wartosc);
        }
    }

    /**
     * Returns the value's toString(), so a stored number 5 comes back as "5". The caught
     * NullPointerException covers a missing key, a null value and a null map, and each of these
     * gives null.
     */
    public String getParametryString(String klucz) {
        try {
            return mapaParametry.get(klucz).toString();
        } catch (NullPointerException npe) {
            return null;
        }
    }

    /**
     * Parses the value's string form. For example, a stored "12.5" or 12.5 gives 12.5, while "abc"
     * gives null. Every exception is caught, so a missing key, a null map and a non-numeric value
     * are all reported the same way, as null.
     */
    public Double getParametryDouble(String klucz) {
        try {
            return (new Double(mapaParametry.get(klucz).toString()));
        } catch (Exception npe) {
            return null;
        }
    }

    /**
     * Counter read and written by callers. This class never increments or resets it.
     */
    public Integer getIloscNiePrawLog() {
        return iloscNiePrawLog;
    }

    public void setIloscNiePrawLog(Integer iloscNiePrawLog) {
        this.iloscNiePrawLog = iloscNiePrawLog;
    }

    /**
     * Stored as given. No comparison with iloscNiePrawLog and no change to czyZablokowany happens
     * in this class.
     */
    public Integer getIlLogPozDoZabl() {
        return ilLogPozDoZabl;
    }

    public void setIlLogPozDoZabl(Integer ilLogPozDoZabl) {
        this.ilLogPozDoZabl = ilLogPozDoZabl;
    }

    public Date getDataZatrudnienia() {
        return dataZatrudnienia;
    }

    public void setDataZatrudnienia(Date dataZatrudnienia) {
        this.dataZatrudnienia = dataZatrudnienia;
    }

    public Date getDataZwolnienia() {
        return dataZwolnienia;
    }

    public void setDataZwolnienia(Date dataZwolnienia) {
        this.dataZwolnienia = dataZwolnienia;
    }

    public String getWyksztalcenie() {
        return wyksztalcenie;
    }

    public void setWyksztalcenie(String wyksztalcenie) {
        this.wyksztalcenie = wyksztalcenie;
    }

    public String getWyksztalcenieP() {
        return wyksztalcenieP;
    }

    public void setWyksztalcenieP(String wyksztalcenieP) {
        this.wyksztalcenieP = wyksztalcenieP;
    }

    public String getWyksztalcenieU() {
        return wyksztalcenieU;
    }

    public void setWyksztalcenieU(String wyksztalcenieU) {
        this.wyksztalcenieU = wyksztalcenieU;
    }

    public String getKurs() {
        return kurs;
    }

    public void setKurs(String kurs) {
        this.kurs = kurs;
    }

    public String getStazDzieci() {
        return stazDzieci;
    }

    public void setStazDzieci(String stazDzieci) {
        this.stazDzieci = stazDzieci;
    }

    public String getStazRodzina() {
        return stazRodzina;
    }

    public void setStazRodzina(String stazRodzina) {
        this.stazRodzina = stazRodzina;
    }

    public String getWladzaRodzicielska() {
        return wladzaRodzicielska;
    }

    public void setWladzaRodzicielska(String wladzaRodzicielska) {
        this.wladzaRodzicielska = wladzaRodzicielska;
    }

    public String getWypelniaObowiazekAlim() {
        return wypelniaObowiazekAlim;
    }

    public void setWypelniaObowiazekAlim(String wypelniaObowiazekAlim) {
        this.wypelniaObowiazekAlim = wypelniaObowiazekAlim;
    }

    public String getSkazany() {
        return skazany;
    }

    public void setSkazany(String skazany) {
        this.skazany = skazany;
    }

    public String getPostepowanie() {
        return postepowanie;
    }

    public void setPostepowanie(String postepowanie) {
        this.postepowanie = postepowanie;
    }

    public String getTyp() {
        return typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public Set<AsystentRodzina> getAsystenciRodzina() {
        return asystenciRodzina;
    }

    public void setAsystenciRodzina(Set asystenciRodzina) {
        this.asystenciRodzina = asystenciRodzina;
    }

    public String getTypUmowy() {
        return typUmowy;
    }

    public void setTypUmowy(String typUmowy) {
        this.typUmowy = typUmowy;
    }

    public String getZatrudnionyPrzez() {
        return zatrudnionyPrzez;
    }

    public void setZatrudnionyPrzez(String zatrudnionyPrzez) {
        this.zatrudnionyPrzez = zatrudnionyPrzez;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public String getStanowisko() {
        return stanowisko;
    }

    public void setStanowisko(String stanowisko) {
        this.stanowisko = stanowisko;
    }

    public Archiwum getArchiwum() {
        return archiwum;
    }

    public void setArchiwum(Archiwum archiwum) {
        this.archiwum = archiwum;
    }

    public String getNrBudynku() {
        return nrBudynku;
    }

    public void setNrBudynku(String nrBudynku) {
        this.nrBudynku = nrBudynku;
    }

    public String getPietro() {
        return pietro;
    }

    public void setPietro(String pietro) {
        this.pietro = pietro;
    }

    public String getNrPokoju() {
        return nrPokoju;
    }

    public void setNrPokoju(String nrPokoju) {
        this.nrPokoju = nrPokoju;
    }

    /** Inicjały pracownika: pierwsze litery imienia i nazwiska, wielkie (np. "JK"); brakujące części pomija. */
    public String inicjaly() {
        StringBuilder inicjaly = new StringBuilder();
        for (String czesc : new String[] {imie, nazwisko}) {
            if (czesc != null && !czesc.trim().isEmpty()) {
                inicjaly.append(Character.toUpperCase(czesc.trim().charAt(0)));
            }
        }
        return inicjaly.toString();
    }

    /** Miejsce pracy w jednym tekście, np. "pokój 12, piętro 2, budynek A"; puste części pomija. */
    public String getPokojPietroBudynek() {
        StringBuilder miejsce = new StringBuilder();
        String[][] czesci = {{"pokój ", nrPokoju}, {"piętro ", pietro}, {"budynek ", nrBudynku}};
        for (String[] czesc : czesci) {
            if (czesc[1] != null && !czesc[1].trim().isEmpty()) {
                if (miejsce.length() > 0) {
                    miejsce.append(", ");
                }
                miejsce.append(czesc[0]).append(czesc[1].trim());
            }
        }
        return miejsce.toString();
    }

    public Integer getSmtpPort() {
        return smtpPort;
    }

    public void setSmtpPort(Integer smtpPort) {
        this.smtpPort = smtpPort;
    }

    public String getSmtpEncryption() {
        return smtpEncryption;
    }

    public void setSmtpEncryption(String smtpEncryption) {
        this.smtpEncryption = smtpEncryption;
    }

    /** Nazwisko i imię rozdzielone spacją (pominięte, gdy puste). */
    public String getNazwiskoImie() {
        StringBuilder sb = new StringBuilder();
        for (String czesc : new String[] {nazwisko, imie}) {
            if (czesc != null && !czesc.trim().isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(czesc.trim());
            }
        }
        return sb.toString();
    }

    public Set<Uprawnienie> getUprawnienia() {
        return uprawnienia;
    }

    public void setUprawnienia(Set<Uprawnienie> uprawnienia) {
        this.uprawnienia = uprawnienia != null ? uprawnienia : EnumSet.noneOf(Uprawnienie.class);
    }

    /** Postać zapisywana w bazie (mapowanie Hibernate): nazwy stałych rozdzielone przecinkami, pusty zbiór jako null. */
    private String getUprawnieniaKody() {
        StringBuilder kody = new StringBuilder();
        for (Uprawnienie u : uprawnienia) {
            if (kody.length() > 0) {
                kody.append(',');
            }
            kody.append(u.name());
        }
        return kody.length() > 0 ? kody.toString() : null;
    }

    private void setUprawnieniaKody(String kody) {
        Set<Uprawnienie> _uprawnienia = EnumSet.noneOf(Uprawnienie.class);
        if (kody != null) {
            for (String kod : kody.split(",")) {
                if (!kod.trim().isEmpty()) {
                    _uprawnienia.add(Uprawnienie.valueOf(kod.trim()));
                }
            }
        }
        this.uprawnienia = _uprawnienia;
    }

    public Preferencje getPreferencje() {
        return preferencje;
    }

    public void setPreferencje(Preferencje preferencje) {
        this.preferencje = preferencje;
    }

    /**
     * The worker's remembered screen settings: the client list opened from the main menu shows
     * the option the worker last chose there (current clients by default).
     */
    public static class Preferencje implements Serializable {

        private ListaKlientow listaKlientow = ListaKlientow.AKTUALNI;

        public ListaKlientow getListaKlientow() {
            return listaKlientow;
        }

        public void setListaKlientow(ListaKlientow listaKlientow) {
            this.listaKlientow = listaKlientow;
        }

        /** Which clients the client list shows. */
        public enum ListaKlientow {
            AKTUALNI,
            ARCHIWUM,
            BEZ_RODZINY,
            WSZYSCY
        }
    }

    /** Rights granted to a worker one by one (besides the group rights). */
    public enum Uprawnienie {
        OBSLUGA_ZUS,
        UWZGLEDNIANY_DO_AUTODEKRETACJI_ZUS,
        UWZGLEDNIANY_DO_DEKRETACJI_RECZNEJ_ZUS
    }
}
