package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Turns the free-text needs field into a list of needs, each tagged with the kind "inne".
 */
@Component
public class Potrzeby {

    /**
     * Always returns a section; with no text the list is empty. Splitting on commas does not trim
     * the parts. String.split drops trailing empty parts, but keeps empty parts in the middle.
     */
    public Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby(Wywiad wywiad) {
        final ImmutableList.Builder<Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> lista = ImmutableList.builder();

        if (!Strings.isNullOrEmpty(wywiad.getPotrzeby())) {
            for (String s : Arrays.asList(wywiad.getPotrzeby().split(","))) {
                lista.add(new Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba()
                        .withOpis(s)
                        .withRodzaj("inne"));
            }
        }

        return new Dokument.TrescDokumentu.Wywiad.Potrzeby().withPotrzeba(lista.build());
    }
}
