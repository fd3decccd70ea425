package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.otm.szablony;

import java.time.LocalDate;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.wspolne.DaneDokumentuTyp;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.Status;
import pl.ixranix.pomost.empatia.otm.wspolne.TytulyDokumentow;

@Component
public class DaneDokumentow {

  public DaneDokumentuTyp daneDokumentuTyp(int czesc) {
    // The dictionary date is always today, so the same part number yields different data on
    // different days.
    return new DaneDokumentuTyp()
      .withDataSlownikow(LocalDate.now())
      .withStatus(Status.A)
      .withTytul(new DaneDokumentuTyp.Tytul()
        .withNazwa(TytulyDokumentow.tytul(czesc))
      )
    ;
  }

}
