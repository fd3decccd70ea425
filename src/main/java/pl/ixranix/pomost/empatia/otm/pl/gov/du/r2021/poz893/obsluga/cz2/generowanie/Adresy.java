package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.generowanie;

import com.google.common.collect.Iterables;

import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.Osoba;

@Component
class Adresy {
    /**
     * A person with no linked address records falls back to the residence fields stored on the
     * person, with kind "0". Otherwise only the first element of the set is used, and the set's
     * iteration order decides which one that is.
     */
    Dokument.TrescDokumentu.Wywiad.Adres adres(Osoba osoba) {
        Set<AdresOsoba> adresyOsoby = osoba.getAdresOsoby();
        return adresyOsoby.isEmpty() ? zamieszkania(osoba) : adres(Iterables.getFirst(adresyOsoby, null));
    }

    private Dokument.TrescDokumentu.Wywiad.Adres zamieszkania(@Nonnull Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.Adres()
                .withKodPocztowy(StringUtils.trimToNull(osoba.getKodPocztowy()))
                .withMiejscowosc(StringUtils.trimToNull(osoba.getMiejscowosc()))
                .withNrDomu(StringUtils.trimToNull(osoba.getNrDomu()))
                .withNrLok(StringUtils.trimToNull(osoba.getNrLokalu()))
                .withRodzaj("0")
                .withSymbolTerytorialny(StringUtils.trimToNull(osoba.getTeryt()))
                .withTelefon(StringUtils.trimToNull(osoba.getTelefon()))
                .withUlica(StringUtils.trimToNull(osoba.getUlica()));
    }

    /**
     * A null link gives a null address. Blank fields become null so that empty elements are left
     * out. Phone and territorial code are not filled from this source.
     */
    private Dokument.TrescDokumentu.Wywiad.Adres adres(@Nullable AdresOsoba adresOsoby) {
        if (adresOsoby == null) {
            return null;
        }
        Adres adres = adresOsoby.getAdres();
        return new Dokument.TrescDokumentu.Wywiad.Adres()
                .withRodzaj(adresOsoby.getKodRodzajuAdresu())
                .withKodPocztowy(StringUtils.trimToNull(adres.getKodPocztowy()))
                .withMiejscowosc(StringUtils.trimToNull(adres.getMiejscowosc()))
                .withNrDomu(StringUtils.trimToNull(adres.getNrDomu()))
                .withNrLok(StringUtils.trimToNull(adres.getNrLokalu()))
                .withUlica(StringUtils.trimToNull(adres.getUlica()));
    }
}
