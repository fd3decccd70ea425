package pl.ixranix.pomost.service;

import java.io.Serializable;
import java.util.List;

import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.rest.kurator.dto.KuratorWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;

/**
 * Court guardians (kuratorzy).
 */
public interface KuratorService {

    /** The guardian with this id, or null. */
    Kurator znajdzPoId(Serializable id);

    /** The guardians whose set properties equal those of the pattern. */
    List<Kurator> findByExample(Kurator wzorzec);

    /** How many guardians match the pattern as in {@link #findByExample}. */
    int countByExample(Kurator wzorzec);

    /** The guardian role held by the person, or null; a person holds it at most once. */
    Kurator findByOsoba(Osoba osoba);

    /** The guardians whose "surname first name" starts with the text. */
    List<Kurator> znajdzPoNazwiskoImie(String nazwiskoImie);

    /** One page of the guardians matching the criteria, with the number of all matching. */
    Strona<Kurator> wyszukaj(KuratorWyszukiwanie wyszukiwanie);

    /**
     * Stores a new guardian. Use zapiszLubUaktualnij when the guardian may already be stored.
     */
    void zapisz(Kurator kurator);

    void zapiszLubUaktualnij(Kurator kurator);

    void usun(Kurator kurator);

    /** The criteria of the guardian list: the guardians matching the pattern (all for none). */
    class ParametrySzukania {

        /**
         * Null here is the "none" case of the class comment, so the list is not narrowed at all.
         */
        private Kurator example;

        public Kurator getExample() {
            return example;
        }

        /**
         * The pattern is kept as given, so later changes to it show in the search.
         */
        public void setExample(Kurator example) {
            this.example = example;
        }
    }
}
