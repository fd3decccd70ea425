package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty.aktualny;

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

    Dokument.TrescDokumentu trescDokumentu(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new Dokument.TrescDokumentu()
                .withAutoryzacja(autoryzacja.autoryzacjaZDanymiJOPS())
                .withWywiad(wywiad(osoba, pracownik));
    }

    /**
     * DataWywiadu is the date the document is built, from LocalDate.now() in the JVM default zone.
     * MiejscowoscWywiadu takes the town untrimmed, unlike the address fields. AdresZamieszkania
     * may be null when the person has no address.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(osoba))
                .withDataWywiadu(LocalDate.now())
                .withDanePodstawowe(osoby.danePodstawowe(osoba))
                .withDaneDodatkowe(osoby.daneDodatkowe(osoba))
                .withMiejscowoscWywiadu(osoba.getMiejscowosc())
                .withPracownikSocjalny(pracownicy.pracownikTyp(pracownik));
    }

}
