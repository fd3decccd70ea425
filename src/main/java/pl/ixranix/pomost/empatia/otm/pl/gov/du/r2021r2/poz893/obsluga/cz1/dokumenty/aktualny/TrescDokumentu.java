package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.aktualny;

import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.Autoryzacja;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.wspolne.Pracownicy;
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
     * Builds the document body for the given person: authorization with the JOPS data plus the
     * interview section.
     */
    pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu trescDokumentu(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu().
                withAutoryzacja(autoryzacja.autoryzacjaZDanymiJOPS()).
                withWywiad(wywiad(osoba, pracownik))
                ;
    }

    private Wywiad wywiad(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new Wywiad().
                withAdresZamieszkania(adresy.adresZamieszkania(osoba)).
                withAktualnaPomoc(aktualnaPomoc.aktualnaPomoc(osoba)).
                withDataWywiadu(LocalDate.now()).
                withMiejscowoscWywiadu(osoba.getMiejscowosc()).
                withMiejscePobytuOsobyBezdomnej(osoba.getMiejscePobytu()).
                withDataZgloszenia(LocalDate.now()).
                withGospodarstwo(rodziny.aktualneGospodarstwa(osoba, null)).
                withPracownikSocjalny(pracownicy.pracownikTyp(pracownik))
                ;
    }

}
