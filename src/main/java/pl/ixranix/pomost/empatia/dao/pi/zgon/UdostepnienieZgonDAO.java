package pl.ixranix.pomost.empatia.dao.pi.zgon;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import pl.ixranix.pomost.empatia.action.zgony.FiltrListy;
import pl.ixranix.pomost.empatia.orm.pi.zgon.UdostepnienieZgon;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * Access to the orders of sharing death records from the death register.
 */
public interface UdostepnienieZgonDAO extends AbstractSpringDAO<UdostepnienieZgon, UUID> {

    /**
     * The latest order, or null when none was made.
     */
    UdostepnienieZgon znajdzNajnowsze();

    /**
     * The number of the orders the filter lets through and one zero-based page of them, the
     * latest first.
     */
    Map.Entry<Integer, List<UdostepnienieZgon>> znajdzWszystkie(@Nonnull Integer strona, @Nonnull Integer ileNaStronie, @Nullable FiltrListy filtr);
}
