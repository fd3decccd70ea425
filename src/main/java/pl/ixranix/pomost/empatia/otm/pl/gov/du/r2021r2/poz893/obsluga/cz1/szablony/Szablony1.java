package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.szablony;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.otm.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Szablony1 {

  @Autowired
  private Czytnik czytnik;
  @Autowired
  private DaneDokumentow daneDokumentow;
  @Autowired
  private OpisySzablonow opisySzablonow;

  /**
   * Builds a template only for a DUZY_WYWIAD interview with a stored document; every other case
   * returns absent.
   */
  public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generuj(Wywiad wywiad) {
    if (wywiad.getAktualizacja() != Wywiad.Aktualizacja.DUZY_WYWIAD) {
      return Optional.absent();
    }
    Dokument dokument = czytnik.wczytaj(wywiad, Dokument.class);
    if (null == dokument) {
      return Optional.absent();
    }
    Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
    // Creates the authorization when missing, so the seal and checksum can always be set on it.
    if (null == trescDokumentu.getAutoryzacja()) {
      trescDokumentu.setAutoryzacja(new AutoryzacjaTyp());
    }
    // The seal is removed and the checksum set to an empty string, not null. This changes the
    // loaded document before it is serialized.
    trescDokumentu.
        getAutoryzacja().
        withPieczec(null).
        withSumaKontrolna("");
    // The version comes from WERSJA_2021_893_2 and the type is fixed at "1", non-simplified.
    // Document data is set from daneDokumentuTyp(1) just before marshalling.
    return Optional.of(new pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad().
        withWersja(WersjaFormularzy.WERSJA_2021_893_2.getWartosc()).
        withRodzaj("1").
        withUproszczony(false).
        withOpis(opisySzablonow.opisSzablonu(wywiad)).
        withDokument(Serializacja.<Dokument>marshal(dokument.withDaneDokumentu(daneDokumentow.daneDokumentuTyp(1))))
    );
  }

}
