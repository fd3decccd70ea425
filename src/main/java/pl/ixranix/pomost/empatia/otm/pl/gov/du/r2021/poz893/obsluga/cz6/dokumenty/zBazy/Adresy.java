/*
 * Builds the address section of a part-6 interview from one person's stored address. Both blocks
 * read the same street, house, flat, postcode and town fields. The stay block adds the
 * registration flag and the registration block adds the phone number.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Both address blocks come from the address fields of the interviewed person.
 */
@Component
class Adresy {

    /**
     * Never returns null. A person with no address still gets both blocks, and the only value in
     * them is the yes flag on the stay block.
     */
    Dokument.TrescDokumentu.Wywiad.Adres adres(Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.Adres()
                .withAdresPobytu(adresPobytu(osoba))
                .withAdresZameldowania(adresZameldowania(osoba));
    }

    /**
     * Blank fields become null so they are left out of the XML; registration at this address is
     * marked yes.
     */
    private Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu adresPobytu(Osoba osoba) {
        // trimToNull turns, for example, "  " into null and " 12 " into "12".
        return new Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu()
                .withKodPocztowy(StringUtils.trimToNull(osoba.getKodPocztowy()))
                .withMiejscowosc(StringUtils.trimToNull(osoba.getMiejscowosc()))
                .withNrDomu(StringUtils.trimToNull(osoba.getNrDomu()))
                .withNrLok(StringUtils.trimToNull(osoba.getNrLokalu()))
                .withUlica(StringUtils.trimToNull(osoba.getUlica()))
                .withZameldowanie(TakNie.T);
    }

    /**
     * The phone number appears only in this block, and no registration flag is set here.
     */
    private Dokument.TrescDokumentu.Wywiad.Adres.AdresZameldowania adresZameldowania(Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.Adres.AdresZameldowania()
                .withUlica(StringUtils.trimToNull(osoba.getUlica()))
                .withNrDomu(StringUtils.trimToNull(osoba.getNrDomu()))
                .withNrLok(StringUtils.trimToNull(osoba.getNrLokalu()))
                .withKodPocztowy(StringUtils.trimToNull(osoba.getKodPocztowy()))
                .withMiejscowosc(StringUtils.trimToNull(osoba.getMiejscowosc()))
                .withTelefon(StringUtils.trimToNull(osoba.getTelefon()));
    }
}
