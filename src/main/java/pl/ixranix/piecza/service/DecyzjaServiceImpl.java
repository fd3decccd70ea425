package pl.ixranix.piecza.service;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Range;
import com.google.common.collect.Sets;
import com.google.common.io.MoreFiles;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.DefaultTransactionDefinition;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.dao.DyrektorPlacowkiDAO;
import pl.ixranix.piecza.dao.OdstapienieOdOdplatnosciDAO;
import pl.ixranix.piecza.orm.DluznikSolidarny;
import pl.ixranix.piecza.orm.OdstapienieOdOdplatnosci;
import pl.ixranix.pomost.autonumery.AutonumerAuto;
import pl.ixranix.pomost.autonumery.AutonumeryAuto;
import pl.ixranix.pomost.dao.AktywnoscDAO;
import pl.ixranix.pomost.dao.DecyzjaDAO;
import pl.ixranix.pomost.orm.Aktywnosc;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.Odbiorca;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.GrupaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.NaleznoscService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.impl.Wyliczenie;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.util.Archiwum;
import pl.ixranix.pomost.util.DateUtils;

@Service("decyzjaServicePiecza")
public class DecyzjaServiceImpl implements DecyzjaService {

    @Autowired
    private AutonumeryAuto autonumeryAuto;
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    @Autowired
    private pl.ixranix.pomost.service.DecyzjaService decyzjaService;
    @Autowired
    private DluznikService dluznikService;
    @Autowired
    private GrupaService grupaService;
    @Autowired
    private HarmonogramService harmonogramService;
    @Autowired
    private NaleznoscService naleznoscService;
    @Autowired
    private SwiadczenieService swiadczenieService;
    @Autowired
    private WniosekService wniosekService;
    @Autowired
    private AktywnoscDAO aktywnoscDAO;

    @Autowired
    private DecyzjaDAO decyzjaDAO;
    @Autowired
    private DyrektorPlacowkiDAO dyrektorPlacowkiDAO;
    @Autowired
    private OdstapienieOdOdplatnosciDAO odstapienieOdOdplatnosciDAO;

    @Autowired
    private PlatformTransactionManager transactionManager;
    
    @Autowired
    private Repozytorium repo;

    @Override
    public Wyliczenie decyzjaZmieniajaca(Wniosek wniosek, Pracownik pracownik) {
        Wyliczenie wyliczenie = wniosekService.wylicz(wniosek);
        wyliczenie.getDecyzja().setRodzaj(Decyzja.KodRodzaju.ZMIENIAJACA);
        Decyzja poprzednia = decyzjaDAO.znajdzPoprzedniaDlaWniosku(wniosek);
        wyliczenie.getDecyzja().setDecyzjaByIdWstrzymywanej(poprzednia);
        return wyliczenie;
    }

    @Override
    public Decyzja nowaDecyzjaRodzina500(Wniosek wniosek, Pracownik pracownik, Grupa grupa) {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(pracownik.getFilia());

        Wyliczenie wyliczenie = wniosekService.wylicz(wniosek);
        Decyzja decyzja = wyliczenie.getDecyzja();
        decyzja.setWyliczenie(wyliczenie);

        decyzja.setPracownik(pracownik);
        decyzja.setZastepcza(Grupa.POZIOMY.get(grupa.getPoziom()));
        decyzja.setUrzNr(daneUzytkownika.getAutonumDecyzjaNumer());

        Decyzja poprzednia = decyzjaDAO.znajdzPoprzedniaDlaWniosku(wniosek);
        if (poprzednia != null && poprzednia.getArchiwum() == Archiwum.AKTUALNE) {
            decyzja.setDecyzjaByIdWstrzymywanej(poprzednia);
            decyzja.setRodzaj(Decyzja.KodRodzaju.ZMIENIAJACA);
        }

        return decyzja;
    }

    @Override
    public void zapisz(Decyzja decyzja) {
        zapisz(decyzja, decyzja.getPracownik());
    }

    @Override
    public void zapisz(Decyzja decyzja, Pracownik zapisujacy) {
        zapisz(decyzja, zapisujacy, null);
    }

    @Override
    public void zapisz(Decyzja decyzja, Pracownik zapisujacy, LocalDate dataWstrzymania) {
        // The lock is held for the whole save, so only one decision is saved at a time in this
        // JVM. This keeps the numbering and the update of the previous decision in step between
        // threads. It does not guard against other processes.
        synchronized (DecyzjaServiceImpl.class) {
            // With a nested propagation, a call inside an existing transaction runs in a
            // savepoint, and a rollback here undoes only this save. Outside any transaction it
            // starts a new one.
            DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition(DefaultTransactionDefinition.PROPAGATION_NESTED);
            TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);
            try {
                // The stored number is the formatted form of the number already on the decision.
                // The form is built by the calls that create decisions.
                decyzja.setUrzNr(autonumeryAuto.formatNumer(AutonumerAuto.D, decyzja.getUrzNr()));
                decyzja.setArchiwum(Archiwum.AKTUALNE);
                // Builders that already set this value keep it; only a decision without it takes
                // the level of the employee's group.
                if (decyzja.getZastepcza() == null) {
                    Grupa grupa = grupaService.znajdzPoId(decyzja.getPracownik().getIdGrupy());
                    decyzja.setZastepcza(Grupa.POZIOMY.get(grupa.getPoziom()));
                }

                WzorzecDecyzji wzorzec = decyzja.getWzorzecDecyzji();
                if (wzorzec != null) {
                    decyzja.setPodstawaPrawna(wzorzec.getPodstawaPrawna());
                    decyzja.setPouczenie(wzorzec.getPouczenie());
                    decyzja.setUzasadnienie(wzorzec.getUzasadnienie());
                }

                if (decyzja.getOdbiorcy() != null) {
                    for (Odbiorca odbiorca : decyzja.getOdbiorcy()) {
                        odbiorca.setDecyzja(decyzja);
                    }
                }

                if (decyzja.getObciazajacaSolidarnie() != null) {
                    decyzja.getObciazajacaSolidarnie().setDecyzjaSolidarna(decyzja);
                }

                if (decyzja.getTypDecyzji() == Decyzja.TypDecyzji.PIECZA_ODPLATNOSC_SOLIDARNA) {
                    // A joint debtor is looked up from the recipients, or created for them. The
                    // recipients must therefore be set before this point.
                    DluznikSolidarny dluznikSolidarny = dluznikService.znajdzLubStworz(decyzja.getOdbiorcy());
                    decyzja.setDluznik(dluznikSolidarny);
                }

                if (decyzja.getWniosek().getPodmiotGosp() != null) {
                    decyzja.setPodmiotOdbiorcaDecyzji(decyzja.getWniosek().getPodmiotGosp());
                    // The director in office on the application date becomes the decision's
                    // person. The get call is dereferenced directly, so a facility with no
                    // director for that date causes an exception and a rollback.
                    decyzja.setOsoba(dyrektorPlacowkiDAO.get(decyzja.getWniosek().getPodmiotGosp(), LocalDates.from(decyzja.getWniosek().getData())).getDyrektor());
                }

                // The decision is saved before the benefits and claims that refer to it, and
                // before the previous decision is linked to it.
                decyzjaDAO.zapisz(decyzja);

                Decyzja poprzednia = decyzja.getDecyzjaByIdWstrzymywanej();
                // A null kind causes an exception here after the save, and the whole transaction
                // is rolled back. Kinds not listed change nothing beyond the save.
                switch (decyzja.getRodzaj()) {
                    case PRZYZNAJACA:
                        for (Swiadczenie swiadczenie : decyzja.getSwiadczeniaByIdDecyzji()) {
                            swiadczenie.setDecyzjaByIdDecyzji(decyzja);
                            swiadczenie.setStatusSwiadczenia(Swiadczenie.Status.REALIZOWANE);
                            // Only a granting decision resets the increased flag; a changing
                            // decision keeps the flag its benefits already had.
                            swiadczenie.setCzyPowiekszone(false);
                            swiadczenieService.zapisz(swiadczenie);
                        }
                        for (Naleznosc naleznosc : decyzja.getNaleznosci()) {
                            naleznosc.setDecyzja(decyzja);
                            naleznosc.setPozycjeNaleznosci(generujPozycjeNaleznosci(naleznosc));
                            naleznoscService.zapisz(naleznosc);
                        }

                        break;
                    case ZMIENIAJACA:
                        if (poprzednia != null) {
                            poprzednia.setDecyzjaByIdZmienianej(decyzja);
                            // A changing decision fills the suspension date of the previous one. A
                            // suspending or ending decision fills the revocation date instead.
                            poprzednia.setDataWstrzymania(Dates.fromNullable(dataWstrzymania));
                            poprzednia.setStatus(Decyzja.Status.ZREWALORYZOWANA);
                            decyzjaDAO.uaktualnij(poprzednia);
                            for (Swiadczenie swiadczenie : poprzednia.getSwiadczeniaByIdDecyzji()) {
                                swiadczenieService.wstrzymajSwiadczenie(swiadczenie, decyzja);
                            }
                            naleznoscService.ustawJakoNadpisana(poprzednia);
                        }
                        for (Swiadczenie swiadczenie : decyzja.getSwiadczeniaByIdDecyzji()) {
                            swiadczenie.setDecyzjaByIdDecyzji(decyzja);
                            swiadczenie.setStatusSwiadczenia(Swiadczenie.Status.REALIZOWANE);
                            swiadczenieService.zapisz(swiadczenie);
                        }
                        for (Naleznosc naleznosc : decyzja.getNaleznosci()) {
                            naleznosc.setDecyzja(decyzja);
                            naleznosc.setPozycjeNaleznosci(generujPozycjeNaleznosci(naleznosc));

                            naleznoscService.zapisz(naleznosc);
                        }

                        break;
                    case WSTRZYMUJACA:
                        if (poprzednia != null) {
                            poprzednia.setDecyzjaByIdZmienianej(decyzja);
                            poprzednia.setDataUchylenia(Dates.fromNullable(dataWstrzymania));
                            poprzednia.setStatus(Decyzja.Status.WYGASLA);
                            decyzjaDAO.uaktualnij(poprzednia);
                            for (Swiadczenie swiadczenie : poprzednia.getSwiadczeniaByIdDecyzji()) {
                                swiadczenieService.wstrzymajSwiadczenie(swiadczenie, decyzja);
                            }
                            naleznoscService.ustawJakoNadpisana(poprzednia);
                        }
                        break;
                    case WYGASZAJACA:
                    case UCHYLAJACA:
                    case UMARZAJACA:
                        if (poprzednia != null) {
                            poprzednia.setDecyzjaByIdZmienianej(decyzja);
                            poprzednia.setDataUchylenia(Dates.fromNullable(dataWstrzymania));
                            poprzednia.setStatus(Decyzja.Status.WYGASLA);
                            decyzjaDAO.uaktualnij(poprzednia);
                            for (Swiadczenie swiadczenie : poprzednia.getSwiadczeniaByIdDecyzji()) {
                                swiadczenieService.uchylSwiadczenie(swiadczenie, decyzja, dataWstrzymania);
                            }
                            naleznoscService.ustawJakoNadpisana(poprzednia);
                        }
                        break;
                }
                // The decision is saved a second time only when the number replacement reports a
                // change.
                if (decyzjaService.podmienMultiAuto(decyzja, decyzja.getSwiadczeniaByIdDecyzji())) {
                    decyzjaDAO.zapiszLubUaktualnij(decyzja);
                }
                String opis = "zapis decyzji nr: " + decyzja.getUrzNr() + " typ: " + decyzja.getTypDecyzji().getLabel() + " wniosekid " + decyzja.getWniosek() + " wywiadid " + decyzja.getWywiad();
                aktywnoscDAO.zapiszAktywnosc(decyzja.getIdDecyzji(), Aktywnosc.TypObiektu.DECYZJA, zapisujacy, Aktywnosc.Typ.ZAPIS, opis);
                transactionManager.commit(transaction);
            } catch (Exception e) {
                transactionManager.rollback(transaction);
                // The exception is rethrown after the rollback, as in the other save methods,
                // so callers see the failure.
                throw e;
            }
        }
    }

    @Override
    @Transactional
    public void uaktualnij(Decyzja decyzja, Pracownik zapisujacy) {
        DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition();
        TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);

        try {
            if (decyzja.getOdbiorcy() != null) {
                for (Odbiorca odbiorca : decyzja.getOdbiorcy()) {
                    odbiorca.setDecyzja(decyzja);
                }
            }

            if (decyzja.getObciazajacaSolidarnie() != null) {
                decyzja.getObciazajacaSolidarnie().setDecyzjaSolidarna(decyzja);
            }

            decyzjaDAO.uaktualnij(decyzja);
            aktywnoscDAO.zapiszAktywnosc(decyzja.getIdDecyzji(), Aktywnosc.TypObiektu.DECYZJA, zapisujacy, Aktywnosc.Typ.ZAPIS, "aktualizacja stanu decyzji: nr:" + decyzja.getUrzNr() + " z dnia " + decyzja.getDataPodjecia() + " wniosek: " + decyzja.getWniosek() + " wywiad " + decyzja.getWywiad());
            transactionManager.commit(transaction);
        } catch (Exception e) {
            // The exception is rethrown after the rollback, so callers see a failed update.
            transactionManager.rollback(transaction);
            throw e;
        }
    }

    @Override
    public Decyzja nowaZmieniajaca(Decyzja poprzednia, Pracownik pracownik) {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(pracownik.getFilia());
        Decyzja decyzja = new Decyzja();
        decyzja.setDecyzjaByIdWstrzymywanej(poprzednia);
        decyzja.setUrzNr(daneUzytkownika.getAutonumDecyzjaNumer());
        decyzja.setZastepcza(Decyzja.ZASTEPCZA_3);
        decyzja.setArchiwum(Archiwum.AKTUALNE);
        decyzja.setRodzaj(Decyzja.KodRodzaju.ZMIENIAJACA);
        decyzja.setTypDecyzji(Decyzja.TypDecyzji.PIECZA_ODPLATNOSC_SOLIDARNA);
        decyzja.setPracownik(pracownik);
        decyzja.setDataPodjecia(Dates.from(LocalDate.now()));
        decyzja.setOsoba(poprzednia.getOsoba());

        // The new changing decision starts with one recipient, the person of the previous
        // decision, and is linked back to it.
        Set<Odbiorca> odbiorcy = Sets.newHashSet(new Odbiorca(poprzednia.getOsoba(), decyzja));
        decyzja.setOdbiorcy(odbiorcy);
        return decyzja;
    }

    @Override
    public Decyzja nowaDecyzjaSolidarna(Wniosek wniosek, Pracownik pracownik) {
        Preconditions.checkNotNull(pracownik, "Obiekt pracownik musi być uzupełniony przy tworzeniu nowej decyzji");
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(pracownik.getFilia());
        Decyzja decyzja = new Decyzja();
        decyzja.setUrzNr(daneUzytkownika.getAutonumDecyzjaNumer());
        decyzja.setZastepcza(Decyzja.ZASTEPCZA_3);
        decyzja.setArchiwum(Archiwum.AKTUALNE);
        decyzja.setRodzaj(Decyzja.KodRodzaju.USTALAJACA_OPLATE);
        decyzja.setTypDecyzji(Decyzja.TypDecyzji.PIECZA_ODPLATNOSC_SOLIDARNA);
        decyzja.setPracownik(pracownik);
        decyzja.setDataPodjecia(Dates.from(LocalDate.now()));
        decyzja.setOsoba(wniosek.getOsobaByIdOsoby());
        decyzja.setWniosek(wniosek);
        return decyzja;
    }

    @Override
    public Decyzja nowaDecyzjaOdstepujaca(Wniosek wniosek, Pracownik pracownik) {
        Preconditions.checkNotNull(pracownik, "Obiekt pracownik musi by\u0102\u00a6 uzupe\u0139\u201aniony przy tworzeniu nowej decyzji");
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(pracownik.getFilia());
        Decyzja decyzja = new Decyzja();
        decyzja.setUrzNr(daneUzytkownika.getAutonumDecyzjaNumer());
        decyzja.setZastepcza(Decyzja.ZASTEPCZA_3);
        decyzja.setArchiwum(Archiwum.AKTUALNE);
        decyzja.setRodzaj(Decyzja.KodRodzaju.ODSTEPUJACA_OD_OPLATY);
        decyzja.setTypDecyzji(Decyzja.TypDecyzji.PIECZA_ODPLATNOSC_SOLIDARNA_ODSTAPIENIE);
        decyzja.setPracownik(pracownik);
        decyzja.setDataPodjecia(Dates.from(LocalDate.now()));
        decyzja.setOsoba(wniosek.getOsobaByIdOsoby());
        decyzja.setWniosek(wniosek);
        return decyzja;
    }

    @Override
    public OdstapienieOdOdplatnosci noweOdstapienie(Decyzja decyzja) {
        OdstapienieOdOdplatnosci odstapienie = new OdstapienieOdOdplatnosci();
        // The waiver runs for one year from the first day of the current month. Example: starting
        // on 1 May, it ends on 30 April of the next year.
        odstapienie.setDataOd(LocalDate.now().with(TemporalAdjusters.firstDayOfMonth()));
        odstapienie.setDataDo(odstapienie.getDataOd().plusYears(1L).minusDays(1L));
        // With no recipients, the person comes from an empty recipient and is therefore whatever a
        // new Odbiorca holds.
        Osoba osoba = decyzja.getOdbiorcy().stream().findFirst().orElse(new Odbiorca()).getOsoba();
        odstapienie.setOsoba(osoba);
        odstapienie.setDecyzja(decyzja);
        return odstapienie;
    }

    @Override
    public void zapisz(OdstapienieOdOdplatnosci odstapienie) {
        DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition();
        TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);

        try {
            odstapienieOdOdplatnosciDAO.zapisz(odstapienie);
            transactionManager.commit(transaction);
        } catch (Exception e) {
            // A failed save is rolled back and the exception is passed on to the caller.
            transactionManager.rollback(transaction);
            throw e;
        }
    }

    /**
     * Builds one instalment for each month range between the claim's start and end date. Each
     * instalment is planned for the first day of its range.
     */
    private Set<PozycjaNaleznosci> generujPozycjeNaleznosci(Naleznosc naleznosc) {
        Set<PozycjaNaleznosci> pozycje = new HashSet<>();
        LocalDate dataOd = LocalDates.from(naleznosc.getDataOd());
        // An open-ended claim is spread up to the end of the current year. For example, a claim
        // starting on 15 March this year runs through 31 December.
        LocalDate dataDo = naleznosc.getDataDo() != null ? LocalDates.from(naleznosc.getDataDo()) : LocalDate.now().with(TemporalAdjusters.lastDayOfYear());
        List<Range<LocalDate>> listaMiesiecy = DateUtils.getSortedListOkresyMiesieczne(dataOd, dataDo);
        // Each instalment is the total divided by the month count, rounded half-even to the
        // total's scale, so the sum may differ from the total by a few units. Example: 100.00 over
        // 3 months gives 33.33 each, 99.99 in all. An empty month list would make this a division
        // by zero.
        BigDecimal kwotaZwrotu = naleznosc.getKwotaNaleznosci().divide(BigDecimal.valueOf(listaMiesiecy.size()), RoundingMode.HALF_EVEN);
        for (Range<LocalDate> miesiac : listaMiesiecy) {
            PozycjaNaleznosci pozycja = new PozycjaNaleznosci();
            pozycja.setNaleznosc(naleznosc);
            pozycja.setPlanowanaDataRealizacji(Dates.from(miesiac.lowerEndpoint()));
            pozycja.setKwotaZwrotu(kwotaZwrotu);
            // Every instalment carries the full interest amount of the claim; the interest is not
            // divided between the months.
            pozycja.setKwotaOdsetek(naleznosc.getKwotaOdsetek());
            pozycje.add(pozycja);
        }
        return pozycje;
    }

    @Override
    public String wstepnyAutonumer(Decyzja decyzja, String pattern) {
        // Each placeholder is replaced everywhere it appears in the pattern. A missing field
        // becomes an empty string. Without a person, the pattern is returned with its placeholders
        // unchanged.
        String autonumer = new String(pattern);
        Osoba osoba = decyzja.getOsoba();
        if (osoba != null) {
            autonumer = autonumer.replace("$inne1", MoreObjects.firstNonNull(osoba.getInne1(), ""));
            autonumer = autonumer.replace("$inne2", MoreObjects.firstNonNull(osoba.getInne2(), ""));
            autonumer = autonumer.replace("$inne3", MoreObjects.firstNonNull(osoba.getInne3(), ""));
            autonumer = autonumer.replace("$inne4", MoreObjects.firstNonNull(osoba.getInne4(), ""));
            autonumer = autonumer.replace("$nrKartoteki", MoreObjects.firstNonNull(osoba.getNrKartoteki(), ""));
        }
        return autonumer;
    }

    @Override
    public Path zapiszWydrukDoHtml(Decyzja decyzja) throws IOException {
        String tresc = decyzja.getDecyzjaDoWydruku().getTresc();
        // The file name comes from the decision number and is passed through bezpiecznaNazwa
        // before it is resolved against the repository folder.
        String nazwa = Repozytorium.bezpiecznaNazwa(decyzja.getUrzNr() + ".html");
        Path sciezka = repo.decyzjeDoWydrukuPath().resolve(nazwa);
        // The text is written as UTF-8, and an existing file with the same name is replaced.
        MoreFiles.asCharSink(sciezka, StandardCharsets.UTF_8).write(tresc);
        return sciezka;
    }
}
