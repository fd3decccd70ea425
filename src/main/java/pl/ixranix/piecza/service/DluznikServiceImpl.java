package pl.ixranix.piecza.service;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

import pl.ixranix.piecza.dao.DluznikDAO;
import pl.ixranix.piecza.orm.DluznikSolidarny;
import pl.ixranix.pomost.orm.Odbiorca;
import pl.ixranix.pomost.orm.Osoba;

@Service
public class DluznikServiceImpl implements DluznikService {

    @Autowired
    private DluznikDAO dluznikDAO;

    @Autowired
    private PlatformTransactionManager transactionManager;

    @Override
    public DluznikSolidarny znajdzLubStworz(Set<Odbiorca> odbiorcy) {
        DluznikSolidarny znaleziony = dluznikDAO.findDluznik(odbiorcy);
        if (znaleziony != null) {
            return znaleziony;
        }
        // Only an empty set with no existing debtor returns null. The lookup has already run at
        // this point.
        if(odbiorcy.isEmpty()) {
            return null;
        }
        // The order of the set decides which person comes first and which second. Recipients after
        // the second are ignored.
        List<Odbiorca> listaOdbiorcow = Lists.newArrayList(odbiorcy);
        Osoba osoba1 = null;
        if (!listaOdbiorcow.isEmpty()) osoba1 = listaOdbiorcow.get(0).getOsoba();
        Osoba osoba2 = null;
        if (listaOdbiorcow.size() > 1) osoba2 = listaOdbiorcow.get(1).getOsoba();

        DluznikSolidarny dluznik = new DluznikSolidarny(osoba1, osoba2);
        DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition();
        TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);

        try {
            dluznikDAO.zapisz(dluznik);
            // If the save fails, it is rolled back and the error is passed on to the caller.
            transactionManager.commit(transaction);
        } catch (Exception e) {
            transactionManager.rollback(transaction);
            throw e;
        }

        return dluznik;
    }
}
