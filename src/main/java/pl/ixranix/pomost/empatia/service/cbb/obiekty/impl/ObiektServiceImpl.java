package pl.ixranix.pomost.empatia.service.cbb.obiekty.impl;

import com.google.common.base.Strings;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.action.cbb.obiekty.FiltrListy;
import pl.ixranix.pomost.empatia.csizs.cbb.zmiany.obiekty.WyroznikiObiektow;
import pl.ixranix.pomost.empatia.dao.cbb.obiekty.DaneAdresoweDAO;
import pl.ixranix.pomost.empatia.dao.cbb.obiekty.DecyzjaDAO;
import pl.ixranix.pomost.empatia.dao.cbb.obiekty.DokumentTozsamosciDAO;
import pl.ixranix.pomost.empatia.dao.cbb.obiekty.ObiektDAO;
import pl.ixranix.pomost.empatia.dao.cbb.obiekty.OsobaDAO;
import pl.ixranix.pomost.empatia.dao.cbb.obiekty.SwiadczenieDAO;
import pl.ixranix.pomost.empatia.dao.cbb.obiekty.WniosekDAO;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DaneAdresowe;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Decyzja;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DokumentTozsamosci;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Swiadczenie;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Wniosek;
import pl.ixranix.pomost.empatia.service.cbb.obiekty.ObiektService;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Reads run in read-only transactions by default. Only the methods marked readOnly = false may
 * write, and they join a caller's transaction if one exists.
 */
@Service
@Transactional(readOnly = true)
public class ObiektServiceImpl implements ObiektService {

  @Autowired
  private DaneAdresoweDAO daneAdresoweDAO;
  @Autowired
  private DecyzjaDAO decyzjaDAO;
  @Autowired
  private DokumentTozsamosciDAO dokumentTozsamosciDAO;
  @Autowired
  private ObiektDAO obiektDAO;
  @Autowired
  private OsobaDAO osobaDAO;
  @Autowired
  private SwiadczenieDAO swiadczenieDAO;
  @Autowired
  private WniosekDAO wniosekDAO;


  @Override
  @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
  public DaneAdresowe znajdzAlboUtworzDaneAdresowe(@Nonnull AdresOsoba.Typ typAdresu, @Nonnull Osoba osoba, @Nonnull Obszar obszarCBB) {
    // Serializes find-then-create for this type within this JVM. Without it, two threads could
    // both miss the lookup and each save a duplicate for the same address type, person and area.
    synchronized (DaneAdresowe.class) {
      DaneAdresowe obiekt = daneAdresoweDAO.daneAdresowe(typAdresu, osoba, obszarCBB);
      if (obiekt == null) {
        obiekt = new DaneAdresowe().withTypAdresu(typAdresu).withOsoba(osoba);
        inicjalizujObiekt(obiekt, obszarCBB);
        daneAdresoweDAO.zapisz(obiekt);
      }
      return obiekt;
    }
  }

  @Override
  @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
  public Decyzja znajdzAlboUtworzDecyzje(@Nonnull pl.ixranix.pomost.orm.Decyzja decyzja, @Nonnull Obszar obszarCBB) {
    // The lookup by source decision comes first, and the official number is only a fallback. A
    // number found on an object tied to a different source decision is never taken over. In that
    // case a second object is created without a number, so each number belongs to at most one
    // object per area.
    synchronized (Decyzja.class) {
      Decyzja obiekt = znajdzDecyzje(decyzja, obszarCBB);
      if (obiekt != null) {
        // A missing number is filled in only if no other object in the area already holds it. If
        // one does, this object is returned with its number still empty, and the assignment is
        // tried again on the next call.
        if (Strings.isNullOrEmpty(obiekt.getNrUrzedowy())) {
          // The official number is derived from the decision's urzNr by the same function that is
          // used for the lookup below, so the stored and queried values match.
          String nrUrzedowy = WyroznikiObiektow.numerUrzedowySD(decyzja.getUrzNr());
          Decyzja _obiekt = decyzjaDAO.znajdzPoNrUrzedowym(nrUrzedowy, obszarCBB);
          if (_obiekt == null) {
            obiekt.setNrUrzedowy(nrUrzedowy);
            decyzjaDAO.uaktualnij(obiekt);
          }
        }
      } else {
        String nrUrzedowy = WyroznikiObiektow.numerUrzedowySD(decyzja.getUrzNr());
        obiekt = decyzjaDAO.znajdzPoNrUrzedowym(nrUrzedowy, obszarCBB);
        if (obiekt != null) {
          pl.ixranix.pomost.orm.Decyzja _decyzja = obiekt.getDecyzja();
          // A number hit for the same source decision is reused as it is. For a different one, a
          // new object is saved without a number so the existing holder keeps it.
          if (!_decyzja.equals(decyzja)) {
            obiekt = new Decyzja().withDecyzja(decyzja);
            inicjalizujObiekt(obiekt, obszarCBB);
            decyzjaDAO.zapisz(obiekt);
          }
        } else {
          obiekt = new Decyzja().withDecyzja(decyzja).withNrUrzedowy(nrUrzedowy);
          inicjalizujObiekt(obiekt, obszarCBB);
          decyzjaDAO.zapisz(obiekt);
        }
      }
      return obiekt;
    }
  }

  @Override
  public Decyzja znajdzDecyzje(Long idObiektu) {
    return decyzjaDAO.znajdzPoId(idObiektu);
  }

  @Override
  public Decyzja znajdzDecyzje(@Nonnull pl.ixranix.pomost.orm.Decyzja decyzja, @Nonnull Obszar obszarCBB) {
    return decyzjaDAO.decyzja(decyzja, obszarCBB);
  }

  @Override
  @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
  public DokumentTozsamosci znajdzAlboUtworzDokumentTozsamosci(@Nonnull String rodzaj, @Nonnull String seriaNumer, @Nonnull Osoba osoba, @Nonnull Obszar obszarCBB) {
    synchronized (DokumentTozsamosci.class) {
      // The series and number are normalized before both the lookup and the save. This way the
      // stored value and later queries compare in the same form.
      String _seriaNumer = WyroznikiObiektow.numerDokumentuSD(seriaNumer);
      DokumentTozsamosci obiekt = dokumentTozsamosciDAO.dokumentTozsamosci(rodzaj, _seriaNumer, osoba, obszarCBB);
      if (obiekt == null) {
        obiekt = new DokumentTozsamosci().withRodzaj(rodzaj).withSeriaNumer(_seriaNumer).withOsoba(osoba);
        inicjalizujObiekt(obiekt, obszarCBB);
        dokumentTozsamosciDAO.zapisz(obiekt);
      }
      return obiekt;
    }
  }

  @Override
  @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
  public pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba znajdzAlboUtworzOsobe(@Nonnull Osoba osoba, @Nonnull Obszar obszarCBB) {
    synchronized (pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba.class) {
      pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba obiekt = osobaDAO.osoba(osoba, obszarCBB);
      if (obiekt == null) {
        obiekt = new pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba().withOsoba(osoba);
        inicjalizujObiekt(obiekt, obszarCBB);
        osobaDAO.zapisz(obiekt);
      }
      return obiekt;
    }
  }

  @Override
  @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
  public Swiadczenie znajdzAlboUtworzSwiadczenie(@Nonnull pl.ixranix.pomost.orm.Swiadczenie swiadczenie, @Nonnull Obszar obszarCBB) {
    synchronized (Swiadczenie.class) {
      Swiadczenie obiekt = swiadczenieDAO.swiadczenie(swiadczenie, obszarCBB);
      if (obiekt == null) {
        obiekt = new Swiadczenie().withSwiadczenie(swiadczenie);
        inicjalizujObiekt(obiekt, obszarCBB);
        swiadczenieDAO.zapisz(obiekt);
      }
      return obiekt;
    }
  }

  @Override
  @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
  public Wniosek znajdzAlboUtworzWniosek(@Nonnull pl.ixranix.pomost.orm.Wniosek wniosek, @Nonnull Obszar obszarCBB) {
    // Same find-or-create rules as for decisions, keyed by the application number. An official
    // number stays unique per area, and it is assigned late only when it is still free.
    synchronized (Wniosek.class) {
      Wniosek obiekt = znajdzWniosek(wniosek, obszarCBB);
      if (obiekt != null) {
        if (Strings.isNullOrEmpty(obiekt.getNrUrzedowy())) {
          String nrUrzedowy = WyroznikiObiektow.numerUrzedowySD(wniosek.getNrWniosku());
          Wniosek _obiekt = wniosekDAO.znajdzPoNrUrzedowym(nrUrzedowy, obszarCBB);
          if (_obiekt == null) {
            obiekt.setNrUrzedowy(nrUrzedowy);
            wniosekDAO.uaktualnij(obiekt);
          }
        }
      } else {
        String nrUrzedowy = WyroznikiObiektow.numerUrzedowySD(wniosek.getNrWniosku());
        obiekt = wniosekDAO.znajdzPoNrUrzedowym(nrUrzedowy, obszarCBB);
        if (obiekt != null) {
          pl.ixranix.pomost.orm.Wniosek _wniosek = obiekt.getWniosek();
          if (!_wniosek.equals(wniosek)) {
            obiekt = new Wniosek().withWniosek(wniosek);
            inicjalizujObiekt(obiekt, obszarCBB);
            wniosekDAO.zapisz(obiekt);
          }
        } else {
          obiekt = new Wniosek().withWniosek(wniosek).withNrUrzedowy(nrUrzedowy);
          inicjalizujObiekt(obiekt, obszarCBB);
          wniosekDAO.zapisz(obiekt);
        }
      }
      return obiekt;
    }
  }

  @Override
  public pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba znajdzOsobe(@Nonnull Integer osobaId, @Nonnull Obszar obszarCBB) {
    return osobaDAO.osoba(osobaId, obszarCBB);
  }

  @Override
  public pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba znajdzOsobe(@Nonnull Osoba osoba, @Nonnull Obszar obszarCBB) {
    return osobaDAO.osoba(osoba, obszarCBB);
  }

  @Override
  public Wniosek znajdzWniosek(Long idObiektu) {
    return wniosekDAO.znajdzPoId(idObiektu);
  }

  @Override
  public Wniosek znajdzWniosek(@Nonnull String nrUrzedowy, @Nonnull Obszar obszarCBB) {
    return wniosekDAO.znajdzPoNrUrzedowym(nrUrzedowy, obszarCBB);
  }

  @Override
  public Wniosek znajdzWniosek(@Nonnull pl.ixranix.pomost.orm.Wniosek wniosek, @Nonnull Obszar obszarCBB) {
    return wniosekDAO.wniosek(wniosek, obszarCBB);
  }

  @Override
  public Decyzja znajdzDecyzje(@Nonnull String nrUrzedowy, @Nonnull Obszar obszarCBB) {
    return decyzjaDAO.znajdzPoNrUrzedowym(nrUrzedowy, obszarCBB);
  }

  @Override
  public DaneAdresowe znajdzDaneAdresowe(@Nonnull AdresOsoba.Typ typAdresu, @Nonnull Osoba osoba, @Nonnull Obszar obszarCBB) {
    return daneAdresoweDAO.daneAdresowe(typAdresu, osoba, obszarCBB);
  }

  @Override
  public DokumentTozsamosci znajdzDokumenTozsamosci(@Nonnull String rodzaj, @Nonnull String seriaNumer, @Nonnull Osoba osoba, @Nonnull Obszar obszarCBB) {
    // Uses the same normalization as the create path, otherwise documents saved there would not be
    // found here.
    String _seriaNumer = WyroznikiObiektow.numerDokumentuSD(seriaNumer);
    return dokumentTozsamosciDAO.dokumentTozsamosci(rodzaj, _seriaNumer, osoba, obszarCBB);
  }

  @Override
  public Swiadczenie znajdzSwiadczenie(@Nonnull String nrUrzedowy, @Nonnull Obszar obszarCBB) {
    return swiadczenieDAO.swiadczenie(nrUrzedowy, obszarCBB);
  }

  @Override
  public Swiadczenie znajdzSwiadczenie(@Nonnull pl.ixranix.pomost.orm.Swiadczenie swiadczenie, @Nonnull Obszar obszarCBB) {
    return swiadczenieDAO.swiadczenie(swiadczenie, obszarCBB);
  }

  @Override
  public Swiadczenie znajdzSwiadczenie(@Nonnull Long idObiektu) {
    return swiadczenieDAO.znajdzPoId(idObiektu);
  }

  @Override
  public Map.Entry<Integer, List<Obiekt>> znajdzWszystkie(@Nonnull Integer start, @Nonnull Integer iloscNaStrone, @Nullable FiltrListy filtr) {
    return obiektDAO.znajdzWszystkie(start, iloscNaStrone, filtr);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends Obiekt> T znajdzPoId(Long idObiektu, Class<T> clazz) {
    // Checks whether each DAO's entity type can be assigned to the requested class. A supertype
    // such as Obiekt.class matches the first branch, so branch order decides which DAO answers.
    // Any other class throws.
    if (clazz.isAssignableFrom(DaneAdresowe.class)) {
      return (T) daneAdresoweDAO.znajdzPoId(idObiektu);
    }
    if (clazz.isAssignableFrom(Decyzja.class)) {
      return (T) decyzjaDAO.znajdzPoId(idObiektu);
    }
    if (clazz.isAssignableFrom(DokumentTozsamosci.class)) {
      return (T) dokumentTozsamosciDAO.znajdzPoId(idObiektu);
    }
    if (clazz.isAssignableFrom(pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba.class)) {
      return (T) osobaDAO.znajdzPoId(idObiektu);
    }
    if (clazz.isAssignableFrom(Swiadczenie.class)) {
      return (T) swiadczenieDAO.znajdzPoId(idObiektu);
    }
    if (clazz.isAssignableFrom(Wniosek.class)) {
      return (T) wniosekDAO.znajdzPoId(idObiektu);
    }
    throw new IllegalArgumentException("Nie zaimplementowano dla '" + clazz.getCanonicalName() + "'");
  }

  @Override
  @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
  public <T extends Obiekt> void uaktualnij(@Nonnull T obiekt) {
    // The type is dispatched with instanceof. Any Obiekt subtype not listed here throws instead of
    // being saved.
    if (obiekt instanceof DaneAdresowe) {
      daneAdresoweDAO.uaktualnij((DaneAdresowe) obiekt);
    } else if (obiekt instanceof Decyzja) {
      decyzjaDAO.uaktualnij((Decyzja) obiekt);
    } else if (obiekt instanceof DokumentTozsamosci) {
      dokumentTozsamosciDAO.uaktualnij((DokumentTozsamosci) obiekt);
    } else if (obiekt instanceof pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba) {
      osobaDAO.uaktualnij((pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba) obiekt);
    } else if (obiekt instanceof Swiadczenie) {
      swiadczenieDAO.uaktualnij((Swiadczenie) obiekt);
    } else if (obiekt instanceof Wniosek) {
      wniosekDAO.uaktualnij((Wniosek) obiekt);
    } else {
      throw new IllegalArgumentException("Nie zaimplementowano dla '" + obiekt.getClass().getCanonicalName() + "'");
    }
  }

  /**
   * Every newly created object starts in the given area as NOWY with no synchronization. It is
   * called before the first save on each create path.
   */
  private void inicjalizujObiekt(@Nonnull Obiekt obiekt, @Nonnull Obszar obszarCBB) {
    obiekt.setObszarCBB(obszarCBB);
    obiekt.setStanCBB(Obiekt.StanCBB.NOWY);
    obiekt.setSynchronizacja(Obiekt.Synchronizacja.BRAK);
  }
}
