package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.sklejone;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;

final class Wywiady {

    private Wywiady() {
    }

    static void sklej(@Nonnull Dokument.TrescDokumentu.Wywiad wywiad1, @Nonnull Dokument.TrescDokumentu.Wywiad wywiad2) {
        // Both interviews get their data parts and care section created first, so the nested
        // merges below can read them without null checks.
        rozwin(wywiad1);
        rozwin(wywiad2);
        // Opieka is already non-null on both sides after rozwin, so sklejona keeps the first's
        // object here. Its fields are then merged by Opieka.sklej below.
        wywiad1
                .withAdresDoKorespondencji(sklejona(wywiad1.getAdresDoKorespondencji(), wywiad2.getAdresDoKorespondencji()))
                .withAdresZamieszkania(sklejona(wywiad1.getAdresZamieszkania(), wywiad2.getAdresZamieszkania()))
                .withDochodNaOsobe(sklejona(wywiad1.getDochodNaOsobe(), wywiad2.getDochodNaOsobe()))
                .withKryteriumDochodowe(sklejona(wywiad1.getKryteriumDochodowe(), wywiad2.getKryteriumDochodowe()))
                .withLacznyDochodWRodzinie(sklejona(wywiad1.getLacznyDochodWRodzinie(), wywiad2.getLacznyDochodWRodzinie()))
                .withNauka(sklejona(wywiad1.getNauka(), wywiad2.getNauka()))
                .withOpieka(sklejona(wywiad1.getOpieka(), wywiad2.getOpieka()))
                .withSytuacjaRodzinna(sklejona(wywiad1.getSytuacjaRodzinna(), wywiad2.getSytuacjaRodzinna()))
                .withSytuacjaRodzinnaInnaOpis(sklejona(wywiad1.getSytuacjaRodzinnaInnaOpis(), wywiad2.getSytuacjaRodzinnaInnaOpis()));
        Opieka.sklej(wywiad1.getOpieka(), wywiad2.getOpieka());
        // Personal data are merged last and only when the IdSD values match, so values set above
        // are not affected by that check.
        Rodziny.sklej(wywiad1, wywiad2);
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
        if (wywiad.getOpieka() == null) {
            wywiad.setOpieka(new Dokument.TrescDokumentu.Wywiad.Opieka());
        }
    }

}
