package pl.ixranix.pomost.empatia.dao.zadania;

import java.util.List;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.service.zadania.ZadanieZUSService.ParametrySzukaniaZlecenDoOkWud;

/**
 * Lookup of ZUS tasks for the OK-WUD document, by the filter.
 */
public interface ZadanieZUSDAO {

    List<Zadanie> znajdzOkWud(@Nonnull ParametrySzukaniaZlecenDoOkWud filtr);
}
