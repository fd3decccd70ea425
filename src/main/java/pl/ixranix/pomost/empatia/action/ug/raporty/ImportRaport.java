package pl.ixranix.pomost.empatia.action.ug.raporty;

import com.google.common.collect.Iterables;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.dao.DecyzjaDAO;
import pl.ixranix.pomost.dao.OsobaDAO;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Decyzja;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Osoba;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Raport;

/**
 * This is a singleton without state. All state lives in the Raport passed in, whose entities it
 * modifies.
 */
@Component
public class ImportRaport {

    @Autowired
    private DecyzjaDAO decyzjaDAO;
    @Autowired
    private OsobaDAO osobaDAO;

    /**
     * People are linked before decisions because powiazDecyzje only considers people that already
     * have a linked record. This includes those just linked in the same call. The result holds
     * only the entities changed by this call.
     */
    public Set<?> powiaz(Raport raport) {
        Set<Object> powiazania = new HashSet<>();
        powiazania.addAll(powiazOsoby(raport));
        powiazania.addAll(powiazDecyzje(raport));
        return powiazania;
    }

    private Set<Osoba> powiazOsoby(Raport raport) {
        Set<Osoba> powiazania = new HashSet<>();
        // Entries that are already linked are skipped, so running it again only fills in the gaps.
        for (Osoba osoba : raport.getOsoby()) {
            if (osoba.getOsoba() != null) {
                continue;
            }

            pl.ixranix.pomost.orm.Osoba osobaZBazy = osobaZBazy(osoba);
            if (osobaZBazy == null) {
                continue;
            }

            osoba.setOsoba(osobaZBazy);
            powiazania.add(osoba);
        }
        return powiazania;
    }

    private Set<Decyzja> powiazDecyzje(Raport raport) {
        Set<Decyzja> powiazania = new HashSet<>();
        for (Osoba osoba : raport.getOsoby()) {
            if (osoba.getOsoba() == null) {
                continue;
            }

            for (Decyzja decyzja : osoba.getDecyzje()) {
                if (decyzja.getDecyzja() != null) {
                    continue;
                }

                pl.ixranix.pomost.orm.Decyzja decyzjaZBazy = decyzjaZBazy(decyzja);
                // The decision is linked only when exactly one approved decision carries the
                // number and it belongs to the same person. This guards against number collisions
                // between people.
                if (decyzjaZBazy == null || !osoba.getOsoba().equals(decyzjaZBazy.getOsoba())) {
                    continue;
                }

                decyzja.setDecyzja(decyzjaZBazy);
                powiazania.add(decyzja);
            }
        }
        return powiazania;
    }

    /**
     * PESEL is tried first, then the document number. If neither field is present or neither
     * matches, the result is null.
     */
    private pl.ixranix.pomost.orm.Osoba osobaZBazy(Osoba osoba) {
        if (osoba.getPesel() != null) {
            pl.ixranix.pomost.orm.Osoba osobaOrm = osobaDAO.findByPesel(osoba.getPesel());
            if (osobaOrm != null) {
                return osobaOrm;
            }
        }

        if (osoba.getSeriaNumerDokumentu() != null) {
            pl.ixranix.pomost.orm.Osoba osobaOrm = osobaDAO.findByNumerDokumentu(osoba.getSeriaNumerDokumentu());
            if (osobaOrm != null) {
                return osobaOrm;
            }
        }

        return null;
    }

    private pl.ixranix.pomost.orm.Decyzja decyzjaZBazy(Decyzja decyzja) {
        List<pl.ixranix.pomost.orm.Decyzja> decyzje = decyzjaDAO.findZatwierdzoneWgNumeru(decyzja.getNumer());
        // Zero matches or several matches both yield null, so ambiguous numbers are never linked.
        return decyzje.size() == 1 ? Iterables.getOnlyElement(decyzje) : null;
    }

}
