/*
 * Turns a person record into the address section of the part 6 interview, which holds a residence
 * address and optionally a stay address. adres picks the source: the person's own address fields
 * when no addresses are linked, otherwise the linked entries of kind "1" and "3". The two
 * zamieszkania overloads and pobytu copy fields through trimToNull, so blank texts become null.
 * Only the residence address carries kind "1", a TERYT symbol and a telephone.
 */
package pl.ixranix.pomost.empatia.otm.v4.szablony.cz6;

import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Residence and stay addresses of the interviewed person for part 6, read the same way as for
 * parts 1 and 2.
 */
@Component
public class Adresy {

    /**
     * With no linked addresses, the residence address is taken from the person's own fields and no
     * stay address is emitted. Of the linked addresses only kind "1" (residence) and "3" (stay)
     * are used.
     */
    public TrescDokumentu.Wywiad.Adres adres(Osoba osoba) {
        // The set must not be null, because isEmpty is called on it before anything else.
        Set<AdresOsoba> adresyOsoby = osoba.getAdresOsoby();
        if (adresyOsoby.isEmpty()) {
            return new TrescDokumentu.Wywiad.Adres()
                    .withAdresZamieszkania(zamieszkania(osoba));
        }
        Adres pobytu = null;
        Adres zamieszkania = null;
        for (AdresOsoba adresOsoby : adresyOsoby) {
            // trimToEmpty keeps a null kind code out of the switch, where a null String would
            // throw, and lets " 1 " match "1".
            String kodRodzaju = StringUtils.trimToEmpty(adresOsoby.getKodRodzajuAdresu());
            // There is no default branch, so other kinds are ignored. With several entries of one
            // kind the last one iterated wins, so the result then depends on the set's iteration
            // order.
            switch (kodRodzaju) {
                case "1":
                    zamieszkania = adresOsoby.getAdres();
                    break;
                case "3":
                    pobytu = adresOsoby.getAdres();
                    break;
            }
        }
        // Unlike the empty-set case, linked addresses of neither kind give an Adres with both
        // parts null, since the helpers return null for null input. For example, a set holding
        // only kind "2" entries yields no residence address at all.
        return new TrescDokumentu.Wywiad.Adres()
                .withAdresPobytu(pobytu(pobytu))
                .withAdresZamieszkania(zamieszkania(zamieszkania));
    }

    private AdresPobytu pobytu(@Nullable Adres adres) {
        if (adres == null) {
            return null;
        }
        return new AdresPobytu()
                .withKodPocztowy(StringUtils.trimToNull(adres.getKodPocztowy()))
                .withMiejscowosc(StringUtils.trimToNull(adres.getMiejscowosc()))
                .withNrDomu(StringUtils.trimToNull(adres.getNrDomu()))
                .withNrLok(StringUtils.trimToNull(adres.getNrLokalu()))
                .withUlica(StringUtils.trimToNull(adres.getUlica()));
    }

    /**
     * The variable at the call site is typed Adres, so this overload is chosen even when it holds
     * null.
     */
    private AdresZamieszkania zamieszkania(@Nullable Adres adres) {
        if (adres == null) {
            return null;
        }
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
