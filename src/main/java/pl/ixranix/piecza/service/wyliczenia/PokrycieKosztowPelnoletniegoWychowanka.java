package pl.ixranix.piecza.service.wyliczenia;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.dao.DyrektorPlacowkiDAO;
import pl.ixranix.piecza.orm.UmieszczenieRz;
import pl.ixranix.piecza.service.UmieszczenieService;
import pl.ixranix.piecza.utils.MapaKwotPz;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekSwiadczenie;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.GrupaService;
import pl.ixranix.pomost.service.impl.Wyliczenie;
import pl.ixranix.pomost.util.Archiwum;
import pl.ixranix.pomost.util.PowodOdmowy;

@Component
public class PokrycieKosztowPelnoletniegoWychowanka implements Sugestia {

    @Autowired
    private GrupaService grupaService;
    @Autowired
    private UmieszczenieService umieszczenieService;
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    @Autowired
    private DyrektorPlacowkiDAO dyrektorPlacowkiDAO;

    @Override
    public Wyliczenie sugeruj(Wniosek wniosek) {
        Osoba wnioskodawca = wniosek.getOsobaByIdOsoby();
        List<Swiadczenie> przyznane = Lists.newArrayList();
        Map<Swiadczenie, PowodOdmowy> odmowione = Maps.newHashMap();
        LocalDate dataWniosku = LocalDates.from(wniosek.getData());

        Set<WniosekSwiadczenie> wnioskowania = wniosek.getSwiadczeniaNaWniosku();

        //UTRZ_PIECZA_NADTYP
        for (WniosekSwiadczenie wniosekSwiadczenie : wnioskowania.stream().filter(ws -> ws.getKodTT() == Swiadczenie.Kod.UTRZ_PIECZA_NADTYP).collect(Collectors.toSet())) {
            Osoba beneficjent = wniosekSwiadczenie.getOsoba();
            UmieszczenieRz umieszczenie = dajUmieszczenie(beneficjent, wniosek);
            LocalDate dataUrodzenia = LocalDates.from(beneficjent.getDataUr());
            Swiadczenie swiadczenie = new Swiadczenie();
            // The period always starts on 1 September of the application's year, even when the
            // application is filed after September or before it; e.g. an application dated
            // 2024-03-10 gives a start of 2024-09-01.
            LocalDate dataSwiadczeniaOd = dataWniosku.withMonth(9).withDayOfMonth(1);
            swiadczenie.setDataOd(Dates.from(dataSwiadczeniaOd));
            swiadczenie.setOsoba(beneficjent);
            swiadczenie.setKod(Swiadczenie.Kod.UTRZ_PIECZA_NADTYP);

            // The entry put into the refusal map at this point has only a start date, person and
            // the requested type code set, with no amount or end date.
            if (umieszczenie == null) {
                PowodOdmowy powodOdmowy = new PowodOdmowy();
                powodOdmowy.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Osoba nie posiada umieszczenia na dzień:  " + dataWniosku + ".");
                odmowione.put(swiadczenie, powodOdmowy);
                continue;
            } else {
                // This may set the code to null when the family type has no match and there is no
                // facility; the entry is still granted if the age checks pass.
                swiadczenie.setKod(ustalKodSwiadczeniaDlaUtrzymaniaPelnoletniegoWychowankaWPieczy(umieszczenie));
                swiadczenie.setKwota(obliczKwoteDoDlaPelnoletniegoWychowanka(umieszczenie, dataWniosku, wniosek.getPodmiotGosp()));
                swiadczenie.setKwota2(BigDecimal.ZERO);
            }

            LocalDate data18Urodzin = dataUrodzenia.plusYears(18);
            // Eligible from the 18th birthday inclusive up to the day before the 25th; the
            // application date is compared, not the start of the period.
            if (dataWniosku.compareTo(data18Urodzin) < 0) {
                PowodOdmowy powodOdmowy = new PowodOdmowy();
                powodOdmowy.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Osoba " + beneficjent.getImieNazwisko()
                        + " ma mniej niż 18 lat.");
                odmowione.put(swiadczenie, powodOdmowy);
                continue;
            }

            LocalDate data25Urodzin = dataUrodzenia.plusYears(25);
            // Someone turning 25 exactly on the application date is refused.
            if (dataWniosku.compareTo(data25Urodzin) >= 0) {
                PowodOdmowy powodOdmowy = new PowodOdmowy();
                powodOdmowy.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Osoba " + beneficjent.getImieNazwisko()
                        + " ma co najmniej 25 lat.");
                odmowione.put(swiadczenie, powodOdmowy);
                continue;
            }

            LocalDate dataKoncaUmieszczenia = null;
            if (umieszczenie.getDataDo() != null) {
                dataKoncaUmieszczenia = umieszczenie.getDataDo();
            }
            // One year from the start minus a day, so 1 September yields 31 August of the next
            // year; e.g. 2024-09-01 gives 2025-08-31.
            LocalDate dataKoncaRokuSzkolnegoWgDatySwOd = dataSwiadczeniaOd.plusYears(1).minusDays(1);
            if (dataKoncaRokuSzkolnegoWgDatySwOd.isAfter(data25Urodzin.minusDays(1))) {
                dataKoncaRokuSzkolnegoWgDatySwOd = data25Urodzin.minusDays(1);
            }
            if (dataKoncaUmieszczenia != null) {
                // The end is whichever comes first, the placement's end or the school-year end; a
                // placement with no end date never shortens the period.
                if (dataKoncaUmieszczenia.isBefore(dataKoncaRokuSzkolnegoWgDatySwOd)) {
                    swiadczenie.setDataDo(Dates.from(dataKoncaUmieszczenia));
                } else {
                    swiadczenie.setDataDo(Dates.from(dataKoncaRokuSzkolnegoWgDatySwOd));
                }
            } else {
                swiadczenie.setDataDo(Dates.from(dataKoncaRokuSzkolnegoWgDatySwOd));
            }
            if (wniosek.getPodmiotGosp() != null) {
                swiadczenie.setOdbiorcaInstytucja(wniosek.getPodmiotGosp());
            } else {
                // Without an institution the payment goes to the applicant person, who is also the
                // person the decision is issued to.
                swiadczenie.setOdbiorca(wniosek.getOsobaByIdOsoby()); //todo: jak by coś upewnić się czy to nie bedzie problem
            }
            przyznane.add(swiadczenie);
        }


        //UTRZ_NRZ_PIECZA_02_NADTYP
        for (WniosekSwiadczenie wniosekSwiadczenie: wnioskowania.stream().filter(ws -> ws.getKodTT() == Swiadczenie.Kod.UTRZ_NRZ_PIECZA_02_NADTYP).collect(Collectors.toSet())) {
            Swiadczenie przyznaneSwDlaNiepelnosprytnych = new Swiadczenie();
            Osoba beneficjent = wniosekSwiadczenie.getOsoba();
            UmieszczenieRz umieszczenie = dajUmieszczenie(beneficjent, wniosek);
            LocalDate dataUrodzenia = LocalDates.from(beneficjent.getDataUr());
            LocalDate dataSwiadczeniaOd = dataWniosku.withMonth(9).withDayOfMonth(1);
            przyznaneSwDlaNiepelnosprytnych.setOsoba(beneficjent);
            // The granted code differs from the requested one; the amount always comes from the
            // same rate regardless of family type or institution.
            przyznaneSwDlaNiepelnosprytnych.setKod(Swiadczenie.Kod.UTRZ_NRZ_PIECZA_025);

            // Refused here before the start date is set, so this refusal entry has no start date,
            // unlike the later age refusals in this loop.
            if(umieszczenie == null) {
                PowodOdmowy powodOdmowy = new PowodOdmowy();
                powodOdmowy.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Osoba nie posiada umieszczenia na dzień:  " + dataWniosku + ".");
                odmowione.put(przyznaneSwDlaNiepelnosprytnych, powodOdmowy);
                continue;
            }

            przyznaneSwDlaNiepelnosprytnych.setDataOd(Dates.from(dataSwiadczeniaOd));

            LocalDate data18Urodzin = dataUrodzenia.plusYears(18);
            if (dataWniosku.compareTo(data18Urodzin) < 0) {
                PowodOdmowy powodOdmowy = new PowodOdmowy();
                powodOdmowy.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Osoba " + beneficjent.getImieNazwisko() + " ma mniej niż 18 lat.");
                odmowione.put(przyznaneSwDlaNiepelnosprytnych, powodOdmowy);
                continue;
            }

            LocalDate data25Urodzin = dataUrodzenia.plusYears(25);
            if (dataWniosku.compareTo(data25Urodzin) >= 0) {
                PowodOdmowy powodOdmowy = new PowodOdmowy();
                powodOdmowy.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Osoba " + beneficjent.getImieNazwisko() + " ma co najmniej 25 lat.");
                odmowione.put(przyznaneSwDlaNiepelnosprytnych, powodOdmowy);
                continue;
            }

            LocalDate dataKoncaUmieszczenia = null;
            if (umieszczenie.getDataDo() != null) {
                dataKoncaUmieszczenia = umieszczenie.getDataDo();
            }
            LocalDate dataKoncaRokuSzkolnegoWgDatySwOd = dataSwiadczeniaOd.plusYears(1).minusDays(1);
            if (dataKoncaRokuSzkolnegoWgDatySwOd.isAfter(data25Urodzin.minusDays(1))) {
                dataKoncaRokuSzkolnegoWgDatySwOd = data25Urodzin.minusDays(1);
            }

            if (dataKoncaUmieszczenia != null) {
                if (dataKoncaUmieszczenia.isBefore(dataKoncaRokuSzkolnegoWgDatySwOd)) {
                    przyznaneSwDlaNiepelnosprytnych.setDataDo(Dates.from(dataKoncaUmieszczenia));
                } else {
                    przyznaneSwDlaNiepelnosprytnych.setDataDo(Dates.from(dataKoncaRokuSzkolnegoWgDatySwOd));
                }
            } else {
                przyznaneSwDlaNiepelnosprytnych.setDataDo(Dates.from(dataKoncaRokuSzkolnegoWgDatySwOd));
            }
            przyznaneSwDlaNiepelnosprytnych.setKwota(MapaKwotPz.kwoty(dataWniosku).getArt_81_ust_1());
            przyznaneSwDlaNiepelnosprytnych.setKwota2(BigDecimal.ZERO);
            if (wniosek.getPodmiotGosp() != null) {
                przyznaneSwDlaNiepelnosprytnych.setOdbiorcaInstytucja(wniosek.getPodmiotGosp());
            } else {
                przyznaneSwDlaNiepelnosprytnych.setOdbiorca(wniosek.getOsobaByIdOsoby());
            }
            przyznane.add(przyznaneSwDlaNiepelnosprytnych);
        }

        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(wniosek.getPracownik().getFilia());
        Decyzja decyzja = new Decyzja();
        decyzja.setUrzNr(daneUzytkownika.getAutonumDecyzjaNumer());

        // A single granted benefit makes the whole decision a granting one; refusals for other
        // people on the same application do not change this.
        if (!przyznane.isEmpty()) {
            decyzja.setRodzaj(Decyzja.KodRodzaju.PRZYZNAJACA);
        } else {
            decyzja.setRodzaj(Decyzja.KodRodzaju.ODMOWNA);
        }
        // The decision date is the day of calculation, while amounts and ages use the application
        // date.
        decyzja.setDataPodjecia(Dates.from(LocalDate.now()));
        decyzja.setArchiwum(Archiwum.AKTUALNE);
        decyzja.setWniosek(wniosek);

        if (wniosek.getPodmiotGosp() != null) {
            decyzja.setPodmiotOdbiorcaDecyzji(wniosek.getPodmiotGosp());
            // The director valid on the application date becomes the decision's person when an
            // institution applied.
            decyzja.setOsoba(dyrektorPlacowkiDAO.get(wniosek.getPodmiotGosp(), LocalDates.from(wniosek.getData())).getDyrektor());
        } else {
            decyzja.setOsoba(wnioskodawca);
        }

        decyzja.setStatus(Decyzja.Status.REALIZOWANA);
        decyzja.setTypDecyzji(Decyzja.TypDecyzji.PIECZA_UTRZYMANIE_DZ);
        Grupa.Poziom poziom = grupaService.znajdzPoId(wniosek.getPracownik().getIdGrupy()).getPoziom();
        decyzja.setZastepcza(Grupa.POZIOMY.get(poziom));

        Wyliczenie wyliczenie = new Wyliczenie();
        wyliczenie.setOdmowione(odmowione);
        wyliczenie.setPrzyznane(przyznane);
        wyliczenie.setDecyzja(decyzja);

        return wyliczenie;
    }

    /**
     * A placement in a facility takes precedence over the family type, so the family type is only
     * read when there is no facility.
     */
    private Swiadczenie.Kod ustalKodSwiadczeniaDlaUtrzymaniaPelnoletniegoWychowankaWPieczy(UmieszczenieRz umieszczenieRz) {

        if(umieszczenieRz.getPlacowkaUmieszczenia() != null){
            return Swiadczenie.Kod.UTRZ_NRZ_PIECZA_03_P;
        }

        // A family type that is not set gives no code, as one without a match does (a switch on a
        // null enum would throw).
        if (umieszczenieRz.getRodzajRodziny() == null) {
            return null;
        }
        switch (umieszczenieRz.getRodzajRodziny()) {
            case RODZINA_NIEZAWODOWA:
            case ZAWODOWA:
            case ZAWODOWA_ZASTPECZA:
            case ZAWODOWA_SPECJALISTYCZNA:
            case ZAWODOWA_SPEC_DZ_NIEDOSTOSOWANE_SPOLECZNIE:
            case ZAWODOWA_O_CHARAKTERZE_POGOTOWIA_RODZINNEGO:
            case ZAWODOWA_SPEC_DZ_PROBLEMY_LUB_DYSFUNKCJE:
            case RODZINNY_DOM_DZIECKA:
            case RODZINA_POMOCOWA:
                return Swiadczenie.Kod.UTRZ_NRZ_PIECZA_03;
            case RODZINA_SPOKREWNIONA_Z_DZIECKIEM:
                return Swiadczenie.Kod.UTRZ_SRZ_PIECZA_02;
            default:
                return null;
        }
    }

    /**
     * When an institution applied, its stay cost is the amount, whatever the family type.
     */
    private BigDecimal obliczKwoteDoDlaPelnoletniegoWychowanka(UmieszczenieRz umieszczenie, LocalDate dataWniosku,
                                                               @Nullable PodmiotGosp wnioskodawca) {
        if (wnioskodawca != null) {
            return wnioskodawca.getKosztPobytuDps();
        }
        RodzinaZastepcza.RodzajRodziny rodzajRodziny = umieszczenie.getRodzajRodziny();
        if(rodzajRodziny != null) {
            // This list is narrower than the one in the code method: specialist-for-maladjusted,
            // specialist-for-dysfunction and helper families get a code but fall to zero here.
            switch (rodzajRodziny) {
                case RODZINA_NIEZAWODOWA:
                case ZAWODOWA:
                case ZAWODOWA_ZASTPECZA:
                case ZAWODOWA_SPECJALISTYCZNA:
                case ZAWODOWA_O_CHARAKTERZE_POGOTOWIA_RODZINNEGO:
                case RODZINNY_DOM_DZIECKA:
                    return MapaKwotPz.kwoty(dataWniosku).getArt_80_ust_1_pkt_2();
                case RODZINA_SPOKREWNIONA_Z_DZIECKIEM:
                    return MapaKwotPz.kwoty(dataWniosku).getArt_80_ust_1_pkt_1();
                default:
                    return BigDecimal.ZERO;
            }
        }
        return BigDecimal.ZERO;
    }


    /**
     * Looks for the placement current on the application date at district level, in the
     * institution if one applied, otherwise in the child's family.
     */
    private UmieszczenieRz dajUmieszczenie(Osoba dzieckoUmieszczone, Wniosek wniosek) {
        if (wniosek.getPodmiotGosp() != null) {
            return umieszczenieService.znajdzAktualne(dzieckoUmieszczone, wniosek.getPodmiotGosp(), LocalDates.from(wniosek.getData()), UmieszczenieRz.PoziomUmieszczenia.POWIAT);
        } else {
            return umieszczenieService.znajdzAktualne(dzieckoUmieszczone, dzieckoUmieszczone.getRodzina(), LocalDates.from(wniosek.getData()), UmieszczenieRz.PoziomUmieszczenia.POWIAT);
        }

    }

}
