package pl.ixranix.pomost.empatia.dao.pi.sg;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import pl.ixranix.pomost.empatia.action.sg.FiltrListy;
import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSG;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

public interface RaportSGDAO extends AbstractSpringDAO<RaportSG, String> {
    
    /**
     * Returns the newest report.
     */
    RaportSG znajdzNajnowszy();

    /**
     * The key of the returned entry is a count and the value is one page starting at pierwszy of
     * at most maksymalnie reports; a null filter is allowed.
     */
    Map.Entry<Integer, List<RaportSG>> znajdzWszystkie(@Nonnull Integer pierwszy, @Nonnull Integer maksymalnie, @Nullable FiltrListy filtr);
}
