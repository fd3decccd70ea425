package pl.ixranix.pomost.dao;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.module.empatia.form.KomunikatForm;
import pl.ixranix.pomost.orm.DawnyKomunikat;

/**
 * Data access for former messages.
 */
public interface DawnyKomunikatDAO extends AbstractSpringDAO<DawnyKomunikat, Integer> {

    /**
     * Pairs an Integer with the messages matching the form's fields.
     */
    Map.Entry<Integer, List<DawnyKomunikat>> findByForm(KomunikatForm kf);
}
