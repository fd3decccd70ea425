package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.Set;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.NRB;
import pl.ixranix.common.model.REGON;
import pl.ixranix.common.model.TERYT;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.Archiwum;

/**
 * Podmiot gospodarczy (instytucja, placówka, kontrahent) - tabela podmiot_gosp.
 * Pola słownikowe typów wyliczeniowych są trzymane w bazie jako nazwa stałej (name()), stąd
 * mapowanie ich pól przez dostęp do pola (access="field") jako tekst.
 */
public class PodmiotGosp implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer idPodmiotu;
    /** Data rozpoczęcia działalności. */
    private Date data;
    /**
     * Kept in step with typInstytucji: setTyp derives the kind from this code, and
     * setTypInstytucji writes the kind's code here.
     */
    private String typ;
    private String typPodmiotu;
    private String nazwa;
    private String nip;
    private String regon;
    private String teryt;
    private String ulica;
    private String nrDomu;
    private String nrLokalu;
    private String miejscowosc;
    private String kodPocztowy;
    private String poczta;
    private String gmina;
    /** Identyfikator powiatu (Powiat.idPowiatu) zapisany jako tekst. */
    private String powiat;
    private String wojewodztwo;
    private String miastoWies;
    private String telefon;
    private String email;
    private String bank;
    private String nrKonta;
    private String uwagi;
    private Integer naszObcy;
    private Short nieaktualny;
    private Short czyWspolpracujacy;
    private String idZeStarego;
    private String kodRodzajuZalozyc;
    private String kodSpecjalnosciDps;
    private String kodSpecjalizacjiOpiekuna;
    private Integer domOpiekiDla;
    private Date liczbaMiejscStanNaDzien;
    private Integer ogolnaLiczbaMiejsc;
    private Integer liczbaMiejscDlaKobiet;
    private Integer liczbaMiejscDlaMezczyzn;
    private Integer liczbaMiejscDlaDzieci;
    private Integer liczbaWolnychMiejsc;
    private Integer liczbaUmieszczonychOsob;
    private BigDecimal kosztPobytuDps;
    private BigDecimal kwotaUmowa;
    private BigDecimal kwotaUslugiPowszednie;
    private BigDecimal kwotaUslugiSwiateczne;
    /** Kody usług rozdzielone przecinkami. */
    private String zakresUslug;
    /**
     * Returned as the stored Date object itself, unlike the LocalDate fields, so changing the
     * returned object changes this entity.
     */
    private Date aktualKiedy;
    private Integer aktualKto;
    private Date ostatniaAktualizacja;
    private Pracownik ostatnioAktualizowal;

    /**
     * The fields below hold enum constant names as text; the typed getters and setters convert
     * them through wartosc and nazwa.
     */
    private String widocznosc;
    private String zachowanieWSprawozdaniach;
    private String typInstytucji;
    private String rodzajPlacowkiWychowawczej;
    private String klasyfikacjaZalozyciela;
    private String poziomZalozyciela;
    private String zasieg;
    private String klasyfikacjaOLokalizacji;
    private String poziomOLokalizacji;
    private String klasyfikacjaZywieniowa;
    private String rodzajMieszkaniaChronionego;
    private String typMieszkaniaChronionego;
    private String rodzajProwadzacegoMieszkanieChronione;
    private String rodzajOIK;
    private String rodzajOsrodkaWsparcia;
    private String rodzajSwiadczonejOpieki;
    private String rodzajJednPoradnictwSpec;

    /**
     * Raw sets: this class does not fix the element type.
     */
    private Set harmonogramy;
    private Set podmiotUmowy;

    public PodmiotGosp() {
    }

    /**
     * Null stays null. Text that is not exactly a constant's name makes Enum.valueOf throw
     * IllegalArgumentException; that includes different case or spaces. Renaming a constant
     * therefore breaks reading rows written under the old name.
     */
    private static <E extends Enum<E>> E wartosc(Class<E> typ, String nazwa) {
        return nazwa == null ? null : Enum.valueOf(typ, nazwa);
    }

    /**
     * Stores name(), not the ordinal. Reordering constants keeps stored values valid, but renaming
     * them does not.
     */
    private static String nazwa(Enum<?> wartosc) {
        return wartosc == null ? null : wartosc.name();
    }

    /**
     * Gives midnight at the start of the day in the JVM's default zone. Reading back with
     * localDate gives the same day only while that zone is unchanged.
     */
    private static Date date(LocalDate data) {
        return data == null ? null : Date.from(data.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /**
     * Reverse of date; null stays null.
     */
    private static LocalDate localDate(Date data) {
        if (data == null) {
            return null;
        }
        // java.sql.Date is converted directly because its toInstant throws
        // UnsupportedOperationException.
        if (data instanceof java.sql.Date) {
            return ((java.sql.Date) data).toLocalDate();
        }
        // Any other Date, such as a Timestamp, is read in the default zone, the same zone that
        // date uses.
        return data.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public Integer getIdPodmiotu() {
        return idPodmiotu;
    }

    public void setIdPodmiotu(Integer idPodmiotu) {
        this.idPodmiotu = idPodmiotu;
    }

    public LocalDate getData() {
        return localDate(data);
    }

    public void setData(LocalDate data) {
        this.data = date(data);
    }

    /**
     * Stores the given Date as is, time of day included; getData later drops the time.
     */
    public void setData(Date data) {
        this.data = data;
    }

    public String getTyp() {
        return typ;
    }

    /** The type code also gives the kind of that reporting code (none for a code no kind has), by which the lists of a kind find the entity. */
    public void setTyp(String typ) {
        this.typ = typ;
        // A code that no kind has, including null, clears typInstytucji rather than keeping the
        // previous kind.
        this.typInstytucji = nazwa(TypInstytucji.getByKodSprawozdawczy(typ));
    }

    public String getTypPodmiotu() {
        return typPodmiotu;
    }

    public void setTypPodmiotu(String typPodmiotu) {
        this.typPodmiotu = typPodmiotu;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getNip() {
        return nip;
    }

    public void setNip(String nip) {
        this.nip = nip;
    }

    /**
     * NIP jako wartość typu NIP; null, gdy numer nie jest zapisany albo nie jest poprawnym NIP-em.
     */
    public NIP getNIP() {
        if (nip == null) {
            return null;
        }
        try {
            return NIP.valueOf(nip);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * NIP w zapisie z kreskami (XXX-XXX-XX-XX); numer, który nie ma 10 cyfr, zwraca bez zmian.
     */
    public String getNipFormatowany() {
        if (nip == null) {
            return null;
        }
        // Everything but digits is dropped first, so "123 456 78 90" and "1234567890" both give
        // "123-456-78-90".
        String cyfry = nip.replaceAll("[^0-9]", "");
        // With any other digit count the stored text comes back unchanged, separators included.
        if (cyfry.length() != 10) {
            return nip;
        }
        return cyfry.substring(0, 3) + "-" + cyfry.substring(3, 6) + "-" + cyfry.substring(6, 8) + "-" + cyfry.substring(8);
    }

    public String getRegon() {
        return regon;
    }

    public void setRegon(String regon) {
        this.regon = regon;
    }

    /**
     * REGON jako wartość typu REGON; null, gdy numer nie jest zapisany albo jest niepoprawny.
     */
    public REGON getREGON() {
        if (regon == null) {
            return null;
        }
        try {
            return REGON.valueOf(regon);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String getTeryt() {
        return teryt;
    }

    public void setTeryt(String teryt) {
        this.teryt = teryt;
    }

    /**
     * Kod TERYT jako wartość typu TERYT; null, gdy kod nie jest zapisany albo jest niepoprawny.
     */
    public TERYT getTERYT() {
        if (teryt == null) {
            return null;
        }
        try {
            // Only whitespace around the code is removed before parsing.
            return TERYT.valueOf(teryt.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Same result as getTERYT.
     */
    public TERYT getCommonTeryt() {
        return getTERYT();
    }

    /**
     * Adres podmiotu zebrany z pól adresowych w jeden obiekt.
     */
    public Adres getCommonAdres() {
        // Builds a new object on each call, so changing it does not change this entity. Poczta,
        // miastoWies and teryt are not copied.
        Adres adres = new Adres();
        adres.setUlica(ulica);
        adres.setBudynek(nrDomu);
        adres.setLokal(nrLokalu);
        adres.setMiejscowosc(miejscowosc);
        adres.setKod(kodPocztowy);
        adres.setGmina(gmina);
        adres.setPowiat(powiat);
        adres.setWojewodztwo(wojewodztwo);
        return adres;
    }

    /**
     * Adres w dwóch liniach: [0] ulica z numerem, [1] kod pocztowy i poczta.
     */
    public String[] getAdres() {
        return AdresUtils.getAdresSafeMode(this);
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

    /**
     * Zapisuje identyfikator wskazanego powiatu; null czyści powiat.
     */
    public void setPowiat(Powiat powiat) {
        // A Powiat whose id is null also clears the field. Otherwise the id is stored as decimal
        // text, e.g. 12 becomes "12".
        this.powiat = powiat == null || powiat.getIdPowiatu() == null ? null : powiat.getIdPowiatu().toString();
    }

    public String getWojewodztwo() {
        return wojewodztwo;
    }

    public void setWojewodztwo(String wojewodztwo) {
        this.wojewodztwo = wojewodztwo;
    }

    public String getMiastoWies() {
        return miastoWies;
    }

    public void setMiastoWies(String miastoWies) {
        this.miastoWies = miastoWies;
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

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getNrKonta() {
        return nrKonta;
    }

    public void setNrKonta(String nrKonta) {
        this.nrKonta = nrKonta;
    }

    /**
     * Numer konta jako NRB; null, gdy konto nie jest zapisane albo numer jest niepoprawny.
     */
    public NRB getNrb() {
        if (nrKonta == null) {
            return null;
        }
        try {
            // All whitespace is removed first, so a number written in groups of digits parses as
            // one run.
            return NRB.valueOf(nrKonta.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String getUwagi() {
        return uwagi;
    }

    public void setUwagi(String uwagi) {
        this.uwagi = uwagi;
    }

    public Integer getNaszObcy() {
        return naszObcy;
    }

    public void setNaszObcy(Integer naszObcy) {
        this.naszObcy = naszObcy;
    }

    public Short getNieaktualny() {
        return nieaktualny;
    }

    public void setNieaktualny(Short nieaktualny) {
        this.nieaktualny = nieaktualny;
    }

    public Short getCzyWspolpracujacy() {
        return czyWspolpracujacy;
    }

    public void setCzyWspolpracujacy(Short czyWspolpracujacy) {
        this.czyWspolpracujacy = czyWspolpracujacy;
    }

    public String getIdZeStarego() {
        return idZeStarego;
    }

    public void setIdZeStarego(String idZeStarego) {
        this.idZeStarego = idZeStarego;
    }

    public String getKodRodzajuZalozyc() {
        return kodRodzajuZalozyc;
    }

    public void setKodRodzajuZalozyc(String kodRodzajuZalozyc) {
        this.kodRodzajuZalozyc = kodRodzajuZalozyc;
    }

    public String getKodSpecjalnosciDps() {
        return kodSpecjalnosciDps;
    }

    public void setKodSpecjalnosciDps(String kodSpecjalnosciDps) {
        this.kodSpecjalnosciDps = kodSpecjalnosciDps;
    }

    public String getKodSpecjalizacjiOpiekuna() {
        return kodSpecjalizacjiOpiekuna;
    }

    public void setKodSpecjalizacjiOpiekuna(String kodSpecjalizacjiOpiekuna) {
        this.kodSpecjalizacjiOpiekuna = kodSpecjalizacjiOpiekuna;
    }

    public Integer getDomOpiekiDla() {
        return domOpiekiDla;
    }

    public void setDomOpiekiDla(Integer domOpiekiDla) {
        this.domOpiekiDla = domOpiekiDla;
    }

    public LocalDate getLiczbaMiejscStanNaDzien() {
        return localDate(liczbaMiejscStanNaDzien);
    }

    public void setLiczbaMiejscStanNaDzien(LocalDate liczbaMiejscStanNaDzien) {
        this.liczbaMiejscStanNaDzien = date(liczbaMiejscStanNaDzien);
    }

    public Integer getOgolnaLiczbaMiejsc() {
        return ogolnaLiczbaMiejsc;
    }

    public void setOgolnaLiczbaMiejsc(Integer ogolnaLiczbaMiejsc) {
        this.ogolnaLiczbaMiejsc = ogolnaLiczbaMiejsc;
    }

    public Integer getLiczbaMiejscDlaKobiet() {
        return liczbaMiejscDlaKobiet;
    }

    public void setLiczbaMiejscDlaKobiet(Integer liczbaMiejscDlaKobiet) {
        this.liczbaMiejscDlaKobiet = liczbaMiejscDlaKobiet;
    }

    public Integer getLiczbaMiejscDlaMezczyzn() {
        return liczbaMiejscDlaMezczyzn;
    }

    public void setLiczbaMiejscDlaMezczyzn(Integer liczbaMiejscDlaMezczyzn) {
        this.liczbaMiejscDlaMezczyzn = liczbaMiejscDlaMezczyzn;
    }

    public Integer getLiczbaMiejscDlaDzieci() {
        return liczbaMiejscDlaDzieci;
    }

    public void setLiczbaMiejscDlaDzieci(Integer liczbaMiejscDlaDzieci) {
        this.liczbaMiejscDlaDzieci = liczbaMiejscDlaDzieci;
    }

    public Integer getLiczbaWolnychMiejsc() {
        return liczbaWolnychMiejsc;
    }

    public void setLiczbaWolnychMiejsc(Integer liczbaWolnychMiejsc) {
        this.liczbaWolnychMiejsc = liczbaWolnychMiejsc;
    }

    public Integer getLiczbaUmieszczonychOsob() {
        return liczbaUmieszczonychOsob;
    }

    public void setLiczbaUmieszczonychOsob(Integer liczbaUmieszczonychOsob) {
        this.liczbaUmieszczonychOsob = liczbaUmieszczonychOsob;
    }

    public BigDecimal getKosztPobytuDps() {
        return kosztPobytuDps;
    }

    public void setKosztPobytuDps(BigDecimal kosztPobytuDps) {
        this.kosztPobytuDps = kosztPobytuDps;
    }

    public BigDecimal getKwotaUmowa() {
        return kwotaUmowa;
    }

    public void setKwotaUmowa(BigDecimal kwotaUmowa) {
        this.kwotaUmowa = kwotaUmowa;
    }

    public BigDecimal getKwotaUslugiPowszednie() {
        return kwotaUslugiPowszednie;
    }

    public void setKwotaUslugiPowszednie(BigDecimal kwotaUslugiPowszednie) {
        this.kwotaUslugiPowszednie = kwotaUslugiPowszednie;
    }

    public BigDecimal getKwotaUslugiSwiateczne() {
        return kwotaUslugiSwiateczne;
    }

    public void setKwotaUslugiSwiateczne(BigDecimal kwotaUslugiSwiateczne) {
        this.kwotaUslugiSwiateczne = kwotaUslugiSwiateczne;
    }

    public String getZakresUslug() {
        return zakresUslug;
    }

    public void setZakresUslug(String zakresUslug) {
        this.zakresUslug = zakresUslug;
    }

    public Date getAktualKiedy() {
        return aktualKiedy;
    }

    public void setAktualKiedy(Date aktualKiedy) {
        this.aktualKiedy = aktualKiedy;
    }

    public Integer getAktualKto() {
        return aktualKto;
    }

    public void setAktualKto(Integer aktualKto) {
        this.aktualKto = aktualKto;
    }

    public LocalDateTime getOstatniaAktualizacja() {
        // Read in the JVM default zone, the same zone the setter uses. A value set and read under
        // one zone comes back unchanged.
        return ostatniaAktualizacja == null ? null
                : ostatniaAktualizacja.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

    public void setOstatniaAktualizacja(LocalDateTime ostatniaAktualizacja) {
        this.ostatniaAktualizacja = ostatniaAktualizacja == null ? null
                : Date.from(ostatniaAktualizacja.atZone(ZoneId.systemDefault()).toInstant());
    }

    public Pracownik getOstatnioAktualizowal() {
        return ostatnioAktualizowal;
    }

    public void setOstatnioAktualizowal(Pracownik ostatnioAktualizowal) {
        this.ostatnioAktualizowal = ostatnioAktualizowal;
    }

    public Archiwum getWidocznosc() {
        return wartosc(Archiwum.class, widocznosc);
    }

    public void setWidocznosc(Archiwum widocznosc) {
        this.widocznosc = nazwa(widocznosc);
    }

    public ZachowanieWSprawozdaniach getZachowanieWSprawozdaniach() {
        return wartosc(ZachowanieWSprawozdaniach.class, zachowanieWSprawozdaniach);
    }

    public void setZachowanieWSprawozdaniach(ZachowanieWSprawozdaniach zachowanieWSprawozdaniach) {
        this.zachowanieWSprawozdaniach = nazwa(zachowanieWSprawozdaniach);
    }

    /**
     * The stored name may come from setTyp as well as from setTypInstytucji.
     */
    public TypInstytucji getTypInstytucji() {
        return wartosc(TypInstytucji.class, typInstytucji);
    }

    /** The kind also gives the entity's type code (TYP, its reporting code), by which the lists of a type find it. */
    public void setTypInstytucji(TypInstytucji typInstytucji) {
        this.typInstytucji = nazwa(typInstytucji);
        if (typInstytucji != null) {
            // Assigns the field directly, not through setTyp, so no second lookup runs. A null
            // kind clears typInstytucji but leaves typ as it was.
            this.typ = typInstytucji.getKodSprawozdawczy();
        }
    }

    public RodzajPlacowkiWychowawczej getRodzajPlacowkiWychowawczej() {
        return wartosc(RodzajPlacowkiWychowawczej.class, rodzajPlacowkiWychowawczej);
    }

    public void setRodzajPlacowkiWychowawczej(RodzajPlacowkiWychowawczej rodzajPlacowkiWychowawczej) {
        this.rodzajPlacowkiWychowawczej = nazwa(rodzajPlacowkiWychowawczej);
    }

    public Klasyfikacja getKlasyfikacjaZalozyciela() {
        return wartosc(Klasyfikacja.class, klasyfikacjaZalozyciela);
    }

    public void setKlasyfikacjaZalozyciela(Klasyfikacja klasyfikacjaZalozyciela) {
        this.klasyfikacjaZalozyciela = nazwa(klasyfikacjaZalozyciela);
    }

    public Poziom getPoziomZalozyciela() {
        return wartosc(Poziom.class, poziomZalozyciela);
    }

    public void setPoziomZalozyciela(Poziom poziomZalozyciela) {
        this.poziomZalozyciela = nazwa(poziomZalozyciela);
    }

    public Zasieg getZasieg() {
        return wartosc(Zasieg.class, zasieg);
    }

    public void setZasieg(Zasieg zasieg) {
        this.zasieg = nazwa(zasieg);
    }

    public Klasyfikacja getKlasyfikacjaOLokalizacji() {
        return wartosc(Klasyfikacja.class, klasyfikacjaOLokalizacji);
    }

    public void setKlasyfikacjaOLokalizacji(Klasyfikacja klasyfikacjaOLokalizacji) {
        this.klasyfikacjaOLokalizacji = nazwa(klasyfikacjaOLokalizacji);
    }

    public Poziom getPoziomOLokalizacji() {
        return wartosc(Poziom.class, poziomOLokalizacji);
    }

    public void setPoziomOLokalizacji(Poziom poziomOLokalizacji) {
        this.poziomOLokalizacji = nazwa(poziomOLokalizacji);
    }

    public KlasyfikacjaZywieniowa getKlasyfikacjaZywieniowa() {
        return wartosc(KlasyfikacjaZywieniowa.class, klasyfikacjaZywieniowa);
    }

    public void setKlasyfikacjaZywieniowa(KlasyfikacjaZywieniowa klasyfikacjaZywieniowa) {
        this.klasyfikacjaZywieniowa = nazwa(klasyfikacjaZywieniowa);
    }

    public RodzajMieszkaniaChronionego getRodzajMieszkaniaChronionego() {
        return wartosc(RodzajMieszkaniaChronionego.class, rodzajMieszkaniaChronionego);
    }

    public void setRodzajMieszkaniaChronionego(RodzajMieszkaniaChronionego rodzajMieszkaniaChronionego) {
        this.rodzajMieszkaniaChronionego = nazwa(rodzajMieszkaniaChronionego);
    }

    public TypMieszkaniaChronionego getTypMieszkaniaChronionego() {
        return wartosc(TypMieszkaniaChronionego.class, typMieszkaniaChronionego);
    }

    public void setTypMieszkaniaChronionego(TypMieszkaniaChronionego typMieszkaniaChronionego) {
        this.typMieszkaniaChronionego = nazwa(typMieszkaniaChronionego);
    }

    public RodzajProwadzacegoMieszkaniaChronionego getRodzajProwadzacegoMieszkanieChronione() {
        return wartosc(RodzajProwadzacegoMieszkaniaChronionego.class, rodzajProwadzacegoMieszkanieChronione);
    }

    public void setRodzajProwadzacegoMieszkanieChronione(RodzajProwadzacegoMieszkaniaChronionego rodzaj) {
        this.rodzajProwadzacegoMieszkanieChronione = nazwa(rodzaj);
    }

    public RodzajOsrodkaInterwencjiKryzysowej getRodzajOIK() {
        return wartosc(RodzajOsrodkaInterwencjiKryzysowej.class, rodzajOIK);
    }

    public void setRodzajOIK(RodzajOsrodkaInterwencjiKryzysowej rodzajOIK) {
        this.rodzajOIK = nazwa(rodzajOIK);
    }

    public RodzajOsrodkaWsparcia getRodzajOsrodkaWsparcia() {
        return wartosc(RodzajOsrodkaWsparcia.class, rodzajOsrodkaWsparcia);
    }

    public void setRodzajOsrodkaWsparcia(RodzajOsrodkaWsparcia rodzajOsrodkaWsparcia) {
        this.rodzajOsrodkaWsparcia = nazwa(rodzajOsrodkaWsparcia);
    }

    public RodzajSwiadczonejOpieki getRodzajSwiadczonejOpieki() {
        return wartosc(RodzajSwiadczonejOpieki.class, rodzajSwiadczonejOpieki);
    }

    public void setRodzajSwiadczonejOpieki(RodzajSwiadczonejOpieki rodzajSwiadczonejOpieki) {
        this.rodzajSwiadczonejOpieki = nazwa(rodzajSwiadczonejOpieki);
    }

    public RodzajJednostkiPoradnictwaSpecjalistycznego getRodzajJednPoradnictwSpec() {
        return wartosc(RodzajJednostkiPoradnictwaSpecjalistycznego.class, rodzajJednPoradnictwSpec);
    }

    public void setRodzajJednPoradnictwSpec(RodzajJednostkiPoradnictwaSpecjalistycznego rodzajJednPoradnictwSpec) {
        this.rodzajJednPoradnictwSpec = nazwa(rodzajJednPoradnictwSpec);
    }

    public Set getHarmonogramy() {
        return harmonogramy;
    }

    public void setHarmonogramy(Set harmonogramy) {
        this.harmonogramy = harmonogramy;
    }

    /**
     * Returns the held set itself, so changes made by a caller change this entity's collection.
     */
    public Set<PodmiotUmowa> getPodmiotUmowy() {
        return podmiotUmowy;
    }

    public void setPodmiotUmowy(Set podmiotUmowy) {
        this.podmiotUmowy = podmiotUmowy;
    }

    /**
     * Typ instytucji; kod sprawozdawczy to dwucyfrowy kod typu podmiotu (kolumna typ).
     */
    public enum TypInstytucji {
        /**
         * Codes are compared as exact strings: "02" finds DOM_POMOCY_SPOLECZNEJ, while "2" or "
         * 02" finds nothing.
         */
        DOM_POMOCY_SPOLECZNEJ("02", "Dom pomocy społecznej"),
        OSRODEK_WSPARCIA("03", "Ośrodek wsparcia"),
        MIESZKANIE_CHRONIONE("04", "Mieszkanie chronione"),
        PLACOWKA_OPIEKUNCZO_WYCHOWAWCZA("05", "Placówka opiekuńczo-wychowawcza"),
        RODZINNY_DOM_DZIECKA("20", "Rodzinny dom dziecka"),
        SAD_OPIEKUNCZY("31", "Sąd opiekuńczy"),
        JADLODAJNIA("38", "Jadłodajnia"),
        SZKOLA_PODSTAWOWA("53", "Szkoła podstawowa"),
        SZKOLA_PODSTAWOWA_INTEGRACYJNA("54", "Szkoła podstawowa integracyjna"),
        SZKOLA_PODSTAWOWA_SPECJALNA("55", "Szkoła podstawowa specjalna"),
        SZKOLA_PODSTAWOWA_NIEPUBLICZNA("56", "Szkoła podstawowa niepubliczna"),
        SZKOLA_POLICEALNA("61", "Szkoła policealna"),
        STOLOWKA("92", "Stołówka");

        private final String kodSprawozdawczy;
        private final String opis;

        TypInstytucji(String kodSprawozdawczy, String opis) {
            this.kodSprawozdawczy = kodSprawozdawczy;
            this.opis = opis;
        }

        public String getKodSprawozdawczy() {
            return kodSprawozdawczy;
        }

        public String getOpis() {
            return opis;
        }

        /**
         * Typ o podanym kodzie sprawozdawczym albo null, gdy żaden typ go nie ma.
         */
        public static TypInstytucji getByKodSprawozdawczy(String kod) {
            // A linear scan in which the first constant with a matching code wins. Codes must stay
            // unique for setTyp and setTypInstytucji to agree.
            for (TypInstytucji typ : values()) {
                if (typ.kodSprawozdawczy.equals(kod)) {
                    return typ;
                }
            }
            return null;
        }
    }

    public enum RodzajPlacowkiWychowawczej {
        PLACOWKA_INNEGO_RODZAJU,
        PLACOWKA_INTERWENCYJNA,
        PLACOWKA_INTERWENCYJNO_REWALIDACYJNA,
        PLACOWKA_RESOCJALIZACYJNA,
        PLACOWKA_RESOCJALIZACYJNO_DIAGNOSTYCZNA,
        PLACOWKA_RESOCJALIZACYJNO_WYCHOWAWCZA,
        PLACOWKA_RODZINNA,
        PLACOWKA_SOCJALIZACYJNA,
        PLACOWKA_WIELOFUNKCYJNA,
        PLACOWKA_WSPARCIA_DZIENNEGO,
        PLACOWKA_WSPARCIA_DZIENNEGO_INNY_TYP,
        PLACOWKA_WSPARCIA_DZIENNEGO_OPIEKUNCZA,
        PLACOWKA_WSPARCIA_DZIENNEGO_SPECJALISTYCZNA
    }

    /** Czy podmiot jest własną jednostką, czy zewnętrzną. */
    public enum Klasyfikacja {
        NASZ,
        OBCY
    }

    public enum Poziom {
        GMINA,
        POWIAT,
        WOJEWODZTWO
    }

    public enum Zasieg {
        LOKALNY,
        PONADLOKALNY,
        REGIONALNY
    }

    public enum ZachowanieWSprawozdaniach {
        /**
         * The only constant, so any other stored name makes getZachowanieWSprawozdaniach throw.
         */
        LICZ
    }

    /**
     * No constants: only null can be set, and any non-null column text makes the getter throw. The
     * same holds for the other empty enums below.
     */
    public enum KlasyfikacjaZywieniowa {
    }

    public enum RodzajMieszkaniaChronionego {
    }

    public enum TypMieszkaniaChronionego {
        TRENINGOWE,
        WSPOMAGANE
    }

    public enum RodzajProwadzacegoMieszkaniaChronionego {
    }

    public enum RodzajOsrodkaInterwencjiKryzysowej {
    }

    public enum RodzajOsrodkaWsparcia {
        SCHRONISKO_BEZDOMNI_USL_OPIEK
    }

    public enum RodzajSwiadczonejOpieki {
    }

    public enum RodzajJednostkiPoradnictwaSpecjalistycznego {
    }
}
