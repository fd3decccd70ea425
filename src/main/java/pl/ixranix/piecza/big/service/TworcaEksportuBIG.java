package pl.ixranix.piecza.big.service;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

import pl.ixranix.common.i18n.Data;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.big.BIG;
import pl.ixranix.piecza.big.dao.DluznikSolidarnyDAO;
import pl.ixranix.piecza.big.dao.EksportDoBIGDAO;
import pl.ixranix.piecza.big.dao.OperacjaEksportuDoBIGDAO;
import pl.ixranix.piecza.big.dao.UwierzytelnienieBIGDAO;
import pl.ixranix.piecza.big.orm.EksportDoBIG;
import pl.ixranix.piecza.big.orm.OperacjaEksportuDoBIG;
import pl.ixranix.piecza.big.orm.OperacjaEksportuDoBIG.StatusOperacji;
import pl.ixranix.piecza.big.orm.OperacjaEksportuDoBIG.TypOperacji;
import pl.ixranix.piecza.big.orm.PozycjaEksportuDoBIG;
import pl.ixranix.piecza.orm.DluznikSolidarny;
import pl.ixranix.piecza.orm.PzDlugSolidarny;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Builds the debt export for every solidary debtor: one export item per debtor person per decision
 * with overdue debt or an earlier entry to delete, and one operation per enabled bureau for each item.
 */
@Component
public class TworcaEksportuBIG {
    private static final Logger log = LoggerFactory.getLogger(TworcaEksportuBIG.class);
    @Autowired
    private DluznikSolidarnyDAO dluznikSolidarnyDAO;
    @Autowired
    private EksportDoBIGDAO ekspordDAO;
    @Autowired
    private OperacjaEksportuDoBIGDAO operacjaEksportuDoBIGDAO;
    @Autowired
    private PlatformTransactionManager transactionManager;
    @Autowired
    private UwierzytelnienieBIGDAO uwierzytelnienieBIGDAO;
    
    /**
     * Generates and saves the export for the given day; if saving fails, the exception from zapisz
     * reaches the caller.
     */
    public EksportDoBIG generuj(LocalDate naDzien) {
        
        EksportDoBIG eksport = new EksportDoBIG();
        eksport.setData(naDzien);
        
        List<PozycjaEksportuDoBIG> pozycje = generatorPozycji(naDzien);
        
        // Each item must point back to its export before saving so the relation is stored from
        // both sides.
        for (PozycjaEksportuDoBIG p : pozycje) {
            p.setEksportDoBIG(eksport);
        }
        
        eksport.setPozycje(pozycje);
        zapisz(eksport);
        
        return eksport;
        
    }
    
    /**
     * Saves in a nested transaction; any exception rolls back only this nested part and is then
     * rethrown, so callers can tell that the save failed.
     */
    public void zapisz(EksportDoBIG eksportDoBIG) {
        
        DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NESTED);
        TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);
        
        try {
            
            ekspordDAO.zapisz(eksportDoBIG);
            transactionManager.commit(transaction);
            
        } catch (Exception e) {
            transactionManager.rollback(transaction);
            throw new IllegalStateException(e);
        }
        
    }
    
    /**
     * Deletes in a nested transaction; failures are rolled back and rethrown just like in zapisz.
     */
    public void usun(EksportDoBIG eksportDoBIG) {
        
        DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NESTED);
        TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);
        
        try {
            
            ekspordDAO.usun(eksportDoBIG);
            transactionManager.commit(transaction);
            
        } catch (Exception e) {
            transactionManager.rollback(transaction);
            throw new IllegalStateException(e);
        }
        
    }
    
    /**
     * Flattens the analyses into items; with no debtors, or no overdue debt and nothing to delete,
     * the list is empty.
     */
    private List<PozycjaEksportuDoBIG> generatorPozycji(LocalDate naDzien) {
        
        List<PozycjaEksportuDoBIG> pozycje = Lists.newArrayList();
        
        List<DluznikSolidarny> dluznicy = dluznikSolidarnyDAO.znajdzWszystko();
        List<AnalizaSytuacjiDluznikow> analizy = analizy(dluznicy, naDzien);
        
        for (AnalizaSytuacjiDluznikow analiza : analizy) {
            pozycje.addAll(analiza.pozycje());
        }
        
        return pozycje;
        
    }
    
    /**
     * Builds one analysis per debtor person per decision, also when that decision has no
     * outstanding debt older than one year, so an earlier entry can be deleted.
     */
    private List<AnalizaSytuacjiDluznikow> analizy(List<DluznikSolidarny> dluznicy, LocalDate naDzien) {
        
        // A date one calendar year back, for example 2024-03-15 gives 2023-03-15.
        LocalDate rokWczesniej = naDzien.minus(1L, ChronoUnit.YEARS);
        
        List<AnalizaSytuacjiDluznikow> analizy = Lists.newArrayList();
        
        List<Decyzja> decyzje = Lists.newArrayList();
        for (DluznikSolidarny dluznik : dluznicy) {
            decyzje.addAll(dluznik.getDecyzje());
        }
        
        log.debug("Rozpoczynam eksport do BIG");
        // Decisions of all debtors are handled in one pass; the debtor for each decision is read
        // back from the decision itself.
        for (Decyzja decyzja : decyzje) {
            log.debug(decyzja.getUrzNr() + " z dnia " + decyzja.getDataPodjecia() + " o id: [" + decyzja.getIdDecyzji() + "]");
            DluznikSolidarny dluznik = decyzja.getDluznik();
            Osoba dluznik1 = dluznik.getPierwszyDluznik();
            if (dluznik1 != null) {
                log.debug("d1: " + dluznik1.getImie() + " " + dluznik1.getNazwisko() + " id [" + dluznik1.getIdOsoby() + "]");
            }
            Osoba dluznik2 = dluznik.getDrugiDluznik();
            if (dluznik2 != null) {
                log.debug("d2: " + dluznik2.getImie() + " " + dluznik2.getNazwisko() + " id [" + dluznik2.getIdOsoby() + "]");
            }
            BigDecimal kwota = BigDecimal.ZERO;
            
            // Sumowane są tylko należności powstałe ponad rok przed dniem eksportu
            Set<PzDlugSolidarny> dlugi = decyzja.getPozycjeDlugu();
            for (PzDlugSolidarny dlug : dlugi) {
                
                LocalDate dataDlugu = dlug.getDataPowstaniaNaleznosci();
                // The comparison is strict, so a debt created exactly on rokWczesniej is not
                // counted; a null creation date would throw here.
                if (rokWczesniej.isAfter(dataDlugu)) {
                    // Only the part still unpaid on the export day is added, so a debt paid in
                    // full adds zero.
                    kwota = kwota.add(dlug.pozostalo(naDzien));
                }
            }
            
            // Both persons of a solidary debt receive the whole amount, because each one owes all
            // of it.
            if (dluznik1 != null) {
                AnalizaSytuacjiDluznikow analiza = new AnalizaSytuacjiDluznikow();
                // When the amount is zero an analysis is still made, so a deletion can be produced
                // for this person and decision.
                if (kwota.compareTo(BigDecimal.ZERO) >= 0) {
                    // The arrears date is the decision date, not the date of the oldest debt.
                    analiza.setDataPowstaniaZaleglosci(LocalDates.from(decyzja.getDataPodjecia()));
                    analiza.setKwota(kwota);
                    analiza.setNaDzien(naDzien);
                    analiza.setDluznikSolidarny(dluznik);
                    analiza.setDecyzja(decyzja);
                    analiza.setOsoba(dluznik1);
                    analizy.add(analiza);
                }
            }
            if (dluznik2 != null) {
                AnalizaSytuacjiDluznikow analiza = new AnalizaSytuacjiDluznikow();
                if (kwota.compareTo(BigDecimal.ZERO) >= 0) {
                    analiza.setDataPowstaniaZaleglosci(LocalDates.from(decyzja.getDataPodjecia()));
                    analiza.setKwota(kwota);
                    analiza.setNaDzien(naDzien);
                    analiza.setDluznikSolidarny(dluznik);
                    analiza.setDecyzja(decyzja);
                    analiza.setOsoba(dluznik2);
                    analizy.add(analiza);
                }
            }
        }
        
        return analizy;
        
    }
    
    /**
     * Holds the data behind a single export item for one person under one decision.
     */
    private class AnalizaSytuacjiDluznikow {
        
        private BigDecimal kwota;
        private LocalDate dataPowstaniaZaleglosci;
        private LocalDate naDzien;
        private Osoba osoba;
        private Decyzja decyzja;
        private DluznikSolidarny dluznikSolidarny;
        
        private String dataDecyzji() {
            LocalDate data = LocalDates.from(decyzja.getDataPodjecia());
            return Data.slownie(data);
        }
        
        /**
         * The case key is PESEL-decision number, for example "80010112345-12/2020"; without a
         * PESEL it begins with "-". The same key is used to find the last operation sent.
         */
        private String identyfikatorSprawy() {
            String numerDecyzji = decyzja.getUrzNr().trim();
            String pesel = "";
            if (osoba.getPesel() != null) {
                pesel = osoba.getPesel().trim();
            }
            return pesel + "-" + numerDecyzji;
        }
        
        /**
         * Returns one item, with one operation for each bureau currently enabled; an item with a
         * zero amount and nothing to send is left out.
         */
        public List<PozycjaEksportuDoBIG> pozycje() {
            
            List<PozycjaEksportuDoBIG> pozycje = Lists.newArrayList();
            
            String tytul = "Decyzja nr " + decyzja.getUrzNr().trim() + " z dnia " + dataDecyzji();
            
            PozycjaEksportuDoBIG pozycja = new PozycjaEksportuDoBIG();
            pozycja.setDataPowstaniaZadluzenia(dataPowstaniaZaleglosci);
            pozycja.setKwotaNaleznosci(kwota);
            pozycja.setTytulZobowiazania(tytul);
            pozycja.setOsobaDluznik(osoba);
            pozycja.setDluznik(dluznikSolidarny);
            pozycja.setIdentyfikatorSprawy(identyfikatorSprawy());
            
            List<OperacjaEksportuDoBIG> operacje = Lists.newArrayList();
            // The item is set up before the operations are created, because operacja reads its
            // debtor, person, case key and amount.
            boolean doWyslania = kwota.compareTo(BigDecimal.ZERO) > 0;
            for (BIG big : uwierzytelnienieBIGDAO.uruchomioneBIGi()) {
                OperacjaEksportuDoBIG nowa = operacja(big, pozycja, naDzien);
                doWyslania |= nowa.getTyp() != TypOperacji.NIC;
                operacje.add(nowa);
            }
            pozycja.setOperacje(operacje);
            
            if (doWyslania) {
                pozycje.add(pozycja);
            }
            
            return pozycje;
            
        }
        
        public void setKwota(BigDecimal kwota) {
            this.kwota = kwota;
        }
        
        public void setDataPowstaniaZaleglosci(LocalDate dataPowstaniaZaleglosci) {
            this.dataPowstaniaZaleglosci = dataPowstaniaZaleglosci;
        }
        
        public void setDluznikSolidarny(DluznikSolidarny dluznikSolidarny) {
            this.dluznikSolidarny = dluznikSolidarny;
        }
        
        public void setNaDzien(LocalDate naDzien) {
            this.naDzien = naDzien;
        }
        
        public void setDecyzja(Decyzja decyzja) {
            this.decyzja = decyzja;
        }
        
        public void setOsoba(Osoba osoba) {
            this.osoba = osoba;
        }
    }
    
    /**
     * Chooses the operation type for one bureau from the current amount and the newest earlier
     * operation for the same debtor, person and case.
     */
    private OperacjaEksportuDoBIG operacja(BIG big, PozycjaEksportuDoBIG pozycja, LocalDate dataEksportu) {
        DluznikSolidarny dluznik = pozycja.getDluznik();
        Osoba osobaDluznik = pozycja.getOsobaDluznik();
        
        OperacjaEksportuDoBIG operacjaEksportuDoBIG = new OperacjaEksportuDoBIG();
        operacjaEksportuDoBIG.setBig(big);
        operacjaEksportuDoBIG.setStatus(StatusOperacji.PRZED_WYSLANIEM);
        operacjaEksportuDoBIG.setTyp(TypOperacji.NIC);
        operacjaEksportuDoBIG.setPozycja(pozycja);
        
        // With no earlier operation and a zero amount, the type stays NIC.
        OperacjaEksportuDoBIG ostatnia = operacjaEksportuDoBIGDAO.najnowszaDlaOsoby(dataEksportu, dluznik, big, osobaDluznik, pozycja.getIdentyfikatorSprawy());
        
        // compareTo is used so that scales such as 0.00 still count as zero.
        boolean kwotaZero = BigDecimal.ZERO.compareTo(pozycja.getKwotaNaleznosci()) == 0;
        
        // Typ operacji wynika z bieżącej kwoty i typu ostatniej operacji wysłanej dla tej sprawy
        if (ostatnia == null && !kwotaZero) {
            operacjaEksportuDoBIG.setTyp(TypOperacji.WSTAWIENIE);
        } else if (!kwotaZero && ostatnia != null) {
            // A debt that was deleted earlier and is owed again has to be inserted again, not
            // updated.
            if (ostatnia.getTyp() == TypOperacji.USUNIECIE) {
                operacjaEksportuDoBIG.setTyp(TypOperacji.WSTAWIENIE);
            } else {
                operacjaEksportuDoBIG.setTyp(TypOperacji.AKTUALIZACJA);
            }
        } else if (kwotaZero && ostatnia != null) {
            // When the amount is zero and the last type was NIC, the preset NIC stays, so nothing
            // is sent again.
            if (ostatnia.getTyp() != TypOperacji.NIC) {
                if (ostatnia.getTyp() == TypOperacji.USUNIECIE) {
                    operacjaEksportuDoBIG.setTyp(TypOperacji.NIC);
                } else {
                    operacjaEksportuDoBIG.setTyp(TypOperacji.USUNIECIE);
                }
            }
        }
        
        return operacjaEksportuDoBIG;
        
    }

    
}
