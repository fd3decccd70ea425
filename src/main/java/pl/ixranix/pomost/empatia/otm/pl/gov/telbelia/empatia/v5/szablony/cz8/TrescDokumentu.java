package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz8;

import com.google.common.base.Strings;

import java.time.LocalDate;

import javax.xml.bind.JAXBElement;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz8.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.Autoryzacja;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad234E;

@Component
public class TrescDokumentu {
    @Autowired
    private Adresy adresy;
    @Autowired
    private Autoryzacja autoryzacja;
    @Autowired
    private Pracownicy pracownicy;
    @Autowired
    private WnioskiPracownika wnioskiPracownika;

    /**
     * The interview element is built first because the authorisation is derived from it and the
     * same instance is then attached to the document.
     */
    public Dokument.TrescDokumentu trescDokumentu(Wywiad234E wywiad) {
        final pl.gov.telbelia.empatia.v5.wywiad.cz8.Dokument.TrescDokumentu.Wywiad otm = createWywiad(wywiad);
        return new Dokument.TrescDokumentu()
            .withAutoryzacja(autoryzacja.autoryzacjaTyp(otm))
            .withNotatkiUzytkownika(createNotatki(wywiad))
            .withWnioskiPracownikaSocjalnego(wnioskiPracownika.wnioskiPracownikaSocjalnego(wywiad))
            .withWywiad(otm);
    }

    private Dokument.TrescDokumentu.Wywiad createWywiad(Wywiad234E wywiad) {
        return new Dokument.TrescDokumentu.Wywiad()
            .withDataWywiadu(wywiad.getDataWywiadu() != null ? LocalDates.from(wywiad.getDataWywiadu()) : LocalDate.now())
            .withAdresZamieszkania(adresy.adresZamieszkania(wywiad.getOsoba()))
            .withDanePodstawowe(danePodstawowe(wywiad.getOsoba()))
            .withDaneDodatkowe(daneDodatkowe(wywiad.getOsoba()))
            .withMiejscowoscWywiadu(wywiad.getMiejscowosc())
            .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
            .withUstaleniaPracownikaSocjalnego(wywiad.getUstalenia())
            ;
    }

    /**
     * The id is turned into text by string concatenation, so a null id would become "null" rather
     * than being left out.
     */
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

    /**
     * Empty document type or number become null, so neither is written empty.
     */
    private Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe()
            .withRodzajDokumentu(Strings.emptyToNull(osoba.getKodRodzajuDokumentu()))
            .withNumerDokumentu(Strings.emptyToNull(osoba.getNumerDokumentu()));
    }

    /**
     * Always returns null, so no user notes are written.
     */
    private JAXBElement<String> createNotatki(Wywiad234E wywiad) {
        return null;
    }

}
