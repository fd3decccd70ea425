package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class Potrzeby {
    /**
     * Always returns a needs element, possibly with an empty list. Each comma-separated piece
     * becomes one need of kind "inne", untrimmed, so "a, b" yields "a" and " b".
     */
    public Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby(Wywiad wywiad) {
        ImmutableList.Builder<Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> lista = ImmutableList.builder();
        if (!Strings.isNullOrEmpty(wywiad.getPotrzeby())) {
            for (String s : Arrays.asList(wywiad.getPotrzeby().split(","))) {
                lista.add(new Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba()
                        .withOpis(s)
                        .withRodzaj("inne")
                );
            }
        }
        return new Dokument.TrescDokumentu.Wywiad.Potrzeby()
                .withPotrzeba(lista.build());
    }
}
