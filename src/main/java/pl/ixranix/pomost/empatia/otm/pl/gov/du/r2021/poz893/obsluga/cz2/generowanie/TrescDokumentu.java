package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.generowanie;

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
    private Autoryzacja autoryzacja;
    @Autowired
    private Adresy adresy;
    @Autowired
    private Pracownicy pracownicy;
    @Autowired
    private Rodziny rodziny;


    /**
     * The safety-information date is today. When the document is saved for the first time, that
     * date selects the storage folder.
     */
    Dokument.TrescDokumentu trescDokumentu(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new Dokument.TrescDokumentu()
                .withAutoryzacja(autoryzacja.autoryzacjaZDanymiJOPS())
                .withInformacjeOWarunkachBezpieczenstwa(new Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa()
                        .withData(LocalDate.now())
                        .withMiejscowosc(osoba.getMiejscowosc()))
                .withWywiad(wywiad(osoba, pracownik));
    }

    private Dokument.TrescDokumentu.Wywiad wywiad(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdres(adresy.adres(osoba))
                .withDataWywiadu(LocalDate.now())
                .withMiejscowoscWywiadu(osoba.getMiejscowosc())
                .withDataZgloszenia(LocalDate.now())
                .withGospodarstwo(rodziny.aktualneGospodarstwa(osoba, null))
                .withPracownikSocjalny(pracownicy.pracownikTyp(pracownik));
    }
}
