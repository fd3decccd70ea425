package pl.ixranix.pzgm.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pzgm.dao.ZobowiazanieDoPracyZAsystentemDAO;
import pl.ixranix.pzgm.orm.ZoobowiazanieOAsystenturze;

/**
 * Zobowiązania rodzin do pracy z asystentem rodziny: nowe (niezapisane) dla rodziny, zapis,
 * zmiana i usunięcie.
 */
@Service
@Transactional
public class ZobowiazanieDoPracyZAsystentemService {

    @Autowired
    private ZobowiazanieDoPracyZAsystentemDAO zobowiazanieDAO;

    /** Niezapisane zobowiązanie rodziny, do wypełnienia w formularzu. */
    @Transactional(readOnly = true)
    public ZoobowiazanieOAsystenturze nowe(Rodzina rodzina) {
        // Not saved and without an id. Only the family is set; the court, date and signature come
        // from the form.
        ZoobowiazanieOAsystenturze zobowiazanie = new ZoobowiazanieOAsystenturze();
        zobowiazanie.setRodzinaZobowiazana(rodzina);
        return zobowiazanie;
    }

    /** Zapisuje nowe zobowiązanie; nadaje mu identyfikator. */
    public void zapisz(ZoobowiazanieOAsystenturze zobowiazanie) {
        zobowiazanieDAO.zapisz(zobowiazanie);
    }

    public void uaktualnij(ZoobowiazanieOAsystenturze zobowiazanie) {
        zobowiazanieDAO.uaktualnij(zobowiazanie);
    }

    public void usun(ZoobowiazanieOAsystenturze zobowiazanie) {
        zobowiazanieDAO.usun(zobowiazanie);
    }
}
