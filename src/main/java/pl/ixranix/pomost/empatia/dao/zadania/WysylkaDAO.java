/*
 * Data access for Wysylka dispatch records keyed by UUID. On top of the generic DAO operations it
 * adds a search driven by a KomunikatForm, which returns an Integer paired with a list, and two
 * lookups by person and called operation.
 */
package pl.ixranix.pomost.empatia.dao.zadania;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.module.empatia.form.KomunikatForm;
import pl.ixranix.pomost.orm.Osoba;

public interface WysylkaDAO extends AbstractSpringDAO<Wysylka, UUID> {

    Map.Entry<Integer, List<Wysylka>> findByForm(@Nonnull KomunikatForm kf);

    Wysylka znajdzNajnowsza(@Nonnull Osoba osoba, @Nonnull Wysylka.Usluga usluga);

    Wysylka znajdzNajnowszaZPowodzeniem(@Nonnull Osoba osoba, @Nonnull Wysylka.Usluga usluga);
}
