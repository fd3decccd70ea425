package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.Osoba;

@Component
public class Adresy {

    /**
     * With no linked addresses, the residence address is taken from the person's own fields and no
     * stay address is emitted.
     */
    public TrescDokumentu.Wywiad.Adres adres(Osoba osoba) {
        Set<AdresOsoba> adresyOsoby = osoba.getAdresOsoby();
        if (adresyOsoby.isEmpty()) {
            return new TrescDokumentu.Wywiad.Adres()
                    .withAdresZamieszkania(zamieszkania(osoba));
        }
        Adres pobytu = null;
        Adres zamieszkania = null;
        // Only kind codes "1" (residence) and "3" (stay) are used; other codes are ignored. If
        // several links share a kind, the last one iterated wins, so the result depends on set
        // order.
        for (AdresOsoba adresOsoby: adresyOsoby) {
            String kodRodzaju = StringUtils.trimToEmpty(adresOsoby.getKodRodzajuAdresu());
            switch (kodRodzaju) {
                case "1":
                    zamieszkania = adresOsoby.getAdres();
                    break;
                case "3":
                    pobytu = adresOsoby.getAdres();
                    break;
            }
        }
        return new TrescDokumentu.Wywiad.Adres()
                .withAdresPobytu(pobytu(pobytu))
                .withAdresZamieszkania(zamieszkania(zamieszkania));
    }

    /**
     * Returns null for a missing address so the element is omitted; blank fields become null
     * through trimToNull.
     */
    private AdresPobytu pobytu(@Nullable Adres adres) {
        if (adres == null) {
            return null;
        }
        return new AdresPobytu()
                .withKodPocztowy(StringUtils.trimToNull(adres.getKodPocztowy()))
                .withMiejscowosc(StringUtils.trimToNull(adres.getMiejscowosc()))
                .withNrDomu(StringUtils.trimToNull(adres.getNrDomu()))
                .withNrLok(StringUtils.trimToNull(adres.getNrLokalu()))
                .withUlica(StringUtils.trimToNull(adres.getUlica()))
                .withZameldowanie(TakNie.N);
    }

    private AdresZamieszkania zamieszkania(@Nullable Adres adres) {
        if (adres == null) {
            return null;
        }
        // Residence kind is always written as "1", even when the data came from a stay-independent
        // source.
        return new AdresZamieszkania()
                .withKodPocztowy(StringUtils.trimToNull(adres.getKodPocztowy()))
                .withMiejscowosc(StringUtils.trimToNull(adres.getMiejscowosc()))
                .withNrDomu(StringUtils.trimToNull(adres.getNrDomu()))
                .withNrLok(StringUtils.trimToNull(adres.getNrLokalu()))
                .withRodzaj("1")
                .withSymbolTerytorialny(StringUtils.trimToNull(adres.getTeryt()))
                .withTelefon(StringUtils.trimToNull(adres.getTelefon()))
                .withUlica(StringUtils.trimToNull(adres.getUlica()));
    }

    /**
     * Fallback built from the person's own address fields, mirroring the Adres-based variant field
     * for field.
     */
    private AdresZamieszkania zamieszkania(@Nonnull Osoba osoba) {
        return new AdresZamieszkania()
                .withKodPocztowy(StringUtils.trimToNull(osoba.getKodPocztowy()))
                .withMiejscowosc(StringUtils.trimToNull(osoba.getMiejscowosc()))
                .withNrDomu(StringUtils.trimToNull(osoba.getNrDomu()))
                .withNrLok(StringUtils.trimToNull(osoba.getNrLokalu()))
                .withRodzaj("1")
                .withSymbolTerytorialny(StringUtils.trimToNull(osoba.getTeryt()))
                .withTelefon(StringUtils.trimToNull(osoba.getTelefon()))
                .withUlica(StringUtils.trimToNull(osoba.getUlica()));
    }
}
