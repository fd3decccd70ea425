package pl.ixranix.pomost.empatia.service.pi.zgon;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import pl.ixranix.pomost.empatia.action.zgony.FiltrListy;
import pl.ixranix.pomost.empatia.orm.pi.zgon.Osoba;
import pl.ixranix.pomost.empatia.orm.pi.zgon.UdostepnienieZgon;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for death-record sharings keyed by UUID.
 */
public interface UdostepnienieZgonService extends AbstractSpringDAOSupportService<UdostepnienieZgon, UUID> {
    UdostepnienieZgon znajdzNajnowsze();
    void zapisz(UdostepnienieZgon udostepnienie, Set<Osoba> zgony);
    /**
     * The entry's key and value come straight from the DAO paging query; a null filter is allowed.
     */
    Map.Entry<Integer, List<UdostepnienieZgon>> znajdzWszystkie(@Nonnull Integer strona, @Nonnull Integer ileNaStronie, @Nullable FiltrListy filtr);
}
