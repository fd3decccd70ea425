package pl.ixranix.pomost.empatia.csizs.wysylka.obszary.pi.mzt.us;

import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.DaneKontBankowychJOTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KontoDlaObszaruTyp;
import pl.ixranix.pomost.orm.DaneUzytkownika;

/**
 * Converts bank accounts between the entity's three fields and the MZT list of accounts per area,
 * using area code 1 only.
 */
public final class NumeryKontJednostki {

    private NumeryKontJednostki() {
    }

    public static DaneKontBankowychJOTyp daneKontBankowychJOTyp(@Nonnull DaneUzytkownika daneUzytkownika) {
        return new DaneKontBankowychJOTyp()
                .withKodJO(daneUzytkownika.getKodJednostki())
                .withKontoDlaObszaru(kontaDlaObszaruTyp(daneUzytkownika));
    }

    /**
     * Only area 1 accounts are kept, and at most the first three in response order fill NrKonta,
     * NrKonta1 and NrKonta2. Fields with no matching account are left untouched.
     */
    public static void nadpiszNumeryKont(@Nonnull List<KontoDlaObszaruTyp> listaKont, @Nonnull DaneUzytkownika daneUzytkownika) {

        List<KontoDlaObszaruTyp> _listaKont = FluentIterable.from(listaKont).filter(new Predicate<KontoDlaObszaruTyp>() {
            @Override
            public boolean apply(KontoDlaObszaruTyp konto) {
                return konto.getObszarZSkod() == 1L;
            }
        }).toList(); // filter - wybierz tylko konta, gdzie ObszarZSkod = 1.

        if (_listaKont.size() > 0) {
            daneUzytkownika.setNrKonta(_listaKont.get(0).getKonto());
        }
        if (_listaKont.size() > 1) {
            daneUzytkownika.setNrKonta1(_listaKont.get(1).getKonto());
        }
        if (_listaKont.size() > 2) {
            daneUzytkownika.setNrKonta2(_listaKont.get(2).getKonto());
        }
    }

    /**
     * The first account is always sent, even when empty. The second and third are added only when
     * non-empty, so the list holds 1 to 3 entries.
     */
    private static List<KontoDlaObszaruTyp> kontaDlaObszaruTyp(@Nonnull DaneUzytkownika daneUzytkownika) {
        ImmutableList.Builder<KontoDlaObszaruTyp> konta = ImmutableList.builder();
        konta.add(kontoDlaObszaruTyp(daneUzytkownika.getNrKonta()));
        if (!Strings.isNullOrEmpty(daneUzytkownika.getNrKonta1())) {
            konta.add(kontoDlaObszaruTyp(daneUzytkownika.getNrKonta1()));
        }
        if (!Strings.isNullOrEmpty(daneUzytkownika.getNrKonta2())) {
            konta.add(kontoDlaObszaruTyp(daneUzytkownika.getNrKonta2()));
        }
        return konta.build();
    }

    /**
     * Every account sent is tagged with area code 1, which matches the filter used when reading.
     */
    private static KontoDlaObszaruTyp kontoDlaObszaruTyp(@Nonnull String iban) {
        return new KontoDlaObszaruTyp().withObszarZSkod(1L).withKonto(trimNrbToEmpty(iban));
    }

    /**
     * Strips every non-digit character; for example "PL 12 3456" becomes "123456". A null value
     * throws.
     */
    private static String trimNrbToEmpty(@Nonnull String iban) {
        return iban.replaceAll("\\s|\\D", ""); // Tylko, gdyby numer zawierał białe znaki lub znaki nie numeryczne.
    }

}
