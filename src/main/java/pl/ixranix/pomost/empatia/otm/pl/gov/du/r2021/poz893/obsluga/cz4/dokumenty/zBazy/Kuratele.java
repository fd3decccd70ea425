package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zBazy;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
class Kuratele {

    /**
     * Returns null when the person has no guardianship. Otherwise the guardian's personal data and
     * contact data are copied without trimming.
     */
    Dokument.TrescDokumentu.Wywiad.Kurator kurator(WywiadOsoba wywiadOsoba) {
        Kuratela kuratela = wywiadOsoba.getKuratela();
        if (kuratela == null) {
            return null;
        }
        Kurator kurator = kuratela.getKurator();
        Osoba osoba = kurator.getOsoba();
        return new Dokument.TrescDokumentu.Wywiad.Kurator()
                .withAdresZamieszkania(adres(kurator.getAdres(), kurator.getTeryt(), kurator.getTelefon()))
                .withImie1(osoba.getImie())
                .withImie2(osoba.getImie2())
                .withNazwisko1(osoba.getNazwisko())
                .withNazwisko2(osoba.getNazwisko2())
                .withPESEL(osoba.getPesel())
                .withNumerDokumentu(osoba.getNumerDokumentu())
                .withObywatelstwo(osoba.getKodObywatelstwa());
    }

    private Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania adres(Adres adres, String teryt, String telefon) {
        // The address section is omitted only when address, TERYT and telephone are all null. Any
        // one of them is enough to create it.
        if (adres == null && teryt == null && telefon == null) {
            return null;
        }
        Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania adresZamieszkania = new Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania();
        if (adres != null) {
            adresZamieszkania.setKodPocztowy(adres.getKod());
            adresZamieszkania.setMiejscowosc(adres.getMiejscowosc());
            adresZamieszkania.setUlica(adres.getUlica());
            adresZamieszkania.setNrDomu(adres.getBudynek());
            adresZamieszkania.setNrLok(adres.getLokal());
        }
        adresZamieszkania.setSymbolTerytorialny(teryt);
        adresZamieszkania.setTelefon(telefon);
        return adresZamieszkania;
    }

}
