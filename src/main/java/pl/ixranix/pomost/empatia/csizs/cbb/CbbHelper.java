package pl.ixranix.pomost.empatia.csizs.cbb;

import com.google.common.base.Strings;

import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.NaglowekONType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.AdresWeryfikacjaType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.DaneOsobyTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.DokumentTozsamosciWeryfikacjaType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.OsobaTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.OsobaTWejType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v2.DaneOsobyCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v2.DokumentTozsamosciCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.DaneOsobyWeryfikacjaType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ZestawDaneOsoboweType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ZestawPESELType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDDaneAdresoweType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDKontraktuType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDOsobyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDRodzinyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDSwiadczeniaType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDWnioskuType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.AlimentyInfoType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.NaglowekRBType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.OperacjaType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.RodzajObiektuType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.WyroznikSDType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.ZnacznikOperacjiType;
import pl.gov.telbelia.xsd.csizs.typy.v2.ObjectFactory;
import pl.gov.telbelia.xsd.csizs.typy.v2.ObszarZSType;
import pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Umowa;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.util.DateUtils;

public class CbbHelper {

    private static final Logger log = LoggerFactory.getLogger(CbbHelper.class);


    /**
     * Builds the register message header from the employee and the unit's KESO code. The area is
     * always PS.
     */
    public static NaglowekRBType createNaglowek(Pracownik p, DaneUzytkownika du, Integer idKomunikatu) {
        NaglowekRBType n = new NaglowekRBType();
        n.setIdUzytkownika("" + p.getIdPracownika());
        // The atomic group removes every number from the upper-cased first name, including a
        // leading minus and one "." or "/" fraction. For example, "JAN2" becomes "JAN" and "ANNA
        // -1.5" becomes "ANNA ". Trimming happens before removal, so spaces left around a removed
        // number stay in the value.
        n.setImieUzytkownika(p.getImie().toUpperCase().trim().replaceAll("(?>-?\\d+(?:[\\./]\\d+)?)", ""));
        n.setNazwiskoUzytkownika(p.getNazwisko().toUpperCase().trim().replaceAll("(?>-?\\d+(?:[\\./]\\d+)?)", ""));
        // The message id is 20 random digits, so it is not unique by construction. The
        // idKomunikatu argument is not used here.
        n.setIdKomunikatu(RandomStringUtils.randomNumeric(20));
        WyroznikSDType wsdt = new WyroznikSDType();
        wsdt.setJednostkaTerenowaKod(du.getKeso());
        wsdt.setObszarZabezpieczeniaSpolecznegoKod(ObszarZSType.PS);
        n.setWyroznikSD(wsdt);
        return n;
    }

    /**
     * Tworzy wyróżnik międzysystemowy osoby.
     */
    public static WyroznikSDOsobyType createWyroznikSDOsoby(Pracownik p, Osoba o) {
        WyroznikSDOsobyType wyroznik = new WyroznikSDOsobyType();
        wyroznik.setIdOsobySD(o.getIdOsoby().intValue());
        wyroznik.setRodzajObiektu(RodzajObiektuType.OSOBA);
        return wyroznik;
    }
    
    /**
     * The person must belong to a family, because the family id is read without a null check.
     */
    public static WyroznikSDRodzinyType createWyroznikSDRodziny(Pracownik pracownik, Osoba osoba) {
        WyroznikSDRodzinyType wyroznik = new WyroznikSDRodzinyType();
        wyroznik.setIdRodziny(osoba.getRodzina().getIdRodziny().toString());
        wyroznik.setRodzajObiektu(RodzajObiektuType.RODZINA);
        return wyroznik;
    }

    public static ZnacznikOperacjiType createOperacja(Pracownik pracownik, OperacjaType typ) {
        ZnacznikOperacjiType znacznikOp = new ZnacznikOperacjiType();
        znacznikOp.setIdUzytkownika(pracownik.getIdPracownika().toString());
        znacznikOp.setOperacja(typ);
        // The operation time is taken from the local clock at the moment of the call.
        znacznikOp.setDataCzasOperacji(LocalDateTime.now());
        return znacznikOp;
    }

    public static WyroznikSDWnioskuType createWyroznikSDWnioskuType(Wniosek wniosek) {
        WyroznikSDWnioskuType wyroznik = new WyroznikSDWnioskuType();
        wyroznik.setNrUrzedowy(tryToUpperCase(wniosek.getNrWniosku()));
        wyroznik.setRodzajObiektu(RodzajObiektuType.WNIOSEK);
        return wyroznik;
    }

    /**
     * The fields are filled in and the new person is returned.
     */
    public static Osoba getOsobaFromOdpowiedz(OsobaTType osobaTType) {
        Osoba o = new Osoba();
        o.setImie(osobaTType.getImie());
        o.setImie2(osobaTType.getImieDrugie());
        o.setNazwisko(osobaTType.getNazwisko());
        return o;
    }

    public static Osoba osobaFromDaneOsobyCBB(DaneOsobyCBBType daneOsoby) {
        Osoba o = new Osoba();
        o.setImie(daneOsoby.getImie());
        o.setNazwisko(daneOsoby.getNazwisko());
        // The CBB identity id is narrowed to int, so values beyond the int range wrap around.
        o.setIdCBB((int) daneOsoby.getIdTozsamosciCBB());
        // The birth date is set only when the text is recognised as a date. Otherwise the previous
        // value stays.
        if (DateUtils.isDate(daneOsoby.getDataUrodzenia())) {
            o.setDataUr(DateUtils.getData(daneOsoby.getDataUrodzenia()));
        }
        // The whole address is copied from the last address, and its data part is assumed to be
        // present.
        if (daneOsoby.getOstatniAdres() != null) {
            o.setKodPocztowy(daneOsoby.getOstatniAdres().getDane().getKodPocztowy());
            o.setUlica(daneOsoby.getOstatniAdres().getDane().getUlica());
            o.setMiejscowosc(daneOsoby.getOstatniAdres().getDane().getMiejscowosc());
            o.setNrDomu(daneOsoby.getOstatniAdres().getDane().getNrDomu());
            o.setNrLokalu(daneOsoby.getOstatniAdres().getDane().getNrLokalu());
            o.setTelefon(daneOsoby.getOstatniAdres().getDane().getNrTelefonu());
        }
        DokumentTozsamosciCBBType dt = daneOsoby.getOstatniDokumentTozsamosci();
        if (dt != null) {
            // The document number is taken from the toString of the data object.
            o.setNumerDokumentu(dt.getDane().toString());
        }
        return o;
    }

    public static ZestawPESELType getZestawPeselType(Osoba osoba) {
        ZestawPESELType zpType = new ZestawPESELType();
        if (!Strings.isNullOrEmpty(osoba.getNazwisko())) {
            String _nazwisko = osoba.getNazwisko().toUpperCase().trim();
            // A hyphenated surname is split into first and second surname. Only the first two
            // parts are kept.
            if (_nazwisko.contains("-")) {
                String splitNazw[] = tryToUpperCase(_nazwisko).split("-", -1);
                zpType.setNazwisko(splitNazw[0].trim());
                zpType.setNazwiskoDrugie(splitNazw[1].trim());
            } else {
                zpType.setNazwisko(_nazwisko);
            }
        }
        zpType.setImie(tryToUpperCase(osoba.getImie()));
        zpType.setImieDrugie(tryToUpperCase(osoba.getImie2()));
        if (!Strings.isNullOrEmpty(osoba.getMiejscowosc())) {
            zpType.setAdresMiejscowosc(osoba.getMiejscowosc().toUpperCase());
        }
        if (!Strings.isNullOrEmpty(osoba.getNrDomu())) {
            zpType.setAdresNrDomu(osoba.getNrDomu().toUpperCase());
        }
        if (!Strings.isNullOrEmpty(osoba.getUlica())) {
            zpType.setAdresUlica(osoba.getUlica().toUpperCase());
        }
        zpType.setDataUrodzenia(DateUtils.getDataString(osoba.getDataUr()));
        if (!Strings.isNullOrEmpty(osoba.getPesel())) {
            zpType.setPesel(osoba.getPesel());
        }
        if (!Strings.isNullOrEmpty(osoba.getNumerDokumentu())) {
            // Whitespace inside the document number is removed before sending.
            zpType.setSeriaNumerDokumentu(osoba.getNumerDokumentu().replaceAll("\\s", ""));
        }
        return zpType;
    }

    public static ZestawDaneOsoboweType getZestawIdentyfikacyjnyType(Osoba osoba) {
        ZestawDaneOsoboweType zestawID = new ZestawDaneOsoboweType();

        // The first name is required here: a null name throws, unlike the other fields, which are
        // skipped when empty.
        zestawID.setImie(osoba.getImie().toUpperCase().trim());
        if (!Strings.isNullOrEmpty(osoba.getImie2())) {
            zestawID.setImieDrugie(osoba.getImie2().toUpperCase().trim());
        }
        if (!Strings.isNullOrEmpty(osoba.getNazwisko())) {
            String _nazwisko = osoba.getNazwisko().toUpperCase().trim();
            // Same split as in getZestawPeselType. The surname is upper-cased and trimmed before
            // the hyphen check.
            if (_nazwisko.contains("-")) {
                String splitNazw[] = tryToUpperCase(_nazwisko).split("-", -1);
                zestawID.setNazwisko(splitNazw[0].trim());
                zestawID.setNazwiskoDrugie(splitNazw[1].trim());
            } else {
                zestawID.setNazwisko(_nazwisko);
            }
        }
        if (!Strings.isNullOrEmpty(osoba.getMiejscowosc())) {
            // Dots in the town name become spaces after trimming, so "ST. MIASTO" becomes "ST
            // MIASTO".
            zestawID.setAdresMiejscowosc(osoba.getMiejscowosc().toUpperCase().trim().replace('.', ' '));
        }
        if (!Strings.isNullOrEmpty(osoba.getNrDomu())) {
            zestawID.setAdresNrDomu(osoba.getNrDomu().toUpperCase());
        }
        if (!Strings.isNullOrEmpty(osoba.getUlica())) {
            zestawID.setAdresUlica(osoba.getUlica().toUpperCase().trim());
        }
        if (!Strings.isNullOrEmpty(osoba.getNumerDokumentu())) {
            // All whitespace is removed from the document series and number, so "ABC 123" becomes
            // "ABC123".
            zestawID.setSeriaNumerDokumentu(osoba.getNumerDokumentu().trim().replaceAll("\\s", ""));
        }
        zestawID.setDataUrodzenia(DateUtils.getDataString(osoba.getDataUr()));
        return zestawID;
    }

    public static OsobaTWejType getOsobaTType(Osoba os) {
        OsobaTWejType daneOs = new OsobaTWejType();
        daneOs.setImie(tryToUpperCase(os.getImie()));
        if (!Strings.isNullOrEmpty(os.getNazwisko())) {
            String _nazwisko = os.getNazwisko().toUpperCase().trim();
            // Only the text before the first hyphen and the text after it are used.
            // "NOWAK-KOWALSKA" gives NOWAK and KOWALSKA. A third part is ignored.
            if (_nazwisko.contains("-")) {
                String splitNazw[] = _nazwisko.split("-", -1);
                daneOs.setNazwisko(splitNazw[0].trim());
                daneOs.setNazwiskoDrugie(splitNazw[1].trim());
            } else {
                daneOs.setNazwisko(_nazwisko);
            }
        }
        daneOs.setDataUrodzenia(DateUtils.getDataString(os.getDataUr()));
        daneOs.setObywatelstwo(null);
        // The default is NIEPOWIAZANY. It changes to ZASADZONE_ALIMENTY as soon as any interview
        // has a non-empty alimony set.
        daneOs.setAlimenty(AlimentyInfoType.NIEPOWIAZANY);
        Set<WywiadOsoba> osWywiady = os.getWywiadyOsoby();
        if (osWywiady != null && !osWywiady.isEmpty()) {
            for (WywiadOsoba wo : osWywiady) {
                if (wo.getWywiadyOsobaAlimenty() != null && !wo.getWywiadyOsobaAlimenty().isEmpty()) {
                    daneOs.setAlimenty(AlimentyInfoType.ZASADZONE_ALIMENTY);
                    break;
                }
            }
        }
        // An empty role code marks the person as the beneficiary. A null code or any other code
        // gives false, so null is not treated as empty.
        if ("".equals(os.getKodRoliWRodzineOk())) {
            daneOs.setBeneficjent(true);
        } else {
            daneOs.setBeneficjent(false);
        }
        daneOs.setDataDecyzjiDlaCudzoziemca(null);
        daneOs.setImieDrugie(tryToUpperCase(os.getImie2()));
        daneOs.setImieMatki(tryToUpperCase(os.getImieMatki()));
        daneOs.setImieOjca(tryToUpperCase(os.getImieOjca()));
        if (!Strings.isNullOrEmpty(os.getPesel())) {
            daneOs.setPesel(os.getPesel().trim());
        }
        try {
            // The try block also catches the exception thrown when the sex code is null, so in
            // that case sex stays unset and only a log entry is written. Any value other than 1 is
            // mapped to KOBIETA.
            if (os.getPlec().intValue() == 1) {
                daneOs.setPlec(createPozycjeSlownikowa("1", "MĘŻCZYZNA", "1-02"));
            } else {
                daneOs.setPlec(createPozycjeSlownikowa("2", "KOBIETA", "1-02"));
            }
        } catch (Exception e) {
            log.error("{}", e);
        }
        // A missing death date stays null.
        daneOs.setDataZgonu((((os.getDataZgonu() != null) ? LocalDates.from(os.getDataZgonu()) : null)));
        daneOs.setNazwiskoRodoweMatki(tryToUpperCase(os.getNazwiskoMatki()));
        daneOs.setRodzajSzkoly(null);
        // The blue card flag is always sent as "NIE".
        daneOs.setNiebieskaKarta("NIE");
        return daneOs;
    }

    public static DaneOsobyTType getDaneOsobaTType(Osoba os) {
        DaneOsobyTType daneOs = new DaneOsobyTType();
        daneOs.setImie(tryToUpperCase(os.getImie()));
        daneOs.setNazwisko(tryToUpperCase(os.getNazwisko()));
        daneOs.setDataUrodzenia(DateUtils.getDataString(os.getDataUr()));
        daneOs.setObywatelstwo(null);
        return daneOs;
    }

    public static WyroznikSDDaneAdresoweType createWyroznikSDAdres(Pracownik pracownik, Osoba osoba) {
        WyroznikSDDaneAdresoweType wyroznik = new WyroznikSDDaneAdresoweType();
        wyroznik.setIdOsobySD(osoba.getIdOsoby().intValue());
        wyroznik.setRodzajObiektu(RodzajObiektuType.DANE_KONTAKTOWE);
        PozSlownikowaType slownik = new PozSlownikowaType();
        // Only the code "1" means homeless (dictionary code 3). Anything else, including null,
        // gives code 2.
        if ("1".equals(osoba.getCzyBezdomny())) {
            slownik.setKod("3");
            slownik.setWartosc("BEZDOMNY");
            slownik.setWersja("1");
        } else {
            slownik.setKod("2");
            slownik.setWartosc("ZAMELDOWANANIA");
            slownik.setWersja("1");
        }
        wyroznik.setTypAdresu(slownik);
        return wyroznik;
    }

    public static WyroznikSDSwiadczeniaType createWyroznikSDSwiadczenie(Swiadczenie swiadczenie) {
        WyroznikSDSwiadczeniaType wyroznik = new WyroznikSDSwiadczeniaType();
        // The official decision number is preferred. Without a decision, the benefit's internal id
        // is used instead.
        if (swiadczenie.getDecyzjaByIdDecyzji() != null) {
            wyroznik.setNrSwiadczenia(swiadczenie.getDecyzjaByIdDecyzji().getUrzNr().toUpperCase());
        } else {
            wyroznik.setNrSwiadczenia(swiadczenie.getIdSwiadczenia().toString());
        }
        wyroznik.setRodzajObiektu(RodzajObiektuType.SWIADCZENIE);
        return wyroznik;
    }

    /**
     * Builds a dictionary item with the given code, value and version, for example ("1",
     * "MĘŻCZYZNA", "1-02").
     */
    public static PozSlownikowaType createPozycjeSlownikowa(String kod, String wartosc, String wersja) {
        ObjectFactory obfTyp = new ObjectFactory();
        PozSlownikowaType pozycja = obfTyp.createPozSlownikowaType();
        pozycja.setKod(kod);
        pozycja.setWartosc(wartosc);
        pozycja.setWersja(wersja);
        return pozycja;
    }

    public static NaglowekONType createNaglowekONType(Pracownik p) {
        NaglowekONType naglowek = new NaglowekONType();
        naglowek.setIdUzytkownika(p.getIdPracownika().toString());
        naglowek.setImieUzytkownika(tryToUpperCase(p.getImie()));
        naglowek.setNazwiskoUzytkownika(tryToUpperCase(p.getNazwisko()));
        return naglowek;
    }

    public static WyroznikSDType createWyroznikSDType(String keso) {
        WyroznikSDType wyroznik = new WyroznikSDType();
        // The KESO code is trimmed and must not be null.
        wyroznik.setJednostkaTerenowaKod(keso.trim());
        wyroznik.setObszarZabezpieczeniaSpolecznegoKod(ObszarZSType.PS);
        return wyroznik;
    }

    public static WyroznikSDKontraktuType createWyroznikSDKontraktuType(Umowa umowa) {
        WyroznikSDKontraktuType wyroznik = new WyroznikSDKontraktuType();
        // The official contract number must be present, because it is upper-cased without a null
        // check.
        wyroznik.setNrUrzedowyKontraktu(umowa.getUrzedNrUmowy().toUpperCase());
        wyroznik.setRodzajObiektu(RodzajObiektuType.KONTRAKT);
        return wyroznik;
    }

    /**
     * Gives the same result as getDaneOsobaTType.
     */
    public static DaneOsobyTType getDaneOsobaTType2(Osoba os) {
        DaneOsobyTType daneOs = new DaneOsobyTType();
        daneOs.setImie(tryToUpperCase(os.getImie()));
        daneOs.setNazwisko(tryToUpperCase(os.getNazwisko()));
        daneOs.setDataUrodzenia(DateUtils.getDataString(os.getDataUr()));
        daneOs.setObywatelstwo(null);
        return daneOs;
    }

    public static DaneOsobyWeryfikacjaType createDaneOsobyWeryfikacjaType(Osoba os) {
        DaneOsobyWeryfikacjaType daneOs = new DaneOsobyWeryfikacjaType();

        if (!Strings.isNullOrEmpty(os.getNazwisko())) {
            // The hyphen is checked on the raw surname, and the parts are then upper-cased and
            // trimmed by tryToUpperCase.
            if (os.getNazwisko().contains("-")) {
                String[] splitNazw = tryToUpperCase(os.getNazwisko()).split("-", -1);
                daneOs.setNazwisko(splitNazw[0].trim());
                daneOs.setNazwiskoDrugie(splitNazw[1].trim());
            } else {
                daneOs.setNazwisko(os.getNazwisko().toUpperCase().trim());
            }
        }
        daneOs.setImie(tryToUpperCase(os.getImie()));
        daneOs.setDataUrodzenia(DateUtils.getDataString(os.getDataUr()));
        daneOs.setObywatelstwo(null);
        // The beneficiary rule is the same as in getOsobaTType: only an empty role code gives
        // true.
        daneOs.setBeneficjent("".equals(os.getKodRoliWRodzineOk()));
        daneOs.setDataDecyzjiDlaCudzoziemca(null);
        daneOs.setImieDrugie(tryToUpperCase(os.getImie2()));
        daneOs.setImieMatki(tryToUpperCase(os.getImieMatki()));
        daneOs.setImieOjca(tryToUpperCase(os.getImieOjca()));
        if (!Strings.isNullOrEmpty(os.getPesel())) {
            daneOs.setPesel(os.getPesel().trim());
        }
        try {
            // A null sex code is caught below, so the result is returned without sex rather than
            // the call failing.
            if (os.getPlec().intValue() == 1) {
                daneOs.setPlec(createPozycjeSlownikowa("1", "MĘŻCZYZNA", "1-02"));
            } else {
                daneOs.setPlec(createPozycjeSlownikowa("2", "KOBIETA", "1-02"));
            }
        } catch (Exception e) {
            log.error("{}", e);
        }
        if (os.getDataZgonu() != null) {
            daneOs.setDataZgonu(LocalDates.from(os.getDataZgonu()));
        }
        daneOs.setNazwiskoRodoweMatki(tryToUpperCase(os.getNazwiskoMatki()));
        daneOs.setRodzajSzkoly(null);
        // The address object is always attached, even when all its fields are null.
        daneOs.setDaneAdresowe(createAdresWeryfikacjaType(os));
        // The document is omitted (null) when the person has no document number.
        daneOs.setDokumentTozsamosci(createDokumentTozsamosciWerType(os));
        daneOs.setNiebieskaKarta("NIE");
        return daneOs;
    }

    private static AdresWeryfikacjaType createAdresWeryfikacjaType(Osoba os) {
        AdresWeryfikacjaType adres = new AdresWeryfikacjaType();
        adres.setAdresEmail(null);
        // Empty postal code and phone are sent as null, not as empty strings.
        adres.setKodPocztowy(Strings.emptyToNull(os.getKodPocztowy()));
        adres.setMiejscowosc(tryToUpperCase(os.getMiejscowosc()));
        adres.setUlica(tryToUpperCase(os.getUlica()));
        adres.setNrDomu(tryToUpperCase(os.getNrDomu()));
        adres.setNrLokalu(tryToUpperCase(os.getNrLokalu()));
        adres.setNrTelefonu(Strings.emptyToNull(os.getTelefon()));
        adres.setPoczta(tryToUpperCase(os.getPoczta()));
        return adres;
    }

    /**
     * Returns null for a missing or empty document number, so no empty element is created.
     */
    private static DokumentTozsamosciWeryfikacjaType createDokumentTozsamosciWerType(Osoba os) {
        if (Strings.isNullOrEmpty(os.getNumerDokumentu())) {
            return null;
        }
        DokumentTozsamosciWeryfikacjaType dokument = new DokumentTozsamosciWeryfikacjaType();
        dokument.setSeriaNumer(tryToUpperCase(os.getNumerDokumentu()));
        return dokument;
    }

    /**
     * Trims the value and upper-cases it. Null, empty and whitespace-only input all give null, for
     * example "  ab " gives "AB".
     */
    private static String tryToUpperCase(String str) {
        String _str = StringUtils.trimToNull(str);
        return !Strings.isNullOrEmpty(_str) ? _str.toUpperCase() : null;
    }
}
