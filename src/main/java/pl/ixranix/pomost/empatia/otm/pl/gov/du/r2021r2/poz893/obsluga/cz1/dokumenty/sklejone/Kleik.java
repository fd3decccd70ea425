package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.sklejone;

import javax.annotation.Nonnull;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;

public final class Kleik {
    private Kleik() {
    }

    /**
     * Procedura wykonuje sklejenie zawartości dokumentu {@code dokumentZ} do całości zawartej w {@code dokumentDo}.
     * Parametry są scalane, a wartości z {@code dokumentZ} są używane
     * tylko w wypadku, gdy parametr w {@code dokumentDo} jest niezdefiniowany.
     *
     * @param dokumentDo Dokument docelowy, do którego mają zostać dokonane sklejenia.
     * @param dokumentZ Dokument zawierający parametry używane w razie braków.
     */
    public static void sklej(@Nonnull Dokument dokumentDo, @Nonnull Dokument dokumentZ) {
        // Both documents must have content. Sections missing in either are created before merging,
        // so dokumentDo gains empty sections and dokumentZ is changed too.
        TrescDokumentu.sklej(dokumentDo.getTrescDokumentu(), dokumentZ.getTrescDokumentu());
    }
}
