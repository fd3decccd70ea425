package pl.ixranix.pomost.service;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * The interview lists of the client's interview screen (ListaWywiadowAction) and of the OTM
 * templates built on an interview.
 */
public interface ListaWywiadowService {

    /**
     * The family's interviews, newest first: the archived ones when archiwum is true, otherwise the
     * others. The list is the family's, so it is the same for each of its members (idOsoby).
     */
    List<Object> find(Integer idOsoby, Integer idRodziny, boolean archiwum);

    /** The family's temporary interviews (temporary = 1) among its current ones. */
    List<Wywiad> findTemp(Integer idRodziny);

    /**
     * The family's other interviews of family support and foster care: WYWIAD-7, WYWIAD-8 and the
     * integration programmes, as WywiadService.findByRodzinaIdInne gives them.
     */
    List<Object> findWRiPZ(Integer idRodziny);

    /**
     * The family's newest current (not archived) interview of each kind, in the order of the kinds.
     * Like find, the answer is the family's, the same for each of its members (klient).
     */
    Map<Wywiad.Aktualizacja, Wywiad> ostatnieWywiady(Osoba klient, Rodzina rodzina);

    /**
     * The family's other statements, the ones kept as interviews (the qualification statement of
     * KwalifikacjaActionBean), current (not archived) ones, newest first.
     */
    List<Wywiad> findInne(Integer idRodziny);
}
