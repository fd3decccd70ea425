package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.sklejone;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

/**
 * Merges two documents so that dokumentDo keeps its own values and only takes from dokumentZ what
 * it lacks.
 */
public final class Kleik {

  private Kleik() {
  }

  /**
   * dokumentDo is changed in place; dokumentZ can also gain empty sections created during the
   * merge.
   */
  public static void sklej(@Nonnull Dokument dokumentDo, @Nonnull Dokument dokumentZ) {
    TrescDokumentu.sklej(dokumentDo.getTrescDokumentu(), dokumentZ.getTrescDokumentu());
  }
}
