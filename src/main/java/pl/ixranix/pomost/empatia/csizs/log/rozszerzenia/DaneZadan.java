package pl.ixranix.pomost.empatia.csizs.log.rozszerzenia;

import com.google.common.collect.ImmutableMap;

import java.time.LocalDateTime;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.waw.PobierzZestawyWAW;
import pl.gov.telbelia.wsdl.waw.PrzekazZestawWAW;
import pl.gov.telbelia.xsd.cas.slowniki.KzadPobierzAktualnyNumerZestawuType;
import pl.gov.telbelia.xsd.cas.slowniki.KzadPobierzSlownikiType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadAktualizacjaOsobyFAType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadAktualizacjaOsobyPSType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadAktualizacjaOsobySRType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadAktualizacjaOsobyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadAktualizacjaOsobyWPType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadOgranZakresDanychOsType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadPobranieHistObSDType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadPorownanieDanychOsType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadRBBazoweType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadScalOsobeType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadWerUnikalKomSDType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadWeryfDanychOsType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadWeryfDzieckoType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadWeryfWystepowaniaOsCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadWeryfikacjaPodpisResortType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadWeryfikacjaPoprawDanychType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadWynAktualizacjiBenefType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadWyszukanieTozsamosciType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadZapisDanychBeneficjentaType;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.KzadUdostepnianieDanychACTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KzadUdostepnianieDanychCeidgTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KzadUdostepnianieDanychCEKTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KzadUdostepnianieDanychCEPTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KzadUdostepnienieDanychOrzeczeniaPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciTyp;
import pl.gov.telbelia.xsd.csizs.pi.krs.v2.KzadUdostepnianieDanychZKRSTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadOdbierzWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadOdrzuceniaWiadTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadPotwierdzOdbiorTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadPrzekierujWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadWyslijWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadWyznaczAdresataDokumTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.sd.usl.v2.KzadAktualizujSystDziedzTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.sd.usl.v2.KzadOdnowCertSystDziedzTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.sd.usl.v2.KzadUtworzSystDziedzTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadPobierzAdresJOTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadPobierzDaneJOdlaSDTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadPobierzDaneTeleAdrJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadPobierzNumeryKontJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadPobierzSDJOTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadPobierzUzytkownikaTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadWyszukajJOTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadWyszukajJednostkiOrgTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadZapiszDaneTeleAdrJednostkiRodzinaTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadZapiszDaneTeleAdrJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadZapiszNumeryKontJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KzadUdostepnianieDanychPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KzadWeryfikacjaOsobyWPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.KzadUdostepnianieDanychOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KzadUdostepnijListeSlownikowTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KzadUdostepnijPozycjePowiazaneTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KzadUdostepnijPozycjeSlownikaTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KzadUdostepnijSlownikZPowiazaniamiTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KzadUdostepnijZmianyWSlownikuTyp;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieNaglowekType;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieType;
import pl.gov.telbelia.xsd.csizs.pi.zus.raport.v1.KzadPotwierdzRaportZUSType;
import pl.gov.telbelia.xsd.csizs.pi.zus.raport.v1.KzadUdostepnijRaportZUSType;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadDodatekPielegnacyjnyTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadPobierzListeZaswiadczenA1Typ;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadPobierzZaswiadczenieA1Typ;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadPobranieWynikowTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaDanychUbezpTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSkladekTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSwiadczenTyp;
import pl.gov.mrips.wsdl.csizs.pi.zgon.xsd.KzadUdostepnijDaneOZgonachType;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania.Postep;
import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie.Serwis;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie.StatusWysylki;

/**
 * Routes each task progress step to the registrar for its external service. The service is worked
 * out from the Java type of the request payload.
 */
@Component
public class DaneZadan {

    @Autowired
    private DaneZadanCBB daneZadanCBB;
    @Autowired
    private DaneZadanPoczty daneZadanPoczty;
    @Autowired
    private DaneZadanSG daneZadanSG;
    @Autowired
    private DaneZadanWAW daneZadanWAW;
    @Autowired
    private DaneZadanZUSu daneZadanZUSu;
    @Autowired
    private DanePowiazaneZadanZgony danePowiazaneZadanZgony;

    /**
     * Registers one progress step of a task. A task with no id yet is treated as new. An existing
     * task is handled only while its send status is PONAWIANIE, ODBIOR or POBIERANIE, and steps in
     * any other status are ignored.
     */
    public void zarejestruj(@Nonnull Zadanie zadanie, @Nonnull Postep krok) {
        if (zadanie.getIdZadania() == null) {
            // A new task must have at least one send, because the result of ostatniaWysylka is
            // dereferenced without a null check.
            Wysylka ostatniaWysylka = zadanie.ostatniaWysylka();
            // The start time is taken from the last send's payload time when a payload exists, and
            // otherwise falls back to the current local time.
            zadanie.setDataOd(ostatniaWysylka.getTresc() != null ? ostatniaWysylka.getTresc().getCzas() : LocalDateTime.now());
            // dataOd is set before the data is registered, so service-specific handlers already
            // see a start time.
            zarejestrujDane(zadanie, krok);
        } else if (zadanie.getStatusWysylki() == StatusWysylki.PONAWIANIE) {
            zarejestrujDane(zadanie, krok);
        } else if (zadanie.getStatusWysylki() == StatusWysylki.ODBIOR) {
            zarejestrujDane(zadanie, krok);
        } else if (zadanie.getStatusWysylki() == StatusWysylki.POBIERANIE) {
            zarejestrujDane(zadanie, krok);
        }
    }

    /**
     * The service is derived from the payload only while it is unknown or Inny. Once a concrete
     * service has been set, it is kept even if a later step carries a payload of another type.
     */
    private void zarejestrujDane(@Nonnull Zadanie zadanie, @Nonnull Postep krok) {
        if (zadanie.getSerwis() == null || zadanie.getSerwis() == Serwis.Inny) {
            // If the type is not in SERWISY this sets Serwis.Inny again, so the derivation is
            // retried on every later step until a known payload type appears.
            zadanie.setSerwis(serwis(krok.getTrescZadania()));
        }
        // This runs after the service is settled, so the first step of a new task already reaches
        // the service-specific registration.
        zarejestrujDaneSpecyficzneWgSerwisu(zadanie, krok);
    }

    /**
     * Lookup uses the runtime class of the payload, so a subclass or proxy of a mapped type is not
     * recognised and falls back to Serwis.Inny. The payload must not be null, because getClass is
     * called on it directly.
     */
    private Serwis serwis(@Nonnull Object trescWysylki) {
        return SERWISY.getOrDefault(trescWysylki.getClass().getCanonicalName(), Serwis.Inny);
    }

    /**
     * Only CBB, Poczta, Waw, SG, ZUS and Zgon have dedicated handlers. Every other service,
     * including those that SERWISY maps such as PESEL, CEIDG, MZT and ZUS_UG, only gets its
     * service recorded, with nothing further registered.
     */
    private void zarejestrujDaneSpecyficzneWgSerwisu(@Nonnull Zadanie zadanie, @Nonnull Postep krok) {
        // Switching on a null enum throws NullPointerException. zarejestrujDane always sets the
        // service first, so the value is never null here.
        switch (zadanie.getSerwis()) {
            case CBB:
                daneZadanCBB.zarejestruj(zadanie, krok);
                break;
            case Poczta:
                daneZadanPoczty.zarejestruj(zadanie, krok);
                break;
            case Waw:
                daneZadanWAW.zarejestruj(zadanie, krok);
                break;
            case SG:
                daneZadanSG.zarejestruj(zadanie, krok);
                break;
            case ZUS:
                daneZadanZUSu.zarejestruj(zadanie, krok);
                break;
            case Zgon:
                danePowiazaneZadanZgony.zarejestruj(zadanie, krok);
                break;
            default:
                break;
        }

    }

    /**
     * Keys are canonical class names rather than Class objects, so lookup matches by name alone.
     * Classes with the same simple name in different schema versions (for example the v2, v3, v5
     * and v6 ZUS types) each need their own entry because their canonical names differ.
     * Collectors.toMap throws IllegalStateException on a duplicate key, and ImmutableMap.builder
     * rejects a repeated class, so adding the same type twice fails class initialisation.
     */
    private static final Map<String, Serwis> SERWISY = ImmutableMap.<Class<?>, Serwis>builder()
            .put(KzadAktualizacjaOsobyFAType.class, Serwis.CBB)
            .put(KzadAktualizacjaOsobyPSType.class, Serwis.CBB)
            .put(KzadAktualizacjaOsobySRType.class, Serwis.CBB)
            .put(KzadAktualizacjaOsobyType.class, Serwis.CBB)
            .put(KzadAktualizacjaOsobyWPType.class, Serwis.CBB)
            .put(KzadOgranZakresDanychOsType.class, Serwis.CBB)
            .put(KzadPobranieHistObSDType.class, Serwis.CBB)
            .put(KzadPorownanieDanychOsType.class, Serwis.CBB)
            .put(KzadRBBazoweType.class, Serwis.CBB)
            .put(KzadScalOsobeType.class, Serwis.CBB)
            .put(KzadUdostepnijDaneType.class, Serwis.CBB)
            .put(KzadWerUnikalKomSDType.class, Serwis.CBB)
            .put(KzadWeryfDanychOsType.class, Serwis.CBB)
            .put(KzadWeryfDzieckoType.class, Serwis.CBB)
            .put(KzadWeryfikacjaPodpisResortType.class, Serwis.CBB)
            .put(KzadWeryfikacjaPoprawDanychType.class, Serwis.CBB)
            .put(KzadWeryfWystepowaniaOsCBBType.class, Serwis.CBB)
            .put(KzadWynAktualizacjiBenefType.class, Serwis.CBB)
            .put(KzadWyszukanieTozsamosciType.class, Serwis.CBB)
            .put(KzadZapisDanychBeneficjentaType.class, Serwis.CBB)
            .put(KzadUdostepnianieDanychACTyp.class, Serwis.ACRynekPracy)
            .put(pl.gov.telbelia.xsd.csizs.pi.ac.v2.KzadUdostepnianieDanychACTyp.class, Serwis.ACRynekPracy)
            .put(KzadPobierzAktualnyNumerZestawuType.class, Serwis.CAS)
            .put(KzadPobierzSlownikiType.class, Serwis.CAS)
            .put(pl.gov.telbelia.xsd.csizs.pi.ceidg.v2.KzadUdostepnianieDanychCeidgTyp.class, Serwis.CEIDG)
            .put(KzadUdostepnianieDanychCeidgTyp.class, Serwis.CEIDG)
            .put(KzadUdostepnianieDanychCEKTyp.class, Serwis.CEPIK)
            .put(KzadUdostepnianieDanychCEPTyp.class, Serwis.CEPIK)
            .put(KzadUdostepnienieDanychOrzeczeniaPSTyp.class, Serwis.EKSMOoN)
            .put(KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp.class, Serwis.EKSMOoN)
            .put(KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciTyp.class, Serwis.EKSMOoN)
            .put(KzadUdostepnianieDanychZKRSTyp.class, Serwis.KRS)
            .put(KzadOdbierzWiadomoscTyp.class, Serwis.Poczta)
            .put(KzadOdrzuceniaWiadTyp.class, Serwis.Poczta)
            .put(KzadPotwierdzOdbiorTyp.class, Serwis.Poczta)
            .put(KzadPrzekierujWiadomoscTyp.class, Serwis.Poczta)
            .put(KzadWyslijWiadomoscTyp.class, Serwis.Poczta)
            .put(KzadWyznaczAdresataDokumTyp.class, Serwis.Poczta)
            .put(KzadAktualizujSystDziedzTyp.class, Serwis.MZT)
            .put(KzadOdnowCertSystDziedzTyp.class, Serwis.MZT)
            .put(KzadUtworzSystDziedzTyp.class, Serwis.MZT)
            .put(KzadPobierzAdresJOTyp.class, Serwis.MZT)
            .put(KzadPobierzDaneJOdlaSDTyp.class, Serwis.MZT)
            .put(KzadPobierzDaneTeleAdrJednostkiTyp.class, Serwis.MZT)
            .put(KzadPobierzNumeryKontJednostkiTyp.class, Serwis.MZT)
            .put(KzadPobierzSDJOTyp.class, Serwis.MZT)
            .put(KzadPobierzUzytkownikaTyp.class, Serwis.MZT)
            .put(KzadWyszukajJednostkiOrgTyp.class, Serwis.MZT)
            .put(KzadWyszukajJOTyp.class, Serwis.MZT)
            .put(KzadZapiszDaneTeleAdrJednostkiRodzinaTyp.class, Serwis.MZT)
            .put(KzadZapiszDaneTeleAdrJednostkiTyp.class, Serwis.MZT)
            .put(KzadZapiszNumeryKontJednostkiTyp.class, Serwis.MZT)
            .put(KzadUdostepnianieDanychPeselTyp.class, Serwis.PESEL)
            .put(KzadWeryfikacjaOsobyWPeselTyp.class, Serwis.PESEL)
            .put(pl.gov.telbelia.xsd.csizs.pi.pesel.v2.KzadUdostepnianieDanychPeselTyp.class, Serwis.PESEL)
            .put(pl.gov.telbelia.xsd.csizs.pi.pesel.v2.KzadWeryfikacjaOsobyWPeselTyp.class, Serwis.PESEL)
            .put(KzadUdostepnianieDanychOsobyTyp.class, Serwis.SG)
            .put(ZlecenieNaglowekType.class, Serwis.SG)
            .put(ZlecenieType.class, Serwis.SG)
            .put(KzadUdostepnijListeSlownikowTyp.class, Serwis.Slowniki)
            .put(KzadUdostepnijPozycjePowiazaneTyp.class, Serwis.Slowniki)
            .put(KzadUdostepnijPozycjeSlownikaTyp.class, Serwis.Slowniki)
            .put(KzadUdostepnijSlownikZPowiazaniamiTyp.class, Serwis.Slowniki)
            .put(KzadUdostepnijZmianyWSlownikuTyp.class, Serwis.Slowniki)
            .put(PobierzZestawyWAW.class, Serwis.Waw)
            .put(PrzekazZestawWAW.class, Serwis.Waw)
            .put(KzadPotwierdzRaportZUSType.class, Serwis.ZUS_UG)
            .put(KzadUdostepnijRaportZUSType.class, Serwis.ZUS_UG)
            .put(pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadPobranieWynikowTyp.class, Serwis.ZUS)
            .put(pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadZlecenieUdostepnieniaDanychUbezpTyp.class, Serwis.ZUS)
            .put(pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadZlecenieUdostepnieniaSkladekTyp.class, Serwis.ZUS)
            .put(pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadZlecenieUdostepnieniaSwiadczenTyp.class, Serwis.ZUS)
            .put(pl.gov.telbelia.xsd.csizs.pi.zus.v5.KzadPobierzListeZaswiadczenA1Typ.class, Serwis.ZUS)
            .put(pl.gov.telbelia.xsd.csizs.pi.zus.v5.KzadPobierzZaswiadczenieA1Typ.class, Serwis.ZUS)
            .put(pl.gov.telbelia.xsd.csizs.pi.zus.v5.KzadPobranieWynikowTyp.class, Serwis.ZUS)
            .put(pl.gov.telbelia.xsd.csizs.pi.zus.v5.KzadZlecenieUdostepnieniaDanychUbezpTyp.class, Serwis.ZUS)
            .put(pl.gov.telbelia.xsd.csizs.pi.zus.v5.KzadZlecenieUdostepnieniaSkladekTyp.class, Serwis.ZUS)
            .put(pl.gov.telbelia.xsd.csizs.pi.zus.v5.KzadZlecenieUdostepnieniaSwiadczenTyp.class, Serwis.ZUS)
            .put(KzadDodatekPielegnacyjnyTyp.class, Serwis.ZUS)
            .put(KzadPobierzListeZaswiadczenA1Typ.class, Serwis.ZUS)
            .put(KzadPobierzZaswiadczenieA1Typ.class, Serwis.ZUS)
            .put(KzadPobranieWynikowTyp.class, Serwis.ZUS)
            .put(KzadZlecenieUdostepnieniaDanychUbezpTyp.class, Serwis.ZUS)
            .put(KzadZlecenieUdostepnieniaSkladekTyp.class, Serwis.ZUS)
            .put(KzadZlecenieUdostepnieniaSwiadczenTyp.class, Serwis.ZUS)
            .put(KzadUdostepnijDaneOZgonachType.class, Serwis.Zgon)
            .build().entrySet().stream().collect(Collectors.toMap(e -> e.getKey().getCanonicalName(), Map.Entry::getValue));


}
