package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.wspolne.DaneDokumentuTyp;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.Status;
import pl.gov.telbelia.slownikicentralne.Wymagania;
import pl.ixranix.pomost.empatia.otm.wspolne.TytulyDokumentow;

@Component
public class DaneDokumentow {

    /**
     * Builds the document header for the given part; the title comes from TytulyDokumentow for
     * that part number and the status is always A.
     */
    public DaneDokumentuTyp daneDokumentuTyp(int czesc) {
        // The dictionary date comes from a shared constant rather than from the part or the
        // interview, so it does not vary with czesc.
        return new DaneDokumentuTyp()
                .withDataSlownikow(Wymagania.DATA_SLOWNIKOW_CENTRALNYCH)
                .withStatus(Status.A)
                .withTytul(new DaneDokumentuTyp.Tytul()
                        .withNazwa(TytulyDokumentow.tytul(czesc)));
    }
}
