package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.zBazy;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz8.Dokument;
import pl.ixranix.pomost.orm.Wywiad234E;

/**
 * Builds a cz8 document from a Wywiad234E record.
 */
@Component
public class DokumentyZBazy {
  @Autowired
  private TrescDokumentu trescDokumentu;

  /**
   * Builds the document from database data only; merging with another document is left to the
   * sklejone classes.
   */
  public Dokument generuj(@Nonnull Wywiad234E wywiad) {
    // Only the content is set, and header data is left to the caller.
    return new Dokument()
            .withTrescDokumentu(trescDokumentu.trescDokumentu(wywiad));
  }
}
