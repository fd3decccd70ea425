package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.sklejone;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;

public final class Kleik {

    private Kleik() {
    }

    /**
     * Merges the content of dokumentZ into dokumentDo in place. A value already present in
     * dokumentDo always wins over the one from dokumentZ.
     */
    public static void sklej(@Nonnull Dokument dokumentDo, @Nonnull Dokument dokumentZ) {
        TrescDokumentu.sklej(dokumentDo.getTrescDokumentu(), dokumentZ.getTrescDokumentu());
    }

}
