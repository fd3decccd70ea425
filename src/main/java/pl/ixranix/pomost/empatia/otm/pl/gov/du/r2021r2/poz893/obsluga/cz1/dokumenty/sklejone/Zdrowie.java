package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.sklejone;

import java.util.Collection;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;

final class Zdrowie {

    private Zdrowie() {
    }

    /**
     * Scalar fields keep the target value when it is not null; the doctor and nurse lists are
     * handled separately.
     */
    static void sklej(Dokument.TrescDokumentu.Wywiad.Zdrowie docelowy, Dokument.TrescDokumentu.Wywiad.Zdrowie zrodlowy) {
        docelowy.withCzyUbezpieczenie(sklejona(docelowy.getCzyUbezpieczenie(), zrodlowy.getCzyUbezpieczenie()))
                .withCzyDostepDoSwiadczen(sklejona(docelowy.getCzyDostepDoSwiadczen(), zrodlowy.getCzyDostepDoSwiadczen()))
                .withPrzyczynyBrakuDostepu(sklejona(docelowy.getPrzyczynyBrakuDostepu(), zrodlowy.getPrzyczynyBrakuDostepu()));
        sklejL(docelowy.getLekarz(), zrodlowy.getLekarz());
        sklejL(docelowy.getPielegniarka(), zrodlowy.getPielegniarka());
    }

    /**
     * Copies the source entries only into an empty target collection, so the lists are never
     * merged item by item; the target collection must be modifiable.
     */
    private static <T> void sklejL(Collection<T> docelowa, Collection<T> zrodlowa) {
        if (docelowa.isEmpty()) {
            docelowa.addAll(zrodlowa);
        }
    }

    private static <T> T sklejona(T pierwsza, T druga) {
        return pierwsza != null ? pierwsza : druga;
    }
}
