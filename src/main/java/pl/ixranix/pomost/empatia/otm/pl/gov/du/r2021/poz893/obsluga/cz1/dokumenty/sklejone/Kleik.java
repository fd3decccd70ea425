package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.sklejone;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

public final class Kleik {

    private Kleik() {}

    /**
     * Modifies dokumentDo in place, filling its body from dokumentZ; dokumentZ itself is not
     * written to.
     */
    public static void sklej(@Nonnull Dokument dokumentDo, @Nonnull Dokument dokumentZ) {
        TrescDokumentu.sklej(dokumentDo.getTrescDokumentu(), dokumentZ.getTrescDokumentu());
    }

}
