package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.generowanie;

import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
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
    private Osoby osoby;

    @Autowired
    private Pracownicy pracownicy;

    /**
     * Sets the safety-information date to today and the town to the person's own town, which is
     * not trimmed, unlike the address fields.
     */
    Dokument.TrescDokumentu trescDokumentu(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new Dokument.TrescDokumentu()
                .withAutoryzacja(autoryzacja.autoryzacjaZDanymiJOPS())
                .withInformacjeOWarunkachBezpieczenstwa(new Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa()
                        .withData(LocalDate.now())
                        .withMiejscowosc(osoba.getMiejscowosc()))
                .withWywiad(wywiad(osoba, pracownik));
    }

    /**
     * Assembles the interview from the address, the basic and extra personal data, and the social
     * worker.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdres(adresy.adresZamieszkania(osoba))
                .withDanePodstawowe(osoby.danePodstawowe(osoba))
                .withDaneDodatkowe(osoby.daneDodatkowe(osoba))
                .withPracownikSocjalny(pracownicy.pracownikTyp(pracownik));
    }

}
