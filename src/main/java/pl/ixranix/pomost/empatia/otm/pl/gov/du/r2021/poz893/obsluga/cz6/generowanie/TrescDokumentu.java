package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.generowanie;

import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.Autoryzacja;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Assembles the content of a new part 6 document.
 */
@Component
class TrescDokumentu {

    @Autowired
    private Autoryzacja autoryzacja;

    @Autowired
    private Adresy adresy;

    @Autowired
    private Rodziny rodziny;

    @Autowired
    private Pracownicy pracownicy;

    /**
     * Authorisation carries the data from autoryzacjaZDanymiJOPS.
     */
    Dokument.TrescDokumentu trescDokumentu(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new Dokument.TrescDokumentu()
                .withAutoryzacja(autoryzacja.autoryzacjaZDanymiJOPS())
                .withWywiad(wywiad(osoba, pracownik))
                ;
    }

    /**
     * Interview date, report date and family are all set to today; each call to now() is separate,
     * so the dates could differ if the call spans midnight.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdres(adresy.adres(osoba))
                .withDataWywiadu(LocalDate.now())
                .withDataZgloszenia(LocalDate.now())
                .withOsoba(rodziny.osobyWRodzinie(osoba, LocalDate.now()))
                .withPracownikSocjalny(pracownicy.pracownikTyp(pracownik))
                ;
    }
}
