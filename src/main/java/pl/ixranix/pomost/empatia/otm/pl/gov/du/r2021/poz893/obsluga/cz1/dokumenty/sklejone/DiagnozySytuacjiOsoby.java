package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.sklejone;

import java.util.Collection;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

final class DiagnozySytuacjiOsoby {

    private DiagnozySytuacjiOsoby() {
    }

    /**
     * Completes d1 in place from d2: a value present in d1 always wins, and the causes list is
     * taken from d2 only when d1 has none.
     */
    static void sklej(Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby d1, Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby d2) {
        d1
                .withDodatkoweInformacje(sklejona(d1.getDodatkoweInformacje(), d2.getDodatkoweInformacje()))
                .withKodSkladuRodziny(sklejona(d1.getKodSkladuRodziny(), d2.getKodSkladuRodziny()))
                .withPracownikSocjalny(sklejona(d1.getPracownikSocjalny(), d2.getPracownikSocjalny()))
                .withWnioskiOcena(sklejona(d1.getWnioskiOcena(), d2.getWnioskiOcena()));

        mergeCollections(d1.getPrzyczyny(), d2.getPrzyczyny());
    }

    /**
     * An empty first list is replaced by all of k2; otherwise k2 is ignored, so items are never
     * duplicated.
     */
    private static <T> void mergeCollections(Collection<T> k1, Collection<T> k2) {
        if (k1.isEmpty()) {
            k1.addAll(k2);
        }
    }

    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }

}
