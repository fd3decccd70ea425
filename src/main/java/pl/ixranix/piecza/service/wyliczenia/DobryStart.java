package pl.ixranix.piecza.service.wyliczenia;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Month;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.orm.UmieszczenieRz;
import pl.ixranix.piecza.orm.wniosek.zalaczniki.BeneficjentZTypemSzkoly;
import pl.ixranix.piecza.service.UmieszczenieService;
import pl.ixranix.pomost.dao.ZalacznikDoWnioskuDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.GrupaService;
import pl.ixranix.pomost.service.impl.Wyliczenie;
import pl.ixranix.pomost.util.Archiwum;
import pl.ixranix.pomost.util.PowodOdmowy;

@Component
public class DobryStart implements Sugestia {

    @Autowired
    private UmieszczenieService umieszczenieService;
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    @Autowired
    private GrupaService grupaService;
    @Autowired
    private ZalacznikDoWnioskuDAO zalacznikDoWnioskuDAO;

    private Wyliczenie wyliczeniePo1Lipca2019(Wniosek wniosek) {
        List<Swiadczenie> przyznane = Lists.newArrayList();
        Map<Swiadczenie, PowodOdmowy> odmowione = Maps.newHashMap();
        LocalDate dataWniosku = LocalDates.from(wniosek.getData());
        for (BeneficjentZTypemSzkoly beneficjent : wniosek.getBeneficjenciZTypemSzkoly()) {
            UmieszczenieRz umieszczenie = umieszczenie(beneficjent.getOsoba(), wniosek);
            Swiadczenie swiadczenie = new Swiadczenie();
            swiadczenie.setOsoba(beneficjent.getOsoba());
            // The adult check runs before the placement lookup result is used, so adults applying
            // for themselves are granted even with no placement.
            if (czyNaPelnolatka(beneficjent.getOsoba(), wniosek.getOsobaByIdOsoby(), dataWniosku)) {
                swiadczenie.setKod(Swiadczenie.Kod.PIECZA_300_PLUS_PELNOLATEK);
            } else {
                if (umieszczenie == null) {
                    PowodOdmowy powodOdmowy = new PowodOdmowy();
                    powodOdmowy.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Osoba nie posiada umieszczenia na dzień:  " + dataWniosku + ".");
                    odmowione.put(swiadczenie, powodOdmowy);
                    // A beneficiary with no placement is refused before amounts, recipient or age
                    // are set, so that refused benefit carries only the person.
                    continue;
                } else {
                    // Any placement facility marks the benefit as institutional; a placement
                    // without one is the family variant.
                    if (umieszczenie.getPlacowkaUmieszczenia() != null) {
                        swiadczenie.setKod(Swiadczenie.Kod.PIECZA_300_PLUS_INSTYTUCJA);
                    } else {
                        swiadczenie.setKod(Swiadczenie.Kod.PIECZA_300_PLUS);
                    }
                }
            }
            BigDecimal[] kwoty = kwoty(dataWniosku);
            swiadczenie.setKwota(kwoty[0]);
            swiadczenie.setKwota2(kwoty[1]);
            swiadczenie.setStatusSwiadczenia(Swiadczenie.Status.REALIZOWANE);
            if (wniosek.getPodmiotGosp() != null) {
                swiadczenie.setOdbiorcaInstytucja(wniosek.getPodmiotGosp());
            } else {
                swiadczenie.setOdbiorca(wniosek.getOsobaByIdWnioskodawcy());
            }
            // An age refusal keeps the already filled amounts and recipient, but the benefit is
            // not granted and gets no period.
            PowodOdmowy odmowaZeWzgleduNaWiek = powodOdmowyZeWzgleduNaWiek(beneficjent);
            if (odmowaZeWzgleduNaWiek != null) {
                odmowione.put(swiadczenie, odmowaZeWzgleduNaWiek);
            }
            if (odmowaZeWzgleduNaWiek == null) {
                // The period is always September of the request's year, from the 1st to the 30th,
                // whatever month the request was made in.
                LocalDate dataOd = dataWniosku.withMonth(Month.SEPTEMBER.getValue()).with(TemporalAdjusters.firstDayOfMonth());
                swiadczenie.setDataOd(Dates.from(dataOd));
                swiadczenie.setDataDo(Dates.from(dataOd.with(TemporalAdjusters.lastDayOfMonth())));
                przyznane.add(swiadczenie);
            }
        }
        // The decision number is taken from the settings of the branch of the employee handling
        // the request.
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(wniosek.getPracownik().getFilia());
        final Decyzja decyzja = new Decyzja();
        decyzja.setUrzNr(daneUzytkownika.getAutonumDecyzjaNumer());
        decyzja.setArchiwum(Archiwum.AKTUALNE);
        // The decision date is the day of calculation, not the request date.
        decyzja.setDataPodjecia(Dates.from(LocalDate.now()));
        decyzja.setWniosek(wniosek);
        decyzja.setPodmiotOdbiorcaDecyzji(wniosek.getPodmiotGosp());
        decyzja.setOsoba(wniosek.getOsobaByIdOsoby());
        // The decision is a refusal only when nothing was granted; one granted beneficiary makes
        // the whole decision granting.
        if (przyznane.isEmpty()) {
            decyzja.setRodzaj(Decyzja.KodRodzaju.ODMOWNA);
        } else {
            decyzja.setRodzaj(Decyzja.KodRodzaju.PRZYZNAJACA);
        }
        decyzja.setTypDecyzji(Decyzja.TypDecyzji.PIECZA_RODZINA_300);
        decyzja.setStatus(Decyzja.Status.REALIZOWANA);
        Grupa.Poziom poziom = grupaService.znajdzPoId(wniosek.getPracownik().getIdGrupy()).getPoziom();
        // The substitute flag follows the level of the employee's group.
        decyzja.setZastepcza(Grupa.POZIOMY.get(poziom));
        Wyliczenie wyl = new Wyliczenie();
        wyl.setPrzyznane(przyznane);
        wyl.setDecyzja(decyzja);
        wyl.setOdmowione(odmowione);
        return wyl;
    }

    private Wyliczenie wyliczeniePo1Lipca2018(Wniosek wniosek) {
        // In this variant beneficiaries come from attachments of this code rather than from the
        // school-type list, and the attachment value also drives the age limit.
        List<ZalacznikDoWniosku> beneficjenciAsZalaczniki = zalacznikDoWnioskuDAO.zalaczniki(wniosek, ZalacznikDoWniosku.Kod.PPIO);
        // One beneficiary is produced per attachment, in attachment order.
        List<Osoba> beneficjenci = FluentIterable.from(beneficjenciAsZalaczniki).transform(zal -> zal.getOsoba()).toList();
        List<Swiadczenie> przyznane = Lists.newArrayList();
        Map<Swiadczenie, PowodOdmowy> odmowione = Maps.newHashMap();
        LocalDate dataWniosku = LocalDates.from(wniosek.getData());
        for (Osoba beneficjent : beneficjenci) {
            UmieszczenieRz umieszczenie = umieszczenie(beneficjent, wniosek);
            Swiadczenie swiadczenie = new Swiadczenie();
            swiadczenie.setOsoba(beneficjent);
            if (czyNaPelnolatka(beneficjent, wniosek.getOsobaByIdOsoby(), dataWniosku)) {
                swiadczenie.setKod(Swiadczenie.Kod.PIECZA_300_PLUS_PELNOLATEK);
            } else {
                if (umieszczenie == null) {
                    PowodOdmowy powodOdmowy = new PowodOdmowy();
                    powodOdmowy.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Osoba nie posiada umieszczenia na dzień:  " + dataWniosku + ".");
                    odmowione.put(swiadczenie, powodOdmowy);
                    continue;
                } else {
                    if (umieszczenie.getPlacowkaUmieszczenia() != null) {
                        swiadczenie.setKod(Swiadczenie.Kod.PIECZA_300_PLUS_INSTYTUCJA);
                    } else {
                        swiadczenie.setKod(Swiadczenie.Kod.PIECZA_300_PLUS);
                    }
                }
            }
            BigDecimal[] kwoty = kwoty(dataWniosku);
            swiadczenie.setKwota(kwoty[0]);
            swiadczenie.setKwota2(kwoty[1]);
            swiadczenie.setStatusSwiadczenia(Swiadczenie.Status.REALIZOWANE);
            if (wniosek.getPodmiotGosp() != null) {
                swiadczenie.setOdbiorcaInstytucja(wniosek.getPodmiotGosp());
            } else {
                swiadczenie.setOdbiorca(wniosek.getOsobaByIdWnioskodawcy());
            }
            // The attachment is found again by person id so its value and request feed the age
            // check.
            ZalacznikDoWniosku dlaOsoby = zalacznikDlaOsoby(beneficjent, beneficjenciAsZalaczniki);
            PowodOdmowy powod = powodOdmowyZeWzgleduNaWiek(dlaOsoby);
            if (powod != null) {
                odmowione.put(swiadczenie, powod);
            }
            if (powod == null) {
                // Month 9 is September, the same period rule as in the later variant.
                LocalDate dataOd = dataWniosku.withMonth(9).with(TemporalAdjusters.firstDayOfMonth());
                swiadczenie.setDataOd(Dates.from(dataOd));
                swiadczenie.setDataDo(Dates.from(dataOd.with(TemporalAdjusters.lastDayOfMonth())));
                przyznane.add(swiadczenie);
            }
        }
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(wniosek.getPracownik().getFilia());
        final Decyzja decyzja = new Decyzja();
        decyzja.setUrzNr(daneUzytkownika.getAutonumDecyzjaNumer());
        decyzja.setArchiwum(Archiwum.AKTUALNE);
        decyzja.setDataPodjecia(Dates.from(LocalDate.now()));
        decyzja.setWniosek(wniosek);
        decyzja.setPodmiotOdbiorcaDecyzji(wniosek.getPodmiotGosp());
        decyzja.setOsoba(wniosek.getOsobaByIdOsoby());
        if (przyznane.isEmpty()) {
            decyzja.setRodzaj(Decyzja.KodRodzaju.ODMOWNA);
        } else {
            decyzja.setRodzaj(Decyzja.KodRodzaju.PRZYZNAJACA);
        }
        decyzja.setTypDecyzji(Decyzja.TypDecyzji.PIECZA_RODZINA_300);
        decyzja.setStatus(Decyzja.Status.REALIZOWANA);
        Grupa.Poziom poziom = grupaService.znajdzPoId(wniosek.getPracownik().getIdGrupy()).getPoziom();
        decyzja.setZastepcza(Grupa.POZIOMY.get(poziom));
        Wyliczenie wyl = new Wyliczenie();
        wyl.setPrzyznane(przyznane);
        wyl.setDecyzja(decyzja);
        wyl.setOdmowione(odmowione);
        return wyl;
    }

    @Override
    public Wyliczenie sugeruj(Wniosek wniosek) {
        LocalDate dataWniosku = LocalDates.from(wniosek.getData());
        // Requests dated on or before 2019-07-01 (the boundary day included) go to the
        // attachment-based calculation; only strictly later dates use the school-type
        // beneficiaries.
        if (!dataWniosku.isAfter(LocalDate.of(2019, 7, 1))) {
            return wyliczeniePo1Lipca2018(wniosek);
        } else {
            return wyliczeniePo1Lipca2019(wniosek);
        }
    }

    private UmieszczenieRz umieszczenie(Osoba beneficjent, Wniosek wniosek) {
        LocalDate dataWniosku = LocalDates.from(wniosek.getData());
        // With an institution on the request, the placement is looked up against that institution;
        // otherwise it is looked up against the beneficiary's own family.
        if (wniosek.getPodmiotGosp() != null) {
            return umieszczenieService.znajdzAktualne(beneficjent, wniosek.getPodmiotGosp(), dataWniosku, UmieszczenieRz.PoziomUmieszczenia.POWIAT);
        } else if (wniosek.getOsobaByIdOsoby() != null) {
            return umieszczenieService.znajdzAktualne(beneficjent, beneficjent.getRodzina(), dataWniosku, UmieszczenieRz.PoziomUmieszczenia.POWIAT);
        } else {
            return null;
        }
    }

    private boolean czyNaPelnolatka(Osoba beneficjent, Osoba wnioskodawca, LocalDate dataWniosku) {
        // The beneficiary and the request person are compared by id, not by object identity.
        boolean skladaSamNaSiebie = wnioskodawca != null && beneficjent.getIdOsoby().equals(wnioskodawca.getIdOsoby());
        LocalDate dataUrodzenia = LocalDates.from(beneficjent.getDataUr());
        // isBefore is strict, so on the exact 18th birthday the person is not yet treated as
        // adult. Born 2001-09-01, a request on 2019-09-01 is not adult; on 2019-09-02 it is.
        boolean pelnoletni = dataUrodzenia.plusYears(18).isBefore(dataWniosku);
        // The adult code applies only when the adult beneficiary is also the person on the
        // request; an adult listed for someone else falls through to the placement check.
        return pelnoletni && skladaSamNaSiebie;
    }

    private ZalacznikDoWniosku zalacznikDlaOsoby(Osoba osoba, List<ZalacznikDoWniosku> beneficjenciAsZalaczniki) {
        // The list passed in comes from the same query the beneficiaries were taken from, so a
        // matching attachment is expected to exist; the first match wins if a person appears
        // twice.
        return beneficjenciAsZalaczniki.stream().filter(zal -> zal.getOsoba().getIdOsoby().equals(osoba.getIdOsoby())).findFirst().get();
    }

    private PowodOdmowy powodOdmowyZeWzgleduNaWiek(ZalacznikDoWniosku zalacznik) {
        Osoba osoba = zalacznik.getOsoba();
        Wniosek wniosek = zalacznik.getWniosek();
        LocalDate dataUrodzenia = LocalDates.from(osoba.getDataUr());
        LocalDate dataWniosku = LocalDates.from(wniosek.getData());
        // Age is compared by calendar year only, ignoring month and day. For a request in 2019 and
        // a birth in 1999 the difference is 20, which passes a limit of 20; a birth in 1998 gives
        // 21 and is refused.
        if (dataWniosku.getYear() - dataUrodzenia.getYear() > kryteriumWiekowe(zalacznik)) {
            PowodOdmowy powod = new PowodOdmowy();
            powod.setOpisDoDecyzji("Przekroczone kryterium wiekowe.");
            powod.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Rocznik wniosku: " + dataWniosku.getYear() + " rocznik osoby: " + dataUrodzenia.getYear() + " Nie spełnione kryterium: " + dataWniosku.getYear() + " - " + dataUrodzenia.getYear() + " <= " + kryteriumWiekowe(zalacznik));
            return powod;
        }
        return null;
    }

    private PowodOdmowy powodOdmowyZeWzgleduNaWiek(BeneficjentZTypemSzkoly zalacznik) {
        Osoba osoba = zalacznik.getOsoba();
        Wniosek wniosek = zalacznik.getWniosek();
        LocalDate dataUrodzenia = LocalDates.from(osoba.getDataUr());
        LocalDate dataWniosku = LocalDates.from(wniosek.getData());
        if (dataWniosku.getYear() - dataUrodzenia.getYear() > kryteriumWiekowe(zalacznik)) {
            PowodOdmowy powod = new PowodOdmowy();
            powod.setOpisDoDecyzji("Przekroczone kryterium wiekowe.");
            powod.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Rocznik wniosku: " + dataWniosku.getYear() + " rocznik osoby: " + dataUrodzenia.getYear() + " Nie spełnione kryterium: " + dataWniosku.getYear() + " - " + dataUrodzenia.getYear() + " <= " + kryteriumWiekowe(zalacznik));
            return powod;
        }
        return null;
    }

    private Integer kryteriumWiekowe(BeneficjentZTypemSzkoly z) {
        // Both disability levels share the higher limit of 24; every other value falls to 20.
        switch (z.getNiepelnosprawnosc()) {
            case NIEPELNOSPRAWNY:
            case NIEPELNOSPRAWNY_BARDZIEJ:
                return 24;
            default:
                return 20;
        }
    }

    private Integer kryteriumWiekowe(ZalacznikDoWniosku z) {
        // Attachment values 1 and 2 raise the age limit to 24; any other value, including null,
        // keeps it at 20.
        if (!Integer.valueOf(1).equals(z.getWartoscInteger()) && !Integer.valueOf(2).equals(z.getWartoscInteger())) {
            return 20;
        } else {
            return 24;
        }
    }

    private BigDecimal[] kwoty(LocalDate naDzien) {
        TreeMap<LocalDate, BigDecimal[]> treeMap = mapaKwot();
        // floorEntry picks the latest threshold not after the date; LocalDate.MIN guarantees an
        // entry always exists, so this never returns null. A date of 2016-03-31 yields {0, 0};
        // 2016-04-01 or later yields {0, 300}.
        return treeMap.floorEntry(naDzien).getValue();
    }

    private TreeMap<LocalDate, BigDecimal[]> mapaKwot() {
        TreeMap<LocalDate, BigDecimal[]> treeMap = new TreeMap<>();
        // The LocalDate.MIN entry is the lower sentinel that keeps floorEntry non-null for any
        // request date.
        treeMap.put(LocalDate.MIN, new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
        treeMap.put(LocalDate.of(2016, 4, 1), new BigDecimal[]{BigDecimal.ZERO, BigDecimal.valueOf(300)});
        return treeMap;
    }

}
