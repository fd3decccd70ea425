package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.sklejone;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz8.Dokument;

public final class Kleik {

    private Kleik() {
    }

    /**
     * Changes dokumentDo in place. Values already present there win over those in dokumentZ.
     */
    public static void sklej(@Nonnull Dokument dokumentDo, @Nonnull Dokument dokumentZ) {
        TrescDokumentu.sklej(dokumentDo.getTrescDokumentu(), dokumentZ.getTrescDokumentu());
    }

}
