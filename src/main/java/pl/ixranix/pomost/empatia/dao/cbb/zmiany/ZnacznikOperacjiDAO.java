package pl.ixranix.pomost.empatia.dao.cbb.zmiany;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import pl.ixranix.pomost.empatia.action.cbb.zmiany.FiltrListy;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * DAO for operation markers, which group the data changes recorded in one operation.
 */
public interface ZnacznikOperacjiDAO extends AbstractSpringDAO<ZnacznikOperacji, Integer> {

    /**
     * Looks up the oldest marker in the given state. The name implies ordering by age, but the
     * ordering itself is set by the implementation.
     */
    ZnacznikOperacji znajdzNajstarszyWgStanu(@Nonnull ZnacznikOperacji.Stan stan);

    /**
     * Wyszukaj wszystkie obiekty.
     *
     * @param offset          numer pierwszego wyniku do wygenerowania
     * @param limit           maksymalna liczba wyników do wygenerowania
     * @param powodSzukania obiekt, do którego ma zostać przypięta data operacji
     * @param filtr           filtr listy zmian
     * @return ilości elementów oraz lista zmian
     */
    public Map.Entry<Integer, List<ZnacznikOperacji>> znajdzWszystkie(@Nonnull Integer offset,
                                                                   @Nonnull Integer limit,
                                                                   @Nullable Obiekt powodSzukania,
                                                                   @Nullable FiltrListy filtr);
}
