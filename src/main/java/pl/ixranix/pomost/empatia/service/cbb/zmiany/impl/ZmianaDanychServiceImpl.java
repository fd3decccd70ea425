package pl.ixranix.pomost.empatia.service.cbb.zmiany.impl;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.dao.cbb.obiekty.DaneAdresoweDAO;
import pl.ixranix.pomost.empatia.dao.cbb.obiekty.DecyzjaDAO;
import pl.ixranix.pomost.empatia.dao.cbb.obiekty.DokumentTozsamosciDAO;
import pl.ixranix.pomost.empatia.dao.cbb.obiekty.OsobaDAO;
import pl.ixranix.pomost.empatia.dao.cbb.obiekty.SwiadczenieDAO;
import pl.ixranix.pomost.empatia.dao.cbb.obiekty.WniosekDAO;
import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZmianaDanychAdresowychDAO;
import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZmianaDanychDecyzjiDAO;
import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZmianaDanychDokumentuTozsamosciDAO;
import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZmianaDanychOsobyDAO;
import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZmianaDanychSwiadczeniaDAO;
import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZmianaDanychWnioskuDAO;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DaneAdresowe;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DokumentTozsamosci;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanych;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychAdresowych;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychDecyzji;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychDokumentuTozsamosci;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychOsoby;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychSwiadczenia;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychWniosku;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;
import pl.ixranix.pomost.empatia.service.cbb.zmiany.ZmianaDanychService;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;

/**
 * All reads run in a read-only transaction by default. Each save method overrides this with a
 * writable REQUIRED transaction, joining the caller's transaction if one exists.
 */
@Service
@Transactional(readOnly = true)
public class ZmianaDanychServiceImpl implements ZmianaDanychService {

    @Autowired
    private DaneAdresoweDAO daneAdresoweDAO;
    @Autowired
    private DokumentTozsamosciDAO dokumentTozsamosciDAO;
    @Autowired
    private DecyzjaDAO decyzjaDAO;
    @Autowired
    private OsobaDAO osobaDAO;
    @Autowired
    private SwiadczenieDAO swiadczenieDAO;
    @Autowired
    private WniosekDAO wniosekDAO;
    @Autowired
    private ZmianaDanychAdresowychDAO zmianaDanychAdresowychDAO;
    @Autowired
    private ZmianaDanychDecyzjiDAO zmianaDanychDecyzjiDAO;
    @Autowired
    private ZmianaDanychDokumentuTozsamosciDAO zmianaDanychDokumentuTozsamosciDAO;
    @Autowired
    private ZmianaDanychOsobyDAO zmianaDanychOsobyDAO;
    @Autowired
    private ZmianaDanychSwiadczeniaDAO zmianaDanychSwiadczeniaDAO;
    @Autowired
    private ZmianaDanychWnioskuDAO zmianaDanychWnioskuDAO;

    /**
     * Needed for callers that hold only the generic type: overload resolution happens at compile
     * time, so the runtime type has to be checked here.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(ZmianaDanych<?> zmiana) {
        // Checks run in this order. If one change class ever extends another, the first matching
        // check wins.
        if (zmiana instanceof ZmianaDanychAdresowych) {
            // This call stays inside this object and does not go through the Spring proxy, so the
            // typed method's own @Transactional is not applied here. The transaction opened for
            // this method covers the save.
            zapisz((ZmianaDanychAdresowych) zmiana);
        } else if (zmiana instanceof ZmianaDanychDecyzji) {
            zapisz((ZmianaDanychDecyzji) zmiana);
        } else if (zmiana instanceof ZmianaDanychDokumentuTozsamosci) {
            zapisz((ZmianaDanychDokumentuTozsamosci) zmiana);
        } else if (zmiana instanceof ZmianaDanychOsoby) {
            zapisz((ZmianaDanychOsoby) zmiana);
        } else if (zmiana instanceof ZmianaDanychSwiadczenia) {
            zapisz((ZmianaDanychSwiadczenia) zmiana);
        } else if (zmiana instanceof ZmianaDanychWniosku) {
            zapisz((ZmianaDanychWniosku) zmiana);
        } else {
            // A null argument never reaches this line: every instanceof check fails for null, so
            // getClass() throws NullPointerException here instead.
            throw new IllegalArgumentException("Nie zaimplementowano dla '" + zmiana.getClass().getCanonicalName() + "'");
        }
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(ZmianaDanychAdresowych zmiana) {
        zmianaDanychAdresowychDAO.zapisz(zmiana);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(ZmianaDanychDecyzji zmiana) {
        zmianaDanychDecyzjiDAO.zapisz(zmiana);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(ZmianaDanychDokumentuTozsamosci zmiana) {
        zmianaDanychDokumentuTozsamosciDAO.zapisz(zmiana);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(ZmianaDanychOsoby zmiana) {
        zmianaDanychOsobyDAO.zapisz(zmiana);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(ZmianaDanychSwiadczenia zmiana) {
        zmianaDanychSwiadczeniaDAO.zapisz(zmiana);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(ZmianaDanychWniosku zmiana) {
        zmianaDanychWnioskuDAO.zapisz(zmiana);
    }

    /**
     * Two steps: first find the tracked object for the key in the given area, then fetch its
     * latest change.
     */
    @Override
    public Optional<ZmianaDanychAdresowych> ostatnia(@Nonnull AdresOsoba.Typ typ, @Nonnull Osoba osoba, @Nonnull Obszar obszar) {
        // Any of these DAO lookups may return null when the object has not been registered in the
        // area.
        DaneAdresowe obiekt = daneAdresoweDAO.daneAdresowe(typ, osoba, obszar);
        // ofNullable also turns a null from the change DAO into an empty result, so callers never
        // see null.
        return obiekt != null ? Optional.ofNullable(zmianaDanychAdresowychDAO.ostatnia(obiekt)) : Optional.empty();
    }

    @Override
    public Optional<ZmianaDanychDecyzji> ostatnia(@Nonnull Decyzja decyzja, @Nonnull Obszar obszar) {
        // Fully qualified because this type shares its simple name with the imported domain
        // Decyzja. The same applies to Osoba, Swiadczenie and Wniosek below.
        pl.ixranix.pomost.empatia.orm.cbb.obiekty.Decyzja obiekt = decyzjaDAO.decyzja(decyzja, obszar);
        return obiekt != null ? Optional.ofNullable(zmianaDanychDecyzjiDAO.ostatnia(obiekt)) : Optional.empty();

    }

    @Override
    public Optional<ZmianaDanychDokumentuTozsamosci> ostatnia(@Nonnull String rodzaj, @Nonnull String numer, @Nonnull Osoba osoba, @Nonnull Obszar obszar) {
        // A document is identified by its kind and number together with the person and the area.
        DokumentTozsamosci obiekt = dokumentTozsamosciDAO.dokumentTozsamosci(rodzaj, numer, osoba, obszar);
        return obiekt != null ? Optional.ofNullable(zmianaDanychDokumentuTozsamosciDAO.ostatnia(obiekt)) : Optional.empty();
    }

    @Override
    public Optional<ZmianaDanychOsoby> ostatnia(@Nonnull Osoba osoba, @Nonnull Obszar obszar) {
        pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba obiekt = osobaDAO.osoba(osoba, obszar);
        return obiekt != null ? Optional.ofNullable(zmianaDanychOsobyDAO.ostatnia(obiekt)) : Optional.empty();
    }

    @Override
    public Optional<ZmianaDanychSwiadczenia> ostatnia(@Nonnull Swiadczenie swiadczenie, @Nonnull Obszar obszar) {
        pl.ixranix.pomost.empatia.orm.cbb.obiekty.Swiadczenie obiekt = swiadczenieDAO.swiadczenie(swiadczenie, obszar);
        return obiekt != null ? Optional.ofNullable(zmianaDanychSwiadczeniaDAO.ostatnia(obiekt)) : Optional.empty();
    }

    @Override
    public Optional<ZmianaDanychWniosku> ostatnia(@Nonnull Wniosek wniosek, @Nonnull Obszar obszar) {
        pl.ixranix.pomost.empatia.orm.cbb.obiekty.Wniosek obiekt = wniosekDAO.wniosek(wniosek, obszar);
        return obiekt != null ? Optional.ofNullable(zmianaDanychWnioskuDAO.ostatnia(obiekt)) : Optional.empty();
    }

    /**
     * Passed straight to the DAO; order and contents are exactly what the DAO returns.
     */
    @Override
    public List<ZmianaDanychAdresowych> zmianyDanychAdresowych(ZnacznikOperacji znacznik) {
        return zmianaDanychAdresowychDAO.zmianyDanychAdresowych(znacznik);
    }

    @Override
    public List<ZmianaDanychDecyzji> zmianyDanychDecyzji(ZnacznikOperacji znacznik) {
        return zmianaDanychDecyzjiDAO.zmianyDanychDecyzji(znacznik);
    }

    @Override
    public List<ZmianaDanychDokumentuTozsamosci> zmianyDanychDokumentuTozsamosci(ZnacznikOperacji znacznik) {
        return zmianaDanychDokumentuTozsamosciDAO.zmianyDanychDokumentuTozsamosci(znacznik);
    }

    @Override
    public List<ZmianaDanychOsoby> zmianyDanychOsob(ZnacznikOperacji znacznik) {
        return zmianaDanychOsobyDAO.zmianyDanychOsob(znacznik);
    }

    @Override
    public List<ZmianaDanychSwiadczenia> zmianyDanychSwiadczen(ZnacznikOperacji znacznik) {
        return zmianaDanychSwiadczeniaDAO.zmianyDanychSwiadczen(znacznik);
    }

    @Override
    public List<ZmianaDanychWniosku> zmianyDanychWniosku(ZnacznikOperacji znacznik) {
        return zmianaDanychWnioskuDAO.zmianyDanychWniosku(znacznik);
    }

}
