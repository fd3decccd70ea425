package pl.ixranix.piecza.service;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

import pl.ixranix.piecza.dao.DaneDzieckaRzDAO;
import pl.ixranix.pomost.dao.OsobaDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaDzieckoRz;

@Service
public class DaneDzieckaRzServiceImpl implements DaneDzieckaRzService {

    @Autowired
    private DaneDzieckaRzDAO daneDzieckaRzDAO;

    @Autowired
    private OsobaDAO osobaDAO;

    @Autowired
    private PlatformTransactionManager transactionManager;

    @Override
    public void zapisz(OsobaDzieckoRz odr, Osoba o) {
        // NESTED propagation lets a surrounding transaction survive a rollback of this save
        // through a savepoint; with no outer transaction it acts like a new one.
        DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NESTED);
        TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);
        try {
            pilnujStanu(odr);
            // The child data is saved before the person points to it, so the person update refers
            // to a stored record.
            daneDzieckaRzDAO.zapisz(odr);
            o.setDaneDzieckaRz(odr);
            osobaDAO.uaktualnij(o);
            transactionManager.commit(transaction);
        } catch (Exception e) {
            transactionManager.rollback(transaction);
            throw e;
        }
    }

    @Override
    public void uaktualnij(OsobaDzieckoRz odr) {
        DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NESTED);
        TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);
        try {
            pilnujStanu(odr);
            daneDzieckaRzDAO.uaktualnij(odr);
            transactionManager.commit(transaction);
        } catch (Exception e) {
            transactionManager.rollback(transaction);
            throw e;
        }
    }

    /**
     * Keeps one source for each parent: when a parent linked from the system is set, the matching
     * typed-in parent is cleared so the two never coexist.
     */
    private void pilnujStanu(OsobaDzieckoRz odr) {
        if (odr.getMatkaZSystemu() != null) {
            odr.setMatka(null);
        }
        if (odr.getOjciecZSystemu() != null) {
            odr.setOjciec(null);
        }
    }
    @Override
    public void usun(OsobaDzieckoRz odr) {
        DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NESTED);
        TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);
        try {
            daneDzieckaRzDAO.usun(odr);
            transactionManager.commit(transaction);
        } catch (Exception e) {
            transactionManager.rollback(transaction);
            throw e;
        }
    }
    
    /**
     * Returns an empty record; it is not part of the interface and persists nothing.
     */
    public OsobaDzieckoRz nowe() {
        return new OsobaDzieckoRz();
    }

    @Override
    public List<Osoba> dzieci(Osoba p) {
        // Maps each entry where p is father or mother to the person it describes; an empty list
        // comes back when there are none.
        return daneDzieckaRzDAO.wpisyWKtorejJestOjcemLubMatka(p).stream().map(r -> r.getOsobaOKtorejSaInformacje()).collect(Collectors.toList());
    }
}
