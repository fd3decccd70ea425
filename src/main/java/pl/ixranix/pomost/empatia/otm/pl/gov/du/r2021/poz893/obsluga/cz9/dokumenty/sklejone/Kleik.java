package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.dokumenty.sklejone;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;

public final class Kleik {
  private Kleik() {}

  /**
   * Merges dokumentZ into dokumentDo in place; fields already set in dokumentDo are kept and
   * dokumentZ only fills gaps.
   */
  public static void sklej(@Nonnull Dokument dokumentDo, @Nonnull Dokument dokumentZ) {
    TrescDokumentu.sklej(dokumentDo.getTrescDokumentu(), dokumentZ.getTrescDokumentu());
  }

}
