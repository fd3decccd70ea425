package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.generowanie;

import com.google.common.base.Strings;

import java.time.LocalDate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;
import pl.ixranix.common.time.LocalDates;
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

    /**
     * The safety-information date is always today, not any earlier interview date, and its town is
     * the person's town of residence.
     */
    Dokument.TrescDokumentu trescDokumentu(Osoba osoba, Pracownik pracownik) {

        return new Dokument.TrescDokumentu()
                .withAutoryzacja(autoryzacja.autoryzacjaZDanymiJOPS())
                .withInformacjeOWarunkachBezpieczenstwa(new Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa()
                        .withData(LocalDate.now())
                        .withMiejscowosc(osoba.getMiejscowosc())
                )
                .withWywiad(wywiad(osoba, pracownik))
                ;
    }

    /**
     * Both social-worker findings are set to empty strings rather than null, so those elements are
     * present but blank in the new document.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(Osoba osoba, Pracownik pracownik) {
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(osoba))
                .withDanePodstawowe(danePodstawowe(osoba))
                .withDaneDodatkowe(daneDodatkowe(osoba))
                .withPracownikSocjalny(pracownicy.pracownikTyp(pracownik))
                .withUstaleniaPracownikaSocjalnegoDokonane("")
                .withUstaleniaPracownikaSocjalnegoWeryfikujace("")
                ;
    }

    private Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe(Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.DanePodstawowe()
                .withIdSD(osoba.getIdOsoby() + "")
                .withImie1(osoba.getImie())
                .withImie2(Strings.emptyToNull(osoba.getImie2()))
                .withNazwisko1(osoba.getNazwisko())
                .withPESEL(Strings.emptyToNull(osoba.getPesel()))
                .withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null)
                ;
    }

    private Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe()
                .withRodzajDokumentu(Strings.emptyToNull(osoba.getKodRodzajuDokumentu()))
                .withNumerDokumentu(Strings.emptyToNull(osoba.getNumerDokumentu()))
                ;
    }
}
