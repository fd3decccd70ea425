package pl.ixranix.pomost.empatia.service.cbb.zmiany;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import pl.ixranix.pomost.empatia.action.cbb.zmiany.FiltrListy;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

public interface ZnacznikOperacjiService extends AbstractSpringDAOSupportService<ZnacznikOperacji, Integer> {

    /**
     * Returns the oldest marker in the given state, or whatever the DAO yields when none exists.
     */
    ZnacznikOperacji znajdzNajstarszyWgStanu(@Nonnull ZnacznikOperacji.Stan stan);

    /**
     * The entry key and value come straight from the DAO; the value is the requested page of
     * markers. Null obiekt or filtr is passed through as is.
     */
    Map.Entry<Integer, List<ZnacznikOperacji>> znajdzWszystkie(@Nonnull Integer strona, @Nonnull Integer ileNaStronie, @Nullable Obiekt obiekt, @Nullable FiltrListy filtr);
}
