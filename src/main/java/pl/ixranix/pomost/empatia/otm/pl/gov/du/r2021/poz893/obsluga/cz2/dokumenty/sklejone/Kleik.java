package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.sklejone;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

public final class Kleik {

  private Kleik() {
  }

  /**
   * Entry point. Values already present in dokumentDo win, and dokumentZ only fills its nulls and
   * empty lists. dokumentZ is not modified.
   */
  public static void sklej(@Nonnull Dokument dokumentDo, @Nonnull Dokument dokumentZ) {
    TrescDokumentu.sklej(dokumentDo.getTrescDokumentu(), dokumentZ.getTrescDokumentu());
  }

}
