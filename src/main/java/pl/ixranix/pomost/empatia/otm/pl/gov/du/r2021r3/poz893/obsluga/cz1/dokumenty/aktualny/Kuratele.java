package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.aktualny;

import com.google.common.collect.Iterables;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.slowniki.Obywatelstwo;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.KuratelaService;

@Component
class Kuratele {

    @Autowired
    private KuratelaService kuratelaService;

    /**
     * Only the first guardianship found for the date is used; any others are ignored.
     */
    Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator(@Nonnull Osoba osoba, @Nullable LocalDate naDzien) {
        List<Kuratela> kuratele = kuratelaService.znajdzDla(osoba, naDzien);
        // An empty list gives null, which leaves the guardian element out.
        return kuratorDla(Iterables.getFirst(kuratele, null));
    }

    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kuratorDla(@Nullable Kuratela kuratela) {
        if (kuratela == null) {
            return null;
        }
        // Assumes every guardianship has a guardian with a linked person; a missing one throws
        // NullPointerException.
        Kurator kurator = kuratela.getKurator();
        Osoba osoba = kurator.getOsoba();
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator()
                .withAdresZamieszkania(adres(kurator))
                .withImie1(osoba.getImie())
                .withImie2(osoba.getImie2())
                .withNazwisko1(osoba.getNazwisko())
                .withNazwisko2(osoba.getNazwisko2())
                .withPESEL(osoba.getPesel())
                .withNumerDokumentu(osoba.getNumerDokumentu())
                .withObywatelstwo(new Obywatelstwo().withKod("PL").withOpis("Polska"))
                ;
    }

    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adres(Kurator kurator) {
        Adres adres = kurator.getAdres();
        // Without an address the whole address element is null, even if territorial code or phone
        // are set.
        return adres != null
                ? new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania()
                .withKodPocztowy(adres.getKod())
                .withMiejscowosc(adres.getMiejscowosc())
                .withUlica(adres.getUlica())
                .withNrDomu(adres.getBudynek())
                .withNrLok(adres.getLokal())
                .withSymbolTerytorialny(kurator.getTeryt())
                .withTelefon(kurator.getTelefon())
                : null;
    }

}
