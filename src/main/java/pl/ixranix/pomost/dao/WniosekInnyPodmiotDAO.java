package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekInnyPodmiot;

/**
 * Data access for the other institutions tied to applications.
 */
public interface WniosekInnyPodmiotDAO extends AbstractSpringDAO<WniosekInnyPodmiot, WniosekInnyPodmiot.Id> {

    /** The entries of the application, in id order. */
    List<WniosekInnyPodmiot> znajdzDla(Wniosek wniosek);
}
