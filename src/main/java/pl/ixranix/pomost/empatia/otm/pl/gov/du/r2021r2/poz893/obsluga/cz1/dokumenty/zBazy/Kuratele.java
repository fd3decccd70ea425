package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zBazy;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.slowniki.Obywatelstwo;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
class Kuratele {

    /**
     * Builds the guardian entry for one household member, or returns null when that member has no
     * guardianship record.
     */
    Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator(WywiadOsoba wywiadOsoba) {
        Kuratela kuratela = wywiadOsoba.getKuratela();
        if (kuratela == null) {
            return null;
        }
        // A guardianship record is expected to carry a guardian with a person attached; only the
        // guardianship itself is checked for null.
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
            .withObywatelstwo(new Obywatelstwo().withKod("500").withOpis("Polska"));
    }

    /**
     * Returns null rather than an empty address when the guardian has none, so the teryt code and
     * phone are dropped together with it.
     */
    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adres(Kurator kurator) {
        Adres adres = kurator.getAdres();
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
