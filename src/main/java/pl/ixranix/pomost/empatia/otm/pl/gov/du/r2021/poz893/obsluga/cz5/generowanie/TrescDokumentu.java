package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.generowanie;

import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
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

    Dokument.TrescDokumentu trescDokumentu(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        // The safety-conditions section is dated today and uses the person's town. Authorization
        // carries the unit's data.
        return new Dokument.TrescDokumentu()
                .withAutoryzacja(autoryzacja.autoryzacjaZDanymiJOPS())
                .withInformacjeOWarunkachBezpieczenstwa(new Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa()
                        .withData(LocalDate.now())
                        .withMiejscowosc(osoba.getMiejscowosc())
                )
                .withWywiad(wywiad(osoba, pracownik));
    }

    private Dokument.TrescDokumentu.Wywiad wywiad(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        // Address, identity data and the social worker are all taken from the given person and
        // worker.
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(osoba))
                .withDanePodstawowe(osoby.danePodstawowe(osoba))
                .withDaneDodatkowe(osoby.daneDodatkowe(osoba))
                .withPracownikSocjalny(pracownicy.pracownikTyp(pracownik));
    }

}
