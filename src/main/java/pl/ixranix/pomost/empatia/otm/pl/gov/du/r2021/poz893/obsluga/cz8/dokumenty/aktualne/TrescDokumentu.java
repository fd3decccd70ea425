package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.aktualne;

import com.google.common.base.Strings;

import java.time.LocalDate;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz8.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.Autoryzacja;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;

@Component
class TrescDokumentu {

    @Autowired private Autoryzacja autoryzacja;
    @Autowired private Adresy adresy;
    @Autowired private Pracownicy pracownicy;

    Dokument.TrescDokumentu trescDokumentu(Osoba osoba, Pracownik pracownik) {
        return new Dokument.TrescDokumentu()
                .withAutoryzacja(autoryzacja.autoryzacjaZDanymiJOPS())
                .withWywiad(wywiad(osoba, pracownik));
    }

    /**
     * The interview date is always today and the place is the person's town. The address may be
     * null.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(Osoba osoba, Pracownik pracownik) {
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(osoba))
                .withDanePodstawowe(danePodstawowe(osoba))
                .withDaneDodatkowe(daneDodatkowe(osoba))
                .withDataWywiadu(LocalDate.now())
                .withMiejscowoscWywiadu(osoba.getMiejscowosc())
                .withPracownikSocjalny(pracownicy.pracownikTyp(pracownik));
    }

    /**
     * Empty strings become null so the merge treats them as missing. The second surname is also
     * trimmed, so whitespace-only becomes null. idSD is the person id as text, e.g. 42 gives "42",
     * and Rodziny compares it before merging personal data.
     */
    private Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe(Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.DanePodstawowe()
                .withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null)
                .withIdSD(osoba.getIdOsoby() + "")
                .withImie1(osoba.getImie())
                .withImie2(Strings.emptyToNull(osoba.getImie2()))
                .withNazwisko1(osoba.getNazwisko())
                .withNazwisko2(StringUtils.trimToNull(osoba.getNazwisko2()))
                .withPESEL(Strings.emptyToNull(osoba.getPesel()));
    }

    /**
     * Both values turn empty into null so Rodziny can copy the pair from an earlier document.
     */
    private Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe()
                .withRodzajDokumentu(Strings.emptyToNull(osoba.getKodRodzajuDokumentu()))
                .withNumerDokumentu(Strings.emptyToNull(osoba.getNumerDokumentu()));
    }

}
