package pl.ixranix.piecza.service.wyliczenia;

import static java.math.BigDecimal.ZERO;
import static java.time.temporal.TemporalAdjusters.firstDayOfMonth;
import static pl.ixranix.pomost.orm.Decyzja.KodRodzaju.ODMOWNA;
import static pl.ixranix.pomost.orm.Decyzja.KodRodzaju.PRZYZNAJACA;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.PIECZA_500_PLAC_NADTYP;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.PIECZA_500_PLUS;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.PIECZA_500_PLUS_113A;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.PIECZA_DZK_500_PLUS;
import static pl.ixranix.pomost.orm.Swiadczenie.Status.REALIZOWANE;
import static pl.ixranix.pomost.util.Archiwum.AKTUALNE;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.orm.UmieszczenieRz;
import pl.ixranix.piecza.orm.UmieszczenieRz.PoziomUmieszczenia;
import pl.ixranix.piecza.service.UmieszczenieService;
import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.dao.ZalacznikDoWnioskuDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Decyzja.TypDecyzji;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotGosp.TypInstytucji;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Swiadczenie.Kod;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wniosek.TypWniosku;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.impl.Wyliczenie;
import pl.ixranix.pomost.util.PowodOdmowy;

/**
 * 1. Utworzyć dodatek wychowawczy czyli 500 pln dla placówki w
 * którym osoby robią za dzieci, które kwalifikuje się objęcia pieczą. Świadczenie będzie wiązało
 * się z konkretnym dzieckiem, ale pieniądze będą przelewane instytucji.
 * <p>
 * Kryterium jest wiek dziecka. tj. osoba co do której jest wniosek nie może mieć 18 lat i
 * w okresie świadczenia.
 * <p>
 * Zakładamy świadczenie:
 * Module.PIECZA,
 * Swiadczenie (500 plus),
 * Odbiorca (Instytucja/Osoba),
 * Beneficjent (osoba),
 * Okres (1 rok),
 * Kwota (500),
 * Status(Realizowane),
 */
@Component
public class DodatekWychowawczy implements Sugestia {

    @Autowired
    private ZalacznikDoWnioskuDAO zalacznikDoWnioskuDAO;

    @Autowired
    private UmieszczenieService umieszczenieService;

    @Autowired
    private DaneUzytkownikaDAO daneUzytkownikaDAO;

    @Override
    public Wyliczenie sugeruj(Wniosek wniosek) {

        // An application from an institution (PodmiotGosp set) goes the DZK way, with the
        // institution as recipient. Any other application goes the DW way, with the applicant
        // person as recipient.
        if (wniosek.getPodmiotGosp() != null) {
            return wyliczDZK(wniosek);
        }

        return wyliczDW(wniosek);
    }

    /**
     * Throws IllegalStateException unless the type is PROGRAM_500. Each PR500IO attachment yields
     * one benefit. It is granted only when no refusal reason was recorded for it; otherwise it
     * goes into odmówione with its reason.
     */
    private Wyliczenie wyliczDZK(Wniosek wniosek) {
        Preconditions.checkState(wniosek.getTyp() == TypWniosku.PROGRAM_500, "Metodka obsługuje tylko wnioski na 500+.");

        LocalDate dataWniosku = LocalDates.from(wniosek.getData());
        List<Swiadczenie> przyznane = Lists.newArrayList();
        final PodmiotGosp wnioskodawca = wniosek.getPodmiotGosp();

        final Map<Swiadczenie, PowodOdmowy> odmówione = Maps.newHashMap();

        // With no PR500IO attachments, nothing is granted and the decision is ODMOWNA.
        List<ZalacznikDoWniosku> osobyNaKtoreWnioskowano = zalacznikDoWnioskuDAO.zalaczniki(wniosek, ZalacznikDoWniosku.Kod.PR500IO);
        for (ZalacznikDoWniosku zal : osobyNaKtoreWnioskowano) {

            // BEST CASE: umieszczenie musi być dokonane przez tę samą placówkę, która składa wniosek
            UmieszczenieRz umieszczenie = umieszczenie(zal.getOsoba(), wniosek);

            // IF data urodzenie > niż miesiąc wniosku -18 lat to przyznaj dodatek
            LocalDate osiemnascieLatPrzedDataOkresuWnioskowania = LocalDates.from(wniosek.getData()).with(firstDayOfMonth()).minusYears(18);
            // The check against the cut-off is strict. Example: an application dated 15.05.2020
            // gives a cut-off of 01.05.2002. A child born 02.05.2002 qualifies; one born
            // 01.05.2002 or earlier is refused on age.
            LocalDate dataUrodzenia = LocalDates.from(zal.getOsoba().getDataUr());
            if (dataUrodzenia.isAfter(osiemnascieLatPrzedDataOkresuWnioskowania)) {
                boolean czyBezBledu = true;

                // 1. TWORZYMY ŚWIADCZENIE
                Swiadczenie swiadczenie = new Swiadczenie();

                final TypInstytucji typ = wnioskodawca.getTypInstytucji();
                swiadczenie.setKod(ustalKodDlaDZK(typ));
                // A facility type other than RDD or P-OW still gets a fully built benefit, with
                // dates and amounts, but it is refused, so it never reaches przyznane.
                if (swiadczenie.getKod() == PIECZA_500_PLAC_NADTYP) {
                    String opisTypu = typ == null ? null : typ.getOpis();
                    PowodOdmowy powod = new PowodOdmowy();
                    powod.setOpisDoDecyzji("Dodatek wychowawczy dla placówek przeznaczony jest tylko dla P-OW oraz RDD. Obecny typ instytucji to: " + opisTypu);
                    powod.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Dodatek wychowawczy dla placówek przeznaczony jest tylko dla P-OW oraz RDD. Obecny typ instytucji to: " + opisTypu);
                    odmówione.put(swiadczenie, powod);
                    czyBezBledu = false;

                }

                swiadczenie.setKwota2(BigDecimal.valueOf(500));
                swiadczenie.setOdplatnoscGminy(ZERO);
                swiadczenie.setOdplatnoscKlienta(ZERO);
                swiadczenie.setOdplatnoscRodziny(ZERO);

                final InterpretacjaZnaczeniaSlowaNaRok interpretacja = interpretacja(wniosek.getPracownik());
                // The period starts on the first day of the application month and is cut short at
                // the day before the 18th birthday.
                Range<LocalDate> okresPrzyznania = wyliczOkresPrzyznania(dataWniosku, dataUrodzenia, interpretacja);
                swiadczenie.setDataOd(Dates.from(okresPrzyznania.lowerEndpoint()));
                swiadczenie.setDataDo(Dates.from(okresPrzyznania.upperEndpoint()));
                swiadczenie.setKwota(ZERO);

                swiadczenie.setStatusSwiadczenia(REALIZOWANE);
                swiadczenie.setOsoba(zal.getOsoba());

                // A missing placement refuses the benefit even when the facility type is valid.
                // The benefit stays fully built, so the refusal carries its dates.
                if (umieszczenie == null) {
                    PowodOdmowy powod = new PowodOdmowy();
                    powod.setOpisDoDecyzji("Brak umieszczenia dla osoby w dniu: " + dataWniosku);
                    powod.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Brak umieszczenia dla osoby w dniu: " + dataWniosku);
                    odmówione.put(swiadczenie, powod);
                    czyBezBledu = false;
                }

                // 3. identyfikuj placówkę
                swiadczenie.setOdbiorcaInstytucja(wnioskodawca);

                // czyBezBledu is false after either refusal above, so a refused benefit is never
                // also granted.
                if (czyBezBledu) {
                    przyznane.add(swiadczenie);
                }
            } else {
                // An age refusal carries only the person and a code, with no dates or amounts.
                // Here the code is PIECZA_DZK_500_PLUS whatever the facility type.
                Swiadczenie swiadczenie = new Swiadczenie();
                swiadczenie.setOsoba(zal.getOsoba());
                swiadczenie.setKod(PIECZA_DZK_500_PLUS);
                PowodOdmowy powod = new PowodOdmowy();
                powod.setOpisDoDecyzji("Przekroczone kryterium wiekowe.");
                powod.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Odmówiono świadczenia: data urodzenia wcześniejsza niż " + osiemnascieLatPrzedDataOkresuWnioskowania);
                odmówione.put(swiadczenie, powod);
            }
        }

        // ================ DECYZJA
        Decyzja decyzja = new Decyzja();
        decyzja.setArchiwum(AKTUALNE);
        // The decision is dated today, not on the application date. The benefit period, by
        // contrast, follows the application date.
        decyzja.setDataPodjecia(Dates.from(LocalDate.now()));
        decyzja.setWniosek(wniosek);

        decyzja.setOsoba(wniosek.getOsobaByIdOsoby());
        // A DZK decision names both the applicant person, which may be null, and the applying
        // institution.
        decyzja.setPodmiotOdbiorcaDecyzji(wnioskodawca);

        // One granted benefit is enough for PRZYZNAJACA, even if other children were refused.
        if (przyznane.isEmpty()) {
            decyzja.setRodzaj(ODMOWNA);
        } else {
            decyzja.setRodzaj(PRZYZNAJACA);
        }
        decyzja.setTypDecyzji(TypDecyzji.PIECZA_RODZINA_500);

        Wyliczenie wyl = new Wyliczenie();
        wyl.setPrzyznane(przyznane);
        wyl.setDecyzja(decyzja);
        wyl.setOdmowione(odmówione);
        return wyl;
    }

    // Kod świadczenia zależy od typu placówki: RDD i P-OW mają własne kody,
    // pozostałe typy (oraz brak typu) dostają kod oznaczający odmowę.
    Kod ustalKodDlaDZK(TypInstytucji typ) {
        if (typ == null) {
            return PIECZA_500_PLAC_NADTYP;
        }

        switch (typ) {
            case RODZINNY_DOM_DZIECKA:
                return PIECZA_DZK_500_PLUS;
            case PLACOWKA_OPIEKUNCZO_WYCHOWAWCZA:
                return PIECZA_500_PLUS_113A; //TODO: Dać kryterium 50% pracownicy socjalni
            default:
                return PIECZA_500_PLAC_NADTYP;
        }
    }

    /**
     * Looks for a POWIAT-level placement current on the application date: in the applying
     * institution when there is one, otherwise in the child's own family. Returns null when the
     * application has neither an institution nor an applicant person.
     */
    private UmieszczenieRz umieszczenie(Osoba beneficjent, Wniosek wniosek) {
        LocalDate dataWniosku = LocalDates.from(wniosek.getData());
        if (wniosek.getPodmiotGosp() != null) {
            return umieszczenieService.znajdzAktualne(beneficjent, wniosek.getPodmiotGosp(), dataWniosku, PoziomUmieszczenia.POWIAT);
        }
        if (wniosek.getOsobaByIdOsoby() != null) {
            return umieszczenieService.znajdzAktualne(beneficjent, beneficjent.getRodzina(), dataWniosku, PoziomUmieszczenia.POWIAT);
        }
        return null;
    }

    /**
     * Same steps as the DZK way, without the facility-type check. The code is always
     * PIECZA_500_PLUS and the recipient is the applicant person, set also on refused benefits.
     */
    private Wyliczenie wyliczDW(Wniosek wniosek) {
        Preconditions.checkState(wniosek.getTyp() == TypWniosku.PROGRAM_500, "Metodka obsługuje tylko wnioski na 500+.");

        LocalDate dataWniosku = LocalDates.from(wniosek.getData());
        List<Swiadczenie> przyznane = Lists.newArrayList();

        final Map<Swiadczenie, PowodOdmowy> odmówione = Maps.newHashMap();

        List<ZalacznikDoWniosku> osobyNaKtoreWnioskowano = zalacznikDoWnioskuDAO.zalaczniki(wniosek, ZalacznikDoWniosku.Kod.PR500IO);
        for (ZalacznikDoWniosku zal : osobyNaKtoreWnioskowano) {

            // umieszczenie szukane w rodzinie beneficjenta
            UmieszczenieRz umieszczenie = umieszczenie(zal.getOsoba(), wniosek);

            // IF data urodzenie > niż miesiąc wniosku -18 lat to przyznaj dodatek
            LocalDate osiemnascieLatPrzedDataOkresuWnioskowania = LocalDates.from(wniosek.getData()).with(firstDayOfMonth()).minusYears(18);
            LocalDate dataUrodzenia = LocalDates.from(zal.getOsoba().getDataUr());
            if (dataUrodzenia.isAfter(osiemnascieLatPrzedDataOkresuWnioskowania)) {
                boolean czyBezBledu = true;

                // 1. TWORZYMY ŚWIADCZENIE
                Swiadczenie swiadczenie = new Swiadczenie();
                swiadczenie.setKod(PIECZA_500_PLUS);
                swiadczenie.setKwota2(BigDecimal.valueOf(500));
                swiadczenie.setOdplatnoscGminy(ZERO);
                swiadczenie.setOdplatnoscKlienta(ZERO);
                swiadczenie.setOdplatnoscRodziny(ZERO);

                final InterpretacjaZnaczeniaSlowaNaRok interpretacja = interpretacja(wniosek.getPracownik());
                Range<LocalDate> okresPrzyznania = wyliczOkresPrzyznania(dataWniosku, dataUrodzenia, interpretacja);
                swiadczenie.setDataOd(Dates.from(okresPrzyznania.lowerEndpoint()));
                swiadczenie.setDataDo(Dates.from(okresPrzyznania.upperEndpoint()));
                swiadczenie.setKwota(ZERO);

                swiadczenie.setStatusSwiadczenia(REALIZOWANE);
                swiadczenie.setOsoba(zal.getOsoba());

                if (umieszczenie == null) {
                    PowodOdmowy powod = new PowodOdmowy();
                    powod.setOpisDoDecyzji("Brak umieszczenia dla osoby w dniu: " + dataWniosku);
                    powod.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Brak umieszczenia dla osoby w dniu: " + dataWniosku);
                    odmówione.put(swiadczenie, powod);
                    czyBezBledu = false;
                }

                // 3. odbiorcą jest wnioskodawca
                swiadczenie.setOdbiorca(wniosek.getOsobaByIdOsoby());

                if (czyBezBledu) {
                    przyznane.add(swiadczenie);
                }
            } else {
                Swiadczenie swiadczenie = new Swiadczenie();
                swiadczenie.setOsoba(zal.getOsoba());
                swiadczenie.setKod(PIECZA_500_PLUS);
                PowodOdmowy powod = new PowodOdmowy();
                powod.setOpisDoDecyzji("Przekroczone kryterium wiekowe.");
                powod.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Odmówiono świadczenia: data urodzenia wcześniejsza niż " + osiemnascieLatPrzedDataOkresuWnioskowania);
                odmówione.put(swiadczenie, powod);
            }
        }

        // ================ DECYZJA
        Decyzja decyzja = new Decyzja();
        // Unlike the DZK way, this decision gets a fixed urzNr and no PodmiotOdbiorcaDecyzji.
        decyzja.setArchiwum(AKTUALNE);
        decyzja.setUrzNr("$auto");
        decyzja.setDataPodjecia(Dates.from(LocalDate.now()));
        decyzja.setWniosek(wniosek);
        decyzja.setOsoba(wniosek.getOsobaByIdOsoby());

        if (przyznane.isEmpty()) {
            decyzja.setRodzaj(ODMOWNA);
        } else {
            decyzja.setRodzaj(PRZYZNAJACA);
        }
        decyzja.setTypDecyzji(TypDecyzji.PIECZA_RODZINA_500);

        Wyliczenie wyl = new Wyliczenie();
        wyl.setPrzyznane(przyznane);
        wyl.setDecyzja(decyzja);
        wyl.setOdmowione(odmówione);
        return wyl;
    }

    /**
     * How a one-year period is counted from its first day: NA_ROK ends the day before the
     * anniversary, NA_ROK_PLUS_DZIEN ends on the anniversary.
     */
    public enum InterpretacjaZnaczeniaSlowaNaRok {
        NA_ROK("Na rok np. [01.04.2019 - 31.03.2020]"),
        NA_ROK_PLUS_DZIEN("Na rok + 1 dzień np. [01.04.2019 - 01.04.2020]");

        private String opis;

        InterpretacjaZnaczeniaSlowaNaRok(String opis) {
            this.opis = opis;
        }

        public String getOpis() {
            return opis;
        }
    }

    /**
     * The setting is read for the employee's filia. Without an employee, it comes from the default
     * user data.
     */
    private InterpretacjaZnaczeniaSlowaNaRok interpretacja(Pracownik p) {
        if (p != null) {
            return daneUzytkownikaDAO.fillDaneUzytkownika(p.getFilia()).getInterpretacjaZnaczeniaSlowaNaRok();
        }
        return daneUzytkownikaDAO.fillDaneUzytkownika().getInterpretacjaZnaczeniaSlowaNaRok();
    }

    // Okres od pierwszego dnia miesiąca złożenia wniosku, nie dłuższy niż rok
    // i kończący się najpóźniej w dniu poprzedzającym ukończenie 18 roku życia.
    private Range<LocalDate> wyliczOkresPrzyznania(LocalDate dataWniosku, LocalDate dataUrodzenia, InterpretacjaZnaczeniaSlowaNaRok interpretacjaNaRok) {
        LocalDate dataOd = dataWniosku.with(firstDayOfMonth());
        // The day is subtracted before the years are added, which matters for 29 February. Born
        // 29.02.2004 gives 28.02.2004 + 18 years = 28.02.2022. Adding the years first would give
        // 27.02.2022.
        LocalDate maxDataDo = dataUrodzenia.minusDays(1L).plusYears(18);

        LocalDate rokPoDacieOd = rokPoDacieOd(dataOd, interpretacjaNaRok);

        // The earlier of the two end dates is used. Example: an application on 20.04.2019 under
        // NA_ROK gives 01.04.2019–31.03.2020. For a child born 15.08.2001 the end becomes
        // 14.08.2019.
        return Range.closed(dataOd, (maxDataDo.compareTo(rokPoDacieOd)) <= 0 ? maxDataDo : rokPoDacieOd);
    }

    private LocalDate rokPoDacieOd(LocalDate dataOd, InterpretacjaZnaczeniaSlowaNaRok interpretacja) {
        // A null setting throws NullPointerException at this switch. Any value other than
        // NA_ROK_PLUS_DZIEN is counted as NA_ROK.
        switch (interpretacja) {
            case NA_ROK_PLUS_DZIEN:
                return dataOd.plusYears(1);
            case NA_ROK:
            default:
                return dataOd.plusYears(1).minusDays(1L);
        }
    }

}
