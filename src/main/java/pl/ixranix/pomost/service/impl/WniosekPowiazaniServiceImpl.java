package pl.ixranix.pomost.service.impl;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.WniosekInnaOsobaDAO;
import pl.ixranix.pomost.dao.WniosekInnyPodmiotDAO;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekInnaOsoba;
import pl.ixranix.pomost.orm.WniosekInnyPodmiot;
import pl.ixranix.pomost.service.WniosekPowiazaniService;

/**
 * Service for the other people and institutions tied to an application.
 */
@Service("wniosekPowiazaniService")
@Transactional(readOnly = true)
public class WniosekPowiazaniServiceImpl implements WniosekPowiazaniService {

    @Autowired
    private WniosekInnaOsobaDAO wniosekInnaOsobaDAO;
    @Autowired
    private WniosekInnyPodmiotDAO wniosekInnyPodmiotDAO;

    @Override
    public List<WniosekInnaOsoba> znajdzOsobyDla(Wniosek wniosek) {
        return wniosekInnaOsobaDAO.znajdzDla(wniosek);
    }

    @Override
    public List<WniosekInnyPodmiot> znajdzPodmiotyDla(Wniosek wniosek) {
        return wniosekInnyPodmiotDAO.znajdzDla(wniosek);
    }

    /**
     * Leaves the application tied to exactly the given people and institutions: stored entries
     * not among them are deleted, the given ones are stored.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void powiazTylkoTe(Wniosek wniosek, Set<WniosekInnaOsoba> osoby, Set<WniosekInnyPodmiot> podmioty) {
        // Set.contains decides what is kept, so this goes by the equals and hashCode of the
        // entries. An empty set deletes every stored entry. A null set throws
        // NullPointerException, which rolls back the whole call.
        for (WniosekInnaOsoba zapisana : wniosekInnaOsobaDAO.znajdzDla(wniosek)) {
            if (!osoby.contains(zapisana)) {
                wniosekInnaOsobaDAO.usun(zapisana);
            }
        }
        for (WniosekInnyPodmiot zapisany : wniosekInnyPodmiotDAO.znajdzDla(wniosek)) {
            if (!podmioty.contains(zapisany)) {
                wniosekInnyPodmiotDAO.usun(zapisany);
            }
        }
        // Every given entry is stored, including those already present. All steps share one
        // transaction, so a runtime exception here also undoes the deletions above.
        for (WniosekInnaOsoba osoba : osoby) {
            wniosekInnaOsobaDAO.scal(osoba);
        }
        for (WniosekInnyPodmiot podmiot : podmioty) {
            wniosekInnyPodmiotDAO.scal(podmiot);
        }
    }
}
