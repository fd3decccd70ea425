package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.aktualny;

import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Autoryzacja;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.wspolne.Pracownicy;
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
     * Authorization comes from the JOPS data, independent of the given worker; the worker only
     * fills the social worker field.
     */
    Dokument.TrescDokumentu trescDokumentu(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new Dokument.TrescDokumentu()
                .withAutoryzacja(autoryzacja.autoryzacjaZDanymiJOPS())
                .withWywiad(wywiad(osoba, pracownik));
    }

    /**
     * Interview and report dates are both set to today, and households are built for today by
     * passing a null date.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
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
