package pl.ixranix.pomost.empatia.service.zadania;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.module.empatia.form.KomunikatForm;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

public interface WysylkaService extends AbstractSpringDAOSupportService<Wysylka, UUID> {

    /**
     * Takes filter and paging criteria from the form and returns an entry pairing an Integer with
     * the matching page of shipments.
     */
    Map.Entry<Integer, List<Wysylka>> findByForm(@Nonnull KomunikatForm kf);

}
