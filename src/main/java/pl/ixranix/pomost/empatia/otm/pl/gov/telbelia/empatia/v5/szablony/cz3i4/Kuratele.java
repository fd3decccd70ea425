package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz3i4;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
public class Kuratele {

    /**
     * Looks for the interviewed person among the interview participants and uses that entry's
     * guardianship. Returns null if the person is not among them.
     */
    public Dokument.TrescDokumentu.Wywiad.Kurator kurator(Wywiad wywiad) {
        Osoba oPrzeprowadzonoWywiad = wywiad.getOsoba();
        for (WywiadOsoba oZWywiadu : wywiad.getWywiadyOsoby()) {
            if (oZWywiadu.getOsoba().equals(oPrzeprowadzonoWywiad)) {
                return kurator(oZWywiadu);
            }
        }
        return null;
    }

    /**
     * Returns null when there is no guardianship. A guardianship is expected to always have a
     * guardian with a person, since neither is checked for null.
     */
    public Dokument.TrescDokumentu.Wywiad.Kurator kurator(WywiadOsoba wywiadOsoba) {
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

    /**
     * The address block is left out entirely only when address, TERYT and phone are all null.
     * Otherwise it is created, and the address fields stay unset when only the TERYT code or phone
     * is known.
     */
    private Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania adres(Adres adres, String teryt, String telefon) {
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
