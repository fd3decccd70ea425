package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Builds the top-level document for one interview, delegating all content to TrescDokumentu.
 */
@Component
public class DokumentyZBazy {

  @Autowired
  private TrescDokumentu trescDokumentu;

  /**
   * The caller must pass a non-null interview; the result carries only the document body.
   */
  public Dokument generuj(@Nonnull Wywiad wywiad) {
    return new Dokument()
            .withTrescDokumentu(trescDokumentu.trescDokumentu(wywiad));
  }
}
