/*
 * Stores messages together with their attachments, and answers message lookups by passing each
 * query straight to the message DAO. After injection, daoClassAware gives the same message DAO to
 * the generic base class, which super.zapisz then uses. Lookups run in the class-wide read-only
 * transaction. zapisz switches to a writable REQUIRED transaction, so the message and all its
 * attachments are written in one transaction, joining the caller's transaction if one exists.
 */
package pl.ixranix.pomost.empatia.service.poczta.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.dao.poczta.WiadomoscDAO;
import pl.ixranix.pomost.empatia.dao.poczta.WiadomoscZalacznikDAO;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.orm.WiadomoscZalacznik;
import pl.ixranix.pomost.empatia.service.poczta.WiadomoscService;
import pl.ixranix.pomost.module.poczta.form.PocztaForm;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

@Service("wiadomoscService")
@Transactional(readOnly = true)
public class WiadomoscServiceImpl extends AbstractSpringDAOSupportServiceImpl<Wiadomosc, Integer> implements WiadomoscService {

    /**
     * Serves both the generic base class and the lookup methods below.
     */
    @Autowired
    private WiadomoscDAO wiadomoscDAO;

    /**
     * Used only in zapisz to write attachments, so they are saved in the same transaction as their
     * message.
     */
    @Autowired
    private WiadomoscZalacznikDAO wiadomoscZalacznikDAO;

    /**
     * Hands the DAO to the generic base class; super.zapisz in this class relies on it.
     */
    @PostConstruct
    public void daoClassAware(){
        setDaoClass(wiadomoscDAO);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(Wiadomosc w) {
        // The message is saved first so that attachments can refer to it.
        super.zapisz(w);
        // With an empty attachment list, only the message itself is written.
        for(WiadomoscZalacznik wz : w.getZalaczniki()) {
            // Each attachment is linked back to its message before saving, whatever it pointed to
            // before.
            wz.setWiadomosc(w);
            wiadomoscZalacznikDAO.zapisz(wz);
        }

    }

    /**
     * Each lookup below passes its argument to the DAO unchanged and returns the DAO's result as
     * is; matching rules and empty results are decided there.
     */
    @Override
    public Wiadomosc znajdzPoEmpatiaId(Long idWiadomosci) {
        return wiadomoscDAO.znajdzPoEmpatiaId(idWiadomosci);
    }

    @Override
    public List<Wiadomosc> znajdzDlaFormularza(PocztaForm pf) {
        return wiadomoscDAO.znajdzDlaFormularza(pf);
    }

    @Override
    public List<Wiadomosc> znajdzDlaOsoby(Integer idKlienta) {
        return wiadomoscDAO.znajdzDlaOsoby(idKlienta);
    }

    @Override
    public List<Wiadomosc> znajdzWgNrDokumentu(String numer) {
        return wiadomoscDAO.znajdzWgNrDokumentu(numer);
    }
}
