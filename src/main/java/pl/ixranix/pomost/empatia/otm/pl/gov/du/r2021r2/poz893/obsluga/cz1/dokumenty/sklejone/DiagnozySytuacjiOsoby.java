package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.sklejone;

import java.util.Collection;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;

final class DiagnozySytuacjiOsoby {
    private DiagnozySytuacjiOsoby() {
    }

    /**
     * Same null-fallback rule as the other sections: d1 keeps every field it already has. The
     * reasons list is copied only when d1 has none.
     */
    static void sklej(Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby d1, Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby d2) {
        d1.withDodatkoweInformacje(sklejona(d1.getDodatkoweInformacje(), d2.getDodatkoweInformacje()))
                .withPracownikSocjalny(sklejona(d1.getPracownikSocjalny(), d2.getPracownikSocjalny()))
                .withSkladRodziny(sklejona(d1.getSkladRodziny(), d2.getSkladRodziny()))
                .withWnioskiOcena(sklejona(d1.getWnioskiOcena(), d2.getWnioskiOcena()));
        sklejL(d1.getPrzyczyny(), d2.getPrzyczyny());
    }

    /**
     * The list is copied only into an empty k1. A k1 with even one element keeps it and ignores
     * all of k2.
     */
    private static <T> void sklejL(Collection<T> k1, Collection<T> k2) {
        if (k1.isEmpty()) {
            k1.addAll(k2);
        }
    }

    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }
}
