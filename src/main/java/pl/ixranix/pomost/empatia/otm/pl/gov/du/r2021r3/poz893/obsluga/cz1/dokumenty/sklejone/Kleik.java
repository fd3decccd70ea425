package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.sklejone;

import javax.annotation.Nonnull;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;

public final class Kleik {

  private Kleik() {
  }

  /**
   * Merges dokumentZ into dokumentDo in place: where both have a value, the one in dokumentDo is
   * kept.
   */
  public static void sklej(@Nonnull Dokument dokumentDo, @Nonnull Dokument dokumentZ) {
    TrescDokumentu.sklej(dokumentDo.getTrescDokumentu(), dokumentZ.getTrescDokumentu());
  }
}
