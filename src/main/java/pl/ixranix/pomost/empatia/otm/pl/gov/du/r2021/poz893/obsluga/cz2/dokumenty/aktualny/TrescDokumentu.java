package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.aktualny;

import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.Autoryzacja;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;

@Component
class TrescDokumentu {

    @Autowired
    private Autoryzacja autoryzacja;
    @Autowired
    private Adresy adresy;
    @Autowired
    private Pracownicy pracownicy;
    @Autowired
    private Rodziny rodziny;

    /**
     * Authorisation always carries the unit's data, alongside the interview for this person.
     */
    Dokument.TrescDokumentu trescDokumentu(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new Dokument.TrescDokumentu()
                .withAutoryzacja(autoryzacja.autoryzacjaZDanymiJOPS())
                .withWywiad(wywiad(osoba, pracownik));
    }

    private Wywiad wywiad(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(osoba))
                .withDataWywiadu(LocalDate.now())
                .withDataZgloszenia(LocalDate.now())
                .withMiejscowoscWywiadu(osoba.getMiejscowosc())
                .withGospodarstwo(rodziny.aktualneGospodarstwa(osoba, null))
                .withPracownikSocjalny(pracownicy.pracownikTyp(pracownik));
    }
}
