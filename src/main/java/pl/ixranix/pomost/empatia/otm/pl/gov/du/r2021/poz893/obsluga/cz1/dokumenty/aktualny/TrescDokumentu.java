package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.aktualny;

import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.Autoryzacja;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;

@Component
class TrescDokumentu {

    @Autowired
    private AktualnaPomoc aktualnaPomoc;
    @Autowired
    private Autoryzacja autoryzacja;
    @Autowired
    private Adresy adresy;
    @Autowired
    private Pracownicy pracownicy;
    @Autowired
    private Rodziny rodziny;

    /**
     * Builds the document body for one person and one social worker; the authorisation part comes
     * from the JOPS data, and the interview part is built separately.
     */
    Dokument.TrescDokumentu trescDokumentu(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new Dokument.TrescDokumentu()
                .withAutoryzacja(autoryzacja.autoryzacjaZDanymiJOPS())
                .withWywiad(wywiad(osoba, pracownik));
    }

    private Dokument.TrescDokumentu.Wywiad wywiad(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        // Both the interview date and the report date come from the system clock at build time, so
        // each generated document carries the day it was produced, not any date stored for the
        // person.
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(osoba))
                .withAktualnaPomoc(aktualnaPomoc.aktualnaPomoc(osoba))
                .withDataWywiadu(LocalDate.now())
                .withMiejscowoscWywiadu(osoba.getMiejscowosc())
                .withMiejscePobytuOsobyBezdomnej(osoba.getMiejscePobytu())
                .withDataZgloszenia(LocalDate.now())
                .withGospodarstwo(rodziny.aktualneGospodarstwa(osoba, null))
                .withPracownikSocjalny(pracownicy.pracownikTyp(pracownik));
    }

}
