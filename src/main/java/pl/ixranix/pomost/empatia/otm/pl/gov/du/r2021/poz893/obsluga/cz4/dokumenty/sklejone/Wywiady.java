package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.sklejone;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

final class Wywiady {

    private Wywiady() {
    }

    /**
     * Fills null fields of w1 from w2. The situation update section is created first because
     * AktualizacjeSytuacji.sklej reads it from both sides without checking.
     */
    static void sklej(@Nonnull Dokument.TrescDokumentu.Wywiad w1, @Nonnull Dokument.TrescDokumentu.Wywiad w2) {
        rozwin(w1);
        rozwin(w2);
        w1.withAdresZamieszkania(sklejona(w1.getAdresZamieszkania(), w2.getAdresZamieszkania()))
                .withAdresDoKorespondencji(sklejona(w1.getAdresDoKorespondencji(), w2.getAdresDoKorespondencji()))
                .withDochod(sklejona(w1.getDochod(), w2.getDochod()))
                .withDochodNaOsobe(sklejona(w1.getDochodNaOsobe(), w2.getDochodNaOsobe()))
                .withDotychczasoweSwiadczenia(sklejona(w1.getDotychczasoweSwiadczenia(), w2.getDotychczasoweSwiadczenia()))
                .withKurator(sklejona(w1.getKurator(), w2.getKurator()))
                .withMiejscePobytuOsobyBezdomnej(sklejona(w1.getMiejscePobytuOsobyBezdomnej(), w2.getMiejscePobytuOsobyBezdomnej()))
                .withOpiekunPrawny(sklejona(w1.getOpiekunPrawny(), w2.getOpiekunPrawny()))
                .withPotrzeby(sklejona(w1.getPotrzeby(), w2.getPotrzeby()));
        AktualizacjeSytuacji.sklej(w1.getAktualizacjaSytuacji(), w2.getAktualizacjaSytuacji());
        // Runs last and merges personal data only when both interviews refer to the same idSD.
        Rodziny.sklej(w1, w2);
    }

    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }

    private static void rozwin(Dokument.TrescDokumentu.Wywiad w) {
        if (w.getAktualizacjaSytuacji() == null) {
            w.setAktualizacjaSytuacji(new Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji());
        }
    }

}
