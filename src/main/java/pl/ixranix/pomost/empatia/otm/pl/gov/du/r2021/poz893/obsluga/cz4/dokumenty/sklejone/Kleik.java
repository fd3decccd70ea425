package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.sklejone;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

public final class Kleik {

    private Kleik() {
    }

    /**
     * Merges dokumentZ into dokumentDo in place. Values already set in dokumentDo win, and gaps
     * are filled from dokumentZ.
     */
    public static void sklej(@Nonnull Dokument dokumentDo, @Nonnull Dokument dokumentZ) {
        TrescDokumentu.sklej(dokumentDo.getTrescDokumentu(), dokumentZ.getTrescDokumentu());
    }

}
