package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

final class Mieszkania {

    private Mieszkania() {}

    /**
     * Fills m1 in place, field by field, from m2. Each field is chosen on its own, so the result
     * can mix values from both flats, for example m1's type with m2's water supply.
     */
    static void sklej(Dokument.TrescDokumentu.Wywiad.Mieszkanie m1, Dokument.TrescDokumentu.Wywiad.Mieszkanie m2) {
        m1
                .withRodzaj(sklejona(m1.getRodzaj(), m2.getRodzaj()))
                .withRodzajUwagi(sklejona(m1.getRodzajUwagi(), m2.getRodzajUwagi()))
                .withStanMieszkania(sklejona(m1.getStanMieszkania(), m2.getStanMieszkania()))
                .withStanMieszkaniaOpis(sklejona(m1.getStanMieszkaniaOpis(), m2.getStanMieszkaniaOpis()))
                .withWodaBiezaca(sklejona(m1.getWodaBiezaca(), m2.getWodaBiezaca()))
                .withOgrzewanie(sklejona(m1.getOgrzewanie(), m2.getOgrzewanie()))
                .withPrad(sklejona(m1.getPrad(), m2.getPrad()))
                .withCzySprzety(sklejona(m1.getCzySprzety(), m2.getCzySprzety()))
                .withBrakujaceSprzety(sklejona(m1.getBrakujaceSprzety(), m2.getBrakujaceSprzety()))
                .withPozostaleInformacje(sklejona(m1.getPozostaleInformacje(), m2.getPozostaleInformacje()));

    }

    /**
     * Returns w1 unless it is null, so an empty string or false in w1 still wins over w2.
     */
    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }

}
