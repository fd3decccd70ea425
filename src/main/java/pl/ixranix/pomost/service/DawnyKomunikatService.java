package pl.ixranix.pomost.service;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.module.empatia.form.KomunikatForm;
import pl.ixranix.pomost.orm.DawnyKomunikat;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for former messages.
 */
public interface DawnyKomunikatService extends AbstractSpringDAOSupportService<DawnyKomunikat, Integer> {

    /** One page of the messages matching the form, with the number of all matching. */
    Map.Entry<Integer, List<DawnyKomunikat>> findByForm(KomunikatForm komunikatForm);
}
