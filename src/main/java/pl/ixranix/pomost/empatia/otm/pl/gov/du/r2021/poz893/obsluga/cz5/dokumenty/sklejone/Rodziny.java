package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.sklejone;

import com.google.common.base.Strings;

import java.util.Objects;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;

final class Rodziny {

    private Rodziny() {
    }

    static void sklej(Dokument.TrescDokumentu.Wywiad wywiad1, Dokument.TrescDokumentu.Wywiad wywiad2) {
        // Both interviews get their data parts created first, so the getters below never return
        // null.
        rozwin(wywiad1);
        rozwin(wywiad2);
        // Personal data are merged only when both interviews carry the same IdSD, including both
        // being null. Otherwise the first keeps only its own values.
        if (Objects.equals(wywiad1.getDanePodstawowe().getIdSD(), wywiad2.getDanePodstawowe().getIdSD())) {
            sklej(wywiad1.getDaneDodatkowe(), wywiad2.getDaneDodatkowe());
            sklej(wywiad1.getDanePodstawowe(), wywiad2.getDanePodstawowe());
        }
    }

    private static void sklej(Dokument.TrescDokumentu.Wywiad.DanePodstawowe dane1, Dokument.TrescDokumentu.Wywiad.DanePodstawowe dane2) {
        dane1
                .withImie1(sklejona(dane1.getImie1(), dane2.getImie1()))
                .withImie2(sklejona(dane1.getImie2(), dane2.getImie2()))
                .withNazwisko1(sklejona(dane1.getNazwisko1(), dane2.getNazwisko1()))
                .withNazwisko2(sklejona(dane1.getNazwisko2(), dane2.getNazwisko2()))
                .withPESEL(sklejona(dane1.getPESEL(), dane2.getPESEL()));
    }

    private static void sklej(Dokument.TrescDokumentu.Wywiad.DaneDodatkowe dane1, Dokument.TrescDokumentu.Wywiad.DaneDodatkowe dane2) {
        // The document kind and number are copied only when the first has neither, so a kind from
        // one interview never pairs with a number from the other. An empty string counts as
        // missing here, unlike in sklejona, which treats only null as missing.
        if (Strings.isNullOrEmpty(dane1.getRodzajDokumentu()) && Strings.isNullOrEmpty(dane1.getNumerDokumentu())) {
            dane1
                    .withRodzajDokumentu(sklejona(dane2.getRodzajDokumentu(), dane1.getRodzajDokumentu()))
                    .withNumerDokumentu(sklejona(dane2.getNumerDokumentu(), dane1.getNumerDokumentu()));
        }
    }

    private static <T> T sklejona(T wartosc1, T wartosc2) {
        return wartosc1 != null ? wartosc1 : wartosc2;
    }

    private static void rozwin(Dokument.TrescDokumentu.Wywiad wywiad) {
        if (wywiad.getDaneDodatkowe() == null) {
            wywiad.setDaneDodatkowe(new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe());
        }
        if (wywiad.getDanePodstawowe() == null) {
            wywiad.setDanePodstawowe(new Dokument.TrescDokumentu.Wywiad.DanePodstawowe());
        }
    }

}
