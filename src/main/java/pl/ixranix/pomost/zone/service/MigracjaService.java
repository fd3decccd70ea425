package pl.ixranix.pomost.zone.service;

import java.time.LocalDateTime;
import java.time.Year;
import java.util.List;
import java.util.Set;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.zone.dao.MigracjaDAO;
import pl.ixranix.pomost.zone.dao.obiekty.SwiadczenieDAO;
import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie;
import pl.ixranix.pomost.zone.utrwalanie.WalidatorDecyzji;

/**
 * Registers, for sending to CEEB, the benefits of decisions made before the communication was
 * set up: the approved granting or changing decisions of a year with benefits CEEB takes, and
 * their registration as new zone benefits.
 */
@Service
@Transactional
public class MigracjaService {

    @Autowired
    private MigracjaDAO migracjaDAO;

    @Autowired
    private SwiadczenieDAO swiadczenieDAO;

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Only reads, so the transaction is marked read-only.
     */
    @Transactional(readOnly = true)
    public List<Decyzja> znajdzZeSwiadczeniamiZone(Year rok) {
        return migracjaDAO.znajdzZeSwiadczeniamiZone(rok);
    }

    /**
     * Every benefit CEEB takes, of every decision, not registered yet becomes a new zone benefit
     * (stan NOWY), which the sending task sends; registered ones are left as they are.
     */
    public void zarejestrujWszystkie(Set<Decyzja> decyzje) {
        // One moment for every benefit registered in this call.
        LocalDateTime teraz = LocalDateTime.now();
        // An empty set registers nothing.
        for (Decyzja wybrana : decyzje) {
            // The decision is read again in this transaction, so its benefits can be loaded.
            Decyzja decyzja = sessionFactory.getCurrentSession().get(Decyzja.class, wybrana.getIdDecyzji());
            for (pl.ixranix.pomost.orm.Swiadczenie swiadczenie : WalidatorDecyzji.swiadczeniaZone(decyzja)) {
                // A benefit already registered is skipped, so a repeated call adds no duplicates.
                // The check is made per benefit through the DAO lookup.
                if (swiadczenieDAO.swiadczenie(swiadczenie) == null) {
                    swiadczenieDAO.zapisz(Swiadczenie.builder()
                            .swiadczenie(swiadczenie)
                            .stan(Swiadczenie.Stan.NOWY)
                            .chwilaAktualizacji(teraz)
                            .build());
                }
            }
        }
    }
}
