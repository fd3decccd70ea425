package pl.ixranix.pomost.empatia.service.cbb.zmiany;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanych;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychAdresowych;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychDecyzji;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychDokumentuTozsamosci;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychOsoby;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychSwiadczenia;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychWniosku;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;

/**
 * Records and reads changes of data per object kind. Each kind has its own save overload,
 * latest-change lookup and per-marker list.
 */
public interface ZmianaDanychService {

    /**
     * Dispatches on the runtime type to the matching typed overload. Any other subtype is rejected
     * with IllegalArgumentException.
     */
    void zapisz(@Nonnull ZmianaDanych<?> zmiana);

    void zapisz(@Nonnull ZmianaDanychAdresowych zmiana);

    void zapisz(@Nonnull ZmianaDanychDecyzji zmiana);

    void zapisz(@Nonnull ZmianaDanychDokumentuTozsamosci zmiana);

    void zapisz(@Nonnull ZmianaDanychOsoby zmiana);

    void zapisz(@Nonnull ZmianaDanychSwiadczenia zmiana);

    void zapisz(@Nonnull ZmianaDanychWniosku zmiana);

    /**
     * Empty when no object matches the key in the area, or when that object has no recorded change
     * yet.
     */
    Optional<ZmianaDanychAdresowych> ostatnia(@Nonnull AdresOsoba.Typ typ, @Nonnull Osoba osoba, @Nonnull Obszar obszar);

    Optional<ZmianaDanychDecyzji> ostatnia(@Nonnull Decyzja decyzja, @Nonnull Obszar obszar);

    Optional<ZmianaDanychDokumentuTozsamosci> ostatnia(@Nonnull String rodzaj, @Nonnull String numer, @Nonnull Osoba osoba, @Nonnull Obszar obszar);

    Optional<ZmianaDanychOsoby> ostatnia(@Nonnull Osoba osoba, @Nonnull Obszar obszar);

    Optional<ZmianaDanychSwiadczenia> ostatnia(@Nonnull Swiadczenie swiadczenie, @Nonnull Obszar obszar);

    Optional<ZmianaDanychWniosku> ostatnia(@Nonnull Wniosek wniosek, @Nonnull Obszar obszar);

    /**
     * Returns every address data change tied to the given operation marker.
     */
    List<ZmianaDanychAdresowych> zmianyDanychAdresowych(@Nonnull ZnacznikOperacji znacznik);

    List<ZmianaDanychDecyzji> zmianyDanychDecyzji(@Nonnull ZnacznikOperacji znacznik);

    List<ZmianaDanychOsoby> zmianyDanychOsob(@Nonnull ZnacznikOperacji znacznik);

    List<ZmianaDanychSwiadczenia> zmianyDanychSwiadczen(@Nonnull ZnacznikOperacji znacznik);

    List<ZmianaDanychWniosku> zmianyDanychWniosku(@Nonnull ZnacznikOperacji znacznik);

    List<ZmianaDanychDokumentuTozsamosci> zmianyDanychDokumentuTozsamosci(@Nonnull ZnacznikOperacji znacznik);
}
