package pl.ixranix.pomost.empatia.service.cbb.obiekty;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import pl.ixranix.pomost.empatia.action.cbb.obiekty.FiltrListy;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DaneAdresowe;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Decyzja;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DokumentTozsamosci;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Swiadczenie;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Wniosek;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.Osoba;

/**
 * The objects reported to the central register (CBB): found by the domain object they stand for
 * in an area, or created there on first use (znajdzAlboUtworz*).
 */
public interface ObiektService {

    /**
     * Keyed by the person and the address type together, so each address type of a person has its
     * own register object in the area.
     */
    DaneAdresowe znajdzAlboUtworzDaneAdresowe(@Nonnull AdresOsoba.Typ typAdresu, @Nonnull Osoba osoba, @Nonnull Obszar obszarCBB);

    /**
     * Takes the decision of the system and returns the register object that stands for it in the
     * given area.
     */
    Decyzja znajdzAlboUtworzDecyzje(@Nonnull pl.ixranix.pomost.orm.Decyzja decyzja, @Nonnull Obszar obszarCBB);

    /**
     * The lookup goes by the id of the register object, not by the decision of the system.
     */
    Decyzja znajdzDecyzje(Long idObiektu);

    Decyzja znajdzDecyzje(@Nonnull pl.ixranix.pomost.orm.Decyzja decyzja, @Nonnull Obszar obszarCBB);

    DokumentTozsamosci znajdzAlboUtworzDokumentTozsamosci(@Nonnull String rodzaj, @Nonnull String seriaNumer, @Nonnull Osoba osoba, @Nonnull Obszar obszarCBB);

    pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba znajdzAlboUtworzOsobe(@Nonnull Osoba osoba, @Nonnull Obszar obszarCBB);

    Swiadczenie znajdzAlboUtworzSwiadczenie(@Nonnull pl.ixranix.pomost.orm.Swiadczenie swiadczenie, @Nonnull Obszar obszarCBB);

    Wniosek znajdzAlboUtworzWniosek(@Nonnull pl.ixranix.pomost.orm.Wniosek wniosek, @Nonnull Obszar obszarCBB);

    /**
     * The lookup goes by the id of the person in the system, within the given area.
     */
    pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba znajdzOsobe(@Nonnull Integer osobaId, @Nonnull Obszar obszarCBB);

    pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba znajdzOsobe(@Nonnull Osoba osoba, @Nonnull Obszar obszarCBB);

    Wniosek znajdzWniosek(Long idObiektu);

    /**
     * The lookup goes by nrUrzedowy within the given area.
     */
    Wniosek znajdzWniosek(@Nonnull String nrUrzedowy, @Nonnull Obszar obszarCBB);

    Wniosek znajdzWniosek(@Nonnull pl.ixranix.pomost.orm.Wniosek wniosek, @Nonnull Obszar obszarCBB);

    Decyzja znajdzDecyzje(@Nonnull String nrUrzedowy, @Nonnull Obszar obszarCBB);

    DaneAdresowe znajdzDaneAdresowe(@Nonnull AdresOsoba.Typ typAdresu, @Nonnull Osoba osoba, @Nonnull Obszar obszarCBB);

    /**
     * Lookup only, with the same keys as znajdzAlboUtworzDokumentTozsamosci.
     */
    DokumentTozsamosci znajdzDokumenTozsamosci(@Nonnull String rodzaj, @Nonnull String seriaNumer, @Nonnull Osoba osoba, @Nonnull Obszar obszarCBB);

    Swiadczenie znajdzSwiadczenie(@Nonnull String nrUrzedowy, @Nonnull Obszar obszarCBB);

    Swiadczenie znajdzSwiadczenie(@Nonnull pl.ixranix.pomost.orm.Swiadczenie swiadczenie, @Nonnull Obszar obszarCBB);

    Swiadczenie znajdzSwiadczenie(@Nonnull Long idObiektu);

    /**
     * One page of all objects, chosen by start and iloscNaStrone. The Integer key comes back
     * alongside the list. filtr may be null.
     */
    Map.Entry<Integer, List<Obiekt>> znajdzWszystkie(@Nonnull Integer start, @Nonnull Integer iloscNaStrone, @Nullable FiltrListy filtr);

    <T extends Obiekt> T znajdzPoId(Long idObiektu, Class<T> clazz);

    <T extends Obiekt> void uaktualnij(@Nonnull T obiekt);
}
